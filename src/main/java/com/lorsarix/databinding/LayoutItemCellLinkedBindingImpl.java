/*
 * Binds the linked-to card. The NFC and QR link flags show or hide their icon and text, and the
 * editable flag decides whether the constraint layout is clickable. A non-empty error swaps the
 * card's foreground to a red border, and mandatory, editable and error are also forwarded to the
 * included title layout. Setters store a value, OR one bit into mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears the bits under a lock, derives visibilities and the border
 * drawable only for set bits, applies them, and finally runs the child binding. Bit 0x40, set by
 * invalidateAll, is part of every mask, so a full invalidation rebinds everything.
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

public class LayoutItemCellLinkedBindingImpl extends LayoutItemCellLinkedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 the root card, 1 the constraint layout, 2 and 3 the QR icon and text, 4
        // and 5 the NFC icon and text, and 6 the title binding included inside the view at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_cell_title"},
            new int[] {6},
            new int[] {R.layout.layout_item_cell_title});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LayoutItemCellLinkedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutItemCellLinkedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.core.utils.widget.ConstraintCustom) bindings[1]
            , (com.lorsarix.databinding.LayoutItemCellTitleBinding) bindings[6]
            , (com.core.utils.widget.ImageViewCustom) bindings[4]
            , (com.core.utils.widget.TextViewCustom) bindings[5]
            , (com.core.utils.widget.ImageViewCustom) bindings[2]
            , (com.core.utils.widget.TextViewCustom) bindings[3]
            );
        this.constraint.setTag(null);
        setContainedBinding(this.linkToCellTitleLayout);
        this.linkedToCellNfcIcon.setTag(null);
        this.linkedToCellNfcText.setTag(null);
        this.linkedToCellQrIcon.setTag(null);
        this.linkedToCellQrText.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come after every field is assigned, since it calls into linkToCellTitleLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 drops any other bits; 0x40 is in every mask in executeBindings,
                // and it alone triggers the fixed title text.
                mDirtyFlags = 0x40L;
        }
        linkToCellTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title layout also counts, because executeBindings runs it.
        if (linkToCellTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; a value of the wrong type fails its cast with
        // ClassCastException.
        boolean variableSet = true;
        // The editable and error ids are shared with the child title binding's setters.
        if (BR.mandatory == variableId) {
            setMandatory((Boolean) variable);
        }
        else if (BR.editable == variableId) {
            setEditable((Boolean) variable);
        }
        else if (BR.nfc_linked == variableId) {
            setNfcLinked((Boolean) variable);
        }
        else if (BR.qr_linked == variableId) {
            setQrLinked((Boolean) variable);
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
    public void setMandatory(@Nullable Boolean Mandatory) {
        this.mMandatory = Mandatory;
        synchronized(this) {
            // Each setter owns one bit: mandatory 0x2, editable 0x4, nfcLinked 0x8, qrLinked 0x10
            // and error 0x20; the masks in executeBindings pair each bit with 0x40.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mandatory);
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
    public void setNfcLinked(@Nullable Boolean NfcLinked) {
        this.mNfcLinked = NfcLinked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.nfc_linked);
        super.requestRebind();
    }
    @Override
    public void setQrLinked(@Nullable Boolean QrLinked) {
        this.mQrLinked = QrLinked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.qr_linked);
        super.requestRebind();
    }
    @Override
    public void setError(@Nullable String Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title layout uses the same lifecycle owner.
        linkToCellTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLinkToCellTitleLayout((com.lorsarix.databinding.LayoutItemCellTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLinkToCellTitleLayout(com.lorsarix.databinding.LayoutItemCellTitleBinding LinkToCellTitleLayout, int fieldId) {
        switch (fieldId) {
            // Only BR._all of the child sets bit 0x1.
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter racing this pass sets its bit in the
            // cleared word and is picked up by its own requested rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean mandatory = mMandatory;
        java.lang.Boolean editable = mEditable;
        java.lang.Boolean nfcLinked = mNfcLinked;
        java.lang.Boolean qrLinked = mQrLinked;
        java.lang.String error = mError;
        // Defaults for skipped branches; each derived value is applied to views only inside the
        // branch with the same mask, so a default never reaches a view.
        boolean androidxDatabindingViewDataBindingSafeUnboxEditable = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxQrLinked = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxNfcLinked = false;
        int nfcLinkedVisibility = 0;
        int qrLinkedVisibility = 0;
        int errorLengthInt0 = 0;
        boolean errorErrorLengthInt0Error = false;
        android.graphics.drawable.Drawable errorErrorMboundView0AndroidDrawableBorderRedRadiusMboundView0AndroidDrawableBorderTransparent = null;

        if ((dirtyFlags & 0x44L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(editable)
            androidxDatabindingViewDataBindingSafeUnboxEditable = androidx.databinding.ViewDataBinding.safeUnbox(editable);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(nfcLinked)
            androidxDatabindingViewDataBindingSafeUnboxNfcLinked = androidx.databinding.ViewDataBinding.safeUnbox(nfcLinked);
            if((dirtyFlags & 0x48L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxNfcLinked) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(nfcLinked) ? android.view.View.VISIBLE : android.view.View.GONE
            nfcLinkedVisibility = ((androidxDatabindingViewDataBindingSafeUnboxNfcLinked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(qrLinked)
            androidxDatabindingViewDataBindingSafeUnboxQrLinked = androidx.databinding.ViewDataBinding.safeUnbox(qrLinked);
            if((dirtyFlags & 0x50L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxQrLinked) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(qrLinked) ? android.view.View.VISIBLE : android.view.View.GONE
            qrLinkedVisibility = ((androidxDatabindingViewDataBindingSafeUnboxQrLinked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // read Error.length()
            errorLengthInt0 = error != null ? error.length() : 0;
            // read Error.length() > 0
            errorErrorLengthInt0Error = (errorLengthInt0) > (0);
            if((dirtyFlags & 0x60L) != 0) {
                if(errorErrorLengthInt0Error) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // Example: error "Bad" has length 3, so the card gets border_red_radius; setting it
            // back to "" switches the foreground to border_transparent.
            if (errorErrorLengthInt0Error) {
                    errorErrorMboundView0AndroidDrawableBorderRedRadiusMboundView0AndroidDrawableBorderTransparent = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.border_red_radius);
            } else {
                    errorErrorMboundView0AndroidDrawableBorderRedRadiusMboundView0AndroidDrawableBorderTransparent = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.border_transparent);
            }
        }
        // Example: setEditable(true) alone leaves dirtyFlags at 0x4, which matches 0x44 here and
        // no other mask, so only clickability and the child's editable value change.
        if ((dirtyFlags & 0x44L) != 0) {
            this.constraint.setClickable(androidxDatabindingViewDataBindingSafeUnboxEditable);
            this.linkToCellTitleLayout.setEditable(editable);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.linkToCellTitleLayout.setError(error);
            this.mboundView0.setForeground(errorErrorMboundView0AndroidDrawableBorderRedRadiusMboundView0AndroidDrawableBorderTransparent);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.linkToCellTitleLayout.setMandatory(mandatory);
        }
        // Only a full invalidation reaches this branch; the title string is read from resources
        // here and is not held in a bindable field.
        if ((dirtyFlags & 0x40L) != 0) {
            this.linkToCellTitleLayout.setMax(8);
            this.linkToCellTitleLayout.setTitle(getRoot().getResources().getString(R.string.linked_to_title));
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.linkedToCellNfcIcon.setVisibility(nfcLinkedVisibility);
            this.linkedToCellNfcText.setVisibility(nfcLinkedVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.linkedToCellQrIcon.setVisibility(qrLinkedVisibility);
            this.linkedToCellQrText.setVisibility(qrLinkedVisibility);
        }
        // Runs last so the child renders the mandatory, editable, error and title values pushed
        // above in the same pass.
        executeBindingsOn(linkToCellTitleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): linkToCellTitleLayout
        flag 1 (0x2L): mandatory
        flag 2 (0x4L): editable
        flag 3 (0x8L): nfcLinked
        flag 4 (0x10L): qrLinked
        flag 5 (0x20L): error
        flag 6 (0x40L): null
        flag 7 (0x80L): error.length() > 0 is false
        flag 8 (0x100L): error.length() > 0 is true
        flag 9 (0x200L): qrLinked is false
        flag 10 (0x400L): qrLinked is true
        flag 11 (0x800L): nfcLinked is false
        flag 12 (0x1000L): nfcLinked is true
    flag mapping end*/
}
