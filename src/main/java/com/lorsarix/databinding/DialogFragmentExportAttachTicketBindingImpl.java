/*
 * Binds three string variables of an export dialog to its views: the name goes to the file-name
 * text, the title to an editable field and the ticket to the ticket text. Each setter stores its
 * value, sets one dirty bit under the object lock and requests a rebind. executeBindings later
 * takes and clears the bits in one locked step and writes only the views whose bit, or the
 * full-refresh bit 0x8, is set. A null or empty ticket is shown as the no_ticket_selected string
 * resource instead.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.core.utils.widget.TextViewCustom;
import com.lorsarix.BR;
import com.lorsarix.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class DialogFragmentExportAttachTicketBindingImpl extends DialogFragmentExportAttachTicketBinding {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expression get slots 4 to 8 of the array that
        // mapBindings fills; slots 0 to 3 hold the root and the three bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.export_attach_ticket_toolbar, 4);
        sViewsWithIds.put(R.id.file_name_title_textView, 5);
        sViewsWithIds.put(R.id.title_name_title_textView, 6);
        sViewsWithIds.put(R.id.title_name_textView, 7);
        sViewsWithIds.put(R.id.ticket_name_title_textView, 8);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final TextInputEditText mboundView2;

    public DialogFragmentExportAttachTicketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, one past the highest slot index, 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogFragmentExportAttachTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Toolbar) bindings[4]
            , (TextViewCustom) bindings[1]
            , (TextViewCustom) bindings[5]
            , (TextViewCustom) bindings[3]
            , (TextViewCustom) bindings[8]
            , (TextInputLayout) bindings[7]
            , (TextViewCustom) bindings[6]
            );
        // Clears the tags that mapBindings used to find the bound views; setRootTag then links
        // this binding to root.
        this.fileNameTextView.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.ticketNameTextView.setTag(null);
        setRootTag(root);
        // Without this call no view would get its first text until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it is assigned rather than OR-ed because every mask
                // in executeBindings already includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from any setter or invalidateAll until the next executeBindings clears
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false, without throwing, for any id other than ticket, name or title.
        boolean variableSet = true;
        // A value of the wrong type for a matching id throws ClassCastException here.
        if (BR.ticket == variableId) {
            setTicket((String) variable);
        }
        else if (BR.name == variableId) {
            setName((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The ticket uses bit 0x1. requestRebind schedules executeBindings rather than running it
     * here, so several setters in a row lead to one pass.
     */
    public void setTicket(@Nullable String Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ticket);
        super.requestRebind();
    }
    /**
     * The name uses bit 0x2, which is tested with mask 0xa (name or full refresh).
     */
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    /**
     * The title uses bit 0x4, which is tested with mask 0xc (title or full refresh).
     */
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change is ever
        // reported here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the same lock means a setter that runs during this pass
            // sets a fresh bit and gets its own rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ticket = mTicket;
        java.lang.String name = mName;
        java.lang.String title = mTitle;
        boolean ticketJavaLangObjectNull = false;
        boolean ticketLengthGtInt0 = false;
        boolean hasTicket = false;
        java.lang.String ticketText = null;

        // 0x9 means the ticket bit 0x1 or the full-refresh bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {

                // read ticket != null
                ticketJavaLangObjectNull = (ticket) != (null);

                if((dirtyFlags & 0x9L) != 0) {
                    if(ticketJavaLangObjectNull) {
                            // 0x20 and 0x10 record which way the null check went; 0x20 gates the
                            // length read below.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // read ticket.length() > 0
                ticketLengthGtInt0 = ((ticket != null) ? ticket.length() : 0) > 0;
        }
        // Trace: for ticket "A-1" it is non-null with length 3 > 0, so hasTicket is true and the
        // text is shown as is. For "" or null, hasTicket is false and the placeholder is used.
        if ((dirtyFlags & 0x9L) != 0) {

                // read ticket != null ? ticket.length() > 0 : false
                hasTicket = ((ticketJavaLangObjectNull) ? (ticketLengthGtInt0) : (false));

                if((dirtyFlags & 0x9L) != 0) {
                    if(hasTicket) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // without a ticket a placeholder text is shown instead
                ticketText = ((hasTicket) ? (ticket) : (this.ticketNameTextView.getResources().getString(R.string.no_ticket_selected)));
        }

        // 0xa means the name bit 0x2 or the full-refresh bit.
        if ((dirtyFlags & 0xaL) != 0) {

                TextViewBindingAdapter.setText(this.fileNameTextView, name);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        // The ticket text is written only when the ticket or the full-refresh bit is dirty, using
        // ticketText computed above.
        if ((dirtyFlags & 0x9L) != 0) {

                TextViewBindingAdapter.setText(this.ticketNameTextView, ticketText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
