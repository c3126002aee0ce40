/*
 * Gives typed access to a device row's checkbox, detail and name text views and type icon, and
 * holds the row's DeviceData variable, which RecyclerLogoutDevicesBindingImpl stores and renders
 * through the abstract setDevice. Every inflate and bind factory ends at the
 * recycler_logout_devices layout. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.dto.embedded.DeviceData;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class RecyclerLogoutDevicesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checker;

  @NonNull
  public final TextViewCustom deviceDetailsTextView;

  @NonNull
  public final TextViewCustom deviceNameTextView;

  @NonNull
  public final ImageViewCustom deviceTypeImageView;

  /**
   * Last device handed to setDevice. It is read back by getDevice and by the subclass when it
   * binds, and stays null until a device is set.
   */
  @Bindable
  protected DeviceData mDevice;

  /**
   * Stores the four view references the caller has already located, and passes _localFieldCount up
   * to ViewDataBinding unchanged.
   */
  public RecyclerLogoutDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checker, TextViewCustom deviceDetailsTextView,
      TextViewCustom deviceNameTextView, ImageViewCustom deviceTypeImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checker = checker;
    this.deviceDetailsTextView = deviceDetailsTextView;
    this.deviceNameTextView = deviceNameTextView;
    this.deviceTypeImageView = deviceTypeImageView;
  }

  /**
   * Implementations store the value in mDevice and schedule a rebind. Null is allowed, and the
   * Impl then shows an unchecked box and no name.
   */
  public abstract void setDevice(@Nullable DeviceData device);

  @Nullable
  public DeviceData getDevice() {
    return mDevice;
  }

  @NonNull
  public static RecyclerLogoutDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerLogoutDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<RecyclerLogoutDevicesBinding>inflateInternal(inflater, R.layout.recycler_logout_devices, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerLogoutDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerLogoutDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerLogoutDevicesBinding>inflateInternal(inflater, R.layout.recycler_logout_devices, null, false, component);
  }

  public static RecyclerLogoutDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerLogoutDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view under the recycler_logout_devices layout id and casts the result to
    // this type.
    return (RecyclerLogoutDevicesBinding)bind(component, view, R.layout.recycler_logout_devices);
  }
}
