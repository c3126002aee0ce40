/*
 * Holds typed references to the views of the fragment_dialog_filter_details layout and the four
 * bindable values (selection flag, tickets text, title, updated flag) that drive them. Each value
 * is stored in a protected field and read back by a plain getter. The setters are abstract, so a
 * subclass decides how a change reaches the views. Callers get an instance only through the static
 * inflate and bind methods. Each of these ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.utils.widget.ConstraintCustom;
import com.lorsarix.R;

public abstract class FragmentDialogFilterDetailsBinding extends ViewDataBinding {
  /**
   * The view fields are public final so callers reach each view directly; each is assigned once in
   * the constructor and marked non-null.
   */
  @NonNull
  public final ConstraintCustom filterDetailsBottomConstraint;

  @NonNull
  public final CoordinatorLayout filterDetailsConstraint;

  @NonNull
  public final AppCompatButton filterDetailsDeactivateButton;

  @NonNull
  public final RecyclerView filterDetailsRecyclerView;

  @NonNull
  public final AppCompatButton filterDetailsSaveFilter;

  @NonNull
  public final AppCompatButton filterDetailsShowResult;

  @NonNull
  public final Toolbar filterDetailsToolbar;

  /**
   * The backing fields for the bindable values stay null until their setter is called, so every
   * getter here can return null.
   */
  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected String mTickets;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Boolean mUpdated;

  /**
   * Takes the views already resolved from the inflated layout in a fixed order, plus the number of
   * observable local fields the base class must track.
   */
  public FragmentDialogFilterDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintCustom filterDetailsBottomConstraint,
      CoordinatorLayout filterDetailsConstraint, AppCompatButton filterDetailsDeactivateButton,
      RecyclerView filterDetailsRecyclerView, AppCompatButton filterDetailsSaveFilter,
      AppCompatButton filterDetailsShowResult, Toolbar filterDetailsToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterDetailsBottomConstraint = filterDetailsBottomConstraint;
    this.filterDetailsConstraint = filterDetailsConstraint;
    this.filterDetailsDeactivateButton = filterDetailsDeactivateButton;
    this.filterDetailsRecyclerView = filterDetailsRecyclerView;
    this.filterDetailsSaveFilter = filterDetailsSaveFilter;
    this.filterDetailsShowResult = filterDetailsShowResult;
    this.filterDetailsToolbar = filterDetailsToolbar;
  }

  /**
   * Abstract so the concrete binding both stores the value and marks the views that depend on it
   * for refresh.
   */
  public abstract void setIsSelected(@Nullable Boolean IsSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setTickets(@Nullable String Tickets);

  @Nullable
  public String getTickets() {
    return mTickets;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setUpdated(@Nullable Boolean Updated);

  @Nullable
  public Boolean getUpdated() {
    return mUpdated;
  }

  /**
   * Inflates the layout under the optional parent, attaching to it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentDialogFilterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDialogFilterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogFilterDetailsBinding>inflateInternal(inflater, R.layout.fragment_dialog_filter_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentDialogFilterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDialogFilterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogFilterDetailsBinding>inflateInternal(inflater, R.layout.fragment_dialog_filter_details, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout's inflated hierarchy instead of inflating a new
   * one.
   */
  public static FragmentDialogFilterDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDialogFilterDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDialogFilterDetailsBinding)bind(component, view, R.layout.fragment_dialog_filter_details);
  }
}
