/*
 * Holds typed references to the two views of the confirmation-devices dialog layout and a nullable
 * title. Static methods either inflate that layout or attach to a view already inflated from it.
 * Every overload without a component argument passes DataBindingUtil's default component to its
 * deprecated sibling, so all paths reach ViewDataBinding with the same layout resource. A concrete
 * subclass supplies the views through the constructor and implements setTitle, which writes the
 * protected mTitle field that getTitle reads back.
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
import androidx.recyclerview.widget.RecyclerView;

import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class DialogLayoutConfirmationDevicesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView confirmationDevicesRecyclerView;

  @NonNull
  public final TextViewCustom confirmationDevicesTitleTextView;

  @Bindable
  protected String mTitle;

  /**
   * The subclass passes views it has already located in the layout. _localFieldCount is how many
   * observable fields the binding tracks; the subclass passes 0.
   */
  public DialogLayoutConfirmationDevicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView confirmationDevicesRecyclerView,
      TextViewCustom confirmationDevicesTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmationDevicesRecyclerView = confirmationDevicesRecyclerView;
    this.confirmationDevicesTitleTextView = confirmationDevicesTitleTextView;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static DialogLayoutConfirmationDevicesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogLayoutConfirmationDevicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout's root unattached, so no parent
    // layout parameters are applied to it.
    return ViewDataBinding.<DialogLayoutConfirmationDevicesBinding>inflateInternal(inflater, R.layout.dialog_layout_confirmation_devices, null, false, component);
  }

  @NonNull
  public static DialogLayoutConfirmationDevicesBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogLayoutConfirmationDevicesBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Here root is the parent. When attachToRoot is false, root only supplies layout parameters
    // and the tree is not added to it.
    return ViewDataBinding.<DialogLayoutConfirmationDevicesBinding>inflateInternal(inflater, R.layout.dialog_layout_confirmation_devices, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLayoutConfirmationDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static DialogLayoutConfirmationDevicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Meant only for a view inflated from this layout, because the result is cast to this binding
    // type.
    return (DialogLayoutConfirmationDevicesBinding)bind(component, view, R.layout.dialog_layout_confirmation_devices);
  }
}
