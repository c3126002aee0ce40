/*
 * Binds a card that shows sub-tickets, using three variables: editable, the sub-ticket count and
 * an error text. These drive which views are visible, the count text and the card's border. Each
 * setter stores its value, ORs one bit into mDirtyFlags under the object's lock and asks for a
 * rebind. executeBindings later takes and clears all bits in one locked step and computes values
 * only for the groups whose bit, or the invalidate-all bit 0x10, is set. It then writes those
 * values to the views. The constructor ends with invalidateAll, so the first pass refreshes every
 * group.
 */
package com.lorsarix.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.BR;
import com.lorsarix.R;

/**
 * Concrete binding that adds dirty-bit bookkeeping and view updates to the view fields its
 * superclass holds.
 */
public class LayoutItemCellSubTicketsBindingImpl extends LayoutItemCellSubTicketsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and stored at the slot
        // given here in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cell_sub_ticket_constraint, 7);
        sViewsWithIds.put(R.id.cell_sub_ticket_create_icon_imageView, 8);
    }

    @NonNull
    private final CardView mboundView0;

    public LayoutItemCellSubTicketsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 9-slot array. Slots 0 to 6 come from
        // views tagged for binding; slots 7 and 8 come from the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutItemCellSubTicketsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. No variable here is observed, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (ConstraintCustom) bindings[7]
                , (ImageViewCustom) bindings[8]
                , (ConstraintCustom) bindings[6]
                , (RecyclerView) bindings[5]
                , (TextViewCustom) bindings[2]
                , (TextViewCustom) bindings[3]
                , (TextViewCustom) bindings[1]
                , (ImageViewCustom) bindings[4]
        );
        // The binding tags were only needed to locate these views during mapping, so they are
        // cleared.
        this.cellSubTicketCreateNewSubTicket.setTag(null);
        this.cellSubTicketRecyclerView.setTag(null);
        this.cellSubTicketTicketsCountTextView.setTag(null);
        this.cellSubTicketTicketsTextView.setTag(null);
        this.cellSubTicketTitleTextView.setTag(null);
        this.cellTitleLockImageView.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that DataBindingUtil lookups on the root view return
        // this instance.
        setRootTag(root);
        // Starts with every group dirty, so the first pass writes all views even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the invalidate-all bit rather than ORing it in. Every group
            // mask below (0x12, 0x14, 0x18) includes that bit.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps a variable id to its typed setter. An unknown id returns false and changes nothing.
        // A value of the wrong type for a known id throws ClassCastException at the cast.
        if (BR.mandatory == variableId) {
            setMandatory((Boolean) variable);
        }
        else if (BR.editable == variableId) {
            setEditable((Boolean) variable);
        }
        else if (BR.sub_tickets == variableId) {
            setSubTickets((Integer) variable);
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
    }

    @Override
    public void setEditable(@Nullable Boolean Editable) {
        // Bit 0x2 selects the editable group. requestRebind schedules executeBindings instead of
        // running it at once, so several setters in a row lead to a single pass.
        this.mEditable = Editable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }

    @Override
    public void setSubTickets(@Nullable Integer SubTickets) {
        this.mSubTickets = SubTickets;
        synchronized (this) {
            // Bit 0x4 selects the sub-ticket count group.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.sub_tickets);
        super.requestRebind();
    }

    @Override
    public void setError(@Nullable String Error) {
        this.mError = Error;
        synchronized (this) {
            // Bit 0x8 selects the error group.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so every view in this pass sees the same values.
        Boolean editable = mEditable;
        Integer subTickets = mSubTickets;
        String error = mError;

        boolean editableBoolean = false;
        int editableViewVISIBLEViewGONE = 0;
        int notEditableViewVISIBLEViewGONE = 0;
        boolean subTicketsIntegerZero = false;
        int subTicketsViewGONEViewVISIBLE = 0;
        String subTicketsToString = null;
        boolean errorLengthPositive = false;
        Drawable cardViewForeground = null;

        // Editable group. safeUnbox turns null into false, so a null editable hides the create-new
        // button and shows the lock icon.
        if ((dirtyFlags & 0x12L) != 0) {
                // read editable
                editableBoolean = ViewDataBinding.safeUnbox(editable);
            if((dirtyFlags & 0x12L) != 0) {
                if(editableBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read editable ? View.VISIBLE : View.GONE
                editableViewVISIBLEViewGONE = (editableBoolean) ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0x12L) != 0) {
                if(!editableBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read !editable ? View.VISIBLE : View.GONE
                notEditableViewVISIBLEViewGONE = (!editableBoolean) ? View.VISIBLE : View.GONE;
        }
        // Count group, where null counts as 0. Example: 3 gives the text "3" and makes all four
        // count-related views VISIBLE. 0 gives "0" and sets them GONE, which also removes their
        // layout space.
        if ((dirtyFlags & 0x14L) != 0) {
                // read subTickets
                int subTicketsInt = ViewDataBinding.safeUnbox(subTickets);
                // read subTickets.toString()
                subTicketsToString = String.valueOf(subTicketsInt);
                subTicketsIntegerZero = subTicketsInt == 0;
            if((dirtyFlags & 0x14L) != 0) {
                if(subTicketsIntegerZero) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read subTickets == 0 ? View.GONE : View.VISIBLE
                subTicketsViewGONEViewVISIBLE = ((subTicketsIntegerZero)) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // read error.length() > 0
                errorLengthPositive = ((error != null) ? error.length() : 0) > 0;
            if((dirtyFlags & 0x18L) != 0) {
                if(errorLengthPositive) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read error.length() > 0 ? @drawable/border_red_radius : @drawable/border_transparent
                cardViewForeground = AppCompatResources.getDrawable(mboundView0.getContext(), (errorLengthPositive) ? R.drawable.border_red_radius : R.drawable.border_transparent);
        }
        // Views are written only for dirty groups, so a change to error alone leaves every
        // visibility untouched.
        if ((dirtyFlags & 0x12L) != 0) {
            this.cellSubTicketCreateNewSubTicket.setVisibility(editableViewVISIBLEViewGONE);
            this.cellTitleLockImageView.setVisibility(notEditableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.cellSubTicketRecyclerView.setVisibility(subTicketsViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.cellSubTicketTicketsCountTextView, subTicketsToString);
            this.cellSubTicketTicketsCountTextView.setVisibility(subTicketsViewGONEViewVISIBLE);
            this.cellSubTicketTicketsTextView.setVisibility(subTicketsViewGONEViewVISIBLE);
            this.cellSubTicketTitleTextView.setVisibility(subTicketsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView0.setForeground(cardViewForeground);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows this to 0x10 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
