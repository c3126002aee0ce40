/*
 * Concrete binding for the project list row that turns a ProjectInfo and a selection flag into
 * texts and visibilities. Each setter, or setVariable, stores its value, ORs its own bit into
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the lock,
 * then recomputes only the groups whose inputs changed. info drives the two name texts and the
 * ticket counter, and the selection flag decides which name view and marker show. The full-rebind
 * bit 0x4 is in both masks, so invalidateAll recomputes everything.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemProjectsInfoBindingImpl extends LayoutItemProjectsInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only project_info_constraint is found by id, and it goes to slot 5. Slots 0 to 4 come from
     * binding tags, and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.project_info_constraint, 5);
    }
    @NonNull
    private final com.core.utils.widget.TextViewCustom mboundView3;

    public LayoutItemProjectsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutItemProjectsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 becomes projectInfoBackground. Slot 1 is the selection marker, slot 2
        // the name text and slot 4 the ticket counter.
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ConstraintCustom) bindings[0]
            , (com.core.utils.widget.ConstraintCustom) bindings[5]
            , (com.core.utils.widget.TextViewCustom) bindings[4]
            , (com.core.utils.widget.TextViewCustom) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Slot 3 has no public field. It is a second name text that shows only while the row is
        // selected.
        this.mboundView3 = (com.core.utils.widget.TextViewCustom) bindings[3];
        this.mboundView3.setTag(null);
        this.projectInfoBackground.setTag(null);
        this.projectInfoIconConstraint.setTag(null);
        this.projectInfoNameTextView.setTag(null);
        this.projectShowSelected.setTag(null);
        setRootTag(root);
        // 0x4 passes both the 0x5 and 0x6 tests, so the first pass fills texts and visibilities.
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
        // Ids other than these two return false. A value of the wrong type fails its cast, while
        // null passes.
        if (BR.info == variableId) {
            setInfo((com.core.dto.info.ProjectInfo) variable);
        }
        else if (BR.is_selected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.core.dto.info.ProjectInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // 0x1 alone passes only the 0x5 test, so a new info redraws texts and the counter but
            // not the selection visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // 0x2 alone passes only the 0x6 test, so toggling selection leaves all texts
            // untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.is_selected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so changing fields inside a ProjectInfo does not redraw the
        // row until setInfo is called again.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock makes a setter that runs during the pass set a
            // bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both inputs are read once into locals, so each group uses one consistent value even if a
        // setter runs during the pass.
        com.core.dto.info.ProjectInfo info = mInfo;
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String infoName = null;
        java.lang.String stringValueOfInfoTicketSize = null;
        int infoTicketSizeEqualsZeroViewGONEViewVISIBLE = 0;
        int isSelectedViewVISIBLEViewGONE = 0;
        int isSelectedViewINVISIBLEViewVISIBLE = 0;

        // 0x5 means info changed or a full rebind is pending.
        if ((dirtyFlags & 0x5L) != 0) {
                // Stays 0 when info is null, so a null info yields null names and the text "0"
                // with the counter hidden.
                int infoTicketSize = 0;

                if (info != null) {
                    // read info.name
                    infoName = info.getName();
                    // read info.ticketSize()
                    infoTicketSize = info.getTicketSize();
                }


                // read info.ticketSize() == 0
                boolean infoTicketSizeEqualsZero = (infoTicketSize) == (0);
                // read String.valueOf(info.ticketSize())
                stringValueOfInfoTicketSize = java.lang.String.valueOf(infoTicketSize);
            if((dirtyFlags & 0x5L) != 0) {
                if(infoTicketSizeEqualsZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // the ticket counter is hidden when there are no tickets
                infoTicketSizeEqualsZeroViewGONEViewVISIBLE = ((infoTicketSizeEqualsZero) ? (View.GONE) : (View.VISIBLE));
        }

        // 0x6 means selection changed or a full rebind is pending. safeUnbox turns a null
        // isSelected into false.
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(isSelected)
                boolean safeUnboxIsSelected = ViewDataBinding.safeUnbox(isSelected);
            if((dirtyFlags & 0x6L) != 0) {
                if(safeUnboxIsSelected) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // Example: with isSelected true, the marker and the slot-3 name become VISIBLE and
                // projectInfoNameTextView becomes INVISIBLE. With false or null they become GONE,
                // GONE and VISIBLE.
                boolean notSafeUnboxIsSelected = !safeUnboxIsSelected;
                // the selection marker is shown only for the selected project
                isSelectedViewVISIBLEViewGONE = ((safeUnboxIsSelected) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x6L) != 0) {
                if(notSafeUnboxIsSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // the plain name is hidden (but keeps its space) while selected
                isSelectedViewINVISIBLEViewVISIBLE = ((notSafeUnboxIsSelected) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Example: ticketSize 3 shows "3" and VISIBLE. ticketSize 0 still sets the text "0" but
        // hides it with GONE.
        if ((dirtyFlags & 0x5L) != 0) {

            // Both name views get the same name. Only their visibility differs with selection.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectInfoIconConstraint, stringValueOfInfoTicketSize);
            this.projectInfoIconConstraint.setVisibility(infoTicketSizeEqualsZeroViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectInfoNameTextView, infoName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView3.setVisibility(isSelectedViewVISIBLEViewGONE);
            this.projectInfoNameTextView.setVisibility(isSelectedViewINVISIBLEViewVISIBLE);
            // Uses the same value as the slot-3 name, so the marker and that name always appear
            // and disappear together.
            this.projectShowSelected.setVisibility(isSelectedViewVISIBLEViewGONE);
        }
    }
    // dirty flag: 0x1L info, 0x2L isSelected, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
