/*
 * Binds one phase cell: five nullable inputs (mandatory, editable, name, phase, error) are stored
 * by setters. Each setter sets a bit in mDirtyFlags and schedules a rebind. executeBindings later
 * reads and clears those bits to decide which views to update. The card border and icon background
 * follow the error text, while the phase text, its color and the icon tint follow phase, editable
 * and mandatory. Name, mandatory, editable and error are also pushed into the nested title
 * binding, whose pending work is run at the end of every executeBindings.
 */
package com.lorsarix.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lorsarix.BR;
import com.lorsarix.R;

/**
 * Input bits in mDirtyFlags are 0x1 for the title child, 0x2 mandatory, 0x4 editable, 0x8 name,
 * 0x10 phase, 0x20 error and 0x40 full invalidation. Bits from 0x80 upward are set only inside
 * executeBindings, to record which branch a derived value took.
 */
public class LayoutItemCellPhasesBindingImpl extends LayoutItemCellPhasesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots, and the title layout included inside view slot 1 fills slot
        // 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_cell_title"},
            new int[] {4},
            new int[] {R.layout.layout_item_cell_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler is found by its id and stored in slot 5.
        sViewsWithIds.put(R.id.phase_parents_recycler, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LayoutItemCellPhasesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a six-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutItemCellPhasesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0 for titleLayout, which onFieldChange
        // handles as case 0.
        super(bindingComponent, root, 1
            , (com.core.utils.widget.ConstraintCustom) bindings[1]
            , (com.core.utils.widget.ImageViewCustom) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.core.utils.widget.TextViewCustom) bindings[3]
            , (com.lorsarix.databinding.LayoutItemCellTitleBinding) bindings[4]
            );
        // The tags were only needed by mapBindings to locate these views, so they are cleared once
        // the views are held in fields.
        this.constraint.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.phaseIconImageView.setTag(null);
        this.phaseTitleTextView.setTag(null);
        // Registers the nested binding so that its changes reach onFieldChange and it is rebound
        // together with this one.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // 0x40 is part of every input mask tested in executeBindings, so the first pass sets every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the initial all-ones value and any
                // pending bits, since 0x40 already covers them.
                mDirtyFlags = 0x40L;
        }
        // The child is invalidated too, so a full rebind reaches the title layout as well.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts as either this binding's own bits or unfinished work in the nested
        // title binding.
        synchronized(this) {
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
        // An id this layout does not declare returns false; a value of the wrong type fails the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (BR.mandatory == variableId) {
            setMandatory((java.lang.Boolean) variable);
        }
        else if (BR.editable == variableId) {
            setEditable((java.lang.Boolean) variable);
        }
        else if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else if (BR.phase == variableId) {
            setPhase((java.lang.String) variable);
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
    public void setMandatory(@Nullable java.lang.Boolean Mandatory) {
        // The value is stored before its bit is set, so the scheduled rebind reads it. Bit 0x2
        // falls in masks 0x56, 0x52 and 0x42, which drive the icon tint, the title color and the
        // child's mandatory flag.
        this.mMandatory = Mandatory;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mandatory);
        super.requestRebind();
    }
    @Override
    public void setEditable(@Nullable java.lang.Boolean Editable) {
        // Bit 0x4 falls in masks 0x44 and 0x56, which drive clickability, the child's editable
        // flag and the icon tint.
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        // Bit 0x8 only affects the child's title, through mask 0x48.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Override
    public void setPhase(@Nullable java.lang.String Phase) {
        // Bit 0x10 falls in masks 0x50, 0x52 and 0x56, which drive the phase text, the title color
        // and the icon tint.
        this.mPhase = Phase;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.phase);
        super.requestRebind();
    }
    @Override
    public void setError(@Nullable java.lang.String Error) {
        // Bit 0x20 only falls in mask 0x60, which drives the card border, the icon background and
        // the child's error.
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner means the nested binding works with the same lifecycle owner as
        // this one.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, and it holds titleLayout.
                return onChangeTitleLayout((com.lorsarix.databinding.LayoutItemCellTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the child dirty. Any other id is ignored and reports no change.
     */
    private boolean onChangeTitleLayout(com.lorsarix.databinding.LayoutItemCellTitleBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x1 is in none of the masks that executeBindings tests, so it only
                        // triggers a pass; the child itself is refreshed by executeBindingsOn.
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
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock, so a setter called during the
            // pass marks fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean mandatory = mMandatory;
        java.lang.Boolean editable = mEditable;
        java.lang.String name = mName;
        java.lang.String phase = mPhase;
        java.lang.String error = mError;
        boolean editableUnboxed = false;
        boolean notEditable = false;
        int phaseLength = 0;
        boolean phaseNotEmpty = false;
        int phaseIconBackgroundColor = 0;
        Drawable cardForeground = null;
        int phaseIconTint = 0;
        int phaseTitleColor = 0;
        java.lang.String phaseText = null;

        // A null editable unboxes to false and counts as not editable, which sets 0x40000; true
        // sets 0x20000, the editable branch.
        if ((dirtyFlags & 0x56L) != 0) {
            editableUnboxed = ViewDataBinding.safeUnbox(editable);
            notEditable = !editableUnboxed;
            if ((dirtyFlags & 0x56L) != 0) {
                if (notEditable) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        }
        // A null or "" phase counts as empty. The pairs 0x100/0x80 (set only on the editable
        // branch), 0x1000/0x800 and 0x100000/0x80000 record non-empty and empty for the icon tint,
        // title color and text.
        if ((dirtyFlags & 0x52L) != 0) {
            phaseLength = phase != null ? phase.length() : 0;
            phaseNotEmpty = phaseLength > 0;
            if ((dirtyFlags & 0x20000L) != 0) {
                if (phaseNotEmpty) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                if (phaseNotEmpty) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x50L) != 0) {
                if (phaseNotEmpty) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // A null or "" error counts as no error, and the derived bits 0x400|0x4000 or
            // 0x200|0x2000 record which case was taken.
            boolean errorNotEmpty = (error != null ? error.length() : 0) > 0;
            if ((dirtyFlags & 0x60L) != 0) {
                if (errorNotEmpty) {
                    dirtyFlags |= 0x400L | 0x4000L;
                } else {
                    dirtyFlags |= 0x200L | 0x2000L;
                }
            }
            // With an error, the icon background becomes mandatory_20 and the card foreground
            // becomes border_red_radius; otherwise both are transparent.
            phaseIconBackgroundColor = errorNotEmpty
                    ? ViewDataBinding.getColorFromResource(this.phaseIconImageView, R.color.mandatory_20)
                    : ViewDataBinding.getColorFromResource(this.phaseIconImageView, R.color.transparent);
            cardForeground = AppCompatResources.getDrawable(this.mboundView0.getContext(),
                    errorNotEmpty ? R.drawable.border_red_radius : R.drawable.border_transparent);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // When phase is null this falls back to phaseLength, which is 0 whether or not the
            // earlier block ran.
            boolean phaseNotEmptyWhenEditable = (phase != null ? phase.length() : phaseLength) > 0;
            if ((dirtyFlags & 0x20000L) != 0) {
                if (phaseNotEmptyWhenEditable) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                if (phaseNotEmptyWhenEditable) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x50L) != 0) {
                if (phaseNotEmptyWhenEditable) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            phaseNotEmpty = phaseNotEmptyWhenEditable;
        }
        // An empty phase (0x800), or an empty phase while editable (0x80), needs the mandatory
        // flag. For example, mandatory=true with phase "" makes the title red, and false makes it
        // blue_active.
        if ((dirtyFlags & 0x880L) != 0) {
            boolean mandatoryUnboxed = ViewDataBinding.safeUnbox(mandatory);
            if ((dirtyFlags & 0x80L) != 0) {
                dirtyFlags |= mandatoryUnboxed ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x800L) != 0) {
                dirtyFlags |= mandatoryUnboxed ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x80L) != 0) {
                phaseIconTint = mandatoryUnboxed
                        ? ViewDataBinding.getColorFromResource(this.phaseIconImageView, R.color.mandatory)
                        : ViewDataBinding.getColorFromResource(this.phaseIconImageView, R.color.blue_active);
            }
            if ((dirtyFlags & 0x800L) != 0) {
                phaseTitleColor = ViewDataBinding.getColorFromResource(this.phaseTitleTextView,
                        mandatoryUnboxed ? R.color.red : R.color.blue_active);
            }
        }
        // an empty phase shows the "set value" placeholder
        if ((dirtyFlags & 0x50L) != 0) {
            phaseText = phaseNotEmpty ? phase
                    : this.phaseTitleTextView.getResources().getString(R.string.set_value);
        }
        // The icon tint is resolved in order: the mandatory color for an editable empty phase,
        // black for an editable non-empty phase, then gray overriding both when not editable. For
        // example, editable=true, phase="A" ends black, while editable=null with the same phase
        // ends gray.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (phaseNotEmpty) {
                phaseIconTint = ViewDataBinding.getColorFromResource(this.phaseIconImageView, R.color.black);
            }
        } else {
            phaseIconTint = 0;
        }
        // A non-empty phase makes the title black; otherwise the red or blue_active chosen from
        // mandatory stays.
        if ((dirtyFlags & 0x52L) != 0) {
            if (phaseNotEmpty) {
                phaseTitleColor = ViewDataBinding.getColorFromResource(this.phaseTitleTextView, R.color.black);
            }
        } else {
            phaseTitleColor = 0;
        }
        if ((dirtyFlags & 0x56L) != 0) {
            if (notEditable) {
                phaseIconTint = ViewDataBinding.getColorFromResource(this.phaseIconImageView, R.color.gray);
            }
        } else {
            phaseIconTint = 0;
        }

        if ((dirtyFlags & 0x44L) != 0) {
            // Clickable only when editable is true, so null leaves the row unclickable.
            this.constraint.setClickable(editableUnboxed);
            this.titleLayout.setEditable(editable);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView0.setForeground(cardForeground);
            ViewBindingAdapter.setBackground(this.phaseIconImageView, Converters.convertColorToDrawable(phaseIconBackgroundColor));
            this.titleLayout.setError(error);
        }
        // setImageTintList exists only from API 21, so older devices keep the untinted icon.
        if ((dirtyFlags & 0x56L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.phaseIconImageView.setImageTintList(Converters.convertColorToColorStateList(phaseIconTint));
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.phaseTitleTextView, phaseText);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            this.phaseTitleTextView.setTextColor(phaseTitleColor);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.titleLayout.setMandatory(mandatory);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.titleLayout.setTitle(name);
        }
        // The child runs last, so the values pushed into it above reach its views in this same
        // pass.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
