/*
 * Drives the run row's state indicator from four nullable values: uploadingState, progress,
 * showState and uploadingStateIndeterminate. It maps them onto the visibility of the state image,
 * and onto the progress bar's visibility, value and indeterminate mode. Each setter stores a
 * value, sets one low bit of mDirtyFlags and requests a rebind. executeBindings takes and clears
 * the bits under the lock, derives further bits as it goes, and applies only the updates whose
 * inputs changed. A null Boolean reads as false and a null progress as 0.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

@SuppressWarnings({"unchecked", "deprecation"})
public class LayoutItemRunBindingImpl extends LayoutItemRunBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id go to fixed slots 3 to 6 of the bindings array. Slots 0 to 2 come from
        // the tagged views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.processing_icon_layout, 3);
        sViewsWithIds.put(R.id.run_title, 4);
        sViewsWithIds.put(R.id.run_date, 5);
        sViewsWithIds.put(R.id.run_time, 6);
    }

    public LayoutItemRunBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutItemRunBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 holds the root view of the processing icon layout, which is wrapped with
        // ProcessingIconLayoutBinding.bind. When mapBindings left that slot empty, the field
        // receives null.
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ConstraintCustom) bindings[0]
            , (bindings[3] != null) ? com.lorsarix.databinding.ProcessingIconLayoutBinding.bind((android.view.View) bindings[3]) : null
            , (com.core.utils.widget.TextViewCustom) bindings[5]
            , (com.core.utils.widget.ImageViewCustom) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (com.core.utils.widget.TextViewCustom) bindings[6]
            , (com.core.utils.widget.TextViewCustom) bindings[4]
            );
        this.constraint.setTag(null);
        this.runStateImage.setTag(null);
        this.runStateProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of masks 0x15, 0x12, 0x11 and 0x18, so this single bit makes
                // the next executeBindings update all four view properties.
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
        boolean variableSet = true;
        // An unknown id returns false. A value of the wrong class fails at the cast with
        // ClassCastException before any state changes.
        if (BR.uploadingState == variableId) {
            setUploadingState((Boolean) variable);
        }
        else if (BR.progress == variableId) {
            setProgress((Integer) variable);
        }
        else if (BR.showState == variableId) {
            setShowState((Boolean) variable);
        }
        else if (BR.uploadingStateIndeterminate == variableId) {
            setUploadingStateIndeterminate((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUploadingState(@Nullable Boolean UploadingState) {
        this.mUploadingState = UploadingState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.uploadingState);
        super.requestRebind();
    }
    @Override
    public void setProgress(@Nullable Integer Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }
    @Override
    public void setShowState(@Nullable Boolean ShowState) {
        this.mShowState = ShowState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showState);
        super.requestRebind();
    }
    @Override
    public void setUploadingStateIndeterminate(@Nullable Boolean UploadingStateIndeterminate) {
        this.mUploadingStateIndeterminate = UploadingStateIndeterminate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.uploadingStateIndeterminate);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a setter that runs during this pass sets
            // its bit again and brings a later rebind.
            mDirtyFlags = 0;
        }
        java.lang.Boolean uploadingState = mUploadingState;
        java.lang.Integer progress = mProgress;
        java.lang.Boolean showState = mShowState;
        java.lang.Boolean uploadingStateIndeterminate = mUploadingStateIndeterminate;
        // These defaults stand when a value is null: false for each Boolean and 0 for progress.
        boolean androidxDatabindingViewDataBindingSafeUnboxShowState = false;
        int androidxDatabindingViewDataBindingSafeUnboxProgress = 0;
        int runStateProgressVISIBLERunStateImageVISIBLERunStateProgressGONE = 0;
        int uploadingStateViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxUploadingState = false;
        boolean uploadingStateNotRunStateImageVISIBLE = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxUploadingStateIndeterminate = false;

        // Mask 0x15 means uploadingState, showState or the full-pass bit changed, and any of them
        // can change the image visibility. So showState is unboxed here, and the derived bit 0x40
        // (showState true) or 0x20 is set.
        if ((dirtyFlags & 0x15L) != 0) {



                if (showState != null) {
                    // read showState
                    androidxDatabindingViewDataBindingSafeUnboxShowState = showState;
                }
            if ((dirtyFlags & 0x15L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxShowState) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {



                if (progress != null) {
                    // read progress
                    androidxDatabindingViewDataBindingSafeUnboxProgress = progress;
                }
        }
        // A change to uploadingState, or a full pass, recomputes the progress bar visibility:
        // VISIBLE when uploadingState is true, GONE when it is false or null.
        if ((dirtyFlags & 0x11L) != 0) {



                if (uploadingState != null) {
                    // read uploadingState
                    androidxDatabindingViewDataBindingSafeUnboxUploadingState = uploadingState;
                }
            if ((dirtyFlags & 0x11L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxUploadingState) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read uploadingState ? VISIBLE : GONE
                uploadingStateViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxUploadingState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {



                if (uploadingStateIndeterminate != null) {
                    // read uploadingStateIndeterminate
                    androidxDatabindingViewDataBindingSafeUnboxUploadingStateIndeterminate = uploadingStateIndeterminate;
                }
        }

        // Reached only when showState was true, so uploadingState is read here just for the right
        // side of showState && !uploadingState. When showState is false that expression stays
        // false without this read.
        if ((dirtyFlags & 0x40L) != 0) {



                if (uploadingState != null) {
                    // read uploadingState
                    androidxDatabindingViewDataBindingSafeUnboxUploadingState = uploadingState;
                }
            if ((dirtyFlags & 0x11L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxUploadingState) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read !uploadingState
                uploadingStateNotRunStateImageVISIBLE = !androidxDatabindingViewDataBindingSafeUnboxUploadingState;
        }
        // Worked case: with showState true and uploadingState false, calling setShowState alone
        // gives flags 0x4. The 0x15 block sets 0x40 and the 0x40 block yields !false = true, so
        // here true && true makes the image VISIBLE. Meanwhile 0x4 & 0x11 is 0, so the progress
        // bar visibility is left as it was.
        if ((dirtyFlags & 0x15L) != 0) {



                // read showState && !uploadingState
                uploadingStateNotRunStateImageVISIBLE = androidxDatabindingViewDataBindingSafeUnboxShowState && uploadingStateNotRunStateImageVISIBLE;
            if ((dirtyFlags & 0x15L) != 0) {
                if (uploadingStateNotRunStateImageVISIBLE) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (showState && !uploadingState) ? VISIBLE : GONE
                runStateProgressVISIBLERunStateImageVISIBLERunStateProgressGONE = ((uploadingStateNotRunStateImageVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each property is written only under the same mask that gated its computation, so
        // properties whose inputs did not change keep their current values.
        if ((dirtyFlags & 0x15L) != 0) {
            this.runStateImage.setVisibility(runStateProgressVISIBLERunStateImageVISIBLERunStateProgressGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // setIndeterminate(true) makes the bar show ongoing activity instead of the value from
            // setProgress; a null value gives false.
            this.runStateProgress.setIndeterminate(androidxDatabindingViewDataBindingSafeUnboxUploadingStateIndeterminate);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.runStateProgress.setProgress(androidxDatabindingViewDataBindingSafeUnboxProgress);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.runStateProgress.setVisibility(uploadingStateViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uploadingState
        flag 1 (0x2L): progress
        flag 2 (0x4L): showState
        flag 3 (0x8L): uploadingStateIndeterminate
        flag 4 (0x10L): null
        flag 5 (0x20L): showState is false
        flag 6 (0x40L): showState is true
        flag 7 (0x80L): (showState && !uploadingState) ? VISIBLE : GONE is GONE
        flag 8 (0x100L): (showState && !uploadingState) ? VISIBLE : GONE is VISIBLE
        flag 9 (0x200L): uploadingState ? VISIBLE : GONE is GONE
        flag 10 (0x400L): uploadingState ? VISIBLE : GONE is VISIBLE
    flag mapping end*/
}
