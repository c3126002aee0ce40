/*
 * Abstract binding for one list-item layout that holds a check box, a constraint container, a
 * separator view and a title text view, plus two bindable values, name and selected. Setters are
 * abstract, so a subclass decides how the values reach the views, while the getters here only
 * return the stored fields. The static inflate overloads build the view tree from
 * layout_item_ifc_type_show_hide, and bind attaches to a tree that already exists; overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemIfcTypeShowHideBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ConstraintCustom constraint;

  @NonNull
  public final View separator;

  @NonNull
  public final TextViewCustom titleTextView;

  /**
   * Holds the last value given to setName; getName returns it without reading the view.
   */
  @Bindable
  protected String mName;

  /**
   * Boxed so null is allowed; how null maps to the check box state is left to the subclass.
   */
  @Bindable
  protected Boolean mSelected;

  /**
   * The views arrive already resolved, so these final fields are never looked up again;
   * _localFieldCount is the number of observable fields the binding will track.
   */
  public LayoutItemIfcTypeShowHideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkBox, ConstraintCustom constraint,
      View separator, TextViewCustom titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.constraint = constraint;
    this.separator = separator;
    this.titleTextView = titleTextView;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setSelected(@Nullable Boolean Selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static LayoutItemIfcTypeShowHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is left
    // without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemIfcTypeShowHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemIfcTypeShowHideBinding>inflateInternal(inflater, R.layout.layout_item_ifc_type_show_hide, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemIfcTypeShowHideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemIfcTypeShowHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<LayoutItemIfcTypeShowHideBinding>inflateInternal(inflater, R.layout.layout_item_ifc_type_show_hide, null, false, component);
  }

  public static LayoutItemIfcTypeShowHideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemIfcTypeShowHideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id must match the layout the view was inflated from; the result is cast to this
    // binding type.
    return (LayoutItemIfcTypeShowHideBinding)bind(component, view, R.layout.layout_item_ifc_type_show_hide);
  }
}
