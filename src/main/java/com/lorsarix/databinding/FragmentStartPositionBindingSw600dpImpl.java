/*
 * Binds the same seven variables to a smaller set of bound views in a layout that also includes
 * the map. It uses the same setter bits and the same 0x100 refresh bit as its sibling in this
 * package. Here checkingGpsButton and constraint are passed as null, and the change-layer text and
 * layer area are found only by id. As a result, isGpsChecking drives only the progress bar and
 * isBadRun only the start button's text. Setters mark bits and request a rebind, executeBindings
 * takes and clears the bits under the lock and writes matching views, and then the map's bindings
 * run.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentStartPositionBindingSw600dpImpl extends FragmentStartPositionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The binding array has sixteen slots. The ConstraintLayout at index 1 holds the
        // content_map include, whose binding lands at index 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1,
            new String[] {"content_map"},
            new int[] {7},
            new int[] {R.layout.content_map});
        // Ids fill indexes 8 to 15. This includes the layer area and change-layer text, which
        // therefore get no updates in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_runs_toolbar, 8);
        sViewsWithIds.put(R.id.layer_layout, 9);
        sViewsWithIds.put(R.id.layer_name, 10);
        sViewsWithIds.put(R.id.change_layer_text, 11);
        sViewsWithIds.put(R.id.outdoor_layout, 12);
        sViewsWithIds.put(R.id.outdoorTitle, 13);
        sViewsWithIds.put(R.id.switch_outdoor, 14);
        sViewsWithIds.put(R.id.targetView, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The ConstraintLayout at index 1 is kept here because the base class's constraint slot
     * receives null in this layout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentStartPositionBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentStartPositionBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third and fifth arguments are null, so checkingGpsButton and constraint read as null
        // on this binding. The other casts must match their slots, such as the ContentMapBinding
        // at 7.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (com.core.utils.widget.TextViewCustom) bindings[11]
            , null
            , (android.widget.ProgressBar) bindings[6]
            , null
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.core.utils.widget.TextViewCustom) bindings[10]
            , (com.lorsarix.databinding.ContentMapBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.core.utils.widget.TextViewCustom) bindings[13]
            , (com.core.utils.widget.ButtonCustom) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (android.view.View) bindings[15]
            );
        // Only views that carried a binding tag are reset. The id-found views at 8 to 15 are left
        // alone.
        this.bottomLayout.setTag(null);
        this.checkingGpsProgressBar.setTag(null);
        this.errorLayout.setTag(null);
        // Makes this binding the container of the included map binding, so that binding's rebind
        // requests go through this one.
        setContainedBinding(this.mapContainer);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.outdoorIcon.setTag(null);
        this.startRecording.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x100, so the first pass writes every bound
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x100 rather than ORing it. That bit sits in every mask of
                // executeBindings.
                mDirtyFlags = 0x100L;
        }
        mapContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while own bits remain, and otherwise defers to the included map binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mapContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id. A wrongly typed value throws ClassCastException at its
        // cast.
        boolean variableSet = true;
        if (BR.show_error == variableId) {
            setShowError((Boolean) variable);
        }
        else if (BR.layer == variableId) {
            setLayer((java.lang.String) variable);
        }
        else if (BR.gpsEstablished == variableId) {
            setGpsEstablished((Boolean) variable);
        }
        else if (BR.show_recording == variableId) {
            setShowRecording((Boolean) variable);
        }
        else if (BR.isGpsChecking == variableId) {
            setIsGpsChecking((Boolean) variable);
        }
        else if (BR.is_bad_run == variableId) {
            setIsBadRun((Boolean) variable);
        }
        else if (BR.is_reset == variableId) {
            setIsReset((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowError(@Nullable Boolean ShowError) {
        this.mShowError = ShowError;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.show_error);
        super.requestRebind();
    }
    @Override
    public void setLayer(@Nullable String Layer) {
        this.mLayer = Layer;
    }
    @Override
    public void setGpsEstablished(@Nullable Boolean GpsEstablished) {
        this.mGpsEstablished = GpsEstablished;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.gpsEstablished);
        super.requestRebind();
    }
    @Override
    public void setShowRecording(@Nullable Boolean ShowRecording) {
        this.mShowRecording = ShowRecording;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.show_recording);
        super.requestRebind();
    }
    @Override
    public void setIsGpsChecking(@Nullable Boolean IsGpsChecking) {
        this.mIsGpsChecking = IsGpsChecking;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isGpsChecking);
        super.requestRebind();
    }
    @Override
    public void setIsBadRun(@Nullable Boolean IsBadRun) {
        this.mIsBadRun = IsBadRun;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.is_bad_run);
        super.requestRebind();
    }
    @Override
    public void setIsReset(@Nullable Boolean IsReset) {
        this.mIsReset = IsReset;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included map binding gets the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mapContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included map binding. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMapContainer((com.lorsarix.databinding.ContentMapBinding) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all marks bit 0x1, which no view update in executeBindings tests.
     */
    private boolean onChangeMapContainer(com.lorsarix.databinding.ContentMapBinding MapContainer, int fieldId) {
        // Returns true only for BR._all. Other field ids of the included binding are not handled.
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
        // The bits are read and zeroed together under the lock, so a concurrent setter's bit is
        // either applied now or kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showError = mShowError;
        java.lang.Boolean gpsEstablished = mGpsEstablished;
        java.lang.Boolean showRecording = mShowRecording;
        int showErrorViewVISIBLEViewGONE = 0;
        java.lang.String startRecordingJavaLangStringStartRecordingResetPosition = null;
        int isGpsCheckingViewVISIBLEViewGONE = 0;
        java.lang.Boolean isGpsChecking = mIsGpsChecking;
        int gpsEstablishedViewVISIBLEViewGONE = 0;
        java.lang.Boolean isBadRun = mIsBadRun;
        int showRecordingViewVISIBLEViewGONE = 0;

        // Mask 0x102 matches either showError's 0x2 or the refresh bit 0x100. Right after
        // invalidateAll the flags are 0x100, so every block runs. With all values null, every
        // visibility becomes GONE and the button reads start_recording.
        if ((dirtyFlags & 0x102L) != 0) {
            boolean safeUnboxShowError = safeUnbox(showError);
            if (safeUnboxShowError) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            // read showError ? View.VISIBLE : View.GONE
            showErrorViewVISIBLEViewGONE = ((safeUnboxShowError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x108L) != 0) {
            boolean safeUnboxGpsEstablished = safeUnbox(gpsEstablished);
            if (safeUnboxGpsEstablished) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            // read gpsEstablished ? View.VISIBLE : View.GONE
            gpsEstablishedViewVISIBLEViewGONE = ((safeUnboxGpsEstablished) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x110L) != 0) {
            boolean safeUnboxShowRecording = safeUnbox(showRecording);
            if (safeUnboxShowRecording) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
            // read showRecording ? View.VISIBLE : View.GONE
            showRecordingViewVISIBLEViewGONE = ((safeUnboxShowRecording) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only the VISIBLE-when-checking value is computed, because startRecording's visibility is
        // not bound in this layout.
        if ((dirtyFlags & 0x120L) != 0) {
            boolean safeUnboxIsGpsChecking = safeUnbox(isGpsChecking);
            if (safeUnboxIsGpsChecking) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            // read isGpsChecking ? View.VISIBLE : View.GONE
            isGpsCheckingViewVISIBLEViewGONE = ((safeUnboxIsGpsChecking) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // null counts as false and gives start_recording. TRUE gives reset_position, looked up
        // through the button's own resources.
        if ((dirtyFlags & 0x140L) != 0) {
            boolean safeUnboxIsBadRun = safeUnbox(isBadRun);
                if((dirtyFlags & 0x140L) != 0) {
                    if(safeUnboxIsBadRun) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read isBadRun ? R.string.reset_position : R.string.start_recording
                startRecordingJavaLangStringStartRecordingResetPosition = ((safeUnboxIsBadRun) ? startRecording.getResources().getString(R.string.reset_position) : startRecording.getResources().getString(R.string.start_recording));
        }

        // Each view is written only when its mask matched this pass.
        if ((dirtyFlags & 0x110L) != 0) {
            this.bottomLayout.setVisibility(showRecordingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.checkingGpsProgressBar.setVisibility(isGpsCheckingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.errorLayout.setVisibility(showErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.outdoorIcon.setVisibility(gpsEstablishedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.startRecording.setText(startRecordingJavaLangStringStartRecordingResetPosition);
        }
        // The included map binding's pending updates run after this binding's own views are
        // written.
        executeBindingsOn(mapContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
