/*
 * Concrete binding for the visibility-users cell: it maps the inflated card hierarchy into four
 * slots, keeps one bitmask of pending changes and pushes values into views in executeBindings.
 * Each setter stores its value, sets its bit, notifies observers and requests a rebind.
 * executeBindings later takes and clears the mask under the lock and touches only the views whose
 * bits are set. The bits are 0x1 for a change reported by the included title binding, 0x2
 * editable, 0x4 title, 0x8 error and 0x10 for a full refresh. The included title binding is kept
 * in step through invalidateAll, hasPendingBindings, setLifecycleOwner and a nested
 * executeBindingsOn call.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemCellVisibilityUsersBindingImpl extends LayoutItemCellVisibilityUsersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in total; the title layout is included inside slot 1, the constraint
        // container, and its binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_cell_title"},
            new int[] {2},
            new int[] {R.layout.layout_item_cell_title});
        // The recycler view is the only view located by id; it fills slot 3 and receives no bound
        // values here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cell_item_visibility_users_recyclerView, 3);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to the
     * full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public LayoutItemCellVisibilityUsersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the four-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutItemCellVisibilityUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included title binding, which onFieldChange handles as local field
        // 0.
        super(bindingComponent, root, 1
            , (com.core.utils.widget.ConstraintCustom) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.lorsarix.databinding.LayoutItemCellTitleBinding) bindings[2]
            );
        this.cellItemVisibilityUsersConstraint.setTag(null);
        // Links the included binding to this one; its changes then arrive through onFieldChange
        // with local id 0.
        setContainedBinding(this.cellItemVisibilityUsersTitleLayout);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must run last, because it calls invalidateAll on the included title binding and
        // schedules a bind that reads mboundView0, so both must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces any single-field bits with 0x10; every
                // mask tested in executeBindings contains 0x10.
                mDirtyFlags = 0x10L;
        }
        // The included layout keeps its own flags, so it has to be invalidated separately.
        cellItemVisibilityUsersTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings runs it as
        // well.
        if (cellItemVisibilityUsersTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on BR ids; an unknown id changes nothing and returns false, and a value of
        // the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.editable == variableId) {
            setEditable((Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.error == variableId) {
            setError((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditable(@Nullable Boolean Editable) {
        // The field is written before the bit is set, so the rebind this call requests reads the
        // new value; the lock guards only the mask.
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        // Same order as setEditable with bit 0x4; when only this bit is pending, only the title is
        // forwarded.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setError(@Nullable String Error) {
        // Bit 0x8 drives both the forwarded error text and the card's border.
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes with the same lifecycle owner.
        cellItemVisibilityUsersTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCellItemVisibilityUsersTitleLayout((com.lorsarix.databinding.LayoutItemCellTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCellItemVisibilityUsersTitleLayout(com.lorsarix.databinding.LayoutItemCellTitleBinding CellItemVisibilityUsersTitleLayout, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change is recorded, as bit 0x1, and true asks for a rebind;
            // specific field ids return false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called during binding sets fresh bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view in this pass sees the same values.
        java.lang.Boolean editable = mEditable;
        java.lang.String title = mTitle;
        java.lang.String error = mError;
        boolean androidxDatabindingViewDataBindingSafeUnboxEditable = false;
        int errorLengthInt0Boolean3ResdrawableBorderTransparentResdrawableBorderRedRadius = 0;
        int errorLength = 0;
        android.graphics.drawable.Drawable errorBorderDrawable = null;

        // 0x12 means editable changed (0x2) or a full refresh (0x10); safeUnbox turns null into
        // false.
        if ((dirtyFlags & 0x12L) != 0) {
            // read editable
            androidxDatabindingViewDataBindingSafeUnboxEditable = androidx.databinding.ViewDataBinding.safeUnbox(editable);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // A null error counts as length 0. For example, null or "" selects the transparent
                // border, while "Required" (length 8) selects the red one.
                if (error != null) {
                    // read error.length()
                    errorLength = error.length();
                }


                // read error.length() > 0
                boolean errorLengthInt0Boolean3 = errorLength > 0;
            if((dirtyFlags & 0x18L) != 0) {
                if(errorLengthInt0Boolean3) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // red border while an error is shown, transparent otherwise
                errorLengthInt0Boolean3ResdrawableBorderTransparentResdrawableBorderRedRadius = ((errorLengthInt0Boolean3) ? (R.drawable.border_red_radius) : (R.drawable.border_transparent));
            // Resolved with the card's own context; it is then set as the card foreground, which
            // is drawn over its content.
            errorBorderDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), errorLengthInt0Boolean3ResdrawableBorderTransparentResdrawableBorderRedRadius);
        }

        // The container is clickable only when editable is true, while the raw Boolean, possibly
        // null, goes to the title layout.
        if ((dirtyFlags & 0x12L) != 0) {
                this.cellItemVisibilityUsersConstraint.setClickable(androidxDatabindingViewDataBindingSafeUnboxEditable);
                this.cellItemVisibilityUsersTitleLayout.setEditable(editable);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                this.cellItemVisibilityUsersTitleLayout.setError(error);
                mboundView0.setForeground(errorBorderDrawable);
        }
        // 0x14 means the title changed or a full refresh is pending.
        if ((dirtyFlags & 0x14L) != 0) {
                this.cellItemVisibilityUsersTitleLayout.setTitle(title);
        }
        // Applies the included layout's pending bindings in this same pass, after the values above
        // have been handed to it.
        androidx.databinding.ViewDataBinding.executeBindingsOn(cellItemVisibilityUsersTitleLayout);
    }
}
