/*
 * Declares the six views and four bindable values of a hierarchy list item, with static factories
 * for inflating or binding layout_hierarchy_list_item. The setters are abstract, so a concrete
 * subclass decides how each value reaches the views, and the getters return the protected fields
 * as the subclass last stored them. The inflate overloads without a component delegate to the
 * deprecated ones, passing the default binding component.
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

import com.core.dto.info.ListEntryInfo;
import com.core.utils.widget.CheckBoxCustom;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutHierarchyListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustom hierarchyListBadgeTextView;

  @NonNull
  public final CheckBoxCustom hierarchyListCheckBox;

  @NonNull
  public final ConstraintCustom hierarchyListConstraint;

  @NonNull
  public final TextViewCustom hierarchyListNameTextView;

  @NonNull
  public final TextViewCustom hierarchyListPathTextView;

  @NonNull
  public final RelativeLayout hierarchyShowSelected;

  /**
   * Boxed Booleans, so each of these flags may be null as well as true or false.
   */
  @Bindable
  protected Boolean mAllowMultiSelection;

  @Bindable
  protected ListEntryInfo mInfo;

  @Bindable
  protected Boolean mSelectable;

  @Bindable
  protected Boolean mShowPath;

  /**
   * Receives the six views already found in the inflated item and keeps them in final fields;
   * _localFieldCount goes to the superclass unchanged.
   */
  public LayoutHierarchyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewCustom hierarchyListBadgeTextView, CheckBoxCustom hierarchyListCheckBox,
      ConstraintCustom hierarchyListConstraint, TextViewCustom hierarchyListNameTextView,
      TextViewCustom hierarchyListPathTextView, RelativeLayout hierarchyShowSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hierarchyListBadgeTextView = hierarchyListBadgeTextView;
    this.hierarchyListCheckBox = hierarchyListCheckBox;
    this.hierarchyListConstraint = hierarchyListConstraint;
    this.hierarchyListNameTextView = hierarchyListNameTextView;
    this.hierarchyListPathTextView = hierarchyListPathTextView;
    this.hierarchyShowSelected = hierarchyShowSelected;
  }

  /**
   * Abstract like the other three setters; getAllowMultiSelection just returns whatever value was
   * stored.
   */
  public abstract void setAllowMultiSelection(@Nullable Boolean AllowMultiSelection);

  @Nullable
  public Boolean getAllowMultiSelection() {
    return mAllowMultiSelection;
  }

  public abstract void setInfo(@Nullable ListEntryInfo Info);

  @Nullable
  public ListEntryInfo getInfo() {
    return mInfo;
  }

  public abstract void setSelectable(@Nullable Boolean Selectable);

  @Nullable
  public Boolean getSelectable() {
    return mSelectable;
  }

  public abstract void setShowPath(@Nullable Boolean ShowPath);

  @Nullable
  public Boolean getShowPath() {
    return mShowPath;
  }

  @NonNull
  public static LayoutHierarchyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component on to the deprecated overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHierarchyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, which list containers
    // commonly need when creating item views.
    return ViewDataBinding.<LayoutHierarchyListItemBinding>inflateInternal(inflater, R.layout.layout_hierarchy_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHierarchyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHierarchyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must add the returned binding's root view to a container
    // itself.
    return ViewDataBinding.<LayoutHierarchyListItemBinding>inflateInternal(inflater, R.layout.layout_hierarchy_list_item, null, false, component);
  }

  public static LayoutHierarchyListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHierarchyListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_hierarchy_list_item, whose id
    // is passed to select the binding class.
    return (LayoutHierarchyListItemBinding)bind(component, view, R.layout.layout_hierarchy_list_item);
  }
}
