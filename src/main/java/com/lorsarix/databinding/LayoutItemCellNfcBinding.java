/*
 * Abstract binding for the NFC cell layout: it holds the bindable editable, error and mandatory
 * values, the located views and the included title binding, and offers inflate and bind factories
 * for R.layout.layout_item_cell_nfc. The setters are abstract and implemented in
 * LayoutItemCellNfcBindingImpl.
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

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemCellNfcBinding extends ViewDataBinding {
  /**
   * Backing values for the abstract setters; the getters return them as last set, which may be
   * null.
   */
  @Bindable
  protected Boolean mEditable;

  @Bindable
  protected String mError;

  @Bindable
  protected Boolean mMandatory;

  @NonNull
  public final ConstraintCustom constraint;

  @NonNull
  public final ImageViewCustom numberImageView;

  @NonNull
  public final TextViewCustom numberTextView;

  @NonNull
  public final LayoutItemCellTitleBinding titleLayout;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the views arrive
   * already located in the inflated layout.
   */
  public LayoutItemCellNfcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintCustom constraint, ImageViewCustom numberImageView, TextViewCustom numberTextView,
      LayoutItemCellTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.numberImageView = numberImageView;
    this.numberTextView = numberTextView;
    this.titleLayout = titleLayout;
  }

  /**
   * Implemented by the subclass, which stores the value and schedules a rebind.
   */
  public abstract void setEditable(@Nullable Boolean editable);

  @Nullable
  public Boolean getEditable() {
    return mEditable;
  }

  public abstract void setError(@Nullable String error);

  @Nullable
  public String getError() {
    return mError;
  }

  public abstract void setMandatory(@Nullable Boolean mandatory);

  @Nullable
  public Boolean getMandatory() {
    return mMandatory;
  }

  @NonNull
  public static LayoutItemCellNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default binding component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCellNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<LayoutItemCellNfcBinding>inflateInternal(inflater, R.layout.layout_item_cell_nfc, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemCellNfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCellNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is not attached anywhere.
    return ViewDataBinding.<LayoutItemCellNfcBinding>inflateInternal(inflater, R.layout.layout_item_cell_nfc, null, false, component);
  }

  public static LayoutItemCellNfcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemCellNfcBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was already inflated from layout_item_cell_nfc instead of inflating a
    // new one.
    return (LayoutItemCellNfcBinding)bind(component, view, R.layout.layout_item_cell_nfc);
  }
}
