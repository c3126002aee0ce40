/*
 * Fills the media metadata views from a MediaAsset and a SimpleDateFormat, hiding each label/value
 * pair whose text is absent. setFormat, setAsset and invalidateAll set bits 0x1, 0x2 and 0x4 in
 * mDirtyFlags under a lock and request a rebind. executeBindings takes and clears those bits and
 * recomputes only what they affect. The creation date depends on both inputs, so it follows mask
 * 0x7. Caption, author, location and the container depend only on the asset and follow mask 0x6.
 * The final view writes use the same masks as their computations.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutMediaMetadataBindingImpl extends LayoutMediaMetadataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // guideline2 has an id but no expression, so it sits in slot 9. The root is in slot 0 and
        // the eight text views in slots 1 to 8.
        sViewsWithIds.put(R.id.guideline2, 9);
    }
    private long mDirtyFlags = -1L;

    public LayoutMediaMetadataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, covering slots 0 to 9 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutMediaMetadataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.core.utils.widget.TextViewCustom) bindings[1]
            , (com.core.utils.widget.TextViewCustom) bindings[2]
            , (com.core.utils.widget.TextViewCustom) bindings[3]
            , (com.core.utils.widget.TextViewCustom) bindings[4]
            , (com.core.utils.widget.TextViewCustom) bindings[5]
            , (com.core.utils.widget.TextViewCustom) bindings[6]
            , (com.core.utils.widget.TextViewCustom) bindings[7]
            , (com.core.utils.widget.TextViewCustom) bindings[8]
            );
        this.layoutMediaMetadataConstraint.setTag(null);
        this.metadataCaptionTextview.setTag(null);
        this.metadataCaptionTextviewInfo.setTag(null);
        this.metadataCreatedByTextView.setTag(null);
        this.metadataCreatedByTextViewInfo.setTag(null);
        this.metadataCreatedOnTextview.setTag(null);
        this.metadataCreatedOnTextviewInfo.setTag(null);
        this.metadataTitleGpsTextView.setTag(null);
        this.metadataTitleGpsTextViewInfo.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills every view even if neither setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to neither input but lies inside both 0x7 and 0x6, so every block of
                // executeBindings runs and every view is written.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including right after construction, before the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Anything else reports false.
        if (BR.format == variableId) {
            // A variable of the wrong type throws ClassCastException at the cast.
            setFormat((java.text.SimpleDateFormat) variable);
        }
        else if (BR.asset == variableId) {
            setAsset((com.core.dto.baseClasses.MediaAsset) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFormat(@Nullable java.text.SimpleDateFormat Format) {
        this.mFormat = Format;
        synchronized(this) {
            // Only the creation date depends on the format, so 0x1 is in mask 0x7 but not 0x6. A
            // format-only change recomputes and rewrites just the two created-on views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.format);
        super.requestRebind();
    }

    @Override
    public void setAsset(@Nullable com.core.dto.baseClasses.MediaAsset Asset) {
        this.mAsset = Asset;
        synchronized(this) {
            // 0x2 is in both masks, so a new asset, including null, refreshes every view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.asset);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter called during this pass sets
            // new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.text.SimpleDateFormat format = mFormat;
        com.core.dto.baseClasses.MediaAsset asset = mAsset;
        int assetHasMetaDataViewVisibilityViewVisibility = 0;
        boolean assetHasMetaData = false;
        java.lang.String createdOn = null;
        boolean assetHasLocation = false;
        java.lang.String assetLocation = null;
        int assetHasLocationViewVisibilityViewVisibility = 0;
        boolean assetCaptionNotNull = false;
        java.lang.String assetCaption = null;
        java.lang.String assetAuthor = null;
        int assetCaptionLength = 0;
        boolean androidCreatedOnIsEmpty = false;
        int androidVisibilityViewGoneCreatedOnIsEmptyMetadataCreatedOnTextviewAndroidViewVisibility = 0;
        int assetAuthorLength = 0;
        boolean androidAssetCaptionLengthGt0 = false;
        int assetCaptionLengthGt0ViewVisibilityViewVisibility = 0;
        boolean assetAuthorLengthEq0 = false;
        int assetAuthorLengthEq0ViewVisibilityViewVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // Without an asset, createdOn stays null. Both null and "" count as empty because
                // a null string's length is taken as 0, so the created-on pair becomes GONE.
                if (asset != null) {
                    // read asset.createdOn(format)
                    createdOn = asset.createdOn(format);
                }
                // read createdOn is null or empty
                androidCreatedOnIsEmpty = (createdOn != null ? createdOn.length() : 0) == 0;
            if((dirtyFlags & 0x7L) != 0) {
                if(androidCreatedOnIsEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read createdOn is empty ? View.GONE : View.VISIBLE
                androidVisibilityViewGoneCreatedOnIsEmptyMetadataCreatedOnTextviewAndroidViewVisibility = ((androidCreatedOnIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // Asset-only values are computed only for the asset or full-refresh bit. After a
            // format-only change they keep their defaults, but they are not written either,
            // because the write block below uses the same 0x6 mask.
            if ((dirtyFlags & 0x6L) != 0) {

                    // A null asset leaves hasMetaData and hasLocation false and caption, author
                    // and location null. The container, location pair, caption pair and author
                    // pair therefore all end up GONE.
                    if (asset != null) {
                        // read asset.hasMetaData
                        assetHasMetaData = asset.hasMetaData();
                        // read asset.location
                        assetLocation = asset.location();
                        // read asset.hasLocation
                        assetHasLocation = asset.hasLocation();
                        // read asset.caption
                        assetCaption = asset.getCaption();
                        // read asset.author
                        assetAuthor = asset.author();
                    }
                if((dirtyFlags & 0x6L) != 0) {
                    if(assetHasMetaData) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(assetHasLocation) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read asset.hasMetaData ? View.VISIBLE : View.GONE
                    assetHasMetaDataViewVisibilityViewVisibility = ((assetHasMetaData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read asset.hasLocation ? View.VISIBLE : View.GONE
                    assetHasLocationViewVisibilityViewVisibility = ((assetHasLocation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read asset.caption != null
                    assetCaptionNotNull = assetCaption != null;
                // Bit 0x100 is set here only for a non-null caption. It gates the caption length
                // read below, so the length is never taken from a null caption.
                if((dirtyFlags & 0x6L) != 0) {
                    if(assetCaptionNotNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // Example: a null or "" author gives length 0, so the created-by pair is GONE;
                    // "ab" gives length 2 and VISIBLE.
                    if (assetAuthor != null) {
                        // read asset.author.length()
                        assetAuthorLength = assetAuthor.length();
                    }
                    // read asset.author.length() == 0
                    assetAuthorLengthEq0 = assetAuthorLength == 0;
                if((dirtyFlags & 0x6L) != 0) {
                    if(assetAuthorLengthEq0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read asset.author.length() == 0 ? View.GONE : View.VISIBLE
                    assetAuthorLengthEq0ViewVisibilityViewVisibility = ((assetAuthorLengthEq0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Example: caption "" sets 0x100, and its length 0 makes the test false.
        if ((dirtyFlags & 0x100L) != 0) {

                if (assetCaption != null) {
                    // read asset.caption.length()
                    assetCaptionLength = assetCaption.length();
                }
                // read asset.caption.length() > 0
                androidAssetCaptionLengthGt0 = assetCaptionLength > 0;
        }
        // A null caption never sets 0x100, so the ternary yields false and hides the caption pair.
        // Caption "ab" gives 2 > 0, so the pair is VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

                // read asset.caption != null ? asset.caption.length() > 0 : false
                androidAssetCaptionLengthGt0 = ((assetCaptionNotNull) ? (androidAssetCaptionLengthGt0) : (false));
            if((dirtyFlags & 0x6L) != 0) {
                if(androidAssetCaptionLengthGt0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read caption not empty ? View.VISIBLE : View.GONE
                assetCaptionLengthGt0ViewVisibilityViewVisibility = ((androidAssetCaptionLengthGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The constraint layout is the root in slot 0, so GONE here hides every row at once
            // whatever each row's own visibility.
            this.layoutMediaMetadataConstraint.setVisibility(assetHasMetaDataViewVisibilityViewVisibility);
            // Each label and its value share one visibility value, so a pair always appears or
            // disappears together.
            this.metadataCaptionTextview.setVisibility(assetCaptionLengthGt0ViewVisibilityViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.metadataCaptionTextviewInfo, assetCaption);
            this.metadataCaptionTextviewInfo.setVisibility(assetCaptionLengthGt0ViewVisibilityViewVisibility);
            this.metadataCreatedByTextView.setVisibility(assetAuthorLengthEq0ViewVisibilityViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.metadataCreatedByTextViewInfo, assetAuthor);
            this.metadataCreatedByTextViewInfo.setVisibility(assetAuthorLengthEq0ViewVisibilityViewVisibility);
            this.metadataTitleGpsTextView.setVisibility(assetHasLocationViewVisibilityViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.metadataTitleGpsTextViewInfo, assetLocation);
            this.metadataTitleGpsTextViewInfo.setVisibility(assetHasLocationViewVisibilityViewVisibility);
        }
        // Runs on a format-only change too, so createdOn is re-rendered whenever the format is
        // replaced.
        if ((dirtyFlags & 0x7L) != 0) {
            this.metadataCreatedOnTextview.setVisibility(androidVisibilityViewGoneCreatedOnIsEmptyMetadataCreatedOnTextviewAndroidViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.metadataCreatedOnTextviewInfo, createdOn);
            this.metadataCreatedOnTextviewInfo.setVisibility(androidVisibilityViewGoneCreatedOnIsEmptyMetadataCreatedOnTextviewAndroidViewVisibility);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are watched, matching the 0 passed to the base
        // constructor.
        return false;
    }
}
