/*
 * Declares typed handles for the empty-page view, recycler list and toolbar of
 * fragment_dialog_parent_ticket, and one bindable BaseStatus input. The static inflate overloads
 * all end in ViewDataBinding.inflateInternal with that layout id, and bind wraps a view already
 * inflated from it. Overloads without a component pass DataBindingUtil.getDefaultComponent(). A
 * subclass stores the status through the abstract setStatus, and getStatus reads it back.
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

import com.core.utils.widget.EmptyPageView;
import com.core.widget.emptyPage.BaseStatus;
import com.lorsarix.R;

public abstract class FragmentDialogParentTicketBinding extends ViewDataBinding {
  @NonNull
  public final EmptyPageView parentTicketEmptyPage;

  @NonNull
  public final RecyclerView parentTicketRecyclerView;

  @NonNull
  public final Toolbar parentTicketToolbar;

  /**
   * Nullable; getStatus returns whatever is stored here, which may be null.
   */
  @Bindable
  protected BaseStatus mStatus;

  /**
   * The views arrive already resolved from the layout and stay fixed in the final fields.
   */
  public FragmentDialogParentTicketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyPageView parentTicketEmptyPage,
      RecyclerView parentTicketRecyclerView, Toolbar parentTicketToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentTicketEmptyPage = parentTicketEmptyPage;
    this.parentTicketRecyclerView = parentTicketRecyclerView;
    this.parentTicketToolbar = parentTicketToolbar;
  }

  public abstract void setStatus(@Nullable BaseStatus status);

  @Nullable
  public BaseStatus getStatus() {
    return mStatus;
  }

  @NonNull
  public static FragmentDialogParentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogParentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to the given parent; with false the
    // parent is used only for layout parameters.
    return ViewDataBinding.<FragmentDialogParentTicketBinding>inflateInternal(inflater, R.layout.fragment_dialog_parent_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogParentTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogParentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentDialogParentTicketBinding>inflateInternal(inflater, R.layout.fragment_dialog_parent_ticket, null, false, component);
  }

  public static FragmentDialogParentTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogParentTicketBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_dialog_parent_ticket.
    return (FragmentDialogParentTicketBinding)bind(component, view, R.layout.fragment_dialog_parent_ticket);
  }
}
