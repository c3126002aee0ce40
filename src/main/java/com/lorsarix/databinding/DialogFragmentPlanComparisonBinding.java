/*
 * Holds typed references to the views of the plan-comparison dialog layout, plus three bindable
 * values: a title, a comparison flag and a PlanCompareInfo. A subclass constructor passes the six
 * views in. The subclass must also supply the abstract setters, which store each value and
 * schedule a rebind. The getters here only return the stored fields. Each overload without a
 * component forwards DataBindingUtil.getDefaultComponent() to the matching overload that takes
 * one. Those overloads either inflate R.layout.dialog_fragment_plan_comparison through
 * ViewDataBinding.inflateInternal or bind an already inflated tree of that layout.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ButtonCustom;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.RadioGroupColors;
import com.lorsarix.R;
import com.allaNor.tickets.dto.PlanCompareInfo;

public abstract class DialogFragmentPlanComparisonBinding extends ViewDataBinding {
  @NonNull
  public final ButtonCustom planComparisonButton;

  @NonNull
  public final RadioGroupColors planComparisonColors;

  @NonNull
  public final ConstraintCustom planComparisonConstraint;

  @NonNull
  public final FrameLayout planComparisonContainer;

  /**
   * This is the binding object of an included layout, not a view; its top view is reached through
   * getRoot().
   */
  @NonNull
  public final LayoutCurrentPlanBinding planComparisonDifferenceLayout;

  @NonNull
  public final Toolbar planComparisonToolbar;

  /**
   * Written only by the subclass setters, so getTitle returns null until setTitle has run at least
   * once.
   */
  @Bindable
  protected String mTitle;

  /**
   * Boxed so that null can be stored; whoever reads it must decide how null counts.
   */
  @Bindable
  protected Boolean mComparison;

  @Bindable
  protected PlanCompareInfo mInfo;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes its table of observed fields. The view
   * arguments must arrive in this order, because each one is stored into the field of the same
   * name.
   */
  public DialogFragmentPlanComparisonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonCustom planComparisonButton,
      RadioGroupColors planComparisonColors, ConstraintCustom planComparisonConstraint,
      FrameLayout planComparisonContainer, LayoutCurrentPlanBinding planComparisonDifferenceLayout,
      Toolbar planComparisonToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.planComparisonButton = planComparisonButton;
    this.planComparisonColors = planComparisonColors;
    this.planComparisonConstraint = planComparisonConstraint;
    this.planComparisonContainer = planComparisonContainer;
    this.planComparisonDifferenceLayout = planComparisonDifferenceLayout;
    this.planComparisonToolbar = planComparisonToolbar;
  }

  /**
   * Abstract so the concrete class can record a dirty bit and request a rebind along with storing
   * the value.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setComparison(@Nullable Boolean Comparison);

  @Nullable
  public Boolean getComparison() {
    return mComparison;
  }

  public abstract void setInfo(@Nullable PlanCompareInfo Info);

  @Nullable
  public PlanCompareInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static DialogFragmentPlanComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the overload it calls is the deprecated one, kept as
    // the single place that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPlanComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogFragmentPlanComparisonBinding>inflateInternal(inflater, R.layout.dialog_fragment_plan_comparison, root, attachToRoot, component);}

  @NonNull
  public static DialogFragmentPlanComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPlanComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and the caller must
    // add it somewhere.
    return ViewDataBinding.<DialogFragmentPlanComparisonBinding>inflateInternal(inflater, R.layout.dialog_fragment_plan_comparison, null, false, component);}

  public static DialogFragmentPlanComparisonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentPlanComparisonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind looks up the binding class for this layout id, so the cast holds only
    // when the view was inflated from dialog_fragment_plan_comparison.
    return (DialogFragmentPlanComparisonBinding)bind(component, view, R.layout.dialog_fragment_plan_comparison);}
}
