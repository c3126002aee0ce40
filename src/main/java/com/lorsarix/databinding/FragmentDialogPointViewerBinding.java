/*
 * Declares the view references and seven nullable Boolean bindable values for the point-viewer
 * dialog layout, plus static inflate and bind entry points. pointViewer is itself a binding object
 * for an included layout rather than a plain view, so its own views and variables are reached
 * through it. The setters are abstract: a subclass stores each value, marks it dirty and requests
 * a rebind, while the getters here return the stored field untouched. Inflate overloads without a
 * component forward to DataBindingUtil's default component and then to inflateInternal with this
 * layout id.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ButtonCustom;
import com.core.utils.widget.ImageViewCustom;
import com.lorsarix.R;

public abstract class FragmentDialogPointViewerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final ImageViewCustom closeBtn;

  @NonNull
  public final ImageViewCustom compareBtnFullscreen;

  @NonNull
  public final ImageViewCustom fullscreenBtn;

  /**
   * Typed as LayoutRunPointViewerBinding, so callers reach the included layout's views through
   * this object rather than directly on this binding.
   */
  @NonNull
  public final LayoutRunPointViewerBinding pointViewer;

  @NonNull
  public final ButtonCustom pointViewerCompare;

  @NonNull
  public final ButtonCustom pointViewerSwitchToRun;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout viewerContainer;

  /**
   * Each flag is a boxed Boolean, so besides true and false it can be null, and callers of the
   * getters must handle that.
   */
  @Bindable
  protected Boolean mFullscreen;

  @Bindable
  protected Boolean mFailedImage;

  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected Boolean mRunView;

  @Bindable
  protected Boolean mHasHistory;

  @Bindable
  protected Boolean mHasPhotos;

  @Bindable
  protected Boolean mHasError;

  public FragmentDialogPointViewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout buttonsLayout, ImageViewCustom closeBtn,
      ImageViewCustom compareBtnFullscreen, ImageViewCustom fullscreenBtn,
      LayoutRunPointViewerBinding pointViewer, ButtonCustom pointViewerCompare,
      ButtonCustom pointViewerSwitchToRun, CoordinatorLayout viewerContainer) {
    // The local field count sizes the superclass's tracking of observable fields; the view fields
    // below are final and assigned only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsLayout = buttonsLayout;
    this.closeBtn = closeBtn;
    this.compareBtnFullscreen = compareBtnFullscreen;
    this.fullscreenBtn = fullscreenBtn;
    this.pointViewer = pointViewer;
    this.pointViewerCompare = pointViewerCompare;
    this.pointViewerSwitchToRun = pointViewerSwitchToRun;
    this.viewerContainer = viewerContainer;
  }

  public abstract void setFullscreen(@Nullable Boolean Fullscreen);

  @Nullable
  public Boolean getFullscreen() {
    return mFullscreen;
  }

  public abstract void setFailedImage(@Nullable Boolean FailedImage);

  @Nullable
  public Boolean getFailedImage() {
    return mFailedImage;
  }

  public abstract void setLoading(@Nullable Boolean Loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setRunView(@Nullable Boolean RunView);

  @Nullable
  public Boolean getRunView() {
    return mRunView;
  }

  public abstract void setHasHistory(@Nullable Boolean HasHistory);

  @Nullable
  public Boolean getHasHistory() {
    return mHasHistory;
  }

  public abstract void setHasPhotos(@Nullable Boolean HasPhotos);

  @Nullable
  public Boolean getHasPhotos() {
    return mHasPhotos;
  }

  public abstract void setHasError(@Nullable Boolean HasError);

  @Nullable
  public Boolean getHasError() {
    return mHasError;
  }

  @NonNull
  public static FragmentDialogPointViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component lets callers skip choosing one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogPointViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentDialogPointViewerBinding>inflateInternal(inflater, R.layout.fragment_dialog_point_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogPointViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogPointViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the layout gets no parent and no parent layout params.
    return ViewDataBinding.<FragmentDialogPointViewerBinding>inflateInternal(inflater, R.layout.fragment_dialog_point_viewer, null, false, component);
  }

  public static FragmentDialogPointViewerBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogPointViewerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This calls ViewDataBinding's static bind (component first); the cast holds only for a view
    // inflated from fragment_dialog_point_viewer.
    return (FragmentDialogPointViewerBinding)bind(component, view, R.layout.fragment_dialog_point_viewer);
  }
}
