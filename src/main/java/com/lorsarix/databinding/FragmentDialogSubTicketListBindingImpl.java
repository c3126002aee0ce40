/*
 * Binds the sub-ticket list dialog layout by mapping the inflated views into slots, recording
 * pending changes as bits and applying them on the next rebind. Setting the empty-list flag marks
 * a bit and requests a rebind, and executeBindings later takes and clears the bits under the lock
 * and updates only what they cover. The included empty-status layout is a child binding observed
 * as local field 0, so its invalidation, pending check, lifecycle owner and execution follow this
 * binding's.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentDialogSubTicketListBindingImpl extends FragmentDialogSubTicketListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five binding slots; slot 1, the ConstraintCustom, holds the include tagged
    // layout_empty_status_small, and its binding lands in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
            new String[] {"layout_empty_status_small"},
            new int[] {2},
            new int[] {com.lorsarix.R.layout.layout_empty_status_small});
    // Views found by id rather than by tag: the toolbar goes to slot 3 and the recycler view to
    // slot 4, matching the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sub_ticket_list_toolbar, 3);
    sViewsWithIds.put(R.id.sub_ticket_list_recycler_view, 4);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final com.core.utils.widget.ConstraintCustom mboundView1;

  public FragmentDialogSubTicketListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentDialogSubTicketListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is declared, used by the included empty layout as field 0 in onFieldChange.
    super(bindingComponent, root, 1
      , (com.lorsarix.databinding.LayoutEmptyStatusSmallBinding) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (androidx.appcompat.widget.Toolbar) bindings[3]
      );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.core.utils.widget.ConstraintCustom) bindings[1];
    this.mboundView1.setTag(null);
    // Registers the include as a child so changes to it reach onFieldChange and it is rebound
    // along with this binding.
    setContainedBinding(this.subTicketListEmptyLayout);
    setRootTag(root);
    // Replaces the all-ones field default with only the full-refresh bit, so the first pass sets
    // the static texts and icon as well as the visibility.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    subTicketListEmptyLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (subTicketListEmptyLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.empty_list == variableId) {
      setEmptyList((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Example: setEmptyList(true) ORs in 0x2, so on the next pass 0x2 & 0x6 is nonzero and the empty
   * layout becomes VISIBLE, while the 0x4 resource block is skipped.
   */
  public void setEmptyList(@Nullable Boolean EmptyList) {
    this.mEmptyList = EmptyList;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.empty_list);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    subTicketListEmptyLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSubTicketListEmptyLayout((com.lorsarix.databinding.LayoutEmptyStatusSmallBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSubTicketListEmptyLayout(com.lorsarix.databinding.LayoutEmptyStatusSmallBinding SubTicketListEmptyLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing in one locked step means a setter called during this pass sets fresh
      // bits for the next pass instead of having them wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean emptyList = mEmptyList;
    int emptyListViewVISIBLEViewGONE = 0;

    // safeUnbox turns a null emptyList into false, so a null value hides the empty layout with
    // GONE.
    if ((dirtyFlags & 0x6L) != 0) {
      // read emptyList
      boolean emptyListBoolean = androidx.databinding.ViewDataBinding.safeUnbox(emptyList);
      if((dirtyFlags & 0x6L) != 0) {
        if(emptyListBoolean) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
      }
      // read emptyList ? View.VISIBLE : View.GONE
      emptyListViewVISIBLEViewGONE = ((emptyListBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // String and drawable resources are loaded only on a full invalidate, since nothing in this
      // binding changes them afterwards.
      this.subTicketListEmptyLayout.setTitle(getRoot().getResources().getString(R.string.filter_search_no_result_title));
      this.subTicketListEmptyLayout.setSubtitle(getRoot().getResources().getString(R.string.filter_search_no_result_subtitle));
      this.subTicketListEmptyLayout.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.img_search_error));
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.subTicketListEmptyLayout.getRoot().setVisibility(emptyListViewVISIBLEViewGONE);
    }
    // The included binding runs its own pending bindings after this pass has set its properties.
    executeBindingsOn(subTicketListEmptyLayout);
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): subTicketListEmptyLayout
      flag 1 (0x2L): emptyList
      flag 2 (0x4L): null
      flag 3 (0x8L): emptyList false
      flag 4 (0x10L): emptyList true
    flag mapping end*/
}
