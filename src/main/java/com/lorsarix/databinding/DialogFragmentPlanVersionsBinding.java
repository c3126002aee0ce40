/*
 * Holds typed references to the views of the plan-versions dialog layout, plus two bindable
 * Boolean values, showUpdate and comparePlans. A subclass constructor passes in the four views and
 * supplies the abstract setters, which store a value and schedule a rebind. The getters return the
 * stored fields and give null until a setter runs. The static inflate and bind overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the variants that take one. Those
 * variants inflate or bind R.layout.dialog_fragment_plan_versions.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.utils.widget.ButtonCustom;
import com.lorsarix.R;

public abstract class DialogFragmentPlanVersionsBinding extends ViewDataBinding {
  @NonNull
  public final ButtonCustom planVersionsButton;

  @NonNull
  public final CoordinatorLayout planVersionsCoordinator;

  @NonNull
  public final RecyclerView planVersionsRecyclerView;

  @NonNull
  public final Toolbar planVersionsToolbar;

  /**
   * Boxed so null can be stored; getShowUpdate returns whatever the subclass setter last stored.
   */
  @Bindable
  protected Boolean mShowUpdate;

  @Bindable
  protected Boolean mComparePlans;

  /**
   * _localFieldCount sizes the observed-field table in ViewDataBinding; the views must be passed
   * in this order, one per field.
   */
  public DialogFragmentPlanVersionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonCustom planVersionsButton,
      CoordinatorLayout planVersionsCoordinator, RecyclerView planVersionsRecyclerView,
      Toolbar planVersionsToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.planVersionsButton = planVersionsButton;
    this.planVersionsCoordinator = planVersionsCoordinator;
    this.planVersionsRecyclerView = planVersionsRecyclerView;
    this.planVersionsToolbar = planVersionsToolbar;
  }

  public abstract void setShowUpdate(@Nullable Boolean ShowUpdate);

  @Nullable
  public Boolean getShowUpdate() {
    return mShowUpdate;
  }

  /**
   * Abstract so the subclass can pair storing the value with marking it dirty and requesting a
   * rebind.
   */
  public abstract void setComparePlans(@Nullable Boolean ComparePlans);

  @Nullable
  public Boolean getComparePlans() {
    return mComparePlans;
  }

  @NonNull
  public static DialogFragmentPlanVersionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPlanVersionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only takes layout parameters
    // from it.
    return ViewDataBinding.<DialogFragmentPlanVersionsBinding>inflateInternal(inflater, R.layout.dialog_fragment_plan_versions, root, attachToRoot, component);}

  @NonNull
  public static DialogFragmentPlanVersionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPlanVersionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated view detached, and the caller must place it.
    return ViewDataBinding.<DialogFragmentPlanVersionsBinding>inflateInternal(inflater, R.layout.dialog_fragment_plan_versions, null, false, component);}

  public static DialogFragmentPlanVersionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentPlanVersionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view's tag came from dialog_fragment_plan_versions, because the
    // superclass picks the binding class by that layout id.
    return (DialogFragmentPlanVersionsBinding)bind(component, view, R.layout.dialog_fragment_plan_versions);}
}
