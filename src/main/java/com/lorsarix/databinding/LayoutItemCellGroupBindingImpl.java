/*
 * Pushes eleven nullable item values onto the views of a cell-group layout: title text and line
 * limit, description text, colour, line limit and visibility, error text and visibility, and the
 * visibility of the mandatory marker and the lock icon. Each setter, called directly or through
 * setVariable, stores its value, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the instance lock and updates only the
 * views whose inputs changed. The 0x800 bit, set by invalidateAll from the constructor, is part of
 * every mask in executeBindings, so the first pass writes every view.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemCellGroupBindingImpl extends LayoutItemCellGroupBinding  {

    /**
     * No included layouts are declared, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 7 of the bindings array is reserved for header_arrow, a view found by its id and
        // not driven by any value here; it is handed to the superclass as the last view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_arrow, 7);
    }
    /**
     * The root view from slot 0, used here only so its tag can be cleared.
     */
    @NonNull
    private final com.core.utils.widget.ConstraintCustom mboundView0;

    public LayoutItemCellGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the six bound views at 1 to 6, and header_arrow at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutItemCellGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (com.core.utils.widget.TextViewCustom) bindings[6]
            , (com.core.utils.widget.TextViewCustom) bindings[4]
            , (com.core.utils.widget.TextViewCustom) bindings[5]
            , (com.core.utils.widget.ImageViewCustom) bindings[3]
            , (com.core.utils.widget.TextViewCustom) bindings[1]
            , (com.core.utils.widget.TextViewCustom) bindings[2]
            , (com.core.utils.widget.ImageViewCustom) bindings[7]
            );
        // Each mapped view has its tag cleared, and setRootTag then tags the root with this
        // binding.
        this.cellDescriptionTextView.setTag(null);
        this.cellTitleDescriptionTextView.setTag(null);
        this.cellTitleErrorTextView.setTag(null);
        this.cellTitleLockImageView.setTag(null);
        this.cellTitleMandatoryTextView.setTag(null);
        this.cellTitleTextView.setTag(null);
        this.mboundView0 = (com.core.utils.widget.ConstraintCustom) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views keep the layout's own settings until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so any pending per-value bits are
                // replaced by the one bit that every mask in executeBindings includes.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, whether from invalidateAll or a setter, is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare and leaves every value untouched.
        // Each branch casts, so an argument of the wrong type throws ClassCastException, while
        // null is stored as a cleared value.
        boolean variableSet = true;
        if (BR.mandatory == variableId) {
            setMandatory((Boolean) variable);
        }
        else if (BR.isGroup == variableId) {
            setIsGroup((Boolean) variable);
        }
        else if (BR.descriptionMax == variableId) {
            setDescriptionMax((Integer) variable);
        }
        else if (BR.size == variableId) {
            setSize((Integer) variable);
        }
        else if (BR.error == variableId) {
            setError((String) variable);
        }
        else if (BR.max == variableId) {
            setMax((Integer) variable);
        }
        else if (BR.editable == variableId) {
            setEditable((Boolean) variable);
        }
        else if (BR.description == variableId) {
            setDescription((String) variable);
        }
        else if (BR.titleDescription == variableId) {
            setTitleDescription((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.descriptionShown == variableId) {
            setDescriptionShown((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter here keeps the same order: store the field, set its bit under the lock, notify
     * property observers, then request a rebind. Because the field is stored before the bit is
     * set, a pass that sees the bit also sees the new value.
     */
    public void setMandatory(@Nullable Boolean Mandatory) {
        this.mMandatory = Mandatory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mandatory);
        super.requestRebind();
    }
    public void setIsGroup(@Nullable Boolean IsGroup) {
        this.mIsGroup = IsGroup;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isGroup);
        super.requestRebind();
    }
    public void setDescriptionMax(@Nullable Integer DescriptionMax) {
        this.mDescriptionMax = DescriptionMax;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.descriptionMax);
        super.requestRebind();
    }
    public void setSize(@Nullable Integer Size) {
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.size);
        super.requestRebind();
    }
    public void setError(@Nullable String Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }
    public void setMax(@Nullable Integer Max) {
        this.mMax = Max;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.max);
        super.requestRebind();
    }
    public void setEditable(@Nullable Boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }
    public void setTitleDescription(@Nullable String TitleDescription) {
        this.mTitleDescription = TitleDescription;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.titleDescription);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setDescriptionShown(@Nullable Boolean DescriptionShown) {
        this.mDescriptionShown = DescriptionShown;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.descriptionShown);
        super.requestRebind();
    }

    /**
     * Always false: the superclass was given zero observed fields, so no field change can be
     * routed here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared in one locked step. A setter that runs during this pass sets
        // a fresh bit and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view written in this pass uses the same
        // values.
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
        boolean androidxDatabindingViewDataBindingSafeUnboxMandatory = false;
        int mandatoryViewVISIBLEViewGONE = 0;
        int androidColorBlackAndroidColorGray = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsGroup = false;
        int descriptionMaxNullInt3DescriptionMax = 0;
        boolean descriptionMaxNullBoolean = false;
        int sizeViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxSize = false;
        int errorLength = 0;
        boolean errorLengthInt0 = false;
        int errorViewGONEViewVISIBLE = 0;
        boolean maxNull = false;
        int maxNullInt20MaxInt = 0;
        boolean notAndroidxDatabindingViewDataBindingSafeUnboxEditable = false;
        int editableViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxDescriptionShown = false;
        int titleDescriptionLength = 0;
        boolean titleDescriptionLengthInt0 = false;
        boolean descriptionLengthInt0DescriptionDescriptionShown = false;
        int descriptionDescriptionShownViewVISIBLEViewGONE = 0;

        // safeUnbox turns null into false, so a null or false mandatory hides the mandatory marker
        // and only true shows it.
        if ((dirtyFlags & 0x801L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(mandatory)
                    androidxDatabindingViewDataBindingSafeUnboxMandatory = androidx.databinding.ViewDataBinding.safeUnbox(mandatory);
            if((dirtyFlags & 0x801L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMandatory) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(mandatory) ? View.VISIBLE : View.GONE
                    mandatoryViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMandatory) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // true gives black, while false or null gives gray. The colour is resolved through
        // cellDescriptionTextView's resources.
        if ((dirtyFlags & 0x802L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(isGroup)
                    androidxDatabindingViewDataBindingSafeUnboxIsGroup = androidx.databinding.ViewDataBinding.safeUnbox(isGroup);
            if((dirtyFlags & 0x802L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsGroup) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(isGroup) ? @color/black : @color/gray
                    androidColorBlackAndroidColorGray = ((androidxDatabindingViewDataBindingSafeUnboxIsGroup) ? (androidx.databinding.ViewDataBinding.getColorFromResource(cellDescriptionTextView, R.color.black)) : (androidx.databinding.ViewDataBinding.getColorFromResource(cellDescriptionTextView, R.color.gray)));
        }
        // A null descriptionMax falls back to 3 lines; for example, 5 gives 5 lines.
        // descriptionMax is unboxed only on the non-null branch.
        if ((dirtyFlags & 0x804L) != 0) {

                    // read descriptionMax == null
                    descriptionMaxNullBoolean = (descriptionMax) == (null);
            if((dirtyFlags & 0x804L) != 0) {
                if(descriptionMaxNullBoolean) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }

                    // read descriptionMax == null ? 3 : descriptionMax
                    descriptionMaxNullInt3DescriptionMax = ((descriptionMaxNullBoolean) ? (3) : (descriptionMax));
        }
        // safeUnbox makes a null size count as 0, so null or 0 hides cellTitleDescriptionTextView
        // and, for example, 4 shows it.
        if ((dirtyFlags & 0x808L) != 0) {

                    // read size == 0
                    androidxDatabindingViewDataBindingSafeUnboxSize = (androidx.databinding.ViewDataBinding.safeUnbox(size)) == (0);
            if((dirtyFlags & 0x808L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSize) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
                    // read size == 0 ? View.GONE : View.VISIBLE
                    sizeViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxSize) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A null error leaves errorLength at 0, so null and "" both hide the error view, while
        // "Required" (length 8) shows it. The text is still written even when the view is hidden.
        if ((dirtyFlags & 0x810L) != 0) {

                if (error != null) {
                    // read error.length()
                    errorLength = error.length();
                }
                    // read error.length() == 0
                    errorLengthInt0 = (errorLength) == (0);
            if((dirtyFlags & 0x810L) != 0) {
                if(errorLengthInt0) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
                    // read error.length() == 0 ? View.GONE : View.VISIBLE
                    errorViewGONEViewVISIBLE = ((errorLengthInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A null max falls back to a 20-line limit for the title.
        if ((dirtyFlags & 0x820L) != 0) {

                    // read (max) == (null)
                    maxNull = (max) == (null);
            if((dirtyFlags & 0x820L) != 0) {
                if(maxNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                    // read (max) == (null) ? (20) : (max)
                    maxNullInt20MaxInt = ((maxNull) ? (20) : (max));
        }
        // Because the value is negated, a null or false editable shows the lock icon and only true
        // hides it.
        if ((dirtyFlags & 0x840L) != 0) {

                    // read !androidx.databinding.ViewDataBinding.safeUnbox(editable)
                    notAndroidxDatabindingViewDataBindingSafeUnboxEditable = !androidx.databinding.ViewDataBinding.safeUnbox(editable);
            if((dirtyFlags & 0x840L) != 0) {
                if(notAndroidxDatabindingViewDataBindingSafeUnboxEditable) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(editable) ? View.VISIBLE : View.GONE
                    editableViewGONEViewVISIBLE = ((notAndroidxDatabindingViewDataBindingSafeUnboxEditable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xd00 combines the full-invalidation bit with the titleDescription (0x100) and
        // descriptionShown (0x400) bits. When descriptionShown is true, this step sets 0x2000,
        // which gates the length check below.
        if ((dirtyFlags & 0xd00L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(descriptionShown)
                    androidxDatabindingViewDataBindingSafeUnboxDescriptionShown = androidx.databinding.ViewDataBinding.safeUnbox(descriptionShown);
            if((dirtyFlags & 0xd00L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDescriptionShown) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // The titleDescription length is measured only when descriptionShown is true; otherwise
        // titleDescriptionLengthInt0 stays false.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (titleDescription != null) {
                    // read titleDescription.length()
                    titleDescriptionLength = titleDescription.length();
                }
                    // read titleDescription.length() > 0
                    titleDescriptionLengthInt0 = (titleDescriptionLength) > (0);
        }
        // Worked cases: descriptionShown true with "Hi" gives length 2 > 0, so VISIBLE;
        // descriptionShown true with null or "" gives GONE; descriptionShown false or null gives
        // GONE whatever the text.
        if ((dirtyFlags & 0xd00L) != 0) {

                    // read descriptionShown ? (titleDescription.length() > 0) : false
                    descriptionLengthInt0DescriptionDescriptionShown = ((androidxDatabindingViewDataBindingSafeUnboxDescriptionShown) ? (titleDescriptionLengthInt0) : (false));
            if((dirtyFlags & 0xd00L) != 0) {
                if(descriptionLengthInt0DescriptionDescriptionShown) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                    // read (descriptionShown ? (titleDescription.length() > 0) : false) ? View.VISIBLE : View.GONE
                    descriptionDescriptionShownViewVISIBLEViewGONE = ((descriptionLengthInt0DescriptionDescriptionShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x804L) != 0) {

            // Writes the limit computed above: 3 when descriptionMax is null, otherwise its value.
            this.cellDescriptionTextView.setMaxLines(descriptionMaxNullInt3DescriptionMax);
        }
        // cellDescriptionTextView takes its text from titleDescription (bit 0x100), while
        // cellTitleDescriptionTextView below takes description (bit 0x80).
        if ((dirtyFlags & 0x900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellDescriptionTextView, titleDescription);
        }
        if ((dirtyFlags & 0x802L) != 0) {

            this.cellDescriptionTextView.setTextColor(androidColorBlackAndroidColorGray);
        }
        // Visibility is rewritten when either descriptionShown or titleDescription changes,
        // because both feed the condition.
        if ((dirtyFlags & 0xd00L) != 0) {

            this.cellDescriptionTextView.setVisibility(descriptionDescriptionShownViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellTitleDescriptionTextView, description);
        }
        if ((dirtyFlags & 0x808L) != 0) {

            this.cellTitleDescriptionTextView.setVisibility(sizeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x810L) != 0) {

            // The error text and its visibility are written together, both from the same error
            // bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellTitleErrorTextView, error);
            this.cellTitleErrorTextView.setVisibility(errorViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x840L) != 0) {

            this.cellTitleLockImageView.setVisibility(editableViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x801L) != 0) {

            this.cellTitleMandatoryTextView.setVisibility(mandatoryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x820L) != 0) {

            this.cellTitleTextView.setMaxLines(maxNullInt20MaxInt);
        }
        // 0xa00 is the full-invalidation bit plus the title bit.
        if ((dirtyFlags & 0xa00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellTitleTextView, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mandatory
        flag 1 (0x2L): isGroup
        flag 2 (0x4L): descriptionMax
        flag 3 (0x8L): size
        flag 4 (0x10L): error
        flag 5 (0x20L): max
        flag 6 (0x40L): editable
        flag 7 (0x80L): description
        flag 8 (0x100L): titleDescription
        flag 9 (0x200L): title
        flag 10 (0x400L): descriptionShown
        flag 11 (0x800L): null
        flag 12 (0x1000L): descriptionShown ? (titleDescription.length() > 0) : false
        flag 13 (0x2000L): descriptionShown ? (titleDescription.length() > 0) : false
        flag 14 (0x4000L): (descriptionShown ? (titleDescription.length() > 0) : false) ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): (descriptionShown ? (titleDescription.length() > 0) : false) ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): isGroup ? @color/black : @color/gray
        flag 17 (0x20000L): isGroup ? @color/black : @color/gray
        flag 18 (0x40000L): max == null ? 20 : max
        flag 19 (0x80000L): max == null ? 20 : max
        flag 20 (0x100000L): mandatory ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): mandatory ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): !editable ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): !editable ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): size == 0 ? View.GONE : View.VISIBLE
        flag 25 (0x2000000L): size == 0 ? View.GONE : View.VISIBLE
        flag 26 (0x4000000L): descriptionMax == null ? 3 : descriptionMax
        flag 27 (0x8000000L): descriptionMax == null ? 3 : descriptionMax
        flag 28 (0x10000000L): error.length() == 0 ? View.GONE : View.VISIBLE
        flag 29 (0x20000000L): error.length() == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
