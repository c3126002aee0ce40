/*
 * Declares the base binding for the visibility-projects item layout. It exposes a
 * ConstraintCustom, a RecyclerView and an included title-cell binding, plus three bindable values:
 * editable, error and title. Getters return the stored fields, while the setters and all rebinding
 * are left to a subclass. Each static inflate and bind method resolves to
 * R.layout.layout_item_cell_visibility_projects, using the default DataBindingComponent unless a
 * component is passed in.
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
import androidx.recyclerview.widget.RecyclerView;

import com.core.utils.widget.ConstraintCustom;
import com.lorsarix.R;

public abstract class LayoutItemCellVisibilityProjectsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintCustom cellItemVisibilityProjectsConstraint;

  @NonNull
  public final RecyclerView cellItemVisibilityProjectsRecycler;

  /**
   * This is a nested binding, not a view; the title cell's own values are set through its setters.
   */
  @NonNull
  public final LayoutItemCellTitleBinding cellItemVisibilityProjectsTitleLayout;

  @Bindable
  protected Boolean mEditable;

  @Bindable
  protected String mError;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is the number of observable slots that the subclass registers.
   */
  public LayoutItemCellVisibilityProjectsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintCustom cellItemVisibilityProjectsConstraint,
      RecyclerView cellItemVisibilityProjectsRecycler,
      LayoutItemCellTitleBinding cellItemVisibilityProjectsTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellItemVisibilityProjectsConstraint = cellItemVisibilityProjectsConstraint;
    this.cellItemVisibilityProjectsRecycler = cellItemVisibilityProjectsRecycler;
    this.cellItemVisibilityProjectsTitleLayout = cellItemVisibilityProjectsTitleLayout;
  }

  /**
   * Abstract so that the implementing class can set its dirty bits and request a rebind.
   */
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

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutItemCellVisibilityProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set with DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCellVisibilityProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and binds it in one step. attachToRoot means the same as it does for
    // LayoutInflater.
    return ViewDataBinding.<LayoutItemCellVisibilityProjectsBinding>inflateInternal(inflater, R.layout.layout_item_cell_visibility_projects, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemCellVisibilityProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCellVisibilityProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<LayoutItemCellVisibilityProjectsBinding>inflateInternal(inflater, R.layout.layout_item_cell_visibility_projects, null, false, component);
  }

  @NonNull
  public static LayoutItemCellVisibilityProjectsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCellVisibilityProjectsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view, which is expected to have been inflated from this layout.
    return (LayoutItemCellVisibilityProjectsBinding)bind(component, view, R.layout.layout_item_cell_visibility_projects);
  }
}
