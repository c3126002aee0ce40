/*
 * Declares the typed binding for the project cell layout. It holds the two views found in that
 * layout and the editable and project values, and offers static factories that either inflate the
 * layout or bind to a view that is already inflated. Subclasses supply the setters, which store a
 * value and schedule a refresh of the views; the getters here only return what was last stored.
 * Factories without a component argument pass DataBindingUtil's default component on to their
 * overloads.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemCellProjectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintCustom projectLayout;

  @NonNull
  public final TextViewCustom projectNameTextView;

  @Nullable
  protected Boolean mEditable;

  @Nullable
  protected String mProject;

  public LayoutItemCellProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintCustom projectLayout, TextViewCustom projectNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.projectLayout = projectLayout;
    this.projectNameTextView = projectNameTextView;
  }

  public abstract void setEditable(@Nullable Boolean editable);

  @Nullable
  public Boolean getEditable() {
    return mEditable;
  }

  public abstract void setProject(@Nullable String project);

  @Nullable
  public String getProject() {
    return mProject;
  }

  @NonNull
  public static LayoutItemCellProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view is added to root only when attachToRoot is true; otherwise root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCellProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutItemCellProjectBinding>inflateInternal(inflater, R.layout.layout_item_cell_project, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutItemCellProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCellProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false mean the root view gets no layout params from a parent and comes
    // back unattached.
    return ViewDataBinding.<LayoutItemCellProjectBinding>inflateInternal(inflater, R.layout.layout_item_cell_project, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutItemCellProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCellProjectBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells bind which binding to build; the cast assumes the view is the root of
    // layout_item_cell_project.
    return (LayoutItemCellProjectBinding)bind(bindingComponent, view, R.layout.layout_item_cell_project);
  }
}
