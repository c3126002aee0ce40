/*
 * Declares the typed handle for the item_camera layout. It holds two image views fixed at
 * construction and two boolean variables whose setters the implementing subclass supplies. Every
 * inflate and bind overload resolves to the item_camera layout, either by creating it or by
 * attaching to an existing view.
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

public abstract class ItemCameraBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView deleteImageView;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView thumbnailImageView;

  /**
   * These are primitive booleans, so unlike the boxed carousel values they cannot be null; they
   * start as false until set.
   */
  @Bindable
  protected boolean mIsSelected;

  @Bindable
  protected boolean mIsCamera;

  public ItemCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView deleteImageView,
      com.google.android.material.imageview.ShapeableImageView thumbnailImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteImageView = deleteImageView;
    this.thumbnailImageView = thumbnailImageView;
  }

  /**
   * The getters only return the stored field, so any change to what the item shows goes through
   * these abstract setters.
   */
  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setIsCamera(boolean isCamera);

  public boolean getIsCamera() {
    return mIsCamera;
  }

  @NonNull
  public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, LayoutInflater has no parent to attach to, so attachToRoot has no effect.
    return ViewDataBinding.<ItemCameraBinding>inflateInternal(inflater, R.layout.item_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCameraBinding>inflateInternal(inflater, R.layout.item_camera, null, false, component);
  }

  @NonNull
  public static ItemCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding made for item_camera being of this type.
    return (ItemCameraBinding)bind(component, view, R.layout.item_camera);
  }
}
