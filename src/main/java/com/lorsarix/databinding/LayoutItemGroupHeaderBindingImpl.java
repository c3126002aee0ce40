/*
 * Binds a group-header row that wraps an included cell-group binding, passing it five values:
 * title, description, mandatory, editable and descriptionShown. Each setter stores its value, sets
 * its own bit in mDirtyFlags and schedules a rebind. executeBindings then reads and clears the
 * flags under the lock and forwards only the changed values to the included binding. invalidateAll
 * sets bit 0x40, which also applies two fixed settings and forwards every value on the next pass.
 * The included binding is invalidated, given the lifecycle owner and executed together with this
 * one, so its pending work counts as pending here.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsarix.BR;

public class LayoutItemGroupHeaderBindingImpl extends LayoutItemGroupHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized for the four binding slots. The FrameLayout in slot 1 hosts
        // the included layout, whose binding is stored in slot 2. The RecyclerView has an id but
        // no binding tag, so it is mapped by id into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_cell_group"},
            new int[] {2},
            new int[] {com.lorsarix.R.layout.layout_item_cell_group});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorsarix.R.id.rv_group_fields, 3);
    }
    // views
    @NonNull
    private final com.core.utils.widget.ConstraintCustom rootView;

    public LayoutItemGroupHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots (0 root, 1 frame, 2 included binding, 3 recycler view), and
        // the private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutItemGroupHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0, the included binding, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 1
            , (com.lorsarix.databinding.LayoutItemCellGroupBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (RecyclerView) bindings[3]
            );
        setContainedBinding(this.itemGroupCellHeader);
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // tag use.
        this.itemGroupCellHeaderTitleTextView.setTag(null);
        this.rootView = (com.core.utils.widget.ConstraintCustom) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the included binding gets its fixed settings and all
        // current values before the row is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Every forwarding branch in executeBindings tests
                // its own bit together with 0x40, so this one bit makes all of them run.
                mDirtyFlags = 0x40L;
        }
        itemGroupCellHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first; the included binding's pending state is
            // checked only if this binding has none.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemGroupCellHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the five listed ids. A value of the wrong type throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.titleDescription == variableId) {
            setTitleDescription((String) variable);
        }
        else if (BR.mandatory == variableId) {
            setMandatory((Boolean) variable);
        }
        else if (BR.editable == variableId) {
            setEditable((Boolean) variable);
        }
        else if (BR.descriptionShown == variableId) {
            setDescriptionShown((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store, set bit, notify, request rebind. Several setters
     * called before the rebind runs accumulate bits and are applied in one pass.
     */
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setTitleDescription(@Nullable String TitleDescription) {
        this.mTitleDescription = TitleDescription;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.titleDescription);
        super.requestRebind();
    }
    public void setMandatory(@Nullable Boolean Mandatory) {
        this.mMandatory = Mandatory;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mandatory);
        super.requestRebind();
    }
    public void setEditable(@Nullable Boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }
    public void setDescriptionShown(@Nullable Boolean DescriptionShown) {
        this.mDescriptionShown = DescriptionShown;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.descriptionShown);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemGroupCellHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemGroupCellHeader((com.lorsarix.databinding.LayoutItemCellGroupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemGroupCellHeader(com.lorsarix.databinding.LayoutItemCellGroupBinding ItemGroupCellHeader, int fieldId) {
        // Only BR._all, a change to the whole included binding, marks flag 0x1; other property
        // ids are ignored and return false.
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
            // Copying and zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String titleDescription = mTitleDescription;
        java.lang.Boolean mandatory = mMandatory;
        java.lang.Boolean editable = mEditable;
        java.lang.Boolean descriptionShown = mDescriptionShown;
        // 0x42 combines the title bit 0x2 with the full-invalidate bit 0x40.
        long dirtyFlagsLocal = dirtyFlags & 0x42L;

        // Only a full invalidate applies the description limit of 200 and group mode, so a plain
        // title change does not reapply them.
        if ((dirtyFlags & 0x40L) != 0) {
            itemGroupCellHeader.setDescriptionMax(200);
            itemGroupCellHeader.setIsGroup(true);
        }

        // Example: setDescriptionShown leaves 0x20, and 0x20 & 0x60 is nonzero, so the value is
        // forwarded. With only the title bit 0x2 set, this branch is skipped.
        if ((dirtyFlags & 0x60L) != 0) {

            this.itemGroupCellHeader.setDescriptionShown(descriptionShown);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.itemGroupCellHeader.setEditable(editable);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.itemGroupCellHeader.setMandatory(mandatory);
        }
        if ((dirtyFlagsLocal) != 0) {

            this.itemGroupCellHeader.setTitle(title);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.itemGroupCellHeader.setTitleDescription(titleDescription);
        }
        // Runs the included binding's pending work now, so the values forwarded above reach its
        // views in the same pass.
        executeBindingsOn(itemGroupCellHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemGroupCellHeader
        flag 1 (0x2L): title
        flag 2 (0x4L): titleDescription
        flag 3 (0x8L): mandatory
        flag 4 (0x10L): editable
        flag 5 (0x20L): descriptionShown
        flag 6 (0x40L): null
    flag mapping end*/
}
