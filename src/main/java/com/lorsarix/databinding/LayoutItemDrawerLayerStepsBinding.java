/*
 * Declares the holder for a drawer step row with a container, a component icon and a name label.
 * It has three bindable inputs: a colour as a boxed Integer, a closed-ticket flag and a
 * ViewComponents value. Callers inflate or bind the row and then use the three abstract setters.
 * Each getter returns its field as last set, so all three are null until their setter runs. How
 * the inputs reach the views is left to the concrete subclass, which the library picks by layout
 * id.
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

import com.core.dto.dbViews.ViewComponents;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemDrawerLayerStepsBinding extends ViewDataBinding {
  /**
   * Container of the row, passed in by the subclass constructor.
   */
  @NonNull
  public final ConstraintCustom constraint;

  @NonNull
  public final ImageViewCustom ivComponent;

  @NonNull
  public final TextViewCustom tvComponentName;

  /**
   * Boxed, so it is null until setColor is called.
   */
  @Bindable
  protected Integer mColor;

  /**
   * Boxed, so it is null until setClosedTicket is called.
   */
  @Bindable
  protected Boolean mClosedTicket;

  /**
   * Null until setValue is called.
   */
  @Bindable
  protected ViewComponents mValue;

  public LayoutItemDrawerLayerStepsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintCustom constraint, ImageViewCustom ivComponent,
      TextViewCustom tvComponentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.ivComponent = ivComponent;
    this.tvComponentName = tvComponentName;
  }

  /**
   * Abstract, so what each setter does to the views depends on the subclass instance that inflate
   * or bind returns.
   */
  public abstract void setColor(@Nullable Integer Color);

  @Nullable
  public Integer getColor() {
    return mColor;
  }

  public abstract void setClosedTicket(@Nullable Boolean ClosedTicket);

  @Nullable
  public Boolean getClosedTicket() {
    return mClosedTicket;
  }

  public abstract void setValue(@Nullable ViewComponents Value);

  @Nullable
  public ViewComponents getValue() {
    return mValue;
  }

  @NonNull
  public static LayoutItemDrawerLayerStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDrawerLayerStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root as soon as it is inflated.
    return ViewDataBinding.<LayoutItemDrawerLayerStepsBinding>inflateInternal(inflater, R.layout.layout_item_drawer_layer_steps, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemDrawerLayerStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDrawerLayerStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<LayoutItemDrawerLayerStepsBinding>inflateInternal(inflater, R.layout.layout_item_drawer_layer_steps, null, false, component);
  }

  public static LayoutItemDrawerLayerStepsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemDrawerLayerStepsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from layout_item_drawer_layer_steps.
    return (LayoutItemDrawerLayerStepsBinding)bind(component, view, R.layout.layout_item_drawer_layer_steps);
  }
}
