/*
 * Binds the record-run-video fragment layout to four variables (a camera status model, an
 * empty-page status, a listener and plan info) and to the observable fields nested inside the
 * model. Setters and observable callbacks set bits in mDirtyFlags, and executeBindings later
 * snapshots and clears those bits and updates only the views whose mask overlaps them. The camera
 * status value decides which progress, recording, waiting, reconnect and error views show, while
 * nested observable fields supply the timer, storage and title text. Click and touch callbacks
 * forward to the listener as it stands when the event fires. The included camera-status binding is
 * invalidated, rebound and given the lifecycle owner together with this one.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;
import com.lorsarix.R;

/**
 * Implements both callback Listener interfaces so that each OnClickListener or OnTouchListener
 * wrapper built in the constructor routes back here with its source id, into
 * _internalCallbackOnClick or _internalCallbackOnTouch.
 */
@SuppressWarnings("unchecked")
public class FragmentRecordRunVideoBindingImpl extends FragmentRecordRunVideoBinding implements com.lorsarix.generated.callback.OnClickListener.Listener, com.lorsarix.generated.callback.OnTouchListener.Listener {

    /**
     * Describes a 28-slot bindings array in which the root (slot 0) includes the camera status
     * item layout, whose binding object lands in slot 19.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expressions to slots 20 through 27, so mapBindings
     * still captures them for the base class fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 28 here must match the slot count passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"layout_item_insta_camera_status"},
            new int[] {19},
            new int[] {R.layout.layout_item_insta_camera_status});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recordingCardContainer, 20);
        sViewsWithIds.put(R.id.siteViewRecordingAppBarLayout, 21);
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.siteViewTitleCardConstraint, 23);
        sViewsWithIds.put(R.id.siteViewTitleCardTitleEditLayout, 24);
        sViewsWithIds.put(R.id.cell_long_text_imageView, 25);
        sViewsWithIds.put(R.id.siteViewPositionCardConstraint, 26);
        sViewsWithIds.put(R.id.siteViewPositionCardTitleLayout, 27);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slot 1 container; it is the only view given the touch callback (source id 1).
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback28;
    /**
     * Source ids: mCallback22 is touch id 1, and mCallback23 to mCallback28 are click ids 2 to 7
     * in order; the switch in _internalCallbackOnClick relies on this numbering.
     */
    private final android.view.View.OnTouchListener mCallback22;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback25;

