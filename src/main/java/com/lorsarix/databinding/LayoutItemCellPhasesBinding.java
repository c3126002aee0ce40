/*
 * Declares the view references and bindable values for the phases cell layout: a constraint
 * container, a phase icon, a RecyclerView of parents, a title text view and an included title
 * binding. The bindable fields (error, mandatory, editable, name, phase) are read through getters,
 * while their setters are abstract and left to a subclass that applies them to the views. The
 * static inflate and bind methods all resolve to R.layout.layout_item_cell_phases through
 * ViewDataBinding, with the default component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemCellPhasesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintCustom constraint;

  @NonNull
  public final ImageViewCustom phaseIconImageView;

  @NonNull
  public final RecyclerView phaseParentsRecycler;

  @NonNull
  public final TextViewCustom phaseTitleTextView;

  /**
   * Binding of the included title layout, which has its own bindable values and rebind cycle.
   */
  @NonNull
  public final LayoutItemCellTitleBinding titleLayout;

  /**
   * Each bindable field stays null until its setter is called, and its getter returns that null.
   */
  @Bindable
  protected String mError;

  @Bindable
  protected Boolean mMandatory;

  @Bindable
  protected Boolean mEditable;

  @Bindable
  protected String mName;

  @Bindable
  protected String mPhase;

  /**
   * _localFieldCount is the number of observed fields the base class tracks for change callbacks.
   */
  public LayoutItemCellPhasesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintCustom constraint, ImageViewCustom phaseIconImageView,
      RecyclerView phaseParentsRecycler, TextViewCustom phaseTitleTextView,
      LayoutItemCellTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.phaseIconImageView = phaseIconImageView;
    this.phaseParentsRecycler = phaseParentsRecycler;
    this.phaseTitleTextView = phaseTitleTextView;
    this.titleLayout = titleLayout;
  }

  public abstract void setError(@Nullable String Error);

  @Nullable
  public String getError() {
    return mError;
  }

  public abstract void setMandatory(@Nullable Boolean Mandatory);

  @Nullable
  public Boolean getMandatory() {
    return mMandatory;
  }

  public abstract void setEditable(@Nullable Boolean Editable);

  @Nullable
  public Boolean getEditable() {
    return mEditable;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setPhase(@Nullable String Phase);

  @Nullable
  public String getPhase() {
    return mPhase;
  }

  @NonNull
  public static LayoutItemCellPhasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutItemCellPhasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemCellPhasesBinding>inflateInternal(inflater, R.layout.layout_item_cell_phases, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemCellPhasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutItemCellPhasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no layout params from a
    // parent.
    return ViewDataBinding.<LayoutItemCellPhasesBinding>inflateInternal(inflater, R.layout.layout_item_cell_phases, null, false, component);
  }

  @NonNull
  public static LayoutItemCellPhasesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutItemCellPhasesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a layout_item_cell_phases inflation for the cast to hold.
    return (LayoutItemCellPhasesBinding)bind(component, view, R.layout.layout_item_cell_phases);
  }
}
