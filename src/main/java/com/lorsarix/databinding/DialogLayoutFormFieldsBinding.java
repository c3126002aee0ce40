/*
 * Exposes the single recycler view of the form-fields dialog layout, plus static methods that
 * inflate the layout or attach to an existing instance of it. There is no bindable variable, so
 * the binding carries only that view reference. Overloads without a component argument delegate to
 * their deprecated siblings with DataBindingUtil's default component, and every path uses
 * R.layout.dialog_layout_form_fields.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsarix.R;

public abstract class DialogLayoutFormFieldsBinding extends ViewDataBinding {
  /**
   * Final and non-null, so the subclass constructor has to supply it.
   */
  @NonNull
  public final RecyclerView formFieldsRecyclerView;

  public DialogLayoutFormFieldsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView formFieldsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formFieldsRecyclerView = formFieldsRecyclerView;
  }

  @NonNull
  public static DialogLayoutFormFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogLayoutFormFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout's root unattached, so no parent
    // layout parameters are applied to it.
    return ViewDataBinding.<DialogLayoutFormFieldsBinding>inflateInternal(inflater, R.layout.dialog_layout_form_fields, null, false, component);
  }

  @NonNull
  public static DialogLayoutFormFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogLayoutFormFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the tree is not added
    // to it.
    return ViewDataBinding.<DialogLayoutFormFieldsBinding>inflateInternal(inflater, R.layout.dialog_layout_form_fields, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLayoutFormFieldsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static DialogLayoutFormFieldsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only valid for a view inflated from this layout, because the result is cast to this binding
    // type.
    return (DialogLayoutFormFieldsBinding)bind(component, view, R.layout.dialog_layout_form_fields);
  }
}
