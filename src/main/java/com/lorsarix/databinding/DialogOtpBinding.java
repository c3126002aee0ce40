/*
 * Declares the OTP dialog's six view fields and four bindable values: whether confirming is
 * allowed, whether an authenticator app is used, whether backup mode is on, and the notice whose
 * message is shown. An implementation subclass passes the views found by data binding to the
 * constructor. It also overrides the setters so that storing a value schedules a view update,
 * while the getters only return the stored fields. The static inflate and bind overloads all call
 * ViewDataBinding with the dialog's layout resource, and the non-deprecated ones supply
 * DataBindingUtil's default component.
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

import com.core.dto.Notice;
import com.core.utils.widget.ButtonCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;
import com.google.android.material.textfield.TextInputLayout;
import com.mukesh.OtpView;

abstract public class DialogOtpBinding extends ViewDataBinding {
  /**
   * Shown in place of the OTP entry when backup mode is on, as set by the implementation's
   * executeBindings.
   */
  @NonNull
  public final TextInputLayout backupOtpView;

  @NonNull
  public final ButtonCustom buttonCancelOtpDialog;

  @NonNull
  public final ButtonCustom buttonConfirmOtpDialog;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final TextViewCustom subtitleTextViewOtpDialog;

  @NonNull
  public final TextViewCustom titleTextViewOtpDialog;

  /**
   * Each Boolean may be null, which the implementation treats as false when it chooses visibility
   * or text.
   */
  @Bindable
  protected Boolean mCanConfirm;

  @Bindable
  protected Boolean mAuthenticatorApp;

  @Bindable
  protected Boolean mBackupMode;

  /**
   * Only its full message is read, for the title text; a null notice passes null to the title.
   */
  @Bindable
  protected Notice mNotice;

  /**
   * The view parameters arrive in the order of the implementation's casts, which need not match
   * their order in the layout.
   */
  public DialogOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout backupOtpView, ButtonCustom buttonCancelOtpDialog,
      ButtonCustom buttonConfirmOtpDialog, OtpView otpView,
      TextViewCustom subtitleTextViewOtpDialog, TextViewCustom titleTextViewOtpDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backupOtpView = backupOtpView;
    this.buttonCancelOtpDialog = buttonCancelOtpDialog;
    this.buttonConfirmOtpDialog = buttonConfirmOtpDialog;
    this.otpView = otpView;
    this.subtitleTextViewOtpDialog = subtitleTextViewOtpDialog;
    this.titleTextViewOtpDialog = titleTextViewOtpDialog;
  }

  public abstract void setCanConfirm(@Nullable Boolean canConfirm);

  @Nullable
  public Boolean getCanConfirm() {
    return mCanConfirm;
  }

  public abstract void setAuthenticatorApp(@Nullable Boolean authenticatorApp);

  @Nullable
  public Boolean getAuthenticatorApp() {
    return mAuthenticatorApp;
  }

  public abstract void setBackupMode(@Nullable Boolean backupMode);

  @Nullable
  public Boolean getBackupMode() {
    return mBackupMode;
  }

  public abstract void setNotice(@Nullable Notice notice);

  @Nullable
  public Notice getNotice() {
    return mNotice;
  }

  @NonNull
  public static DialogOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOtpBinding>inflateInternal(inflater, R.layout.dialog_otp, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the inflated root is returned unattached.
    return ViewDataBinding.<DialogOtpBinding>inflateInternal(inflater, R.layout.dialog_otp, null, false, component);
  }

  public static DialogOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOtpBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOtpBinding)ViewDataBinding.<DialogOtpBinding>bind(component, view, R.layout.dialog_otp);
  }
}
