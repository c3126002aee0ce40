/*
 * Holds typed references to the nine child views of the activity_pin_code layout, with its
 * ConstraintCustom root. Both inflate overloads create the view tree from the layout and pass it
 * to bind. bind looks up each child by id in a fixed order and builds the binding only when every
 * one is found. Callers then read the public final fields directly. Nothing is looked up again
 * after construction, so the references stay tied to the one tree that was bound.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;
import com.github.omadahealth.lollipin.lib.views.KeyboardView;
import com.github.omadahealth.lollipin.lib.views.PinCodeRoundView;
import com.mukesh.OtpView;

/**
 * getRoot is the only method ViewBinding requires. Every field is final and set once by the
 * private constructor, so an instance comes only from inflate or bind.
 */
public final class ActivityPinCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintCustom rootView;

  @NonNull
  public final ImageViewCustom pinCodeFingerprintImageview;

  @NonNull
  public final TextViewCustom pinCodeFingerprintTextview;

  @NonNull
  public final TextViewCustom pinCodeForgotTextview;

  @NonNull
  public final LinearLayout pinCodeGrayBar;

  /**
   * Despite its name, this holds the OtpView found under pin_code_input_layout, not a layout
   * container.
   */
  @NonNull
  public final OtpView pinCodeInputLayout;

  @NonNull
  public final KeyboardView pinCodeKeyboardView;

  @NonNull
  public final ImageViewCustom pinCodeLogoImageview;

  @NonNull
  public final PinCodeRoundView pinCodeRoundView;

  @NonNull
  public final TextViewCustom pinCodeStepTextview;

  /**
   * Private, so every instance passes through bind, which has already checked each argument
   * against the tree.
   */
  private ActivityPinCodeBinding(@NonNull ConstraintCustom rootView,
      @NonNull ImageViewCustom pinCodeFingerprintImageview,
      @NonNull TextViewCustom pinCodeFingerprintTextview,
      @NonNull TextViewCustom pinCodeForgotTextview, @NonNull LinearLayout pinCodeGrayBar,
      @NonNull OtpView pinCodeInputLayout, @NonNull KeyboardView pinCodeKeyboardView,
      @NonNull ImageViewCustom pinCodeLogoImageview, @NonNull PinCodeRoundView pinCodeRoundView,
      @NonNull TextViewCustom pinCodeStepTextview) {
    this.rootView = rootView;
    this.pinCodeFingerprintImageview = pinCodeFingerprintImageview;
    this.pinCodeFingerprintTextview = pinCodeFingerprintTextview;
    this.pinCodeForgotTextview = pinCodeForgotTextview;
    this.pinCodeGrayBar = pinCodeGrayBar;
    this.pinCodeInputLayout = pinCodeInputLayout;
    this.pinCodeKeyboardView = pinCodeKeyboardView;
    this.pinCodeLogoImageview = pinCodeLogoImageview;
    this.pinCodeRoundView = pinCodeRoundView;
    this.pinCodeStepTextview = pinCodeStepTextview;
  }

  @Override
  @NonNull
  public ConstraintCustom getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and the
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the inflater returns the layout's own root rather than the
    // parent. Attaching is then done by hand, so bind still receives the layout root.
    View root = inflater.inflate(R.layout.activity_pin_code, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup breaks out of this labelled block on the first null. That skips the constructor
    // and falls through to the error below, with id still holding the lookup that failed. For
    // example, if pin_code_forgot_textview is absent, the first two lookups succeed, id is set to
    // that view's id, and the break fires.
    missingId: {
      id = R.id.pin_code_fingerprint_imageview;
      // findChildViewById searches the views below rootView, so a match on rootView itself does
      // not count.
      ImageViewCustom pinCodeFingerprintImageview = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeFingerprintImageview == null) {
        break missingId;
      }

      id = R.id.pin_code_fingerprint_textview;
      TextViewCustom pinCodeFingerprintTextview = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeFingerprintTextview == null) {
        break missingId;
      }

      id = R.id.pin_code_forgot_textview;
      TextViewCustom pinCodeForgotTextview = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeForgotTextview == null) {
        break missingId;
      }

      id = R.id.pin_code_gray_bar;
      LinearLayout pinCodeGrayBar = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeGrayBar == null) {
        break missingId;
      }

      id = R.id.pin_code_input_layout;
      OtpView pinCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.pin_code_keyboard_view;
      KeyboardView pinCodeKeyboardView = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeKeyboardView == null) {
        break missingId;
      }

      id = R.id.pin_code_logo_imageview;
      ImageViewCustom pinCodeLogoImageview = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeLogoImageview == null) {
        break missingId;
      }

      id = R.id.pin_code_round_view;
      PinCodeRoundView pinCodeRoundView = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeRoundView == null) {
        break missingId;
      }

      id = R.id.pin_code_step_textview;
      TextViewCustom pinCodeStepTextview = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeStepTextview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintCustom; any other root type throws
      // ClassCastException here.
      return new ActivityPinCodeBinding((ConstraintCustom) rootView, pinCodeFingerprintImageview,
          pinCodeFingerprintTextview, pinCodeForgotTextview, pinCodeGrayBar, pinCodeInputLayout,
          pinCodeKeyboardView, pinCodeLogoImageview, pinCodeRoundView, pinCodeStepTextview);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any of these ids therefore fails at bind time, with the first missing one
    // named, instead of failing later at its first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
