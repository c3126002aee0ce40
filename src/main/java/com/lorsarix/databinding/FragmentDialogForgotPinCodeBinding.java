/*
 * Binding for the fragment_dialog_forgot_pin_code layout that exposes its three buttons and two
 * text views plus one bindable loading flag. The flag is kept in mLoading and read back by
 * getLoading. setLoading is abstract, so the concrete class decides how the buttons react.
 * Instances come from the static inflate and bind methods, which end in
 * ViewDataBinding.inflateInternal or bind with this layout's id and use
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

import com.core.utils.widget.ButtonCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class FragmentDialogForgotPinCodeBinding extends ViewDataBinding {
  @NonNull
  public final ButtonCustom buttonCancelForgotPin;

  @NonNull
  public final ButtonCustom buttonClearDataForgotPin;

  @NonNull
  public final ButtonCustom buttonUploadDataForgotPin;

  @NonNull
  public final TextViewCustom subtitleTextViewForgotPin;

  @NonNull
  public final TextViewCustom titleTextViewForgotPin;

  /**
   * Null until setLoading is called, so getLoading can return null.
   */
  @Bindable
  protected Boolean mLoading;

  /**
   * Receives views already resolved from the inflated layout; the root container is not among them
   * and is not exposed by this class.
   */
  public FragmentDialogForgotPinCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonCustom buttonCancelForgotPin,
      ButtonCustom buttonClearDataForgotPin, ButtonCustom buttonUploadDataForgotPin,
      TextViewCustom subtitleTextViewForgotPin, TextViewCustom titleTextViewForgotPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancelForgotPin = buttonCancelForgotPin;
    this.buttonClearDataForgotPin = buttonClearDataForgotPin;
    this.buttonUploadDataForgotPin = buttonUploadDataForgotPin;
    this.subtitleTextViewForgotPin = subtitleTextViewForgotPin;
    this.titleTextViewForgotPin = titleTextViewForgotPin;
  }

  /**
   * Abstract so the implementation can both store the value and schedule the buttons' refresh.
   */
  public abstract void setLoading(@Nullable Boolean Loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  /**
   * Attaches the inflated root to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentDialogForgotPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDialogForgotPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogForgotPinCodeBinding>inflateInternal(inflater, R.layout.fragment_dialog_forgot_pin_code, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the caller to place the returned root view.
   */
  @NonNull
  public static FragmentDialogForgotPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDialogForgotPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogForgotPinCodeBinding>inflateInternal(inflater, R.layout.fragment_dialog_forgot_pin_code, null, false, component);
  }

  /**
   * Wraps an existing view hierarchy of this layout rather than inflating a new one.
   */
  public static FragmentDialogForgotPinCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDialogForgotPinCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDialogForgotPinCodeBinding)bind(component, view, R.layout.fragment_dialog_forgot_pin_code);
  }
}
