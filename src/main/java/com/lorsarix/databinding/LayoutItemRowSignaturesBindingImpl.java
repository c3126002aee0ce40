/*
 * Fills a signature row from one Signatures object by writing its name and date into two text
 * views; the two icon views are only located. setSignature stores the object, marks bit 0x1 and
 * requests a rebind, and invalidateAll marks 0x2. executeBindings copies and clears the bits under
 * the lock, reads both getters once and writes both labels. The object is read at bind time, so
 * changes made inside it after setSignature appear only on the next rebind.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.core.dto.tables.Signatures;
import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemRowSignaturesBindingImpl extends LayoutItemRowSignaturesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two icon views are found by id into slots 3 and 4; slots 0 to 2 (root, name, date)
        // come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.signature_icon_imageView, 3);
        sViewsWithIds.put(R.id.signature_arrow_icon_imageView, 4);
    }

    public LayoutItemRowSignaturesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, matching the indexes cast in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutItemRowSignaturesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ImageViewCustom) bindings[4]
            , (com.core.utils.widget.TextViewCustom) bindings[2]
            , (com.core.utils.widget.ImageViewCustom) bindings[3]
            , (com.core.utils.widget.TextViewCustom) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the lookup tag on the three tagged views so their tags are free for other uses.
        this.signatureCreateDateTextView.setTag(null);
        this.signatureNameTextView.setTag(null);
        this.signaturesConstraint.setTag(null);
        setRootTag(root);
        // Calling invalidateAll from the constructor makes the first pass run even if setSignature
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            if (BR.signature == variableId) {
                setSignature((Signatures) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignature(@Nullable Signatures Signature) {
        this.mSignature = Signature;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.signature);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A setSignature that runs during this pass either lands in this copy or leaves a bit
            // set for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String signatureGetDate = null;
        java.lang.String signatureGetName = null;
        com.core.dto.tables.Signatures Signature = mSignature;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null signature leaves both strings null, so both labels are cleared instead of
                // keeping the previous row's text.
                if (Signature != null) {
                    // read signature.date
                    signatureGetDate = Signature.getDate();
                    // read signature.name
                    signatureGetName = Signature.getName();
                }
        }
        // Uses the same mask as above: either a new signature or a full invalidation rewrites both
        // labels together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signatureCreateDateTextView, signatureGetDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signatureNameTextView, signatureGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signature
        flag 1 (0x2L): null
    flag mapping end*/
}
