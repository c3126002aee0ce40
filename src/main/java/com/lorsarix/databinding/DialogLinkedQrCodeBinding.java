/*
 * Declares the view fields and bindable values of the linked QR code dialog, which an
 * implementation subclass fills and keeps in step with the views. The constructor receives the
 * three views already looked up by the subclass. The abstract setters leave storing a value and
 * scheduling a rebind to that subclass, and the getters only read the stored fields. The static
 * inflate and bind methods all end in ViewDataBinding with the layout resource, and the
 * non-deprecated ones supply DataBindingUtil's default component.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

abstract public class DialogLinkedQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustom emptyTextView;

  @NonNull
  public final Toolbar linkedQrCodeToolbat;

  @NonNull
  public final RecyclerView recyclerViewLinkedQrCode;

  /**
   * Null until set; the implementation unboxes it so that null counts as false.
   */
  @Bindable
  protected Boolean mEmptyList;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the implementation
   * passes 0.
   */
  public DialogLinkedQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewCustom emptyTextView, Toolbar linkedQrCodeToolbat, RecyclerView recyclerViewLinkedQrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTextView = emptyTextView;
    this.linkedQrCodeToolbat = linkedQrCodeToolbat;
    this.recyclerViewLinkedQrCode = recyclerViewLinkedQrCode;
  }

  public abstract void setEmptyList(@Nullable Boolean emptyList);

  @Nullable
  public Boolean getEmptyList() {
    return mEmptyList;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static DialogLinkedQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The three-argument form supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLinkedQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLinkedQrCodeBinding>inflateInternal(inflater, R.layout.dialog_linked_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLinkedQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLinkedQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root is returned unattached to any container.
    return ViewDataBinding.<DialogLinkedQrCodeBinding>inflateInternal(inflater, R.layout.dialog_linked_qr_code, null, false, component);
  }

  public static DialogLinkedQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLinkedQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLinkedQrCodeBinding)ViewDataBinding.<DialogLinkedQrCodeBinding>bind(component, view, R.layout.dialog_linked_qr_code);
  }
}
