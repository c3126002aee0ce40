/*
 * Declares the binding for the profile view layout: gear and icon image views, a name text view
 * and a ProfileInfo variable. setInfo is abstract, and the concrete binding stores the value in
 * mInfo, which getInfo returns. Static inflate and bind overloads obtain a binding; those without
 * a component forward with DataBindingUtil's default component to the deprecated Object-typed
 * overloads, which pass the fragment_profile_view layout id to ViewDataBinding.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.dto.info.ProfileInfo;
import com.lorsarix.R;

public abstract class FragmentProfileViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView profileViewGearImageView;

  @NonNull
  public final AppCompatImageView profileViewIconImageView;

  @NonNull
  public final AppCompatTextView profileViewNameTextView;

  /**
   * Holds the last value given to setInfo; null until then.
   */
  protected ProfileInfo mInfo;

  /**
   * Views come from the concrete subclass; all three fields are final and assigned once.
   */
  public FragmentProfileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView profileViewGearImageView, AppCompatImageView profileViewIconImageView,
      AppCompatTextView profileViewNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileViewGearImageView = profileViewGearImageView;
    this.profileViewIconImageView = profileViewIconImageView;
    this.profileViewNameTextView = profileViewNameTextView;
  }

  /**
   * Implementations store info, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setInfo(@Nullable ProfileInfo info);

  @Nullable
  public ProfileInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static FragmentProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to the parent or the parent only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentProfileViewBinding>inflateInternal(inflater, R.layout.fragment_profile_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left unattached.
    return ViewDataBinding.<FragmentProfileViewBinding>inflateInternal(inflater, R.layout.fragment_profile_view, null, false, component);
  }

  public static FragmentProfileViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentProfileViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view; view must come from fragment_profile_view.
    return (FragmentProfileViewBinding)bind(component, view, R.layout.fragment_profile_view);
  }
}