    /**
     * mapBindings walks the inflated root and fills the 28-slot array that the private constructor
     * unpacks.
     */
    public FragmentRecordRunVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to super is the number of local observable ids, 0 through 5, that onFieldChange
     * handles.
     */
    private FragmentRecordRunVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.core.utils.widget.ImageViewCustom) bindings[25]
            , (com.core.utils.widget.TextViewCustom) bindings[16]
            , (com.lorsarix.databinding.LayoutItemInstaCameraStatusBinding) bindings[19]
            , (com.core.utils.widget.TextViewCustom) bindings[9]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (com.core.utils.widget.EmptyPageView) bindings[17]
            , (com.core.utils.widget.EditTextCustom) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (com.core.utils.widget.ConstraintCustom) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (com.core.utils.widget.TextViewCustom) bindings[27]
            , (com.google.android.material.appbar.AppBarLayout) bindings[21]
            , (com.core.utils.widget.TextViewCustom) bindings[5]
            , (com.core.utils.widget.TextViewCustom) bindings[3]
            , (com.core.utils.widget.ButtonCustom) bindings[7]
            , (com.core.utils.widget.TextViewCustom) bindings[4]
            , (com.core.utils.widget.ButtonCustom) bindings[6]
            , (com.core.utils.widget.TextViewCustom) bindings[2]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.core.utils.widget.ConstraintCustom) bindings[23]
            , (com.core.utils.widget.ConstraintCustom) bindings[24]
            , (com.core.utils.widget.TextViewCustom) bindings[11]
            , (com.core.utils.widget.PlanRunScreenshotViewer) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            );
        // Clears the tags on bound views once mapBindings has located them, leaving each tag free.
        this.editPositionTextView.setTag(null);
        // Marks include2 as nested in this binding so it rebinds as part of this one.
        setContainedBinding(this.include2);
        this.loadingText.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar.setTag(null);
        this.runRecordingErrorView.setTag(null);
        this.runTitleEditTextView.setTag(null);
        this.siteViewPositionCard.setTag(null);
        this.siteViewPositionCardTitleEditLayout.setTag(null);
        this.siteViewRecordingErrorSubtitle.setTag(null);
        this.siteViewRecordingErrorTitle.setTag(null);
        this.siteViewRecordingReconnect.setTag(null);
        this.siteViewRecordingSize.setTag(null);
        this.siteViewRecordingStopButton.setTag(null);
        this.siteViewRecordingTimer.setTag(null);
        this.siteViewRecordingWaiting.setTag(null);
        this.siteViewTitleCard.setTag(null);
        this.siteViewTitleCardTitleLayout.setTag(null);
        this.tileImageView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback27 = new com.lorsarix.generated.callback.OnClickListener(this, 6);
        // Each wrapper keeps this instance and its source id; no listener is attached to a view
        // until the first executeBindings pass with bit 0x400.
        mCallback23 = new com.lorsarix.generated.callback.OnClickListener(this, 2);
        mCallback28 = new com.lorsarix.generated.callback.OnClickListener(this, 7);
        mCallback24 = new com.lorsarix.generated.callback.OnClickListener(this, 3);
        mCallback25 = new com.lorsarix.generated.callback.OnClickListener(this, 4);
        mCallback26 = new com.lorsarix.generated.callback.OnClickListener(this, 5);
        mCallback22 = new com.lorsarix.generated.callback.OnTouchListener(this, 1);
        // Must run after the callbacks are built, because the 0x400 pass it schedules attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, replacing the all-ones start value with just 0x400;
                // every mask in executeBindings contains 0x400, so the next pass updates every
                // view and attaches every listener.
                mDirtyFlags = 0x400L;
        }
        // The include keeps its own dirty flags, so it is invalidated separately to redraw fully
        // as well.
        include2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one for a variable with no view to update, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so callers waiting for this binding
        // also wait for the include.
        if (include2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves everything unchanged and returns false; a value of the wrong type
        // for a known id throws ClassCastException at the cast.
        if (BR.model == variableId) {
            setModel((com.allaNor.siteView.camera.entity.CameraStatusModel) variable);
        }
        else if (BR.status == variableId) {
            setStatus((com.core.widget.emptyPage.BaseStatus) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.allaNor.siteView.ui.create.record.listener.RunCreateListener) variable);
        }
        else if (BR.plan_info == variableId) {
            setPlanInfo((com.allaNor.siteView.dto.PlanRunInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.allaNor.siteView.camera.entity.CameraStatusModel Model) {
        // Each setter stores the value, sets its dirty bit under the lock, notifies observers of
        // this binding and schedules a rebind; the field is written before the bit so the pass
        // that sees the bit reads the new value.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x40 is part of every model-derived mask (0x47d, 0x450, 0x440 and the text
            // masks), so a new model refreshes all visibilities, all texts and the include's
            // model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable com.core.widget.emptyPage.BaseStatus Status) {
        this.mStatus = Status;
        synchronized(this) {
            // Bit 0x80 appears only in mask 0x480, which updates the error view's status.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.allaNor.siteView.ui.create.record.listener.RunCreateListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x100 is in no executeBindings mask; the callbacks read mListener when an event
            // fires, so a new listener needs no view update.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setPlanInfo(@Nullable com.allaNor.siteView.dto.PlanRunInfo PlanInfo) {
        this.mPlanInfo = PlanInfo;
        synchronized(this) {
            // Bit 0x200 appears only in mask 0x600, which hands planInfo to the screenshot viewer.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.plan_info);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Propagates the owner to the include so its bindings follow the same lifecycle.
        include2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map to dirty bits as: 0 recording time to 0x1, 1 include to 0x2, 2 used
        // storage to 0x4, 3 run create model to 0x8, 4 camera status to 0x10, 5 run title to 0x20;
        // any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelRunCreateModelRecordingTime((androidx.databinding.ObservableField<com.core.utils.widget.model.TextProvider>) object, fieldId);
            case 1 :
                return onChangeInclude2((com.lorsarix.databinding.LayoutItemInstaCameraStatusBinding) object, fieldId);
            case 2 :
                return onChangeModelRunCreateModelUsedCameraStorage((androidx.databinding.ObservableField<com.core.utils.widget.model.TextProvider>) object, fieldId);
            case 3 :
                return onChangeModelRunCreateModel((androidx.databinding.ObservableField<com.allaNor.siteView.ui.create.record.entity.RunCreateModel>) object, fieldId);
            case 4 :
                return onChangeModelCameraStatus((androidx.databinding.ObservableField<com.allaNor.siteView.camera.entity.status.CameraStatus>) object, fieldId);
            case 5 :
                return onChangeModelRunCreateModelRunTitle((androidx.databinding.ObservableField<com.core.utils.widget.model.TextProvider>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelRunCreateModelRecordingTime(androidx.databinding.ObservableField<com.core.utils.widget.model.TextProvider> ModelRunCreateModelRecordingTime, int fieldId) {
        // Only BR._all (whole-object change) marks dirty; other property ids are ignored and
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude2(com.lorsarix.databinding.LayoutItemInstaCameraStatusBinding Include2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in no executeBindings mask; the include refreshes its own views
                    // through executeBindingsOn at the end of each pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRunCreateModelUsedCameraStorage(androidx.databinding.ObservableField<com.core.utils.widget.model.TextProvider> ModelRunCreateModelUsedCameraStorage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRunCreateModel(androidx.databinding.ObservableField<com.allaNor.siteView.ui.create.record.entity.RunCreateModel> ModelRunCreateModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCameraStatus(androidx.databinding.ObservableField<com.allaNor.siteView.camera.entity.status.CameraStatus> ModelCameraStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRunCreateModelRunTitle(androidx.databinding.ObservableField<com.core.utils.widget.model.TextProvider> ModelRunCreateModelRunTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step, so changes arriving while views are
        // updated set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals so the whole pass uses one consistent set of values
        // even if a setter runs meanwhile.
        com.allaNor.siteView.camera.entity.CameraStatusModel model = mModel;
        com.core.widget.emptyPage.BaseStatus status = mStatus;
        com.allaNor.siteView.dto.PlanRunInfo planInfo = mPlanInfo;
        androidx.databinding.ObservableField<com.allaNor.siteView.ui.create.record.entity.RunCreateModel> runCreateModel = null;
        com.allaNor.siteView.ui.create.record.entity.RunCreateModel runCreateModelGet = null;
        androidx.databinding.ObservableField<com.core.utils.widget.model.TextProvider> runCreateModelRecordingTime = null;
        androidx.databinding.ObservableField<com.core.utils.widget.model.TextProvider> runCreateModelUsedCameraStorage = null;
        androidx.databinding.ObservableField<com.core.utils.widget.model.TextProvider> runCreateModelRunTitle = null;
        com.core.utils.widget.model.TextProvider runCreateModelRecordingTimeGetText = null;
        com.core.utils.widget.model.TextProvider runCreateModelUsedCameraStorageGetText = null;
        com.core.utils.widget.model.TextProvider runCreateModelRunTitleGetText = null;
        androidx.databinding.ObservableField<com.allaNor.siteView.camera.entity.status.CameraStatus> cameraStatus = null;
        com.allaNor.siteView.camera.entity.status.CameraStatus cameraStatusGet = null;
        boolean cameraStatusRECORDING = false;
        boolean cameraStatusRECORDING1 = false;
        boolean cameraStatusCONNECTING = false;
        boolean cameraStatusPROCESSING = false;
        boolean cameraStatusDISCONNECTED = false;
        boolean cameraStatusCONNECTED = false;
        int progressBarVisibility = 0;
        int recordingControlsVisibility = 0;
        int recordingCardsVisibility = 0;
        int errorViewVisibility = 0;
        int reconnectVisibility = 0;
        int waitingVisibility = 0;

        // Mask 0x47d covers every bit that derives from the model: the model itself, its two
        // observables and the three nested text fields, plus 0x400.
        if ((dirtyFlags & 0x47dL) != 0) {


            // Mask 0x46d: the model, the run create model or any of its three text fields changed,
            // so the chain is re-read from the model down.
            if ((dirtyFlags & 0x46dL) != 0) {
                    if (model != null) {
                        // read model.runCreateModel
                        runCreateModel = model.getRunCreateModel();
                    }
                    // Re-points the listener for local id 3 at the current observable, or detaches
                    // it when the model or its field is null, so later changes to the old object
                    // stop marking this binding dirty.
                    updateRegistration(3, runCreateModel);


                    if (runCreateModel != null) {
                        // read model.runCreateModel.get()
                        runCreateModelGet = runCreateModel.get();
                    }


                    // Mask 0x449 is model, run create model or recording time; a change to storage
                    // or title alone skips this re-read.
                    if ((dirtyFlags & 0x449L) != 0) {
                        if (runCreateModelGet != null) {
                            // read model.runCreateModel.get().recordingTime
                            runCreateModelRecordingTime = runCreateModelGet.getRecordingTime();
                        }
                        // Registered even when null, so swapping in a new run create model moves
                        // the listener off the old recording-time field.
                        updateRegistration(0, runCreateModelRecordingTime);
                        if (runCreateModelRecordingTime != null) {
                            // read model.runCreateModel.get().recordingTime.get()
                            runCreateModelRecordingTimeGetText = runCreateModelRecordingTime.get();
                        }
                    }


                    // Mask 0x44c is model, run create model or used storage.
                    if ((dirtyFlags & 0x44cL) != 0) {
                        if (runCreateModelGet != null) {
                            // read model.runCreateModel.get().usedCameraStorage
                            runCreateModelUsedCameraStorage = runCreateModelGet.getUsedCameraStorage();
                        }
                        updateRegistration(2, runCreateModelUsedCameraStorage);
                        if (runCreateModelUsedCameraStorage != null) {
                            // read model.runCreateModel.get().usedCameraStorage.get()
                            runCreateModelUsedCameraStorageGetText = runCreateModelUsedCameraStorage.get();
                        }
                    }


                    // Mask 0x468 is model, run create model or run title.
                    if ((dirtyFlags & 0x468L) != 0) {
                        if (runCreateModelGet != null) {
                            // read model.runCreateModel.get().runTitle
                            runCreateModelRunTitle = runCreateModelGet.getRunTitle();
                        }
                        updateRegistration(5, runCreateModelRunTitle);
                        if (runCreateModelRunTitle != null) {
                            // read model.runCreateModel.get().runTitle.get()
                            runCreateModelRunTitleGetText = runCreateModelRunTitle.get();
                        }
                    }
            }
            // Mask 0x450 is model or camera status; the visibility values below are computed only
            // inside this block and keep their zero defaults otherwise.
            if ((dirtyFlags & 0x450L) != 0) {

                    if (model != null) {
                        // read model.cameraStatus
                        cameraStatus = model.getCameraStatus();
                    }
                    // Local id 4 tracks the camera status observable; its changes set bit 0x10 and
                    // rerun this block.
                    updateRegistration(4, cameraStatus);


                    if (cameraStatus != null) {
                        // read model.cameraStatus.get()
                        cameraStatusGet = cameraStatus.get();
                    }


                    // Identity comparisons: when the model, its observable or its value is null,
                    // all five flags are false.
                    cameraStatusDISCONNECTED = (cameraStatusGet) == (com.allaNor.siteView.camera.entity.status.CameraStatus.DISCONNECTED);
                    cameraStatusCONNECTING = (cameraStatusGet) == (com.allaNor.siteView.camera.entity.status.CameraStatus.CONNECTING);
                    cameraStatusPROCESSING = (cameraStatusGet) == (com.allaNor.siteView.camera.entity.status.CameraStatus.PROCESSING);
                    cameraStatusRECORDING = (cameraStatusGet) == (com.allaNor.siteView.camera.entity.status.CameraStatus.RECORDING);
                    cameraStatusCONNECTED = (cameraStatusGet) == (com.allaNor.siteView.camera.entity.status.CameraStatus.CONNECTED);

                // read !model.cameraStatus.get() == CameraStatus.RECORDING
                cameraStatusRECORDING1 = !cameraStatusRECORDING;

                // Worked cases: RECORDING gives progress INVISIBLE, controls VISIBLE, cards
                // VISIBLE, error GONE, reconnect INVISIBLE, waiting GONE; a null status gives
                // INVISIBLE, INVISIBLE, GONE, VISIBLE, INVISIBLE, GONE.
                progressBarVisibility = ((cameraStatusCONNECTING) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                recordingControlsVisibility = ((cameraStatusRECORDING) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                recordingCardsVisibility = ((cameraStatusRECORDING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // the error view is hidden while recording or processing
                errorViewVisibility = ((cameraStatusRECORDING || cameraStatusPROCESSING) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // Example: DISCONNECTED shows the reconnect button and error texts, and CONNECTING
                // shows them along with the progress bar.
                reconnectVisibility = ((cameraStatusCONNECTING || cameraStatusDISCONNECTED) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                waitingVisibility = ((cameraStatusPROCESSING || cameraStatusCONNECTED) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Only the full-invalidate bit attaches listeners, so they are set once per invalidateAll
        // rather than on every change.
        if ((dirtyFlags & 0x400L) != 0) {

            this.editPositionTextView.setOnClickListener(mCallback28);
            this.mboundView1.setOnTouchListener(mCallback22);
            this.runTitleEditTextView.setOnClickListener(mCallback26);
            this.siteViewPositionCardTitleEditLayout.setOnClickListener(mCallback27);
            this.siteViewRecordingReconnect.setOnClickListener(mCallback24);
            this.siteViewRecordingStopButton.setOnClickListener(mCallback23);
            this.siteViewTitleCard.setOnClickListener(mCallback25);
        }
        // Uses the same mask as the computation block, so the zero defaults are never written to
        // views.
        if ((dirtyFlags & 0x450L) != 0) {

            // The included camera status item is enabled in every state except RECORDING.
            this.include2.setEnabled(cameraStatusRECORDING1);
            this.loadingText.setVisibility(waitingVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
            this.runRecordingErrorView.setVisibility(errorViewVisibility);
            this.siteViewPositionCard.setVisibility(recordingCardsVisibility);
            this.siteViewRecordingErrorSubtitle.setVisibility(reconnectVisibility);
            this.siteViewRecordingErrorTitle.setVisibility(reconnectVisibility);
            this.siteViewRecordingReconnect.setVisibility(reconnectVisibility);
            this.siteViewRecordingSize.setVisibility(recordingControlsVisibility);
            this.siteViewRecordingStopButton.setVisibility(recordingControlsVisibility);
            this.siteViewRecordingTimer.setVisibility(recordingControlsVisibility);
            this.siteViewRecordingWaiting.setVisibility(waitingVisibility);
            this.siteViewTitleCard.setVisibility(recordingCardsVisibility);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            // Passes the whole model to the include, which binds it on its own pass.
            this.include2.setModel(model);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            // The status is handed to the error view on every status change, even while that view
            // is GONE.
            com.core.utils.widget.EmptyPageView.bindingSetStatus(this.runRecordingErrorView, status);
        }
        if ((dirtyFlags & 0x44cL) != 0) {

            // When the model or any step of the chain is null, a null TextProvider is passed.
            com.core.utils.widget.ext.TextProviderExtKt.setText(this.siteViewRecordingSize, runCreateModelUsedCameraStorageGetText);
        }
        if ((dirtyFlags & 0x449L) != 0) {

            // The recording timer text follows the same null path as the size text.
            com.core.utils.widget.ext.TextProviderExtKt.setText(this.siteViewRecordingTimer, runCreateModelRecordingTimeGetText);
        }
        if ((dirtyFlags & 0x468L) != 0) {

            com.core.utils.widget.ext.TextProviderExtKt.setText(this.siteViewTitleCardTitleLayout, runCreateModelRunTitleGetText);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // planInfo may be null, since setPlanInfo accepts null.
            com.core.utils.widget.PlanRunScreenshotViewer.setPlan(this.tileImageView, planInfo);
        }
        // Runs last, after include2.setModel, so the include binds the model set in this same
        // pass.
        executeBindingsOn(include2);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
        // Source id 2 is the stop button.
        case 2: {
        com.allaNor.siteView.ui.create.record.listener.RunCreateListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onStopRecordingClicked();
        }
        break;
        }
        // Source id 3 is the reconnect button.
        case 3: {
        com.allaNor.siteView.ui.create.record.listener.RunCreateListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onReconnectPressed();
        }
        break;
        }
        // Source id 7 is the edit-position text view.
        case 7: {
        com.allaNor.siteView.ui.create.record.listener.RunCreateListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onChangePosition();
        }
        break;
        }
        // Source id 4 is the title card.
        case 4: {
        boolean listenerJavaLangObjectNull = false;
        com.allaNor.siteView.ui.create.record.listener.RunCreateListener listener = mListener;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onChangeTitleClicked();
        }
        break;
        }
        // Source id 5 is the run title edit text view.
        case 5: {
        boolean listenerJavaLangObjectNull = false;
        com.allaNor.siteView.ui.create.record.listener.RunCreateListener listener = mListener;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onChangeTitleClicked();
        }
        break;
        }
        // Source id 6 is the position card title edit layout.
        case 6: {
        com.allaNor.siteView.ui.create.record.listener.RunCreateListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onChangePosition();
        }
        break;
        }
        default:
            break;
        }
    }
    @Override
    public final boolean _internalCallbackOnTouch(int sourceId , android.view.View callbackArg_0, android.view.MotionEvent callbackArg_1) {
        boolean listenerJavaLangObjectNull = false;
        com.allaNor.siteView.ui.create.record.listener.RunCreateListener listener = mListener;
        boolean listenerOnRootViewTouched = false;
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listenerOnRootViewTouched = listener.onRootViewTouched();
            return listenerOnRootViewTouched;
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
