/*
 * Gives typed access to the views of the plan annotation layout, two text views, a guideline and a
 * frame container, after the layout is inflated or an existing view tree is bound. Every factory
 * ends in one of two library calls keyed by R.layout.layout_plan_annotation: inflateInternal
 * builds new views, and ViewDataBinding.bind wraps views that already exist. The overloads without
 * a component fetch DataBindingUtil's default component and forward to the overloads that take
 * one, so both paths share a single lookup.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutPlanAnnotationBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustom cancelButton;

  @NonNull
  public final Guideline middleGuide;

  @NonNull
  public final TextViewCustom okButton;

  @NonNull
  public final FrameLayout tileContainer;

  /**
   * The view arguments arrive already found and cast by the concrete subclass. They are stored
   * once and never reassigned, so callers may hold on to them for the binding's lifetime.
   */
  public LayoutPlanAnnotationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewCustom cancelButton, Guideline middleGuide, TextViewCustom okButton,
      FrameLayout tileContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.middleGuide = middleGuide;
    this.okButton = okButton;
    this.tileContainer = tileContainer;
  }

  @NonNull
  public static LayoutPlanAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPlanAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated tree is not added to root, though root still supplies
    // its layout parameters. The caller then adds the returned root view itself.
    return ViewDataBinding.<LayoutPlanAnnotationBinding>inflateInternal(inflater, R.layout.layout_plan_annotation, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPlanAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPlanAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the tree is inflated detached and without layout parameters from a
    // parent.
    return ViewDataBinding.<LayoutPlanAnnotationBinding>inflateInternal(inflater, R.layout.layout_plan_annotation, null, false, component);
  }

  public static LayoutPlanAnnotationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPlanAnnotationBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id, so view should be the root of a tree
    // inflated from the plan annotation layout for this cast to match.
    return (LayoutPlanAnnotationBinding)bind(component, view, R.layout.layout_plan_annotation);
  }
}
