/*
 * Binds three nullable Boolean values to the visibility and text of several views in one layout
 * variant. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose inputs changed. The constructor fills nine view slots, passes seven to the parent
 * type and keeps the root and an image view itself. It then calls invalidateAll so the first pass
 * sets every view; the dirty bits are the state shared between the setters and that pass.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentRunsMapBindingSw600dpImpl extends FragmentRunsMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 8 are located by view id; the other six slots of the nine-slot array are
        // filled by mapBindings without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.compose_empty_page_status_layout, 6);
        sViewsWithIds.put(R.id.point_container, 7);
        sViewsWithIds.put(R.id.plan_magnify_button, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.core.utils.widget.ImageViewCustom mboundView4;

    public FragmentRunsMapBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 must be the highest slot index plus one, because the private constructor reads
        // bindings[0] through bindings[8].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRunsMapBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; none are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.core.utils.widget.EmptyPageView) bindings[6]
            , (androidx.compose.ui.platform.ComposeView) bindings[1]
            , (com.core.utils.widget.RoundButtonCard) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (com.core.utils.widget.TextViewCustom) bindings[5]
            );
        // Each bound view's tag is cleared once the view sits in its slot, and setRootTag then
        // links the root view back to this binding.
        this.composeView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.core.utils.widget.ImageViewCustom) bindings[4];
        this.mboundView4.setTag(null);
        this.pointsLoaderContainer.setTag(null);
        this.progressWaiting.setTag(null);
        this.textViewCustom.setTag(null);
        setRootTag(root);
        // This runs last so that every field is assigned before any rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any single-variable bits; bit 3 alone
                // suffices because each mask in executeBindings (0x9, 0xa, 0xc) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The constructor leaves mDirtyFlags at 0x8, so a new binding reports pending work until
        // its first executeBindings pass clears the flags.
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
        // An unknown id returns false so the caller can try elsewhere.
        if (BR.points_failed == variableId) {
            // A value that is not a Boolean fails this cast with ClassCastException; null passes
            // and is later treated as false.
            setPointsFailed((Boolean) variable);
        }
        else if (BR.points_loaded == variableId) {
            setPointsLoaded((Boolean) variable);
        }
        else if (BR.loaded == variableId) {
            setLoaded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is set under the lock, so a pass that sees bit 0
     * also sees the new value; listeners for the id are notified, then a rebind is scheduled.
     */
    public void setPointsFailed(@Nullable Boolean PointsFailed) {
        this.mPointsFailed = PointsFailed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.points_failed);
        super.requestRebind();
    }
    /**
     * Same pattern as the other setters, using bit 1 (0x2).
     */
    public void setPointsLoaded(@Nullable Boolean PointsLoaded) {
        this.mPointsLoaded = PointsLoaded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.points_loaded);
        super.requestRebind();
    }
    /**
     * Same pattern as the other setters, using bit 2 (0x4).
     */
    public void setLoaded(@Nullable Boolean Loaded) {
        this.mLoaded = Loaded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loaded);
        super.requestRebind();
    }

    /**
     * Updates arrive only through the three setters, never through observed fields.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed in one locked step, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean pointsFailed = mPointsFailed;
        java.lang.Boolean pointsLoaded = mPointsLoaded;
        java.lang.Boolean loaded = mLoaded;
        java.lang.String textViewCustomText = null;
        boolean pointsFailedValue = false;
        boolean pointsLoadedValue = false;
        int pointsLoaderContainerVisibility = 0;
        boolean loadedValue = false;
        int composeViewVisibility = 0;
        int progressWaitingVisibility = 0;
        int mboundView4Visibility = 0;

        // Mask 0x9 is bit 0 plus bit 3. Example: after only setLoaded, dirtyFlags is 0x4; 0x4 &
        // 0x9 and 0x4 & 0xa are zero while 0x4 & 0xc is 4, so only composeView is updated.
        if ((dirtyFlags & 0x9L) != 0) {

                // read pointsFailed, null counts as false
                pointsFailedValue = androidx.databinding.ViewDataBinding.safeUnbox(pointsFailed);
            if ((dirtyFlags & 0x9L) != 0) {
                if(pointsFailedValue) {
                        dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                }
            }

                // read pointsFailed ? @string/tap_to_reload : @string/pspdf__loading
                textViewCustomText = ((pointsFailedValue) ? (textViewCustom.getResources().getString(R.string.tap_to_reload)) : (textViewCustom.getResources().getString(R.string.pspdf__loading)));
            // read pointsFailed ? View.GONE : View.VISIBLE
            progressWaitingVisibility = ((pointsFailedValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read pointsFailed ? View.VISIBLE : View.GONE
            mboundView4Visibility = ((pointsFailedValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // read pointsLoaded, null counts as false
                pointsLoadedValue = androidx.databinding.ViewDataBinding.safeUnbox(pointsLoaded);
            if ((dirtyFlags & 0xaL) != 0) {
                if(pointsLoadedValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read pointsLoaded ? View.GONE : View.VISIBLE
                pointsLoaderContainerVisibility = ((pointsLoadedValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // read loaded, null counts as false
                loadedValue = androidx.databinding.ViewDataBinding.safeUnbox(loaded);
            if ((dirtyFlags & 0xcL) != 0) {
                if(loadedValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read loaded ? View.VISIBLE : View.INVISIBLE
                composeViewVisibility = ((loadedValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Views are written only after every value is computed, each group guarded by the mask
        // that computed its value, so views with unchanged inputs are left alone.
        if ((dirtyFlags & 0xcL) != 0) {

            // INVISIBLE rather than GONE keeps composeView's space in the layout while loaded is
            // false or null.
            this.composeView.setVisibility(composeViewVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // When pointsFailed is true the image view and the reload text show and the progress
            // bar is gone; for false or null the progress bar and loading text show and the image
            // view is gone.
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.progressWaiting.setVisibility(progressWaitingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCustom, textViewCustomText);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The container is GONE once pointsLoaded is true and VISIBLE for false or null.
            this.pointsLoaderContainer.setVisibility(pointsLoaderContainerVisibility);
        }
    }
    // bits 0-2: pointsFailed, pointsLoaded, loaded changed; bit 3: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
