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

/**
 * Binding for the sub-ticket list dialog layout; the only bindable variable is emptyList, which
 * drives the empty-state visibility in the implementation.
 */
public abstract class FragmentDialogSubTicketListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyStatusSmallBinding subTicketListEmptyLayout;

  @NonNull
  public final RecyclerView subTicketListRecyclerView;

  @NonNull
  public final Toolbar subTicketListToolbar;

  /**
   * Null is allowed here; the implementation unboxes it with safeUnbox, so null behaves like false
   * and hides the empty layout.
   */
  @Bindable
  protected Boolean mEmptyList;

  public FragmentDialogSubTicketListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyStatusSmallBinding subTicketListEmptyLayout, RecyclerView subTicketListRecyclerView,
      Toolbar subTicketListToolbar) {
    // The local field count tells the base class how many observable slots to track; the
    // implementation passes 1 for the included empty-status binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.subTicketListEmptyLayout = subTicketListEmptyLayout;
    this.subTicketListRecyclerView = subTicketListRecyclerView;
    this.subTicketListToolbar = subTicketListToolbar;
  }

  public abstract void setEmptyList(@Nullable Boolean emptyList);

  @Nullable
  public Boolean getEmptyList() {
    return mEmptyList;
  }

  @NonNull
  public static FragmentDialogSubTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the global default component so callers without one still go through the same inflate
    // path.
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
  public static FragmentDialogSubTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource; the returned binding is the generated subclass for that
    // layout.
    return ViewDataBinding.<FragmentDialogSubTicketListBinding>inflateInternal(inflater, R.layout.fragment_dialog_sub_ticket_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogSubTicketListBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentDialogSubTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogSubTicketListBinding>inflateInternal(inflater, R.layout.fragment_dialog_sub_ticket_list, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from this layout rather than inflating a new one.
   */
  public static FragmentDialogSubTicketListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a global default binding component
   * that will be passed in by default.
   */
  @Deprecated
  public static FragmentDialogSubTicketListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_dialog_sub_ticket_list.
    return (FragmentDialogSubTicketListBinding)bind(component, view, R.layout.fragment_dialog_sub_ticket_list);
  }
}
