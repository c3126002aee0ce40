/*
 * Implements the reminder cell binding, which drives a card root, an icon, two text views, two
 * views kept in private fields and an included title binding. Each setter stores its value, sets
 * one bit in mDirtyFlags (mandatory 0x2, editable 0x4, active 0x8, value 0x10, error 0x20),
 * notifies listeners and requests a rebind; 0x40 means everything and 0x1 means a change in the
 * title binding. executeBindings reads and clears the mask under the lock and works out
 * visibility, icon tint and card border from the values. It then pushes title, editable, mandatory
 * and error into the title binding, and last runs that binding's own pending updates.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.core.dto.tables.RecurringReminders;
import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemCellReminderBindingImpl extends LayoutItemCellReminderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 8 slots: the card at 0, the views at 1 to 6 and the included title binding at
        // 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The title layout is included inside the view at index 1, and its binding is stored at
        // index 7.
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_cell_title"},
            new int[] {7},
            new int[] {R.layout.layout_item_cell_title});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.core.utils.widget.TextViewCustom mboundView3;
    @NonNull
    private final com.core.utils.widget.ConstraintCustom mboundView4;

    public LayoutItemCellReminderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 matches the size given to IncludedLayouts, so every tagged view and the include get a
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutItemCellReminderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: the title binding is watched as field 0, so its changes
        // reach onFieldChange.
        super(bindingComponent, root, 1
            , (com.core.utils.widget.ConstraintCustom) bindings[1]
            , (com.core.utils.widget.ImageViewCustom) bindings[2]
            , (com.core.utils.widget.TextViewCustom) bindings[5]
            , (com.core.utils.widget.TextViewCustom) bindings[6]
            , (com.lorsarix.databinding.LayoutItemCellTitleBinding) bindings[7]
            );
        this.constraint.setTag(null);
        this.iconImageView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.core.utils.widget.TextViewCustom) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.core.utils.widget.ConstraintCustom) bindings[4];
        this.mboundView4.setTag(null);
        this.recurringInfo.setTag(null);
        this.recurringNextFire.setTag(null);
        // Registers the title binding as contained, so its rebind requests go through this
        // binding.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Sets the all bit so the first pass applies the title text and every value, even though
        // all values start null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings (0x48, 0x60, 0x50, 0x44,
                // 0x42), so a full invalidation refreshes all views.
                mDirtyFlags = 0x40L;
        }
        // The title binding keeps its own flags and is run by executeBindingsOn at the end, so it
        // has to be invalidated separately.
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
        // Pending updates in the included title binding also count, because executeBindings runs
        // them as part of this binding.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mandatory == variableId) {
            setMandatory((Boolean) variable);
        }
        else if (BR.editable == variableId) {
            setEditable((Boolean) variable);
        }
        else if (BR.is_active == variableId) {
            // Ids matching none of the five variables fall through and return false; a value of
            // the wrong type throws ClassCastException at its cast.
            setIsActive((Boolean) variable);
        }
        else if (BR.value == variableId) {
            setValue((com.core.dto.tables.RecurringReminders) variable);
        }
        else if (BR.error == variableId) {
            setError((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMandatory(@Nullable Boolean Mandatory) {
        this.mMandatory = Mandatory;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mandatory);
        super.requestRebind();
    }
    public void setEditable(@Nullable Boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }
    public void setIsActive(@Nullable Boolean IsActive) {
        this.mIsActive = IsActive;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.is_active);
        super.requestRebind();
    }
    public void setValue(@Nullable RecurringReminders Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }
    public void setError(@Nullable String Error) {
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
        // The included binding gets the same owner, so lifecycle-aware data in its layout follows
        // the same lifecycle as this cell.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the title binding, the single local field declared in the constructor.
            case 0 :
                return onChangeTitleLayout((com.lorsarix.databinding.LayoutItemCellTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets a flag and asks for a rebind; other ids are ignored.
     */
    private boolean onChangeTitleLayout(LayoutItemCellTitleBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Marks the binding as having pending work; returning true tells the
                        // caller the change was handled.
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
            // Reading and clearing together under the lock means a setter that runs during the
            // updates re-marks its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean mandatory = mMandatory;
        java.lang.Boolean editable = mEditable;
        java.lang.Boolean isActive = mIsActive;
        com.core.dto.tables.RecurringReminders value = mValue;
        java.lang.String error = mError;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsActive = false;
        android.graphics.drawable.Drawable boundViewColorsUndefinedCardViewRedCardViewBackgroundForegroundAndroidDrawableBorderTransparentMBoundView0ContextGetDrawableBoundViewColorsErrorCardViewRedCardViewBackgroundForegroundAndroidDrawableBorderRedRadiusMBoundView0ContextGetDrawable = null;
        int androidxDatabindingViewDataBindingSafeUnboxIsActiveInt0Int8 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsActiveViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingGetColorFromResourceIsActiveIntBlack = 0;
        int androidxDatabindingViewDataBindingSafeUnboxErrorInt0Int1 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxError = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsActive1 = false;

        // 0x48 is the active bit 0x8 plus the all bit 0x40; safeUnbox turns a null isActive into
        // false.
        if ((dirtyFlags & 0x48L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isActive)
                    androidxDatabindingViewDataBindingSafeUnboxIsActive = androidx.databinding.ViewDataBinding.safeUnbox(isActive);
                if((dirtyFlags & 0x48L) != 0) {
                    // Worked values: active true gives mboundView4 VISIBLE, mboundView3 GONE and a
                    // black icon tint, while false or null gives mboundView4 GONE, mboundView3
                    // VISIBLE and the blue_active tint.
                    if(androidxDatabindingViewDataBindingSafeUnboxIsActive) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x48L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsActive) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(isActive) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxIsActiveInt0Int8 = ((androidxDatabindingViewDataBindingSafeUnboxIsActive) ? (View.VISIBLE) : (View.GONE));
            // read !androidx.databinding.ViewDataBinding.safeUnbox(isActive)
            androidxDatabindingViewDataBindingSafeUnboxIsActive1 = !androidxDatabindingViewDataBindingSafeUnboxIsActive;
                if((dirtyFlags & 0x48L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsActive1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(isActive) ? (View.GONE) : (View.VISIBLE)
            androidxDatabindingViewDataBindingSafeUnboxIsActiveViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsActive) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read androidx.databinding.ViewDataBinding.getColorFromResource(this.iconImageView, isActive ? R.color.black : R.color.blue_active)
            androidxDatabindingViewDataBindingGetColorFromResourceIsActiveIntBlack = androidx.databinding.ViewDataBinding.getColorFromResource(this.iconImageView, androidxDatabindingViewDataBindingSafeUnboxIsActive ? R.color.black : R.color.blue_active);
        }

        // 0x60 is the error bit 0x20 plus the all bit 0x40; an error counts only when non-null and
        // longer than zero, so "x" gives true and both "" and null give false.
        if ((dirtyFlags & 0x60L) != 0) {
            // The length is read only for a non-null string, so a null error never throws here.
            if(error!=null) {
                // read (error).length() > 0
                androidxDatabindingViewDataBindingSafeUnboxErrorInt0Int1 = ((error.length() > 0) ? (1) : 0);
            }


                    // read ((error) != (null)) ? ((error).length() > 0) : false
                    androidxDatabindingViewDataBindingSafeUnboxError = androidx.databinding.ViewDataBinding.safeUnbox(((error) != (null)) ? ((androidxDatabindingViewDataBindingSafeUnboxErrorInt0Int1 != 0)) : false);
                if((dirtyFlags & 0x60L) != 0) {
                    // A true hasError picks border_red_radius for the card foreground; otherwise
                    // border_transparent is used.
                    if(androidxDatabindingViewDataBindingSafeUnboxError) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read hasError ? R.drawable.border_red_radius : R.drawable.border_transparent
                    boundViewColorsUndefinedCardViewRedCardViewBackgroundForegroundAndroidDrawableBorderTransparentMBoundView0ContextGetDrawableBoundViewColorsErrorCardViewRedCardViewBackgroundForegroundAndroidDrawableBorderRedRadiusMBoundView0ContextGetDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), androidxDatabindingViewDataBindingSafeUnboxError ? R.drawable.border_red_radius : R.drawable.border_transparent);
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // The title comes from a string resource and is set only on the all-values pass,
                // since no variable feeds it.
                this.titleLayout.setTitle(this.getRoot().getResources().getString(R.string.repeat_ticket_title));
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // 0x50 is the value bit 0x10 plus the all bit 0x40; both helpers receive the reminder
            // as it is, including null.
            com.core.dto.tables.RecurringReminders.setRecurringReminderTitle(this.recurringInfo, value);
            com.core.dto.tables.RecurringReminders.setRecurringReminderSubtitle(this.recurringNextFire, value);
        }
        if ((dirtyFlags & 0x44L) != 0) {

                // 0x44 covers editable; the value, null or not, is forwarded unchanged to the
                // title binding.
                this.titleLayout.setEditable(editable);
        }
        if ((dirtyFlags & 0x42L) != 0) {

                // 0x42 covers mandatory, which is likewise forwarded unchanged.
                this.titleLayout.setMandatory(mandatory);
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // The same error string goes to the title binding, while the card shows the border
                // chosen above from that string.
                this.titleLayout.setError(error);
                this.mboundView0.setForeground(boundViewColorsUndefinedCardViewRedCardViewBackgroundForegroundAndroidDrawableBorderTransparentMBoundView0ContextGetDrawableBoundViewColorsErrorCardViewRedCardViewBackgroundForegroundAndroidDrawableBorderRedRadiusMBoundView0ContextGetDrawable);
        }
        if ((dirtyFlags & 0x48L) != 0) {

                this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsActiveViewGONEViewVISIBLE);
                // The two views get opposite visibilities from the same flag, so exactly one of
                // them is shown.
                this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsActiveInt0Int8);
            // Image tint lists need API 21 or newer, so on older builds the icon keeps whatever
            // tint it already has.
            if (getBuildSdkInt() >= 21) {
                        this.iconImageView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingGetColorFromResourceIsActiveIntBlack));
            }
        }
        // Runs last so the title binding applies the title, editable, mandatory and error values
        // set above within the same pass.
        executeBindingsOn(this.titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
