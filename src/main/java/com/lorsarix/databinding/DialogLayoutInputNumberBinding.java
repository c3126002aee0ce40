/*
 * Gives typed access to the five views of the number-input dialog layout: a title text view, an
 * edit text, cancel and save buttons, and a plain view. There are no bindable variables, so
 * callers work with the views directly after inflating. Overloads without a component argument
 * delegate to their deprecated siblings with DataBindingUtil's default component. All inflate
 * paths hand R.layout.dialog_layout_input_number to ViewDataBinding, and bind casts the binding it
 * finds for an existing view.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ButtonCustom;
import com.core.utils.widget.EditTextCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class DialogLayoutInputNumberBinding extends ViewDataBinding {
  @NonNull
  public final ButtonCustom inputNumberCancelButton;

  @NonNull
  public final EditTextCustom inputNumberEditText;

  @NonNull
  public final ButtonCustom inputNumberSaveButton;

  @NonNull
  public final TextViewCustom inputNumberTitleTextView;

  /**
   * Typed only as View, so anything beyond base View methods needs a cast.
   */
  @NonNull
  public final View inputNumberView;

  /**
   * Parameters follow alphabetical order of field name rather than layout order. The subclass
   * therefore passes slots 4, 2, 5, 1 and 3, in that sequence.
   */
  public DialogLayoutInputNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonCustom inputNumberCancelButton, EditTextCustom inputNumberEditText,
      ButtonCustom inputNumberSaveButton, TextViewCustom inputNumberTitleTextView,
      View inputNumberView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputNumberCancelButton = inputNumberCancelButton;
    this.inputNumberEditText = inputNumberEditText;
    this.inputNumberSaveButton = inputNumberSaveButton;
    this.inputNumberTitleTextView = inputNumberTitleTextView;
    this.inputNumberView = inputNumberView;
  }

  @NonNull
  public static DialogLayoutInputNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogLayoutInputNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout's root unattached, without parent
    // layout parameters.
    return ViewDataBinding.<DialogLayoutInputNumberBinding>inflateInternal(inflater, R.layout.dialog_layout_input_number, null, false, component);
  }

  @NonNull
  public static DialogLayoutInputNumberBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogLayoutInputNumberBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the tree is not added
    // to it.
    return ViewDataBinding.<DialogLayoutInputNumberBinding>inflateInternal(inflater, R.layout.dialog_layout_input_number, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLayoutInputNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static DialogLayoutInputNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only valid for a view inflated from this layout, because the found binding is cast to this
    // type.
    return (DialogLayoutInputNumberBinding)bind(component, view, R.layout.dialog_layout_input_number);
  }
}
