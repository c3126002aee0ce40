/*
 * Declares typed handles for the title, subtitle, status image and cancel button of
 * fragment_dialog_nfc_scan, plus two bindable inputs: a nullable loading flag and a message
 * string. The static inflate overloads all reach ViewDataBinding.inflateInternal with that layout
 * id, and bind wraps a view already inflated from it. The variants without a component supply
 * DataBindingUtil.getDefaultComponent(). A subclass writes the inputs through the abstract
 * setters, and the getters read them back unchanged.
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
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class FragmentDialogNfcScanBinding extends ViewDataBinding {
  @NonNull
  public final ButtonCustom cancelButton;

  @NonNull
  public final ImageViewCustom statusImageView;

  @NonNull
  public final TextViewCustom subtitleTextView;

  @NonNull
  public final TextViewCustom titleTextView;

  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected String mMessage;

  /**
   * The subclass passes views already found in the layout, and the final fields keep them for the
   * binding's lifetime.
   */
  public FragmentDialogNfcScanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonCustom cancelButton, ImageViewCustom statusImageView,
      TextViewCustom subtitleTextView, TextViewCustom titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.statusImageView = statusImageView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Abstract, so what a call does beyond storing the value is decided by the subclass.
   */
  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static FragmentDialogNfcScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, equivalent to the deprecated four-argument form called with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogNfcScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogNfcScanBinding>inflateInternal(inflater, R.layout.fragment_dialog_nfc_scan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogNfcScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogNfcScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach, so the caller places the root itself.
    return ViewDataBinding.<FragmentDialogNfcScanBinding>inflateInternal(inflater, R.layout.fragment_dialog_nfc_scan, null, false, component);
  }

  public static FragmentDialogNfcScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogNfcScanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_dialog_nfc_scan.
    return (FragmentDialogNfcScanBinding)bind(component, view, R.layout.fragment_dialog_nfc_scan);
  }
}
