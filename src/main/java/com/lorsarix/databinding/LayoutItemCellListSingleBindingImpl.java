/*
 * Binds a card cell to eight nullable variables. The cell shows a name or a prompt, an optional
 * path, an icon and an included title layout. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits, recomputes
 * only the values whose inputs changed and writes them to the views. It also passes title,
 * description, mandatory, editable and error to the included title binding before running that
 * binding's own pass. mDirtyFlags is shared by the setters, invalidateAll,
 * onChangeItemSingleListTitleLayout and executeBindings, always under the lock on this object.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemCellListSingleBindingImpl extends LayoutItemCellListSingleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in total: slot 0 is the root card, slots 1 to 4 are the constraint,
        // icon, name and path views, and slot 5 holds the included title binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the view in slot 1. Its layout name, target slot 5 and layout
        // resource are given as parallel one-element arrays, so all three must keep the same
        // length.
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_cell_title"},
            new int[] {5},
            new int[] {R.layout.layout_item_cell_title});
        // No view is looked up by id alone; every slot is filled from binding tags or from the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LayoutItemCellListSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills the six-slot array, which the
        // private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutItemCellListSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which here is only the included title
        // binding, reported as localFieldId 0 in onFieldChange. Each cast must match the slot
        // order set up in the static block, or a ClassCastException is thrown here.
        super(bindingComponent, root, 1
            , (com.core.utils.widget.ConstraintCustom) bindings[1]
            , (com.core.utils.widget.ImageViewCustom) bindings[2]
            , (com.core.utils.widget.TextViewCustom) bindings[3]
            , (com.core.utils.widget.TextViewCustom) bindings[4]
            , (com.lorsarix.databinding.LayoutItemCellTitleBinding) bindings[5]
            );
        // The binding tags are cleared once the views are held in fields, leaving each view's tag
        // free for other use.
        this.itemSingleListConstraint.setTag(null);
        this.itemSingleListIcon.setTag(null);
        this.itemSingleListName.setTag(null);
        this.itemSingleListPath.setTag(null);
        // Links the include to this binding as its container, so requests to rebind the include go
        // through this binding.
        setContainedBinding(this.itemSingleListTitleLayout);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the all bit. Every per-variable mask tested in executeBindings contains
                // it, so this one bit forces a full pass without setting each variable's bit.
                mDirtyFlags = 0x200L;
        }
        // The include is invalidated too, because its views are written only by its own pass,
        // which runs at the end of this class's executeBindings.
        itemSingleListTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any of this binding's bits is set or the include still has work.
        // The lock covers only the read of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemSingleListTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends each known variable id to its typed setter and returns false for any other id. A
        // value of the wrong type fails with ClassCastException at the cast; null passes through
        // to the setter.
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
        else if (BR.path == variableId) {
            setPath((java.lang.String) variable);
        }
        else if (BR.titleDescription == variableId) {
            setTitleDescription((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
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

    /**
     * All eight setters follow the same order: store the field, set their own bit under the lock,
     * notify observers, then ask for a rebind. The bits are mandatory 0x2, editable 0x4, name 0x8,
     * path 0x10, titleDescription 0x20, title 0x40, descriptionShown 0x80 and error 0x100.
     */
    public void setMandatory(@Nullable java.lang.Boolean Mandatory) {
        this.mMandatory = Mandatory;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mandatory);
        super.requestRebind();
    }
    public void setEditable(@Nullable java.lang.Boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    public void setPath(@Nullable java.lang.String Path) {
        this.mPath = Path;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.path);
        super.requestRebind();
    }
    public void setTitleDescription(@Nullable java.lang.String TitleDescription) {
        this.mTitleDescription = TitleDescription;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.titleDescription);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setDescriptionShown(@Nullable java.lang.Boolean DescriptionShown) {
        this.mDescriptionShown = DescriptionShown;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.descriptionShown);
        super.requestRebind();
    }
    public void setError(@Nullable java.lang.String Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the include so both bindings observe under one
        // lifecycle.
        this.itemSingleListTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the included title binding, the only observed field; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSingleListTitleLayout((com.lorsarix.databinding.LayoutItemCellTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSingleListTitleLayout(com.lorsarix.databinding.LayoutItemCellTitleBinding ItemSingleListTitleLayout, int fieldId) {
        // BR._all means the whole included binding changed. Bit 0x1 is in no mask in
        // executeBindings, so it only marks a pending rebind. The include refreshes itself through
        // executeBindingsOn.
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
        long dirtyFlags = 0;
        // Reading the bits and clearing them is one locked step. A setter that runs during this
        // pass therefore sets fresh bits for the next pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass works from one set of values.
        java.lang.Boolean mandatory = mMandatory;
        java.lang.Boolean editable = mEditable;
        java.lang.String name = mName;
        java.lang.String path = mPath;
        java.lang.String titleDescription = mTitleDescription;
        java.lang.String title = mTitle;
        java.lang.Boolean descriptionShown = mDescriptionShown;
        java.lang.String error = mError;
        // Each value that is written to a view is computed under the same mask that guards its
        // write, so these defaults never reach a view.
        boolean nameEmpty = false;
        boolean nameNotEmpty = false;
        boolean mandatoryValue = false;
        boolean iconHighlighted = false;
        boolean pathEmpty = false;
        boolean errorShown = false;
        int pathVisibility = 0;
        int nameColorWhenEmpty = 0;
        int iconTintWhenEmpty = 0;
        int nameColor = 0;
        int iconTint = 0;
        int iconBackground = 0;
        java.lang.String nameText = null;
        android.graphics.drawable.Drawable errorBorderBackground = null;

        // bits above 0x200 record which branch of each conditional expression is needed
        if ((dirtyFlags & 0x20aL) != 0) {


                // This block runs when name, mandatory or the all bit changed, because the name
                // and icon colours depend on both. A null name counts as length 0, so null and ""
                // are both treated as empty.
                int nameLength = 0;
                if (name != null) {
                    // read name.length()
                    nameLength = name.length();
                }
                nameEmpty = nameLength == 0;
                nameNotEmpty = nameLength > 0;
                // An empty name sets 0x80000, and a non-empty one sets 0x40000. The bits 0x400000
                // and 0x4000000 mark that the colours for an empty name are needed.
                if((dirtyFlags & 0x20aL) != 0) {
                    if(nameEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // Tested only against 0x208 because the text shown depends on name alone, not on
                // mandatory.
                if((dirtyFlags & 0x208L) != 0) {
                    if(nameNotEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x20aL) != 0) {
                    if(nameNotEmpty) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }
        }
        if ((dirtyFlags & 0x210L) != 0) {


                // read path.length() == 0
                pathEmpty = (path != null ? path.length() : 0) == 0;
                if((dirtyFlags & 0x210L) != 0) {
                    if(pathEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read pathEmpty ? View.GONE : View.VISIBLE
                pathVisibility = pathEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x300L) != 0) {


                // read error.length() > 0
                errorShown = (error != null ? error.length() : 0) > 0;
                if((dirtyFlags & 0x300L) != 0) {
                    if(errorShown) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read errorShown ? @drawable/border_red_radius : @drawable/border_transparent
                errorBorderBackground = AppCompatResources.getDrawable(mboundView0.getContext(), errorShown ? R.drawable.border_red_radius : R.drawable.border_transparent);
        }
        // 0x4480000 joins the three bits that are set only for an empty name (0x80000, 0x400000
        // and 0x4000000), so mandatory is read only when those colours can show. With a non-empty
        // name, mandatoryValue stays false, and that is harmless because every use of it is
        // guarded by nameEmpty or by those bits. safeUnbox turns a null mandatory into false.
        if ((dirtyFlags & 0x4480000L) != 0) {


                // read safeUnbox(mandatory)
                mandatoryValue = androidx.databinding.ViewDataBinding.safeUnbox(mandatory);
                if((dirtyFlags & 0x400000L) != 0) {
                    if(mandatoryValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x4000000L) != 0) {
                    if(mandatoryValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                if((dirtyFlags & 0x400000L) != 0) {
                    // read safeUnbox(mandatory) ? @color/red : @color/blue_active
                    nameColorWhenEmpty = mandatoryValue ? getColorFromResource(itemSingleListName, R.color.red) : getColorFromResource(itemSingleListName, R.color.blue_active);
                }
                if((dirtyFlags & 0x4000000L) != 0) {
                    // read safeUnbox(mandatory) ? @color/mandatory : @color/blue_active
                    iconTintWhenEmpty = mandatoryValue ? getColorFromResource(itemSingleListIcon, R.color.mandatory) : getColorFromResource(itemSingleListIcon, R.color.blue_active);
                }
        }
        if ((dirtyFlags & 0x208L) != 0) {


                // read nameNotEmpty ? name : @string/select_with_string
                nameText = nameNotEmpty ? name : itemSingleListName.getResources().getString(R.string.select_with_string);
        }
        if ((dirtyFlags & 0x20aL) != 0) {


                // Example: name "" with mandatory true gives red text, the mandatory tint and a
                // mandatory_20 icon background. Name "" with mandatory false gives blue_active
                // text and tint on a transparent background. Any non-empty name gives black text
                // and tint on a transparent background, whatever mandatory is.
                iconHighlighted = nameEmpty && mandatoryValue;
                // read nameNotEmpty ? @color/black : nameColorWhenEmpty
                nameColor = nameNotEmpty ? getColorFromResource(itemSingleListName, R.color.black) : nameColorWhenEmpty;
                // read nameNotEmpty ? @color/black : iconTintWhenEmpty
                iconTint = nameNotEmpty ? getColorFromResource(itemSingleListIcon, R.color.black) : iconTintWhenEmpty;
                if((dirtyFlags & 0x20aL) != 0) {
                    if(iconHighlighted) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                // read iconHighlighted ? @color/mandatory_20 : @color/transparent
                iconBackground = getColorFromResource(itemSingleListIcon, iconHighlighted ? R.color.mandatory_20 : R.color.transparent);
        }

        if ((dirtyFlags & 0x20aL) != 0) {

            // The colour int is wrapped into a drawable for the background and into a
            // ColorStateList for the tint, since those are the types these setters take.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemSingleListIcon, androidx.databinding.adapters.Converters.convertColorToDrawable(iconBackground));
            this.itemSingleListName.setTextColor(nameColor);
            // ImageView.setImageTintList exists only from API 21, so older devices keep the icon's
            // own tint.
            if (getBuildSdkInt() >= 21) {
                this.itemSingleListIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(iconTint));
            }
        }
        if ((dirtyFlags & 0x208L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSingleListName, nameText);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSingleListPath, path);
            // Path text and visibility are written together under the same mask, so they never
            // disagree after a pass.
            this.itemSingleListPath.setVisibility(pathVisibility);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            // Each of the include's variables is forwarded only when its own bit or the all bit is
            // set.
            this.itemSingleListTitleLayout.setEditable(editable);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.itemSingleListTitleLayout.setError(error);
            // The same error string is passed to the include unchanged and also drives the card
            // border computed above.
            this.mboundView0.setForeground(errorBorderBackground);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            this.itemSingleListTitleLayout.setMandatory(mandatory);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.itemSingleListTitleLayout.setTitleDescription(titleDescription);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.itemSingleListTitleLayout.setDescriptionShown(descriptionShown);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.itemSingleListTitleLayout.setTitle(title);
        }
        // Runs the include's pending pass now, after its variables were set above, so both layouts
        // are updated within this same pass.
        executeBindingsOn(itemSingleListTitleLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
