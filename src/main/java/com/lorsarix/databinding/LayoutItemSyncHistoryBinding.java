/*
 * Declares the row binding for one sync-history entry. It holds the views the row exposes, the
 * ViewSyncTrack it shows, and static factories that inflate layout_item_sync_history or attach to
 * an existing view. setData is abstract; the binding implementation stores the value and schedules
 * view updates, and getData returns whatever was last set.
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

import com.core.dto.dbViews.ViewSyncTrack;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemSyncHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintCustom syncHistoryConstraint;

  @NonNull
  public final TextViewCustom syncHistoryDoneTextView;

  @NonNull
  public final TextViewCustom syncHistoryFailedTextView;

  @NonNull
  public final TextViewCustom syncHistoryInProgressTextView;

  @NonNull
  public final TextViewCustom syncHistoryRetryTextView;

  @NonNull
  public final TextViewCustom syncHistoryStartTextView;

  @NonNull
  public final TextViewCustom syncHistoryStatusTextView;

  @NonNull
  public final TextViewCustom syncHistoryTypeTextView;

  @Bindable
  protected ViewSyncTrack mData;

  /**
   * Views arrive already resolved and cast by the subclass; _localFieldCount tells the base class
   * how many observable fields to track.
   */
  public LayoutItemSyncHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintCustom syncHistoryConstraint, TextViewCustom syncHistoryDoneTextView,
      TextViewCustom syncHistoryFailedTextView, TextViewCustom syncHistoryInProgressTextView,
      TextViewCustom syncHistoryRetryTextView, TextViewCustom syncHistoryStartTextView,
      TextViewCustom syncHistoryStatusTextView, TextViewCustom syncHistoryTypeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.syncHistoryConstraint = syncHistoryConstraint;
    this.syncHistoryDoneTextView = syncHistoryDoneTextView;
    this.syncHistoryFailedTextView = syncHistoryFailedTextView;
    this.syncHistoryInProgressTextView = syncHistoryInProgressTextView;
    this.syncHistoryRetryTextView = syncHistoryRetryTextView;
    this.syncHistoryStartTextView = syncHistoryStartTextView;
    this.syncHistoryStatusTextView = syncHistoryStatusTextView;
    this.syncHistoryTypeTextView = syncHistoryTypeTextView;
  }

  public abstract void setData(@Nullable ViewSyncTrack data);

  @Nullable
  public ViewSyncTrack getData() {
    return mData;
  }

  /**
   * Inflates through the app-wide default binding component; with attachToRoot true the row is
   * added to root at once, with false root only supplies layout parameters.
   */
  @NonNull
  public static LayoutItemSyncHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemSyncHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemSyncHistoryBinding>inflateInternal(inflater, R.layout.layout_item_sync_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is detached and gets no parent layout parameters.
   */
  @NonNull
  public static LayoutItemSyncHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemSyncHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemSyncHistoryBinding>inflateInternal(inflater, R.layout.layout_item_sync_history, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_item_sync_history, using the default component.
   */
  @NonNull
  public static LayoutItemSyncHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemSyncHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from this layout.
    return (LayoutItemSyncHistoryBinding)bind(component, view, R.layout.layout_item_sync_history);
  }
}
