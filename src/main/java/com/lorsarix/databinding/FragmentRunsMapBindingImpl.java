/*
 * Turns three Boolean variables into view state for the runs map layout: whether points failed to
 * load, whether points finished loading, and whether the main content is loaded. Each setter sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits, unboxes
 * each changed value with null treated as false, and updates only the views that depend on it. The
 * layout has no included bindings and observes no fields, so rebinds come only from the setters
 * and invalidateAll.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentRunsMapBindingImpl extends FragmentRunsMapBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts; three views located by id take slots 6, 7 and 8 of the 9-slot
        // bindings array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.compose_empty_page_status_layout, 6);
        sViewsWithIds.put(R.id.point_container, 7);
        sViewsWithIds.put(R.id.plan_magnify_button, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * An image that is visible only while pointsFailed is true.
     */
    @NonNull
    private final com.core.utils.widget.ImageViewCustom mboundView4;

    // holder for mDirtyFlags bitfield
    private long mDirtyFlags = -1L;

    public FragmentRunsMapBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentRunsMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (com.core.utils.widget.EmptyPageView) bindings[6]
                , (androidx.compose.ui.platform.ComposeView) bindings[1]
                , (com.core.utils.widget.RoundButtonCard) bindings[8]
                , (android.widget.FrameLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.ProgressBar) bindings[3]
                , (com.core.utils.widget.TextViewCustom) bindings[5]
        );
        // Clears the binding tags on the views that executeBindings later updates.
        this.composeView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.core.utils.widget.ImageViewCustom) bindings[4];
        this.mboundView4.setTag(null);
        this.pointsLoaderContainer.setTag(null);
        this.progressWaiting.setTag(null);
        this.textViewCustom.setTag(null);
        setRootTag(root);
        // On the first pass all three values are still null and unbox to false: the icon is GONE,
        // the spinner VISIBLE, the loader container VISIBLE but not clickable, the text
        // pspdf__loading, and composeView INVISIBLE.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x8, the full-rebind bit that every mask in executeBindings
     * includes.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids other than the three variables; a non-Boolean value fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.points_failed == variableId) {
            setPointsFailed((java.lang.Boolean) variable);
        }
        else if (BR.points_loaded == variableId) {
            setPointsLoaded((java.lang.Boolean) variable);
        }
        else if (BR.loaded == variableId) {
            setLoaded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1, read through mask 0x9.
     */
    @Override
    public void setPointsFailed(@Nullable Boolean PointsFailed) {
        this.mPointsFailed = PointsFailed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.points_failed);
        super.requestRebind();
    }
    /**
     * Bit 0x2, read through mask 0xa.
     */
    @Override
    public void setPointsLoaded(@Nullable Boolean PointsLoaded) {
        this.mPointsLoaded = PointsLoaded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.points_loaded);
        super.requestRebind();
    }
    /**
     * Bit 0x4, read through mask 0xc.
     */
    @Override
    public void setLoaded(@Nullable Boolean Loaded) {
        this.mLoaded = Loaded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loaded);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so setter calls during the pass mark work for
     * the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean pointsFailed = mPointsFailed;
        java.lang.Boolean pointsLoaded = mPointsLoaded;
        java.lang.Boolean loaded = mLoaded;
        java.lang.String pointsFailedMBigTextViewCustomAndroidStringTapToReloadMBigTextViewCustomAndroidStringPspdfLoading = null;
        boolean pointsFailedBoolean = false;
        int composeViewViewGONEViewVISIBLE = 0;
        boolean pointsFailed1 = false;
        boolean pointsLoadedBoolean = false;
        boolean loadedBoolean1 = false;
        int pointsFailedPointsFailedViewVISIBLEViewGONE = 0;
        int pointsFailedPointsFailedViewGONEViewVISIBLE = 0;
        int pointsLoadedViewGONEViewVISIBLE = 0;

        // Mask 0xa is pointsLoaded plus the full-rebind bit. For example, pointsLoaded true makes
        // pointsLoaderContainer GONE, while false or null keeps it VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {

                // read pointsLoaded
                pointsLoadedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(pointsLoaded);
            // The branch bits 0x2000 and 0x1000 go into the local copy only.
            if((dirtyFlags & 0xaL) != 0) {
                if(pointsLoadedBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read pointsLoaded ? View.GONE : View.VISIBLE
                pointsLoadedViewGONEViewVISIBLE = ((pointsLoadedBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // One failure flag drives four values together. With true, the reload icon shows, the
        // spinner hides, the container becomes clickable and the text is tap_to_reload; with false
        // or null, the reverse holds and the text is pspdf__loading. Both strings are read from
        // textViewCustom's resources on each such pass.
        if ((dirtyFlags & 0x9L) != 0) {

                // read pointsFailed
                pointsFailed1 = androidx.databinding.ViewDataBinding.safeUnbox(pointsFailed);
            if((dirtyFlags & 0x9L) != 0) {
                if(pointsFailed1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read pointsFailed ? View.GONE : View.VISIBLE
                pointsFailedPointsFailedViewGONEViewVISIBLE = ((pointsFailed1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read pointsFailed ? true : false
                pointsFailedBoolean = pointsFailed1;
                // read pointsFailed ? View.VISIBLE : View.GONE
                pointsFailedPointsFailedViewVISIBLEViewGONE = ((pointsFailed1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read pointsFailed ? tap_to_reload : pspdf__loading
                pointsFailedMBigTextViewCustomAndroidStringTapToReloadMBigTextViewCustomAndroidStringPspdfLoading = ((pointsFailed1) ? (textViewCustom.getResources().getString(R.string.tap_to_reload)) : (textViewCustom.getResources().getString(R.string.pspdf__loading)));
        }
        // loaded chooses VISIBLE or INVISIBLE and never GONE, so composeView keeps its space in
        // the layout while it is hidden.
        if ((dirtyFlags & 0xcL) != 0) {

                // read loaded
                loadedBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(loaded);
            if((dirtyFlags & 0xcL) != 0) {
                if(loadedBoolean1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read loaded ? View.VISIBLE : View.INVISIBLE
                composeViewViewGONEViewVISIBLE = ((loadedBoolean1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        if ((dirtyFlags & 0xcL) != 0) {

            this.composeView.setVisibility(composeViewViewGONEViewVISIBLE);
        }
        // The four failure-dependent updates are applied in one block, so after a pass the icon,
        // spinner, clickability and text all reflect the same value.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView4.setVisibility(pointsFailedPointsFailedViewVISIBLEViewGONE);
            this.pointsLoaderContainer.setClickable(pointsFailedBoolean);
            this.progressWaiting.setVisibility(pointsFailedPointsFailedViewGONEViewVISIBLE);
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // a repeated value does not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCustom, pointsFailedMBigTextViewCustomAndroidStringTapToReloadMBigTextViewCustomAndroidStringPspdfLoading);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.pointsLoaderContainer.setVisibility(pointsLoadedViewGONEViewVISIBLE);
        }
    }
}
