/*
 * Abstract data-binding class for the switch cell layout. It holds the four views taken from the
 * inflated hierarchy and six bindable values exposed through getters. It declares abstract setters
 * that a subclass must implement to push those values into the views. Static inflate and bind
 * overloads produce instances for R.layout.layout_item_cell_switch, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemCellSwitchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintCustom itemCellSwitchConstraint;

  /**
   * This is a nested binding for the included title layout, not a plain view, so title, error,
   * mandatory and editable state reach the title through its own setters.
   */
  @NonNull
  public final LayoutItemCellTitleBinding itemCellSwitchTitleLayout;

  @NonNull
  public final TextViewCustom itemCellSwitchValueTextView;

  @NonNull
  public final SwitchCompat itemCellSwitchView;

  /**
   * Only the subclass setters assign these fields; the getters return them unchanged, so reading
   * any of them before its setter runs yields null.
   */
  @Bindable
  protected Boolean mMandatory;

  @Bindable
  protected Boolean mEditable;

  @Bindable
  protected String mError;

  @Bindable
  protected String mName;

  @Bindable
  protected String mSwitchField;

  @Bindable
  protected Boolean mIsSelected;

  /**
   * Views arrive already located in the inflated hierarchy; _localFieldCount tells ViewDataBinding
   * how many observed local fields this binding tracks.
   */
  public LayoutItemCellSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintCustom itemCellSwitchConstraint, LayoutItemCellTitleBinding itemCellSwitchTitleLayout,
      TextViewCustom itemCellSwitchValueTextView, SwitchCompat itemCellSwitchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCellSwitchConstraint = itemCellSwitchConstraint;
    this.itemCellSwitchTitleLayout = itemCellSwitchTitleLayout;
    this.itemCellSwitchValueTextView = itemCellSwitchValueTextView;
    this.itemCellSwitchView = itemCellSwitchView;
  }

  /**
   * Each setter is abstract; LayoutItemCellSwitchBindingImpl stores the value, marks a dirty bit
   * and requests a rebind, so the views change only on the next binding pass, not inside the
   * setter.
   */
  public abstract void setMandatory(@Nullable Boolean Mandatory);

  @Nullable
  public Boolean getMandatory() {
    return mMandatory;
  }

  public abstract void setEditable(@Nullable Boolean Editable);

  @Nullable
  public Boolean getEditable() {
    return mEditable;
  }

  public abstract void setError(@Nullable String Error);

  @Nullable
  public String getError() {
    return mError;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setSwitchField(@Nullable String SwitchField);

  @Nullable
  public String getSwitchField() {
    return mSwitchField;
  }

  public abstract void setIsSelected(@Nullable Boolean IsSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static LayoutItemCellSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the parent supplies layout params without the
    // view being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCellSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<LayoutItemCellSwitchBinding>inflateInternal(inflater, R.layout.layout_item_cell_switch, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemCellSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCellSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so no parent layout params are applied to the inflated root.
    return ViewDataBinding.<LayoutItemCellSwitchBinding>inflateInternal(inflater, R.layout.layout_item_cell_switch, null, false, component);
  }

  public static LayoutItemCellSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemCellSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated rather than inflating a new one, and casts the base
    // bind result to this type.
    return (LayoutItemCellSwitchBinding)bind(component, view, R.layout.layout_item_cell_switch);
  }
}
