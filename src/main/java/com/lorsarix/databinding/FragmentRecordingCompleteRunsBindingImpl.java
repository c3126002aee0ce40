/*
 * Keeps the recording-complete screen in step with a camera status model, a transfer flag and a
 * page status. Setters and observable callbacks set bits in mDirtyFlags and ask for a rebind;
 * executeBindings later takes and clears those bits and pushes only the affected values into
 * views. The model is read as a chain of three observables: the transfer model holder, its
 * download percentage and its remaining-time text. Each is registered under its own local field
 * id, so a change anywhere in the chain marks the right bits. An included camera-status layout is
 * a child binding that is invalidated, checked, given the lifecycle owner and executed along with
 * this one.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorsarix.BR;

public class FragmentRecordingCompleteRunsBindingImpl extends FragmentRecordingCompleteRunsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One included layout: slot 0, the root, contains layout_item_insta_camera_status, whose
        // binding lands at index 5 of the 7-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_item_insta_camera_status"},
            new int[] {5},
            new int[] {com.lorsarix.R.layout.layout_item_insta_camera_status});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is located by its id and stored at index 6. No expression in executeBindings
        // touches it.
        sViewsWithIds.put(com.lorsarix.R.id.fragmentRunTransferToolbar, 6);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Child binding for the included status row. This binding forwards the model, the enabled
     * state, invalidation and the lifecycle owner to it.
     */
    @NonNull
    private final com.lorsarix.databinding.LayoutItemInstaCameraStatusBinding mboundView01;

    public FragmentRecordingCompleteRunsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 7-element array, indexed as in the
        // casts of the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRecordingCompleteRunsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves observable slots 0 to 2, the ids used by updateRegistration in
        // executeBindings and switched on in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.core.utils.widget.TextViewCustom) bindings[4]
            , (com.core.utils.widget.EmptyPageView) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag mapBindings used to find each tagged view. The toolbar, found by id, is
        // left alone.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.lorsarix.databinding.LayoutItemInstaCameraStatusBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        this.progressBar.setTag(null);
        this.progressBarLayout.setTag(null);
        this.remainingTime.setTag(null);
        this.runCompleteStatusPage.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings writes every view, including the
        // one-time setEnabled on the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit. Every mask tested in executeBindings includes it,
                // so this one bit stands for all variables and observables.
                mDirtyFlags = 0x80L;
        }
        // The child keeps its own dirty flags, so it must be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending if this binding has dirty bits or the child does. A parent with no
            // changes of its own still returns true while the child waits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Lets generic code set variables by BR id. An id this layout does not declare returns
        // false without touching any state.
        if (BR.model == variableId) {
            setModel((com.allaNor.siteView.camera.entity.CameraStatusModel) variable);
        }
        else if (BR.transferring == variableId) {
            setTransferring((java.lang.Boolean) variable);
        }
        else if (BR.status == variableId) {
            setStatus((com.core.widget.emptyPage.BaseStatus) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.allaNor.siteView.ui.create.transfer.interfaces.RunTransferInteractionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.allaNor.siteView.camera.entity.CameraStatusModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 marks the model. It feeds masks 0x88, 0x8d, 0x8e and 0x8f, so a new model
            // re-reads the whole observable chain and the child's model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setTransferring(@Nullable Boolean Transferring) {
        this.mTransferring = Transferring;
        synchronized(this) {
            // Bit 0x10 drives only the visibility of the progress layout, through mask 0x90.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.transferring);
        super.requestRebind();
    }
    public void setStatus(@Nullable com.core.widget.emptyPage.BaseStatus Status) {
        this.mStatus = Status;
        synchronized(this) {
            // Bit 0x20 drives only the empty-page status, through mask 0xa0.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    public void setListener(@Nullable com.allaNor.siteView.ui.create.transfer.interfaces.RunTransferInteractionListener Listener) {
        this.mListener = Listener;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child binding observes with the same owner as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the percentage, 1 the
        // remaining-time text, 2 the transfer-model holder. Each handler only sets a dirty bit.
        // Returning true is what makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelRunTransferModelDownloadProgressPercentage((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelRunTransferModelDownloadingProgressTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelRunTransferModel((androidx.databinding.ObservableField<com.allaNor.siteView.ui.create.transfer.entity.RunTransferModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelRunTransferModelDownloadProgressPercentage(androidx.databinding.ObservableInt ModelRunTransferModelDownloadProgressPercentage, int fieldId) {
        // BR._all means the observable's whole value changed. Other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 refreshes only the progress bar values, through mask 0x8d.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRunTransferModelDownloadingProgressTime(androidx.databinding.ObservableField<java.lang.String> ModelRunTransferModelDownloadingProgressTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 re-runs only the remaining-time branch, through mask 0x8e.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRunTransferModel(androidx.databinding.ObservableField<com.allaNor.siteView.ui.create.transfer.entity.RunTransferModel> ModelRunTransferModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is in both 0x8d and 0x8e, so swapping the held transfer model
                    // re-reads both the percentage and the time observables.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock. A setter that runs during this pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelRunTransferModelDownloadingProgressTimeGet = null;
        com.allaNor.siteView.camera.entity.CameraStatusModel model = mModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxTransferring = false;
        java.lang.Boolean transferring = mTransferring;
        com.core.widget.emptyPage.BaseStatus status = mStatus;
        int androidxDatabindingViewDataBindingSafeUnboxTransferringViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt modelRunTransferModelDownloadProgressPercentage = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelRunTransferModelDownloadProgressPercentageInt0Int100Boolean0 = false;
        androidx.databinding.ObservableField<com.allaNor.siteView.ui.create.transfer.entity.RunTransferModel> modelRunTransferModel = null;
        int modelRunTransferModelDownloadProgressPercentageInt0 = 0;
        com.allaNor.siteView.ui.create.transfer.entity.RunTransferModel modelRunTransferModel1 = null;
        androidx.databinding.ObservableField<java.lang.String> modelRunTransferModelDownloadingProgressTime = null;

        // 0x8f covers the model bit, the three observable bits and the full-refresh bit. Each
        // local starts as null or 0, so a null model or holder leaves percentage 0 and no text.
        if ((dirtyFlags & 0x8fL) != 0) {


                if (model != null) {
                    // read model.runTransferModel
                    modelRunTransferModel = model.getRunTransferModel();
                }
                // Re-registering on every pass follows whichever holder the current model returns.
                // A null argument drops the earlier listener for slot 2.
                updateRegistration(2, modelRunTransferModel);


                if (modelRunTransferModel != null) {
                    // read model.runTransferModel.get()
                    modelRunTransferModel1 = modelRunTransferModel.get();
                }

                // 0x8d leaves out the time bit 0x2, so a remaining-time tick does not re-read the
                // percentage.
                if((dirtyFlags & 0x8dL) != 0) {
                    if (modelRunTransferModel1 != null) {
                        // read model.runTransferModel.get().downloadProgressPercentage
                        modelRunTransferModelDownloadProgressPercentage = modelRunTransferModel1.getDownloadProgressPercentage();
                    }
                    updateRegistration(0, modelRunTransferModelDownloadProgressPercentage);


                    // For example, percentage 45 gives progress 45 and a determinate bar.
                    // Percentage 0, or a missing model, gives 0 and an indeterminate bar.
                    if (modelRunTransferModelDownloadProgressPercentage != null) {
                        // read model.runTransferModel.get().downloadProgressPercentage.get()
                        modelRunTransferModelDownloadProgressPercentageInt0 = modelRunTransferModelDownloadProgressPercentage.get();
                    }


                    // read model.runTransferModel.get().downloadProgressPercentage.get() == 0
                    androidxDatabindingViewDataBindingSafeUnboxModelRunTransferModelDownloadProgressPercentageInt0Int100Boolean0 = (modelRunTransferModelDownloadProgressPercentageInt0) == (0);
                }
                // 0x8e leaves out the percentage bit 0x1, so a percentage update does not re-read
                // the time text.
                if((dirtyFlags & 0x8eL) != 0) {
                    if (modelRunTransferModel1 != null) {
                        // read model.runTransferModel.get().downloadingProgressTime
                        modelRunTransferModelDownloadingProgressTime = modelRunTransferModel1.getDownloadingProgressTime();
                    }
                    // Slot 1 follows the time observable of the current transfer model. Passing
                    // null, when there is no model, drops the previous listener.
                    updateRegistration(1, modelRunTransferModelDownloadingProgressTime);


                    if (modelRunTransferModelDownloadingProgressTime != null) {
                        // read model.runTransferModel.get().downloadingProgressTime.get()
                        modelRunTransferModelDownloadingProgressTimeGet = modelRunTransferModelDownloadingProgressTime.get();
                    }
                }
        }
        // safeUnbox turns a null transferring into false, which hides the progress layout with
        // GONE. Only true shows it.
        if ((dirtyFlags & 0x90L) != 0) {



                // read safeUnbox(transferring)
                androidxDatabindingViewDataBindingSafeUnboxTransferring = androidx.databinding.ViewDataBinding.safeUnbox(transferring);
            if((dirtyFlags & 0x90L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxTransferring) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read safeUnbox(transferring) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxTransferringViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxTransferring) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x80L) != 0) {

            // Set only on a full refresh, to the constant false. No setter in this binding changes
            // it.
            this.mboundView01.setEnabled(false);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // Hands the same model instance to the child, which binds it when executeBindingsOn
            // runs below.
            this.mboundView01.setModel(model);
        }
        // Both values come from one percentage read, so the bar's mode and progress always agree.
        if ((dirtyFlags & 0x8dL) != 0) {

            this.progressBar.setIndeterminate(androidxDatabindingViewDataBindingSafeUnboxModelRunTransferModelDownloadProgressPercentageInt0Int100Boolean0);
            this.progressBar.setProgress(modelRunTransferModelDownloadProgressPercentageInt0);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.progressBarLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxTransferringViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8eL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainingTime, modelRunTransferModelDownloadingProgressTimeGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // A static method on EmptyPageView applies the status. A null status is passed through
            // as is.
            com.core.utils.widget.EmptyPageView.bindingSetStatus(this.runCompleteStatusPage, status);
        }
        // Runs the child's pending bindings after this binding's views are set, so the child sees
        // the model set just above.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
