/*
 * Declares the typed binding for the assignee cell layout. It holds seven view references, one of
 * them the nested binding of the cell title layout, and seven bindable variables: the ticket read
 * status, the assignee, mandatory and editable flags, an error string, a title description and
 * whether the description is shown. The setters are abstract and left to a subclass, and each
 * getter only returns its protected field. The static inflate and bind methods create or attach
 * the binding for R.layout.layout_item_cell_assignee, with the component-less overloads passing
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;
import com.allaNor.ui.ticketDetails.dto.AuthorOrAssignee;
import com.allaNor.ui.ticketDetails.dto.TicketReadStatus;

public abstract class LayoutItemCellAssigneeBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewCustom cellAssigneeIconImageView;

  @NonNull
  public final ConstraintCustom constraint;

  @NonNull
  public final ImageViewCustom iconReadImageView;

  @NonNull
  public final ProgressBar readLoading;

  /**
   * Typed as a binding rather than a view, so the title layout's own views and variables are
   * reached through this object.
   */
  @NonNull
  public final LayoutItemCellTitleBinding titleLayout;

  @NonNull
  public final TextViewCustom userCompanyTextView;

  @NonNull
  public final TextViewCustom userNameTextView;

  /**
   * All seven variable fields start null. The Boolean ones are wrappers, so a getter can return
   * null, which is distinct from false.
   */
  @Bindable
  protected TicketReadStatus mTicketReadStatus;

  @Bindable
  protected AuthorOrAssignee mAssignee;

  @Bindable
  protected Boolean mMandatory;

  @Bindable
  protected Boolean mEditable;

  @Bindable
  protected String mError;

  @Bindable
  protected String mTitleDescription;

  @Bindable
  protected Boolean mDescriptionShown;

  /**
   * The arguments are stored unchanged, including the nested title binding. No null check is made
   * here.
   */
  public LayoutItemCellAssigneeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageViewCustom cellAssigneeIconImageView,
      ConstraintCustom constraint, ImageViewCustom iconReadImageView, ProgressBar readLoading,
      LayoutItemCellTitleBinding titleLayout, TextViewCustom userCompanyTextView,
      TextViewCustom userNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellAssigneeIconImageView = cellAssigneeIconImageView;
    this.constraint = constraint;
    this.iconReadImageView = iconReadImageView;
    this.readLoading = readLoading;
    this.titleLayout = titleLayout;
    this.userCompanyTextView = userCompanyTextView;
    this.userNameTextView = userNameTextView;
  }

  /**
   * Accepts null. The base class neither validates nor stores the value; that is left to the
   * subclass.
   */
  public abstract void setTicketReadStatus(@Nullable TicketReadStatus TicketReadStatus);

  @Nullable
  public TicketReadStatus getTicketReadStatus() {
    return mTicketReadStatus;
  }

  public abstract void setAssignee(@Nullable AuthorOrAssignee Assignee);

  @Nullable
  public AuthorOrAssignee getAssignee() {
    return mAssignee;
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

  public abstract void setError(@Nullable String Error);

  @Nullable
  public String getError() {
    return mError;
  }

  public abstract void setTitleDescription(@Nullable String TitleDescription);

  @Nullable
  public String getTitleDescription() {
    return mTitleDescription;
  }

  public abstract void setDescriptionShown(@Nullable Boolean DescriptionShown);

  @Nullable
  public Boolean getDescriptionShown() {
    return mDescriptionShown;
  }

  @NonNull
  public static LayoutItemCellAssigneeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemCellAssigneeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root is used only
    // for layout parameters.
    return ViewDataBinding.<LayoutItemCellAssigneeBinding>inflateInternal(inflater, R.layout.layout_item_cell_assignee, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemCellAssigneeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemCellAssigneeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the root gets no layout parameters from a
    // parent.
    return ViewDataBinding.<LayoutItemCellAssigneeBinding>inflateInternal(inflater, R.layout.layout_item_cell_assignee, null, false, component);
  }

  @NonNull
  public static LayoutItemCellAssigneeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemCellAssigneeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_item_cell_assignee, because bind looks up the
    // binding class by that layout id.
    return (LayoutItemCellAssigneeBinding)bind(component, view, R.layout.layout_item_cell_assignee);
  }
}
