/*
 * Binds eleven nullable values onto the six views of a title cell: four texts, two max-line
 * limits, one text color and five visibilities. Each setter stores its value in a field, ORs its
 * own bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears the flags
 * under the lock, and recomputes and applies only the view properties whose bits are set.
 * invalidateAll sets bit 0x800, which every mask in executeBindings includes, so the next pass
 * rewrites every property. Note that titleDescription feeds cellDescriptionTextView and
 * description feeds cellTitleDescriptionTextView.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.BR;
import com.lorsarix.R;

/**
 * The views it writes and the m-prefixed value fields are declared in the superclass
 * LayoutItemCellTitleBinding, not here.
 */
public class LayoutItemCellTitleBindingImpl extends LayoutItemCellTitleBinding  {

    /**
     * Both are null because this layout has no included layouts and no views that have to be
     * looked up by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Slot 0 of the bindings array, kept so its tag can be cleared in the constructor.
     */
    @NonNull
    private final ConstraintCustom rootView;

    public LayoutItemCellTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 7 slots: slot 0 is the
        // root and slots 1 to 6 are the bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutItemCellTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing here is observed. The superclass takes its views
        // in its own parameter order rather than slot order, so each cast must match the view type
        // mapMapped to that slot.
        super(bindingComponent, root, 0
            , (TextViewCustom) bindings[6]
            , (TextViewCustom) bindings[4]
            , (TextViewCustom) bindings[5]
            , (ImageViewCustom) bindings[3]
            , (TextViewCustom) bindings[1]
            , (TextViewCustom) bindings[2]
            );
        // Clears the tags that mapBindings read to find each view, so these views no longer carry
        // binding markers.
        this.cellDescriptionTextView.setTag(null);
        this.cellTitleDescriptionTextView.setTag(null);
        this.cellTitleErrorTextView.setTag(null);
        this.cellTitleLockImageView.setTag(null);
        this.cellTitleMandatoryTextView.setTag(null);
        this.cellTitleTextView.setTag(null);
        this.rootView = (ConstraintCustom) bindings[0];
        this.rootView.setTag(null);
        // Links the root view to this binding, so a later bind on the same view finds this
        // instance.
        setRootTag(root);
        // Forces a first full pass even if no setter is ever called, so the defaults apply: a null
        // descriptionMax gives 3 lines and a null max gives 20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because bit 0x800 alone selects every
                // block in executeBindings.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings to run later; it does not bind here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same monitor as the setters and executeBindings, so a flag word that is being
        // read or cleared is never half-seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids are the generated BR values
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false only for an id this layout does not know. For a known id, a value of the
        // wrong type throws ClassCastException, while null passes through the cast.
        boolean variableSet = true;
        if (BR.mandatory == variableId) {
            setMandatory((java.lang.Boolean) variable);
        }
        else if (BR.isGroup == variableId) {
            setIsGroup((java.lang.Boolean) variable);
        }
        else if (BR.descriptionMax == variableId) {
            setDescriptionMax((java.lang.Integer) variable);
        }
        else if (BR.size == variableId) {
            setSize((java.lang.Integer) variable);
        }
        else if (BR.error == variableId) {
            setError((java.lang.String) variable);
        }
        else if (BR.max == variableId) {
            setMax((java.lang.Integer) variable);
        }
        else if (BR.editable == variableId) {
            setEditable((java.lang.Boolean) variable);
        }
        else if (BR.description == variableId) {
            setDescription((java.lang.String) variable);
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its bit, notify, then rebind.
     * Bits: mandatory 0x1, isGroup 0x2, descriptionMax 0x4, size 0x8, error 0x10, max 0x20,
     * editable 0x40, description 0x80, titleDescription 0x100, title 0x200, descriptionShown
     * 0x400.
     */
    public void setMandatory(@Nullable java.lang.Boolean Mandatory) {
        this.mMandatory = Mandatory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding's properties, such as a containing binding, that this
        // value changed.
        notifyPropertyChanged(BR.mandatory);
        super.requestRebind();
    }
    public void setIsGroup(@Nullable java.lang.Boolean IsGroup) {
        this.mIsGroup = IsGroup;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isGroup);
        super.requestRebind();
    }
    public void setDescriptionMax(@Nullable java.lang.Integer DescriptionMax) {
        this.mDescriptionMax = DescriptionMax;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.descriptionMax);
        super.requestRebind();
    }
    public void setSize(@Nullable java.lang.Integer Size) {
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.size);
        super.requestRebind();
    }
    public void setError(@Nullable java.lang.String Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }
    public void setMax(@Nullable java.lang.Integer Max) {
        this.mMax = Max;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.max);
        super.requestRebind();
    }
    public void setEditable(@Nullable java.lang.Boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }
    /**
     * Bit 0x100 drives both the text and the visibility of cellDescriptionTextView.
     */
    public void setTitleDescription(@Nullable java.lang.String TitleDescription) {
        this.mTitleDescription = TitleDescription;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.titleDescription);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    /**
     * Bit 0x400 only affects whether cellDescriptionTextView is shown, together with
     * titleDescription.
     */
    public void setDescriptionShown(@Nullable java.lang.Boolean DescriptionShown) {
        this.mDescriptionShown = DescriptionShown;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.descriptionShown);
        super.requestRebind();
    }

    /**
     * With no observed local fields, no change is handled here; returning false asks for no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them in one locked step. A setter called while views are
        // being written then sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one set of values.
        java.lang.Boolean mandatory = mMandatory;
        java.lang.Boolean isGroup = mIsGroup;
        java.lang.Integer descriptionMax = mDescriptionMax;
        java.lang.Integer size = mSize;
        java.lang.String error = mError;
        java.lang.Integer max = mMax;
        java.lang.Boolean editable = mEditable;
        java.lang.String description = mDescription;
        java.lang.String titleDescription = mTitleDescription;
        java.lang.String title = mTitle;
        java.lang.Boolean descriptionShown = mDescriptionShown;
        // These results keep their zero or false defaults unless their block runs. Each one is
        // read only by an apply block with the same mask, so a default is never applied.
        int cellTitleMandatoryTextViewVISIBLEcellTitleMandatoryTextViewGONE = 0;
        int cellDescriptionTextViewColorBlackCellDescriptionTextViewColorGray = 0;
        boolean descriptionMaxNull = false;
        int IntegerToIntDescriptionMax = 0;
        boolean descriptionShownSafe = false;
        boolean descriptionVisible = false;
        int cellDescriptionTextViewVISIBLEcellDescriptionTextViewGONE = 0;
        int cellTitleDescriptionTextViewVISIBLEcellTitleDescriptionTextViewGONE = 0;
        boolean sizeZero = false;
        boolean errorEmpty = false;
        int cellTitleErrorTextViewVISIBLEcellTitleErrorTextViewGONE = 0;
        int cellTitleLockImageViewVISIBLEcellTitleLockImageViewGONE = 0;
        boolean editableNot = false;
        boolean maxNull = false;
        int IntegerToIntMax = 0;

        // Mask 0x801 means the mandatory bit or the all bit. safeUnbox turns null into false, so a
        // null mandatory hides the marker.
        if ((dirtyFlags & 0x801L) != 0) {

                // read safe(mandatory)
                boolean mandatorySafe = safeUnbox(mandatory);
                if (mandatorySafe) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
                // read mandatory ? View.VISIBLE : View.GONE
                cellTitleMandatoryTextViewVISIBLEcellTitleMandatoryTextViewGONE = ((mandatorySafe) ? (View.VISIBLE) : (View.GONE));
        }
        // true gives black and false or null gives gray. The color is resolved through the context
        // of cellDescriptionTextView.
        if ((dirtyFlags & 0x802L) != 0) {

                // read safe(isGroup)
                boolean isGroupSafe = safeUnbox(isGroup);
                if (isGroupSafe) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                // read isGroup ? @color/black : @color/gray
                cellDescriptionTextViewColorBlackCellDescriptionTextViewColorGray = ((isGroupSafe) ? (getColorFromResource(cellDescriptionTextView, R.color.black)) : (getColorFromResource(cellDescriptionTextView, R.color.gray)));
        }
        // Worked example: descriptionMax null gives 3 lines, and descriptionMax 5 gives 5 lines.
        if ((dirtyFlags & 0x804L) != 0) {


            if ((dirtyFlags & 0x804L) != 0) {
                if(descriptionMax == null){
                    descriptionMaxNull = true;
                }
                if (descriptionMaxNull) {
                    dirtyFlags |= 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x4000000L;
                }
            }

                // read (descriptionMax) == null ? 3 : (descriptionMax).intValue()
                IntegerToIntDescriptionMax = ((descriptionMaxNull) ? (3) : (safeUnbox(descriptionMax)));
        }
        // The descriptionShownSafe computed here is read by the block with the same 0xd00 mask
        // below, so it is always fresh when used.
        if ((dirtyFlags & 0xd00L) != 0) {

                // read safe(descriptionShown)
                descriptionShownSafe = safeUnbox(descriptionShown);
                if(descriptionShownSafe){
                   dirtyFlags |= 0x2000L;
                }
                else{
                    dirtyFlags |= 0x1000L;
                }
        }
        // size null unboxes to 0, so the view is hidden. size 2 gives VISIBLE. Only exactly zero
        // hides it.
        if ((dirtyFlags & 0x808L) != 0) {

                // read safe(size) == 0
                sizeZero = (safeUnbox(size)) == (0);
                if((dirtyFlags & 0x808L) != 0) {
                    if(sizeZero) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                // read size == 0 ? View.GONE : View.VISIBLE
                cellTitleDescriptionTextViewVISIBLEcellTitleDescriptionTextViewGONE = ((sizeZero) ? (View.GONE) : (View.VISIBLE));
        }
        // A null error or "" hides the error text; "x" shows it.
        if ((dirtyFlags & 0x810L) != 0) {

                // read error.length() == 0, a null error counts as empty
                errorEmpty = ((error != null) ? (error.length()) : (0)) == (0);
            if((dirtyFlags & 0x810L) != 0) {
                if(errorEmpty) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }

                // read error.length() == 0 ? GONE : VISIBLE
                cellTitleErrorTextViewVISIBLEcellTitleErrorTextViewGONE = ((errorEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // max null gives 20 lines; otherwise the given value is used.
        if ((dirtyFlags & 0x820L) != 0) {


            if ((dirtyFlags & 0x820L) != 0) {
                    // read (max) == null
                    maxNull = (max) == (null);
                    if(maxNull){
                       dirtyFlags |= 0x80000L;
                    }
                    else{
                        dirtyFlags |= 0x40000L;
                    }
            }

                // read (max) == null ? 20 : (max).intValue()
                IntegerToIntMax = ((maxNull) ? (20) : (safeUnbox(max)));
        }
        // The lock icon is the inverse of editable: true hides it, while false or null shows it.
        if ((dirtyFlags & 0x840L) != 0) {

                // read editable ? View.GONE : View.VISIBLE
                cellTitleLockImageViewVISIBLEcellTitleLockImageViewGONE = ((safeUnbox(editable)) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x840L) != 0) {

                // read !editable
                editableNot = !(safeUnbox(editable));
                if((dirtyFlags & 0x840L) != 0) {
                    if(editableNot) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
        }
        // Both conditions must hold. For example, shown true with "" gives GONE, and shown null
        // gives GONE whatever the text is.
        if ((dirtyFlags & 0xd00L) != 0) {

                // read descriptionShown && titleDescription.length() > 0
                descriptionVisible = (descriptionShownSafe) && ((titleDescription != null) ? (titleDescription.length()) : (0)) > (0);
                if(descriptionVisible){
                    dirtyFlags |= 0x8000L;
                }
                else{
                    dirtyFlags |= 0x4000L;
                }

                // read descriptionVisible ? View.VISIBLE : View.GONE
                cellDescriptionTextViewVISIBLEcellDescriptionTextViewGONE = ((descriptionVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // The apply phase reuses the masks from the compute phase, so each view property is
        // written only when one of its inputs changed.
        if ((dirtyFlags & 0x804L) != 0) {

            this.cellDescriptionTextView.setMaxLines(IntegerToIntDescriptionMax);
        }
        // Mask 0x900 means titleDescription or the all bit. The text is set even while the view is
        // hidden.
        if ((dirtyFlags & 0x900L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            TextViewBindingAdapter.setText(this.cellDescriptionTextView, titleDescription);
        }
        if ((dirtyFlags & 0x802L) != 0) {

            this.cellDescriptionTextView.setTextColor(cellDescriptionTextViewColorBlackCellDescriptionTextViewColorGray);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.cellDescriptionTextView.setVisibility(cellDescriptionTextViewVISIBLEcellDescriptionTextViewGONE);
        }
        // This view's text comes from description, but its visibility is decided by size, not by
        // description.
        if ((dirtyFlags & 0x880L) != 0) {

            TextViewBindingAdapter.setText(this.cellTitleDescriptionTextView, description);
        }
        if ((dirtyFlags & 0x808L) != 0) {

            this.cellTitleDescriptionTextView.setVisibility(cellTitleDescriptionTextViewVISIBLEcellTitleDescriptionTextViewGONE);
        }
        if ((dirtyFlags & 0x810L) != 0) {

            TextViewBindingAdapter.setText(this.cellTitleErrorTextView, error);
            // Text and visibility share one mask, so they always update together.
            this.cellTitleErrorTextView.setVisibility(cellTitleErrorTextViewVISIBLEcellTitleErrorTextViewGONE);
        }
        if ((dirtyFlags & 0x840L) != 0) {

            this.cellTitleLockImageView.setVisibility(cellTitleLockImageViewVISIBLEcellTitleLockImageViewGONE);
        }
        if ((dirtyFlags & 0x801L) != 0) {

            this.cellTitleMandatoryTextView.setVisibility(cellTitleMandatoryTextViewVISIBLEcellTitleMandatoryTextViewGONE);
        }
        if ((dirtyFlags & 0x820L) != 0) {

            this.cellTitleTextView.setMaxLines(IntegerToIntMax);
        }
        // Mask 0xa00 means the title bit or the all bit.
        if ((dirtyFlags & 0xa00L) != 0) {

            TextViewBindingAdapter.setText(this.cellTitleTextView, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
