/*
 * Binds a QR code scanner screen in its sw600dp layout to a QrCodeScannerModel and a
 * QrCodeScannerInteraction presenter. Setters and observable callbacks only OR bits into
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits and updates just the views whose inputs changed. Five model observables occupy local
 * field slots 0 to 4 and are re-registered on each pass through updateRegistration, so their
 * changes arrive in onFieldChange. Clicks on the flash button, the close button and the success
 * card go through three OnClickListener wrappers back into _internalCallbackOnClick, which reads
 * the presenter at click time.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

/**
 * Acts as the listener for the three click wrappers built in the constructor, each given this
 * binding and an id from 1 to 3.
 */
public class FragmentScanQrcodeBindingSw600dpImpl extends FragmentScanQrcodeBinding implements com.lorsarix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound value are found by id and placed in slots 11 to 14 of
        // the bindings array; the tagged, bound views fill slots 0 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.qrcode_title, 11);
        sViewsWithIds.put(R.id.surfaceView, 12);
        sViewsWithIds.put(R.id.container, 13);
        sViewsWithIds.put(R.id.orderQrBtn, 14);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentScanQrcodeBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, slots 0 through 14, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentScanQrcodeBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, one for each case in onFieldChange; bindings[0] is
        // the root ConstraintLayout.
        super(bindingComponent, root, 5
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.core.utils.widget.ImageViewCustom) bindings[2]
            , (com.allanor.qrscanner.ui.overlay.GraphicOverlay) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (com.core.utils.widget.ImageViewCustom) bindings[1]
            , (androidx.camera.view.PreviewView) bindings[12]
            );
        // Clears the tags that were used to locate the bound views once they are held in fields.
        this.cardViewErrorState.setTag(null);
        this.cardViewErrorStateSubtitle.setTag(null);
        this.cardViewErrorStateTitle.setTag(null);
        this.cardViewSuccessState.setTag(null);
        this.cardViewSuccessStateTitle.setTag(null);
        this.closeBtn.setTag(null);
        this.constraintLayout.setTag(null);
        this.flashBtn.setTag(null);
        this.graphicOverlay.setTag(null);
        this.qrcodeSubtitle.setTag(null);
        this.scannerIv.setTag(null);
        setRootTag(root);
        // The ids pick the branch in _internalCallbackOnClick: 1 is the flash button, 2 the close
        // button, 3 the success card. The listeners are attached in executeBindings only when bit
        // 0x80 is set.
        mCallback4 = new com.lorsarix.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.lorsarix.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.lorsarix.generated.callback.OnClickListener(this, 1);
        // Marks the binding fully dirty, so the first executeBindings attaches the listeners and
        // reads every model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because every section mask in
                // executeBindings contains 0x80 and this one bit forces a full pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can try another binding.
        if (BR.model == variableId) {
            setModel((com.allanor.qrscanner.entity.QrCodeScannerModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.allanor.qrscanner.QrCodeScannerInteraction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.allanor.qrscanner.entity.QrCodeScannerModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x20 is in every section mask, so a new model, or null, makes each observable be
            // reread and re-registered; with null, every value falls back to false, 0 or null.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding first, then requests executeBindings rather than
        // running it here.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.allanor.qrscanner.QrCodeScannerInteraction Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x40 is in none of the section masks, so a new presenter updates no view; the
            // click branches read mPresenter only when a click happens.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; true asks for a
        // rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSuccessState((androidx.databinding.ObservableField<com.allanor.qrscanner.entity.QrCodeScannerSuccess>) object, fieldId);
            case 1 :
                return onChangeModelScannerImage((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelSurfaceColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeModelFlashIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeModelErrorState((androidx.databinding.ObservableField<com.allanor.qrscanner.entity.QrCodeScannerError>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSuccessState(androidx.databinding.ObservableField<com.allanor.qrscanner.entity.QrCodeScannerSuccess> ModelSuccessState, int fieldId) {
        // Only a whole-value change (BR._all) marks the success state dirty; any other field id is
        // ignored and reports no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 feeds masks 0xa1 and 0xb1, so the success card and the subtitle
                    // visibility are redrawn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelScannerImage(androidx.databinding.ObservableInt ModelScannerImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 reaches only the 0xa2 section, the scanner image.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSurfaceColor(androidx.databinding.ObservableInt ModelSurfaceColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 reaches only the overlay rectangle color.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFlashIcon(androidx.databinding.ObservableInt ModelFlashIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 reaches only the flash button icon.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelErrorState(androidx.databinding.ObservableField<com.allanor.qrscanner.entity.QrCodeScannerError> ModelErrorState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 feeds masks 0xb1 and 0xb0, so an error change updates the error
                    // card and the subtitle visibility.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the bits under the lock, so a change made while views update sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSuccessPresent = false;
        int flashIconModelGet = 0;
        boolean errorStateIsErrorPresent = false;
        boolean errorStateHasSubtitle = false;
        boolean qrcodeSubtitleVisible = false;
        com.allanor.qrscanner.util.TextProvider.ResText successStateTitle = null;
        com.allanor.qrscanner.entity.QrCodeScannerError errorStateError = null;
        com.allanor.qrscanner.entity.QrCodeScannerSuccess successStateModelGet = null;
        androidx.databinding.ObservableField<com.allanor.qrscanner.entity.QrCodeScannerSuccess> modelSuccessState = null;
        com.allanor.qrscanner.util.TextProvider.ResText errorStateSubtitle = null;
        com.allanor.qrscanner.util.TextProvider.ResText errorStateTitle = null;
        int scannerImageModelGet = 0;
        int modelSurfaceColorModelGet = 0;
        com.allanor.qrscanner.entity.QrCodeScannerModel model = mModel;

        // 0xbf covers every bit except the presenter's 0x40, so a presenter-only change reads
        // nothing.
        if ((dirtyFlags & 0xbfL) != 0) {

            // 0xa1 is invalidate-all, a new model or a success-state change.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (model != null) {
                        // read model.successState
                        modelSuccessState = model.getSuccessState();
                    }
                    // Points slot 0 at whatever observable the model holds now; with a null model
                    // this passes null and drops the earlier observation.
                    updateRegistration(0, modelSuccessState);

                    if (modelSuccessState != null) {
                        // read model.successState.get()
                        successStateModelGet = modelSuccessState.get();
                    }

                    isSuccessPresent = (successStateModelGet) != (null);

                    // read model.successState.get().title
                    successStateTitle = ((successStateModelGet != null) ? (successStateModelGet.getTitle()) : (null));
            }
            // This and the next two sections follow the same pattern for slots 1 to 3, each
            // entered on invalidate-all, a new model or its own bit (0x2, 0x4, 0x8).
            if ((dirtyFlags & 0xa2L) != 0) {
                    androidx.databinding.ObservableInt modelScannerImage = null;

                    if (model != null) {
                        // read model.scannerImage
                        modelScannerImage = model.getScannerImage();
                    }
                    updateRegistration(1, modelScannerImage);

                    if (modelScannerImage != null) {
                        // read model.scannerImage.get()
                        scannerImageModelGet = modelScannerImage.get();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                    androidx.databinding.ObservableInt modelSurfaceColor = null;

                    if (model != null) {
                        // read model.surfaceColor
                        modelSurfaceColor = model.getSurfaceColor();
                    }
                    updateRegistration(2, modelSurfaceColor);

                    if (modelSurfaceColor != null) {
                        // read model.surfaceColor.get()
                        modelSurfaceColorModelGet = modelSurfaceColor.get();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                    androidx.databinding.ObservableInt modelFlashIcon = null;

                    if (model != null) {
                        // read model.flashIcon
                        modelFlashIcon = model.getFlashIcon();
                    }
                    updateRegistration(3, modelFlashIcon);

                    if (modelFlashIcon != null) {
                        // read model.flashIcon.get()
                        flashIconModelGet = modelFlashIcon.get();
                    }
            }
            // 0xb1 also holds the success bit, so a success change rereads the error state too,
            // because subtitle visibility depends on both.
            if ((dirtyFlags & 0xb1L) != 0) {
                    androidx.databinding.ObservableField<com.allanor.qrscanner.entity.QrCodeScannerError> modelErrorState = null;

                    if (model != null) {
                        // read model.errorState
                        modelErrorState = model.getErrorState();
                    }
                    updateRegistration(4, modelErrorState);

                    if (modelErrorState != null) {
                        // read model.errorState.get()
                        errorStateError = modelErrorState.get();
                    }

                    // Title and subtitle feed only the error card, whose mask 0xb0 leaves out the
                    // success bit.
                    if ((dirtyFlags & 0xb0L) != 0) {
                        if (errorStateError != null) {
                            errorStateSubtitle = errorStateError.getSubtitle();
                            errorStateTitle = errorStateError.getTitle();
                        }
                        // An error with a null subtitle hides the subtitle view.
                        errorStateHasSubtitle = (errorStateSubtitle) != (null);
                    }

                    errorStateIsErrorPresent = (errorStateError) != (null);
                // Picks a branch bit: 0x200 when an error exists, 0x100 otherwise. These bits live
                // only in the local copy and never reach mDirtyFlags.
                if((dirtyFlags & 0xb1L) != 0) {
                    if(errorStateIsErrorPresent) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }

        // without an error the success state decides the subtitle visibility
        if ((dirtyFlags & 0x100L) != 0) {

                    // Example: only the error state changes (0x10) and becomes null. The 0xa1
                    // section was skipped, so isSuccessPresent is still false; this block
                    // re-registers slot 0 and reads the success state directly, and a present
                    // success then hides the subtitle.
                    if (model != null) {
                        // read model.successState
                        modelSuccessState = model.getSuccessState();
                    }
                    updateRegistration(0, modelSuccessState);

                    // read (model.successState.get()) != (null)
                    isSuccessPresent = ((modelSuccessState != null) ? (modelSuccessState.get()) : (successStateModelGet)) != (null);
        }

        if ((dirtyFlags & 0xb1L) != 0) {

                    // the subtitle is shown only while neither an error nor a success is present
                    qrcodeSubtitleVisible = !(errorStateIsErrorPresent || isSuccessPresent);
        }
        // The error card, its subtitle and its title update only on invalidate-all, a new model or
        // an error change.
        if ((dirtyFlags & 0xb0L) != 0) {

            com.allanor.qrscanner.ui.anim.QrCodeScannerAnimationKt.setAnimatedVisibility(this.cardViewErrorState, errorStateIsErrorPresent);
            com.allanor.qrscanner.util.ExtensionsKt.setVisibility(this.cardViewErrorStateSubtitle, errorStateHasSubtitle);
            com.allanor.qrscanner.util.ExtensionsKt.setText(this.cardViewErrorStateSubtitle, errorStateSubtitle);
            com.allanor.qrscanner.util.ExtensionsKt.setText(this.cardViewErrorStateTitle, errorStateTitle);
        }
        // Listeners are attached once per full invalidation; a later presenter needs no
        // reattachment because the wrappers call back into this binding.
        if ((dirtyFlags & 0x80L) != 0) {

            this.cardViewSuccessState.setOnClickListener(mCallback5);
            this.closeBtn.setOnClickListener(mCallback4);
            this.flashBtn.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            com.allanor.qrscanner.ui.anim.QrCodeScannerAnimationKt.setAnimatedVisibility(this.cardViewSuccessState, isSuccessPresent);
            com.allanor.qrscanner.util.ExtensionsKt.setText(this.cardViewSuccessStateTitle, successStateTitle);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            com.core.utils.widget.ImageViewCustom.setResourceExt(this.flashBtn, flashIconModelGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            com.allanor.qrscanner.ui.overlay.GraphicOverlay.setRectColor(this.graphicOverlay, modelSurfaceColorModelGet);
        }
        // Uses the same mask 0xb1 as the visibility computed above, so the subtitle updates on
        // either a success change or an error change.
        if ((dirtyFlags & 0xb1L) != 0) {

            com.allanor.qrscanner.util.ExtensionsKt.setVisibility(this.qrcodeSubtitle, qrcodeSubtitleVisible);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            com.core.utils.widget.ImageViewCustom.setResourceExt(this.scannerIv, scannerImageModelGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.allanor.qrscanner.QrCodeScannerInteraction presenter = mPresenter;


                // A null presenter makes the click do nothing; the flash button always passes
                // true.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.switchFlash(true);
                }
                break;
            }
            case 2: {
                // presenter
                com.allanor.qrscanner.QrCodeScannerInteraction presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onCloseButtonClick();
                }
                break;
            }
            case 3: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.allanor.qrscanner.QrCodeScannerInteraction presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onSuccessViewClick();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll assigns 0x80.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.successState
        flag 1 (0x2L): model.scannerImage
        flag 2 (0x4L): model.surfaceColor
        flag 3 (0x8L): model.flashIcon
        flag 4 (0x10L): model.errorState
        flag 5 (0x20L): model
        flag 6 (0x40L): presenter
        flag 7 (0x80L): null
        flag 8 (0x100L): no error present
        flag 9 (0x200L): error present
    flag mapping end*/
}
