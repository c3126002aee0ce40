/*
 * Typed access to the run-list screen: the inflate and bind overloads resolve to ViewDataBinding
 * with R.layout.fragment_run_list, and the concrete subclass passes the quota text, the list's
 * RecyclerView and the status page into the constructor. Four bindable values (status, create
 * permission, quota flag and limit flag) sit in protected fields that the getters return as
 * stored, null until set. Writes go through abstract setters, leaving the subclass to decide which
 * values update the views.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.utils.widget.EmptyPageView;
import com.core.utils.widget.TextViewCustom;
import com.core.widget.emptyPage.BaseStatus;
import com.lorsarix.R;

public abstract class FragmentRunListBinding extends ViewDataBinding {
  /**
   * Final and assigned once, so the reference stays the same for the binding's lifetime.
   */
  @NonNull
  public final TextViewCustom quotaText;

  @NonNull
  public final RecyclerView runListRecyclerView;

  @NonNull
  public final EmptyPageView runListStatusPageView;

  /**
   * Written by the subclass's setter; getStatus returns the same reference.
   */
  @Bindable
  protected BaseStatus mStatus;

  @Bindable
  protected Boolean mCanCreate;

  @Bindable
  protected Boolean mHaveQuota;

  @Bindable
  protected Boolean mExceedLimit;

  /**
   * The three views must be resolved before this call, and the count goes to ViewDataBinding
   * unchanged.
   */
  public FragmentRunListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewCustom quotaText, RecyclerView runListRecyclerView,
      EmptyPageView runListStatusPageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quotaText = quotaText;
    this.runListRecyclerView = runListRecyclerView;
    this.runListStatusPageView = runListStatusPageView;
  }

  public abstract void setStatus(@Nullable BaseStatus status);

  @Nullable
  public BaseStatus getStatus() {
    return mStatus;
  }

  /**
   * A boxed Boolean, so null is accepted as a third state besides true and false.
   */
  public abstract void setCanCreate(@Nullable Boolean canCreate);

  @Nullable
  public Boolean getCanCreate() {
    return mCanCreate;
  }

  public abstract void setHaveQuota(@Nullable Boolean haveQuota);

  @Nullable
  public Boolean getHaveQuota() {
    return mHaveQuota;
  }

  public abstract void setExceedLimit(@Nullable Boolean exceedLimit);

  @Nullable
  public Boolean getExceedLimit() {
    return mExceedLimit;
  }

  @NonNull
  public static FragmentRunListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component configured for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentRunListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRunListBinding>inflateInternal(inflater, R.layout.fragment_run_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRunListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentRunListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentRunListBinding>inflateInternal(inflater, R.layout.fragment_run_list, null, false, component);
  }

  public static FragmentRunListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentRunListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of fragment_run_list; the cast assumes that layout maps to this class.
    return (FragmentRunListBinding)bind(component, view, R.layout.fragment_run_list);
  }
}
