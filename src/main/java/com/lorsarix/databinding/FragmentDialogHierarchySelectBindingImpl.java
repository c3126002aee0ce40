/*
 * Turns the editable flag and the state of the hierarchy select dialog into view visibility and an
 * empty-page status. setEditable and setState store the value, OR bit 0x1 or 0x2 into mDirtyFlags
 * under the instance lock and request a rebind. invalidateAll sets 0x4, which every mask includes,
 * and the constructor calls it once the views are assigned. executeBindings takes and clears the
 * flags atomically. It then updates the clear and edit buttons from editable, and the bottom view,
 * recycler view and empty-status page from state.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.EmptyPageView;
import com.core.widget.emptyPage.BaseStatus;
import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentDialogHierarchySelectBindingImpl extends FragmentDialogHierarchySelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the toolbar has an id without a binding expression, so it gets slot 6 after the root at
    // 0 and the bound views at 1 to 5.
    sViewsWithIds.put(R.id.hierarchy_selected_toolbar, 6);
  }

  // views
  @NonNull
  private final CoordinatorLayout mboundView0;

  public FragmentDialogHierarchySelectBindingImpl(
      @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 7 slots, which the private constructor casts to their view types.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentDialogHierarchySelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ConstraintCustom) bindings[3]
      , (AppCompatButton) bindings[4]
      , (AppCompatButton) bindings[5]
      , (EmptyPageView) bindings[1]
      , (RecyclerView) bindings[2]
      , (Toolbar) bindings[6]
      );
    this.hierarchySelectedBottomView.setTag(null);
    this.hierarchySelectedClearButton.setTag(null);
    this.hierarchySelectedEditButton.setTag(null);
    this.hierarchySelectedEmptyStatusPage.setTag(null);
    this.hierarchySelectedRecyclerView.setTag(null);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Must follow the view assignments. It resets the all-ones starting flags to just the
    // full-refresh bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit layout: 0x1 editable, 0x2 state, 0x4 full refresh. Assigning 0x4 alone is enough
        // because every mask contains it.
        mDirtyFlags = 0x4L;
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
    // Unknown ids return false. A wrong value type throws ClassCastException from the cast.
    if (BR.editable == variableId) {
      setEditable((Boolean) variable);
    }
    else if (BR.state == variableId) {
      setState((BaseStatus) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setEditable(@Nullable Boolean Editable) {
    this.mEditable = Editable;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.editable);
    super.requestRebind();
  }
  public void setState(@Nullable BaseStatus State) {
    this.mState = State;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.state);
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
      // Taking and zeroing the flags under one lock keeps any bit set by a concurrent setter for
      // the next pass.
      mDirtyFlags = 0;
    }
    Boolean editable = mEditable;
    BaseStatus state = mState;
    int stateIsEmptyViewVISIBLEViewGONE = 0;
    boolean isEmpty = false;
    int editableViewGONEViewVISIBLE = 0;
    boolean editableBooleanValueUnboxed = false;

    // Mask 0x5 is editable or full refresh. Example: editable true gives VISIBLE for both buttons,
    // while false or null gives GONE.
    if ((dirtyFlags & 0x5L) != 0) {
        // read editable
        editableBooleanValueUnboxed = ViewDataBinding.safeUnbox(editable);
        if((dirtyFlags & 0x5L) != 0) {
            if(editableBooleanValueUnboxed) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // read editable ? VISIBLE : GONE
        editableViewGONEViewVISIBLE = (editableBooleanValueUnboxed) ? View.VISIBLE : View.GONE;
    }
    // Mask 0x6 is state or full refresh. A null state counts as not empty, so the list and bottom
    // view stay VISIBLE. A state whose isEmpty() is true hides both with GONE.
    if ((dirtyFlags & 0x6L) != 0) {

            // read state == null ? false : state.isEmpty()
        isEmpty = ((state!=null) ? state.isEmpty() : false);
        if((dirtyFlags & 0x6L) != 0) {
            if(isEmpty) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }


        // read state.isEmpty() ? GONE : VISIBLE
        stateIsEmptyViewVISIBLEViewGONE = (isEmpty) ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x5L) != 0) {
        this.hierarchySelectedClearButton.setVisibility(editableViewGONEViewVISIBLE);
        this.hierarchySelectedEditButton.setVisibility(editableViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.hierarchySelectedBottomView.setVisibility(stateIsEmptyViewVISIBLEViewGONE);
        // The state goes to the empty-page helper even when it is null, in the same pass that sets
        // the list visibility.
        EmptyPageView.bindingSetStatus(this.hierarchySelectedEmptyStatusPage, state);
        this.hierarchySelectedRecyclerView.setVisibility(stateIsEmptyViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
