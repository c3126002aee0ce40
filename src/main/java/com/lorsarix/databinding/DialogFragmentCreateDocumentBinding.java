/*
 * Declares handles to the views of dialog_fragment_create_document, two string variables,
 * layerName and ticketUuid, and the static ways to inflate that layout or bind to a view already
 * inflated from it. Each public final field is set once by the constructor to one view. The
 * variable setters are abstract, so a subclass decides how values reach the views, and the getters
 * return what was last stored. The inflate and bind overloads without a component argument forward
 * to those that take DataBindingUtil's default component.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ButtonCustom;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract, so the two variable setters must come from a subclass; ViewDataBinding supplies
 * rebinding and layout lookup.
 */
public abstract class DialogFragmentCreateDocumentBinding extends ViewDataBinding {
  /**
   * Both buttons are only exposed here; nothing in this class attaches click handling to them.
   */
  @NonNull
  public final ButtonCustom cancelButton;

  @NonNull
  public final ConstraintCustom documentAddConstraint;

  /**
   * Holds a TextInputLayout, so the entered title is read through its getEditText(), which may
   * return null.
   */
  @NonNull
  public final TextInputLayout documentTitleEditText;

  @NonNull
  public final TextViewCustom extensionTextView;

  @NonNull
  public final ConstraintCustom layerConstraint;

  @NonNull
  public final TextViewCustom layerDescTextView;

  @NonNull
  public final ImageViewCustom layerImageView;

  @NonNull
  public final TextViewCustom layerTextView;

  /**
   * A ConstraintLayout Guideline: it positions other views and shows no content of its own.
   */
  @NonNull
  public final Guideline middleGuide;

  @NonNull
  public final ButtonCustom okButton;

  @NonNull
  public final TextViewCustom titleTextView;

  @NonNull
  public final ConstraintCustom uploadConstraint;

  @NonNull
  public final ImageViewCustom uploadImageView;

  @NonNull
  public final TextViewCustom uploadTextView;

  /**
   * Both variables are nullable strings that stay null until their setters run.
   */
  @Bindable
  protected String mLayerName;

  @Bindable
  protected String mTicketUuid;

  /**
   * Parameters follow the field order; several share a type, so a caller that swaps two of them
   * still compiles but wires the wrong view.
   */
  public DialogFragmentCreateDocumentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonCustom cancelButton,
      ConstraintCustom documentAddConstraint, TextInputLayout documentTitleEditText,
      TextViewCustom extensionTextView, ConstraintCustom layerConstraint,
      TextViewCustom layerDescTextView, ImageViewCustom layerImageView,
      TextViewCustom layerTextView, Guideline middleGuide, ButtonCustom okButton,
      TextViewCustom titleTextView, ConstraintCustom uploadConstraint,
      ImageViewCustom uploadImageView, TextViewCustom uploadTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.documentAddConstraint = documentAddConstraint;
    this.documentTitleEditText = documentTitleEditText;
    this.extensionTextView = extensionTextView;
    this.layerConstraint = layerConstraint;
    this.layerDescTextView = layerDescTextView;
    this.layerImageView = layerImageView;
    this.layerTextView = layerTextView;
    this.middleGuide = middleGuide;
    this.okButton = okButton;
    this.titleTextView = titleTextView;
    this.uploadConstraint = uploadConstraint;
    this.uploadImageView = uploadImageView;
    this.uploadTextView = uploadTextView;
  }

  /**
   * How a value reaches the views is left to the subclass; the getter only returns the stored
   * value.
   */
  public abstract void setLayerName(@Nullable String layerName);

  @Nullable
  public String getLayerName() {
    return mLayerName;
  }

  public abstract void setTicketUuid(@Nullable String ticketUuid);

  @Nullable
  public String getTicketUuid() {
    return mTicketUuid;
  }

  /**
   * Delegates with DataBindingUtil's default component; attachToRoot behaves as in LayoutInflater.
   */
  @NonNull
  public static DialogFragmentCreateDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean) or
   * the Component-specific generated Binding class instead.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentCreateDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_fragment_create_document and returns its binding,
    // typed by the explicit type argument.
    return ViewDataBinding.<DialogFragmentCreateDocumentBinding>inflateInternal(inflater, R.layout.dialog_fragment_create_document, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static DialogFragmentCreateDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean) or
   * the Component-specific generated Binding class instead.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentCreateDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentCreateDocumentBinding>inflateInternal(inflater, R.layout.dialog_fragment_create_document, null, false, component);
  }

  /**
   * Binds a view already inflated from dialog_fragment_create_document instead of inflating a new
   * one.
   */
  public static DialogFragmentCreateDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View) or the Component-specific
   * generated Binding class instead.
   */
  @Deprecated
  public static DialogFragmentCreateDocumentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view belongs to dialog_fragment_create_document, the layout id passed
    // to the base bind.
    return (DialogFragmentCreateDocumentBinding)bind(component, view, R.layout.dialog_fragment_create_document);
  }
}
