/*
 * Holds the views and one bindable title of the fragment_dialog_input_text layout: two buttons, a
 * title text view, a guideline and an edit text. Instances are created only through the static
 * inflate and bind methods, which pass the layout id to ViewDataBinding and return the concrete
 * subclass it builds. setTitle is abstract, so that subclass decides how the stored title reaches
 * the views, and getTitle only reads the protected field back.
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
import com.core.utils.widget.EditTextCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class FragmentDialogInputTextBinding extends ViewDataBinding {

  @NonNull
  public final ButtonCustom cancelButton;

  @NonNull
  public final TextViewCustom dialogTitleTextView;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final EditTextCustom inputEditText;

  @NonNull
  public final ButtonCustom saveButton;

  /**
   * Written only through the abstract setter and null until set.
   */
  @Bindable
  protected String mTitle;

  /**
   * Keeps views the subclass has already located. The local field count is passed unchanged to
   * ViewDataBinding.
   */
  public FragmentDialogInputTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonCustom cancelButton, TextViewCustom dialogTitleTextView,
      Guideline guide, EditTextCustom inputEditText, ButtonCustom saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.dialogTitleTextView = dialogTitleTextView;
    this.guide = guide;
    this.inputEditText = inputEditText;
    this.saveButton = saveButton;
  }

  /**
   * Null is accepted, and the subclass decides how it is shown.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentDialogInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent. With attachToRoot false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogInputTextBinding>inflateInternal(inflater, R.layout.fragment_dialog_input_text, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentDialogInputTextBinding>inflateInternal(inflater, R.layout.fragment_dialog_input_text, null, false, component);
  }

  /**
   * Binds an already inflated view, which must come from the same layout, instead of inflating a
   * new one.
   */
  public static FragmentDialogInputTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogInputTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDialogInputTextBinding)bind(component, view, R.layout.fragment_dialog_input_text);
  }
}
