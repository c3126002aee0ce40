/*
 * Declares the map fragment's binding: typed fields for its views, a ContentMapBinding for the
 * included content_map layout, and four nullable Boolean variables (loaded, permission,
 * showCreateTicket, hasPlan) whose setters a subclass implements. The getters return the stored
 * fields unchanged. The static inflate and bind methods create a binding for R.layout.fragment_map
 * or attach one to an existing view. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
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

import com.lorsarix.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public abstract class FragmentMapBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bimDetailsContainer;

  @NonNull
  public final FloatingActionButton createTicketFab;

  /**
   * This is the binding of the included content_map layout rather than a plain view; the subclass
   * pushes loaded into it and runs its pending bindings during its own pass.
   */
  @NonNull
  public final ContentMapBinding mapContainer;

  /**
   * Typed as View, so code needing button methods must cast it, as FragmentMapBindingImpl does.
   */
  @NonNull
  public final View mapFabButton;

  @NonNull
  public final FloatingActionMenu mapFabMenu;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton singleCreateTicketFab;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton singleMapFab;

  /**
   * All four variables start null, so callers of the getters must handle null.
   */
  @Bindable
  protected Boolean mLoaded;

  @Bindable
  protected Boolean mPermission;

  @Bindable
  protected Boolean mShowCreateTicket;

  @Bindable
  protected Boolean mHasPlan;

  /**
   * Two parameters are FloatingActionButton types from different packages, so the Material one is
   * spelled out in full; callers must keep this argument order.
   */
  public FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bimDetailsContainer, FloatingActionButton createTicketFab,
      ContentMapBinding mapContainer, View mapFabButton, FloatingActionMenu mapFabMenu,
      com.google.android.material.floatingactionbutton.FloatingActionButton singleCreateTicketFab,
      com.google.android.material.floatingactionbutton.FloatingActionButton singleMapFab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bimDetailsContainer = bimDetailsContainer;
    this.createTicketFab = createTicketFab;
    this.mapContainer = mapContainer;
    this.mapFabButton = mapFabButton;
    this.mapFabMenu = mapFabMenu;
    this.singleCreateTicketFab = singleCreateTicketFab;
    this.singleMapFab = singleMapFab;
  }

  /**
   * FragmentMapBindingImpl schedules a view update from setLoaded and setShowCreateTicket, but
   * only stores the values passed to setPermission and setHasPlan.
   */
  public abstract void setLoaded(@Nullable Boolean loaded);

  public abstract void setPermission(@Nullable Boolean permission);

  public abstract void setShowCreateTicket(@Nullable Boolean showCreateTicket);

  public abstract void setHasPlan(@Nullable Boolean hasPlan);

  @Nullable
  public Boolean getLoaded() {
    return mLoaded;
  }

  @Nullable
  public Boolean getPermission() {
    return mPermission;
  }

  @Nullable
  public Boolean getShowCreateTicket() {
    return mShowCreateTicket;
  }

  @Nullable
  public Boolean getHasPlan() {
    return mHasPlan;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the caller must add the inflated view to root.
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, null, false, component);
  }

  public static FragmentMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_map.
    return (FragmentMapBinding)bind(component, view, R.layout.fragment_map);
  }
}
