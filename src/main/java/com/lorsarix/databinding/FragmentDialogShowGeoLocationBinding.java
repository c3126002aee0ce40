/*
 * Declares the three views of the geo-location dialog layout (a toolbar, a constraint container
 * and a MapView) and static inflate and bind helpers for that layout. It has no bindable
 * variables, so a binding only gives typed access to these views. The short overloads forward with
 * DataBindingUtil's default component. Every inflate call goes through
 * ViewDataBinding.inflateInternal with fragment_dialog_show_geo_location.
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

import com.core.utils.widget.ConstraintCustom;
import com.lorsarix.R;
import com.google.android.gms.maps.MapView;

public abstract class FragmentDialogShowGeoLocationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintCustom constraint;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores each view reference as given; _localFieldCount goes to the superclass as the number of
   * observed fields.
   */
  public FragmentDialogShowGeoLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintCustom constraint, MapView mapView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.mapView = mapView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentDialogShowGeoLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogShowGeoLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false leaves the hierarchy detached from any parent.
    return ViewDataBinding.<FragmentDialogShowGeoLocationBinding>inflateInternal(inflater, R.layout.fragment_dialog_show_geo_location, null, false, component);
  }

  @NonNull
  public static FragmentDialogShowGeoLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogShowGeoLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogShowGeoLocationBinding>inflateInternal(inflater, R.layout.fragment_dialog_show_geo_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogShowGeoLocationBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogShowGeoLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the concrete binding, and the cast assumes the view came from this
    // layout.
    return (FragmentDialogShowGeoLocationBinding)bind(component, view, R.layout.fragment_dialog_show_geo_location);
  }
}
