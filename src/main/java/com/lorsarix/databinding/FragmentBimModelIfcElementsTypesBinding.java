/*
 * Declares the typed view holder for the fragment_bim_model_ifc_elements_types layout: six child
 * views, two of them nested empty-state bindings, and four nullable Boolean flags for loading,
 * select-all, empty list and empty search. Getters read the flags back, but the flags change only
 * through abstract setters that the concrete subclass implements to schedule a view update. Every
 * inflate and bind factory ends in ViewDataBinding with the same layout resource, so that resource
 * id is the only link between this class and its XML.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.utils.widget.ButtonCustom;
import com.lorsarix.R;

public abstract class FragmentBimModelIfcElementsTypesBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyStatusSmallBinding filterSavedEmptyLayout;

  @NonNull
  public final LayoutEmptyStatusSmallBinding filterSavedEmptySearchLayout;

  @NonNull
  public final ButtonCustom hideShowIfcElementsBtn;

  @NonNull
  public final ProgressBar hideShowIfcElementsProgress;

  @NonNull
  public final RecyclerView hideShowIfcElementsRecyclerView;

  @NonNull
  public final Toolbar hideShowIfcElementsToolbar;

  /**
   * The four flag fields start null, so a getter returns null until its setter has been called or
   * after it was called with null.
   */
  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected Boolean mSelectAll;

  @Bindable
  protected Boolean mEmptyList;

  @Bindable
  protected Boolean mEmptySearch;

  public FragmentBimModelIfcElementsTypesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutEmptyStatusSmallBinding filterSavedEmptyLayout,
      LayoutEmptyStatusSmallBinding filterSavedEmptySearchLayout,
      ButtonCustom hideShowIfcElementsBtn, ProgressBar hideShowIfcElementsProgress,
      RecyclerView hideShowIfcElementsRecyclerView, Toolbar hideShowIfcElementsToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterSavedEmptyLayout = filterSavedEmptyLayout;
    this.filterSavedEmptySearchLayout = filterSavedEmptySearchLayout;
    this.hideShowIfcElementsBtn = hideShowIfcElementsBtn;
    this.hideShowIfcElementsProgress = hideShowIfcElementsProgress;
    this.hideShowIfcElementsRecyclerView = hideShowIfcElementsRecyclerView;
    this.hideShowIfcElementsToolbar = hideShowIfcElementsToolbar;
  }

  /**
   * The setter is abstract so the subclass can record the value and schedule a rebind; writing
   * mLoading directly would not update any view by itself.
   */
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

  /**
   * The non-deprecated overloads fill in DataBindingUtil's default component and delegate to the
   * deprecated overloads that take it explicitly.
   */
  @NonNull
  public static FragmentBimModelIfcElementsTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimModelIfcElementsTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBimModelIfcElementsTypesBinding>inflateInternal(inflater, R.layout.fragment_bim_model_ifc_elements_types, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBimModelIfcElementsTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimModelIfcElementsTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentBimModelIfcElementsTypesBinding>inflateInternal(inflater, R.layout.fragment_bim_model_ifc_elements_types, null, false, component);
  }

  public static FragmentBimModelIfcElementsTypesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBimModelIfcElementsTypesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast on the base bind result assumes that view is the root of this same layout.
    return (FragmentBimModelIfcElementsTypesBinding)bind(component, view, R.layout.fragment_bim_model_ifc_elements_types);
  }
}
