/*
 * Declares the binding for the ticket list layout: a floating add button, the list RecyclerView
 * and a status page view. It also holds three variables, the nullable Booleans showFab and
 * isTablet and a BaseStatus. The setters are abstract, so applying a new value to the views is
 * left to a subclass, and the getters return the stored field, which is null until set. The static
 * inflate overloads create the tree from R.layout.fragment_ticket_list, and bind attaches to a
 * tree that already exists. The overloads without a component pass the default binding component
 * from DataBindingUtil.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.utils.widget.EmptyPageView;
import com.core.widget.emptyPage.BaseStatus;
import com.lorsarix.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentTicketListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabButtonAdd;

  @NonNull
  public final RecyclerView ticketListRecyclerView;

  @NonNull
  public final EmptyPageView ticketListStatusPageView;

  @Bindable
  protected Boolean mShowFab;

  @Bindable
  protected Boolean mIsTablet;

  /**
   * This holds whatever BaseStatus was last passed to setStatus, or null.
   */
  @Bindable
  protected BaseStatus mStatus;

  public FragmentTicketListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabButtonAdd, RecyclerView ticketListRecyclerView,
      EmptyPageView ticketListStatusPageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabButtonAdd = fabButtonAdd;
    this.ticketListRecyclerView = ticketListRecyclerView;
    this.ticketListStatusPageView = ticketListStatusPageView;
  }

  public abstract void setShowFab(@Nullable Boolean ShowFab);

  @Nullable
  public Boolean getShowFab() {
    return mShowFab;
  }

  public abstract void setIsTablet(@Nullable Boolean IsTablet);

  @Nullable
  public Boolean getIsTablet() {
    return mIsTablet;
  }

  public abstract void setStatus(@Nullable BaseStatus Status);

  @Nullable
  public BaseStatus getStatus() {
    return mStatus;
  }

  @NonNull
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<FragmentTicketListBinding>inflateInternal(inflater, R.layout.fragment_ticket_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null here, so layout parameters declared on the layout root are not resolved
    // against any container.
    return ViewDataBinding.<FragmentTicketListBinding>inflateInternal(inflater, R.layout.fragment_ticket_list, null, false, component);
  }

  public static FragmentTicketListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the given view was inflated from a layout whose binding is not this class.
    return (FragmentTicketListBinding)bind(component, view, R.layout.fragment_ticket_list);
  }
}
