/*
 * Shows the create-run control of empty_state_layout only while the model's cameraStatus
 * observable holds CONNECTED, and hides it with GONE otherwise. The binding watches two sources:
 * replacing the model sets bit 0x2, and a change inside its cameraStatus field sets bit 0x1
 * through onFieldChange. executeBindings then reads the model, re-registers on its current
 * cameraStatus field and recomputes the visibility. invalidateAll sets bit 0x4 so the first pass
 * runs in full.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;
import com.lorsarix.R;
import com.allaNor.siteView.camera.entity.status.CameraStatus;

public class EmptyStateLayoutBindingImpl extends EmptyStateLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions take slots 2 to 5. Slot 0 is the root and slot 1 is
        // createRun.
        sViewsWithIds.put(R.id.run_state_image, 2);
        sViewsWithIds.put(R.id.textViewCustom3, 3);
        sViewsWithIds.put(R.id.plus, 4);
        sViewsWithIds.put(R.id.run_date, 5);
    }
    // views
    @NonNull
    private final com.core.utils.widget.ConstraintCustom mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public EmptyStateLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EmptyStateLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 is reserved for the model's cameraStatus ObservableField,
        // which is registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (com.core.utils.widget.ImageViewCustom) bindings[4]
            , (com.core.utils.widget.TextViewCustom) bindings[5]
            , (com.core.utils.widget.ImageViewCustom) bindings[2]
            , (com.core.utils.widget.TextViewCustom) bindings[3]
            );
        this.createRun.setTag(null);
        this.mboundView0 = (com.core.utils.widget.ConstraintCustom) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is the full-pass bit. executeBindings tests mask 0x7, so this bit
                // triggers the same work as a field or model change.
                mDirtyFlags = 0x4L;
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
        if (BR.model == variableId) {
            // A value that is not a CameraStatusModel throws ClassCastException at the cast. An
            // unknown id returns false.
            setModel((com.allaNor.siteView.camera.entity.CameraStatusModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.allaNor.siteView.camera.entity.CameraStatusModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, so any other id is ignored and returns false.
                return onChangeModelCameraStatus((androidx.databinding.ObservableField<com.allaNor.siteView.camera.entity.status.CameraStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCameraStatus(androidx.databinding.ObservableField<com.allaNor.siteView.camera.entity.status.CameraStatus> ModelCameraStatus, int fieldId) {
        // Any property change on the field counts, and returning true tells the library that a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass dirties the next one.
            mDirtyFlags = 0;
        }
        com.allaNor.siteView.camera.entity.CameraStatusModel model = mModel;
        androidx.databinding.ObservableField<com.allaNor.siteView.camera.entity.status.CameraStatus> modelCameraStatus = null;
        com.allaNor.siteView.camera.entity.status.CameraStatus modelCameraStatusGet = null;

        boolean modelCameraStatusGetCameraStatusCONNECTED = false;
        int modelCameraStatusGetCameraStatusCONNECTEDViewVISIBLEViewGONE = 0;

        // Runs when cameraStatus changed (0x1), the model was replaced (0x2) or a full pass was
        // requested (0x4).
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (model != null) {
                        // read model.cameraStatus
                        modelCameraStatus = model.getCameraStatus();
                    }
                // Runs even when the model is null, so that slot 0 moves to the new field or stops
                // watching the previous one. Without this, the view could follow an old model's
                // status.
                updateRegistration(0, modelCameraStatus);


                if (modelCameraStatus != null) {
                    // read model.cameraStatus.get()
                    modelCameraStatusGet = modelCameraStatus.get();
                }


                // read model.cameraStatus.get() == CameraStatus.CONNECTED
                modelCameraStatusGetCameraStatusCONNECTED = (modelCameraStatusGet) == (CameraStatus.CONNECTED);
            if((dirtyFlags & 0x7L) != 0) {
                if(modelCameraStatusGetCameraStatusCONNECTED) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.cameraStatus.get() == CameraStatus.CONNECTED ? View.VISIBLE : View.GONE
                modelCameraStatusGetCameraStatusCONNECTEDViewVISIBLEViewGONE = ((modelCameraStatusGetCameraStatusCONNECTED) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // createRun is the only view here driven by data. The other views keep their layout
            // values.
            this.createRun.setVisibility(modelCameraStatusGetCameraStatusCONNECTEDViewVISIBLEViewGONE);
        }
    }
}
