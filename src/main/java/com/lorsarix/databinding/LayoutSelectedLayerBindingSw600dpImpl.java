/*
 * Binds a variant of the layout_selected_layer layout in which only the layer name is shown from
 * data. executeBindings writes mLayer into the name text view whenever bit 0x2 (from setLayer) or
 * 0x4 (from invalidateAll) is pending. The available value is stored for getAvailable but never
 * sets a bit or changes a view. The icon and the selection container reach the superclass as null,
 * so those fields are null on instances of this class.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutSelectedLayerBindingSw600dpImpl extends LayoutSelectedLayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title text view and the layer layout have no binding expressions and are found by id
        // into slots 2 and 3.
        sViewsWithIds.put(R.id.layout_selected_layer_title_text_view, 2);
        sViewsWithIds.put(R.id.layer_layout, 3);
    }

    public LayoutSelectedLayerBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: slot 0 is the root ConstraintCustom and slot 1 is the name
        // text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutSelectedLayerBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two nulls fill the icon and selection-container parameters, because this layout's
        // four slots contain neither.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (ConstraintCustom) bindings[0]
            , null
            , (TextViewCustom) bindings[1]
            , (TextViewCustom) bindings[2]
            , null
            );
        // Slots 0 and 1 are the only tagged views, so only their tags are reset.
        this.layoutSelectedLayerConstraint.setTag(null);
        this.layoutSelectedLayerNameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside the 0x6 mask, so the first pass writes the layer text.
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
        // A wrong value type for either id throws ClassCastException. Any other id returns false.
        if (BR.available == variableId) {
            setAvailable((Boolean) variable);
        }
        else if (BR.layer == variableId) {
            setLayer((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // this layout does not bind "available", so no rebind is requested
    public void setAvailable(@Nullable Boolean Available) {
        this.mAvailable = Available;
    }
    public void setLayer(@Nullable String Layer) {
        // Bit 0x2 is set before requestRebind, so the scheduled pass writes the new text.
        this.mLayer = Layer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.layer);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because zero local fields were passed to the
        // superclass.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a later setLayer call is not lost while this
            // pass runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String layer = mLayer;

        // Bit 0x1 is never set here, so the mask tests only layer and the full-refresh bit.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.layoutSelectedLayerNameTextView, layer);
        }
    }
    /**
     * The all-ones start value is replaced with 0x4 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
