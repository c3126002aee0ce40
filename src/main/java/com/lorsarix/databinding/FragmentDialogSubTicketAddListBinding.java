/*
 * Declares the base binding for the sub-ticket add list dialog. It exposes the floating button,
 * recycler view and toolbar, plus a nested binding for the included empty-status layout, as final
 * fields. It also holds a nullable empty-list flag, set through the abstract setter and read back
 * by the getter. Its static inflate and bind methods all go through ViewDataBinding with the
 * fragment_dialog_sub_ticket_add_list layout.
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

import com.lorsarix.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class FragmentDialogSubTicketAddListBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton subTicketAddFab;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView subTicketAddRecyclerView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar subTicketAddToolbar;

  /**
   * The nested binding owns the included empty-state views; it is set through its own binding, not
   * through direct view fields.
   */
  @NonNull
  public final LayoutEmptyStatusSmallBinding subTicketListEmptyLayout;

  /**
   * Nullable Boolean, so a caller can leave it unset; the concrete binding turns null into false.
   */
  @Bindable
  protected Boolean mEmptyList;

  /**
   * All child views and the nested binding are found beforehand and passed in; the local field
   * count tells the base how many observed sub-objects to track.
   */
  public FragmentDialogSubTicketAddListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExtendedFloatingActionButton subTicketAddFab,
      RecyclerView subTicketAddRecyclerView, Toolbar subTicketAddToolbar,
      LayoutEmptyStatusSmallBinding subTicketListEmptyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subTicketAddFab = subTicketAddFab;
    this.subTicketAddRecyclerView = subTicketAddRecyclerView;
    this.subTicketAddToolbar = subTicketAddToolbar;
    this.subTicketListEmptyLayout = subTicketListEmptyLayout;
  }

  public abstract void setEmptyList(@Nullable Boolean emptyList);

  @Nullable
  public Boolean getEmptyList() {
    return mEmptyList;
  }

  @NonNull
  public static FragmentDialogSubTicketAddListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and passes attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogSubTicketAddListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<FragmentDialogSubTicketAddListBinding>inflateInternal(inflater, R.layout.fragment_dialog_sub_ticket_add_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogSubTicketAddListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogSubTicketAddListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so no parent layout params are applied.
    return ViewDataBinding.<FragmentDialogSubTicketAddListBinding>inflateInternal(inflater, R.layout.fragment_dialog_sub_ticket_add_list, null, false, component);
  }

  public static FragmentDialogSubTicketAddListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogSubTicketAddListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already be the root of fragment_dialog_sub_ticket_add_list for this cast to
    // succeed.
    return (FragmentDialogSubTicketAddListBinding)bind(component, view, R.layout.fragment_dialog_sub_ticket_add_list);
  }
}
