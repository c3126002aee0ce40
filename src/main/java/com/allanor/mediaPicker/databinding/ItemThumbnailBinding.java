/*
 * Exposes the three ShapeableImageViews of the item_thumbnail layout (delete, overlay and
 * thumbnail) and two bindable boolean flags for selection and camera state. Reads go straight to
 * the protected fields, while writes go through abstract setters, so any dirty marking or rebind
 * belongs to the subclass. The static inflate and bind overloads create or attach a binding for
 * item_thumbnail, and those without a component use DataBindingUtil's default.
 */
package com.allanor.mediaPicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.allanor.mediaPicker.R;

public abstract class ItemThumbnailBinding extends ViewDataBinding {

  @NonNull
  public final ShapeableImageView deleteImageView;

  @NonNull
  public final ShapeableImageView overlayImageView;

  @NonNull
  public final ShapeableImageView thumbnailImageView;

  @Bindable
  protected boolean mIsSelected;

  @Bindable
  protected boolean mIsCamera;

  public ItemThumbnailBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ShapeableImageView deleteImageView,
      final ShapeableImageView overlayImageView, final ShapeableImageView thumbnailImageView) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteImageView = deleteImageView;
    this.overlayImageView = overlayImageView;
    this.thumbnailImageView = thumbnailImageView;
  }

  /**
   * Implementations decide whether setting a flag schedules a rebind; the getter below only
   * returns the stored value.
   */
  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return this.mIsSelected;
  }

  public abstract void setIsCamera(boolean isCamera);

  public boolean getIsCamera() {
    return this.mIsCamera;
  }

  @NonNull
  public static ItemThumbnailBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThumbnailBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // attachToRoot controls whether the new view is added to root.
    return ViewDataBinding.<ItemThumbnailBinding>inflateInternal(inflater, R.layout.item_thumbnail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThumbnailBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThumbnailBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ItemThumbnailBinding>inflateInternal(inflater, R.layout.item_thumbnail, null, false, component);
  }

  public static ItemThumbnailBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThumbnailBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The view must belong to item_thumbnail for the result to be this type.
    return (ItemThumbnailBinding)bind(component, view, R.layout.item_thumbnail);
  }
}
