/*
 * Implements the ticket status row binding. setStatus and setIsSelected store a value, raise a bit
 * in mDirtyFlags under the object lock, notify listeners and request a rebind. executeBindings
 * takes and clears the bits, then shows the check image only for a selected row and passes the
 * status to the status image and the title. setVariable routes generic variable ids to the same
 * three setters.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.core.dto.enums.TicketStatus;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.BR;

public class LayoutTicketStatusItemBindingImpl extends LayoutTicketStatusItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutTicketStatusItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Index order matches the casts in the private constructor: 0 the ConstraintCustom root, 1
        // the status image, 2 the title, 3 the check image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutTicketStatusItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageViewCustom) bindings[3]
            , (ConstraintCustom) bindings[0]
            , (ImageViewCustom) bindings[1]
            , (TextViewCustom) bindings[2]
            );
        this.checkImageView.setTag(null);
        this.constraintTicketStatusItem.setTag(null);
        this.statusImageView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // invalidateAll raises the full-refresh bit, so the first pass pushes both status and
        // selection to the views even while they are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and is part of both masks tested in executeBindings,
                // 0xa and 0x9.
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false and changes nothing. A value of the wrong type for a known
        // id fails its cast with ClassCastException.
        if (BR.status == variableId) {
            setStatus((TicketStatus) variable);
        }
        else if (BR.is_selected == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (BR.separator == variableId) {
            setSeparator((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable TicketStatus Status) {
        this.mStatus = Status;
        synchronized(this) {
            // Bit 0x1 marks status and 0x2 marks isSelected; no bit is tied to separator.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.is_selected);
        super.requestRebind();
    }
    @Override
    public void setSeparator(@Nullable Boolean Separator) {
        // Stores the value only. It raises no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads it, so the views are unaffected.
        this.mSeparator = Separator;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are copied and reset under the lock, so a setter that runs during this pass
            // schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        TicketStatus status = mStatus;
        java.lang.Boolean isSelected = mIsSelected;
        boolean isSelectedtrue = false;
        int isSelectedVISIBLEGONE = 0;

        // 0xa means isSelected or full refresh. safeUnbox makes null false, so the check image is
        // VISIBLE only for Boolean.TRUE and GONE for false or null. 0x20 and 0x10 only record that
        // choice within this pass.
        if ((dirtyFlags & 0xaL) != 0) {



                // read isSelected == true
                isSelectedtrue = (ViewDataBinding.safeUnbox(isSelected)) == (true);
            if((dirtyFlags & 0xaL) != 0) {
                if(isSelectedtrue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                    // read isSelected == true ? VISIBLE : GONE
                    isSelectedVISIBLEGONE = ((isSelectedtrue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.checkImageView.setVisibility(isSelectedVISIBLEGONE);
        }
        // 0x9 means status or full refresh. The same status, null included, goes to both static
        // setTicketStatus helpers, so the image and the title change together.
        if ((dirtyFlags & 0x9L) != 0) {

            ImageViewCustom.setTicketStatus(this.statusImageView, status);
            TextViewCustom.setTicketStatus(this.titleTextView, status);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
