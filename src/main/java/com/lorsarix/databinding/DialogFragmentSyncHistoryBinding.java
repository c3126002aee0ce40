/*
 * Declares the binding for the sync-history dialog layout. It holds three view references set once
 * in the constructor, plus five bindable values (a BaseStatus, two Booleans, a LayerInfo and a
 * ProjectInfo) with abstract setters and plain getters. Static factories either inflate
 * R.layout.dialog_fragment_sync_history or bind a view already inflated from it. Overloads without
 * a component argument pass DataBindingUtil's default component to the deprecated ones.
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

import com.core.dto.info.LayerInfo;
import com.core.dto.info.ProjectInfo;
import com.core.utils.widget.EmptyPageView;
import com.core.widget.emptyPage.BaseStatus;
import com.lorsarix.R;

public abstract class DialogFragmentSyncHistoryBinding extends ViewDataBinding {
  @NonNull
  public final EmptyPageView syncHistoryEmptyState;

  @NonNull
  public final RecyclerView syncHistoryRecyclerView;

  @NonNull
  public final Toolbar syncHistoryToolbar;

  /**
   * These fields hold the last values given to the setters, and the getters return them unchanged,
   * null included.
   */
  @Bindable
  protected BaseStatus mStatus;

  @Bindable
  protected Boolean mAllTickets;

  @Bindable
  protected Boolean mSearchMode;

  @Bindable
  protected LayerInfo mTickets;

  @Bindable
  protected ProjectInfo mInfo;

  public DialogFragmentSyncHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyPageView syncHistoryEmptyState,
      RecyclerView syncHistoryRecyclerView, Toolbar syncHistoryToolbar) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.syncHistoryEmptyState = syncHistoryEmptyState;
    this.syncHistoryRecyclerView = syncHistoryRecyclerView;
    this.syncHistoryToolbar = syncHistoryToolbar;
  }

  public abstract void setStatus(@Nullable BaseStatus status);

  @Nullable
  public BaseStatus getStatus() {
    return mStatus;
  }

  public abstract void setAllTickets(@Nullable Boolean allTickets);

  @Nullable
  public Boolean getAllTickets() {
    return mAllTickets;
  }

  public abstract void setSearchMode(@Nullable Boolean searchMode);

  @Nullable
  public Boolean getSearchMode() {
    return mSearchMode;
  }

  public abstract void setTickets(@Nullable LayerInfo tickets);

  @Nullable
  public LayerInfo getTickets() {
    return mTickets;
  }

  public abstract void setInfo(@Nullable ProjectInfo info);

  @Nullable
  public ProjectInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static DialogFragmentSyncHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload so every inflate path reaches inflateInternal with the
    // same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentSyncHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentSyncHistoryBinding>inflateInternal(inflater, R.layout.dialog_fragment_sync_history, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentSyncHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentSyncHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is unattached and gets no parent layout
    // parameters.
    return ViewDataBinding.<DialogFragmentSyncHistoryBinding>inflateInternal(inflater, R.layout.dialog_fragment_sync_history, null, false, component);
  }

  public static DialogFragmentSyncHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentSyncHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from dialog_fragment_sync_history, because the
    // lookup picks the binding class by that layout id.
    return (DialogFragmentSyncHistoryBinding)bind(component, view, R.layout.dialog_fragment_sync_history);
  }
}
