/*
 * Declares the views and bindable variables of the ticket selection dialog layout and the static
 * entry points that inflate or bind it. Four views are exposed as final fields set once in the
 * constructor, and three variables (title, status, multiSelection) have getters here, while their
 * setters are left to a subclass. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_dialog_ticket_selection;
 * overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.utils.widget.ConstraintCustom;
import com.core.widget.emptyPage.BaseStatus;
import com.lorsarix.R;

public abstract class FragmentDialogTicketSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintCustom constraint;

  @NonNull
  public final RecyclerView recyclerLayer;

  @NonNull
  public final RecyclerView ticketRecyclerViewSelection;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass setter and returned unchanged by getTitle.
   */
  @Bindable
  protected String mTitle;

  /**
   * Passed to the layout's empty page view by the subclass when it changes.
   */
  @Bindable
  protected BaseStatus mStatus;

  @Bindable
  protected Boolean mMultiSelection;

  /**
   * The view references come from the subclass, which casts them out of the mapped bindings array.
   */
  public FragmentDialogTicketSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintCustom constraint, RecyclerView recyclerLayer,
      RecyclerView ticketRecyclerViewSelection, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.recyclerLayer = recyclerLayer;
    this.ticketRecyclerViewSelection = ticketRecyclerViewSelection;
    this.toolbar = toolbar;
  }

  /**
   * Each abstract setter decides whether a change marks the binding dirty; the getters below only
   * return the stored field.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setStatus(@Nullable BaseStatus status);

  @Nullable
  public BaseStatus getStatus() {
    return mStatus;
  }

  public abstract void setMultiSelection(@Nullable Boolean multiSelection);

  @Nullable
  public Boolean getMultiSelection() {
    return mMultiSelection;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; root may be null when
   * attachToRoot is false.
   */
  @NonNull
  public static FragmentDialogTicketSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogTicketSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogTicketSelectionBinding>inflateInternal(inflater, R.layout.fragment_dialog_ticket_selection, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is not attached anywhere.
   */
  @NonNull
  public static FragmentDialogTicketSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogTicketSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogTicketSelectionBinding>inflateInternal(inflater, R.layout.fragment_dialog_ticket_selection, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentDialogTicketSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogTicketSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding type.
    return (FragmentDialogTicketSelectionBinding)bind(component, view, R.layout.fragment_dialog_ticket_selection);
  }
}
