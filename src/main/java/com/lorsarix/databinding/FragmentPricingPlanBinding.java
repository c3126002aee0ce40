/*
 * Declares the binding for the pricing plan layout with three view fields: the coordinator root,
 * an EmptyPageView for status and a toolbar. Static inflate and bind overloads obtain a binding;
 * those without a component fetch DataBindingUtil's default component and forward to the
 * deprecated Object-typed overloads, which pass the fragment_pricing_plan layout id to
 * ViewDataBinding. The class holds no variables, so a binding only gives typed access to these
 * views.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.EmptyPageView;
import com.lorsarix.R;

public abstract class FragmentPricingPlanBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout pricingCoordinator;

  @NonNull
  public final EmptyPageView pricingStatus;

  @NonNull
  public final Toolbar pricingToolbar;

  /**
   * A concrete subclass passes in the views it located; all three fields are final and assigned
   * once here.
   */
  public FragmentPricingPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout pricingCoordinator, EmptyPageView pricingStatus,
      Toolbar pricingToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pricingCoordinator = pricingCoordinator;
    this.pricingStatus = pricingStatus;
    this.pricingToolbar = pricingToolbar;
  }

  @NonNull
  public static FragmentPricingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPricingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A given parent supplies layout parameters, and the root joins it only if attachToRoot is
    // true.
    return ViewDataBinding.<FragmentPricingPlanBinding>inflateInternal(inflater, R.layout.fragment_pricing_plan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPricingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPricingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent layout parameters.
    return ViewDataBinding.<FragmentPricingPlanBinding>inflateInternal(inflater, R.layout.fragment_pricing_plan, null, false, component);
  }

  public static FragmentPricingPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPricingPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding tied to view, cast to this type; view must come from
    // fragment_pricing_plan.
    return (FragmentPricingPlanBinding)bind(component, view, R.layout.fragment_pricing_plan);
  }
}
