/*
 * Binds seven nullable Boolean flags to the visibility of the buttons and panels in a point viewer
 * dialog, and forwards the loading, error and fullscreen states to the viewer views. Each setter
 * stores its value, sets a dirty bit under the object's lock and requests a rebind.
 * executeBindings takes a snapshot of the bits and derives each visibility only when one of its
 * inputs changed. It then writes only the views whose inputs are dirty. An included layout binding
 * (pointViewer) is invalidated, checked for pending work, given the lifecycle owner and executed
 * together with this binding.
 */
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

public class FragmentDialogPointViewerBindingSw600dpImpl extends FragmentDialogPointViewerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots. The RunPointViewer at slot 1 hosts the included layout, whose
        // binding is stored in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_run_point_viewer"},
            new int[] {7},
            new int[] {R.layout.layout_run_point_viewer});
        // Null because no view here is located by id alone; every bound view comes from the slot
        // array.
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 included binding, 0x2 loading, 0x4 fullscreen, 0x8 run_view, 0x20 has_history,
     * 0x80 has_error, 0x100 full invalidate. It starts at -1 until the constructor's invalidateAll
     * sets it to 0x100.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RunPointViewer mboundView1;

    public FragmentDialogPointViewerBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of eight slots, indexed as in sIncludes, which the private
        // constructor casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDialogPointViewerBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 1 reserves one observed local field, which onFieldChange receives as id 0
        // for the included binding.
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
        // Clears the tags that the mapping step used to find each view, so the views carry no
        // binding tags afterwards.
        this.closeBtn.setTag(null);
        this.compareBtnFullscreen.setTag(null);
        this.fullscreenBtn.setTag(null);
        this.mboundView1 = (RunPointViewer) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included binding as a child so its changes and lifecycle are tied to this
        // one.
        setContainedBinding(this.pointViewer);
        this.pointViewerCompare.setTag(null);
        this.pointViewerSwitchToRun.setTag(null);
        this.viewerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so the next pass recomputes and
                // rewrites every view. The included binding is invalidated too.
                mDirtyFlags = 0x100L;
        }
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
        // Pending work in the included binding counts as pending here as well.
        if (pointViewer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an unknown id. A value that is neither null nor a Boolean throws
        // ClassCastException at the cast.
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
            // The field is written before the bit is set, so a pass that sees bit 0x2 also reads
            // the new value.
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
        switch (localFieldId) {
            case 0 :
                return onChangePointViewer((LayoutRunPointViewerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change marks bit 0x1. Returning true reports the change as relevant.
     */
    private boolean onChangePointViewer(LayoutRunPointViewerBinding PointViewer, int fieldId) {
        switch (fieldId) {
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
        long dirtyFlags;
        // The flags are read and cleared under one lock, so a setter that runs during this pass
        // marks a fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean loading = mLoading;
        Boolean fullscreen = mFullscreen;
        Boolean runView = mRunView;
        Boolean hasHistory = mHasHistory;
        Boolean hasError = mHasError;
        // 0x104 means fullscreen (0x4) or a full invalidate (0x100). The bits from 0x200 upward
        // record which branch a derived value took. Later steps test them to decide whether a
        // dependent value must be computed.
        long fullscreenDirty = dirtyFlags & 0x104L;
        int gone = View.GONE;
        boolean fullscreenValue;
        int closeBtnVisibility;
        if (fullscreenDirty != 0L) {
            fullscreenValue = ViewDataBinding.safeUnbox(fullscreen);
            if (fullscreenDirty != 0L) {
                if (fullscreenValue) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // The close button is hidden in fullscreen.
            closeBtnVisibility = fullscreenValue ? View.GONE : View.VISIBLE;
        } else {
            // The zero values in these else branches are never applied, because each view is
            // written only under the same mask that computed its value.
            closeBtnVisibility = 0;
            fullscreenValue = false;
        }
        // safeUnbox turns null into false, so a run_view that was never set counts as "not run
        // view".
        long runViewDirty = dirtyFlags & 0x10cL;
        boolean notRunView;
        if (runViewDirty != 0L) {
            notRunView = !ViewDataBinding.safeUnbox(runView);
            if (runViewDirty != 0L) {
                if (notRunView) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            notRunView = false;
        }
        long hasHistoryDirty = dirtyFlags & 0x124L;
        boolean hasHistoryValue;
        if (hasHistoryDirty != 0L) {
            hasHistoryValue = ViewDataBinding.safeUnbox(hasHistory);
            if (hasHistoryDirty != 0L) {
                if (hasHistoryValue) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        } else {
            hasHistoryValue = false;
        }
        long hasErrorDirty = dirtyFlags & 0x1a6L;
        boolean noError;
        if (hasErrorDirty != 0L) {
            noError = !ViewDataBinding.safeUnbox(hasError);
            if (hasErrorDirty != 0L) {
                if (noError) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            noError = false;
        }
        // true when there is neither an error nor a pending load
        boolean ready;
        // Bit 0x1000 (no error) gates reading loading. With an error, loading is not read at all.
        if ((dirtyFlags & 0x1000L) != 0L) {
            ready = !ViewDataBinding.safeUnbox(loading);
        } else {
            ready = false;
        }
        boolean notFullscreen;
        // notFullscreen is computed only when the run view is off (bit 0x100000), since only the
        // switch-to-run button needs it in that case.
        if ((dirtyFlags & 0x100000L) != 0L) {
            fullscreenValue = ViewDataBinding.safeUnbox(fullscreen);
            if ((dirtyFlags & 0x104L) != 0L) {
                if (fullscreenValue) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            notFullscreen = !fullscreenValue;
        } else {
            notFullscreen = false;
        }
        int fullscreenBtnVisibility;
        if ((dirtyFlags & 0x1a6L) != 0L) {
            // An error forces ready to false even if it was left over from an earlier step.
            if (!noError) {
                ready = false;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                dirtyFlags |= ready ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x1a6L) != 0L) {
                if (ready) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            // fullscreenBtn depends only on loading and error. For example, loading=false and
            // has_error=false give ready=true and VISIBLE, even while fullscreen.
            fullscreenBtnVisibility = (dirtyFlags & 0x182L) != 0L ? ready ? View.VISIBLE : View.GONE : 0;
        } else {
            ready = false;
            fullscreenBtnVisibility = 0;
        }
        long switchToRunDirty = dirtyFlags & 0x10cL;
        int switchToRunVisibility;
        if (switchToRunDirty != 0L) {
            boolean showSwitchToRun;
            // Visible only when run_view and fullscreen are both false. For example, run_view=null
            // and fullscreen=false give VISIBLE. run_view=true gives GONE.
            if (notRunView) {
                showSwitchToRun = notFullscreen;
            } else {
                showSwitchToRun = false;
            }
            if (switchToRunDirty != 0L) {
                dirtyFlags |= showSwitchToRun ? 0x10000000L : 0x8000000L;
            }
            if (!showSwitchToRun) {
                switchToRunVisibility = View.GONE;
            } else {
                switchToRunVisibility = View.VISIBLE;
            }
        } else {
            switchToRunVisibility = 0;
        }
        // Bit 0x1000000 marks ready=true, and only then is fullscreen read again for the
        // compare-fullscreen button.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            fullscreenValue = ViewDataBinding.safeUnbox(fullscreen);
            if ((dirtyFlags & 0x104L) != 0L) {
                if (fullscreenValue) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        long readyFullscreenDirty = dirtyFlags & 0x1a6L;
        if (readyFullscreenDirty != 0L) {
            // fullscreenValue now holds ready && fullscreen. The earlier meaning of plain
            // fullscreen is no longer used after this point.
            if (!ready) {
                fullscreenValue = false;
            }
            if (readyFullscreenDirty != 0L) {
                if (fullscreenValue) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            fullscreenValue = false;
        }
        // Bit 0x10000 marks ready && fullscreen, so has_history is read again only when it can
        // affect the result.
        if ((dirtyFlags & 0x10000L) != 0L) {
            hasHistoryValue = ViewDataBinding.safeUnbox(hasHistory);
            if ((dirtyFlags & 0x124L) != 0L) {
                if (hasHistoryValue) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        }
        long compareFullscreenDirty = dirtyFlags & 0x1a6L;
        int compareFullscreenVisibility;
        if (compareFullscreenDirty != 0L) {
            boolean showCompareFullscreen;
            // The compare button in fullscreen needs ready, fullscreen and has_history. For
            // example, loading=false, has_error=false, fullscreen=true and has_history=true give
            // VISIBLE. Any one of these failing gives GONE.
            if (fullscreenValue) {
                showCompareFullscreen = hasHistoryValue;
            } else {
                showCompareFullscreen = false;
            }
            if (compareFullscreenDirty != 0L) {
                dirtyFlags |= showCompareFullscreen ? 0x400L : 0x200L;
            }
            if (!showCompareFullscreen) {
                compareFullscreenVisibility = View.GONE;
            } else {
                compareFullscreenVisibility = View.VISIBLE;
            }
        } else {
            compareFullscreenVisibility = 0;
        }
        // Bit 0x4000000 marks has_history=true. notFullscreen is then recomputed from fullscreen,
        // because the earlier value was set only when the run view was off.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            boolean fullscreenUnboxed = ViewDataBinding.safeUnbox(fullscreen);
            if ((dirtyFlags & 0x104L) != 0L) {
                if (fullscreenUnboxed) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            notFullscreen = !fullscreenUnboxed;
        }
        long compareDirty = dirtyFlags & 0x124L;
        int compareVisibility;
        if (compareDirty != 0L) {
            // pointViewerCompare shows when there is history and the dialog is not fullscreen. For
            // example, has_history=true and fullscreen=false give VISIBLE. has_history=false gives
            // GONE whatever fullscreen is.
            if (!hasHistoryValue) {
                notFullscreen = false;
            }
            if (compareDirty != 0L) {
                dirtyFlags |= notFullscreen ? 0x400000L : 0x200000L;
            }
            compareVisibility = notFullscreen ? View.VISIBLE : gone;
        } else {
            compareVisibility = 0;
        }

        // Each write is gated by the mask of that view's inputs plus 0x100, so views whose inputs
        // did not change are left untouched.
        if ((dirtyFlags & 0x104L) != 0) {
            this.closeBtn.setVisibility(closeBtnVisibility);
            // Passes the boxed value, which may be null, to the static
            // RunPointViewer.setFullscreen.
            RunPointViewer.setFullscreen(this.mboundView1, fullscreen);
        }
        if ((dirtyFlags & 0x1a6L) != 0) {
            this.compareBtnFullscreen.setVisibility(compareFullscreenVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.fullscreenBtn.setVisibility(fullscreenBtnVisibility);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // has_error and loading are forwarded to the included binding unchanged, including
            // null.
            this.pointViewer.setError(hasError);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.pointViewer.setLoading(loading);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            this.pointViewerCompare.setVisibility(compareVisibility);
        }
        if ((dirtyFlags & 0x10cL) != 0) {
            this.pointViewerSwitchToRun.setVisibility(switchToRunVisibility);
        }
        // Runs the included binding's own pending work after this binding has written its views.
        executeBindingsOn(pointViewer);
    }
}
