/*
 * Binds the layout variant whose bindings array holds all six views, including the icon and the
 * selection container. setAvailable and setLayer store their value, set bit 0x1 or 0x2 in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits, writes the
 * layer text into the name text view and picks that view's colour from available. Bit 0x4 is the
 * full-refresh bit set by invalidateAll and is part of both masks, so the first pass sets both
 * text and colour.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutSelectedLayerBindingImpl extends LayoutSelectedLayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views carry no binding expressions and are located by id into slots 2 to 5.
        // Slot 0 (the container) and slot 1 (the name text view) are the ones whose tags are
        // cleared below.
        sViewsWithIds.put(R.id.layer_layout, 2);
        sViewsWithIds.put(R.id.layout_selected_layer_constraint, 3);
        sViewsWithIds.put(R.id.layout_selected_layer_title_text_view, 4);
        sViewsWithIds.put(R.id.layout_selected_layer_icon, 5);
    }

    public LayoutSelectedLayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots, which the private constructor casts in the superclass's
        // parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutSelectedLayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (ConstraintCustom) bindings[3]
            , (ImageViewCustom) bindings[5]
            , (TextViewCustom) bindings[1]
            , (TextViewCustom) bindings[4]
            , (RelativeLayout) bindings[0]
            );
        // Only slots 0 and 1 had tags, so only these two are reset before the root is tagged.
        this.layoutSelectedLayerNameTextView.setTag(null);
        this.layoutSelectionContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which both masks in executeBindings contain, so text and colour
                // are both recomputed.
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
        // Any other id returns false.
        if (BR.available == variableId) {
            // A non-Boolean value for this id, or a non-String value for layer, throws
            // ClassCastException. Null is accepted by both.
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

    public void setAvailable(@Nullable Boolean Available) {
        this.mAvailable = Available;
        synchronized(this) {
            // Bit 0x1 (available) drives only the text colour. The bit is set before requestRebind
            // so the pending pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.available);
        super.requestRebind();
    }
    public void setLayer(@Nullable String Layer) {
        this.mLayer = Layer;
        synchronized(this) {
            // Bit 0x2 (layer) drives only the text. Example: setLayer("A") alone updates the text
            // and leaves the colour as it was.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.layer);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so no observable changes reach here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called during this pass keeps its bit for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean available = mAvailable;
        String layer = mLayer;

        boolean availableAndroidxDatabindingViewDataBindingSafeUnboxAvailable = false;
        int layoutSelectedLayerNameTextViewAndroidColorBlackLayoutSelectedLayerNameTextViewAndroidColorTextColorLightGrey = 0;

            if ((dirtyFlags & 0x5L) != 0) {
                // read safeUnbox(available)
                availableAndroidxDatabindingViewDataBindingSafeUnboxAvailable = ViewDataBinding.safeUnbox(available);
                // Bits 0x8 and 0x10 are set only on the local copy to record the branch. They
                // never reach mDirtyFlags.
                if((dirtyFlags & 0x5L) != 0) {
                    if(availableAndroidxDatabindingViewDataBindingSafeUnboxAvailable) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read safeUnbox(available) ? @color/black : @color/text_color_light_grey
                layoutSelectedLayerNameTextViewAndroidColorBlackLayoutSelectedLayerNameTextViewAndroidColorTextColorLightGrey = ((availableAndroidxDatabindingViewDataBindingSafeUnboxAvailable) ? (getColorFromResource(layoutSelectedLayerNameTextView, R.color.black)) : (getColorFromResource(layoutSelectedLayerNameTextView, R.color.text_color_light_grey)));
            }
        // Mask 0x6 means layer or full refresh. A null layer is passed through to the text adapter
        // as is.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.layoutSelectedLayerNameTextView, layer);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: available=true gives black. False or null gives text_color_light_grey,
            // because safeUnbox turns null into false.
            this.layoutSelectedLayerNameTextView.setTextColor(layoutSelectedLayerNameTextViewAndroidColorBlackLayoutSelectedLayerNameTextViewAndroidColorTextColorLightGrey);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
