/*
 * Gives typed access to the text-input dialog layout: a title text view, a TextInputLayout, action
 * and cancel buttons, and a plain view. It also holds two nullable strings, a title and an accept
 * action. The getters read protected fields that a concrete subclass writes when it implements the
 * abstract setters. Static inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component to their deprecated siblings, which all use
 * R.layout.dialog_layout_input_text.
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
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogLayoutInputTextBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustom dialogTitleTextView;

  /**
   * Typed as TextInputLayout, so the typed text is reached through its inner field, for example
   * getEditText(), which can return null.
   */
  @NonNull
  public final TextInputLayout inputEditText;

  @NonNull
  public final ButtonCustom inputTextActionButton;

  @NonNull
  public final ButtonCustom inputTextCancelButton;

  /**
   * Typed only as View, so anything beyond base View methods needs a cast.
   */
  @NonNull
  public final View inputTextView;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mAcceptAction;

  /**
   * Parameters follow alphabetical order of field name (dialogTitleTextView, inputEditText,
   * inputTextActionButton, inputTextCancelButton, inputTextView), so the subclass must pass its
   * views in that order, not in layout order.
   */
  public DialogLayoutInputTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewCustom dialogTitleTextView, TextInputLayout inputEditText,
      ButtonCustom inputTextActionButton, ButtonCustom inputTextCancelButton, View inputTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTitleTextView = dialogTitleTextView;
    this.inputEditText = inputEditText;
    this.inputTextActionButton = inputTextActionButton;
    this.inputTextCancelButton = inputTextCancelButton;
    this.inputTextView = inputTextView;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setAcceptAction(@Nullable String AcceptAction);

  @Nullable
  public String getAcceptAction() {
    return mAcceptAction;
  }

  @NonNull
  public static DialogLayoutInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogLayoutInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout's root unattached, so no parent
    // layout parameters are applied to it.
    return ViewDataBinding.<DialogLayoutInputTextBinding>inflateInternal(inflater, R.layout.dialog_layout_input_text, null, false, component);
  }

  @NonNull
  public static DialogLayoutInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogLayoutInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated tree is
    // not added to it.
    return ViewDataBinding.<DialogLayoutInputTextBinding>inflateInternal(inflater, R.layout.dialog_layout_input_text, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLayoutInputTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static DialogLayoutInputTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from this layout, because the found binding is cast to this
    // type.
    return (DialogLayoutInputTextBinding)bind(component, view, R.layout.dialog_layout_input_text);
  }
}
