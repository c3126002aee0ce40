/*
 * Stores nullable Boolean flags, turns several of them into visibilities for the viewer's overlay
 * buttons, and forwards the loading and error state to an included point-viewer binding. Five of
 * the setters store a value, set a bit in mDirtyFlags under the object lock and request a rebind.
 * executeBindings then snapshots and clears those bits, recomputes only the visibilities whose
 * inputs changed, and finally runs the included binding's own pending work. Bit 0x100 means a full
 * refresh and is part of every mask, so invalidateAll recomputes every view. The included binding
 * is observed as local field 0, so changes inside it also mark this binding dirty.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.core.utils.widget.ButtonCustom;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentDialogPointViewerBindingSw600dpLandImpl extends FragmentDialogPointViewerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: index 0 is the root, 1 the ConstraintCustom that hosts the include,
        // 7 the included layout_run_point_viewer binding, and 8 a view that has an id but no
        // expression; mapBindings fills slots 2 to 6 with the image and button views.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include hangs under slot 1 and its binding object lands in slot 7, which the private
        // constructor hands to the superclass as pointViewer.
        sIncludes.setIncludes(1, 
            new String[] {"layout_run_point_viewer"},
            new int[] {7},
            new int[] {R.layout.layout_run_point_viewer});
        sViewsWithIds = new SparseIntArray();
        // buttons_layout is mapped only so the superclass receives it as a field from slot 8;
        // nothing in executeBindings writes to it.
        sViewsWithIds.put(R.id.buttons_layout, 8);
    }
    // views
    @NonNull
    private final ConstraintCustom mboundView1;

    public FragmentDialogPointViewerBindingSw600dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the slot array, which the private
        // constructor casts into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDialogPointViewerBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one slot for observing the included pointViewer binding,
        // matched by localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[8]
            , (ImageViewCustom) bindings[3]
            , (ImageViewCustom) bindings[4]
            , (ImageViewCustom) bindings[2]
            , (LayoutRunPointViewerBinding) bindings[7]
            , (ButtonCustom) bindings[5]
            , (ButtonCustom) bindings[6]
            , (CoordinatorLayout) bindings[0]
            );
        this.closeBtn.setTag(null);
        this.compareBtnFullscreen.setTag(null);
        this.fullscreenBtn.setTag(null);
        this.mboundView1 = (ConstraintCustom) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the include so its changes reach onFieldChange with localFieldId 0 and so this
        // binding can execute it at the end of each pass.
        setContainedBinding(this.pointViewer);
        this.pointViewerCompare.setTag(null);
        this.pointViewerSwitchToRun.setTag(null);
        this.viewerContainer.setTag(null);
        // Stores this binding as the root view's tag so the root can be mapped back to it.
        setRootTag(root);
        // Marks everything dirty so the first pass sets every visibility; this overwrites the
        // all-ones initial value of mDirtyFlags with just 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any individual bits, which is harmless
                // because 0x100 is in every mask in executeBindings and already covers them.
                mDirtyFlags = 0x100L;
        }
        // The included binding is invalidated too, so it refreshes its own views in the same pass
        // through executeBindingsOn.
        pointViewer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists when any bit here is set or when the included binding still has
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pointViewer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the seven variable ids listed; for one of them a value that is not
        // a Boolean throws ClassCastException from the cast, while null passes through.
        boolean variableSet = true;
        if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        }
        else if (BR.fullscreen == variableId) {
            setFullscreen((Boolean) variable);
        }
        else if (BR.run_view == variableId) {
            setRunView((Boolean) variable);
        }
        else if (BR.failed_image == variableId) {
            setFailedImage((Boolean) variable);
        }
        else if (BR.has_history == variableId) {
            setHasHistory((Boolean) variable);
        }
        else if (BR.has_photos == variableId) {
            setHasPhotos((Boolean) variable);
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
    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Bit 0x2 feeds the error and loading chain (masks 0x182 and 0x1a6) and the forward to
            // pointViewer.setLoading (mask 0x102).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    @Override
    public void setFullscreen(@Nullable Boolean Fullscreen) {
        this.mFullscreen = Fullscreen;
        synchronized(this) {
            // Bit 0x4 reaches every visibility that depends on fullscreen: close button (0x104),
            // switch-to-run (0x10c), compare (0x124) and fullscreen compare (0x1a6).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fullscreen);
        super.requestRebind();
    }
    @Override
    public void setRunView(@Nullable Boolean RunView) {
        this.mRunView = RunView;
        synchronized(this) {
            // Bit 0x8 only affects the switch-to-run button through mask 0x10c.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.run_view);
        super.requestRebind();
    }
    @Override
    public void setFailedImage(@Nullable Boolean FailedImage) {
        this.mFailedImage = FailedImage;
    }
    @Override
    public void setHasHistory(@Nullable Boolean HasHistory) {
        this.mHasHistory = HasHistory;
        synchronized(this) {
            // Bit 0x20 affects both compare buttons, through masks 0x124 and 0x1a6.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.has_history);
        super.requestRebind();
    }
    @Override
    public void setHasPhotos(@Nullable Boolean HasPhotos) {
        this.mHasPhotos = HasPhotos;
    }
    @Override
    public void setHasError(@Nullable Boolean HasError) {
        this.mHasError = HasError;
        synchronized(this) {
            // Bit 0x80 affects the fullscreen button, the fullscreen compare button and the error
            // forwarded to pointViewer (mask 0x180).
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.has_error);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pointViewer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No other local field exists, because the constructor declared a count of 1.
        switch (localFieldId) {
            case 0 :
                return onChangePointViewer((LayoutRunPointViewerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePointViewer(LayoutRunPointViewerBinding PointViewer, int fieldId) {
        switch (fieldId) {
            // any property of the included binding
            case BR._all: {
                synchronized(this) {
                        // Any property change inside the include sets bit 0x1, which makes
                        // hasPendingBindings report true; the pass then ends in
                        // executeBindingsOn(pointViewer). Other field ids return false and leave
                        // the flags alone.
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
        // Snapshot and clear happen together under the lock, so a setter that runs during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so every expression in this pass uses the same values
        // even if a setter changes them meanwhile; safeUnbox turns a null into false.
        java.lang.Boolean loading = mLoading;
        java.lang.Boolean fullscreen = mFullscreen;
        java.lang.Boolean runView = mRunView;
        java.lang.Boolean hasHistory = mHasHistory;
        java.lang.Boolean hasError = mHasError;
        // Defaults stand when a value is not read: for example notLoading stays false when
        // hasError is true, which is enough because the result it would feed is already false.
        boolean fullscreenValue = false;
        boolean notRunView = false;
        boolean hasHistoryValue = false;
        boolean notHasError = false;
        boolean notLoading = false;
        boolean notFullscreen = false;
        boolean notHasErrorNotLoading = false;
        boolean notHasErrorNotLoadingFullscreen = false;
        int fullscreenViewGONEViewVISIBLE = 0;
        int fullscreenBtnVisibility = 0;
        int switchToRunVisibility = 0;
        int compareBtnFullscreenVisibility = 0;
        int pointViewerCompareVisibility = 0;

        // the extra dirty bits set below mark which values later branches still have to read
        if ((dirtyFlags & 0x104L) != 0) {
            // read fullscreen
            fullscreenValue = safeUnbox(fullscreen);
            if((dirtyFlags & 0x104L) != 0) {
                if(fullscreenValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // read fullscreen ? View.GONE : View.VISIBLE
            fullscreenViewGONEViewVISIBLE = fullscreenValue ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Switch-to-run chain: notRunView is read first, and fullscreen is read only when
        // notRunView is true (bit 0x100000), the short circuit of !runView && !fullscreen.
        if ((dirtyFlags & 0x10cL) != 0) {
            // read !runView
            notRunView = !safeUnbox(runView);
            if((dirtyFlags & 0x10cL) != 0) {
                if(notRunView) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // When hasHistory is true, bit 0x4000000 later triggers the fullscreen read needed for
        // hasHistory && !fullscreen.
        if ((dirtyFlags & 0x124L) != 0) {
            // read hasHistory
            hasHistoryValue = safeUnbox(hasHistory);
            if((dirtyFlags & 0x124L) != 0) {
                if(hasHistoryValue) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        // Example: hasError=false gives notHasError true and bit 0x1000, so loading is read next;
        // hasError=true sets 0x800 instead and loading is never unboxed.
        if ((dirtyFlags & 0x1a6L) != 0) {
            // read !hasError
            notHasError = !safeUnbox(hasError);
            if((dirtyFlags & 0x1a6L) != 0) {
                if(notHasError) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // read !loading
            notLoading = !safeUnbox(loading);
        }
        // Reached only when runView is false; with fullscreen=true, notFullscreen becomes false
        // and the switch-to-run button ends up hidden.
        if ((dirtyFlags & 0x100000L) != 0) {
            // read fullscreen
            fullscreenValue = safeUnbox(fullscreen);
            if((dirtyFlags & 0x104L) != 0) {
                if(fullscreenValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            notFullscreen = !fullscreenValue;
        }
        if ((dirtyFlags & 0x1a6L) != 0) {
            // read !hasError ? !loading : false
            notHasErrorNotLoading = notHasError ? notLoading : false;

            if((dirtyFlags & 0x182L) != 0) {
                if(notHasErrorNotLoading) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x1a6L) != 0) {
                if(notHasErrorNotLoading) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

            // Only computed when loading, hasError or a full refresh is dirty (0x182), since
            // fullscreenBtn depends on nothing else.
            if ((dirtyFlags & 0x182L) != 0) {
                // read (!hasError && !loading) ? View.VISIBLE : View.GONE
                fullscreenBtnVisibility = notHasErrorNotLoading ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x10cL) != 0) {
            // read !runView ? !fullscreen : false
            boolean showSwitchToRun = notRunView ? notFullscreen : false;

            if((dirtyFlags & 0x10cL) != 0) {
                if(showSwitchToRun) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }

            switchToRunVisibility = showSwitchToRun ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Fullscreen is read here only when the error and loading gate is open; when 0x104 was
        // also dirty this repeats the earlier read with the same value.
        if ((dirtyFlags & 0x1000000L) != 0) {
            // read fullscreen
            fullscreenValue = safeUnbox(fullscreen);
            if((dirtyFlags & 0x104L) != 0) {
                if(fullscreenValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x1a6L) != 0) {
            // read (!hasError && !loading) ? fullscreen : false
            notHasErrorNotLoadingFullscreen = notHasErrorNotLoading ? fullscreenValue : false;

            if((dirtyFlags & 0x1a6L) != 0) {
                if(notHasErrorNotLoadingFullscreen) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // Needed when only loading or hasError changed: then the 0x124 block did not run, and
        // hasHistory has not yet been read although all three earlier conditions hold.
        if ((dirtyFlags & 0x10000L) != 0) {
            // read hasHistory
            hasHistoryValue = safeUnbox(hasHistory);
            if((dirtyFlags & 0x124L) != 0) {
                if(hasHistoryValue) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        if ((dirtyFlags & 0x1a6L) != 0) {
            // read (!hasError && !loading && fullscreen) ? hasHistory : false
            boolean showCompareBtnFullscreen = notHasErrorNotLoadingFullscreen ? hasHistoryValue : false;

            if((dirtyFlags & 0x1a6L) != 0) {
                if(showCompareBtnFullscreen) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            compareBtnFullscreenVisibility = showCompareBtnFullscreen ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Runs only when hasHistory is true (bit 0x4000000); otherwise notFullscreen is not needed
        // because the compare result is already false.
        if ((dirtyFlags & 0x4000000L) != 0) {
            // read fullscreen
            boolean fullscreenRead = safeUnbox(fullscreen);
            if((dirtyFlags & 0x104L) != 0) {
                if(fullscreenRead) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            notFullscreen = !fullscreenRead;
        }
        if ((dirtyFlags & 0x124L) != 0) {
            // read hasHistory ? !fullscreen : false
            boolean showCompare = hasHistoryValue ? notFullscreen : false;

            if((dirtyFlags & 0x124L) != 0) {
                if(showCompare) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

            pointViewerCompareVisibility = showCompare ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Each view is written only when a bit it depends on is in the snapshot, so unchanged
        // views are not touched.
        if ((dirtyFlags & 0x104L) != 0) {
            this.closeBtn.setVisibility(fullscreenViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1a6L) != 0) {
            this.compareBtnFullscreen.setVisibility(compareBtnFullscreenVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.fullscreenBtn.setVisibility(fullscreenBtnVisibility);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Forwards the raw Boolean, which can be null, into the include; the include applies
            // it when executeBindingsOn runs at the end.
            this.pointViewer.setError(hasError);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.pointViewer.setLoading(loading);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            this.pointViewerCompare.setVisibility(pointViewerCompareVisibility);
        }
        if ((dirtyFlags & 0x10cL) != 0) {
            this.pointViewerSwitchToRun.setVisibility(switchToRunVisibility);
        }
        // Runs the included binding's pending work after this binding has pushed its loading and
        // error values into it.
        executeBindingsOn(pointViewer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
