/*
 * Binds a ticket row: it holds three values (title, ticket, subtitle) and pushes them into the
 * row's three text views. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the object lock. It then updates
 * only the views whose own bit, or the full-pass bit 0x8, is set. The constructor ends with
 * invalidateAll so that the first pass fills every view.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsarix.BR;

@SuppressWarnings({"unchecked", "deprecation"})
public class LayoutItemRowTicketBindingImpl extends LayoutItemRowTicketBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public LayoutItemRowTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 4-slot array, and the slot each view lands
        // in decides which constructor argument it becomes. Slot 0 is the root ConstraintCustom
        // and slots 1 to 3 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutItemRowTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ConstraintCustom) bindings[0]
            , (com.core.utils.widget.TextViewCustom) bindings[3]
            , (com.core.utils.widget.TextViewCustom) bindings[1]
            , (com.core.utils.widget.TextViewCustom) bindings[2]
            );
        this.rowTicketConstraint.setTag(null);
        this.rowTicketCreatedDateTextView.setTag(null);
        this.rowTicketStatusTextView.setTag(null);
        this.rowTicketTitleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, because bit 0x8 alone already selects
                // every view: masks 0x9, 0xa and 0xc all contain it.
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
        // Maps a BR variable id to its typed setter. An unknown id returns false and changes
        // nothing, and a value of the wrong class fails at the cast with ClassCastException.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.ticket == variableId) {
            setTicket((com.core.dto.dbViews.ViewTicketMarker) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setTicket(@Nullable com.core.dto.dbViews.ViewTicketMarker Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ticket);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so a setter that runs after this point
            // sets its bit anew and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.core.dto.dbViews.ViewTicketMarker ticket = mTicket;
        java.lang.String subtitle = mSubtitle;

        // Worked case: after setTitle alone the flags are 0x1. Because 0x1 & 0x9 is nonzero the
        // title is written, while 0x1 & 0xa and 0x1 & 0xc are zero, so the status and date views
        // keep their text.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.rowTicketTitleTextView, title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.core.utils.widget.TextViewCustom.setTicketNumber(this.rowTicketStatusTextView, ticket);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.rowTicketCreatedDateTextView, subtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): ticket
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): null
    flag mapping end*/
}
