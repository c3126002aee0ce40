/*
 * Binds a phase row by pushing one nullable title string into the row's text view; the layout's
 * other views are located and passed to the parent class. Setters and invalidateAll record pending
 * work as bits in mDirtyFlags and request a rebind. executeBindings later copies those bits under
 * the object lock, clears them, and applies only what changed. The constructor finishes locating
 * views before it calls invalidateAll, so the first pass writes the title even when it is still
 * null.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemRowPhasesBindingImpl extends LayoutItemRowPhasesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id, mapped to their slots in the bindings array; slots 0 and 1
        // are filled from binding tags in the layout instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraint_phase_row, 2);
        sViewsWithIds.put(R.id.arrow_phase_textView, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout phaseRowLayout;
    @NonNull
    private final com.core.utils.widget.TextViewCustom phaseTextView;

    public LayoutItemRowPhasesBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 and 1 hold the tagged views, 2 and 3 the id-mapped views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutItemRowPhasesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.core.utils.widget.TextViewCustom) bindings[3]
            , (com.core.utils.widget.ConstraintCustom) bindings[2]
            );
        this.phaseRowLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag used to find the view leaves the view's tag free for other uses.
        this.phaseRowLayout.setTag(null);
        this.phaseTextView = (com.core.utils.widget.TextViewCustom) bindings[1];
        this.phaseTextView.setTag(null);
        // Stores this binding on the root, so later lookups for that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 means rebind everything, and because
                // executeBindings tests 0x3, a pending title bit overwritten here is still
                // covered.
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
            // Any other id is reported as not handled.
            if (BR.title == variableId) {
                setTitle((java.lang.String) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 marks the title as changed; the property notification and rebind request run
            // outside the lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen under one lock, so a setTitle that races with this pass
            // either lands in this copy or sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Title = mTitle;
        // Example: after setTitle("Design") the bits are 0x1, and 0x1 & 0x3 is nonzero, so the
        // text view shows "Design". With no bits set, nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phaseTextView, Title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
