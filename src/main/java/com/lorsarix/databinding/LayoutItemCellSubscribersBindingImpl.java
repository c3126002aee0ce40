/*
 * Binds the subscribers card. Seven variables drive the card's border, whether the inner
 * constraint is clickable, a status text and the icon's colors. Six of the variables are also
 * passed unchanged to an included title binding, together with a derived description. Each setter
 * ORs one bit into mDirtyFlags under the lock and requests a rebind. executeBindings snapshots and
 * clears the bits, computes only the values whose inputs changed, writes them to the views, then
 * runs the title binding's own pending work. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all cascade to that child.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemCellSubscribersBindingImpl extends LayoutItemCellSubscribersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // A single include: the view in slot 1 holds the layout_item_cell_title include, whose
        // binding goes into slot 4 of the 6-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1
            , new String[] {"layout_item_cell_title"}
            , new int[] {4}
            , new int[] {R.layout.layout_item_cell_title});
        sViewsWithIds = new SparseIntArray();
        // subscriberItems has an id but no expression, so it is found by id and placed in slot 5.
        sViewsWithIds.put(R.id.subscriberItems, 5);
    }

    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextViewCustom mboundView3;

    public LayoutItemCellSubscribersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutItemCellSubscribersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable local fields. onFieldChange treats index 0 as the title
        // binding.
        super(bindingComponent, root, 1
                , (ConstraintCustom) bindings[1]
                , (ImageViewCustom) bindings[2]
                , (RecyclerView) bindings[5]
                , (LayoutItemCellTitleBinding) bindings[4]
        );
        this.constraint.setTag(null);
        this.iconImageView.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextViewCustom) bindings[3];
        this.mboundView3.setTag(null);
        // Links the title binding to this one as its container, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is the invalidate-all bit, and every input mask tested in executeBindings
            // includes it.
            mDirtyFlags = 0x100L;
        }
        // The title binding is invalidated too, so the executeBindingsOn call at the end of the
        // next pass redraws it in full.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding counts as pending here, because this binding's pass is
        // what executes it.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Seven ids map to typed setters. Any other id returns false and changes nothing, and a
        // value of the wrong type throws ClassCastException.
        if (BR.mandatory == variableId) {
            setMandatory((Boolean) variable);
        }
        else if (BR.editable == variableId) {
            setEditable((Boolean) variable);
        }
        else if (BR.name == variableId) {
            setName((String) variable);
        }
        else if (BR.subscribers_size == variableId) {
            setSubscribersSize((Integer) variable);
        }
        else if (BR.titleDescription == variableId) {
            setTitleDescription((String) variable);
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

    @Override
    public void setMandatory(@Nullable Boolean Mandatory) {
        this.mMandatory = Mandatory;
        synchronized (this) {
            // Setter bits: 0x2 mandatory, 0x4 editable, 0x8 name, 0x10 subscribersSize, 0x20
            // titleDescription, 0x40 descriptionShown, 0x80 error.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mandatory);
        super.requestRebind();
    }

    @Override
    public void setEditable(@Nullable Boolean Editable) {
        this.mEditable = Editable;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    public void setSubscribersSize(@Nullable Integer SubscribersSize) {
        this.mSubscribersSize = SubscribersSize;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.subscribers_size);
        super.requestRebind();
    }

    @Override
    public void setTitleDescription(@Nullable String TitleDescription) {
        this.mTitleDescription = TitleDescription;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.titleDescription);
        super.requestRebind();
    }

    @Override
    public void setDescriptionShown(@Nullable Boolean DescriptionShown) {
        this.mDescriptionShown = DescriptionShown;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.descriptionShown);
        super.requestRebind();
    }

    @Override
    public void setError(@Nullable String Error) {
        this.mError = Error;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included title binding observe LiveData under the same
        // lifecycle.
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the included title binding; any other index returns false.
                return onChangeTitleLayout((LayoutItemCellTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(LayoutItemCellTitleBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change of the child is handled. It sets bit 0x1, and returning
            // true makes the base class request a rebind, whose pass ends in
            // executeBindingsOn(titleLayout).
            case BR._all: {
                synchronized (this) {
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
        synchronized (this) {
            // Copying and clearing under the lock means setters that run during this pass mark the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean mandatory = mMandatory;
        Boolean editable = mEditable;
        String name = mName;
        Integer subscribersSize = mSubscribersSize;
        String titleDescription = mTitleDescription;
        Boolean descriptionShown = mDescriptionShown;
        String error = mError;

        boolean editableBoolean = false;
        String nameJavaLangStringToLowerCase = null;
        boolean subscribersSizePositive = false;
        boolean subscribersSizeIntegerZero = false;
        String titleLayoutDescription = null;
        boolean errorLengthPositive = false;
        Drawable cardViewForeground = null;
        boolean mandatoryBoolean = false;
        String manageCustomeTitleString = null;
        String mboundView3Text = null;
        int mboundView3TextColor = 0;
        int iconImageViewBackgroundColor = 0;
        int iconImageViewTintColor = 0;

        // editable is unboxed only when it or everything changed. Null becomes false, which leaves
        // the constraint not clickable.
        if ((dirtyFlags & 0x104L) != 0) {
                // read editable
                editableBoolean = ViewDataBinding.safeUnbox(editable);
        }
        // Lower-casing runs when the name, the count or everything changed, because the
        // description below combines both. toLowerCase without a Locale uses the default locale.
        if ((dirtyFlags & 0x118L) != 0) {
                // read name.toLowerCase()
                nameJavaLangStringToLowerCase = ((name) != null) ? (name.toLowerCase()) : (null);
        }
        // 0x11a covers the two count-derived groups below: 0x118 for text (name or count) and
        // 0x112 for colors (mandatory or count). A null count unboxes to 0.
        if ((dirtyFlags & 0x11aL) != 0) {
                // read subscribersSize
                int subscribersSizeInt = ViewDataBinding.safeUnbox(subscribersSize);
            if ((dirtyFlags & 0x118L) != 0) {
                    // read subscribersSize > 0
                    subscribersSizePositive = subscribersSizeInt > 0;
                if((dirtyFlags & 0x118L) != 0) {
                    if(subscribersSizePositive) {
                            // Bit 0x1000 marks a positive count, so the manage title string below
                            // is formatted only when it will be shown.
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read subscribersSize + " " + name.toLowerCase()
                    titleLayoutDescription = String.valueOf(subscribersSizeInt) + " " + nameJavaLangStringToLowerCase;
            }
            if ((dirtyFlags & 0x112L) != 0) {
                    // read subscribersSize == 0
                    subscribersSizeIntegerZero = subscribersSizeInt == 0;
                if((dirtyFlags & 0x112L) != 0) {
                    if(subscribersSizeIntegerZero) {
                            // Bit 0x10000 marks a zero count. mandatory is unboxed below only in
                            // that case, because for any other count the highlight is off whatever
                            // mandatory holds.
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {
                // read error.length() > 0
                errorLengthPositive = ((error != null) ? error.length() : 0) > 0;
            // Null and an empty string both count as no error and select border_transparent; any
            // non-empty text selects border_red_radius.
            if((dirtyFlags & 0x180L) != 0) {
                if(errorLengthPositive) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read error.length() > 0 ? @drawable/border_red_radius : @drawable/border_transparent
                cardViewForeground = AppCompatResources.getDrawable(mboundView0.getContext(), (errorLengthPositive) ? R.drawable.border_red_radius : R.drawable.border_transparent);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
                // read mandatory
                mandatoryBoolean = ViewDataBinding.safeUnbox(mandatory);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                // name is passed unchanged, not lower-cased, as the format argument of
                // manage_custome_title.
                manageCustomeTitleString = this.mboundView3.getResources().getString(R.string.manage_custome_title, name);
        }
        if ((dirtyFlags & 0x118L) != 0) {
                // read subscribersSize > 0 ? manage_custome_title : select_with_string
                mboundView3Text = (subscribersSizePositive) ? (manageCustomeTitleString) : (this.mboundView3.getResources().getString(R.string.select_with_string));
        }
        if ((dirtyFlags & 0x112L) != 0) {
                // highlighted as mandatory only while there are no subscribers
                boolean mandatoryHighlighted = subscribersSizeIntegerZero && mandatoryBoolean;
            if((dirtyFlags & 0x112L) != 0) {
                if(mandatoryHighlighted) {
                        dirtyFlags |= 0x4000L;
                                            dirtyFlags |= 0x40000L;
                                            dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                                            dirtyFlags |= 0x20000L;
                                            dirtyFlags |= 0x80000L;
                }
            }
                // Example: count 0 with mandatory true gives mandatory text and tint over a
                // mandatory_20 background. Count 0 with mandatory null or false, or any nonzero
                // count, gives blue_active text and tint over a transparent background.
                mboundView3TextColor = (mandatoryHighlighted) ? (ViewDataBinding.getColorFromResource(mboundView3, R.color.mandatory)) : (ViewDataBinding.getColorFromResource(mboundView3, R.color.blue_active));
                iconImageViewBackgroundColor = (mandatoryHighlighted) ? (ViewDataBinding.getColorFromResource(iconImageView, R.color.mandatory_20)) : (ViewDataBinding.getColorFromResource(iconImageView, R.color.transparent));
                iconImageViewTintColor = ViewDataBinding.getColorFromResource(iconImageView, (mandatoryHighlighted) ? R.color.mandatory : R.color.blue_active);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.constraint.setClickable(editableBoolean);
            // The title binding receives the raw Boolean, null included, while the constraint uses
            // the unboxed value.
            this.titleLayout.setEditable(editable);
        }
        if ((dirtyFlags & 0x112L) != 0) {
            ViewBindingAdapter.setBackground(this.iconImageView, Converters.convertColorToDrawable(iconImageViewBackgroundColor));
            this.mboundView3.setTextColor(mboundView3TextColor);
            // setImageTintList exists only from API 21, so older devices keep the icon's default
            // tint but still get the background and text color.
            if (getBuildSdkInt() >= 21) {

                this.iconImageView.setImageTintList(Converters.convertColorToColorStateList(iconImageViewTintColor));
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.mboundView0.setForeground(cardViewForeground);
            this.titleLayout.setError(error);
        }
        // The status text and the title's description share the 0x118 mask, so they always update
        // together.
        if ((dirtyFlags & 0x118L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text);
            this.titleLayout.setDescription(titleLayoutDescription);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.titleLayout.setMandatory(mandatory);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.titleLayout.setTitleDescription(titleDescription);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.titleLayout.setDescriptionShown(descriptionShown);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.titleLayout.setTitle(name);
        }
        // Runs the title binding's pending bindings now, after the setters above have stored their
        // values, so the child is drawn in the same pass.
        executeBindingsOn(titleLayout);
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces them with 0x100.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
