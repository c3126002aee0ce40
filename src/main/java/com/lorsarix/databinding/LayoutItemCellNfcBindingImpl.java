/*
 * Binds the NFC cell: a card with an included title layout, whose title is fixed and whose
 * editable, mandatory and error values are forwarded from this binding's variables. Each setter
 * stores a value, sets a bit in mDirtyFlags under the lock and requests a rebind. executeBindings
 * snapshots and clears the bits, chooses the card's border from whether error is non-empty, and
 * binds the included title last.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemCellNfcBindingImpl extends LayoutItemCellNfcBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: slot 1 hosts the title include, whose binding goes in slot 2, and slots 3
        // and 4 hold the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_cell_title"},
            new int[] {2},
            new int[] {R.layout.layout_item_cell_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.number_imageView, 3);
        sViewsWithIds.put(R.id.number_textView, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LayoutItemCellNfcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 5-slot array that the private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutItemCellNfcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title binding, which onFieldChange receives as id 0.
        super(bindingComponent, root, 1
            , (com.core.utils.widget.ConstraintCustom) bindings[1]
            , (com.core.utils.widget.ImageViewCustom) bindings[3]
            , (com.core.utils.widget.TextViewCustom) bindings[4]
            , (com.lorsarix.databinding.LayoutItemCellTitleBinding) bindings[2]
            );
        // Clears the layout tags that let mapBindings locate these views.
        this.constraint.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title binding as a child so its changes arrive through onFieldChange.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit included in every mask, so the first pass sets all
                // values, the fixed title among them.
                mDirtyFlags = 0x10L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first, then the included title binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id; an unknown id returns false, and a value of the wrong type fails at
        // the cast.
        boolean variableSet = true;
        if (BR.mandatory == variableId) {
            setMandatory((java.lang.Boolean) variable);
        }
        else if (BR.editable == variableId) {
            setEditable((java.lang.Boolean) variable);
        }
        else if (BR.error == variableId) {
            setError((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMandatory(@Nullable java.lang.Boolean Mandatory) {
        // The value is stored before its bit is set; the bits are mandatory 0x2, editable 0x4 and
        // error 0x8.
        this.mMandatory = Mandatory;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mandatory);
        super.requestRebind();
    }
    @Override
    public void setEditable(@Nullable java.lang.Boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }
    @Override
    public void setError(@Nullable java.lang.String Error) {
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
        // Passes the owner on so the included title binding observes with the same lifecycle.
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lorsarix.databinding.LayoutItemCellTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.lorsarix.databinding.LayoutItemCellTitleBinding TitleLayout, int fieldId) {
        // Only a whole-binding change (BR._all) marks 0x1 and is reported as handled.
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
            // Reading and clearing happen together under the lock, so later setter calls mark bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean mandatory = mMandatory;
        java.lang.Boolean editable = mEditable;
        java.lang.String error = mError;

        int androidxDatabindingViewDataBindingSafeUnboxErrorLength = 0;
        boolean errorLengthGreaterThan0 = false;
        android.graphics.drawable.Drawable borderRedRadiusBorderTransparent = null;

        // Runs when error or the catch-all bit changed. Example: an error of length 5 gives 5 > 0
        // and selects border_red_radius; a null or empty error gives length 0 and selects
        // border_transparent.
        if ((dirtyFlags & 0x18L) != 0) {

                // read error.length(), 0 when error is null
                androidxDatabindingViewDataBindingSafeUnboxErrorLength = androidx.databinding.ViewDataBinding.safeUnbox((error != null) ? (error.length()) : 0);

                // read error.length() > 0
                errorLengthGreaterThan0 = (androidxDatabindingViewDataBindingSafeUnboxErrorLength) > (0);
            // These local bits only record which branch was taken and are not read again in this
            // pass.
            if((dirtyFlags & 0x18L) != 0) {
                if(errorLengthGreaterThan0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read error.length() > 0 ? @drawable/border_red_radius : @drawable/border_transparent
                borderRedRadiusBorderTransparent = ((errorLengthGreaterThan0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.border_red_radius)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.border_transparent)));
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // The title is a fixed string resource, so it is set only on a full invalidation.
                titleLayout.setTitle(getRoot().getResources().getString(R.string.defect_write_nfc));
        }
        if ((dirtyFlags & 0x14L) != 0) {

                titleLayout.setEditable(editable);
        }
        if ((dirtyFlags & 0x12L) != 0) {

                titleLayout.setMandatory(mandatory);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // The same error value also goes to the title layout, so the border and the
                // title's error state change together.
                this.mboundView0.setForeground(borderRedRadiusBorderTransparent);
                titleLayout.setError(error);
        }
        // The title binding runs after its values have been set, so it applies them in the same
        // pass.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TitleLayout
        flag 1 (0x2L): mandatory
        flag 2 (0x4L): editable
        flag 3 (0x8L): error
        flag 4 (0x10L): null
        flag 5 (0x20L): error.length() > 0 ? @drawable/border_red_radius : @drawable/border_transparent
        flag 6 (0x40L): error.length() > 0 ? @drawable/border_red_radius : @drawable/border_transparent
    flag mapping end*/
}
