/*
 * Declares the data-binding contract for a sub-ticket cell and creates it from
 * layout_item_cell_sub_tickets. It holds four nullable variables: mandatory, editable, error and
 * an integer sub-ticket value. It also keeps eight view references, among them a RecyclerView,
 * custom text and image views and a create-new control. The getters return protected fields that
 * stay null until subclass setters write them. Factory overloads without a component hand
 * DataBindingUtil's default component to the deprecated versions that take one.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemCellSubTicketsBinding extends ViewDataBinding {
  /**
   * Protected so the implementing subclass can write them in its setters and read them when it
   * binds.
   */
  protected Boolean mEditable;

  protected String mError;

  protected Boolean mMandatory;

  /**
   * Boxed Integer, so null is a valid state distinct from zero.
   */
  protected Integer mSubTickets;

  @NonNull
  public final ConstraintCustom cellSubTicketConstraint;

  @NonNull
  public final ImageViewCustom cellSubTicketCreateIconImageView;

  @NonNull
  public final ConstraintCustom cellSubTicketCreateNewSubTicket;

  @NonNull
  public final RecyclerView cellSubTicketRecyclerView;

  @NonNull
  public final TextViewCustom cellSubTicketTicketsCountTextView;

  @NonNull
  public final TextViewCustom cellSubTicketTicketsTextView;

  @NonNull
  public final TextViewCustom cellSubTicketTitleTextView;

  @NonNull
  public final ImageViewCustom cellTitleLockImageView;

  /**
   * Each view is stored once as a final field, so these references never change for the life of
   * the binding; _localFieldCount goes to the base class for observed fields.
   */
  public LayoutItemCellSubTicketsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintCustom cellSubTicketConstraint,
      ImageViewCustom cellSubTicketCreateIconImageView,
      ConstraintCustom cellSubTicketCreateNewSubTicket, RecyclerView cellSubTicketRecyclerView,
      TextViewCustom cellSubTicketTicketsCountTextView, TextViewCustom cellSubTicketTicketsTextView,
      TextViewCustom cellSubTicketTitleTextView, ImageViewCustom cellTitleLockImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellSubTicketConstraint = cellSubTicketConstraint;
    this.cellSubTicketCreateIconImageView = cellSubTicketCreateIconImageView;
    this.cellSubTicketCreateNewSubTicket = cellSubTicketCreateNewSubTicket;
    this.cellSubTicketRecyclerView = cellSubTicketRecyclerView;
    this.cellSubTicketTicketsCountTextView = cellSubTicketTicketsCountTextView;
    this.cellSubTicketTicketsTextView = cellSubTicketTicketsTextView;
    this.cellSubTicketTitleTextView = cellSubTicketTitleTextView;
    this.cellTitleLockImageView = cellTitleLockImageView;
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

  public abstract void setError(@Nullable String error);

  @Nullable
  public String getError() {
    return mError;
  }

  public abstract void setSubTickets(@Nullable Integer subTickets);

  @Nullable
  public Integer getSubTickets() {
    return mSubTickets;
  }

  @NonNull
  public static LayoutItemCellSubTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root straight away; root may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCellSubTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemCellSubTicketsBinding>inflateInternal(inflater, R.layout.layout_item_cell_sub_tickets, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemCellSubTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCellSubTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must attach the returned view
    // itself.
    return ViewDataBinding.<LayoutItemCellSubTicketsBinding>inflateInternal(inflater, R.layout.layout_item_cell_sub_tickets, null, false, component);
  }

  public static LayoutItemCellSubTicketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemCellSubTicketsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of layout_item_cell_sub_tickets.
    return (LayoutItemCellSubTicketsBinding)bind(component, view, R.layout.layout_item_cell_sub_tickets);
  }
}
