/*
 * Defines a typed holder for the views of the fragment_project_tickets_location_dialog layout and
 * for one nullable Boolean variable, isEditable. The toolbar, the constraint container and the map
 * view are exposed as final fields, and a subclass supplies the setter. The static inflate methods
 * build the view tree from that layout, and the bind methods wrap a view that already exists. Both
 * go through ViewDataBinding, which returns the concrete binding for the layout id. The overloads
 * without a component forward with DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentProjectTicketsLocationDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintCustom ticketLocationConstraint;

  @NonNull
  public final MapView ticketLocationMapView;

  @NonNull
  public final Toolbar ticketLocationToolbar;

  @Bindable
  protected Boolean mIsEditable;

  /**
   * The views arrive already found in the inflated tree and are stored as given. _localFieldCount
   * tells ViewDataBinding how many observable fields the binding watches.
   */
  public FragmentProjectTicketsLocationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintCustom ticketLocationConstraint, MapView ticketLocationMapView,
      Toolbar ticketLocationToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ticketLocationConstraint = ticketLocationConstraint;
    this.ticketLocationMapView = ticketLocationMapView;
    this.ticketLocationToolbar = ticketLocationToolbar;
  }

  public abstract void setIsEditable(@Nullable Boolean IsEditable);

  @Nullable
  public Boolean getIsEditable() {
    // Returns what the subclass setter last stored, or null if it was never called.
    return mIsEditable;
  }

  @NonNull
  public static FragmentProjectTicketsLocationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectTicketsLocationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return ViewDataBinding.<FragmentProjectTicketsLocationDialogBinding>inflateInternal(inflater, R.layout.fragment_project_tickets_location_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProjectTicketsLocationDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectTicketsLocationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root unattached and without
    // parent layout parameters.
    return ViewDataBinding.<FragmentProjectTicketsLocationDialogBinding>inflateInternal(inflater, R.layout.fragment_project_tickets_location_dialog, null, false, component);
  }

  public static FragmentProjectTicketsLocationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProjectTicketsLocationDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class that wraps the view, and the result is cast to this
    // type.
    return (FragmentProjectTicketsLocationDialogBinding)bind(component, view, R.layout.fragment_project_tickets_location_dialog);
  }
}
