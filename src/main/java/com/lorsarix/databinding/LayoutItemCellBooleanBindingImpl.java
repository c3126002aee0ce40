/*
 * Binds a checkbox card cell. Seven variables (selection, mandatory, editable, name, title
 * description, description shown and error) are stored by setters; each setter sets one dirty bit
 * and requests a rebind, and executeBindings later turns the collected bits into view writes.
 * Selection drives the checkbox state, a yes/no value text, and the tint, background and text
 * colours. The mandatory flag picks those colours only while the cell is unselected. Name,
 * description, mandatory, editable and error also go to the included title binding, which is
 * observed as local field 0 and executed at the end of every pass.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemCellBooleanBindingImpl extends LayoutItemCellBooleanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the five binding slots. setIncludes records that the view in slot 1
        // holds an include of layout_item_cell_title, whose binding goes into slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_cell_title"},
            new int[] {4},
            new int[] {R.layout.layout_item_cell_title});
        // No view is looked up by id, so mapBindings fills the slots from tagged views and the
        // include alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LayoutItemCellBooleanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns five slots, indexed as the private constructor reads
        // them: 0 is the card, 1 the constraint, 2 the value text, 3 the checkbox and 4 the title
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutItemCellBooleanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot. setContainedBinding below fills
        // it with the title binding as field 0, so the title's changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (com.core.utils.widget.CheckBoxCustom) bindings[3]
            , (com.core.utils.widget.ConstraintCustom) bindings[1]
            , (com.lorsarix.databinding.LayoutItemCellTitleBinding) bindings[4]
            , (com.core.utils.widget.TextViewCustom) bindings[2]
            );
        // mapBindings located these views by their layout tags; the tags are cleared once the
        // references are held.
        this.checker.setTag(null);
        this.constraint.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleLayout);
        this.valueTextView.setTag(null);
        setRootTag(root);
        // The field initializer leaves every bit set; invalidateAll replaces that with 0x100, so
        // the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit, and every mask that gates a view write in
                // executeBindings includes it. The title binding keeps its own flags, so it is
                // invalidated separately.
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
        // An id this layout does not declare returns false. A value of the wrong type fails its
        // cast with ClassCastException, while null passes through.
        boolean variableSet = true;
        if (BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (BR.mandatory == variableId) {
            setMandatory((java.lang.Boolean) variable);
        }
        else if (BR.editable == variableId) {
            setEditable((java.lang.Boolean) variable);
        }
        else if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else if (BR.titleDescription == variableId) {
            setTitleDescription((java.lang.String) variable);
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
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        // Every setter follows the same pattern with its own bit: isSelected 0x2, mandatory 0x4,
        // editable 0x8, name 0x10, titleDescription 0x20, descriptionShown 0x40, error 0x80. The
        // value is stored before the bit is set under the lock, so a pass that sees the bit also
        // reads the new value.
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSelected);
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
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Override
    public void setTitleDescription(@Nullable java.lang.String TitleDescription) {
        this.mTitleDescription = TitleDescription;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.titleDescription);
        super.requestRebind();
    }
    @Override
    public void setDescriptionShown(@Nullable java.lang.Boolean DescriptionShown) {
        this.mDescriptionShown = DescriptionShown;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.descriptionShown);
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
        // The included title binding is given the same lifecycle owner, so both bindings observe
        // with it.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding registered through setContainedBinding; any other id
        // leaves the flags unchanged and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lorsarix.databinding.LayoutItemCellTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(LayoutItemCellTitleBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            // BR._all stands for any property of the title changing. It sets bit 0x1 and
            // returns true so a rebind is requested.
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
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // marks a fresh rebind instead of being lost. From here on the code works on the local
        // copy and ORs derived branch bits into it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.Boolean mandatory = mMandatory;
        java.lang.Boolean editable = mEditable;
        java.lang.String name = mName;
        java.lang.String titleDescription = mTitleDescription;
        java.lang.Boolean descriptionShown = mDescriptionShown;
        java.lang.String error = mError;
        java.lang.String valueTextView1 = null;
        int valueTextViewColor = 0;
        boolean isSelectedBoolean = false;
        int checkerBackgroundColor = 0;
        int checkerColor = 0;
        android.graphics.drawable.Drawable mboundView0DrawableCompat = null;
        boolean editableBoolean = false;
        boolean mandatoryBoolean = false;

        // 0x106 means isSelected, mandatory or full refresh. Mandatory is part of it because it
        // feeds the colours computed below. A null isSelected leaves isSelectedBoolean false.
        if ((dirtyFlags & 0x106L) != 0) {

                if (isSelected != null) {
                    // read isSelected
                    isSelectedBoolean = isSelected;
                }
            if ((dirtyFlags & 0x106L) != 0) {
                // Branch bits record which side of each colour choice is live. Unselected sets
                // 0x200 (text colour), 0x8000 (checkbox background) and 0x200000 (tint), and the
                // mandatory block tests exactly these.
                if(isSelectedBoolean) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                }
            }
            // The value text depends only on isSelected, so this mask leaves out mandatory. For
            // example, true gives the yes string, and false or null gives no.
            if ((dirtyFlags & 0x102L) != 0) {
                if(isSelectedBoolean) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }

                // read isSelected ? @string/yes : @string/no
                valueTextView1 = ((isSelectedBoolean) ? (valueTextView.getResources().getString(R.string.yes)) : (valueTextView.getResources().getString(R.string.no)));
            }
        }

        if ((dirtyFlags & 0x108L) != 0) {

                // A null editable leaves editableBoolean false, which later disables the checkbox
                // and makes the row unclickable.
                if (editable != null) {
                    // read editable
                    editableBoolean = editable;
                }
        }

        int error1Length = 0;
        boolean errorBoolean = false;

        if ((dirtyFlags & 0x180L) != 0) {

                // A null error, or one with no characters, gives length 0 and the transparent
                // border; an error of two characters gives length 2 and the red border.
                if (error != null) {
                    // read (Error).length()
                    error1Length = error.length();
                }

                    // read (Error.length()) > (0)
                    errorBoolean = error1Length > 0;
            if((dirtyFlags & 0x180L) != 0) {
                if(errorBoolean) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read Error.length() > 0 ? @drawable/border_red_radius : @drawable/border_transparent
                mboundView0DrawableCompat = AppCompatResources.getDrawable(mboundView0.getContext(), ((errorBoolean) ? (R.drawable.border_red_radius) : (R.drawable.border_transparent)));
        }

        // mandatory colors are only needed while the cell is not selected
        if ((dirtyFlags & 0x208200L) != 0) {

                    // read safeUnbox(mandatory)
                    mandatoryBoolean = androidx.databinding.ViewDataBinding.safeUnbox(mandatory);
                // safeUnbox above maps a null mandatory to false. Each branch bit is OR'd in, and
                // its colour is read, only when the matching unselected bit was set earlier.
                if((dirtyFlags & 0x200000L) != 0) {
                    if(mandatoryBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x8000L) != 0) {
                    if(mandatoryBoolean) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x200L) != 0) {
                    if(mandatoryBoolean) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // Worked case: unselected and mandatory gives tint mandatory, background
                // mandatory_20 and red text. Unselected and not mandatory gives blue_active,
                // transparent and black.
                if((dirtyFlags & 0x200000L) != 0) {
                    // read mandatory ? @color/mandatory : @color/blue_active
                    checkerColor = ((mandatoryBoolean) ? (getColorFromResource(checker, R.color.mandatory)) : (getColorFromResource(checker, R.color.blue_active)));
                }
                if((dirtyFlags & 0x8000L) != 0) {
                    // read mandatory ? @color/mandatory_20 : @color/transparent
                    checkerBackgroundColor = ((mandatoryBoolean) ? (getColorFromResource(checker, R.color.mandatory_20)) : (getColorFromResource(checker, R.color.transparent)));
                }
                if((dirtyFlags & 0x200L) != 0) {
                    // read mandatory ? @color/red : @color/black
                    valueTextViewColor = ((mandatoryBoolean) ? (getColorFromResource(valueTextView, R.color.red)) : (getColorFromResource(valueTextView, R.color.black)));
                }
        }
            // A selected cell overrides all three colours with black tint, transparent background
            // and black text whatever mandatory holds. An unselected cell keeps the values picked
            // in the mandatory block.
            if ((dirtyFlags & 0x106L) != 0) {
                // read isSelected ? @color/black : mandatory text color
                valueTextViewColor = ((isSelectedBoolean) ? (getColorFromResource(valueTextView, R.color.black)) : (valueTextViewColor));
                // read isSelected ? @color/transparent : mandatory background color
                checkerBackgroundColor = ((isSelectedBoolean) ? (getColorFromResource(checker, R.color.transparent)) : (checkerBackgroundColor));
                // read isSelected ? @color/black : mandatory tint color
                checkerColor = ((isSelectedBoolean) ? (getColorFromResource(checker, R.color.black)) : (checkerColor));
            }

        if ((dirtyFlags & 0x102L) != 0) {
            // The checkbox state and the yes/no text are written together, so they always come
            // from the same isSelected value.
            CompoundButtonBindingAdapter.setChecked(this.checker, isSelectedBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTextView, valueTextView1);
        }
        if ((dirtyFlags & 0x106L) != 0) {
            ViewBindingAdapter.setBackground(this.checker, Converters.convertColorToDrawable(checkerBackgroundColor));
            this.valueTextView.setTextColor(valueTextViewColor);
            // setButtonTintList exists only from API 21, so older devices keep the checkbox's
            // default tint.
            if(getBuildSdkInt() >= 21) {
                this.checker.setButtonTintList(Converters.convertColorToColorStateList(checkerColor));
            }
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.checker.setEnabled(editableBoolean);
            this.constraint.setClickable(editableBoolean);
            // The title binding receives the boxed value, so a null editable reaches it as null,
            // not false.
            this.titleLayout.setEditable(editable);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.mboundView0.setForeground(mboundView0DrawableCompat);
            this.titleLayout.setError(error);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // No variable feeds this value, so it is written only on a full refresh.
            this.titleLayout.setMax(8);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.titleLayout.setMandatory(mandatory);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.titleLayout.setTitleDescription(titleDescription);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.titleLayout.setDescriptionShown(descriptionShown);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.titleLayout.setTitle(name);
        }
        // Runs the title binding's pending work in this same pass, after all of its variables were
        // set above.
        executeBindingsOn(titleLayout);
    }
    // dirty flag: low bits mark changed variables, higher bits mark dependent expressions
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
