/*
 * Abstract binding for a floor plan item layout, holding its bottom layer, image, show switch and
 * separator line together with a single BimIFCNode. A subclass implements setData to push the node
 * into the views, and getData returns the last node stored. The static factories inflate or bind
 * layout_item_floor_plan, and the overloads without a component fall back to DataBindingUtil's
 * default component.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.dto.tables.BimIFCNode;
import com.core.utils.widget.ImageViewCustom;
import com.lorsarix.R;

@SuppressWarnings("unchecked")
public abstract class LayoutItemFloorPlanBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout floorPlanBottomLayer;

  @NonNull
  public final ImageViewCustom floorPlanImageView;

  @NonNull
  public final SwitchCompat floorPlanShowSwitch;

  @NonNull
  public final View separateLine;

  /**
   * Null until setData is called.
   */
  @Bindable
  protected BimIFCNode mData;

  /**
   * The four views are stored in parameter order, so callers must pass them in exactly this
   * sequence.
   */
  public LayoutItemFloorPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout floorPlanBottomLayer, ImageViewCustom floorPlanImageView,
      SwitchCompat floorPlanShowSwitch, View separateLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floorPlanBottomLayer = floorPlanBottomLayer;
    this.floorPlanImageView = floorPlanImageView;
    this.floorPlanShowSwitch = floorPlanShowSwitch;
    this.separateLine = separateLine;
  }

  public abstract void setData(@Nullable BimIFCNode Data);

  @Nullable
  public BimIFCNode getData() {
    return mData;
  }

  @NonNull
  public static LayoutItemFloorPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemFloorPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only this inflate path honours the caller's root and attachToRoot.
    return ViewDataBinding.<LayoutItemFloorPlanBinding>inflateInternal(inflater, R.layout.layout_item_floor_plan, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemFloorPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemFloorPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with a null root and attachToRoot false.
    return ViewDataBinding.<LayoutItemFloorPlanBinding>inflateInternal(inflater, R.layout.layout_item_floor_plan, null, false, component);
  }

  public static LayoutItemFloorPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemFloorPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_item_floor_plan.
    return (LayoutItemFloorPlanBinding)bind(component, view, R.layout.layout_item_floor_plan);
  }
}
