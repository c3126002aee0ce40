/*
 * Declares the typed binding for the camera item layout: six view references that a subclass
 * constructor fills in, three nullable Boolean variables (has image, editable, mandatory) whose
 * abstract setters the subclass implements, and static factories. The inflate overloads inflate
 * R.layout.layout_item_camera and return its binding, and bind wraps a view already inflated from
 * that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, so both paths end in the same
 * ViewDataBinding call.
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

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemCameraBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintCustom cameraLayout;

  @NonNull
  public final ConstraintCustom cameraLayoutEmpty;

  @NonNull
  public final ImageViewCustom iconImageView;

  @NonNull
  public final ImageViewCustom photoImageView;

  @NonNull
  public final ProgressBar singleProgressWaitingItemCamera;

  @NonNull
  public final TextViewCustom textViewCustom;

  /**
   * These fields back the bindable variables. They are null until something assigns them, and the
   * getters below return that null unchanged.
   */
  @Bindable
  protected Boolean mHasImage;

  @Bindable
  protected Boolean mEditable;

  @Bindable
  protected Boolean mMandatory;

  /**
   * The view arguments are stored as given, with no null check. The subclass supplies them from
   * the views it located in the inflated layout.
   */
  public LayoutItemCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintCustom cameraLayout, ConstraintCustom cameraLayoutEmpty,
      ImageViewCustom iconImageView, ImageViewCustom photoImageView,
      ProgressBar singleProgressWaitingItemCamera, TextViewCustom textViewCustom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraLayout = cameraLayout;
    this.cameraLayoutEmpty = cameraLayoutEmpty;
    this.iconImageView = iconImageView;
    this.photoImageView = photoImageView;
    this.singleProgressWaitingItemCamera = singleProgressWaitingItemCamera;
    this.textViewCustom = textViewCustom;
  }

  /**
   * Left to the subclass, which stores the value and marks the views it affects for rebinding.
   * Null is accepted.
   */
  public abstract void setHasImage(@Nullable Boolean HasImage);

  @Nullable
  public Boolean getHasImage() {
    return mHasImage;
  }

  public abstract void setEditable(@Nullable Boolean Editable);

  @Nullable
  public Boolean getEditable() {
    return mEditable;
  }

  public abstract void setMandatory(@Nullable Boolean Mandatory);

  @Nullable
  public Boolean getMandatory() {
    return mMandatory;
  }

  @NonNull
  public static LayoutItemCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<LayoutItemCameraBinding>inflateInternal(inflater, R.layout.layout_item_camera, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root gets no layout parameters
    // from a parent.
    return ViewDataBinding.<LayoutItemCameraBinding>inflateInternal(inflater, R.layout.layout_item_camera, null, false, component);
  }

  @NonNull
  public static LayoutItemCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_item_camera, because bind looks up the
    // binding class by that layout id.
    return (LayoutItemCameraBinding)bind(component, view, R.layout.layout_item_camera);
  }
}
