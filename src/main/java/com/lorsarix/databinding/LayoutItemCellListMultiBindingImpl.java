/*
 * Binds a multi-item list cell: nine setters store values for the card, its icons, a label, a size
 * text and an included title layout, and executeBindings applies them. Each setter stores its
 * value, sets one dirty bit under the instance lock and requests a rebind. executeBindings takes
 * and clears the bits, derives colours, texts and visibility from size, mandatory, editable and
 * error, writes only the views whose inputs changed, then forwards the title fields to the
 * included title binding. Changes inside that included binding come back through onFieldChange and
 * mark this binding dirty as well.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemCellListMultiBindingImpl extends LayoutItemCellListMultiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: the title layout included in slot 1 is placed in slot 6, so
        // mapBindings can return it as a LayoutItemCellTitleBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_cell_title"},
            new int[] {6},
            new int[] {R.layout.layout_item_cell_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView with this id goes to slot 7; it is handed to the base class but no
        // binding in this class writes to it.
        sViewsWithIds.put(R.id.layout_list_multi_list_items, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Label in slot 4 that shows the select, manage or view text; the base constructor takes no
     * field for slot 4, so it is kept here.
     */
    @NonNull
    private final com.core.utils.widget.TextViewCustom mboundView4;
    /**
     * Low bits mark changed inputs: 0x1 title layout, 0x2 mandatory, 0x4 size, 0x8 error, 0x10
     * editable, 0x20 name, 0x40 valueSize, 0x80 titleDescription, 0x200 descriptionShown, 0x400
     * full invalidate. The constructor's invalidateAll replaces the initial all-ones value with
     * 0x400.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutItemCellListMultiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type, so the slot numbers must match sIncludes and
     * sViewsWithIds; the 1 reserves one observed local field for the title binding.
     */
    private LayoutItemCellListMultiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.core.utils.widget.ImageViewCustom) bindings[3]
            , (com.core.utils.widget.ImageViewCustom) bindings[5]
            , (com.core.utils.widget.ConstraintCustom) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.core.utils.widget.TextViewCustom) bindings[2]
            , (com.lorsarix.databinding.LayoutItemCellTitleBinding) bindings[6]
            );
        // Clears the layout tags that data binding put on the bound views.
        this.iconImageView.setTag(null);
        this.iconNextImageView.setTag(null);
        this.layoutListMultiConstraint.setTag(null);
        this.layoutListMultiSizeTextView.setTag(null);
        // Registers the included binding so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.layoutListMultiTitleLayout);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.core.utils.widget.TextViewCustom) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Forces a first full bind once every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        layoutListMultiTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutListMultiTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mandatory == variableId) {
            setMandatory((java.lang.Boolean) variable);
        }
        else if (BR.size == variableId) {
            setSize((java.lang.Integer) variable);
        }
        else if (BR.error == variableId) {
            setError((java.lang.String) variable);
        }
        else if (BR.editable == variableId) {
            setEditable((java.lang.Boolean) variable);
        }
        else if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else if (BR.value_size == variableId) {
            setValueSize((java.lang.String) variable);
        }
        else if (BR.titleDescription == variableId) {
            setTitleDescription((java.lang.String) variable);
        }
        else if (BR.value == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (BR.descriptionShown == variableId) {
            setDescriptionShown((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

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
    public void setSize(@Nullable java.lang.Integer Size) {
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.size);
        super.requestRebind();
    }
    @Override
    public void setError(@Nullable java.lang.String Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }
    @Override
    public void setEditable(@Nullable java.lang.Boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Override
    public void setValueSize(@Nullable java.lang.String ValueSize) {
        this.mValueSize = ValueSize;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.value_size);
        super.requestRebind();
    }
    @Override
    public void setTitleDescription(@Nullable java.lang.String TitleDescription) {
        this.mTitleDescription = TitleDescription;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.titleDescription);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
    }
    @Override
    public void setDescriptionShown(@Nullable java.lang.Boolean DescriptionShown) {
        this.mDescriptionShown = DescriptionShown;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.descriptionShown);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutListMultiTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutListMultiTitleLayout((com.lorsarix.databinding.LayoutItemCellTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all of the title binding marks this binding dirty, through bit 0x1.
     */
    private boolean onChangeLayoutListMultiTitleLayout(com.lorsarix.databinding.LayoutItemCellTitleBinding LayoutListMultiTitleLayout, int fieldId) {
        switch (fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once so that every derived value in this pass comes from the same
        // inputs.
        java.lang.Boolean mandatory = mMandatory;
        java.lang.Integer size = mSize;
        java.lang.String error = mError;
        java.lang.Boolean editable = mEditable;
        java.lang.String name = mName;
        java.lang.String valueSize = mValueSize;
        java.lang.String titleDescription = mTitleDescription;
        java.lang.Boolean descriptionShown = mDescriptionShown;
        java.lang.String sizeString1 = null;
        java.lang.String editableString = null;
        boolean errorLengthJavaLangObjectNullLength = false;
        boolean intSizeGtValue = false;
        boolean sizeI0 = false;
        boolean mandatoryI0 = false;
        boolean editableI0 = false;
        boolean sizeI0MandatoryI0 = false;
        int sizeI01 = 0;
        int size0 = 0;
        int iconImageViewTint = 0;
        int iconNextImageViewTint = 0;
        int mboundView4TextColor = 0;
        int iconImageViewAndroidColorMandatory20IconImageViewAndroidColorTransparent = 0;
        android.graphics.drawable.Drawable mboundView0ErrorDrawable = null;

        // Runs when size, mandatory or editable changed; safeUnbox turns a null size into 0.
        if ((dirtyFlags & 0x416L) != 0) {

                // read safeUnbox(size)
                size0 = androidx.databinding.ViewDataBinding.safeUnbox(size);

                if ((dirtyFlags & 0x406L) != 0) {

                        // read size > 0
                        intSizeGtValue = (size0) > (0);
                    // The higher bits record which branch of each conditional is needed, so the
                    // mandatory and editable blocks below are computed only when a branch uses
                    // them.
                    if((dirtyFlags & 0x406L) != 0) {
                        if(intSizeGtValue) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                }

                // read size == 0
                sizeI0 = (size0) == (0);
            // A negative size is neither zero nor greater than zero; size 0 takes the size == 0
            // branch.
            if((dirtyFlags & 0x406L) != 0) {
                if(sizeI0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x404L) != 0) {
                if(sizeI0) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x414L) != 0) {
                if(sizeI0) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
                if ((dirtyFlags & 0x404L) != 0) {

                        // read size == 0 ? GONE : VISIBLE
                        sizeI01 = ((sizeI0) ? (View.GONE) : (View.VISIBLE));
                }
        }

        if ((dirtyFlags & 0x408L) != 0) {

                // read error.length() > 0
                errorLengthJavaLangObjectNullLength = ((error != null) ? (error.length()) : (0)) > (0);
            if((dirtyFlags & 0x408L) != 0) {
                if(errorLengthJavaLangObjectNullLength) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

                // read error.length() > 0 ? @drawable/border_red_radius : @drawable/border_transparent
                mboundView0ErrorDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), errorLengthJavaLangObjectNullLength ? R.drawable.border_red_radius : R.drawable.border_transparent);
        }

        // Mandatory is unboxed only when size is not greater than zero or equals zero, as flagged
        // above.
        if ((dirtyFlags & 0x2204800L) != 0) {

                // read safeUnbox(mandatory)
                mandatoryI0 = androidx.databinding.ViewDataBinding.safeUnbox(mandatory);
            if((dirtyFlags & 0x800L) != 0) {
                if(mandatoryI0) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x2000000L) != 0) {
                if(mandatoryI0) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x200000L) != 0) {
                if(mandatoryI0) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
                if ((dirtyFlags & 0x800L) != 0) {

                        // read safeUnbox(mandatory) ? @color/mandatory : @color/blue_active
                        iconImageViewTint = ((mandatoryI0) ? (androidx.databinding.ViewDataBinding.getColorFromResource(iconImageView, R.color.mandatory)) : (androidx.databinding.ViewDataBinding.getColorFromResource(iconImageView, R.color.blue_active)));
                }
                if ((dirtyFlags & 0x2000000L) != 0) {

                        // read safeUnbox(mandatory) ? @color/red : @color/blue_active
                        iconNextImageViewTint = androidx.databinding.ViewDataBinding.getColorFromResource(iconNextImageView, mandatoryI0 ? R.color.red : R.color.blue_active);
                }
                if ((dirtyFlags & 0x200000L) != 0) {

                        // read safeUnbox(mandatory) ? @color/red : @color/blue_active
                        mboundView4TextColor = ((mandatoryI0) ? (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView4, R.color.red)) : (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView4, R.color.blue_active)));
                }
        }
        // Bit 0x80000000 is set only when size is not zero, so the editable text is not computed
        // when select_items will be shown.
        if ((dirtyFlags & 0x80000000L) != 0) {

                // read safeUnbox(editable)
                editableI0 = androidx.databinding.ViewDataBinding.safeUnbox(editable);
            if((dirtyFlags & 0x80000000L) != 0) {
                if(editableI0) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // read safeUnbox(editable) ? @string/manage_items : @string/view_items
                editableString = ((editableI0) ? (mboundView4.getResources().getString(R.string.manage_items)) : (mboundView4.getResources().getString(R.string.view_items)));
        }
        // Example: size 3, mandatory true gives blue_active for both tints and the label, and a
        // transparent icon background. Size 0, mandatory true gives the mandatory tint, red
        // next-icon tint, red label and the mandatory_20 icon background.
        if ((dirtyFlags & 0x406L) != 0) {

                if (intSizeGtValue) {
                        iconImageViewTint = androidx.databinding.ViewDataBinding.getColorFromResource(iconImageView, R.color.blue_active);
                }
                // Stays false unless size is 0, so the highlight background needs both size 0 and
                // mandatory.
                if (sizeI0) {
                        sizeI0MandatoryI0 = mandatoryI0;
                }
                mboundView4TextColor = ((intSizeGtValue) ? (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView4, R.color.blue_active)) : (mboundView4TextColor));
                if (intSizeGtValue) {
                        iconNextImageViewTint = androidx.databinding.ViewDataBinding.getColorFromResource(iconNextImageView, R.color.blue_active);
                }
            if((dirtyFlags & 0x406L) != 0) {
                if(sizeI0MandatoryI0) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // read size == 0 && safeUnbox(mandatory) ? @color/mandatory_20 : @color/transparent
                iconImageViewAndroidColorMandatory20IconImageViewAndroidColorTransparent = ((sizeI0MandatoryI0) ? (androidx.databinding.ViewDataBinding.getColorFromResource(iconImageView, R.color.mandatory_20)) : (androidx.databinding.ViewDataBinding.getColorFromResource(iconImageView, R.color.transparent)));
        }
        // Example: size 0 shows select_items; size 2 with editable true shows manage_items, and
        // with editable false or null shows view_items.
        if ((dirtyFlags & 0x414L) != 0) {

                // read size == 0 ? @string/select_items : (editable ? @string/manage_items : @string/view_items)
                sizeString1 = ((sizeI0) ? (mboundView4.getResources().getString(R.string.select_items)) : (editableString));
        }
        // batch finished
        if ((dirtyFlags & 0x406L) != 0) {

                // The background colour is converted to a drawable before it is set on the icon.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.iconImageView, androidx.databinding.adapters.Converters.convertColorToDrawable(iconImageViewAndroidColorMandatory20IconImageViewAndroidColorTransparent));
                this.mboundView4.setTextColor(mboundView4TextColor);
                // setImageTintList needs API 21, so on older builds the computed tints are not
                // applied.
                if(getBuildSdkInt() >= 21) {
                    this.iconImageView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(iconImageViewTint));
                    this.iconNextImageView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(iconNextImageViewTint));
                }
        }
        if ((dirtyFlags & 0x440L) != 0) {

                // valueSize is shown as given; the numeric size only controls visibility, colours
                // and the label.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.layoutListMultiSizeTextView, valueSize);
        }
        if ((dirtyFlags & 0x404L) != 0) {

                this.layoutListMultiSizeTextView.setVisibility(sizeI01);
        }
        if ((dirtyFlags & 0x408L) != 0) {

                this.layoutListMultiTitleLayout.setError(error);
                // Red border when error is non-empty; it is drawn as the card foreground, over the
                // content.
                this.mboundView0.setForeground(mboundView0ErrorDrawable);
        }
        if ((dirtyFlags & 0x410L) != 0) {

                this.layoutListMultiTitleLayout.setEditable(editable);
        }
        if ((dirtyFlags & 0x402L) != 0) {

                this.layoutListMultiTitleLayout.setMandatory(mandatory);
        }
        if ((dirtyFlags & 0x480L) != 0) {

                this.layoutListMultiTitleLayout.setTitleDescription(titleDescription);
        }
        if ((dirtyFlags & 0x600L) != 0) {

                this.layoutListMultiTitleLayout.setDescriptionShown(descriptionShown);
        }
        if ((dirtyFlags & 0x420L) != 0) {

                // The name variable is shown as the title of the included layout.
                this.layoutListMultiTitleLayout.setTitle(name);
        }
        if ((dirtyFlags & 0x414L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, sizeString1);
        }
        // Runs the included binding's own pending work after its setters were called in this pass.
        executeBindingsOn(layoutListMultiTitleLayout);
    }
}
