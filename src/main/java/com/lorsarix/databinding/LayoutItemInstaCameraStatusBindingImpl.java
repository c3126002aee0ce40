/*
 * Binds one camera status row to a CameraStatusModel, a CameraInteractionListener and an enabled
 * flag, updating the battery icon, name, storage text, status texts, progress bar, connect button
 * and outdoor icon. Setters and observable-change callbacks only set bits in mDirtyFlags under the
 * object lock and ask for a rebind. executeBindings later takes and clears those bits, reads the
 * model's observables, re-registers them under local slots 0 to 5, and writes only the views whose
 * inputs changed. The connect button's click goes through mCallback17 to _internalCallbackOnClick,
 * which reads the listener at click time, so changing the listener needs no view update.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.core.utils.widget.ext.TextProviderExtKt;
import com.core.utils.widget.model.TextProvider;
import com.lorsarix.BR;
import com.lorsarix.R;
import com.lorsarix.generated.callback.OnClickListener;
import com.allaNor.siteView.camera.entity.CameraStatusModel;
import com.allaNor.siteView.camera.entity.status.CameraStatus;
import com.allaNor.siteView.interfaces.CameraInteractionListener;
import com.allaNor.siteView.ui.create.record.entity.RunCreateModel;

public class LayoutItemInstaCameraStatusBindingImpl extends LayoutItemInstaCameraStatusBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the one view found by id into slot 10 of the bindings array, which the constructor
        // passes on as the ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_compose_layout, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback17;

    /**
     * Collects the layout's views into an 11-slot array, indices 0 to 10, and hands it to the
     * private constructor.
     */
    public LayoutItemInstaCameraStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutItemInstaCameraStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots this binding can watch, matching local ids 0 to 5
        // used by updateRegistration and onFieldChange; slot 0 of the array, the root
        // LinearLayout, is kept in this class instead of being passed up.
        super(bindingComponent, root, 6
            , (ImageViewCustom) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (CardView) bindings[6]
            , (ImageViewCustom) bindings[1]
            , (TextViewCustom) bindings[5]
            , (ProgressBar) bindings[2]
            , (TextViewCustom) bindings[7]
            , (TextViewCustom) bindings[4]
            , (AppCompatImageView) bindings[8]
            , (TextViewCustom) bindings[3]
            );
        // Clears each bound view's tag once the view has been found.
        this.batteryIcon.setTag(null);
        this.cameraConnectButton.setTag(null);
        this.cameraIcon.setTag(null);
        this.cameraName.setTag(null);
        this.cameraProgressBar.setTag(null);
        this.cameraStorage.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.outdoorIcon.setTag(null);
        this.title.setTag(null);
        // Marks the root view with this binding so the binding can be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        // Requests the first full pass so every view gets its initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x200, the full-refresh bit; every view-writing mask in
                // executeBindings (0x241, 0x250, 0x350, 0x260, 0x24c, 0x25a, 0x200) contains it,
                // so the next pass rewrites every view and also attaches the click listener.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is recorded but not yet applied; executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by BR id; an unknown id changes nothing and returns false, and a value of the
        // wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((CameraStatusModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((CameraInteractionListener) variable);
        }
        else if (BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CameraStatusModel Model) {
        // 0x40 marks the model itself as replaced; every model-derived block tests it, so a new
        // model re-reads all of its observables.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable CameraInteractionListener Listener) {
        // 0x80 is tested by no mask in executeBindings, since the listener is read only when the
        // button is clicked.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        // 0x100 feeds only the 0x350 blocks, which pick the title, name and icon colours.
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 battery icon, 1 outdoor flag, 2
        // storage text, 3 run-create model, 4 camera status, 5 camera name; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBatteryIcon((ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelRunCreateModelIsOutdoor((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeModelRunCreateModelCameraStorage((ObservableField<TextProvider>) object, fieldId);
            case 3 :
                return onChangeModelRunCreateModel((ObservableField<RunCreateModel>) object, fieldId);
            case 4 :
                return onChangeModelCameraStatus((ObservableField<CameraStatus>) object, fieldId);
            case 5 :
                return onChangeModelCameraName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBatteryIcon(ObservableInt ModelBatteryIcon, int fieldId) {
        // Only BR._all, meaning the whole observable changed, marks the row dirty. Any other id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested by the outdoor-icon mask 0x25a.
     */
    private boolean onChangeModelRunCreateModelIsOutdoor(ObservableField<Boolean> ModelRunCreateModelIsOutdoor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is tested by the storage-text mask 0x24c.
     */
    private boolean onChangeModelRunCreateModelCameraStorage(ObservableField<TextProvider> ModelRunCreateModelCameraStorage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches both the outdoor and storage blocks, since a new run-create model brings new
     * nested observables that must be re-read and re-registered.
     */
    private boolean onChangeModelRunCreateModel(ObservableField<RunCreateModel> ModelRunCreateModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds every status-dependent block: visibilities, texts, colours and the outdoor
     * icon.
     */
    private boolean onChangeModelCameraStatus(ObservableField<CameraStatus> ModelCameraStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 only refreshes the camera name text through mask 0x260.
     */
    private boolean onChangeModelCameraName(ObservableField<String> ModelCameraName, int fieldId) {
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
        // Takes and clears the pending bits under the lock, so changes arriving while views are
        // written set fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local; a null model leaves every derived value below at its default.
        CameraStatusModel model = mModel;
        String modelCameraNameGet = null;
        int modelBatteryIconGet = 0;
        TextProvider modelRunCreateModelCameraStorageGet = null;
        boolean modelRunCreateModelIsOutdoorGet = false;
        ObservableField<CameraStatus> modelCameraStatus = null;
        CameraStatus modelCameraStatusGet = null;
        boolean modelCameraStatusNotDisconnected = false;
        boolean modelCameraStatusConnected = false;
        String descriptionText = null;
        int cameraConnectButtonVisibility = 0;
        int cameraProgressBarVisibility = 0;
        int cameraIconVisibility = 0;

        // 0x37f is every input bit except the listener's 0x80.
        if ((dirtyFlags & 0x37fL) != 0) {


            // 0x241 is full refresh 0x200, new model 0x40 and battery change 0x1.
            if ((dirtyFlags & 0x241L) != 0) {
                ObservableInt modelBatteryIcon = null;

                    if (model != null) {
                        // read model.batteryIcon
                        modelBatteryIcon = model.getBatteryIcon();
                    }
                // Points slot 0 at the current battery observable so later changes to it reach
                // onFieldChange with id 0.
                updateRegistration(0, modelBatteryIcon);


                    if (modelBatteryIcon != null) {
                        // read model.batteryIcon.get()
                        modelBatteryIconGet = modelBatteryIcon.get();
                    }
            }
            // 0x25e includes status bit 0x10 because the outdoor icon also depends on whether the
            // camera is recording.
            if ((dirtyFlags & 0x25eL) != 0) {
                ObservableField<RunCreateModel> modelRunCreateModel1 = null;
                RunCreateModel modelRunCreateModel = null;

                    if (model != null) {
                        // read model.runCreateModel
                        modelRunCreateModel1 = model.getRunCreateModel();
                    }
                updateRegistration(3, modelRunCreateModel1);


                    if (modelRunCreateModel1 != null) {
                        // read model.runCreateModel.get()
                        modelRunCreateModel = modelRunCreateModel1.get();
                    }


                if ((dirtyFlags & 0x25aL) != 0) {
                    ObservableField<Boolean> modelRunCreateModelIsOutdoor = null;

                        if (modelRunCreateModel != null) {
                            // read model.runCreateModel.isOutdoor
                            modelRunCreateModelIsOutdoor = modelRunCreateModel.isOutdoor();
                        }
                    updateRegistration(1, modelRunCreateModelIsOutdoor);

                    // read model.runCreateModel.isOutdoor.get()
                    modelRunCreateModelIsOutdoorGet = ViewDataBinding.safeUnbox(modelRunCreateModelIsOutdoor != null ? modelRunCreateModelIsOutdoor.get() : null);
                    // High bits such as 0x8000000000 and 0x4000000000 record which branch a
                    // condition took, so later steps compute an operand only when it can change
                    // the result, as with short-circuit && and ||.
                    if((dirtyFlags & 0x25aL) != 0) {
                        if(modelRunCreateModelIsOutdoorGet) {
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                        }
                    }
                }
                // 0x24c is full refresh, new model, new run-create model or storage change; the
                // camera status plays no part in the storage text.
                if ((dirtyFlags & 0x24cL) != 0) {
                    ObservableField<TextProvider> modelRunCreateModelCameraStorage = null;

                        if (modelRunCreateModel != null) {
                            // read model.runCreateModel.cameraStorage
                            modelRunCreateModelCameraStorage = modelRunCreateModel.getCameraStorage();
                        }
                    updateRegistration(2, modelRunCreateModelCameraStorage);


                        if (modelRunCreateModelCameraStorage != null) {
                            // read model.runCreateModel.cameraStorage.get()
                            modelRunCreateModelCameraStorageGet = modelRunCreateModelCameraStorage.get();
                        }
                }
            }
            // 0x350 adds the enabled bit 0x100 to the status inputs because the colours depend on
            // both.
            if ((dirtyFlags & 0x350L) != 0) {

                    if (model != null) {
                        // read model.cameraStatus
                        modelCameraStatus = model.getCameraStatus();
                    }
                updateRegistration(4, modelCameraStatus);


                    if (modelCameraStatus != null) {
                        // read model.cameraStatus.get()
                        modelCameraStatusGet = modelCameraStatus.get();
                    }


                if ((dirtyFlags & 0x250L) != 0) {

                        // read model.cameraStatus.get() == CameraStatus.DISCONNECTED
                        boolean modelCameraStatusDisconnected = modelCameraStatusGet == CameraStatus.DISCONNECTED;
                        // read model.cameraStatus.get() == CameraStatus.CONNECTING
                        boolean modelCameraStatusConnecting = modelCameraStatusGet == CameraStatus.CONNECTING;
                        // read model.cameraStatus.get() != CameraStatus.DISCONNECTED
                        modelCameraStatusNotDisconnected = modelCameraStatusGet != CameraStatus.DISCONNECTED;

                        if((dirtyFlags & 0x250L) != 0) {
                            if(modelCameraStatusDisconnected) {
                                    dirtyFlags |= 0x20000L;
                                    dirtyFlags |= 0x2000000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                                    dirtyFlags |= 0x1000000L;
                            }
                        }
                        if((dirtyFlags & 0x250L) != 0) {
                            if(modelCameraStatusConnecting) {
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x100000L;
                            }
                        }
                        // 0x80000000 is set only when the status is not DISCONNECTED; the
                        // not-connecting check further down runs only under it.
                        if((dirtyFlags & 0x250L) != 0) {
                            if(modelCameraStatusNotDisconnected) {
                                    dirtyFlags |= 0x80000000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000000L;
                            }
                        }


                        // Example: DISCONNECTED shows the connect button and connect_to_start;
                        // CONNECTING shows the progress bar, makes the camera icon INVISIBLE so it
                        // keeps its space, and sets trying_to_connect; any other status, null
                        // included, hides both and sets trying_to_connect.
                        cameraConnectButtonVisibility = modelCameraStatusDisconnected ? View.VISIBLE : View.GONE;
                        descriptionText = modelCameraStatusDisconnected ? description.getResources().getString(R.string.connect_to_start) : description.getResources().getString(R.string.trying_to_connect);
                        cameraProgressBarVisibility = modelCameraStatusConnecting ? View.VISIBLE : View.GONE;
                        cameraIconVisibility = modelCameraStatusConnecting ? View.INVISIBLE : View.VISIBLE;
                }


                    // read model.cameraStatus.get() == CameraStatus.CONNECTED
                    modelCameraStatusConnected = modelCameraStatusGet == CameraStatus.CONNECTED;
                    // 0x4000000 is set when not connected; the recording check below runs only
                    // then, as the right side of connected || recording.
                    if((dirtyFlags & 0x250L) != 0) {
                        if(modelCameraStatusConnected) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    // 0x200000000 records CONNECTED under the wider 0x350 mask, so enabled is
                    // unboxed only for a connected camera.
                    if((dirtyFlags & 0x350L) != 0) {
                        if(modelCameraStatusConnected) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }
            }
            if ((dirtyFlags & 0x260L) != 0) {
                ObservableField<String> modelCameraName = null;

                    if (model != null) {
                        // read model.cameraName
                        modelCameraName = model.getCameraName();
                    }
                updateRegistration(5, modelCameraName);


                    if (modelCameraName != null) {
                        // read model.cameraName.get()
                        modelCameraNameGet = modelCameraName.get();
                    }
            }
        }
        // batch finished

        boolean androidxDatabindingViewDataBindingSafeUnboxEnabled = false;
        // Reads mEnabled only when the status is CONNECTED; a null Boolean unboxes to false.
        if ((dirtyFlags & 0x200000000L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(enabled)
                androidxDatabindingViewDataBindingSafeUnboxEnabled = ViewDataBinding.safeUnbox(mEnabled);
        }
        boolean modelCameraStatusNotConnecting = false;
        boolean modelCameraStatusRecording = false;
        // 0x8084000000 joins the three branch bits that need the not-connecting or recording
        // results: not disconnected, not connected, and outdoor true. Slot 4 and the status value
        // are read again first, and each check stays false unless its own branch bit is set.
        if ((dirtyFlags & 0x8084000000L) != 0) {

                    if (model != null) {
                        // read model.cameraStatus
                        modelCameraStatus = model.getCameraStatus();
                    }
                updateRegistration(4, modelCameraStatus);


                    if (modelCameraStatus != null) {
                        // read model.cameraStatus.get()
                        modelCameraStatusGet = modelCameraStatus.get();
                    }


                // read model.cameraStatus.get() != CameraStatus.CONNECTING
                modelCameraStatusNotConnecting = (dirtyFlags & 0x80000000L) != 0 && modelCameraStatusGet != CameraStatus.CONNECTING;
                // read model.cameraStatus.get() == CameraStatus.RECORDING
                modelCameraStatusRecording = (dirtyFlags & 0x8004000000L) != 0 && modelCameraStatusGet == CameraStatus.RECORDING;
        }
        boolean modelCameraStatusConnectedOrRecording = false;
        int cameraInfoVisibility = 0;
        // Example: CONNECTED gives VISIBLE info; DISCONNECTED gives GONE because notDisconnected
        // is false; CONNECTING gives GONE because notConnecting is false.
        if ((dirtyFlags & 0x250L) != 0) {

                modelCameraStatusConnectedOrRecording = modelCameraStatusConnected || modelCameraStatusRecording;
                // battery, name and storage are shown once the camera is neither disconnected nor connecting
                boolean showCameraInfo = modelCameraStatusNotDisconnected && modelCameraStatusNotConnecting;
                if((dirtyFlags & 0x250L) != 0) {
                    // 0x400000 is set when neither connected nor recording; the PROCESSING check
                    // below runs only then.
                    if(modelCameraStatusConnectedOrRecording) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x250L) != 0) {
                    if(showCameraInfo) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                cameraInfoVisibility = showCameraInfo ? View.VISIBLE : View.GONE;
        }
        int titleColor = 0;
        int cameraNameColor = 0;
        int cameraIconColor = 0;
        if ((dirtyFlags & 0x350L) != 0) {

                // Example: CONNECTED with enabled true gives blue title, name and icon tint;
                // RECORDING with enabled true, or CONNECTED with enabled false or null, gives
                // black.
                if (!modelCameraStatusConnected) {
                    androidxDatabindingViewDataBindingSafeUnboxEnabled = false;
                }
                if((dirtyFlags & 0x350L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxEnabled) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                }


                titleColor = androidxDatabindingViewDataBindingSafeUnboxEnabled ? getColorFromResource(title, R.color.blue) : getColorFromResource(title, R.color.black);
                cameraNameColor = androidxDatabindingViewDataBindingSafeUnboxEnabled ? getColorFromResource(cameraName, R.color.blue) : getColorFromResource(cameraName, R.color.black);
                cameraIconColor = androidxDatabindingViewDataBindingSafeUnboxEnabled ? getColorFromResource(cameraIcon, R.color.blue) : getColorFromResource(cameraIcon, R.color.black);
        }
        int outdoorIconVisibility = 0;
        if ((dirtyFlags & 0x25aL) != 0) {

                // Example: outdoor true and RECORDING gives VISIBLE; outdoor true and CONNECTED,
                // or outdoor false, gives GONE.
                boolean showOutdoorIcon = modelRunCreateModelIsOutdoorGet && modelCameraStatusRecording;
                if((dirtyFlags & 0x25aL) != 0) {
                    if(showOutdoorIcon) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                outdoorIconVisibility = showOutdoorIcon ? View.VISIBLE : View.GONE;
        }
        // read model.cameraStatus.get() == CameraStatus.PROCESSING
        boolean hideStatusText = (dirtyFlags & 0x400000L) != 0 && modelCameraStatusGet == CameraStatus.PROCESSING;
        int statusTextVisibility = 0;
        // Title and description hide for CONNECTED, RECORDING or PROCESSING and stay VISIBLE for
        // DISCONNECTED, CONNECTING, null or any other status.
        if ((dirtyFlags & 0x250L) != 0) {

                if (modelCameraStatusConnectedOrRecording) {
                    hideStatusText = true;
                }
                if((dirtyFlags & 0x250L) != 0) {
                    if(hideStatusText) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                statusTextVisibility = hideStatusText ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x241L) != 0) {

            // Receives the int from model.batteryIcon, which stays 0 when the model or observable
            // is missing.
            ImageViewCustom.setResourceExt(this.batteryIcon, modelBatteryIconGet);
        }
        if ((dirtyFlags & 0x250L) != 0) {

            // Battery, name and storage share the one cameraInfoVisibility value.
            this.batteryIcon.setVisibility(cameraInfoVisibility);
            this.cameraConnectButton.setVisibility(cameraConnectButtonVisibility);
            this.cameraIcon.setVisibility(cameraIconVisibility);
            this.cameraName.setVisibility(cameraInfoVisibility);
            this.cameraProgressBar.setVisibility(cameraProgressBarVisibility);
            this.cameraStorage.setVisibility(cameraInfoVisibility);
            TextViewBindingAdapter.setText(this.description, descriptionText);
            this.description.setVisibility(statusTextVisibility);
            this.title.setVisibility(statusTextVisibility);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Attached only on a full-refresh pass, since mCallback17 never changes.
            this.cameraConnectButton.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x350L) != 0) {

            // Image tint lists exist from API 21, so older devices get no tint from here.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.cameraIcon.setImageTintList(Converters.convertColorToColorStateList(cameraIconColor));
            }
            this.cameraName.setTextColor(cameraNameColor);
            this.title.setTextColor(titleColor);
        }
        if ((dirtyFlags & 0x260L) != 0) {

            TextViewBindingAdapter.setText(this.cameraName, modelCameraNameGet);
        }
        if ((dirtyFlags & 0x24cL) != 0) {

            // The storage text goes through the TextProvider extension rather than a plain string.
            TextProviderExtKt.setText(this.cameraStorage, modelRunCreateModelCameraStorageGet);
        }
        if ((dirtyFlags & 0x25aL) != 0) {

            // Written under 0x25a, which covers both outdoor and status changes.
            this.outdoorIcon.setVisibility(outdoorIconVisibility);
        }
    }
    /**
     * sourceId is not checked because id 1 is the only source; with a null listener the click does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        CameraInteractionListener listener = mListener;


        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onConnectPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
