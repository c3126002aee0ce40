/*
 * Declares the binding for the layout_item_select_template_user layout. It exposes a
 * ConstraintCustom container plus title and subtitle TextViewCustom views, and holds one bindable
 * string, value. The inflate and bind factories all reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout resource. The concrete subclass implements setValue to
 * store the string and schedule the update, and getValue returns whatever was last stored.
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
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemSelectTemplateUserBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintCustom constraint;

  @NonNull
  public final TextViewCustom subtitleTextView;

  @NonNull
  public final TextViewCustom titleTextView;

  @Bindable
  protected String mValue;

  /**
   * The subclass passes the three views found in the inflated tree in this parameter order.
   * _localFieldCount is the number of observable fields it tracks.
   */
  public LayoutItemSelectTemplateUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintCustom constraint, TextViewCustom subtitleTextView,
      TextViewCustom titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static LayoutItemSelectTemplateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered with DataBindingUtil for binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutItemSelectTemplateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the cast assumes that layout
    // resource yields this binding type.
    return (LayoutItemSelectTemplateUserBinding)ViewDataBinding.<LayoutItemSelectTemplateUserBinding>inflateInternal(inflater, R.layout.layout_item_select_template_user, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemSelectTemplateUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutItemSelectTemplateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back unattached, with no parent layout params applied, so the caller must add
    // it to a container.
    return (LayoutItemSelectTemplateUserBinding)ViewDataBinding.<LayoutItemSelectTemplateUserBinding>inflateInternal(inflater, R.layout.layout_item_select_template_user, null, false, component);
  }

  /**
   * Binds a root view already inflated from this layout, such as one held by a list view holder.
   */
  public static LayoutItemSelectTemplateUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutItemSelectTemplateUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutItemSelectTemplateUserBinding)ViewDataBinding.<LayoutItemSelectTemplateUserBinding>bind(component, view, R.layout.layout_item_select_template_user);
  }

  /**
   * Implementations store value and request a rebind, so the views change only when pending
   * bindings execute.
   */
  public abstract void setValue(@Nullable String Value);

  @Nullable
  public String getValue() {
    return mValue;
  }
}
