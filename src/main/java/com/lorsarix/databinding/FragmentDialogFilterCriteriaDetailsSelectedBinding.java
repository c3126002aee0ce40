/*
 * Declares the typed view fields and variable fields for the selected-criteria dialog layout, and
 * leaves the variable setters abstract for FragmentDialogFilterCriteriaDetailsSelectedBindingImpl
 * to implement. Callers get an instance through the static inflate or bind factories, which pass
 * this layout's resource id to ViewDataBinding to create the binding. The subclass constructor
 * fills the final view fields from the mapped views. The getters return whatever the last setter
 * stored, which may be null.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ButtonCustom;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;

public abstract class FragmentDialogFilterCriteriaDetailsSelectedBinding extends ViewDataBinding {
  @NonNull
  public final CardView filterCriteriaSelectedCard;

  @NonNull
  public final ConstraintCustom filterCriteriaSelectedConditionConstraint;

  @NonNull
  public final ImageViewCustom filterCriteriaSelectedConditionImageView;

  @NonNull
  public final TextViewCustom filterCriteriaSelectedConditionTextView;

  @NonNull
  public final TextViewCustom filterCriteriaSelectedConditionTitleTextView;

  @NonNull
  public final ConstraintCustom filterCriteriaSelectedConstraint;

  @NonNull
  public final ImageViewCustom filterCriteriaSelectedImageView;

  @NonNull
  public final ButtonCustom filterCriteriaSelectedRemoveButton;

  @NonNull
  public final TextViewCustom filterCriteriaSelectedTextView;

  @NonNull
  public final CardView filterCriteriaSelectedTitleCard;

  @NonNull
  public final TextViewCustom filterCriteriaSelectedTitleTextView;

  @NonNull
  public final Toolbar filterCriteriaSelectedToolbar;

  /**
   * These variable values are written by the subclass setters and read by its executeBindings;
   * each one stays null until it is set.
   */
  protected String mTitle;

  protected String mCondition;

  protected String mSelected;

  protected Boolean mShowValue;

  /**
   * The subclass passes in views taken from its mapped bindings array, and _localFieldCount, the
   * number of observed fields, is forwarded to ViewDataBinding.
   */
  public FragmentDialogFilterCriteriaDetailsSelectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView filterCriteriaSelectedCard,
      ConstraintCustom filterCriteriaSelectedConditionConstraint,
      ImageViewCustom filterCriteriaSelectedConditionImageView,
      TextViewCustom filterCriteriaSelectedConditionTextView,
      TextViewCustom filterCriteriaSelectedConditionTitleTextView,
      ConstraintCustom filterCriteriaSelectedConstraint,
      ImageViewCustom filterCriteriaSelectedImageView,
      ButtonCustom filterCriteriaSelectedRemoveButton,
      TextViewCustom filterCriteriaSelectedTextView, CardView filterCriteriaSelectedTitleCard,
      TextViewCustom filterCriteriaSelectedTitleTextView, Toolbar filterCriteriaSelectedToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterCriteriaSelectedCard = filterCriteriaSelectedCard;
    this.filterCriteriaSelectedConditionConstraint = filterCriteriaSelectedConditionConstraint;
    this.filterCriteriaSelectedConditionImageView = filterCriteriaSelectedConditionImageView;
    this.filterCriteriaSelectedConditionTextView = filterCriteriaSelectedConditionTextView;
    this.filterCriteriaSelectedConditionTitleTextView = filterCriteriaSelectedConditionTitleTextView;
    this.filterCriteriaSelectedConstraint = filterCriteriaSelectedConstraint;
    this.filterCriteriaSelectedImageView = filterCriteriaSelectedImageView;
    this.filterCriteriaSelectedRemoveButton = filterCriteriaSelectedRemoveButton;
    this.filterCriteriaSelectedTextView = filterCriteriaSelectedTextView;
    this.filterCriteriaSelectedTitleCard = filterCriteriaSelectedTitleCard;
    this.filterCriteriaSelectedTitleTextView = filterCriteriaSelectedTitleTextView;
    this.filterCriteriaSelectedToolbar = filterCriteriaSelectedToolbar;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind; the other three setters
   * follow the same pattern.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setCondition(@Nullable String Condition);

  @Nullable
  public String getCondition() {
    return mCondition;
  }

  public abstract void setSelected(@Nullable String Selected);

  @Nullable
  public String getSelected() {
    return mSelected;
  }

  public abstract void setShowValue(@Nullable Boolean ShowValue);

  /**
   * Returns the boxed value, which can be null; the binding treats null as false when it decides
   * the card's visibility.
   */
  @Nullable
  public Boolean getShowValue() {
    return mShowValue;
  }

  /**
   * Uses the default DataBindingComponent, and when attachToRoot is true the inflated view is
   * added to root.
   */
  @NonNull
  public static FragmentDialogFilterCriteriaDetailsSelectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All the inflate overloads that take a parent end here, with an explicit component.
   */
  @Deprecated
  @NonNull
  public static FragmentDialogFilterCriteriaDetailsSelectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogFilterCriteriaDetailsSelectedBinding>inflateInternal(inflater, com.lorsarix.R.layout.fragment_dialog_filter_criteria_details_selected, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is not attached and no container layout params are
   * applied to its root.
   */
  @NonNull
  public static FragmentDialogFilterCriteriaDetailsSelectedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogFilterCriteriaDetailsSelectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogFilterCriteriaDetailsSelectedBinding>inflateInternal(inflater, com.lorsarix.R.layout.fragment_dialog_filter_criteria_details_selected, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_dialog_filter_criteria_details_selected
   * instead of inflating a new one, using the default component.
   */
  public static FragmentDialogFilterCriteriaDetailsSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogFilterCriteriaDetailsSelectedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDialogFilterCriteriaDetailsSelectedBinding)bind(component, view, com.lorsarix.R.layout.fragment_dialog_filter_criteria_details_selected);
  }
}
