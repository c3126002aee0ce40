/*
 * Declares the data-binding contract for a status cell: six nullable variables, three view
 * references (a linear layout plus included title and ticket-status layouts) and static factories
 * that inflate or bind layout_item_cell_status. Subclasses implement the setters. The getters here
 * only return the stored fields, which stay null until set. Each factory overload without a
 * component argument passes DataBindingUtil's default component to its deprecated twin.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.dto.enums.TicketStatus;
import com.lorsarix.R;

public abstract class LayoutItemCellStatusBinding extends ViewDataBinding {
  /**
   * Backing fields for the variables, written by the subclass setters and read by the getters
   * below and during the subclass's binding pass.
   */
  protected Boolean mDescriptionShown;

  protected Boolean mEditable;

  protected String mError;

  protected Boolean mMandatory;

  protected TicketStatus mStatus;

  protected String mTitleDescription;

  @NonNull
  public final LinearLayout constraintItemCellStatus;

  @NonNull
  public final LayoutTicketStatusItemBinding statusLayout;

  @NonNull
  public final LayoutItemCellTitleBinding titleLayout;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks; the
   * three views are kept as final references.
   */
  public LayoutItemCellStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout constraintItemCellStatus, LayoutTicketStatusItemBinding statusLayout,
      LayoutItemCellTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintItemCellStatus = constraintItemCellStatus;
    this.statusLayout = statusLayout;
    this.titleLayout = titleLayout;
  }

  public abstract void setTitleDescription(@Nullable String titleDescription);

  @Nullable
  public String getTitleDescription() {
    return mTitleDescription;
  }

  public abstract void setStatus(@Nullable TicketStatus status);

  @Nullable
  public TicketStatus getStatus() {
    return mStatus;
  }

  public abstract void setMandatory(@Nullable Boolean mandatory);

  @Nullable
  public Boolean getMandatory() {
    return mMandatory;
  }

  public abstract void setEditable(@Nullable Boolean editable);

  @Nullable
  public Boolean getEditable() {
    return mEditable;
  }

  public abstract void setDescriptionShown(@Nullable Boolean descriptionShown);

  @Nullable
  public Boolean getDescriptionShown() {
    return mDescriptionShown;
  }

  public abstract void setError(@Nullable String error);

  @Nullable
  public String getError() {
    return mError;
  }

  @NonNull
  public static LayoutItemCellStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that never set one still get the app-wide
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCellStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemCellStatusBinding>inflateInternal(inflater, R.layout.layout_item_cell_status, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemCellStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCellStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<LayoutItemCellStatusBinding>inflateInternal(inflater, R.layout.layout_item_cell_status, null, false, component);
  }

  public static LayoutItemCellStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemCellStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of layout_item_cell_status.
    return (LayoutItemCellStatusBinding)bind(component, view, R.layout.layout_item_cell_status);
  }
}
