/*
 * Binds a priority cell: a card whose foreground border turns red when a mandatory field has a
 * non-empty error, a PriorityGroup that shows a TicketPriority and can be made editable, and an
 * included title binding that receives the title, description, mandatory, editable and error
 * values. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, then pushes only the values
 * whose bit groups are set. A full invalidate sets bit 0x80, which is part of every mask that
 * guards a view update, so the first pass after construction writes every view. The included title
 * binding is observed as local field 0 and is executed last in each pass.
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
import androidx.lifecycle.LifecycleOwner;

import com.core.dto.enums.TicketPriority;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.PriorityGroup;
import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemCellPriorityBindingImpl extends LayoutItemCellPriorityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: the view in slot 1 hosts the included title layout, and that
        // layout's binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_cell_title"},
            new int[] {3},
            new int[] {R.layout.layout_item_cell_title});
        // No view is found by id alone; every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final CardView mboundView0;
    /**
     * Bits: 0x1 the included title binding changed, 0x2 titleDescription, 0x4 mandatory, 0x8
     * editable, 0x10 priority, 0x20 descriptionShown, 0x40 error, 0x80 full refresh. Bits 0x100 to
     * 0x800 are set only on the local copy inside executeBindings. The starting -1 is replaced by
     * 0x80 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LayoutItemCellPriorityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutItemCellPriorityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed field, id 0, which
        // setContainedBinding fills with the title binding.
        super(bindingComponent, root, 1
            , (ConstraintCustom) bindings[1]
            , (PriorityGroup) bindings[2]
            , (LayoutItemCellTitleBinding) bindings[3]
            );
        // Clears the binding tags now that mapBindings has placed these views in their slots.
        this.constraint.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.priorityGroup.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Makes the first executeBindings write every view, including the fixed title string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x80 already covers every property and any
                // earlier bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        // Cascades the full refresh into the included binding so its views are also rewritten.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending if its own flags are set or if the included title binding
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller can tell the variable is not declared here; a
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.titleDescription == variableId) {
            setTitleDescription((java.lang.String) variable);
        }
        else if (BR.mandatory == variableId) {
            setMandatory((java.lang.Boolean) variable);
        }
        else if (BR.editable == variableId) {
            setEditable((java.lang.Boolean) variable);
        }
        else if (BR.priority == variableId) {
            setPriority((TicketPriority) variable);
        }
        else if (BR.descriptionShown == variableId) {
            setDescriptionShown((java.lang.Boolean) variable);
        }
        else if (BR.error == variableId) {
            setError((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleDescription(@Nullable java.lang.String TitleDescription) {
        // Every setter keeps the same order: store, mark the bit, notify observers, then request a
        // rebind, so the new value is in place before any rebind reads it.
        this.mTitleDescription = TitleDescription;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleDescription);
        super.requestRebind();
    }
    @Override
    public void setMandatory(@Nullable java.lang.Boolean Mandatory) {
        this.mMandatory = Mandatory;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mandatory);
        super.requestRebind();
    }
    @Override
    public void setEditable(@Nullable java.lang.Boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }
    @Override
    public void setPriority(@Nullable TicketPriority Priority) {
        this.mPriority = Priority;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.priority);
        super.requestRebind();
    }
    @Override
    public void setDescriptionShown(@Nullable java.lang.Boolean DescriptionShown) {
        this.mDescriptionShown = DescriptionShown;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.descriptionShown);
        super.requestRebind();
    }
    @Override
    public void setError(@Nullable java.lang.String Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding follows the same lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included title binding, is observed; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((LayoutItemCellTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(LayoutItemCellTitleBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks bit 0x1. No mask below tests 0x1, so this
            // only keeps the binding pending until the next pass re-executes the included binding.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so a setter called during this
        // pass sets fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleDescription = mTitleDescription;
        java.lang.Boolean mandatory = mMandatory;
        java.lang.Boolean editable = mEditable;
        TicketPriority priority = mPriority;
        java.lang.Boolean descriptionShown = mDescriptionShown;
        java.lang.String error = mError;
        boolean mandatoryBoolean = false;
        boolean editableBoolean = false;
        Drawable mboundView0Foreground = null;
        boolean errorNotEmpty = false;
        boolean errorShown = false;

        // 0xc4 covers a full refresh, an error change or a mandatory change; a null mandatory
        // reads as false.
        if ((dirtyFlags & 0xc4L) != 0) {


                if (mandatory != null) {
                    // read mandatory
                    mandatoryBoolean = mandatory;
                }
            if((dirtyFlags & 0xc4L) != 0) {
                if(mandatoryBoolean) {
                        // 0x800 marks mandatory as true, which is the only case in which the error
                        // length is checked below.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // A null editable becomes false for the PriorityGroup, while the title binding gets the
        // raw Boolean, null included.
        if ((dirtyFlags & 0x88L) != 0) {


                if (editable != null) {
                    // read editable
                    editableBoolean = editable;
                }
        }
        if ((dirtyFlags & 0x800L) != 0) {


                // read error.length() > 0
                errorNotEmpty = (error != null ? error.length() : 0) > 0;
        }

        // Example: mandatory true with error "Required" gives length 8 > 0, so border_red_radius.
        // Mandatory false gives border_transparent whatever the error, as does a null or empty
        // error.
        if ((dirtyFlags & 0xc4L) != 0) {


                // a red border is shown only for a mandatory field with an error
                errorShown = mandatoryBoolean ? errorNotEmpty : false;
            if((dirtyFlags & 0xc4L) != 0) {
                if(errorShown) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                mboundView0Foreground = errorShown ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.border_red_radius) : AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.border_transparent);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView0.setForeground(mboundView0Foreground);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // Passes the priority through as stored, null included.
            PriorityGroup.setPriority(this.priorityGroup, priority);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.priorityGroup.setEditable(editableBoolean);
            this.titleLayout.setEditable(editable);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.titleLayout.setError(error);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.titleLayout.setMandatory(mandatory);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.titleLayout.setTitleDescription(titleDescription);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.titleLayout.setDescriptionShown(descriptionShown);
        }
        // Tests only bit 0x80: the title text is fixed and is written only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {

            this.titleLayout.setTitle(getRoot().getResources().getString(R.string.filter_name_priority));
        }
        // Runs last so the included binding applies the values pushed into it earlier in this
        // pass.
        executeBindingsOn(titleLayout);
    }
}
