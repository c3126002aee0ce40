/*
 * Declares the typed binding for layout_menu_loading_upload_white. It exposes the upload image and
 * progress bar as public final fields and keeps a nullable loading value, which a subclass applies
 * to their visibilities. Instances come from the static inflate and bind methods. The short
 * overloads use DataBindingUtil's default component, and the deprecated overloads hand an explicit
 * component and R.layout.layout_menu_loading_upload_white to inflateInternal or bind.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ImageViewCustom;
import com.lorsarix.R;

public abstract class LayoutMenuLoadingUploadWhiteBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewCustom uploadImageView;

  @NonNull
  public final ProgressBar uploadProgress;

  @Bindable
  protected Boolean mLoading;

  public LayoutMenuLoadingUploadWhiteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageViewCustom uploadImageView, ProgressBar uploadProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.uploadImageView = uploadImageView;
    this.uploadProgress = uploadProgress;
  }

  /**
   * Implementations store the value and request a rebind; visibilities update only on the
   * following binding pass.
   */
  public abstract void setLoading(@Nullable Boolean Loading);

  @Nullable
  public Boolean getLoading() {
    // Returns the last value stored, even if no binding pass has applied it to the views yet.
    return mLoading;
  }

  @NonNull
  public static LayoutMenuLoadingUploadWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMenuLoadingUploadWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the view is added to it only when attachToRoot is true and root
    // is non-null.
    return ViewDataBinding.<LayoutMenuLoadingUploadWhiteBinding>inflateInternal(inflater, R.layout.layout_menu_loading_upload_white, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMenuLoadingUploadWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMenuLoadingUploadWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<LayoutMenuLoadingUploadWhiteBinding>inflateInternal(inflater, R.layout.layout_menu_loading_upload_white, null, false, component);
  }

  public static LayoutMenuLoadingUploadWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMenuLoadingUploadWhiteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fails with ClassCastException if view is bound to a different layout.
    return (LayoutMenuLoadingUploadWhiteBinding)bind(component, view, R.layout.layout_menu_loading_upload_white);
  }
}
