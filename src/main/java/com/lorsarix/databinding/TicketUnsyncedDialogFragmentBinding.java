/*
 * Gives typed access to a ticket dialog layout's empty-state text, list, progress bar and toolbar.
 * It also holds two nullable Boolean variables, loading and emptyList, whose abstract setters the
 * Impl turns into visibility updates. Every inflate and bind factory ends at the
 * ticket_unsynced_dialog_fragment layout, and the overloads without a component pass
 * DataBindingUtil's default.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class TicketUnsyncedDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustom emptyTextView;

  @NonNull
  public final RecyclerView recyclerViewUnsyncedTicket;

  @NonNull
  public final ProgressBar ticketProgress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null is allowed. The Impl unboxes it as false, so an unset value hides the progress bar.
   */
  @Bindable
  protected Boolean mLoading;

  /**
   * Null counts as false in the Impl, which keeps the empty text hidden.
   */
  @Bindable
  protected Boolean mEmptyList;

  /**
   * Stores the four views the caller located. No bound variable in the Impl touches the toolbar or
   * the recycler view.
   */
  public TicketUnsyncedDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewCustom emptyTextView, RecyclerView recyclerViewUnsyncedTicket,
      ProgressBar ticketProgress, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTextView = emptyTextView;
    this.recyclerViewUnsyncedTicket = recyclerViewUnsyncedTicket;
    this.ticketProgress = ticketProgress;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the value in mLoading and request a rebind.
   */
  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  /**
   * Implementations store the value in mEmptyList and request a rebind.
   */
  public abstract void setEmptyList(@Nullable Boolean emptyList);

  @Nullable
  public Boolean getEmptyList() {
    return mEmptyList;
  }

  @NonNull
  public static TicketUnsyncedDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketUnsyncedDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated dialog layout is added to root; with false, root is used
    // only for layout parameters.
    return ViewDataBinding.<TicketUnsyncedDialogFragmentBinding>inflateInternal(inflater, R.layout.ticket_unsynced_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TicketUnsyncedDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketUnsyncedDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TicketUnsyncedDialogFragmentBinding>inflateInternal(inflater, R.layout.ticket_unsynced_dialog_fragment, null, false, component);
  }

  public static TicketUnsyncedDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketUnsyncedDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view under the dialog layout id and casts the result to this type.
    return (TicketUnsyncedDialogFragmentBinding)bind(component, view, R.layout.ticket_unsynced_dialog_fragment);
  }
}
