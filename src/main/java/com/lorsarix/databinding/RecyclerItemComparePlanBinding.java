/*
 * Holds typed references to the six views of a plan-comparison list row, plus the PlanInfo bound
 * to it, and offers static factories that inflate that layout or attach to an existing view.
 * Subclasses supply setPlan, which stores the plan in mPlan and schedules a rebind; getPlan reads
 * mPlan back. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * recycler_item_compare_plan, and passes DataBindingUtil's default component when the caller gives
 * none.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.dto.info.PlanInfo;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class RecyclerItemComparePlanBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustom itemComparePlanActive;

  @NonNull
  public final ConstraintCustom itemComparePlanConstraint;

  @NonNull
  public final TextViewCustom itemComparePlanDate;

  @NonNull
  public final ImageViewCustom itemComparePlanIcon;

  @NonNull
  public final TextViewCustom itemComparePlanName;

  @NonNull
  public final ProgressBar itemComparePlanProgress;

  @Bindable
  protected PlanInfo mPlan;

  /**
   * Receives views that the subclass has already resolved, and fixes them in final fields; the
   * local field count tells the base how many observable fields this binding watches.
   */
  public RecyclerItemComparePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewCustom itemComparePlanActive, ConstraintCustom itemComparePlanConstraint,
      TextViewCustom itemComparePlanDate, ImageViewCustom itemComparePlanIcon,
      TextViewCustom itemComparePlanName, ProgressBar itemComparePlanProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemComparePlanActive = itemComparePlanActive;
    this.itemComparePlanConstraint = itemComparePlanConstraint;
    this.itemComparePlanDate = itemComparePlanDate;
    this.itemComparePlanIcon = itemComparePlanIcon;
    this.itemComparePlanName = itemComparePlanName;
    this.itemComparePlanProgress = itemComparePlanProgress;
  }

  public abstract void setPlan(@Nullable PlanInfo plan);

  @Nullable
  public PlanInfo getPlan() {
    return mPlan;
  }

  /**
   * With attachToRoot false, root still supplies layout parameters for the row without adding it,
   * which is what a RecyclerView adapter expects.
   */
  @NonNull
  public static RecyclerItemComparePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemComparePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemComparePlanBinding>inflateInternal(inflater, R.layout.recycler_item_compare_plan, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's XML layout parameters are not resolved against any container.
   */
  @NonNull
  public static RecyclerItemComparePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemComparePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemComparePlanBinding>inflateInternal(inflater, R.layout.recycler_item_compare_plan, null, false, component);
  }

  @NonNull
  public static RecyclerItemComparePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemComparePlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (RecyclerItemComparePlanBinding)bind(component, view, R.layout.recycler_item_compare_plan);
  }
}
