/*
 * Abstract binding for a zoomable image item. It exposes the included media-metadata binding and a
 * PhotoView, and holds two bindable values: a SimpleDateFormat and a MediaAsset. The concrete
 * subclass implements both setters, and the getters return the stored fields. Every inflate
 * overload passes R.layout.layout_item_zoomable_image_view to inflateInternal, and the overloads
 * without a component fall back to DataBindingUtil's default component. The bind overloads wrap an
 * existing view and cast the result.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.dto.baseClasses.MediaAsset;
import com.core.utils.widget.photoview.PhotoView;
import com.lorsarix.R;

import java.text.SimpleDateFormat;

@SuppressWarnings("unchecked")
public abstract class LayoutItemZoomableImageViewBinding extends ViewDataBinding {
  @NonNull
  public final LayoutMediaMetadataBinding zoomableImageMetadataLayout;

  @NonNull
  public final PhotoView zoomableImageView;

  @Bindable
  protected SimpleDateFormat mFormat;

  @Bindable
  protected MediaAsset mAsset;

  public LayoutItemZoomableImageViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutMediaMetadataBinding zoomableImageMetadataLayout,
      PhotoView zoomableImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.zoomableImageMetadataLayout = zoomableImageMetadataLayout;
    this.zoomableImageView = zoomableImageView;
  }

  public abstract void setFormat(@Nullable SimpleDateFormat format);

  @Nullable
  public SimpleDateFormat getFormat() {
    return mFormat;
  }

  public abstract void setAsset(@Nullable MediaAsset asset);

  @Nullable
  public MediaAsset getAsset() {
    return mAsset;
  }

  @NonNull
  public static LayoutItemZoomableImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemZoomableImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are passed through as given.
    return ViewDataBinding.<LayoutItemZoomableImageViewBinding>inflateInternal(inflater, R.layout.layout_item_zoomable_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemZoomableImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemZoomableImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated root is returned unattached.
    return ViewDataBinding.<LayoutItemZoomableImageViewBinding>inflateInternal(inflater, R.layout.layout_item_zoomable_image_view, null, false, component);
  }

  public static LayoutItemZoomableImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemZoomableImageViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because this layout id maps to this binding type.
    return (LayoutItemZoomableImageViewBinding)bind(component, view, R.layout.layout_item_zoomable_image_view);
  }
}
