/*
 * Abstract base for a button row exposing one ButtonCustom and two bindable values, a name string
 * and a shown flag. The implementation supplies the setters. Static inflate and bind helpers
 * create the binding for layout_item_ifc_type_show_hide_all_button or attach it to an existing
 * view, with the shorter overloads passing the default component.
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
import com.lorsarix.R;

public abstract class LayoutItemIfcTypeShowHideAllButtonBinding extends ViewDataBinding {
  @NonNull
  public final ButtonCustom hideShowIfcElementsBtn;

  /**
   * Written by the implementation's setter and returned as stored by getName.
   */
  @Bindable
  protected String mName;

  /**
   * A boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mShown;

  public LayoutItemIfcTypeShowHideAllButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonCustom hideShowIfcElementsBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hideShowIfcElementsBtn = hideShowIfcElementsBtn;
  }

  /**
   * Abstract; the implementation decides what storing a name triggers.
   */
  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setShown(@Nullable Boolean Shown);

  @Nullable
  public Boolean getShown() {
    return mShown;
  }

  @NonNull
  public static LayoutItemIfcTypeShowHideAllButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root. A null root means no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemIfcTypeShowHideAllButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutItemIfcTypeShowHideAllButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_ifc_type_show_hide_all_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemIfcTypeShowHideAllButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemIfcTypeShowHideAllButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent. The caller adds the returned root view.
    return (LayoutItemIfcTypeShowHideAllButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_ifc_type_show_hide_all_button, null, false, component);
  }

  public static LayoutItemIfcTypeShowHideAllButtonBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemIfcTypeShowHideAllButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutItemIfcTypeShowHideAllButtonBinding)bind(component, view, R.layout.layout_item_ifc_type_show_hide_all_button);
  }
}
