/*
 * Declares the typed binding for the fragment_runs layout. Final fields hold the views and
 * included-layout bindings a subclass passes to the constructor, and protected fields hold the
 * bindable layout variables. Each getter returns its stored field directly, while every setter is
 * abstract, so the subclass decides how a new value is recorded and pushed to the views. The
 * static inflate and bind methods build an instance for R.layout.fragment_runs through the
 * androidx data binding library, with the shorter overloads filling in the default binding
 * component.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.core.utils.widget.SlidingPaneLayoutCustom;
import com.lorsarix.R;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.allaNor.siteView.camera.entity.CameraStatusModel;
import com.allaNor.siteView.interfaces.CameraInteractionListener;

public abstract class FragmentRunsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutItemInstaCameraStatusBinding cameraComposeLayout;

  @NonNull
  public final FloatingActionButton createRunFab;

  @NonNull
  public final LayoutSelectedLayerBinding fragmentLayersView;

  @NonNull
  public final BottomNavigationView fragmentRunsBottomNavigation;

  @NonNull
  public final FrameLayout fragmentRunsContainer;

  @NonNull
  public final FrameLayout fragmentRunsMapContainer;

  @NonNull
  public final ViewPager2 fragmentRunsPager;

  @NonNull
  public final androidx.appcompat.widget.Toolbar fragmentRunsToolbar;

  @NonNull
  public final LayoutMapSeparatorListBinding mapSeparator;

  @NonNull
  public final SlidingPaneLayoutCustom ticketsSlidingPanel;

  /**
   * The m-prefixed fields are the layout variables. All are nullable, so each Boolean can hold
   * null as well as true or false, and code that reads them must allow for that third state.
   */
  @Bindable
  protected Boolean mCreateRunPermission;

  @Bindable
  protected Boolean mHasLayer;

  @Bindable
  protected String mLayer;

  @Bindable
  protected CameraInteractionListener mListener;

  @Bindable
  protected CameraStatusModel mModel;

  @Bindable
  protected Boolean mOpen;

  @Bindable
  protected Boolean mSearchMode;

  public FragmentRunsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutItemInstaCameraStatusBinding cameraComposeLayout, FloatingActionButton createRunFab,
      LayoutSelectedLayerBinding fragmentLayersView,
      BottomNavigationView fragmentRunsBottomNavigation, FrameLayout fragmentRunsContainer,
      FrameLayout fragmentRunsMapContainer, ViewPager2 fragmentRunsPager,
      androidx.appcompat.widget.Toolbar fragmentRunsToolbar,
      LayoutMapSeparatorListBinding mapSeparator, SlidingPaneLayoutCustom ticketsSlidingPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each reference is stored exactly as the caller passes it, with no lookup or null check here,
    // so the caller's view mapping alone decides what every field holds.
    this.cameraComposeLayout = cameraComposeLayout;
    this.createRunFab = createRunFab;
    this.fragmentLayersView = fragmentLayersView;
    this.fragmentRunsBottomNavigation = fragmentRunsBottomNavigation;
    this.fragmentRunsContainer = fragmentRunsContainer;
    this.fragmentRunsMapContainer = fragmentRunsMapContainer;
    this.fragmentRunsPager = fragmentRunsPager;
    this.fragmentRunsToolbar = fragmentRunsToolbar;
    this.mapSeparator = mapSeparator;
    this.ticketsSlidingPanel = ticketsSlidingPanel;
  }

  /**
   * Each setter below is abstract while the getter next to it only returns the field. A value
   * therefore shows up through a getter only after the subclass's setter has stored it.
   */
  public abstract void setListener(@Nullable CameraInteractionListener Listener);

  @Nullable
  public CameraInteractionListener getListener() {
    return mListener;
  }

  public abstract void setOpen(@Nullable Boolean Open);

  @Nullable
  public Boolean getOpen() {
    return mOpen;
  }

  public abstract void setModel(@Nullable CameraStatusModel Model);

  @Nullable
  public CameraStatusModel getModel() {
    return mModel;
  }

  public abstract void setSearchMode(@Nullable Boolean SearchMode);

  @Nullable
  public Boolean getSearchMode() {
    return mSearchMode;
  }

  public abstract void setLayer(@Nullable String Layer);

  @Nullable
  public String getLayer() {
    return mLayer;
  }

  public abstract void setHasLayer(@Nullable Boolean HasLayer);

  @Nullable
  public Boolean getHasLayer() {
    return mHasLayer;
  }

  public abstract void setCreateRunPermission(@Nullable Boolean CreateRunPermission);

  @Nullable
  public Boolean getCreateRunPermission() {
    return mCreateRunPermission;
  }

  @NonNull
  public static FragmentRunsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root view is returned detached and
    // gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRunsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and a false attach flag straight to the library, together with whatever
    // component the caller gives.
    return ViewDataBinding.<FragmentRunsBinding>inflateInternal(inflater, R.layout.fragment_runs, null, false, component);
  }

  @NonNull
  public static FragmentRunsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Use this overload when the parent is known, so the root gets layout params from it. With
    // attachToRoot true, standard LayoutInflater behaviour also adds the root to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRunsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRunsBinding>inflateInternal(inflater, R.layout.fragment_runs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRunsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRunsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id R.layout.fragment_runs is passed with the view, so the view is expected to
    // come from that layout. The inherited static bind returns a general binding, which is cast to
    // this type.
    return (FragmentRunsBinding)bind(component, view, R.layout.fragment_runs);
  }
}
