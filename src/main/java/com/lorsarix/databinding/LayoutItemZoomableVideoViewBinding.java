/*
 * Declares the typed handle for the zoomable video item layout. It exposes the root constraint, a
 * play icon, a loading spinner, the media3 PlayerView, a PhotoView for the still image and the
 * included metadata layout's own binding. It holds four bindable values (a date format, loading
 * and playing flags, and the video asset), and leaves their setters to the subclass, which turns
 * them into view updates. The inflate overloads build R.layout.layout_item_zoomable_video_view,
 * and the bind overloads wrap an existing root. Each falls back to DataBindingUtil's default
 * component.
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
import androidx.media3.ui.PlayerView;

import com.core.dto.baseClasses.MediaAsset;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.photoview.PhotoView;
import com.lorsarix.R;

import java.text.SimpleDateFormat;

public abstract class LayoutItemZoomableVideoViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintCustom constraint;

  @NonNull
  public final ImageViewCustom playIconImageView;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final PlayerView videoPlayer;

  @NonNull
  public final PhotoView zoomableImageView;

  /**
   * A binding of the included metadata layout, not a plain view; the subclass passes it the asset
   * and the format and runs its bindings.
   */
  @NonNull
  public final LayoutMediaMetadataBinding zoomableVideoMetadataLayout;

  /**
   * Only handed on to the metadata layout; nothing in this binding formats with it.
   */
  @Bindable
  protected SimpleDateFormat mFormat;

  /**
   * Boxed, so it can be null; the subclass unboxes null as false.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * Boxed as well; null counts as not playing, which keeps the still image visible and the player
   * hidden.
   */
  @Bindable
  protected Boolean mIsPlaying;

  /**
   * Shown as the still image in the PhotoView and also handed to the metadata layout.
   */
  @Bindable
  protected MediaAsset mVideo;

  /**
   * The subclass passes the views already cast from its mapped array, in this parameter order.
   */
  public LayoutItemZoomableVideoViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintCustom constraint, ImageViewCustom playIconImageView,
      ProgressBar progressLoading, PlayerView videoPlayer, PhotoView zoomableImageView,
      LayoutMediaMetadataBinding zoomableVideoMetadataLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.playIconImageView = playIconImageView;
    this.progressLoading = progressLoading;
    this.videoPlayer = videoPlayer;
    this.zoomableImageView = zoomableImageView;
    this.zoomableVideoMetadataLayout = zoomableVideoMetadataLayout;
  }

  public abstract void setFormat(@Nullable SimpleDateFormat Format);

  @Nullable
  public SimpleDateFormat getFormat() {
    return mFormat;
  }

  public abstract void setIsLoading(@Nullable Boolean IsLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsPlaying(@Nullable Boolean IsPlaying);

  @Nullable
  public Boolean getIsPlaying() {
    return mIsPlaying;
  }

  public abstract void setVideo(@Nullable MediaAsset Video);

  @Nullable
  public MediaAsset getVideo() {
    return mVideo;
  }

  @NonNull
  public static LayoutItemZoomableVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemZoomableVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to root or root only supplies layout
    // params.
    return ViewDataBinding.<LayoutItemZoomableVideoViewBinding>inflateInternal(inflater, R.layout.layout_item_zoomable_video_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemZoomableVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemZoomableVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root has no parent layout params.
    return ViewDataBinding.<LayoutItemZoomableVideoViewBinding>inflateInternal(inflater, R.layout.layout_item_zoomable_video_view, null, false, component);
  }

  public static LayoutItemZoomableVideoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemZoomableVideoViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, since the base bind chooses the binding class from
    // the layout id.
    return (LayoutItemZoomableVideoViewBinding)bind(component, view, R.layout.layout_item_zoomable_video_view);
  }
}
