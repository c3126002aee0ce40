/*
 * Implements the camera connection binding. It maps five views of fragment_camera_connect, stores
 * the three variables, and uses the loading flag only to set the visibility of the scan progress
 * bar and its text. setIsLoading sets dirty bit 0x4 and requests a rebind, and invalidateAll sets
 * bit 0x8. executeBindings reads and clears the flags under the lock before it applies visibility.
 * No child bindings or observable fields are watched, so onFieldChange always returns false.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;

public class FragmentCameraConnectBindingImpl extends FragmentCameraConnectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the toolbar and result list have ids but no expressions,
        // so they are found by id in slots 3 and 4.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorsarix.R.id.fragmentConnectCameraToolbar, 3);
        sViewsWithIds.put(com.lorsarix.R.id.cameraScanResultRecycleView, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentCameraConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in 0, the progress bar in 1, the progress text in 2, then the
        // toolbar and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCameraConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched local fields, which matches onFieldChange never handling a change.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.cameraScanProgressBar.setTag(null);
        this.cameraScanProgressTextView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the invalidate-all bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false.
        if (BR.model == variableId) {
            setModel((com.allaNor.siteView.camera.entity.CameraStatusModel) variable);
        }
        else if (BR.isTablet == variableId) {
            setIsTablet((java.lang.Boolean) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * setModel and setIsTablet only store their values; neither sets a dirty bit or requests a
     * rebind.
     */
    public void setModel(@Nullable com.allaNor.siteView.camera.entity.CameraStatusModel Model) {
        this.mModel = Model;
    }
    public void setIsTablet(@Nullable java.lang.Boolean IsTablet) {
        this.mIsTablet = IsTablet;
    }
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of isLoading are told about the change before the rebind is scheduled.
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock keeps a setter called during the pass
            // from losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLoading = mIsLoading;
        int cameraScanProgressBarVISIBLEViewINVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoading = false;

        // 0xc covers bit 0x4 from setIsLoading and bit 0x8 from invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {

                    // Worked example: isLoading null unboxes to false, so both views become
                    // INVISIBLE and keep their space in the layout; true makes both VISIBLE.
                    androidxDatabindingViewDataBindingSafeUnboxIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
                if((dirtyFlags & 0xcL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsLoading) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            // androidxDatabindingViewDataBindingSafeUnboxIsLoading ? View.VISIBLE : View.INVISIBLE
            cameraScanProgressBarVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both views share one computed value, so they always appear and disappear together.
            this.cameraScanProgressBar.setVisibility(cameraScanProgressBarVISIBLEViewINVISIBLE);
            this.cameraScanProgressTextView.setVisibility(cameraScanProgressBarVISIBLEViewINVISIBLE);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
