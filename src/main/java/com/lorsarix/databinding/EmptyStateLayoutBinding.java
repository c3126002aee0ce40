/*
 * Abstract binding for empty_state_layout. It exposes five views as final fields and holds a
 * nullable CameraStatusModel, while a subclass does the view updates. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.empty_state_layout, and
 * the default component is used when none is given.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;
import com.allaNor.siteView.camera.entity.CameraStatusModel;

public abstract class EmptyStateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout createRun;

  @NonNull
  public final ImageViewCustom plus;

  @NonNull
  public final TextViewCustom runDate;

  @NonNull
  public final ImageViewCustom runStateImage;

  @NonNull
  public final TextViewCustom textViewCustom3;

  /**
   * Set only through setModel, which the subclass implements so that a change schedules a rebind.
   */
  @Bindable
  protected CameraStatusModel mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass will watch. The views come
   * already located from the layout.
   */
  public EmptyStateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout createRun, ImageViewCustom plus, TextViewCustom runDate,
      ImageViewCustom runStateImage, TextViewCustom textViewCustom3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createRun = createRun;
    this.plus = plus;
    this.runDate = runDate;
    this.runStateImage = runStateImage;
    this.textViewCustom3 = textViewCustom3;
  }

  public abstract void setModel(@Nullable CameraStatusModel model);

  @Nullable
  public CameraStatusModel getModel() {
    return mModel;
  }

  @NonNull
  public static EmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers without a custom component can inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<EmptyStateLayoutBinding>inflateInternal(inflater, R.layout.empty_state_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params from a parent are not applied.
    return ViewDataBinding.<EmptyStateLayoutBinding>inflateInternal(inflater, R.layout.empty_state_layout, null, false, component);
  }

  public static EmptyStateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyStateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from empty_state_layout.
    return (EmptyStateLayoutBinding)bind(component, view, R.layout.empty_state_layout);
  }
}
