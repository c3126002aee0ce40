/*
 * Binding for the fragment_dialog_filter_save layout that exposes only its recycler view and
 * toolbar and declares no bindable values. Instances come from the static inflate and bind
 * methods. Each ends in ViewDataBinding.inflateInternal or bind with this layout's id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsarix.R;

public abstract class FragmentDialogFilterSaveBinding extends ViewDataBinding {
  /**
   * Both view fields are set once in the constructor and marked non-null.
   */
  @NonNull
  public final RecyclerView filterSaveRecyclerView;

  @NonNull
  public final Toolbar filterSaveToolbar;

  /**
   * Receives the views already resolved from the inflated layout; _localFieldCount tells the base
   * class how many observable fields to track.
   */
  public FragmentDialogFilterSaveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView filterSaveRecyclerView, Toolbar filterSaveToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterSaveRecyclerView = filterSaveRecyclerView;
    this.filterSaveToolbar = filterSaveToolbar;
  }

  /**
   * Attaches the inflated root to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentDialogFilterSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDialogFilterSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogFilterSaveBinding>inflateInternal(inflater, R.layout.fragment_dialog_filter_save, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must place the returned root view itself.
   */
  @NonNull
  public static FragmentDialogFilterSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDialogFilterSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogFilterSaveBinding>inflateInternal(inflater, R.layout.fragment_dialog_filter_save, null, false, component);
  }

  /**
   * Wraps an existing view hierarchy of this layout rather than inflating a new one.
   */
  public static FragmentDialogFilterSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDialogFilterSaveBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDialogFilterSaveBinding)bind(component, view, R.layout.fragment_dialog_filter_save);
  }
}
