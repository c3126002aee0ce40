/*
 * Declares the typed holder for the fragment_geo_dialog layout: its constraint container, map view
 * and toolbar, plus one nullable Boolean editability flag. The flag is read through getIsEditable
 * and written only through the abstract setter that the subclass implements. Every inflate and
 * bind factory resolves to the same layout resource through ViewDataBinding.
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

import com.core.utils.widget.ConstraintCustom;
import com.lorsarix.R;
import com.google.android.gms.maps.MapView;

public abstract class FragmentGeoDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintCustom constraint;

  /**
   * The MapView is exposed directly, so the owning screen has to forward its lifecycle calls to
   * it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Starts null, so getIsEditable returns null until a value is set.
   */
  @Bindable
  protected Boolean mIsEditable;

  public FragmentGeoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintCustom constraint, MapView mapView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.mapView = mapView;
    this.toolbar = toolbar;
  }

  public abstract void setIsEditable(@Nullable Boolean isEditable);

  @Nullable
  public Boolean getIsEditable() {
    return mIsEditable;
  }

  @NonNull
  public static FragmentGeoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGeoDialogBinding>inflateInternal(inflater, R.layout.fragment_geo_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGeoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentGeoDialogBinding>inflateInternal(inflater, R.layout.fragment_geo_dialog, null, false, component);
  }

  /**
   * Uses the default component; the cast in the deprecated overload assumes that view is the root
   * of fragment_geo_dialog.
   */
  public static FragmentGeoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGeoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGeoDialogBinding)bind(component, view, R.layout.fragment_geo_dialog);
  }
}
