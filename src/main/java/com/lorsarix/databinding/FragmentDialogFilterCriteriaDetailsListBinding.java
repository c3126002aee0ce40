/*
 * Declares ten view fields of the criteria details list dialog layout, one of them the binding of
 * an included empty-status layout, plus five properties: allSelected, condition, emptyList,
 * showList and title. Each property has a getter that returns the stored field and an abstract
 * setter, so the concrete binding decides which views react to it. Static inflate and bind methods
 * build or attach the binding for this layout resource, the shorter overloads filling in
 * DataBindingUtil's default component.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class FragmentDialogFilterCriteriaDetailsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView filterCriteriaDetailsListRecyclerView;

  @NonNull
  public final ConstraintCustom filterCriteriaListConditionConstraint;

  @NonNull
  public final ImageViewCustom filterCriteriaListConditionImageView;

  @NonNull
  public final TextViewCustom filterCriteriaListConditionTextView;

  @NonNull
  public final TextViewCustom filterCriteriaListConditionTitleTextView;

  /**
   * Holds the child binding of the included empty-status layout rather than a plain view, so that
   * layout's own variables are set through it.
   */
  @NonNull
  public final LayoutEmptyStatusSmallBinding filterCriteriaListEmptyStatus;

  @NonNull
  public final ConstraintCustom filterCriteriaListListConstraint;

  @NonNull
  public final TextViewCustom filterCriteriaListSelectTextView;

  @NonNull
  public final CardView filterCriteriaListTitleCard;

  @NonNull
  public final Toolbar filterCriteriaListToolbar;

  /**
   * The boxed Booleans and Strings start as null, and each getter returns null until its matching
   * setter runs.
   */
  @Bindable
  protected Boolean mAllSelected;

  @Bindable
  protected String mCondition;

  @Bindable
  protected Boolean mEmptyList;

  @Bindable
  protected Boolean mShowList;

  @Bindable
  protected String mTitle;

  /**
   * The concrete binding passes in each view after mapping the layout; this constructor only
   * stores them.
   */
  public FragmentDialogFilterCriteriaDetailsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView filterCriteriaDetailsListRecyclerView,
      ConstraintCustom filterCriteriaListConditionConstraint,
      ImageViewCustom filterCriteriaListConditionImageView,
      TextViewCustom filterCriteriaListConditionTextView,
      TextViewCustom filterCriteriaListConditionTitleTextView,
      LayoutEmptyStatusSmallBinding filterCriteriaListEmptyStatus,
      ConstraintCustom filterCriteriaListListConstraint,
      TextViewCustom filterCriteriaListSelectTextView, CardView filterCriteriaListTitleCard,
      Toolbar filterCriteriaListToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterCriteriaDetailsListRecyclerView = filterCriteriaDetailsListRecyclerView;
    this.filterCriteriaListConditionConstraint = filterCriteriaListConditionConstraint;
    this.filterCriteriaListConditionImageView = filterCriteriaListConditionImageView;
    this.filterCriteriaListConditionTextView = filterCriteriaListConditionTextView;
    this.filterCriteriaListConditionTitleTextView = filterCriteriaListConditionTitleTextView;
    this.filterCriteriaListEmptyStatus = filterCriteriaListEmptyStatus;
    this.filterCriteriaListListConstraint = filterCriteriaListListConstraint;
    this.filterCriteriaListSelectTextView = filterCriteriaListSelectTextView;
    this.filterCriteriaListTitleCard = filterCriteriaListTitleCard;
    this.filterCriteriaListToolbar = filterCriteriaListToolbar;
  }

  /**
   * Each abstract setter is where the concrete binding keeps the value in its field; which views
   * change is up to that class.
   */
  public abstract void setAllSelected(@Nullable Boolean allSelected);

  @Nullable
  public Boolean getAllSelected() {
    return mAllSelected;
  }

  public abstract void setCondition(@Nullable String condition);

  @Nullable
  public String getCondition() {
    return mCondition;
  }

  public abstract void setEmptyList(@Nullable Boolean emptyList);

  @Nullable
  public Boolean getEmptyList() {
    return mEmptyList;
  }

  public abstract void setShowList(@Nullable Boolean showList);

  @Nullable
  public Boolean getShowList() {
    return mShowList;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentDialogFilterCriteriaDetailsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogFilterCriteriaDetailsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates fragment_dialog_filter_criteria_details_list under root, attaching it only when
    // attachToRoot is true, and returns its binding.
    return ViewDataBinding.<FragmentDialogFilterCriteriaDetailsListBinding>inflateInternal(inflater, R.layout.fragment_dialog_filter_criteria_details_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogFilterCriteriaDetailsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogFilterCriteriaDetailsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so no parent layout params are applied and nothing is attached.
    return ViewDataBinding.<FragmentDialogFilterCriteriaDetailsListBinding>inflateInternal(inflater, R.layout.fragment_dialog_filter_criteria_details_list, null, false, component);
  }

  public static FragmentDialogFilterCriteriaDetailsListBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogFilterCriteriaDetailsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDialogFilterCriteriaDetailsListBinding)bind(component, view, R.layout.fragment_dialog_filter_criteria_details_list);
  }
}
