/*
 * Fills in the signatures cell binding. The constructor resolves seven views into an array, hands
 * five to the parent, keeps the root card and a text view itself, then marks everything dirty. The
 * setters for isWatcher, limited, signatures and error each store a value, set a bit in
 * mDirtyFlags, notify listeners and request a rebind. executeBindings later takes and clears those
 * bits under the lock and recomputes only the view properties whose inputs changed. The mandatory
 * and editable setters only store their value.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemCellSignaturesBindingImpl extends LayoutItemCellSignaturesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two views that executeBindings never touches are found by id, landing in slots
        // 5 and 6; slots 0 to 4 are filled from binding tags, which the constructor clears
        // afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cell_signature_constraint, 5);
        sViewsWithIds.put(R.id.cell_signature_create_icon_imageView, 6);
    }
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;
    @NonNull
    private final com.core.utils.widget.TextViewCustom optionalTextView;

    public LayoutItemCellSignaturesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutItemCellSignaturesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ConstraintCustom) bindings[5]
            , (com.core.utils.widget.ImageViewCustom) bindings[6]
            , (com.core.utils.widget.ConstraintCustom) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.core.utils.widget.TextViewCustom) bindings[1]
            );
        this.cellSignatureCreateNew.setTag(null);
        this.cellSignatureRecyclerView.setTag(null);
        this.cellSignatureTitleTextView.setTag(null);
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCardView.setTag(null);
        this.optionalTextView = (com.core.utils.widget.TextViewCustom) bindings[4];
        this.optionalTextView.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll must follow it so that
        // the first executeBindings writes every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings (0x49, 0x48, 0x50, 0x60),
                // so it alone forces each branch; for example 0x40 & 0x50 = 0x40, which is
                // non-zero, so the list visibility is recomputed.
                mDirtyFlags = 0x40L;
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
        // An id not listed leaves variableSet false, so the caller can tell the variable does not
        // belong to this layout; a value of the wrong type fails its cast with ClassCastException.
        if (BR.is_watcher == variableId) {
            setIsWatcher((Boolean) variable);
        }
        else if (BR.mandatory == variableId) {
            setMandatory((Boolean) variable);
        }
        else if (BR.editable == variableId) {
            setEditable((Boolean) variable);
        }
        else if (BR.limited == variableId) {
            setLimited((Boolean) variable);
        }
        else if (BR.signatures == variableId) {
            setSignatures((Integer) variable);
        }
        else if (BR.error == variableId) {
            setError((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 feeds only the create-new visibility, through mask 0x49.
     */
    public void setIsWatcher(@Nullable Boolean IsWatcher) {
        this.mIsWatcher = IsWatcher;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.is_watcher);
        super.requestRebind();
    }
    /**
     * Sets no dirty bit and requests no rebind, so a new mandatory value is kept for the getter
     * but changes nothing on screen.
     */
    public void setMandatory(@Nullable Boolean Mandatory) {
        this.mMandatory = Mandatory;
    }
    public void setEditable(@Nullable Boolean Editable) {
        this.mEditable = Editable;
    }
    /**
     * Bit 0x8 is in both masks 0x49 and 0x48, so a change to limited refreshes both the create-new
     * row and the optional text view.
     */
    public void setLimited(@Nullable Boolean Limited) {
        this.mLimited = Limited;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.limited);
        super.requestRebind();
    }
    public void setSignatures(@Nullable Integer Signatures) {
        this.mSignatures = Signatures;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.signatures);
        super.requestRebind();
    }
    public void setError(@Nullable String Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared in one locked step, so a setter that runs during binding
        // leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isWatcher = mIsWatcher;
        java.lang.Boolean limited = mLimited;
        java.lang.Integer signatures = mSignatures;
        java.lang.String error = mError;
        int optionalTextViewVisibility = 0;
        boolean notLimited = false;
        int signaturesVisibility = 0;
        android.graphics.drawable.Drawable rootCardViewForeground = null;
        boolean notWatcher = false;
        int createNewVisibility = 0;

        // A null limited unboxes to false, so by default the optional text is GONE and creating
        // stays possible unless isWatcher says otherwise.
        if ((dirtyFlags & 0x49L) != 0) {
            boolean limitedValue = androidx.databinding.ViewDataBinding.safeUnbox(limited);
            // The inner mask drops bit 0x1, so a change to isWatcher alone does not recompute the
            // optional text visibility.
            if ((dirtyFlags & 0x48L) != 0) {
                dirtyFlags |= limitedValue ? 0x1000L : 0x800L;
                optionalTextViewVisibility = limitedValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            notLimited = !limitedValue;
            // Bit 0x10000 records that limited is false and gates the isWatcher read below; with
            // limited true, isWatcher is never unboxed and notWatcher stays false.
            dirtyFlags |= notLimited ? 0x10000L : 0x8000L;
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // A null count unboxes to 0, so a missing count hides the list and title just as an
            // empty one does.
            boolean noSignatures = androidx.databinding.ViewDataBinding.safeUnbox(signatures) == 0;
            dirtyFlags |= noSignatures ? 0x400L : 0x200L;
            signaturesVisibility = noSignatures ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Null and empty strings both count as no error; for example "Required" has length 8 >
            // 0 and selects the red border.
            boolean hasError = (error != null ? error.length() : 0) > 0;
            dirtyFlags |= hasError ? 0x4000L : 0x2000L;
            // red border while an error is shown, transparent otherwise
            rootCardViewForeground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rootCardView.getContext(),
                    hasError ? R.drawable.border_red_radius : R.drawable.border_transparent);
        }
        // Example: limited false and isWatcher null give notLimited true, so bit 0x10000 is set
        // and notWatcher is true, making create-new VISIBLE; isWatcher true would make it GONE.
        if ((dirtyFlags & 0x10000L) != 0) {
            notWatcher = !androidx.databinding.ViewDataBinding.safeUnbox(isWatcher);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // creating a signature is offered only when not limited and not a watcher
            boolean createNewShown = notLimited && notWatcher;
            dirtyFlags |= createNewShown ? 0x100L : 0x80L;
            createNewVisibility = createNewShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // All view writes come after all values are computed, each under the same mask that
        // produced its value, so a property is written only when its inputs were dirty.
        if ((dirtyFlags & 0x49L) != 0) {
            this.cellSignatureCreateNew.setVisibility(createNewVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.cellSignatureRecyclerView.setVisibility(signaturesVisibility);
            this.cellSignatureTitleTextView.setVisibility(signaturesVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.rootCardView.setForeground(rootCardViewForeground);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.optionalTextView.setVisibility(optionalTextViewVisibility);
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isWatcher
        flag 1 (0x2L): mandatory
        flag 2 (0x4L): editable
        flag 3 (0x8L): limited
        flag 4 (0x10L): signatures
        flag 5 (0x20L): error
        flag 6 (0x40L): null
        flag 7 (0x80L): !limited && !isWatcher ? android.view.View.VISIBLE : android.view.View.GONE
        flag 8 (0x100L): !limited && !isWatcher ? android.view.View.VISIBLE : android.view.View.GONE
        flag 9 (0x200L): signatures == 0 ? android.view.View.GONE : android.view.View.VISIBLE
        flag 10 (0x400L): signatures == 0 ? android.view.View.GONE : android.view.View.VISIBLE
        flag 11 (0x800L): limited ? android.view.View.VISIBLE : android.view.View.GONE
        flag 12 (0x1000L): limited ? android.view.View.VISIBLE : android.view.View.GONE
        flag 13 (0x2000L): error.length() > 0 ? R.drawable.border_red_radius : R.drawable.border_transparent
        flag 14 (0x4000L): error.length() > 0 ? R.drawable.border_red_radius : R.drawable.border_transparent
        flag 15 (0x8000L): !limited ? !isWatcher : false
        flag 16 (0x10000L): !limited ? !isWatcher : false
    flag mapping end*/
}
