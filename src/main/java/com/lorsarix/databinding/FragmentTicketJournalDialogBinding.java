/*
 * Declares the binding for the ticket journal dialog layout: five view references (empty page,
 * message input, message list, swipe refresh layout and toolbar) and three nullable Boolean
 * variables: permission, empty and loading. Setters are abstract, so a subclass decides how a new
 * value reaches the views, while the getters return the last stored field. The static inflate and
 * bind methods create or attach an instance for R.layout.fragment_ticket_journal_dialog, and the
 * non-deprecated overloads supply the default binding component.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.core.utils.widget.EmptyPageView;
import com.lorsarix.R;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

public abstract class FragmentTicketJournalDialogBinding extends ViewDataBinding {
  @NonNull
  public final EmptyPageView ticketJournalComposeView;

  @NonNull
  public final MessageInput ticketJournalMessageInput;

  @NonNull
  public final MessagesList ticketJournalMessagesList;

  @NonNull
  public final SwipeRefreshLayout ticketJournalSwipeRefreshLayout;

  @NonNull
  public final Toolbar ticketJournalToolbar;

  @Bindable
  protected Boolean mPermission;

  @Bindable
  protected Boolean mEmpty;

  @Bindable
  protected Boolean mLoading;

  public FragmentTicketJournalDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyPageView ticketJournalComposeView,
      MessageInput ticketJournalMessageInput, MessagesList ticketJournalMessagesList,
      SwipeRefreshLayout ticketJournalSwipeRefreshLayout, Toolbar ticketJournalToolbar) {
    // The local field count is passed through to the base class, which uses it to size its
    // tracking of observable objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.ticketJournalComposeView = ticketJournalComposeView;
    this.ticketJournalMessageInput = ticketJournalMessageInput;
    this.ticketJournalMessagesList = ticketJournalMessagesList;
    this.ticketJournalSwipeRefreshLayout = ticketJournalSwipeRefreshLayout;
    this.ticketJournalToolbar = ticketJournalToolbar;
  }

  public abstract void setPermission(@Nullable Boolean Permission);

  @Nullable
  public Boolean getPermission() {
    return mPermission;
  }

  public abstract void setEmpty(@Nullable Boolean Empty);

  @Nullable
  public Boolean getEmpty() {
    return mEmpty;
  }

  public abstract void setLoading(@Nullable Boolean Loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static FragmentTicketJournalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. With false, root is only used for layout
    // parameters, in line with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketJournalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast target is the generic type, and the layout id fixes which binding class the base
    // class creates.
    return ViewDataBinding.<FragmentTicketJournalDialogBinding>inflateInternal(inflater, R.layout.fragment_ticket_journal_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketJournalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketJournalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view tree, so the caller must add
    // the root to a container.
    return ViewDataBinding.<FragmentTicketJournalDialogBinding>inflateInternal(inflater, R.layout.fragment_ticket_journal_dialog, null, false, component);
  }

  public static FragmentTicketJournalDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketJournalDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind attaches to a view tree that is already inflated. The cast fails if the view's layout
    // maps to a different binding class.
    return (FragmentTicketJournalDialogBinding)bind(component, view, R.layout.fragment_ticket_journal_dialog);
  }
}
