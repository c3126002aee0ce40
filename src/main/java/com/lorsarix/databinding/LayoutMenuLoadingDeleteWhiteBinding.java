/*
 * Binds the white delete menu layout, exposing an ImageViewCustom deleteImageView and a
 * ProgressBar deleteProgress together with a bindable Boolean, loading. A concrete subclass
 * supplies both views and implements setLoading, and getLoading returns mLoading. Every static
 * inflate and bind overload reaches ViewDataBinding with
 * R.layout.layout_menu_loading_delete_white. When no component is supplied,
 * DataBindingUtil.getDefaultComponent() is passed.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ImageViewCustom;
import com.lorsarix.R;

public abstract class LayoutMenuLoadingDeleteWhiteBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewCustom deleteImageView;

  @NonNull
  public final ProgressBar deleteProgress;

  /**
   * This backing field is read by getLoading and stays null until a subclass assigns it, so
   * callers must handle null.
   */
  protected Boolean mLoading;

  /**
   * Both views are final and set once; the subclass passes them in the order image, then progress
   * bar.
   */
  public LayoutMenuLoadingDeleteWhiteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageViewCustom deleteImageView, ProgressBar deleteProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteImageView = deleteImageView;
    this.deleteProgress = deleteProgress;
  }

  /**
   * This method is abstract, so the subclass decides how loading maps onto the image and progress
   * views.
   */
  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static LayoutMenuLoadingDeleteWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutMenuLoadingDeleteWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMenuLoadingDeleteWhiteBinding>inflateInternal(inflater, R.layout.layout_menu_loading_delete_white, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMenuLoadingDeleteWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutMenuLoadingDeleteWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, returning the root unattached and without parent layout parameters.
    return ViewDataBinding.<LayoutMenuLoadingDeleteWhiteBinding>inflateInternal(inflater, R.layout.layout_menu_loading_delete_white, null, false, component);
  }

  public static LayoutMenuLoadingDeleteWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutMenuLoadingDeleteWhiteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves only views of layout_menu_loading_delete_white; another binding class makes the
    // cast throw.
    return (LayoutMenuLoadingDeleteWhiteBinding)bind(component, view, R.layout.layout_menu_loading_delete_white);
  }
}
