/*
 * Declares the typed view references and the two bindable values for the plan-position dialog
 * layout, along with static entry points that inflate or attach that layout. Each inflate overload
 * without a component forwards to the one that takes DataBindingUtil's default component, which
 * calls inflateInternal with the layout id. bind casts the binding found for an existing view.
 * Setters for the bindable values are abstract, so a subclass must store the value, mark it dirty
 * and request a rebind. The getters only return the protected fields.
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

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.EmptyPageView;
import com.core.utils.widget.TextViewCustom;
import com.core.widget.emptyPage.BaseStatus;
import com.lorsarix.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public abstract class FragmentDialogPlanPositionBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustom componentTextView;

  @NonNull
  public final ConstraintCustom constraintCustom;

  @NonNull
  public final FloatingActionMenu planFab;

  @NonNull
  public final FloatingActionButton planFabChangeLayer;

  @NonNull
  public final FloatingActionButton planFabDelete;

  @NonNull
  public final FloatingActionButton planFabPlanAnnotation;

  @NonNull
  public final FloatingActionButton planFabPosition;

  @NonNull
  public final EmptyPageView planPositionEmptyPage;

  @NonNull
  public final Toolbar planPositionToolbar;

  @NonNull
  public final FrameLayout tileContainer;

  /**
   * Written through the subclass setter; getComponentName returns it as stored, possibly null.
   */
  @Bindable
  protected String mComponentName;

  /**
   * Read by the subclass when binding; getStatus returns it as stored, possibly null.
   */
  @Bindable
  protected BaseStatus mStatus;

  public FragmentDialogPlanPositionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewCustom componentTextView, ConstraintCustom constraintCustom,
      FloatingActionMenu planFab, FloatingActionButton planFabChangeLayer,
      FloatingActionButton planFabDelete, FloatingActionButton planFabPlanAnnotation,
      FloatingActionButton planFabPosition, EmptyPageView planPositionEmptyPage,
      Toolbar planPositionToolbar, FrameLayout tileContainer) {
    // The local field count tells the superclass how many observable fields to track for changes.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view field is final and assigned once here from the values the subclass casts out of
    // its mapped-view array, so a wrong slot shows up as a cast failure there.
    this.componentTextView = componentTextView;
    this.constraintCustom = constraintCustom;
    this.planFab = planFab;
    this.planFabChangeLayer = planFabChangeLayer;
    this.planFabDelete = planFabDelete;
    this.planFabPlanAnnotation = planFabPlanAnnotation;
    this.planFabPosition = planFabPosition;
    this.planPositionEmptyPage = planPositionEmptyPage;
    this.planPositionToolbar = planPositionToolbar;
    this.tileContainer = tileContainer;
  }

  public abstract void setComponentName(@Nullable String ComponentName);

  @Nullable
  public String getComponentName() {
    return mComponentName;
  }

  public abstract void setStatus(@Nullable BaseStatus Status);

  @Nullable
  public BaseStatus getStatus() {
    return mStatus;
  }

  @NonNull
  public static FragmentDialogPlanPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated forms fix the component to the default, so callers never have to pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogPlanPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentDialogPlanPositionBinding>inflateInternal(inflater, R.layout.fragment_dialog_plan_position, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogPlanPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogPlanPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the layout gets no parent and no parent layout params.
    return ViewDataBinding.<FragmentDialogPlanPositionBinding>inflateInternal(inflater, R.layout.fragment_dialog_plan_position, null, false, component);
  }

  public static FragmentDialogPlanPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogPlanPositionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This calls ViewDataBinding's static bind (component first), not this class's overload; the
    // cast holds only for a view inflated from fragment_dialog_plan_position.
    return (FragmentDialogPlanPositionBinding)bind(component, view, R.layout.fragment_dialog_plan_position);
  }
}
