/*
 * Declares the typed view holder for the floor plan layout. It exposes the two included
 * empty-state sub-bindings, the list, the show/hide button and the toolbar as final fields, and it
 * keeps five nullable Boolean inputs that a subclass pushes into those views through the abstract
 * setters. Callers get instances only through the static inflate and bind methods, which name the
 * fragment_floor_plan layout and hand the work to ViewDataBinding. The getters return the last
 * stored value, which is null until a setter has run.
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

import com.core.utils.widget.ButtonCustom;
import com.lorsarix.R;

public abstract class FragmentFloorPlanBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyStatusSmallBinding filterSavedEmptyLayout;

  @NonNull
  public final LayoutEmptyStatusSmallBinding filterSavedEmptySearchLayout;

  @NonNull
  public final RecyclerView floorPlanRecyclerView;

  @NonNull
  public final ButtonCustom floorPlanShowHideButton;

  @NonNull
  public final Toolbar floorPlanToolbar;

  /**
   * These inputs are written only by the subclass setters. A getter can return a new value before
   * the views show it, because the views change only when the pending rebind runs.
   */
  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected Boolean mSelectAll;

  @Bindable
  protected Boolean mModelSelected;

  @Bindable
  protected Boolean mEmptyList;

  @Bindable
  protected Boolean mEmptySearch;

  /**
   * _localFieldCount tells the base class how many observed child slots to track. The concrete
   * subclass passes 2, one for each included empty-state layout.
   */
  public FragmentFloorPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyStatusSmallBinding filterSavedEmptyLayout,
      LayoutEmptyStatusSmallBinding filterSavedEmptySearchLayout,
      RecyclerView floorPlanRecyclerView, ButtonCustom floorPlanShowHideButton,
      Toolbar floorPlanToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterSavedEmptyLayout = filterSavedEmptyLayout;
    this.filterSavedEmptySearchLayout = filterSavedEmptySearchLayout;
    this.floorPlanRecyclerView = floorPlanRecyclerView;
    this.floorPlanShowHideButton = floorPlanShowHideButton;
    this.floorPlanToolbar = floorPlanToolbar;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setSelectAll(@Nullable Boolean selectAll);

  @Nullable
  public Boolean getSelectAll() {
    return mSelectAll;
  }

  public abstract void setModelSelected(@Nullable Boolean modelSelected);

  @Nullable
  public Boolean getModelSelected() {
    return mModelSelected;
  }

  public abstract void setEmptyList(@Nullable Boolean emptyList);

  @Nullable
  public Boolean getEmptyList() {
    return mEmptyList;
  }

  public abstract void setEmptySearch(@Nullable Boolean emptySearch);

  @Nullable
  public Boolean getEmptySearch() {
    return mEmptySearch;
  }

  @NonNull
  public static FragmentFloorPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, with no parent and attachToRoot false. The caller must
    // therefore add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFloorPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFloorPlanBinding>inflateInternal(inflater, R.layout.fragment_floor_plan, null, false, component);
  }

  @NonNull
  public static FragmentFloorPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the single-argument form, but the caller picks the parent and decides whether the
    // inflated root is attached to it right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFloorPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFloorPlanBinding>inflateInternal(inflater, R.layout.fragment_floor_plan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFloorPlanBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated. The view is expected to be the root of
    // fragment_floor_plan, because that layout id is what the base bind looks up.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFloorPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a generic binding, so it is cast to this type for the
    // fragment_floor_plan layout.
    return (FragmentFloorPlanBinding)bind(component, view, R.layout.fragment_floor_plan);
  }
}
