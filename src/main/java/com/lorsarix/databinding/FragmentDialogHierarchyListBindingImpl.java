/*
 * Turns the five bindable values of the hierarchy list dialog into view updates. Each setter
 * stores its value, ORs its own bit into mDirtyFlags under the instance lock and requests a
 * rebind. executeBindings later takes and clears the flags in one locked step and touches only
 * views whose input bits are set. Bit 0x20 means a full refresh and is part of every mask, so
 * invalidateAll, which the constructor calls, makes the next pass apply every value. The
 * collapsing title, select-all button, bottom view, clear button and empty-page status are the
 * only views it updates.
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

import com.core.utils.widget.ButtonCustom;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.EmptyPageView;
import com.core.widget.emptyPage.BaseStatus;
import com.lorsarix.BR;
import com.lorsarix.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class FragmentDialogHierarchyListBindingImpl extends FragmentDialogHierarchyListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Gives views that have ids but no binding expressions the slots 6 to 9 of the bindings array.
    // Slot 0 is the root and slots 1 to 5 are the bound views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.hierarchy_layout_appbar, 6);
    sViewsWithIds.put(R.id.hierarchy_layout_toolbar, 7);
    sViewsWithIds.put(R.id.hierarchy_layout_constraint, 8);
    sViewsWithIds.put(R.id.hierarchy_layout_recycler_view, 9);
  }

  // views
  @NonNull
  private final CoordinatorLayout mboundView0;

  public FragmentDialogHierarchyListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree into an array of 10 slots, and the private constructor
    // casts each slot to its view type. A layout whose views don't match these types fails with
    // ClassCastException.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentDialogHierarchyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observable local fields, which is why onFieldChange has nothing to react to.
    super(bindingComponent, root, 0
      , (AppBarLayout) bindings[6]
      , (CollapsingToolbarLayout) bindings[2]
      , (ConstraintCustom) bindings[8]
      , (RecyclerView) bindings[9]
      , (ButtonCustom) bindings[3]
      , (Toolbar) bindings[7]
      , (ConstraintCustom) bindings[4]
      , (AppCompatButton) bindings[5]
      , (EmptyPageView) bindings[1]
      );
    // Clears the tags that identified bound views while the tree was mapped.
    this.hierarchyLayoutCollapseToolbar.setTag(null);
    this.hierarchyLayoutSelectAllButton.setTag(null);
    this.hierarchyListBottomView.setTag(null);
    this.hierarchyListClearButton.setTag(null);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.projectReportsListCompose.setTag(null);
    // Records this binding on the root view so a later bind on the same root can find it.
    setRootTag(root);
    // Must come after every view is assigned. It replaces the all-ones starting value of
    // mDirtyFlags with just the full-refresh bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since 0x20 alone already selects every output.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from any setter call until executeBindings has consumed the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false. A value of the wrong type throws ClassCastException from the cast.
    if (BR.status == variableId) {
      setStatus((BaseStatus) variable);
    }
    else if (BR.search_mode == variableId) {
      setSearchMode((Boolean) variable);
    }
    else if (BR.show_select_all == variableId) {
      setShowSelectAll((Boolean) variable);
    }
    else if (BR.allow_multi_selection == variableId) {
      setAllowMultiSelection((Boolean) variable);
    }
    else if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setStatus(@Nullable BaseStatus Status) {
    this.mStatus = Status;
    synchronized(this) {
      // Bit layout: 0x1 status, 0x2 search mode, 0x4 select-all, 0x8 multi-selection, 0x10 title,
      // 0x20 full refresh.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.status);
    // Only schedules the rebind, so several setter calls in a row are applied together in one
    // executeBindings pass.
    super.requestRebind();
  }
  public void setSearchMode(@Nullable Boolean SearchMode) {
    this.mSearchMode = SearchMode;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.search_mode);
    super.requestRebind();
  }
  public void setShowSelectAll(@Nullable Boolean ShowSelectAll) {
    this.mShowSelectAll = ShowSelectAll;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.show_select_all);
    super.requestRebind();
  }
  public void setAllowMultiSelection(@Nullable Boolean AllowMultiSelection) {
    this.mAllowMultiSelection = AllowMultiSelection;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.allow_multi_selection);
    super.requestRebind();
  }
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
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
    synchronized(this) {
      // Reading and zeroing under the same lock means that a setter running during this pass keeps
      // its bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BaseStatus status = mStatus;
    Boolean searchMode = mSearchMode;
    Boolean showSelectAll = mShowSelectAll;
    Boolean allowMultiSelection = mAllowMultiSelection;
    String title = mTitle;
    boolean showSelectAllBooleanValueUnboxed = false;
    int showSelectAllSearchModeBooleanValueUnboxedInt0VIEWVISIBLE = 0;
    boolean allowMultiSelectionBooleanValueUnboxed = false;
    boolean searchModeBooleanValueUnboxed = false;
    boolean showSelectAllSearchModeBooleanValueUnboxed = false;
    int hierarchyListBottomViewVISIBLEViewGONEHierarchyListClearButtonAndroidVISIBLEAndroidGONE = 0;

    // 0x26 covers select-all, search mode and full refresh, the inputs of the select-all
    // visibility. A null value unboxes to false. Bit 0x80 or 0x40 records the branch taken, so
    // searchMode is read only when it can change a result.
    if ((dirtyFlags & 0x26L) != 0) {
        // read showSelectAll
        showSelectAllBooleanValueUnboxed = ViewDataBinding.safeUnbox(showSelectAll);
        if((dirtyFlags & 0x26L) != 0) {
            if(showSelectAllBooleanValueUnboxed) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
    }
    if ((dirtyFlags & 0x2aL) != 0) {
        // read allowMultiSelection
        allowMultiSelectionBooleanValueUnboxed = ViewDataBinding.safeUnbox(allowMultiSelection);
        if((dirtyFlags & 0x2aL) != 0) {
            if(allowMultiSelectionBooleanValueUnboxed) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
    }
    // 0x480 is set only when showSelectAll was true (0x80) or allowMultiSelection was false
    // (0x400), the two cases where searchMode decides an outcome.
    if ((dirtyFlags & 0x480L) != 0) {
        // read searchMode
        searchModeBooleanValueUnboxed = ViewDataBinding.safeUnbox(searchMode);
        // The negation matters only on the showSelectAll-true branch. Otherwise the value stays
        // false.
        if ((dirtyFlags & 0x80L) != 0) {
            // read !searchMode
            showSelectAllSearchModeBooleanValueUnboxed = !searchModeBooleanValueUnboxed;
        }
    }

    // Example: showSelectAll true and searchMode false give true, so the select-all button is
    // VISIBLE. showSelectAll false or null gives GONE whatever searchMode is.
    if ((dirtyFlags & 0x26L) != 0) {
        // read showSelectAll ? !searchMode : false
        showSelectAllSearchModeBooleanValueUnboxed = showSelectAllBooleanValueUnboxed ? showSelectAllSearchModeBooleanValueUnboxed : false;
        if((dirtyFlags & 0x26L) != 0) {
            if(showSelectAllSearchModeBooleanValueUnboxed) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }

        // read (showSelectAll ? !searchMode : false) ? VISIBLE : GONE
        showSelectAllSearchModeBooleanValueUnboxedInt0VIEWVISIBLE = (showSelectAllSearchModeBooleanValueUnboxed) ? View.VISIBLE : View.GONE;
    }
    // Example: allowMultiSelection false and searchMode true give true, so the bottom view and the
    // clear button both become GONE. Both false gives VISIBLE. When allowMultiSelection is true,
    // searchMode is never read and the result is GONE.
    if((dirtyFlags & 0x2aL) != 0) {
        // read allowMultiSelection ? true : searchMode
        allowMultiSelectionBooleanValueUnboxed = allowMultiSelectionBooleanValueUnboxed ? true : searchModeBooleanValueUnboxed;
        if((dirtyFlags & 0x2aL) != 0) {
            if(allowMultiSelectionBooleanValueUnboxed) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }

        // read (allowMultiSelection ? true : searchMode) ? GONE : VISIBLE
        hierarchyListBottomViewVISIBLEViewGONEHierarchyListClearButtonAndroidVISIBLEAndroidGONE = (allowMultiSelectionBooleanValueUnboxed) ? View.GONE : View.VISIBLE;
    }
    // The title depends on no other value and goes to the toolbar as is, null included.
    if ((dirtyFlags & 0x30L) != 0) {
        this.hierarchyLayoutCollapseToolbar.setTitle(title);
    }
    if ((dirtyFlags & 0x26L) != 0) {
        this.hierarchyLayoutSelectAllButton.setVisibility(showSelectAllSearchModeBooleanValueUnboxedInt0VIEWVISIBLE);
    }
    if ((dirtyFlags & 0x2aL) != 0) {
        this.hierarchyListBottomView.setVisibility(hierarchyListBottomViewVISIBLEViewGONEHierarchyListClearButtonAndroidVISIBLEAndroidGONE);
        this.hierarchyListClearButton.setVisibility(hierarchyListBottomViewVISIBLEViewGONEHierarchyListClearButtonAndroidVISIBLEAndroidGONE);
    }
    // The status, even null, goes to EmptyPageView's static binding helper whenever bit 0x1 or a
    // full refresh is pending.
    if ((dirtyFlags & 0x21L) != 0) {
        EmptyPageView.bindingSetStatus(this.projectReportsListCompose, status);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
