/*
 * Declares the typed handle for the predicate dialog layout: a recycler view, a title text view
 * and a toolbar as final fields, plus a bindable title. Static inflate and bind factories all
 * resolve to R.layout.fragment_dialog_predicate, the non-deprecated ones passing the default
 * binding component. The concrete subclass supplies setTitle.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class FragmentDialogPredicateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView predicateRecyclerView;

  @NonNull
  public final TextViewCustom predicateTitleTextView;

  @NonNull
  public final Toolbar predicateToolbar;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the view references
   * arrive already cast from the mapped binding array.
   */
  public FragmentDialogPredicateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView predicateRecyclerView, TextViewCustom predicateTitleTextView, Toolbar predicateToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.predicateRecyclerView = predicateRecyclerView;
    this.predicateTitleTextView = predicateTitleTextView;
    this.predicateToolbar = predicateToolbar;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentDialogPredicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which is null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogPredicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<FragmentDialogPredicateBinding>inflateInternal(inflater, R.layout.fragment_dialog_predicate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogPredicateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogPredicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and must be added to a
    // container by the caller.
    return ViewDataBinding.<FragmentDialogPredicateBinding>inflateInternal(inflater, R.layout.fragment_dialog_predicate, null, false, component);
  }

  public static FragmentDialogPredicateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogPredicateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_dialog_predicate.
    return (FragmentDialogPredicateBinding)bind(component, view, R.layout.fragment_dialog_predicate);
  }
}
