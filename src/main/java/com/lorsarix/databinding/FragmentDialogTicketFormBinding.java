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

import com.core.widget.emptyPage.BaseStatus;
import com.lorsarix.R;

/**
 * Binding for the ticket form dialog; its one variable, status, is handed to the empty-page view.
 */
public abstract class FragmentDialogTicketFormBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ticketFormRecyclerView;

  @NonNull
  public final Toolbar ticketFormToolbar;

  @Bindable
  protected BaseStatus mStatus;

  /**
   * The implementation passes 0 for the local field count because no observable field is tracked.
   */
  public FragmentDialogTicketFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView ticketFormRecyclerView, Toolbar ticketFormToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ticketFormRecyclerView = ticketFormRecyclerView;
    this.ticketFormToolbar = ticketFormToolbar;
  }

  public abstract void setStatus(@Nullable BaseStatus status);

  @Nullable
  public BaseStatus getStatus() {
    return mStatus;
  }

  @NonNull
  public static FragmentDialogTicketFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a global default binding component
   * that will be passed in by default.
   */
  @Deprecated
  @NonNull
  public static FragmentDialogTicketFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_dialog_ticket_form; attachToRoot follows the usual LayoutInflater meaning.
    return ViewDataBinding.<FragmentDialogTicketFormBinding>inflateInternal(inflater, R.layout.fragment_dialog_ticket_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogTicketFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a global default binding component
   * that will be passed in by default.
   */
  @Deprecated
  @NonNull
  public static FragmentDialogTicketFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout params from the root tag are not applied.
    return ViewDataBinding.<FragmentDialogTicketFormBinding>inflateInternal(inflater, R.layout.fragment_dialog_ticket_form, null, false, component);
  }

  public static FragmentDialogTicketFormBinding bind(@NonNull View view) {
    // Binds to an already inflated view instead of creating a new hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a global default binding component
   * that will be passed in by default.
   */
  @Deprecated
  public static FragmentDialogTicketFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for views inflated from fragment_dialog_ticket_form.
    return (FragmentDialogTicketFormBinding)bind(component, view, R.layout.fragment_dialog_ticket_form);
  }
}
