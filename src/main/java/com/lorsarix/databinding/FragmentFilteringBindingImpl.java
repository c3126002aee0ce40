/*
 * Concrete binding for the filtering screen: it maps isSelected, hasChanged and tickets onto the
 * visibility of the buttons container and the save, deactivate and show-results buttons, and onto
 * the show-results label. Setters each OR one bit into mDirtyFlags under the lock and request a
 * rebind; executeBindings takes those bits and updates views whose mask overlaps them. Bits 0x1,
 * 0x2 and 0x4 stand for isSelected, tickets and hasChanged, and 0x8, set by invalidateAll, is in
 * every mask. No child binding is observed, so onFieldChange never marks anything dirty.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentFilteringBindingImpl extends FragmentFilteringBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The recycler view has an id but no binding expression, so it is mapped by id into slot
        // 5; slots 0 to 4 are the root, buttons container, save, show-results and deactivate
        // buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filtering_recyclerView, 5);
    }
    @NonNull
    private final com.core.utils.widget.ConstraintCustom mboundView0;

    public FragmentFilteringBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFilteringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this layout observes no includes or observable fields.
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ConstraintCustom) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            );
        this.filteringButtonsConstrain.setTag(null);
        this.filteringDeactivateButton.setTag(null);
        this.filteringSaveFilterButton.setTag(null);
        this.filteringShowResultButton.setTag(null);
        this.mboundView0 = (com.core.utils.widget.ConstraintCustom) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 alone is enough because each mask in executeBindings contains it.
                mDirtyFlags = 0x8L;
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
        else if (BR.has_changed == variableId) {
            setHasChanged((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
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
    public void setHasChanged(@Nullable Boolean HasChanged) {
        this.mHasChanged = HasChanged;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.has_changed);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no local fields were registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read outside the lock, so a value set during this pass may be seen
        // here and again on the pass its own bit schedules.
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String tickets = mTickets;
        java.lang.Boolean hasChanged = mHasChanged;
        int isSelectedViewVISIBLEViewGONE = 0;
        java.lang.String filteringShowResultButtonAndroidStringFilterDetailsShowResultsTickets = null;
        boolean isSelectedBoolean = false;
        boolean hasChangedBoolean = false;
        boolean isSelectedBooleanFalse = false;
        int hasChangedViewVISIBLEViewGONE = 0;
        int isSelectedBooleanFalseViewVISIBLEViewINVISIBLE = 0;
        boolean hasChangedBooleanTrueIsSelectedBoolean = false;
        int hasChangedBooleanTrueIsSelectedBooleanViewVISIBLEViewGONE = 0;

        // Example: isSelected true gives deactivate VISIBLE and show-results INVISIBLE; false
        // gives deactivate GONE and show-results VISIBLE. A null isSelected is treated as false.
        if ((dirtyFlags & 0x9L) != 0) {

            if (isSelected != null) {
                // read isSelected
                isSelectedBoolean = isSelected;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if(isSelectedBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


            // read !isSelected
            isSelectedBooleanFalse = !isSelectedBoolean;
            if ((dirtyFlags & 0x9L) != 0) {
                if(isSelectedBooleanFalse) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                isSelectedViewVISIBLEViewGONE = isSelectedBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
                // INVISIBLE rather than GONE keeps the show-results button's space in the layout
                // while it is hidden.
                isSelectedBooleanFalseViewVISIBLEViewINVISIBLE = isSelectedBooleanFalse ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // Builds the label from a resource string with tickets as its format argument; runs on a
        // tickets change or invalidateAll.
        if ((dirtyFlags & 0xaL) != 0) {



                // read filteringShowResultButton.getResources().getString(R.string.filter_details_show_results, tickets)
                filteringShowResultButtonAndroidStringFilterDetailsShowResultsTickets = filteringShowResultButton.getResources().getString(R.string.filter_details_show_results, tickets);
        }
        // Mask 0xd also includes isSelected because the buttons container depends on both
        // Booleans; the narrower 0xc alone drives the save button.
        if ((dirtyFlags & 0xdL) != 0) {

            if (hasChanged != null) {
                // read hasChanged
                hasChangedBoolean = hasChanged;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(hasChangedBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if(hasChangedBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // The save button shows only while hasChanged is true; null counts as false.
                hasChangedViewVISIBLEViewGONE = hasChangedBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.filteringSaveFilterButton.setVisibility(hasChangedViewVISIBLEViewGONE);
        }
        // isSelected only matters for the buttons container when hasChanged is false
        if ((dirtyFlags & 0x40L) != 0) {

                // Bit 0x40 only appears on the local copy, set above when hasChanged is false.
                // Example: setHasChanged(false) alone gives 0x4, so the isSelected block was
                // skipped and isSelectedBoolean is still false; this re-read picks up a true
                // isSelected so the container stays VISIBLE.
                if (isSelected != null) {
                    // read isSelected
                    isSelectedBoolean = isSelected;
                }
            if ((dirtyFlags & 0x9L) != 0) {
                if(isSelectedBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // The container is VISIBLE when hasChanged or isSelected is true and GONE only when both
        // are false or null.
        if ((dirtyFlags & 0xdL) != 0) {

                // read hasChanged ? true : isSelected
                hasChangedBooleanTrueIsSelectedBoolean = hasChangedBoolean ? true : isSelectedBoolean;
            if ((dirtyFlags & 0xdL) != 0) {
                if(hasChangedBooleanTrueIsSelectedBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                hasChangedBooleanTrueIsSelectedBooleanViewVISIBLEViewGONE = hasChangedBooleanTrueIsSelectedBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.filteringButtonsConstrain.setVisibility(hasChangedBooleanTrueIsSelectedBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.filteringDeactivateButton.setVisibility(isSelectedViewVISIBLEViewGONE);
            this.filteringShowResultButton.setVisibility(isSelectedBooleanFalseViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // TextViewBindingAdapter.setText leaves the text alone when it equals the current one,
            // so repeated passes with the same tickets do not reset the button.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filteringShowResultButton, filteringShowResultButtonAndroidStringFilterDetailsShowResultsTickets);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
