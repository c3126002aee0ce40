/*
 * Holds the views and bindable values of the fragment_dialog_hierarchy_list layout: nine views and
 * five values (a title, a multi-selection flag, a search-mode flag, a select-all flag and a
 * BaseStatus). Callers get an instance from one of the static inflate or bind methods. These pass
 * the layout id to ViewDataBinding and return the concrete subclass it builds, whose views are
 * then reached through the public final fields. The setters are abstract, so the subclass stores
 * each value in its protected m-field and schedules the view update. The getters here only read
 * those fields back.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.utils.widget.ButtonCustom;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.EmptyPageView;
import com.core.widget.emptyPage.BaseStatus;
import com.lorsarix.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FragmentDialogHierarchyListBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout hierarchyLayoutAppbar;

  @NonNull
  public final CollapsingToolbarLayout hierarchyLayoutCollapseToolbar;

  @NonNull
  public final ConstraintCustom hierarchyLayoutConstraint;

  @NonNull
  public final RecyclerView hierarchyLayoutRecyclerView;

  @NonNull
  public final ButtonCustom hierarchyLayoutSelectAllButton;

  @NonNull
  public final Toolbar hierarchyLayoutToolbar;

  @NonNull
  public final ConstraintCustom hierarchyListBottomView;

  @NonNull
  public final AppCompatButton hierarchyListClearButton;

  @NonNull
  public final EmptyPageView projectReportsListCompose;

  /**
   * The five bindable fields are written only through the abstract setters. They are null until
   * set, so each getter can return null.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected Boolean mAllowMultiSelection;

  @Bindable
  protected Boolean mSearchMode;

  @Bindable
  protected Boolean mShowSelectAll;

  @Bindable
  protected BaseStatus mStatus;

  /**
   * Receives views the subclass has already located and keeps them for the binding's lifetime. The
   * local field count is passed unchanged to ViewDataBinding.
   */
  public FragmentDialogHierarchyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout hierarchyLayoutAppbar,
      CollapsingToolbarLayout hierarchyLayoutCollapseToolbar,
      ConstraintCustom hierarchyLayoutConstraint, RecyclerView hierarchyLayoutRecyclerView,
      ButtonCustom hierarchyLayoutSelectAllButton, Toolbar hierarchyLayoutToolbar,
      ConstraintCustom hierarchyListBottomView, AppCompatButton hierarchyListClearButton,
      EmptyPageView projectReportsListCompose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hierarchyLayoutAppbar = hierarchyLayoutAppbar;
    this.hierarchyLayoutCollapseToolbar = hierarchyLayoutCollapseToolbar;
    this.hierarchyLayoutConstraint = hierarchyLayoutConstraint;
    this.hierarchyLayoutRecyclerView = hierarchyLayoutRecyclerView;
    this.hierarchyLayoutSelectAllButton = hierarchyLayoutSelectAllButton;
    this.hierarchyLayoutToolbar = hierarchyLayoutToolbar;
    this.hierarchyListBottomView = hierarchyListBottomView;
    this.hierarchyListClearButton = hierarchyListClearButton;
    this.projectReportsListCompose = projectReportsListCompose;
  }

  /**
   * Abstract so the subclass can mark which value changed and schedule a rebind. Null is accepted
   * and is treated later like false or an empty value.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setAllowMultiSelection(@Nullable Boolean allowMultiSelection);

  @Nullable
  public Boolean getAllowMultiSelection() {
    return mAllowMultiSelection;
  }

  public abstract void setSearchMode(@Nullable Boolean searchMode);

  @Nullable
  public Boolean getSearchMode() {
    return mSearchMode;
  }

  public abstract void setShowSelectAll(@Nullable Boolean showSelectAll);

  @Nullable
  public Boolean getShowSelectAll() {
    return mShowSelectAll;
  }

  public abstract void setStatus(@Nullable BaseStatus status);

  @Nullable
  public BaseStatus getStatus() {
    return mStatus;
  }

  @NonNull
  public static FragmentDialogHierarchyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent from DataBindingUtil. When attachToRoot
    // is false, root only supplies layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogHierarchyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and returns it typed as this binding through the generic
    // call. This overload is marked deprecated.
    return ViewDataBinding.<FragmentDialogHierarchyListBinding>inflateInternal(inflater, R.layout.fragment_dialog_hierarchy_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogHierarchyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogHierarchyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root has no parent and
    // the caller must add it to a container.
    return ViewDataBinding.<FragmentDialogHierarchyListBinding>inflateInternal(inflater, R.layout.fragment_dialog_hierarchy_list, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of creating one. The view must come from the
   * same layout, because that layout id is what the lookup uses.
   */
  public static FragmentDialogHierarchyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogHierarchyListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDialogHierarchyListBinding)bind(component, view, R.layout.fragment_dialog_hierarchy_list);
  }
}
