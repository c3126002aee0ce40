/*
 * Drives the multi-selection menu label from the selectAll variable. setVariable routes
 * BR.select_all to setSelectAll, which stores the Boolean, marks bit 0x1 in mDirtyFlags and
 * requests a pass; invalidateAll instead sets bit 0x2. executeBindings takes and clears the flags
 * under the lock, and when either bit is present picks the filter_all_select or
 * filter_all_deselect string and writes it to the private text view. The root is held by the base
 * class as deselectTextView; the label view at index 1 lives only here.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutMenuSelectionMultiBindingImpl
    extends
        LayoutMenuSelectionMultiBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
            null;

    // views
    @NonNull
    private final com.core.utils.widget.TextViewCustom
            mboundView1;

    /**
     * Bit 0x1 means selectAll changed and bit 0x2 means rebind everything; the initial -1 has both
     * set.
     */
    private long
            mDirtyFlags =
            -1L;

    /**
     * Connect to root
     */
    public LayoutMenuSelectionMultiBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View component) {
        // Two slots: index 0 is the root container and index 1 the label text view.
        this(bindingComponent, component, mapBindings(
                bindingComponent,
                component,
                2,
                sIncludes,
                sViewsWithIds));
    }

    /**
     * Private constructor
     */
    private LayoutMenuSelectionMultiBindingImpl(DataBindingComponent bindingComponent,
                                                View root,
                                                Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (com.core.utils.widget.ConstraintCustom) bindings[0]);
        this.deselectTextView.setTag(null);
        // The label view is held privately because only executeBindings writes to it.
        this.mboundView1 =
                (com.core.utils.widget.TextViewCustom) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Rebinds all views
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any earlier bits; 2 still passes the 0x3 test
            // in executeBindings, so the label is recomputed.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Checks for rebinding requests
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Setter for variable
     */
    @Override
    public boolean setVariable(int variableId,
                               @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.select_all is accepted; any other id returns false so callers can tell it was
        // not handled.
        if (BR.select_all == variableId) {
            // The cast throws ClassCastException if a non-Boolean is passed for select_all.
            setSelectAll((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId,
                                 Object object,
                                 int fieldId) {
        return false;
    }

    /**
     * Setter for selectAll
     */
    @Override
    public void setSelectAll(@Nullable Boolean selectAll) {
        this.mSelectAll =
                selectAll;
        synchronized (this) {
            // OR keeps a pending 0x2 bit from invalidateAll instead of overwriting it.
            mDirtyFlags |= 1;
        }
        // Notifies property observers of the change before the pass runs.
        notifyPropertyChanged(BR.select_all);
        super.requestRebind();
    }

    /**
     * Execute binding actions
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and zeroed together, so a setSelectAll during the pass re-marks the
            // binding for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selectAll =
                this.mSelectAll;
        java.lang.String
                aMoreIfSelectAllAndroidStringFilterAllSelectAndroidStringFilterAllDeselect = null;
        boolean selectAllJavaLangBooleanFalse = false;
        // Runs for either bit: after construction the flags are 2, 2 & 3 = 2, so the label is
        // computed; after setSelectAll(true) alone the flags are 1, 1 & 3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {
            // Null becomes false, so an unset selectAll shows the deselect label.
            selectAllJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(selectAll);
            dirtyFlags |= selectAllJavaLangBooleanFalse ? 0x8L : 0x4L;
            // read selectAll ? @string/filter_all_select : @string/filter_all_deselect
            aMoreIfSelectAllAndroidStringFilterAllSelectAndroidStringFilterAllDeselect =
                    selectAllJavaLangBooleanFalse
                            ? this.mboundView1.getResources().getString(R.string.filter_all_select)
                            : this.mboundView1.getResources().getString(R.string.filter_all_deselect);
        }
        // Same mask as above, so text is written only when it was just computed; otherwise the
        // label keeps its previous text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1,
                    aMoreIfSelectAllAndroidStringFilterAllSelectAndroidStringFilterAllDeselect);
        }
    }

}
