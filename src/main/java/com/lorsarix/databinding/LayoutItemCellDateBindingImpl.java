/*
 * Implements the date cell binding around one dirty-bit word: bits 0x2 to 0x80 record which of the
 * seven inputs changed, 0x1 records a change reported by the included title binding, and 0x100
 * means everything. Setters store the value, set their bit and request a rebind. executeBindings
 * snapshots and clears the word, derives branch bits from editable, hasValue, mandatory and error,
 * and picks colors and a border drawable for the card, icon and date text. It then forwards the
 * plain values to the title binding and runs that binding's own pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach the included title binding, so the two
 * behave as one unit.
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
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemCellDateBindingImpl extends LayoutItemCellDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots; the title layout is included inside the view at slot 1, the
        // constraint, and its binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_cell_title"},
            new int[] {4},
            new int[] {R.layout.layout_item_cell_title});
        sViewsWithIds = null;
    }
    /**
     * The root card, kept privately because it receives the error border through setForeground.
     */
    @NonNull
    private final CardView mboundView0;

    public LayoutItemCellDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutItemCellDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included title binding, which onFieldChange handles
        // as local field id 0.
        super(bindingComponent, root, 1
            , (ImageViewCustom) bindings[2]
            , (ConstraintCustom) bindings[1]
            , (TextViewCustom) bindings[3]
            , (LayoutItemCellTitleBinding) bindings[4]
            );
        this.cellDateImageView.setTag(null);
        this.constraint.setTag(null);
        this.dateTextView.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Registers titleLayout as a binding contained by this one.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so the next pass recomputes and
                // writes every view; the included binding is invalidated as well because its pass
                // runs separately.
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
        // Work pending in the included title binding counts as pending here too.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id maps to exactly one setter and dirty bit; an unrecognised id returns false
        // without touching any state.
        if (BR.mandatory == variableId) {
            setMandatory((Boolean) variable);
        }
        else if (BR.editable == variableId) {
            setEditable((Boolean) variable);
        }
        else if (BR.name == variableId) {
            setName((String) variable);
        }
        else if (BR.titleDescription == variableId) {
            setTitleDescription((String) variable);
        }
        else if (BR.has_value == variableId) {
            setHasValue((Boolean) variable);
        }
        else if (BR.descriptionShown == variableId) {
            setDescriptionShown((Boolean) variable);
        }
        else if (BR.error == variableId) {
            setError((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows one pattern: store the value, set its bit under the lock, notify
     * observers of that BR id, then request a rebind, leaving all view work to executeBindings.
     */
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
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    public void setTitleDescription(@Nullable String TitleDescription) {
        this.mTitleDescription = TitleDescription;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.titleDescription);
        super.requestRebind();
    }
    public void setHasValue(@Nullable Boolean HasValue) {
        this.mHasValue = HasValue;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.has_value);
        super.requestRebind();
    }
    public void setDescriptionShown(@Nullable Boolean DescriptionShown) {
        this.mDescriptionShown = DescriptionShown;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.descriptionShown);
        super.requestRebind();
    }
    public void setError(@Nullable String Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed down so the included title binding uses the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((LayoutItemCellTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(LayoutItemCellTitleBinding TitleLayout, int fieldId) {
        // Only BR._all marks the titleLayout bit; any other field id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 appears in no executeBindings mask, so its effect is only that
                    // hasPendingBindings reports true until the next pass clears it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a setter called during this pass marks its bit
            // for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean mandatory = mMandatory;
        Boolean editable = mEditable;
        String name = mName;
        String titleDescription = mTitleDescription;
        Boolean hasValue = mHasValue;
        Boolean descriptionShown = mDescriptionShown;
        String error = mError;
        // Defaults for the blocks that are skipped; a color of 0 is fully transparent.
        boolean editableValue = false;
        boolean notEditable = false;
        boolean hasValueValue = false;
        boolean noValue = false;
        boolean mandatoryValue = false;
        Drawable foreground = null;
        int backgroundColor = 0;
        int iconColor = 0;
        int textColor = 0;
        int iconTint = 0;

        // 0x126 is editable, hasValue, mandatory or invalidate-all, which are all the inputs of
        // the icon tint. A null editable unboxes to false and counts as not editable; 0x1000000
        // marks not editable and 0x800000 marks editable.
        if ((dirtyFlags & 0x126L) != 0) {
            editableValue = ViewDataBinding.safeUnbox(editable);
            notEditable = !editableValue;
            if(notEditable) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
        }
        // 0x122 is hasValue, mandatory or invalidate-all. 0x1000 and 0x800 record value and no
        // value; inside the editable branch, 0x40000 and 0x20000 record the same for the icon
        // color; 0x400000 and 0x200000 record no value and value for the mandatory check.
        if ((dirtyFlags & 0x122L) != 0) {
            hasValueValue = ViewDataBinding.safeUnbox(hasValue);
            if(hasValueValue) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            if((dirtyFlags & 0x800000L) != 0) {
                if(hasValueValue) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            noValue = !hasValueValue;
            if(noValue) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // A null error and an empty error both count as no error.
            boolean hasError = ((error) != null ? error.length() : 0) > 0;
            if(hasError) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            // red border while an error text is present
            foreground = AppCompatResources.getDrawable(mboundView0.getContext(), hasError ? R.drawable.border_red_radius : R.drawable.border_transparent);
        }
        // mandatory is only unboxed when there is no value; with a value, mandatoryValue stays
        // false, which does not matter because missingMandatory also needs noValue.
        if ((dirtyFlags & 0x400000L) != 0) {
            mandatoryValue = ViewDataBinding.safeUnbox(mandatory);
            if((dirtyFlags & 0x20000L) != 0) {
                if(mandatoryValue) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x800L) != 0) {
                if(mandatoryValue) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // When only editable changed, the 0x122 block did not run and hasValueValue is still
        // false, so it is read again here to choose between 0x40000 and 0x20000 for the icon
        // color.
        if ((dirtyFlags & 0x800000L) != 0) {
            hasValueValue = ViewDataBinding.safeUnbox(hasValue);
            if((dirtyFlags & 0x122L) != 0) {
                if(hasValueValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if(hasValueValue) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }
        // Example: hasValue false and mandatory true give noValue and mandatoryValue both true, so
        // the icon background becomes mandatory_20; with a value present it is transparent.
        if ((dirtyFlags & 0x122L) != 0) {
            // highlight a mandatory field that has no value yet
            boolean missingMandatory = noValue && mandatoryValue;
            if(missingMandatory) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            backgroundColor = ViewDataBinding.getColorFromResource(cellDateImageView, missingMandatory ? R.color.mandatory_20 : R.color.transparent);
        }
        // Runs for 0x20000 (editable with no value) or 0x800 (no value). mandatory is unboxed
        // afresh because this can run when only editable changed and mandatoryValue was never set.
        // The icon gets the mandatory color or blue_active, and the text gets red or blue_active.
        if ((dirtyFlags & 0x20800L) != 0) {
            boolean mandatoryColorValue = ViewDataBinding.safeUnbox(mandatory);
            if((dirtyFlags & 0x20000L) != 0) {
                if(mandatoryColorValue) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x800L) != 0) {
                if(mandatoryColorValue) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x20000L) != 0) {
                iconColor = mandatoryColorValue ? ViewDataBinding.getColorFromResource(cellDateImageView, R.color.mandatory) : ViewDataBinding.getColorFromResource(cellDateImageView, R.color.blue_active);
            }
            if((dirtyFlags & 0x800L) != 0) {
                textColor = mandatoryColorValue ? ViewDataBinding.getColorFromResource(dateTextView, R.color.red) : ViewDataBinding.getColorFromResource(dateTextView, R.color.blue_active);
            }
        }
        // A present value overrides the text color with black. When 0x122 is not dirty, textColor
        // is reset but never written, since the text color is only applied under 0x122.
        if ((dirtyFlags & 0x122L) != 0) {
            if (hasValueValue) {
                textColor = ViewDataBinding.getColorFromResource(dateTextView, R.color.black);
            }
        }
        else {
            textColor = 0;
        }
        // A present value turns an editable icon black; outside the editable branch, iconColor is
        // cleared before the gray override below.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (hasValueValue) {
                iconColor = ViewDataBinding.getColorFromResource(cellDateImageView, R.color.black);
            }
        }
        else {
            iconColor = 0;
        }
        // Not editable beats every other icon color. Example after invalidateAll: with editable
        // false there is no 0x800000, so iconColor is 0 and then gray becomes the tint. With
        // editable true, no value and mandatory true, the tint is the mandatory color, the text is
        // red and the background is mandatory_20.
        if ((dirtyFlags & 0x126L) != 0) {
            if (notEditable) {
                iconColor = ViewDataBinding.getColorFromResource(cellDateImageView, R.color.gray);
            }
            iconTint = iconColor;
        }
        if ((dirtyFlags & 0x122L) != 0) {
            ViewBindingAdapter.setBackground(this.cellDateImageView, Converters.convertColorToDrawable(backgroundColor));
            this.dateTextView.setTextColor(textColor);
        }
        // Image tint lists need API 21; on older builds the tint is not applied.
        if ((dirtyFlags & 0x126L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.cellDateImageView.setImageTintList(Converters.convertColorToColorStateList(iconTint));
        }
        // 0x104 is editable or invalidate-all. A null editable leaves the constraint unclickable,
        // while the raw Boolean, null included, goes to the title binding.
        if ((dirtyFlags & 0x104L) != 0) {
            this.constraint.setClickable(editableValue);
            this.titleLayout.setEditable(editable);
        }
        // 0x180 is error or invalidate-all, so the card border and the title's error update
        // together.
        if ((dirtyFlags & 0x180L) != 0) {
            this.mboundView0.setForeground(foreground);
            this.titleLayout.setError(error);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.titleLayout.setMandatory(mandatory);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.titleLayout.setTitleDescription(titleDescription);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.titleLayout.setDescriptionShown(descriptionShown);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.titleLayout.setTitle(name);
        }
        // Runs the included binding's pass after the values above were pushed into it, so it binds
        // them in this same call.
        executeBindingsOn(titleLayout);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the whole word with
     * 0x100.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: titleLayout
        0x2L: mandatory
        0x4L: editable
        0x8L: name
        0x10L: titleDescription
        0x20L: hasValue
        0x40L: descriptionShown
        0x80L: error
        0x100L: invalidate all
        higher bits: branches of the conditional color and drawable expressions
    flag mapping end*/
}
