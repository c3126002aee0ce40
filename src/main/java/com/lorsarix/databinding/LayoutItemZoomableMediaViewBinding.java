/*
 * Declares the typed handle for the zoomable media item layout: it exposes the PhotoView from that
 * layout and holds the media asset bound to it. The inflate overloads build the views from
 * R.layout.layout_item_zoomable_media_view, and the bind overloads wrap a root that is already
 * inflated. Each overload uses DataBindingUtil's default component when none is passed. The
 * concrete subclass supplies setImage and the actual view updates.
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

import com.core.dto.dbViews.ViewMediaAssets;
import com.core.utils.widget.photoview.PhotoView;
import com.lorsarix.R;

public abstract class LayoutItemZoomableMediaViewBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view array that the subclass maps out of the
   * inflated layout.
   */
  @NonNull
  public final PhotoView zoomableImageView;

  /**
   * Only read here; the subclass setter stores the value, marks it dirty and notifies BR.image, so
   * changes go through setImage rather than the field.
   */
  @Bindable
  protected ViewMediaAssets mImage;

  public LayoutItemZoomableMediaViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PhotoView zoomableImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.zoomableImageView = zoomableImageView;
  }

  public abstract void setImage(@Nullable ViewMediaAssets Image);

  @Nullable
  public ViewMediaAssets getImage() {
    return mImage;
  }

  @NonNull
  public static LayoutItemZoomableMediaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the new views are
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemZoomableMediaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemZoomableMediaViewBinding>inflateInternal(inflater, R.layout.layout_item_zoomable_media_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemZoomableMediaViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no parent layout params
    // until a caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemZoomableMediaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemZoomableMediaViewBinding>inflateInternal(inflater, R.layout.layout_item_zoomable_media_view, null, false, component);
  }

  public static LayoutItemZoomableMediaViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemZoomableMediaViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, since the base bind picks the binding class from
    // the layout id.
    return (LayoutItemZoomableMediaViewBinding)bind(component, view, R.layout.layout_item_zoomable_media_view);
  }
}
