/*
 * Base binding for the single-item list cell layout: it holds the five views the layout exposes,
 * including an included title binding, and eight bindable values that subclasses set. Getters
 * return whatever the protected fields last held; the setters are abstract, so storing and
 * applying values is left to subclasses. The static inflate and bind overloads without a component
 * use DataBindingUtil's default component and pass R.layout.layout_item_cell_list_single to
 * ViewDataBinding, then cast the result to this type.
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
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemCellListSingleBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.core.utils.widget.ConstraintCustom itemSingleListConstraint;

  @NonNull
  public final com.core.utils.widget.ImageViewCustom itemSingleListIcon;

  @NonNull
  public final com.core.utils.widget.TextViewCustom itemSingleListName;

  @NonNull
  public final com.core.utils.widget.TextViewCustom itemSingleListPath;

  @NonNull
  public final com.lorsarix.databinding.LayoutItemCellTitleBinding itemSingleListTitleLayout;

  @Bindable
  protected Boolean mMandatory;

  @Bindable
  protected Boolean mEditable;

  @Bindable
  protected String mError;

  @Bindable
  protected String mName;

  @Bindable
  protected String mPath;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mTitleDescription;

  @Bindable
  protected Boolean mDescriptionShown;

  /**
   * Only stores the views passed by the caller; _localFieldCount goes to ViewDataBinding, which
   * uses it to size the set of fields it observes for changes.
   */
  public LayoutItemCellListSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintCustom itemSingleListConstraint,
      ImageViewCustom itemSingleListIcon, TextViewCustom itemSingleListName,
      TextViewCustom itemSingleListPath, LayoutItemCellTitleBinding itemSingleListTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSingleListConstraint = itemSingleListConstraint;
    this.itemSingleListIcon = itemSingleListIcon;
    this.itemSingleListName = itemSingleListName;
    this.itemSingleListPath = itemSingleListPath;
    this.itemSingleListTitleLayout = itemSingleListTitleLayout;
  }

  public abstract void setMandatory(@Nullable Boolean mMandatory);

  @Nullable
  public Boolean getMandatory() {
    // Returns the stored field without unboxing, so null is possible before any value is set.
    return mMandatory;
  }

  public abstract void setEditable(@Nullable Boolean mEditable);

  @Nullable
  public Boolean getEditable() {
    return mEditable;
  }

  public abstract void setError(@Nullable String mError);

  @Nullable
  public String getError() {
    return mError;
  }

  public abstract void setName(@Nullable String mName);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setPath(@Nullable String mPath);

  @Nullable
  public String getPath() {
    return mPath;
  }

  public abstract void setTitle(@Nullable String mTitle);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitleDescription(@Nullable String mTitleDescription);

  @Nullable
  public String getTitleDescription() {
    return mTitleDescription;
  }

  public abstract void setDescriptionShown(@Nullable Boolean mDescriptionShown);

  @Nullable
  public Boolean getDescriptionShown() {
    return mDescriptionShown;
  }

  @NonNull
  public static LayoutItemCellListSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the view is inflated against
    // root but not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemCellListSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, cast to this type.
    return ViewDataBinding.<LayoutItemCellListSingleBinding>inflateInternal(inflater, R.layout.layout_item_cell_list_single, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemCellListSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view's layout params are not resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemCellListSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemCellListSingleBinding>inflateInternal(inflater, R.layout.layout_item_cell_list_single, null, false, component);
  }

  public static LayoutItemCellListSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemCellListSingleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast fails if the view belongs to another
    // layout's binding.
    return (LayoutItemCellListSingleBinding)bind(component, view, R.layout.layout_item_cell_list_single);
  }
}
