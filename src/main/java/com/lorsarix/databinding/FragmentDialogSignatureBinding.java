/*
 * Declares the views of the signature dialog layout and a SignatureUiState variable, with static
 * inflate and bind helpers for fragment_dialog_signature. The fields give typed access to the
 * toolbar, the app bar, the signature pad, the clear button, the signer and timestamp labels, the
 * description, the sign-as-someone switch and input, and the containers. A concrete subclass
 * implements setState, and getState returns the last stored value, which may be null. The
 * overloads without a component use DataBindingUtil's default component, and inflation goes
 * through ViewDataBinding.inflateInternal.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.EditTextCustom;
import com.lorsarix.R;
import com.google.android.material.appbar.AppBarLayout;
import com.allaNor.ui.ticketDetails.dialogs.signature.dto.SignatureUiState;
import com.williamww.silkysignature.views.SignaturePad;

public abstract class FragmentDialogSignatureBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout hierarchyLayoutAppbar;

  @NonNull
  public final AppCompatButton signatureClearButton;

  @NonNull
  public final ConstraintLayout signatureConstraint;

  @NonNull
  public final AppCompatTextView signatureDescription;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final EditTextCustom signatureSignAsSomeoneInput;

  @NonNull
  public final SwitchCompat signatureSignAsSomeoneSwitch;

  @NonNull
  public final AppCompatTextView signatureSigner;

  @NonNull
  public final AppCompatTextView signatureTimestamp;

  @NonNull
  public final Toolbar signatureToolbar;

  @NonNull
  public final RelativeLayout signatureView;

  /**
   * Marked Bindable so property-change notifications can name this variable; the subclass setter
   * writes it.
   */
  @Bindable
  protected SignatureUiState mState;

  /**
   * Stores each of the eleven views as given; _localFieldCount goes to the superclass as the
   * number of observed fields.
   */
  public FragmentDialogSignatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout hierarchyLayoutAppbar, AppCompatButton signatureClearButton,
      ConstraintLayout signatureConstraint, AppCompatTextView signatureDescription,
      SignaturePad signaturePad, EditTextCustom signatureSignAsSomeoneInput,
      SwitchCompat signatureSignAsSomeoneSwitch, AppCompatTextView signatureSigner,
      AppCompatTextView signatureTimestamp, Toolbar signatureToolbar, RelativeLayout signatureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hierarchyLayoutAppbar = hierarchyLayoutAppbar;
    this.signatureClearButton = signatureClearButton;
    this.signatureConstraint = signatureConstraint;
    this.signatureDescription = signatureDescription;
    this.signaturePad = signaturePad;
    this.signatureSignAsSomeoneInput = signatureSignAsSomeoneInput;
    this.signatureSignAsSomeoneSwitch = signatureSignAsSomeoneSwitch;
    this.signatureSigner = signatureSigner;
    this.signatureTimestamp = signatureTimestamp;
    this.signatureToolbar = signatureToolbar;
    this.signatureView = signatureView;
  }

  /**
   * Null is accepted.
   */
  public abstract void setState(@Nullable SignatureUiState state);

  @Nullable
  public SignatureUiState getState() {
    return mState;
  }

  @NonNull
  public static FragmentDialogSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false leaves the inflated hierarchy unattached.
    return ViewDataBinding.<FragmentDialogSignatureBinding>inflateInternal(inflater, R.layout.fragment_dialog_signature, null, false, component);
  }

  @NonNull
  public static FragmentDialogSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogSignatureBinding>inflateInternal(inflater, R.layout.fragment_dialog_signature, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the concrete binding, and the cast assumes the view was inflated from
    // this layout.
    return (FragmentDialogSignatureBinding)bind(component, view, R.layout.fragment_dialog_signature);
  }
}
