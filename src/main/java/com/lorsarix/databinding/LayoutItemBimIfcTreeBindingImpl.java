/*
 * Binds a tree row from four inputs: hasChild shows or hides the arrow, storiesNotShown the
 * not-shown icon, title sets the text with a string-resource fallback when it is null or empty,
 * and hasError picks the title color. Each setter stores its value, sets one dirty bit and
 * requests a rebind. executeBindings copies and clears the bits under the lock, recomputes only
 * the values whose own bit or the rebind-all bit 0x10 is set, then writes them to the views. The
 * constructor's invalidateAll makes the first pass apply all four.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemBimIfcTreeBindingImpl extends LayoutItemBimIfcTreeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 4 is the constraint container, which has an id but no expression, so mapBindings
        // needs this entry to place it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bim_ifc_tree_constraint, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // 0x1 storiesNotShown, 0x2 hasChild, 0x4 title, 0x8 hasError, 0x10 rebind all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutItemBimIfcTreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, matching the casts in the private constructor: 0 root, 1 title, 2 not-shown
        // icon, 3 arrow, 4 container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutItemBimIfcTreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ImageViewCustom) bindings[2]
            , (com.core.utils.widget.ImageViewCustom) bindings[3]
            , (com.core.utils.widget.ConstraintCustom) bindings[4]
            , (com.core.utils.widget.TextViewCustom) bindings[1]
            );
        // Tags on bound views only served to locate them during mapBindings and are cleared once
        // the fields hold them.
        this.bimIfcNotShownImageView.setTag(null);
        this.bimIfcTreeArrowImageView.setTag(null);
        this.bimIfcTreeTitleTextView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 matches every mask in executeBindings (0x11, 0x12, 0x14 and
                // 0x18), so all four views are refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids change nothing and return false; a value of the wrong type for a known id
        // throws ClassCastException.
        boolean variableSet = true;
        if (BR.stories_not_shown == variableId) {
            setStoriesNotShown((Boolean) variable);
        }
        else if (BR.has_child == variableId) {
            setHasChild((Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.has_error == variableId) {
            setHasError((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoriesNotShown(@Nullable Boolean StoriesNotShown) {
        // Bit 0x1; only the not-shown icon depends on it.
        this.mStoriesNotShown = StoriesNotShown;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stories_not_shown);
        super.requestRebind();
    }
    @Override
    public void setHasChild(@Nullable Boolean HasChild) {
        // Bit 0x2; only the arrow depends on it.
        this.mHasChild = HasChild;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.has_child);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Bit 0x4; drives the title text but not its color.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setHasError(@Nullable Boolean HasError) {
        // Bit 0x8; drives only the title color.
        this.mHasError = HasError;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.has_error);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter running during the view update leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean storiesNotShown = mStoriesNotShown;
        java.lang.Boolean hasChild = mHasChild;
        java.lang.String title = mTitle;
        java.lang.Boolean hasError = mHasError;
        int storiesNotShownViewVISIBLEViewGONE = 0;
        int bimIfcTreeTitleTextViewAndroidColorRedOpacityGrayDark = 0;
        boolean storiesNotShownBoolean = false;
        boolean titleIsEmpty = false;
        int hasChildViewVISIBLEViewGONE = 0;
        boolean hasChildBoolean = false;
        java.lang.String titleIsEmptyNoTitleDefaultTextTitle = null;
        boolean hasErrorBoolean = false;

        // 0x11 means storiesNotShown or rebind-all; safeUnbox reads null as false, so a row never
        // given this value hides the icon.
        if ((dirtyFlags & 0x11L) != 0) {

                // read storiesNotShown
                storiesNotShownBoolean = androidx.databinding.ViewDataBinding.safeUnbox(storiesNotShown);
            if((dirtyFlags & 0x11L) != 0) {
                if(storiesNotShownBoolean) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read storiesNotShown ? View.VISIBLE : View.GONE
                storiesNotShownViewVISIBLEViewGONE = ((storiesNotShownBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x12 means hasChild or rebind-all; true shows the arrow, while false or null gives GONE.
        if ((dirtyFlags & 0x12L) != 0) {

                // read hasChild
                hasChildBoolean = androidx.databinding.ViewDataBinding.safeUnbox(hasChild);
            if((dirtyFlags & 0x12L) != 0) {
                if(hasChildBoolean) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read hasChild ? View.VISIBLE : View.GONE
                hasChildViewVISIBLEViewGONE = ((hasChildBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x14 means title or rebind-all. Example: an empty or null title shows the
        // no_title_default_text resource, while a single space has length 1 and is shown as is.
        if ((dirtyFlags & 0x14L) != 0) {

                // read title.isEmpty(); a null title counts as empty
                titleIsEmpty = ((title != null) ? title.length() : 0) == 0;

            if((dirtyFlags & 0x14L) != 0) {
                if(titleIsEmpty) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read title.isEmpty() ? @string/no_title_default_text : title
                titleIsEmptyNoTitleDefaultTextTitle = ((titleIsEmpty) ? (bimIfcTreeTitleTextView.getResources().getString(R.string.no_title_default_text)) : (title));
        }
        // 0x18 means hasError or rebind-all; true colors the title red_opacity and false or null
        // gray_dark, both looked up from the title view.
        if ((dirtyFlags & 0x18L) != 0) {

                // read hasError
                hasErrorBoolean = androidx.databinding.ViewDataBinding.safeUnbox(hasError);
            if((dirtyFlags & 0x18L) != 0) {
                if(hasErrorBoolean) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read hasError ? @color/red_opacity : @color/gray_dark
                bimIfcTreeTitleTextViewAndroidColorRedOpacityGrayDark = ((hasErrorBoolean) ? (getColorFromResource(bimIfcTreeTitleTextView, R.color.red_opacity)) : (getColorFromResource(bimIfcTreeTitleTextView, R.color.gray_dark)));
        }
        // Each view is written only under the same mask that computed its value, so an unchanged
        // input leaves its view alone.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bimIfcTreeTitleTextView, titleIsEmptyNoTitleDefaultTextTitle);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.bimIfcNotShownImageView.setVisibility(storiesNotShownViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.bimIfcTreeArrowImageView.setVisibility(hasChildViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.bimIfcTreeTitleTextView.setTextColor(bimIfcTreeTitleTextViewAndroidColorRedOpacityGrayDark);
        }
    }
}
