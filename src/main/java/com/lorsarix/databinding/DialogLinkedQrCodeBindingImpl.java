/*
 * Implements the linked QR code dialog binding: setters store emptyList or title, mark a dirty bit
 * and request a rebind, and executeBindings later copies the values into the views. The dirty bits
 * are 0x1 for emptyList, 0x2 for title and 0x4 for a full refresh, all guarded by synchronizing on
 * the binding. emptyList chooses whether the empty text or the list is visible, and title goes to
 * the toolbar.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;

public class DialogLinkedQrCodeBindingImpl extends DialogLinkedQrCodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Both tables are null because every view is found through tags written into the layout, and
    // the constructor clears those tags once the views are mapped.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final CoordinatorLayout rootLayout;

  public DialogLinkedQrCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0, plus the toolbar, empty text and list at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogLinkedQrCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.core.utils.widget.TextViewCustom) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.emptyTextView.setTag(null);
    this.linkedQrCodeToolbat.setTag(null);
    this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerViewLinkedQrCode.setTag(null);
    setRootTag(root);
    // Schedules the first pass so the views reflect the initial null values, which leaves the
    // empty text hidden and the list visible.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Any other id returns false.
    if (BR.empty_list == variableId) {
      setEmptyList((Boolean) variable);
    }
    else if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEmptyList(@Nullable Boolean EmptyList) {
    this.mEmptyList = EmptyList;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.empty_list);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a setter called during this pass sets
    // its bit again and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean emptyList = mEmptyList;
    java.lang.String title = mTitle;
    int androidxDatabindingViewDataBindingSafeUnboxEmptyListEmptyListViewVISIBLEViewGONE = 0;
    int androidxDatabindingViewDataBindingSafeUnboxEmptyListViewGONEEmptyListViewVISIBLE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxEmptyList = false;

    // Mask 0x5 matches the emptyList bit or the full-refresh bit.
    if ((dirtyFlags & 0x5L) != 0) {
      // read androidx.databinding.ViewDataBinding.safeUnbox(emptyList)
      androidxDatabindingViewDataBindingSafeUnboxEmptyList = androidx.databinding.ViewDataBinding.safeUnbox(emptyList);
      // The bits 0x8 through 0x40 are set only in the local copy, and nothing later reads them.
      if((dirtyFlags & 0x5L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxEmptyList) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
      if((dirtyFlags & 0x5L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxEmptyList) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }


      // read androidx.databinding.ViewDataBinding.safeUnbox(emptyList) ? View.VISIBLE : View.GONE
      androidxDatabindingViewDataBindingSafeUnboxEmptyListEmptyListViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxEmptyList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      // read androidx.databinding.ViewDataBinding.safeUnbox(emptyList) ? View.GONE : View.VISIBLE
      androidxDatabindingViewDataBindingSafeUnboxEmptyListViewGONEEmptyListViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxEmptyList) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // For example, a null emptyList unboxes to false, which makes the empty text GONE and the list
    // VISIBLE; true gives the reverse.
    if ((dirtyFlags & 0x5L) != 0) {
      this.emptyTextView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxEmptyListEmptyListViewVISIBLEViewGONE);
      this.recyclerViewLinkedQrCode.setVisibility(androidxDatabindingViewDataBindingSafeUnboxEmptyListViewGONEEmptyListViewVISIBLE);
    }
    // Mask 0x6 matches the title bit or the full-refresh bit; a null title is passed to the
    // toolbar as it is.
    if ((dirtyFlags & 0x6L) != 0) {
      this.linkedQrCodeToolbat.setTitle(title);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
