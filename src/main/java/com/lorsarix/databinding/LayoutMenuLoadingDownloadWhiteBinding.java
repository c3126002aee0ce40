/*
 * Declares the typed binding for the layout_menu_loading_download_white layout. It exposes the
 * download image and progress bar as public final fields and holds the nullable loading value,
 * which a subclass turns into visibilities. The static inflate and bind methods are the entry
 * points. The overloads without a component fall back to DataBindingUtil's default component. The
 * deprecated ones pass the given component, together with the layout id, to inflateInternal or
 * bind.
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

public abstract class LayoutMenuLoadingDownloadWhiteBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewCustom downloadImageView;

  @NonNull
  public final ProgressBar downloadProgress;

  @Bindable
  protected Boolean mLoading;

  public LayoutMenuLoadingDownloadWhiteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageViewCustom downloadImageView, ProgressBar downloadProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadImageView = downloadImageView;
    this.downloadProgress = downloadProgress;
  }

  /**
   * Subclasses must store the value, mark it dirty and schedule a rebind; the new visibilities
   * appear only after the next binding pass.
   */
  public abstract void setLoading(@Nullable Boolean Loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static LayoutMenuLoadingDownloadWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMenuLoadingDownloadWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot takes effect only when root is non-null. When root is given, it also supplies
    // the layout params for the inflated view.
    return ViewDataBinding.<LayoutMenuLoadingDownloadWhiteBinding>inflateInternal(inflater, R.layout.layout_menu_loading_download_white, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMenuLoadingDownloadWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMenuLoadingDownloadWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and nothing is attached, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<LayoutMenuLoadingDownloadWhiteBinding>inflateInternal(inflater, R.layout.layout_menu_loading_download_white, null, false, component);
  }

  public static LayoutMenuLoadingDownloadWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMenuLoadingDownloadWhiteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if view is the root of this layout; a binding of another layout type
    // would throw ClassCastException.
    return (LayoutMenuLoadingDownloadWhiteBinding)bind(component, view, R.layout.layout_menu_loading_download_white);
  }
}
