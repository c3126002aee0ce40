/*
 * Binds a card cell that shows a ticket's parent-ticket reference, and feeds shared values
 * (mandatory, editable, error, title description, description-shown flag) into an included title
 * binding. Each setter stores its value, ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those flags under the lock, derives colours, visibility
 * and the error border only for the dirty inputs, and pushes the results to the views. Bit 0x100
 * is part of every test mask, so invalidateAll recomputes everything. Pending changes in
 * titleLayout are flushed at the end of each pass.
 */
package com.lorsarix.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.core.utils.widget.TextViewCustom;
import com.lorsarix.BR;
import com.lorsarix.R;

/**
 * Bits 0x1 to 0x100 of mDirtyFlags are input bits (titleLayout, mandatory, editable,
 * disableParentNavigate, titleDescription, descriptionShown, parentTicket, error, full refresh);
 * higher bits are set only on the local copy inside executeBindings to record which branch of a
 * condition was taken.
 */
public class LayoutItemCellParentTicketBindingImpl extends LayoutItemCellParentTicketBinding {

    /**
     * Six bound-view slots; slot 1 (the constraint layout) holds the include whose binding fills
     * slot 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means mapBindings gets no separate id-to-slot table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size must match the count of 6 passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
            new String[] {"layout_item_cell_title"},
            new int[] {5},
            new int[] {R.layout.layout_item_cell_title});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.core.utils.widget.TextViewCustom mboundView3;

    public LayoutItemCellParentTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the Object[] with the views and the included binding by slot index,
        // and the private constructor casts each one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutItemCellParentTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is watched; index 0 is titleLayout, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.core.utils.widget.ConstraintCustom) bindings[1]
            , (com.core.utils.widget.ImageViewCustom) bindings[2]
            , (com.core.utils.widget.ImageViewCustom) bindings[4]
            , (com.lorsarix.databinding.LayoutItemCellTitleBinding) bindings[5]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.constraint.setTag(null);
        this.iconImageView.setTag(null);
        this.iconParentTicketImageView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.core.utils.widget.TextViewCustom) bindings[3];
        this.mboundView3.setTag(null);
        // Registers the included binding so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Invalidating during construction makes the first pass bind every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 appears in every mask tested in executeBindings, so the next pass
                // recomputes every derived value.
                mDirtyFlags = 0x100L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Ids not listed return false; a value of the wrong type for a listed id fails on the
        // cast.
        boolean variableSet = true;
        if (BR.mandatory == variableId) {
            setMandatory((java.lang.Boolean) variable);
        }
        else if (BR.editable == variableId) {
            setEditable((java.lang.Boolean) variable);
        }
        else if (BR.disable_parent_navigate == variableId) {
            setDisableParentNavigate((java.lang.Boolean) variable);
        }
        else if (BR.titleDescription == variableId) {
            setTitleDescription((java.lang.String) variable);
        }
        else if (BR.descriptionShown == variableId) {
            setDescriptionShown((java.lang.Boolean) variable);
        }
        else if (BR.parentTicket == variableId) {
            setParentTicket((com.core.dto.dbViews.ViewTicketMarker) variable);
        }
        else if (BR.error == variableId) {
            setError((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its dirty bit under the lock,
     * notify observers, then request a rebind; here the bit is 0x2.
     */
    @Override
    public void setMandatory(@Nullable java.lang.Boolean Mandatory) {
        this.mMandatory = Mandatory;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mandatory);
        super.requestRebind();
    }
    @Override
    public void setEditable(@Nullable java.lang.Boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }
    @Override
    public void setDisableParentNavigate(@Nullable java.lang.Boolean DisableParentNavigate) {
        this.mDisableParentNavigate = DisableParentNavigate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.disable_parent_navigate);
        super.requestRebind();
    }
    @Override
    public void setTitleDescription(@Nullable java.lang.String TitleDescription) {
        this.mTitleDescription = TitleDescription;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.titleDescription);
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
    public void setParentTicket(@Nullable com.core.dto.dbViews.ViewTicketMarker ParentTicket) {
        this.mParentTicket = ParentTicket;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.parentTicket);
        super.requestRebind();
    }
    @Override
    public void setError(@Nullable java.lang.String Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lorsarix.databinding.LayoutItemCellTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.lorsarix.databinding.LayoutItemCellTitleBinding TitleLayout, int fieldId) {
        // BR._all is a change to the whole included binding; returning true reports that it was
        // handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing under the lock means a setter called during this pass sets a fresh
        // bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once so one pass uses a consistent set of values.
        java.lang.Boolean mandatory = mMandatory;
        java.lang.Boolean editable = mEditable;
        java.lang.Boolean disableParentNavigate = mDisableParentNavigate;
        java.lang.String titleDescription = mTitleDescription;
        java.lang.Boolean descriptionShown = mDescriptionShown;
        com.core.dto.dbViews.ViewTicketMarker parentTicket = mParentTicket;
        java.lang.String error = mError;
        boolean androidxDatabindingViewDataBindingSafeUnboxEditable = false;
        boolean parentNavigate = false;
        boolean parentTicketNull = false;
        boolean parentTicketIsNotNull = false;
        boolean errorLengthGreaterThan0 = false;
        Drawable errorBorderDrawable = null;
        boolean mandatoryParentTicketNull = false;
        boolean parentIconVisible = false;
        int parentTicketVisibility = 0;
        int iconBackgroundColor = 0;
        boolean mandatoryValue = false;
        int textColorNoParent = 0;
        int iconColorNoParent = 0;
        int iconTintColor = 0;
        int textColor = 0;
        java.lang.String mboundView3AndroidStringDefectParent = null;

        if ((dirtyFlags & 0x104L) != 0) {
                // safeUnbox turns a null Boolean into false, so the constraint is not clickable
                // until editable is set to true.
                androidxDatabindingViewDataBindingSafeUnboxEditable = androidx.databinding.ViewDataBinding.safeUnbox(editable);
        }
        if ((dirtyFlags & 0x148L) != 0) {
                // read !disableParentNavigate
                parentNavigate = !androidx.databinding.ViewDataBinding.safeUnbox(disableParentNavigate);
            if((dirtyFlags & 0x148L) != 0) {
                if(parentNavigate) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x142L) != 0) {
                // read (parentTicket) == (null)
                parentTicketNull = (parentTicket) == (null);
            // read !(parentTicketNull)
            parentTicketIsNotNull = !(parentTicketNull);
            if((dirtyFlags & 0x142L) != 0) {
                if(parentTicketNull) {
                        // 0x400000 marks a null parent ticket and drives the mandatory check
                        // below.
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x142L) != 0) {
                if(parentTicketIsNotNull) {
                        // 0x1000 and 0x1000000 mark a present ticket; 0x800 and 0x800000 mark a
                        // missing one and drive the no-parent colours.
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {
                // read ((error) != (null)) ? (error.length()) : (0) > 0
                errorLengthGreaterThan0 = (((error) != (null)) ? ((error).length()) : (0)) > 0;
            if((dirtyFlags & 0x180L) != 0) {
                if(errorLengthGreaterThan0) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // The red border is set as the card's foreground when there is an error text;
                // otherwise the transparent border replaces it.
                errorBorderDrawable = errorLengthGreaterThan0 ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.border_red_radius) : AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.border_transparent);
        }
        if ((dirtyFlags & 0x400000L) != 0) {
                // Runs only when the parent ticket is null; the mandatory flag then decides
                // whether the icon background is highlighted.
                mandatoryParentTicketNull = androidx.databinding.ViewDataBinding.safeUnbox(mandatory);
            if((dirtyFlags & 0x800000L) != 0) {
                if(mandatoryParentTicketNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x800L) != 0) {
                if(mandatoryParentTicketNull) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        // When only disableParentNavigate changed, the block above did not run and
        // parentTicketIsNotNull would still be false; recomputing it here lets the parent icon
        // appear for an existing ticket.
        if ((dirtyFlags & 0x400L) != 0) {
                // read (parentTicket) != (null)
                parentTicketIsNotNull = (parentTicket) != (null);
            if((dirtyFlags & 0x142L) != 0) {
                if(parentTicketIsNotNull) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        if ((dirtyFlags & 0x148L) != 0) {
                // parent icon only shows when navigation is allowed and a parent exists
                parentIconVisible = parentNavigate ? parentTicketIsNotNull : false;
            if((dirtyFlags & 0x148L) != 0) {
                if(parentIconVisible) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // GONE rather than INVISIBLE, so the hidden icon takes no space.
                parentTicketVisibility = ((parentIconVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x142L) != 0) {
            // A present parent ticket always clears the highlight, whatever mandatory holds.
            if (!parentTicketNull) {
                mandatoryParentTicketNull = false;
            }
            if((dirtyFlags & 0x142L) != 0) {
                if(mandatoryParentTicketNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                // Example: mandatory true and no parent ticket gives mandatory_20; with a ticket
                // or mandatory false or null it gives transparent.
                iconBackgroundColor = getColorFromResource(this.iconImageView, mandatoryParentTicketNull ? R.color.mandatory_20 : R.color.transparent);
        }
        // 0x800800 covers both no-parent bits, so the mandatory-based colours are computed only
        // when there is no parent ticket.
        if ((dirtyFlags & 0x800800L) != 0) {
                mandatoryValue = androidx.databinding.ViewDataBinding.safeUnbox(mandatory);
            if((dirtyFlags & 0x800000L) != 0) {
                if(mandatoryValue) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x800L) != 0) {
                if(mandatoryValue) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                textColorNoParent = getColorFromResource(this.mboundView3, mandatoryValue ? R.color.mandatory : R.color.blue_active);
            }
            if ((dirtyFlags & 0x800L) != 0) {
                iconColorNoParent = getColorFromResource(this.iconImageView, mandatoryValue ? R.color.mandatory : R.color.blue_active);
            }
        }
        if ((dirtyFlags & 0x142L) != 0) {
                // A parent ticket shows black icon and text; without one both use mandatory colour
                // when mandatory is true and blue_active otherwise.
                iconTintColor = parentTicketIsNotNull ? getColorFromResource(this.iconImageView, R.color.black) : iconColorNoParent;
                textColor = parentTicketIsNotNull ? getColorFromResource(this.mboundView3, R.color.black) : textColorNoParent;
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // read @string/defect_parent
                mboundView3AndroidStringDefectParent = getRoot().getResources().getString(R.string.defect_parent);
        }

        if ((dirtyFlags & 0x104L) != 0) {
            this.constraint.setClickable(androidxDatabindingViewDataBindingSafeUnboxEditable);
            this.titleLayout.setEditable(editable);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            ViewBindingAdapter.setBackground(this.iconImageView, Converters.convertColorToDrawable(iconBackgroundColor));
            this.mboundView3.setTextColor(textColor);
            // setImageTintList exists only from API 21, so older devices keep the icon's default
            // tint.
            if (getBuildSdkInt() >= 21) {
                this.iconImageView.setImageTintList(Converters.convertColorToColorStateList(iconTintColor));
            }
        }
        if ((dirtyFlags & 0x148L) != 0) {
            this.iconParentTicketImageView.setVisibility(parentTicketVisibility);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The error text is also passed to the included title binding, which receives its
            // values through these setters.
            this.mboundView0.setForeground(errorBorderDrawable);
            this.titleLayout.setError(error);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // Runs when the parent ticket or a full refresh is dirty and hands the ticket, which
            // may be null, to the TextViewCustom helper.
            TextViewCustom.setTicketViewNumber(this.mboundView3, parentTicket);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.titleLayout.setMandatory(mandatory);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.titleLayout.setTitleDescription(titleDescription);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.titleLayout.setDescriptionShown(descriptionShown);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            this.titleLayout.setTitle(mboundView3AndroidStringDefectParent);
        }
        // Flushes the values just pushed into titleLayout in the same pass, so the title updates
        // together with this cell.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
