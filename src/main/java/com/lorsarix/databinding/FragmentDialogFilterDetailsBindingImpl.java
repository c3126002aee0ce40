/*
 * Turns the filter-details dialog's four variables into view state. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears the
 * flags under the object lock and refreshes only the views whose source bits are set. Bit 0x1 is
 * the selection flag, 0x2 the tickets text, 0x4 the title, 0x8 the updated flag, and 0x10 means
 * refresh everything. The selection flag swaps the deactivate and show-result buttons, the updated
 * flag shows or hides the save button, tickets fill the show-result text, and the title goes to
 * the toolbar.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentDialogFilterDetailsBindingImpl extends FragmentDialogFilterDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag: the recycler view goes to slot 5
        // and the bottom constraint to slot 6 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_details_recyclerView, 5);
        sViewsWithIds.put(R.id.filter_details_bottom_constraint, 6);
    }

    public FragmentDialogFilterDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of seven slots, 0 to 6, which the private
        // constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDialogFilterDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because no variable here is observable, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ConstraintCustom) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the tags mapBindings used to find these views, leaving each tag free for other
        // use; the two id-mapped views have no such tag to clear.
        this.filterDetailsConstraint.setTag(null);
        this.filterDetailsDeactivateButton.setTag(null);
        this.filterDetailsSaveFilter.setTag(null);
        this.filterDetailsShowResult.setTag(null);
        this.filterDetailsToolbar.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings writes every dependent view even
        // if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the flags, discarding the all-ones start value so only the
            // full-refresh bit remains.
            mDirtyFlags = 0x10L;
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
        if (BR.is_selected == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (BR.tickets == variableId) {
            setTickets((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.updated == variableId) {
            setUpdated((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        // The lock pairs with the snapshot in executeBindings, so a bit set during a rebind is
        // either seen by that pass or kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.is_selected);
        super.requestRebind();
    }
    public void setTickets(@Nullable String Tickets) {
        this.mTickets = Tickets;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tickets);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setUpdated(@Nullable Boolean Updated) {
        this.mUpdated = Updated;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.updated);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together, so a setter running after this point sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String tickets = mTickets;
        java.lang.String title = mTitle;
        java.lang.Boolean updated = mUpdated;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelected = false;
        java.lang.String filterDetailsShowResultAndroidStringFilterDetailsShowResultTickets = null;
        int filterDetailsDeactivateButtonVISIBLEFilterDetailsShowResultVISIBLE = 0;
        int isSelectedNotVISIBLEIsSelectedNotINVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxUpdated = false;
        int updatedVISIBLEUpdatedGONE = 0;
        boolean isSelectedNot = false;

        // 0x11 matches a selection change or a full refresh; safeUnbox turns null into false, so
        // an unset flag behaves like false.
        if ((dirtyFlags & 0x11L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isSelected)
            androidxDatabindingViewDataBindingSafeUnboxIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
            if((dirtyFlags & 0x11L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsSelected) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read !androidx.databinding.ViewDataBinding.safeUnbox(isSelected)
            isSelectedNot = !androidxDatabindingViewDataBindingSafeUnboxIsSelected;
            // read androidx.databinding.ViewDataBinding.safeUnbox(isSelected) ? View.VISIBLE : View.GONE
            filterDetailsDeactivateButtonVISIBLEFilterDetailsShowResultVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x11L) != 0) {
                if(isSelectedNot) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read !androidx.databinding.ViewDataBinding.safeUnbox(isSelected) ? View.VISIBLE : View.INVISIBLE
            isSelectedNotVISIBLEIsSelectedNotINVISIBLE = ((isSelectedNot) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // The tickets string is passed as the format argument of the filter_details_show_results
        // resource, read through the show-result button's resources.
        if ((dirtyFlags & 0x12L) != 0) {
            // read @string/filter_details_show_results
            filterDetailsShowResultAndroidStringFilterDetailsShowResultTickets = filterDetailsShowResult.getResources().getString(R.string.filter_details_show_results, tickets);
        }
        // A null updated flag unboxes to false, so the save button gets GONE.
        if ((dirtyFlags & 0x18L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(updated)
            androidxDatabindingViewDataBindingSafeUnboxUpdated = androidx.databinding.ViewDataBinding.safeUnbox(updated);
            if((dirtyFlags & 0x18L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxUpdated) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(updated) ? View.VISIBLE : View.GONE
            updatedVISIBLEUpdatedGONE = ((androidxDatabindingViewDataBindingSafeUnboxUpdated) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Worked values: selected true gives deactivate VISIBLE and show-result INVISIBLE; false
        // or null gives deactivate GONE and show-result VISIBLE. Show-result keeps its space when
        // hidden, while deactivate drops out of the layout.
        if ((dirtyFlags & 0x11L) != 0) {

            this.filterDetailsDeactivateButton.setVisibility(filterDetailsDeactivateButtonVISIBLEFilterDetailsShowResultVISIBLE);
            this.filterDetailsShowResult.setVisibility(isSelectedNotVISIBLEIsSelectedNotINVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.filterDetailsSaveFilter.setVisibility(updatedVISIBLEUpdatedGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterDetailsShowResult, filterDetailsShowResultAndroidStringFilterDetailsShowResultTickets);
        }
        // Example: after only setTitle the snapshot is 0x4, so of the four masks only 0x14 matches
        // and just the toolbar title is rewritten.
        if ((dirtyFlags & 0x14L) != 0) {

            this.filterDetailsToolbar.setTitle(title);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
