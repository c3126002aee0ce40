/*
 * Holds typed references to the views of the fragment_mail_check layout and to a nullable loading
 * variable, and leaves setLoading to a subclass. The static inflate overloads and bind create a
 * binding for this layout or attach one to an existing view. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and fall through to the deprecated ones, which pass
 * R.layout.fragment_mail_check to ViewDataBinding.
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
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentMailCheckBinding extends ViewDataBinding {
  @NonNull
  public final ButtonCustom buttonSubmitMainCheck;

  @NonNull
  public final ConstraintCustom constraintMainCheck;

  @NonNull
  public final TextInputEditText emailInputEditText;

  @NonNull
  public final TextInputLayout emailInputTextMainCheck;

  @NonNull
  public final ConstraintCustom layoutMainCheck;

  @NonNull
  public final ImageViewCustom mailCheckIconImageView;

  @NonNull
  public final TextViewCustom titleTextViewMainCheck;

  /**
   * Starts null; getLoading returns it unchanged, so callers must handle null.
   */
  @Bindable
  protected Boolean mLoading;

  /**
   * Callers must pass the views in exactly this order: constraintMainCheck and layoutMainCheck
   * share the type ConstraintCustom, so the compiler would not catch a swap.
   */
  public FragmentMailCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonCustom buttonSubmitMainCheck, ConstraintCustom constraintMainCheck,
      TextInputEditText emailInputEditText, TextInputLayout emailInputTextMainCheck,
      ConstraintCustom layoutMainCheck, ImageViewCustom mailCheckIconImageView,
      TextViewCustom titleTextViewMainCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmitMainCheck = buttonSubmitMainCheck;
    this.constraintMainCheck = constraintMainCheck;
    this.emailInputEditText = emailInputEditText;
    this.emailInputTextMainCheck = emailInputTextMainCheck;
    this.layoutMainCheck = layoutMainCheck;
    this.mailCheckIconImageView = mailCheckIconImageView;
    this.titleTextViewMainCheck = titleTextViewMainCheck;
  }

  /**
   * FragmentMailCheckBindingImpl implements this by storing into mLoading, marking bit 0x1 dirty
   * and requesting a rebind.
   */
  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static FragmentMailCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMailCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; with false the caller must
    // attach it.
    return ViewDataBinding.<FragmentMailCheckBinding>inflateInternal(inflater, R.layout.fragment_mail_check, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMailCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMailCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentMailCheckBinding>inflateInternal(inflater, R.layout.fragment_mail_check, null, false, component);
  }

  public static FragmentMailCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMailCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_mail_check.
    return (FragmentMailCheckBinding)bind(component, view, R.layout.fragment_mail_check);
  }
}
