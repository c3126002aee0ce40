/*
 * Binds a title, an editable flag and a subtitle onto a card: the subtitle goes straight to a text
 * view, and the title and editable flag go to an included title layout. Each setter stores its
 * value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings then snapshots and
 * clears those bits under the same lock and pushes only the values whose bits are set, before
 * running the child binding. invalidateAll, called at the end of construction, sets the bit that
 * every mask includes, so the first pass pushes all three values.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemCellInfoBindingImpl extends LayoutItemCellInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root card, 1 the constraint layout, 2 the subtitle text
        // view, and 3 the title binding included inside the view at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_cell_title"},
            new int[] {3},
            new int[] {R.layout.layout_item_cell_title});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LayoutItemCellInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the four-slot array described by
        // sIncludes; the private constructor only casts entries from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutItemCellInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.core.utils.widget.ConstraintCustom) bindings[1]
            , (com.core.utils.widget.TextViewCustom) bindings[2]
            , (com.lorsarix.databinding.LayoutItemCellTitleBinding) bindings[3]
            );
        this.cellInfoConstraint.setTag(null);
        this.cellInfoSubtitleTextView.setTag(null);
        setContainedBinding(this.cellInfoTitleLayout);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because it calls into cellInfoTitleLayout and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone matches the 0x18, 0x14 and 0x12 masks in
                // executeBindings, so the next pass rebinds all three values.
                mDirtyFlags = 0x10L;
        }
        cellInfoTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title layout counts as pending here, since executeBindings
        // also runs it.
        if (cellInfoTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not bind; a value of the wrong type fails its
        // cast with ClassCastException.
        boolean variableSet = true;
        // BR.editable is shared with the other layouts' editable setters.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.editable == variableId) {
            setEditable((Boolean) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
    public void setEditable(@Nullable Boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            // Bit 0x8 matches only the 0x18 mask: after setSubtitle alone, dirtyFlags is 0x8, so
            // the subtitle text is set and both child setters are skipped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title layout uses the same lifecycle owner as this binding.
        cellInfoTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCellInfoTitleLayout((com.lorsarix.databinding.LayoutItemCellTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCellInfoTitleLayout(com.lorsarix.databinding.LayoutItemCellTitleBinding CellInfoTitleLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // Only BR._all from the child counts as handled. The bit is set, but
                    // executeBindings never tests it alone.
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs after this point sets its
            // bit in the cleared word and is handled by its own rebind, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.Boolean editable = mEditable;
        java.lang.String subtitle = mSubtitle;

        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellInfoSubtitleTextView, subtitle);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.cellInfoTitleLayout.setEditable(editable);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.cellInfoTitleLayout.setTitle(title);
        }
        // Runs the child after its title and editable values are pushed, so it renders them in
        // this same pass.
        executeBindingsOn(cellInfoTitleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cellInfoTitleLayout
        flag 1 (0x2L): title
        flag 2 (0x4L): editable
        flag 3 (0x8L): subtitle
        flag 4 (0x10L): null
    flag mapping end*/
}
