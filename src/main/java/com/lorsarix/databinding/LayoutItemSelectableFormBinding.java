/*
 * Declares the binding for the layout_item_selectable_form layout. It exposes a ConstraintCustom
 * container, name and description TextViewCustom views and a RelativeLayout. It also holds three
 * bindable variables: isSelected, description and title. The inflate and bind factories all reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout resource. The concrete
 * subclass implements the three setters, each storing its value and scheduling a rebind, and the
 * getters return the last stored values.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemSelectableFormBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintCustom selectableFormConstraint;

  @NonNull
  public final TextViewCustom selectableFormDescriptionTextView;

  @NonNull
  public final TextViewCustom selectableFormNameTextView;

  @NonNull
  public final RelativeLayout selectableFormSelected;

  /**
   * A boxed Boolean, so null is a possible state; the shown implementation treats null as not
   * selected.
   */
  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected String mDescription;

  @Bindable
  protected String mTitle;

  /**
   * The subclass passes views by binding slot in this parameter order. The name and description
   * arguments are both TextViewCustom, so swapping them would still compile.
   */
  public LayoutItemSelectableFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintCustom selectableFormConstraint,
      TextViewCustom selectableFormDescriptionTextView, TextViewCustom selectableFormNameTextView,
      RelativeLayout selectableFormSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectableFormConstraint = selectableFormConstraint;
    this.selectableFormDescriptionTextView = selectableFormDescriptionTextView;
    this.selectableFormNameTextView = selectableFormNameTextView;
    this.selectableFormSelected = selectableFormSelected;
  }

  @NonNull
  public static LayoutItemSelectableFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutItemSelectableFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and hands back the binding created for it, cast to this
    // type.
    return (LayoutItemSelectableFormBinding)ViewDataBinding.<LayoutItemSelectableFormBinding>inflateInternal(inflater, R.layout.layout_item_selectable_form, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemSelectableFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutItemSelectableFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // container.
    return (LayoutItemSelectableFormBinding)ViewDataBinding.<LayoutItemSelectableFormBinding>inflateInternal(inflater, R.layout.layout_item_selectable_form, null, false, component);
  }

  /**
   * Binds a root view already inflated from this layout instead of inflating a new one.
   */
  public static LayoutItemSelectableFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutItemSelectableFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutItemSelectableFormBinding)ViewDataBinding.<LayoutItemSelectableFormBinding>bind(component, view, R.layout.layout_item_selectable_form);
  }

  /**
   * Implementations store the flag and request a rebind; the container colour and the selection
   * marker change when bindings execute.
   */
  public abstract void setIsSelected(@Nullable Boolean IsSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  /**
   * In the shown implementation, a null or empty description hides the description view.
   */
  public abstract void setDescription(@Nullable String Description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }
}
