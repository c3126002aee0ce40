/*
 * Declares the typed view holder for the gallery viewer dialog layout. It exposes the app bar, the
 * constraint container, the floating action button, the list and the toolbar as final fields. It
 * also holds an add-permission flag and a BaseStatus value, which a subclass pushes into the views
 * through the abstract setters. The static inflate and bind methods name the
 * fragment_gallery_viewer_dialog layout and hand the work to ViewDataBinding, and the getters
 * return the last stored value, which is null until set.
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

import com.core.utils.widget.ConstraintCustom;
import com.core.widget.emptyPage.BaseStatus;
import com.lorsarix.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentGalleryViewerDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout galleryViewerAppBar;

  @NonNull
  public final ConstraintCustom galleryViewerConstraint;

  @NonNull
  public final FloatingActionButton galleryViewerFab;

  @NonNull
  public final RecyclerView galleryViewerRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Nullable. The concrete binding unboxes null as false, which hides the action button.
   */
  @Bindable
  protected Boolean mAddPermission;

  /**
   * Holds the status that the concrete binding forwards to the empty-page view on each relevant
   * pass.
   */
  @Bindable
  protected BaseStatus mStatus;

  /**
   * The concrete subclass passes 0 for _localFieldCount because this layout has no included child
   * bindings to observe.
   */
  public FragmentGalleryViewerDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout galleryViewerAppBar,
      ConstraintCustom galleryViewerConstraint, FloatingActionButton galleryViewerFab,
      RecyclerView galleryViewerRecyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryViewerAppBar = galleryViewerAppBar;
    this.galleryViewerConstraint = galleryViewerConstraint;
    this.galleryViewerFab = galleryViewerFab;
    this.galleryViewerRecyclerView = galleryViewerRecyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setAddPermission(@Nullable Boolean addPermission);

  @Nullable
  public Boolean getAddPermission() {
    return mAddPermission;
  }

  public abstract void setStatus(@Nullable BaseStatus status);

  @Nullable
  public BaseStatus getStatus() {
    return mStatus;
  }

  @NonNull
  public static FragmentGalleryViewerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component. The caller must attach getRoot() to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryViewerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGalleryViewerDialogBinding>inflateInternal(inflater, R.layout.fragment_gallery_viewer_dialog, null, false, component);
  }

  @NonNull
  public static FragmentGalleryViewerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller choose the parent and whether the root is attached to it at once, while
    // using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryViewerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGalleryViewerDialogBinding>inflateInternal(inflater, R.layout.fragment_gallery_viewer_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGalleryViewerDialogBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated. The view is expected to be the root of
    // fragment_gallery_viewer_dialog.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGalleryViewerDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a generic binding, so the result is cast to this type for this layout
    // id.
    return (FragmentGalleryViewerDialogBinding)bind(component, view, R.layout.fragment_gallery_viewer_dialog);
  }
}
