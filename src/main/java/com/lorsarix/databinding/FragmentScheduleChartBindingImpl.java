/*
 * Fills the schedule chart binding: it locates the four views, keeps the root CoordinatorLayout
 * and pushes the status into the empty-page view. setStatus and invalidateAll set bits in
 * mDirtyFlags under the lock and request a rebind. executeBindings takes and clears those bits and
 * calls EmptyPageView.bindingSetStatus when either bit is set. No observables are watched, so
 * onFieldChange always returns false.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentScheduleChartBindingImpl extends FragmentScheduleChartBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Toolbar and web view have ids but no bound value, so they are found by id in slots 2 and 3;
    // slot 0 is the root and slot 1 the empty status view.
    sViewsWithIds.put(R.id.schedule_chart_toolbar, 2);
    sViewsWithIds.put(R.id.schedule_web_view, 3);
  }
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

  public FragmentScheduleChartBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentScheduleChartBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observable slots, matching the onFieldChange that reports no change.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (com.core.utils.widget.EmptyPageView) bindings[1]
        , (com.core.utils.widget.WebViewCustom) bindings[3]
        );
    this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clears the tags used to find the bound views.
    this.coordinatorLayout.setTag(null);
    this.scheduleChartViewEmptyStatus.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit; mask 0x3 in executeBindings catches it, so the first pass
        // binds the status even while it is null.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.status == variableId) {
        setStatus((com.core.widget.emptyPage.BaseStatus) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setStatus(@Nullable com.core.widget.emptyPage.BaseStatus Status) {
    this.mStatus = Status;
    synchronized(this) {
      // Bit 0x1 alone is enough to trigger the status update; a null status is passed to
      // bindingSetStatus as is.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.status);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock keeps a setStatus made during the update for the next pass.
      mDirtyFlags = 0;
    }
    com.core.widget.emptyPage.BaseStatus status = mStatus;

    if ((dirtyFlags & 0x3L) != 0) {

      com.core.utils.widget.EmptyPageView.bindingSetStatus(this.scheduleChartViewEmptyStatus, status);
    }
  }
  /**
   * Starts with every bit set until the constructor's invalidateAll assigns 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): status
      flag 1 (0x2L): null
  flag mapping end*/
}
