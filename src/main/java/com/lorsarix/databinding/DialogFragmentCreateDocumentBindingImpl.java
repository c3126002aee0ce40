/*
 * Holds a layer name and a ticket identifier and writes them into views of an inflated dialog
 * layout. The ticket value decides whether the layer block is shown. The layer value supplies the
 * layer label text and decides whether its description is visible. Each setter stores its value,
 * sets its own bit in mDirtyFlags and requests a rebind; executeBindings later takes and clears
 * those bits under the object lock and updates only the views whose inputs changed. The
 * constructor calls invalidateAll, which sets bit 0x4; both input masks (0x5 and 0x6) include that
 * bit, so the first pass writes all three bound views.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;
import com.lorsarix.R;

public class DialogFragmentCreateDocumentBindingImpl extends DialogFragmentCreateDocumentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Maps view ids to slots 4 to 14 of the bindings array. Slot 0 is the root layout, and
        // slots 1 to 3 are the three views driven by expressions, which mapBindings finds by their
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.document_add_constraint, 4);
        sViewsWithIds.put(R.id.title_textView, 5);
        sViewsWithIds.put(R.id.upload_constraint, 6);
        sViewsWithIds.put(R.id.upload_imageView, 7);
        sViewsWithIds.put(R.id.upload_textView, 8);
        sViewsWithIds.put(R.id.extension_textView, 9);
        sViewsWithIds.put(R.id.document_title_editText, 10);
        sViewsWithIds.put(R.id.layer_imageView, 11);
        sViewsWithIds.put(R.id.middle_guide, 12);
        sViewsWithIds.put(R.id.cancel_button, 13);
        sViewsWithIds.put(R.id.ok_button, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogFragmentCreateDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills an array of 15 slots, which the private
        // constructor then casts by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogFragmentCreateDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange has no cases. Each cast index here must match the slot the id map or the
        // tag scan gave that view.
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ButtonCustom) bindings[13]
            , (com.core.utils.widget.ConstraintCustom) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.core.utils.widget.TextViewCustom) bindings[9]
            , (com.core.utils.widget.ConstraintCustom) bindings[1]
            , (com.core.utils.widget.TextViewCustom) bindings[3]
            , (com.core.utils.widget.ImageViewCustom) bindings[11]
            , (com.core.utils.widget.TextViewCustom) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.core.utils.widget.ButtonCustom) bindings[14]
            , (com.core.utils.widget.TextViewCustom) bindings[5]
            , (com.core.utils.widget.ConstraintCustom) bindings[6]
            , (com.core.utils.widget.ImageViewCustom) bindings[7]
            , (com.core.utils.widget.TextViewCustom) bindings[8]
            );
        // The tags were only needed to locate these views during mapping, so they are cleared
        // before the binding takes over.
        this.layerConstraint.setTag(null);
        this.layerDescTextView.setTag(null);
        this.layerTextView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because bit 0x4 alone already forces both the layer section (mask
     * 0x5) and the ticket section (mask 0x6) to run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the initial all-ones value and the 0x4 set by
     * invalidateAll.
     */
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
        // Any other id leaves state unchanged and returns false.
        if (BR.layer_name == variableId) {
            setLayerName((String) variable);
        }
        else if (BR.ticket_uuid == variableId) {
            setTicketUuid((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written outside the lock, and only the dirty bit 0x1 is guarded.
     * notifyPropertyChanged tells listeners registered for BR.layer_name, and requestRebind
     * schedules executeBindings.
     */
    public void setLayerName(@Nullable String LayerName) {
        this.mLayerName = LayerName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.layer_name);
        super.requestRebind();
    }
    /**
     * Same pattern as setLayerName, using bit 0x2, so a ticket change only reruns the sections
     * masked with 0x6.
     */
    public void setTicketUuid(@Nullable String TicketUuid) {
        this.mTicketUuid = TicketUuid;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ticket_uuid);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no local field id can arrive and the result is
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock, so a setter that runs during
        // this pass sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String layerName = mLayerName;
        java.lang.String ticketUuid = mTicketUuid;
        boolean layerNameIsNull = false;
        boolean ticketUuidIsNull = false;
        boolean layerNameIsEmpty = false;
        boolean ticketUuidIsEmpty = false;
        boolean layerNameIsNullLayerNameEmpty = false;
        boolean ticketUuidIsNullTicketUuidEmpty = false;
        int layerDescTextViewVisibility = 0;
        int layerConstraintVisibility = 0;
        java.lang.String layerNameText = null;

        // Mask 0x5 fires for a layer change or a full invalidate. The null test then records bit
        // 0x10 for null or 0x8 for non-null, and 0x8 decides whether the length check below runs.
        if ((dirtyFlags & 0x5L) != 0) {

                // read layerName == null
                layerNameIsNull = (layerName) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(layerNameIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read ticketUuid == null
                ticketUuidIsNull = (ticketUuid) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(ticketUuidIsNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // The length is read only when layerName was found non-null. For null, layerNameIsEmpty
        // stays false, but the null branch of the combined test below already yields true.
        if ((dirtyFlags & 0x8L) != 0) {

                // read layerName.isEmpty()
                layerNameIsEmpty = ((layerName != null) ? layerName.length() : 0) == 0;
        }
        if ((dirtyFlags & 0x200L) != 0) {

                // read ticketUuid.isEmpty()
                ticketUuidIsEmpty = ((ticketUuid != null) ? ticketUuid.length() : 0) == 0;
        }
        // Null and empty are treated alike. For example, layerName "" gives true, which makes the
        // description VISIBLE; layerName "A" gives false, which makes it GONE.
        if ((dirtyFlags & 0x5L) != 0) {

                // read layerName == null ? true : layerName.isEmpty()
                layerNameIsNullLayerNameEmpty = ((layerNameIsNull) ? (true) : (layerNameIsEmpty));
            if((dirtyFlags & 0x5L) != 0) {
                if(layerNameIsNullLayerNameEmpty) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
            }

                // read (layerName == null ? true : layerName.isEmpty()) ? View.VISIBLE : View.GONE
                layerDescTextViewVisibility = ((layerNameIsNullLayerNameEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The ticket works the same way. A null or "" ticketUuid gives true, so layerConstraint
        // becomes VISIBLE; any non-empty value such as "x1" hides it with GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                // read ticketUuid == null ? true : ticketUuid.isEmpty()
                ticketUuidIsNullTicketUuidEmpty = ((ticketUuidIsNull) ? (true) : (ticketUuidIsEmpty));
            if((dirtyFlags & 0x6L) != 0) {
                if(ticketUuidIsNullTicketUuidEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read (ticketUuid == null ? true : ticketUuid.isEmpty()) ? View.VISIBLE : View.GONE
                layerConstraintVisibility = ((ticketUuidIsNullTicketUuidEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For a null or empty name, the label shows the no_layer_selected string from the view's
        // own resources; otherwise it shows the name unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

                // read (layerName == null ? true : layerName.isEmpty()) ? layerTextView.getResources().getString(R.string.no_layer_selected) : layerName
                layerNameText = ((layerNameIsNullLayerNameEmpty) ? (layerTextView.getResources().getString(R.string.no_layer_selected)) : (layerName));
        }
        // View writes are split by the same masks, so a layer-only change (bits 0x1) leaves
        // layerConstraint untouched, and a ticket-only change (0x2) leaves both layer text views
        // alone.
        if ((dirtyFlags & 0x6L) != 0) {

            this.layerConstraint.setVisibility(layerConstraintVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.layerDescTextView.setVisibility(layerDescTextViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.layerTextView, layerNameText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
