/*
 * Binds the number cell's state to its views. Each setter except setIsSelected stores a value,
 * sets that variable's bit in mDirtyFlags, notifies observers and requests a rebind.
 * executeBindings later consumes all accumulated bits in one pass. In that pass, number, mandatory
 * and error decide the card border, the image's tint and background, and the number text colour.
 * Title-related values are forwarded to the included LayoutItemCellTitleBinding, whose own
 * bindings run at the end. invalidateAll, hasPendingBindings and setLifecycleOwner each cover both
 * this binding and the included one, and changes to mDirtyFlags are made under synchronized(this).
 */
package com.lorsarix.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemCellNumberBindingImpl extends LayoutItemCellNumberBinding  {

    /**
     * IncludedLayouts is sized for the five slots of the bindings array. Slot 1, the constraint
     * container, hosts the included layout_item_cell_title, whose binding lands in slot 4.
     * sViewsWithIds is null, so no extra views are collected by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_cell_title"},
            new int[] {4},
            new int[] {R.layout.layout_item_cell_title});
        sViewsWithIds = null;
    }
    /**
     * The root CardView has no public field. executeBindings sets its foreground to the error
     * border.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * mapBindings walks the root and fills a five-slot array that the private constructor unpacks:
     * 0 is the card, 1 the constraint, 2 the image, 3 the number text and 4 the title binding.
     */
    public LayoutItemCellNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutItemCellNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves the single local field slot, which titleLayout occupies as id 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (com.core.utils.widget.ImageViewCustom) bindings[2]
            , (com.core.utils.widget.ConstraintCustom) bindings[1]
            , (com.core.utils.widget.TextViewCustom) bindings[3]
            , (com.lorsarix.databinding.LayoutItemCellTitleBinding) bindings[4]
            );
        this.cellNumberImageView.setTag(null);
        this.constraint.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.numberTextView.setTag(null);
        // Registers the included title binding so its change notifications arrive in
        // onFieldChange. invalidateAll then schedules the first full bind.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x200 is part of every mask guarding a view update in executeBindings, so the next pass
     * rewrites all views. The included binding has its own flags and is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own dirty bit is set, or if the included title binding still has
     * pending bindings.
     */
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

    /**
     * Dispatches by BR id to the typed setter. An id this layout does not declare stores nothing
     * and returns false, and a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isSelected == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (BR.mandatory == variableId) {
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
        else if (BR.number == variableId) {
            setNumber((String) variable);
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
     * Only stores the value: it sets no dirty bit, requests no rebind, and executeBindings never
     * reads mIsSelected.
     */
    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
    }
    /**
     * The remaining setters share one pattern: store, set the variable's bit under the lock,
     * notify observers, then request a rebind. The bits are mandatory 0x4, editable 0x8, name
     * 0x10, titleDescription 0x20, number 0x40, descriptionShown 0x80 and error 0x100.
     */
    public void setMandatory(@Nullable Boolean Mandatory) {
        this.mMandatory = Mandatory;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mandatory);
        super.requestRebind();
    }
    public void setEditable(@Nullable Boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    public void setTitleDescription(@Nullable String TitleDescription) {
        this.mTitleDescription = TitleDescription;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.titleDescription);
        super.requestRebind();
    }
    public void setNumber(@Nullable String Number) {
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.number);
        super.requestRebind();
    }
    public void setDescriptionShown(@Nullable Boolean DescriptionShown) {
        this.mDescriptionShown = DescriptionShown;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.descriptionShown);
        super.requestRebind();
    }
    public void setError(@Nullable String Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }

    /**
     * Forwarding the owner lets the included title binding observe lifecycle-aware values with the
     * same owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is titleLayout. Any other id is untracked and returns false, so no rebind is
     * requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lorsarix.databinding.LayoutItemCellTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Records a whole-binding change of the title as bit 0x1. Narrower field ids of the title
     * binding are ignored here.
     */
    private boolean onChangeTitleLayout(com.lorsarix.databinding.LayoutItemCellTitleBinding TitleLayout, int fieldId) {
        // BR._all means every property of the title binding changed. Returning true makes the
        // caller schedule a rebind.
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
        // Copies the flags and clears the field under the lock, so a setter running during this
        // pass marks its bit for the next pass instead of having it wiped. The bindable fields are
        // read once into locals for the same reason.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean mandatory = mMandatory;
        java.lang.Boolean editable = mEditable;
        java.lang.String name = mName;
        java.lang.String titleDescription = mTitleDescription;
        java.lang.String number = mNumber;
        java.lang.Boolean descriptionShown = mDescriptionShown;
        java.lang.String error = mError;

        boolean editableGetValue = false;
        boolean numberHasText = false;
        boolean numberEmpty = false;
        boolean hasError = false;
        boolean mandatoryValue = false;
        int imageTintColor = 0;
        int numberTextColor = 0;
        int backgroundColor = 0;
        Drawable foregroundDrawable = null;

        // safeUnbox turns a null editable into false, so null leaves the constraint non-clickable.
        if ((dirtyFlags & 0x208L) != 0) {
            editableGetValue = safeUnbox(editable);
        }
        // This block also runs when only mandatory changes (0x4), because the colours below depend
        // on both values. A null or empty number has length 0 and adds 0x400, 0x10000 and 0x8000;
        // "12" adds 0x800, 0x20000 and 0x4000.
        if ((dirtyFlags & 0x244L) != 0) {
            int numberLength = (number != null) ? number.length() : 0;
            numberHasText = numberLength > 0;
            numberEmpty = numberLength == 0;
            // the higher dirty bits record which derived expressions get evaluated below
            if (numberHasText) {
                dirtyFlags |= 0x800L | 0x20000L;
            } else {
                dirtyFlags |= 0x400L | 0x10000L;
            }
            dirtyFlags |= numberEmpty ? 0x8000L : 0x4000L;
        }
        // Only a non-null, non-empty error counts. Null or "" selects the transparent border and
        // any text selects the red one, both loaded with the card's context.
        if ((dirtyFlags & 0x300L) != 0) {
            hasError = ((error != null) ? error.length() : 0) > 0;
            dirtyFlags |= hasError ? 0x2000L : 0x1000L;
            foregroundDrawable = hasError
                    ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.border_red_radius)
                    : AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.border_transparent);
        }
        // Only the empty-number case sets bits in this mask, so with text present mandatoryValue
        // stays false.
        if ((dirtyFlags & 0x18400L) != 0) {
            mandatoryValue = safeUnbox(mandatory);
            if ((dirtyFlags & 0x10000L) != 0) {
                dirtyFlags |= mandatoryValue ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x400L) != 0) {
                dirtyFlags |= mandatoryValue ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                // For an empty number, a mandatory cell gets red text and the mandatory tint;
                // otherwise both use blue_active.
                numberTextColor = mandatoryValue ? getColorFromResource(numberTextView, R.color.red) : getColorFromResource(numberTextView, R.color.blue_active);
            }
            if ((dirtyFlags & 0x400L) != 0) {
                imageTintColor = mandatoryValue ? getColorFromResource(cellNumberImageView, R.color.mandatory) : getColorFromResource(cellNumberImageView, R.color.blue_active);
            }
        }
        // Text present overrides both colours with black. With mandatory true and number "", the
        // result is red text, the mandatory tint and a mandatory_20 background; with number "12",
        // black text and tint on a transparent background.
        if ((dirtyFlags & 0x244L) != 0) {
            if (numberHasText) {
                imageTintColor = getColorFromResource(cellNumberImageView, R.color.black);
                numberTextColor = getColorFromResource(numberTextView, R.color.black);
            }
            // an empty number is only highlighted on mandatory cells
            boolean highlightEmpty = numberEmpty && mandatoryValue;
            dirtyFlags |= highlightEmpty ? 0x800000L : 0x400000L;
            backgroundColor = getColorFromResource(cellNumberImageView, highlightEmpty ? R.color.mandatory_20 : R.color.transparent);
        }
        // Background, text colour and tint are written together whenever number, mandatory or the
        // catch-all bit changed. The tint call is skipped below API 21, where
        // ImageView.setImageTintList does not exist.
        if ((dirtyFlags & 0x244L) != 0) {
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cellNumberImageView, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
            this.numberTextView.setTextColor(numberTextColor);
            if(getBuildSdkInt() >= 21) {
                this.cellNumberImageView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(imageTintColor));
            }
        }
        // The constraint gets the unboxed flag, while the title binding receives the raw, possibly
        // null Boolean.
        if ((dirtyFlags & 0x208L) != 0) {

            this.constraint.setClickable(editableGetValue);
            this.titleLayout.setEditable(editable);
        }
        // The card foreground chosen above and the raw error string change together, so the border
        // and the title's error display stay in step.
        if ((dirtyFlags & 0x300L) != 0) {

            this.mboundView0.setForeground(foregroundDrawable);
            this.titleLayout.setError(error);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            com.core.utils.widget.TextViewCustom.numberLocalized(this.numberTextView, number);
        }
        // Each remaining title value is forwarded only when its own bit or 0x200 is set.
        if ((dirtyFlags & 0x204L) != 0) {

            this.titleLayout.setMandatory(mandatory);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.titleLayout.setTitleDescription(titleDescription);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.titleLayout.setDescriptionShown(descriptionShown);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            // The name variable becomes the title binding's title.
            this.titleLayout.setTitle(name);
        }
        // Runs the title binding's pending work now, so values forwarded above appear in the same
        // pass.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
