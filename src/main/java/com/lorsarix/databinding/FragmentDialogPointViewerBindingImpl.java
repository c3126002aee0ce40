package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.core.utils.widget.ButtonCustom;
import com.core.utils.widget.ImageViewCustom;
import com.lorsarix.BR;
import com.lorsarix.R;
import com.allaNor.siteView.camera.view.RunPointViewer;

/**
 * Binds seven Boolean variables to a fullscreen point-viewer dialog and pushes the results into
 * button visibilities, an included viewer layout and a RunPointViewer, using bits in mDirtyFlags
 * to track which outputs need recomputing.
 */
public class FragmentDialogPointViewerBindingImpl extends FragmentDialogPointViewerBinding {

    /**
     * Describes the single included layout so that mapBindings can build its child binding while
     * walking the view tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside the view at bindings index 1, and its child binding is stored in
        // slot 7, which the private constructor casts to LayoutRunPointViewerBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_run_point_viewer"},
            new int[] {7},
            new int[] {R.layout.layout_run_point_viewer});
        // With no id table, every bound view has to be found through its binding tag when
        // mapBindings walks the tree.
        sViewsWithIds = null;
    }
    @NonNull
    private final RunPointViewer mboundView1;

    public FragmentDialogPointViewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 matches the IncludedLayouts size, so the bindings array holds slots 0 through 7
        // and every cast in the private constructor has a slot to read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDialogPointViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, index 0, which onFieldChange routes to the
        // included pointViewer binding.
        super(bindingComponent, root, 1
            , null
            , (ImageViewCustom) bindings[3]
            , (ImageViewCustom) bindings[4]
            , (ImageViewCustom) bindings[2]
            , (LayoutRunPointViewerBinding) bindings[7]
            , (ButtonCustom) bindings[5]
            , (ButtonCustom) bindings[6]
            , (CoordinatorLayout) bindings[0]
            );
        // Clearing the tags that mapBindings used to locate views stops these views from being
        // mapped again.
        this.closeBtn.setTag(null);
        this.compareBtnFullscreen.setTag(null);
        this.fullscreenBtn.setTag(null);
        this.mboundView1 = (RunPointViewer) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included binding as a child so that it is tied to this binding.
        setContainedBinding(this.pointViewer);
        this.pointViewerCompare.setTag(null);
        this.pointViewerSwitchToRun.setTag(null);
        this.viewerContainer.setTag(null);
        setRootTag(root);
        // Called last so that every field is assigned before the first full rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 has no variable of its own, yet every mask tested in executeBindings
                // contains it, so this one bit makes the next pass recompute and apply every
                // output.
                mDirtyFlags = 0x100L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately for a
        // full refresh.
        pointViewer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as well, because executeBindings runs it
        // through executeBindingsOn.
        if (pointViewer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id that is not listed returns false so the caller knows this binding does not hold
        // that variable; a value of the wrong type makes the Boolean cast throw.
        boolean variableSet = true;
        if (BR.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (BR.fullscreen == variableId) {
            setFullscreen((java.lang.Boolean) variable);
        }
        else if (BR.run_view == variableId) {
            setRunView((java.lang.Boolean) variable);
        }
        else if (BR.failed_image == variableId) {
            setFailedImage((java.lang.Boolean) variable);
        }
        else if (BR.has_history == variableId) {
            setHasHistory((java.lang.Boolean) variable);
        }
        else if (BR.has_photos == variableId) {
            setHasPhotos((java.lang.Boolean) variable);
        }
        else if (BR.has_error == variableId) {
            setHasError((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        // Assigned before the flag is raised so that a pass triggered by requestRebind reads the
        // new value; null is allowed and executeBindings unboxes it as false.
        this.mLoading = Loading;
        synchronized(this) {
            // Bit 0x2 falls inside masks 0x1a6, 0x182 and 0x102, so a change to loading recomputes
            // the fullscreen and compare buttons and the value passed to pointViewer.setLoading.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    @Override
    public void setFullscreen(@Nullable Boolean Fullscreen) {
        this.mFullscreen = Fullscreen;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fullscreen);
        super.requestRebind();
    }
    @Override
    public void setRunView(@Nullable Boolean RunView) {
        this.mRunView = RunView;
        synchronized(this) {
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
            // Bit 0x20 falls inside masks 0x124 and 0x1a6, which drive pointViewerCompare and
            // compareBtnFullscreen.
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
            // Bit 0x80 falls inside 0x1a6, 0x182 and 0x180, so a change to hasError affects both
            // buttons and the error state of the included viewer.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.has_error);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout follows the same lifecycle as this binding.
        pointViewer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePointViewer((LayoutRunPointViewerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePointViewer(LayoutRunPointViewerBinding PointViewer, int fieldId) {
        switch (fieldId) {
            // Only BR._all raises bit 0x1 and returns true so that a rebind is scheduled; every
            // other field id is ignored and returns false.
            case BR._all: {
                synchronized(this) {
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
        // The flags are copied and cleared under the lock so that a setter running during this
        // pass raises bits that survive into the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        java.lang.Boolean fullscreen = mFullscreen;
        java.lang.Boolean runView = mRunView;
        java.lang.Boolean hasHistory = mHasHistory;
        java.lang.Boolean hasError = mHasError;
        // Every derived value starts as false or 0 and is only computed when its mask matches the
        // dirty bits, so any value that is not needed keeps its default.
        boolean fullscreenUnboxed = false;
        int closeBtnVisibility = 0;
        boolean notRunView = false;
        boolean hasHistoryUnboxed = false;
        boolean noError = false;
        boolean notLoading = false;
        boolean notFullscreen = false;
        boolean noErrorAndNotLoading = false;
        int fullscreenBtnVisibility = 0;
        int pointViewerSwitchToRunVisibility = 0;
        boolean readyInFullscreen = false;
        int compareBtnFullscreenVisibility = 0;
        int pointViewerCompareVisibility = 0;

        // Mask 0x104 is fullscreen plus the full-refresh bit; bits from 0x200 upward are local
        // markers that record which side of each ternary was chosen, so later blocks read only the
        // operands they need.
        if ((dirtyFlags & 0x104L) != 0) {
                // read fullscreen
                fullscreenUnboxed = ViewDataBinding.safeUnbox(fullscreen);
            if((dirtyFlags & 0x104L) != 0) {
                if(fullscreenUnboxed) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read fullscreen ? View.GONE : View.VISIBLE
                closeBtnVisibility = ((fullscreenUnboxed) ? (View.GONE) : (View.VISIBLE));
        }
        // Mask 0x10c covers runView, fullscreen and a full refresh; when runView is false, marker
        // 0x100000 is set so that fullscreen is read below to compute notFullscreen.
        if ((dirtyFlags & 0x10cL) != 0) {
                // read !runView
                notRunView = !ViewDataBinding.safeUnbox(runView);
            if((dirtyFlags & 0x10cL) != 0) {
                if(notRunView) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        if ((dirtyFlags & 0x124L) != 0) {
                // read hasHistory
                hasHistoryUnboxed = ViewDataBinding.safeUnbox(hasHistory);
            if((dirtyFlags & 0x124L) != 0) {
                if(hasHistoryUnboxed) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        // Marker 0x1000 is set only when there is no error, so loading is read only in that case;
        // when there is an error, notLoading stays false and the AND below is false anyway.
        if ((dirtyFlags & 0x1a6L) != 0) {
                // read !hasError
                noError = !ViewDataBinding.safeUnbox(hasError);
            if((dirtyFlags & 0x1a6L) != 0) {
                if(noError) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                // read !loading
                notLoading = !ViewDataBinding.safeUnbox(loading);
        }
        // Reads fullscreen again because the earlier read happens only under mask 0x104; for
        // example, when only runView changed (dirty 0x8) and runView is false, this is the first
        // place fullscreen is read.
        if ((dirtyFlags & 0x100000L) != 0) {
                // read fullscreen
                fullscreenUnboxed = ViewDataBinding.safeUnbox(fullscreen);
            if((dirtyFlags & 0x104L) != 0) {
                if(fullscreenUnboxed) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read !fullscreen
                notFullscreen = !fullscreenUnboxed;
        }
        // Example: hasError null and loading false give noError true and notLoading true, so
        // noErrorAndNotLoading is true and fullscreenBtn becomes VISIBLE.
        if ((dirtyFlags & 0x1a6L) != 0) {
                // read !hasError ? !loading : false
                noErrorAndNotLoading = ((noError) ? (notLoading) : (false));
            // The fullscreen button depends only on hasError and loading, which is why its mask is
            // the narrower 0x182 rather than 0x1a6.
            if((dirtyFlags & 0x182L) != 0) {
                if(noErrorAndNotLoading) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x1a6L) != 0) {
                if(noErrorAndNotLoading) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x182L) != 0) {
                // read (!hasError && !loading) ? View.VISIBLE : View.GONE
                fullscreenBtnVisibility = ((noErrorAndNotLoading) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The switch-to-run button shows only when runView is false and fullscreen is false; null
        // counts as false for both, so with neither set the button is VISIBLE.
        if ((dirtyFlags & 0x10cL) != 0) {
                // read !runView ? !fullscreen : false
                boolean showSwitchToRun = ((notRunView) ? (notFullscreen) : (false));
            if((dirtyFlags & 0x10cL) != 0) {
                if(showSwitchToRun) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
                // read (!runView && !fullscreen) ? View.VISIBLE : View.GONE
                pointViewerSwitchToRunVisibility = ((showSwitchToRun) ? (View.VISIBLE) : (View.GONE));
        }
        // Marker 0x1000000 means no error and not loading, the only case where the next ternary
        // uses fullscreen, so fullscreen is read here if no earlier block read it.
        if ((dirtyFlags & 0x1000000L) != 0) {
                // read fullscreen
                fullscreenUnboxed = ViewDataBinding.safeUnbox(fullscreen);
            if((dirtyFlags & 0x104L) != 0) {
                if(fullscreenUnboxed) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x1a6L) != 0) {
                // read (!hasError && !loading) ? fullscreen : false
                readyInFullscreen = ((noErrorAndNotLoading) ? (fullscreenUnboxed) : (false));
            if((dirtyFlags & 0x1a6L) != 0) {
                if(readyInFullscreen) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // hasHistory is read again only when readyInFullscreen is true, because that is the only
        // case where its value decides showCompareFullscreen.
        if ((dirtyFlags & 0x10000L) != 0) {
                // read hasHistory
                hasHistoryUnboxed = ViewDataBinding.safeUnbox(hasHistory);
            if((dirtyFlags & 0x124L) != 0) {
                if(hasHistoryUnboxed) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        // compareBtnFullscreen appears only when there is no error, nothing is loading, fullscreen
        // is on and history exists; if any of these is false or null, it becomes GONE.
        if ((dirtyFlags & 0x1a6L) != 0) {
                // read (!hasError && !loading && fullscreen) ? hasHistory : false
                boolean showCompareFullscreen = ((readyInFullscreen) ? (hasHistoryUnboxed) : (false));
            if((dirtyFlags & 0x1a6L) != 0) {
                if(showCompareFullscreen) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                compareBtnFullscreenVisibility = ((showCompareFullscreen) ? (View.VISIBLE) : (View.GONE));
        }
        // When hasHistory is true, fullscreen is read into a separate local so that notFullscreen
        // reflects fullscreen even when no earlier block set it.
        if ((dirtyFlags & 0x4000000L) != 0) {
                // read fullscreen
                boolean fullscreenUnboxedForCompare = ViewDataBinding.safeUnbox(fullscreen);
            if((dirtyFlags & 0x104L) != 0) {
                if(fullscreenUnboxedForCompare) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read !fullscreen
                notFullscreen = !fullscreenUnboxedForCompare;
        }
        // The non-fullscreen compare button and compareBtnFullscreen depend on the same inputs, so
        // at most one of the two is VISIBLE.
        if ((dirtyFlags & 0x124L) != 0) {
                // read hasHistory ? !fullscreen : false
                boolean showCompare = ((hasHistoryUnboxed) ? (notFullscreen) : (false));
            if((dirtyFlags & 0x124L) != 0) {
                if(showCompare) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
                pointViewerCompareVisibility = ((showCompare) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.closeBtn.setVisibility(closeBtnVisibility);
            // The raw Boolean is passed on, null included, to the static
            // RunPointViewer.setFullscreen on the view at bindings index 1.
            RunPointViewer.setFullscreen(this.mboundView1, fullscreen);
        }
        if ((dirtyFlags & 0x1a6L) != 0) {
            this.compareBtnFullscreen.setVisibility(compareBtnFullscreenVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.fullscreenBtn.setVisibility(fullscreenBtnVisibility);
        }
        // Mask 0x180 means a change to hasError, or a full refresh, forwards the raw nullable
        // value to the included binding.
        if ((dirtyFlags & 0x180L) != 0) {
            this.pointViewer.setError(hasError);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.pointViewer.setLoading(loading);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            this.pointViewerCompare.setVisibility(pointViewerCompareVisibility);
        }
        if ((dirtyFlags & 0x10cL) != 0) {
            this.pointViewerSwitchToRun.setVisibility(pointViewerSwitchToRunVisibility);
        }
        // Runs the included binding's pending work after this binding has set its values on it, so
        // the child applies the latest error and loading state in the same pass.
        executeBindingsOn(pointViewer);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): pointViewer
        flag 1 (0x2L): loading
        flag 2 (0x4L): fullscreen
        flag 3 (0x8L): runView
        flag 4 (0x10L): failedImage
        flag 5 (0x20L): hasHistory
        flag 6 (0x40L): hasPhotos
        flag 7 (0x80L): hasError
        flag 8 (0x100L): null
    flag mapping end*/
}
