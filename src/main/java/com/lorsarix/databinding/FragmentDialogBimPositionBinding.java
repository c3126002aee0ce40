/*
 * Declares the binding for the BIM position dialog layout. It holds final references to the
 * floating action menu and its three buttons, the component text view, the container, the toolbar
 * and the included error-status binding, plus four bindable values. Getters return the last value
 * a setter stored, but the setters are abstract, so the subclass decides how each value reaches
 * the views. The static inflate and bind methods resolve R.layout.fragment_dialog_bim_position
 * through the data binding library and return the result typed as this class.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public abstract class FragmentDialogBimPositionBinding extends ViewDataBinding {
  @NonNull
  public final com.github.clans.fab.FloatingActionMenu bimFab;

  @NonNull
  public final com.github.clans.fab.FloatingActionButton bimFabAddPosition;

  @NonNull
  public final com.github.clans.fab.FloatingActionButton bimFabDeletePosition;

  @NonNull
  public final com.github.clans.fab.FloatingActionButton changeLayerFab;

  @NonNull
  public final com.core.utils.widget.TextViewCustom componentTextView;

  @NonNull
  public final FrameLayout container;

  /**
   * This is a binding object for an included layout, not a view; its views are reached through it
   * or through its getRoot().
   */
  @NonNull
  public final LayoutEmptyStatusSmallBinding fragmentMapErrorLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bindable values start as null; the subclass setters assign them, and the getters read them
   * back without conversion.
   */
  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected Boolean mError;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mComponentName;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the view
   * arguments arrive already cast from its bindings array.
   */
  public FragmentDialogBimPositionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionMenu bimFab, FloatingActionButton bimFabAddPosition,
      FloatingActionButton bimFabDeletePosition, FloatingActionButton changeLayerFab,
      TextViewCustom componentTextView, FrameLayout container,
      LayoutEmptyStatusSmallBinding fragmentMapErrorLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bimFab = bimFab;
    this.bimFabAddPosition = bimFabAddPosition;
    this.bimFabDeletePosition = bimFabDeletePosition;
    this.changeLayerFab = changeLayerFab;
    this.componentTextView = componentTextView;
    this.container = container;
    this.fragmentMapErrorLayout = fragmentMapErrorLayout;
    this.toolbar = toolbar;
  }

  public abstract void setLoading(@Nullable Boolean Loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setError(@Nullable Boolean Error);

  @Nullable
  public Boolean getError() {
    return mError;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setComponentName(@Nullable String ComponentName);

  @Nullable
  public String getComponentName() {
    return mComponentName;
  }

  @NonNull
  public static FragmentDialogBimPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the application-wide default binding component, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogBimPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogBimPositionBinding>inflateInternal(inflater, R.layout.fragment_dialog_bim_position, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogBimPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogBimPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is not attached and no parent layout params are applied to it.
    return ViewDataBinding.<FragmentDialogBimPositionBinding>inflateInternal(inflater, R.layout.fragment_dialog_bim_position, null, false, component);
  }

  @NonNull
  public static FragmentDialogBimPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogBimPositionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only fixes the return type; the view is expected to be the root of this layout.
    return (FragmentDialogBimPositionBinding)bind(component, view, R.layout.fragment_dialog_bim_position);
  }
}
