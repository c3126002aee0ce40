/*
 * Declares the typed view holder for the layout_dialog_item_form_fields layout. It keeps final
 * references to the constraint root, an icon, a separator view and a title text, plus two bindable
 * values: a Boolean selectedIndex and a String value. Its inflate and bind overloads pass
 * layout_dialog_item_form_fields to the base inflateInternal or bind, using DataBindingUtil's
 * default component where none is given. The setters are abstract and left to the concrete
 * binding.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutDialogItemFormFieldsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageViewCustom iconImageView;

  @NonNull
  public final View separateView;

  @NonNull
  public final TextViewCustom titleTextView;

  /**
   * A boxed Boolean, so it can be null; getSelectedIndex returns whatever was last set, null
   * included.
   */
  @Bindable
  protected Boolean mSelectedIndex;

  @Bindable
  protected String mValue;

  /**
   * separateView is typed as a plain View, so any view class in the layout fits that slot.
   */
  public LayoutDialogItemFormFieldsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraint, ImageViewCustom iconImageView,
      View separateView, TextViewCustom titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.iconImageView = iconImageView;
    this.separateView = separateView;
    this.titleTextView = titleTextView;
  }

  public abstract void setSelectedIndex(@Nullable Boolean selectedIndex);

  @Nullable
  public Boolean getSelectedIndex() {
    return mSelectedIndex;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  @NonNull
  public static LayoutDialogItemFormFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; then nothing is attached, whatever attachToRoot says.
   */
  @NonNull
  @Deprecated
  public static LayoutDialogItemFormFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogItemFormFieldsBinding>inflateInternal(inflater, R.layout.layout_dialog_item_form_fields, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds getRoot() to the hierarchy.
   */
  @NonNull
  public static LayoutDialogItemFormFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogItemFormFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogItemFormFieldsBinding>inflateInternal(inflater, R.layout.layout_dialog_item_form_fields, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static LayoutDialogItemFormFieldsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogItemFormFieldsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutDialogItemFormFieldsBinding)bind(component, view, R.layout.layout_dialog_item_form_fields);
  }
}
