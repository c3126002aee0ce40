/*
 * Drives the visibility and text of several views in a layout variant whose root is a
 * ConstraintCustom, from three nullable Boolean values. A setter records its value, raises one bit
 * in mDirtyFlags and requests a rebind. On the rebind pass executeBindings snapshots and clears
 * the bits under the lock, then touches only the views tied to the changed values. Construction
 * maps nine view slots, hands seven to the parent type, keeps the root and an image view, and ends
 * with invalidateAll so the first pass covers every view.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentRunsMapBindingSw600dpLandImpl extends FragmentRunsMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids are given only for slots 6 to 8; mapBindings fills the remaining six of the nine
        // slots without an entry in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.compose_empty_page_status_layout, 6);
        sViewsWithIds.put(R.id.point_container, 7);
        sViewsWithIds.put(R.id.plan_magnify_button, 8);
    }
    @NonNull
    private final com.core.utils.widget.ConstraintCustom mboundView0;
    @NonNull
    private final com.core.utils.widget.ImageViewCustom mboundView4;

    public FragmentRunsMapBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 has to cover slot indices 0 to 8, all of which the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRunsMapBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, matching
        // onFieldChange's constant false.
        super(bindingComponent, root, 0
            , (com.core.utils.widget.EmptyPageView) bindings[6]
            , (androidx.compose.ui.platform.ComposeView) bindings[1]
            , (com.core.utils.widget.RoundButtonCard) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (com.core.utils.widget.TextViewCustom) bindings[5]
            );
        this.composeView.setTag(null);
        // The root slot is cast to ConstraintCustom here, so the layout's root view must be of
        // that type or construction fails with ClassCastException.
        this.mboundView0 = (com.core.utils.widget.ConstraintCustom) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.core.utils.widget.ImageViewCustom) bindings[4];
        this.mboundView4.setTag(null);
        this.pointsLoaderContainer.setTag(null);
        this.progressWaiting.setTag(null);
        this.textViewCustom.setTag(null);
        // After the tags of the bound views are cleared, this ties the root view to the binding.
        setRootTag(root);
        // Called last, after all fields are set, so the requested rebind can update every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 replaces whatever was pending; it is enough because 0x9, 0xa and 0xc all
                // contain 0x8, so a full rebind recomputes all three groups.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all bits set and the constructor sets it to 0x8, so work is
            // reported as pending until the first pass zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id is cast to Boolean; a non-Boolean value throws ClassCastException, while
        // null is stored and later read as false.
        if (BR.points_failed == variableId) {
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
     * Writing the field before raising bit 0 inside the lock means a pass that observes the bit
     * also observes the value.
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
     * Raises bit 1 (0x2) after storing the value, then notifies and requests a rebind.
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
     * Raises bit 2 (0x4) after storing the value, then notifies and requests a rebind.
     */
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a setter racing with this pass leaves its
            // bit for the next pass rather than losing it.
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

        // 0x9 combines bit 0 with bit 3. Example: after only setPointsLoaded, dirtyFlags is 0x2;
        // 0x2 & 0xa is 2 and the other two masks give 0, so only pointsLoaderContainer is changed.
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
        if ((dirtyFlags & 0xcL) != 0) {

            // INVISIBLE, not GONE, so composeView still occupies its layout space until loaded is
            // true.
            this.composeView.setVisibility(composeViewVisibility);
        }
        // A true pointsFailed shows the image view and the reload text and hides the progress bar;
        // false or null does the reverse, with the loading text.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView4.setVisibility(mboundView4Visibility);
            this.progressWaiting.setVisibility(progressWaitingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCustom, textViewCustomText);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The container disappears (GONE) when pointsLoaded is true and shows for false or
            // null.
            this.pointsLoaderContainer.setVisibility(pointsLoaderContainerVisibility);
        }
    }
    // bits 0-2: pointsFailed, pointsLoaded, loaded changed; bit 3: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
