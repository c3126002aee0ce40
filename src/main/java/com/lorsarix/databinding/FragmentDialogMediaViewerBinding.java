/*
 * Declares typed handles for the views of fragment_dialog_media_viewer and two nullable Boolean
 * inputs, loading and emptyStatus, together with the static factories that create the binding.
 * Every inflate overload reaches ViewDataBinding.inflateInternal with that layout id, and bind
 * wraps a view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass stores the inputs through the abstract
 * setters, and the getters return the stored objects unchanged, including null.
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
import androidx.viewpager2.widget.ViewPager2;

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.lorsarix.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentDialogMediaViewerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout mediaViewerAppBar;

  @NonNull
  public final ConstraintCustom mediaViewerConstraint;

  @NonNull
  public final ImageViewCustom mediaViewerImageView;

  @NonNull
  public final FloatingActionButton mediaViewerLocationFab;

  @NonNull
  public final ViewPager2 mediaViewerPager;

  @NonNull
  public final TabLayout mediaViewerTabLayout;

  @NonNull
  public final Toolbar mediaViewerToolbar;

  /**
   * A boxed Boolean, so null is a storable value and is returned as null by the getter.
   */
  @Bindable
  protected Boolean mEmptyStatus;

  @Bindable
  protected Boolean mLoading;

  /**
   * Each view argument arrives already resolved from the layout, and the final fields keep it for
   * the lifetime of the binding.
   */
  public FragmentDialogMediaViewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout mediaViewerAppBar,
      ConstraintCustom mediaViewerConstraint, ImageViewCustom mediaViewerImageView,
      FloatingActionButton mediaViewerLocationFab, ViewPager2 mediaViewerPager,
      TabLayout mediaViewerTabLayout, Toolbar mediaViewerToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaViewerAppBar = mediaViewerAppBar;
    this.mediaViewerConstraint = mediaViewerConstraint;
    this.mediaViewerImageView = mediaViewerImageView;
    this.mediaViewerLocationFab = mediaViewerLocationFab;
    this.mediaViewerPager = mediaViewerPager;
    this.mediaViewerTabLayout = mediaViewerTabLayout;
    this.mediaViewerToolbar = mediaViewerToolbar;
  }

  /**
   * Abstract so the implementation can flag the change for the next binding pass besides storing
   * it.
   */
  public abstract void setEmptyStatus(@Nullable Boolean emptyStatus);

  @Nullable
  public Boolean getEmptyStatus() {
    return mEmptyStatus;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static FragmentDialogMediaViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, matching the four-argument form without the caller
    // supplying one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogMediaViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogMediaViewerBinding>inflateInternal(inflater, R.layout.fragment_dialog_media_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogMediaViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogMediaViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated root is returned detached and the caller
    // must place it in a container.
    return ViewDataBinding.<FragmentDialogMediaViewerBinding>inflateInternal(inflater, R.layout.fragment_dialog_media_viewer, null, false, component);
  }

  public static FragmentDialogMediaViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogMediaViewerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_dialog_media_viewer.
    return (FragmentDialogMediaViewerBinding)bind(component, view, R.layout.fragment_dialog_media_viewer);
  }
}
