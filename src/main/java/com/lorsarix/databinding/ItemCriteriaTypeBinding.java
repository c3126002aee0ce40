/*
 * Declares the typed view handles and two bindable values for the item_criteria_type layout: a
 * title string and a nullable Boolean selection. The setters are abstract, so a concrete subclass
 * decides how each change reaches the views. Every static factory either inflates that layout or
 * binds an existing view. The overloads without a component pass DataBindingUtil's default
 * component to the versions that take one.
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

import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class ItemCriteriaTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox itemCriteriaTypeChecker;

  @NonNull
  public final TextViewCustom itemCriteriaTypeTitle;

  @Bindable
  protected String mTitle;

  /**
   * Boxed so it can be null; the getter returns whatever was last set, null included.
   */
  @Bindable
  protected Boolean mSelected;

  /**
   * _localFieldCount is handed straight to ViewDataBinding; the two views arrive already cast from
   * the subclass's bindings array.
   */
  public ItemCriteriaTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox itemCriteriaTypeChecker, TextViewCustom itemCriteriaTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCriteriaTypeChecker = itemCriteriaTypeChecker;
    this.itemCriteriaTypeTitle = itemCriteriaTypeTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * The subclass stores the value in mSelected, marks it dirty and requests a rebind, so the
   * checkbox follows it.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ItemCriteriaTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. The DataBindingComponent instance is actually used at runtime.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemCriteriaTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCriteriaTypeBinding>inflateInternal(inflater, R.layout.item_criteria_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCriteriaTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component, so it also inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. The DataBindingComponent instance is actually used at runtime.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemCriteriaTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemCriteriaTypeBinding>inflateInternal(inflater, R.layout.item_criteria_type, null, false, component);
  }

  @NonNull
  public static ItemCriteriaTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. The DataBindingComponent instance is actually used at runtime.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemCriteriaTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for item_criteria_type through the given component; the cast narrows
    // the general ViewDataBinding result.
    return (ItemCriteriaTypeBinding)bind(component, view, R.layout.item_criteria_type);
  }
}
