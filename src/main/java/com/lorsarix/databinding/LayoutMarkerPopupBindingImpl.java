/*
 * Binds a ViewTicketMarker to a card-shaped popup. It writes the marker's sequential id as text
 * into ticketNumberTextView and passes the whole value to TextViewCustom.setTicketTitle for
 * ticketTitleTextView. setValue and invalidateAll record changes in mDirtyFlags under a lock and
 * request a rebind. executeBindings later takes and clears those flags, then updates both text
 * views when bit 0x1 (new value) or bit 0x2 (full refresh) is set.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutMarkerPopupBindingImpl extends LayoutMarkerPopupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots in the mapped array:
        // callout_content takes slot 3 and icon_imageView slot 4. The root card and the two text
        // views occupy slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.callout_content, 3);
        sViewsWithIds.put(R.id.icon_imageView, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    private long mDirtyFlags = -1L;

    public LayoutMarkerPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the mapped array, one slot for each index from 0 to 4 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutMarkerPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.core.utils.widget.ImageViewCustom) bindings[4]
            , (com.core.utils.widget.TextViewCustom) bindings[1]
            , (com.core.utils.widget.TextViewCustom) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Each bound view's tag is reset to null once the view has been located during mapping.
        this.mboundView0.setTag(null);
        this.ticketNumberTextView.setTag(null);
        this.ticketTitleTextView.setTag(null);
        setRootTag(root);
        // Forces a first pass that fills both text views even if setValue is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any earlier bits. 0x2 lies inside the 0x3
                // mask tested in executeBindings, so every bound view is refreshed.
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
        // Any other id returns false so a caller can tell the variable was not set here.
        if (BR.value == variableId) {
            // A variable of any other type throws ClassCastException at this cast.
            setValue((com.core.dto.dbViews.ViewTicketMarker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(@Nullable com.core.dto.dbViews.ViewTicketMarker Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setValue arriving mid-pass
            // sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.core.dto.dbViews.ViewTicketMarker Value = mValue;
        java.lang.String ValueSequentialIdViewCustom = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // read Value.sequentialId, "0" when there is no value
                ValueSequentialIdViewCustom = java.lang.String.valueOf(Value != null ? Value.getSequentialId() : 0);
        }
        // Example: a null Value gives String.valueOf(0), so the number view shows "0".
        // setTicketTitle still receives the null value itself.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketNumberTextView, ValueSequentialIdViewCustom);
            com.core.utils.widget.TextViewCustom.setTicketTitle(this.ticketTitleTextView, Value);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
