/*
 * Holds the views of the login layout, namely buttons, an icon, a title and a password field with
 * its edit text, along with two bindable values: a loading flag and a user name. Subclasses
 * implement setLoading and setUserName, and the getters only return the protected fields those
 * values are kept in. Every static inflate and bind overload reaches ViewDataBinding with
 * R.layout.fragment_login, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

import com.lorsarix.R;

/**
 * Binding for the fragment_login layout; the Impl classes bind the variables.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final com.core.utils.widget.ImageViewCustom buttonCancelLogin;

  @NonNull
  public final com.core.utils.widget.ButtonCustom buttonForgotPassLogin;

  @NonNull
  public final com.core.utils.widget.ButtonCustom buttonSubmitLogin;

  @NonNull
  public final com.core.utils.widget.ConstraintCustom constraintLogin;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutLogin;

  @NonNull
  public final com.core.utils.widget.ImageViewCustom loginIconImageView;

  /**
   * passwordTextInputLogin is the outer Material input container, and
   * passwordTextInputLoginEditText below is the edit field whose text is read.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout passwordTextInputLogin;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText passwordTextInputLoginEditText;

  @NonNull
  public final com.core.utils.widget.TextViewCustom titleTextViewLogin;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout userNameTextInputLogin;

  /**
   * A boxed Boolean, so three states exist: true, false and null before anything is set.
   */
  @Bindable
  protected java.lang.Boolean mLoading;

  /**
   * Null until a user name is set; getUserName passes that null on unchanged.
   */
  @Bindable
  protected java.lang.String mUserName;

  /**
   * The ten views are assigned in parameter order, so a subclass must pass them in exactly this
   * sequence; a swapped pair of the same type would compile but bind the wrong view.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.core.utils.widget.ImageViewCustom buttonCancelLogin,
      com.core.utils.widget.ButtonCustom buttonForgotPassLogin,
      com.core.utils.widget.ButtonCustom buttonSubmitLogin,
      com.core.utils.widget.ConstraintCustom constraintLogin,
      androidx.constraintlayout.widget.ConstraintLayout layoutLogin,
      com.core.utils.widget.ImageViewCustom loginIconImageView,
      com.google.android.material.textfield.TextInputLayout passwordTextInputLogin,
      com.google.android.material.textfield.TextInputEditText passwordTextInputLoginEditText,
      com.core.utils.widget.TextViewCustom titleTextViewLogin,
      androidx.constraintlayout.widget.ConstraintLayout userNameTextInputLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancelLogin = buttonCancelLogin;
    this.buttonForgotPassLogin = buttonForgotPassLogin;
    this.buttonSubmitLogin = buttonSubmitLogin;
    this.constraintLogin = constraintLogin;
    this.layoutLogin = layoutLogin;
    this.loginIconImageView = loginIconImageView;
    this.passwordTextInputLogin = passwordTextInputLogin;
    this.passwordTextInputLoginEditText = passwordTextInputLoginEditText;
    this.titleTextViewLogin = titleTextViewLogin;
    this.userNameTextInputLogin = userNameTextInputLogin;
  }

  /**
   * No body here; the value getLoading returns is whatever was last stored in mLoading.
   */
  public abstract void setLoading(@Nullable java.lang.Boolean loading);

  @Nullable
  public java.lang.Boolean getLoading() {
    return mLoading;
  }

  /**
   * Declared for subclasses; this class itself never writes mUserName.
   */
  public abstract void setUserName(@Nullable java.lang.String userName);

  @Nullable
  public java.lang.String getUserName() {
    return mUserName;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_login under root and attaches it only if attachToRoot is true.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the inflated root detached; the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    // Same lookup as the two-argument form, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only works if view is the root of fragment_login; any other layout's root yields a
    // different binding type.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
