/*
 * Holds the views and bindable values of the fragment_dialog_hierarchy_select layout: six views
 * and two values, an editable flag and a BaseStatus state. Instances come from the static inflate
 * and bind methods, which pass the layout id to ViewDataBinding and return the concrete subclass
 * it builds for that layout. The setters are abstract, so the subclass can store the value in its
 * protected field and schedule the view update. The getters here only read those fields back.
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

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.EmptyPageView;
import com.core.widget.emptyPage.BaseStatus;
import com.lorsarix.R;

public abstract class FragmentDialogHierarchySelectBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintCustom hierarchySelectedBottomView;

  @NonNull
  public final AppCompatButton hierarchySelectedClearButton;

  @NonNull
  public final AppCompatButton hierarchySelectedEditButton;

  @NonNull
  public final EmptyPageView hierarchySelectedEmptyStatusPage;

  @NonNull
  public final RecyclerView hierarchySelectedRecyclerView;

  @NonNull
  public final Toolbar hierarchySelectedToolbar;

  /**
   * Both bindable fields are written only through the abstract setters and stay null until set.
   */
  @Bindable
  protected Boolean mEditable;

  @Bindable
  protected BaseStatus mState;

  /**
   * Stores views the subclass has already located. The local field count goes unchanged to
   * ViewDataBinding.
   */
  public FragmentDialogHierarchySelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintCustom hierarchySelectedBottomView,
      AppCompatButton hierarchySelectedClearButton, AppCompatButton hierarchySelectedEditButton,
      EmptyPageView hierarchySelectedEmptyStatusPage, RecyclerView hierarchySelectedRecyclerView,
      Toolbar hierarchySelectedToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hierarchySelectedBottomView = hierarchySelectedBottomView;
    this.hierarchySelectedClearButton = hierarchySelectedClearButton;
    this.hierarchySelectedEditButton = hierarchySelectedEditButton;
    this.hierarchySelectedEmptyStatusPage = hierarchySelectedEmptyStatusPage;
    this.hierarchySelectedRecyclerView = hierarchySelectedRecyclerView;
    this.hierarchySelectedToolbar = hierarchySelectedToolbar;
  }

  public abstract void setEditable(@Nullable Boolean editable);

  @Nullable
  public Boolean getEditable() {
    return mEditable;
  }

  /**
   * Null is accepted, and the subclass treats a null state as not empty.
   */
  public abstract void setState(@Nullable BaseStatus State);

  @Nullable
  public BaseStatus getState() {
    return mState;
  }

  @NonNull
  public static FragmentDialogHierarchySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent. With attachToRoot false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogHierarchySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogHierarchySelectBinding>inflateInternal(inflater, R.layout.fragment_dialog_hierarchy_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogHierarchySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogHierarchySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root view itself.
    return ViewDataBinding.<FragmentDialogHierarchySelectBinding>inflateInternal(inflater, R.layout.fragment_dialog_hierarchy_select, null, false, component);
  }

  /**
   * Binds an existing view of the same layout instead of inflating a new one.
   */
  public static FragmentDialogHierarchySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogHierarchySelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDialogHierarchySelectBinding)bind(component, view, R.layout.fragment_dialog_hierarchy_select);
  }
}
