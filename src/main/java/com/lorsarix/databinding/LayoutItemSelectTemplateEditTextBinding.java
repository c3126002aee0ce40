/*
 * Declares the binding for the layout_item_select_template_edit_text layout. It exposes the
 * layout's EditTextCustom as titleEditText and holds two bindable strings, hint and value. Every
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout resource. The concrete subclass implements setHint and setValue, which store the
 * string and schedule the view update. The getters just return the last stored value.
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

import com.core.utils.widget.EditTextCustom;
import com.lorsarix.R;

public abstract class LayoutItemSelectTemplateEditTextBinding extends ViewDataBinding {
  @NonNull
  public final EditTextCustom titleEditText;

  @Bindable
  protected String mHint;

  @Bindable
  protected String mValue;

  /**
   * The subclass supplies the edit text it located in the inflated tree. _localFieldCount is how
   * many observable fields it watches, and the shown implementation passes zero.
   */
  public LayoutItemSelectTemplateEditTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditTextCustom titleEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleEditText = titleEditText;
  }

  @NonNull
  public static LayoutItemSelectTemplateEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered with DataBindingUtil, so any binding
    // adapters supplied through it apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutItemSelectTemplateEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for its root,
    // cast to this type.
    return (LayoutItemSelectTemplateEditTextBinding)ViewDataBinding.<LayoutItemSelectTemplateEditTextBinding>inflateInternal(inflater, R.layout.layout_item_select_template_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemSelectTemplateEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutItemSelectTemplateEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached and no parent
    // layout params are applied. The caller must add it to a container itself.
    return (LayoutItemSelectTemplateEditTextBinding)ViewDataBinding.<LayoutItemSelectTemplateEditTextBinding>inflateInternal(inflater, R.layout.layout_item_select_template_edit_text, null, false, component);
  }

  /**
   * Wraps a root view already inflated from this layout instead of inflating a new one.
   */
  public static LayoutItemSelectTemplateEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutItemSelectTemplateEditTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutItemSelectTemplateEditTextBinding)ViewDataBinding.<LayoutItemSelectTemplateEditTextBinding>bind(component, view, R.layout.layout_item_select_template_edit_text);
  }

  /**
   * Implementations store the hint and request a rebind, so the view shows it only once pending
   * bindings execute.
   */
  public abstract void setHint(@Nullable String Hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  public abstract void setValue(@Nullable String Value);

  @Nullable
  public String getValue() {
    return mValue;
  }
}
