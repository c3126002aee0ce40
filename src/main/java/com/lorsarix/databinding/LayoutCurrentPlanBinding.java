/*
 * Declares the typed view holder for the layout_current_plan layout. It keeps final references to
 * the card root, two images and three texts, plus the bindable PlanCompareInfo value. The static
 * inflate and bind methods all end in ViewDataBinding.inflateInternal or the base bind with that
 * layout id, using DataBindingUtil's default component where none is given. setValue is abstract,
 * so storing mValue and refreshing the views is left to the concrete binding.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;
import com.allaNor.tickets.dto.PlanCompareInfo;

public abstract class LayoutCurrentPlanBinding extends ViewDataBinding {
  @NonNull
  public final CardView currentPlan;

  @NonNull
  public final ImageViewCustom currentPlanCloseImage;

  @NonNull
  public final ImageViewCustom imageMap;

  @NonNull
  public final TextViewCustom textCurrentlyVersion;

  @NonNull
  public final TextViewCustom textPlanDate;

  @NonNull
  public final TextViewCustom textPlanName;

  /**
   * Holds the last PlanCompareInfo passed to setValue; it is null until one is set, and getValue
   * returns it as is.
   */
  @Bindable
  protected PlanCompareInfo mValue;

  /**
   * Receives views a subclass constructor has already located; the fields are final, so they
   * cannot be swapped after construction.
   */
  public LayoutCurrentPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView currentPlan, ImageViewCustom currentPlanCloseImage, ImageViewCustom imageMap,
      TextViewCustom textCurrentlyVersion, TextViewCustom textPlanDate,
      TextViewCustom textPlanName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentPlan = currentPlan;
    this.currentPlanCloseImage = currentPlanCloseImage;
    this.imageMap = imageMap;
    this.textCurrentlyVersion = textCurrentlyVersion;
    this.textPlanDate = textPlanDate;
    this.textPlanName = textPlanName;
  }

  public abstract void setValue(@Nullable PlanCompareInfo value);

  @Nullable
  public PlanCompareInfo getValue() {
    return mValue;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static LayoutCurrentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCurrentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCurrentPlanBinding>inflateInternal(inflater, R.layout.layout_current_plan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static LayoutCurrentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCurrentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCurrentPlanBinding>inflateInternal(inflater, R.layout.layout_current_plan, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_current_plan instead of inflating a new one.
   */
  public static LayoutCurrentPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCurrentPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCurrentPlanBinding)bind(component, view, R.layout.layout_current_plan);
  }
}
