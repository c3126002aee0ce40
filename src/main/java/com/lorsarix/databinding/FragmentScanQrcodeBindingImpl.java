/*
 * Binds the QR scanner fragment layout to a scanner model and a presenter. It copies the model's
 * observable fields into the error card, the success card, the flash and scanner images, the
 * overlay color and the subtitle, and it sends clicks to the presenter. Setters, invalidateAll and
 * the observable callbacks only mark bits in mDirtyFlags under a lock and ask for a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose masks they
 * hit. Each observable it reads is registered under a local id from 0 to 4, and later changes to
 * that observable come back through onFieldChange with the same id.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentScanQrcodeBindingImpl extends FragmentScanQrcodeBinding implements com.lorsarix.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no binding expressions are still found by id and placed in array slots 11
     * to 14, after the bound views in slots 0 to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.qrcode_title, 11);
        sViewsWithIds.put(R.id.surfaceView, 12);
        sViewsWithIds.put(R.id.container, 13);
        sViewsWithIds.put(R.id.orderQrBtn, 14);
    }
    /**
     * Each listener forwards its click to _internalCallbackOnClick with a fixed source id: 3 for
     * the success card, 1 for the flash button and 2 for the close button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public FragmentScanQrcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover indexes 0 through 14, the highest index used in sViewsWithIds and in
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentScanQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields this binding can watch, which matches local ids
        // 0 to 4 in updateRegistration and onFieldChange.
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
        // mapBindings has already found these views, so their layout tags are cleared and no
        // longer carry binding markers.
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
        // listeners
        mCallback13 = new com.lorsarix.generated.callback.OnClickListener(this, 3);
        // The listeners are created once here but attached to views only in executeBindings, when
        // flag 0x80 is set.
        mCallback11 = new com.lorsarix.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.lorsarix.generated.callback.OnClickListener(this, 2);
        // Starts the binding with only flag 0x80 set, and every mask in executeBindings includes
        // that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x80 alone already matches every group
                // mask in executeBindings. So every expression is recomputed and the click
                // listeners are attached.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including flags 5 and 6 raised by the variable setters.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only model and presenter are accepted; for any other id the method returns false and
        // changes nothing.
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
            // Flag 0x20 is part of every model mask (0xa1, 0xa2, 0xa4, 0xa8, 0xb1, 0xb0), so a new
            // model re-reads all of its fields and re-registers each observable.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.allanor.qrscanner.QrCodeScannerInteraction Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Flag 0x40 passes the outer 0xbf check in executeBindings but no inner mask. The
            // presenter is read only when a click happens, so no view changes here.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, so case 0 is
        // successState and case 4 is errorState. Returning true lets the base class schedule a
        // rebind.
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
        // This reacts only when fieldId is BR._all, which is the whole-value change of the
        // observable. Any other id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The flag this sets is read by the 0xa2 group, which re-reads scannerImage and updates
     * scannerIv. The other views are left as they are.
     */
    private boolean onChangeModelScannerImage(androidx.databinding.ObservableInt ModelScannerImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSurfaceColor(androidx.databinding.ObservableInt ModelSurfaceColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * For example, a flashIcon change sets 0x8. Since 0x8 & 0xa8 is not zero, only the flash
     * button image is refreshed.
     */
    private boolean onChangeModelFlashIcon(androidx.databinding.ObservableInt ModelFlashIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelErrorState(androidx.databinding.ObservableField<com.allanor.qrscanner.entity.QrCodeScannerError> ModelErrorState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are taken and cleared in one locked step. A change that arrives during the
        // pass sets new bits in mDirtyFlags and is handled in the next pass, not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is copied into a local once, so the whole pass reads one model even if
        // setModel runs at the same time.
        com.allanor.qrscanner.entity.QrCodeScannerModel model = mModel;
        com.allanor.qrscanner.util.TextProvider.ResText modelErrorStateSubtitle = null;
        boolean modelSuccessStateValue = false;
        boolean modelErrorStateValueNotNull = false;
        // This local is reused to hold the scannerImage, surfaceColor and flashIcon observables in
        // turn. Each value is read right after its assignment, so the reuse does not mix them.
        androidx.databinding.ObservableInt modelFlashIcon = null;
        com.allanor.qrscanner.util.TextProvider.ResText modelSuccessStateTitle = null;
        int modelSurfaceColorGet = 0;
        int modelFlashIconGet = 0;
        com.allanor.qrscanner.entity.QrCodeScannerSuccess modelSuccessStateValue2 = null;
        boolean modelErrorStateSubtitleNotNull = false;
        com.allanor.qrscanner.util.TextProvider.ResText modelErrorStateTitle = null;
        com.allanor.qrscanner.entity.QrCodeScannerError modelErrorStateValue = null;
        int modelScannerImageGet = 0;
        // This becomes true only when there is neither an error nor a success value, and it drives
        // the subtitle's visibility.
        boolean boolModelErrorStateModelSuccessState = false;
        androidx.databinding.ObservableField<com.allanor.qrscanner.entity.QrCodeScannerSuccess> modelSuccessState = null;
        androidx.databinding.ObservableField<com.allanor.qrscanner.entity.QrCodeScannerError> modelErrorState = null;

        // 0xbf is every flag from 0 to 5 plus 0x80. Flag 0x40 also passes here but enters none of
        // the inner groups.
        if ((dirtyFlags & 0xbfL) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {

                    if (model != null) {
                        // read Model.successState
                        modelSuccessState = model.getSuccessState();
                    }
                    // This ties local id 0 to whatever ObservableField the model returns now, so
                    // later changes to it arrive in onFieldChange case 0.
                    updateRegistration(0, modelSuccessState);


                    if (modelSuccessState != null) {
                        // read Model.successState.get()
                        modelSuccessStateValue2 = modelSuccessState.get();
                    }


                    // read Model.successState.get() != null
                    modelSuccessStateValue = (modelSuccessStateValue2) != (null);
                    // When there is no success value the title stays null, and that null is what
                    // the success title view receives.
                    if (modelSuccessStateValue2 != null) {
                        // read Model.successState.get().title
                        modelSuccessStateTitle = modelSuccessStateValue2.getTitle();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (model != null) {
                        // read Model.scannerImage
                        modelFlashIcon = model.getScannerImage();
                    }
                    updateRegistration(1, modelFlashIcon);


                    if (modelFlashIcon != null) {
                        // read Model.scannerImage.get()
                        modelScannerImageGet = modelFlashIcon.get();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (model != null) {
                        // read Model.surfaceColor
                        modelFlashIcon = model.getSurfaceColor();
                    }
                    updateRegistration(2, modelFlashIcon);


                    if (modelFlashIcon != null) {
                        // read Model.surfaceColor.get()
                        modelSurfaceColorGet = modelFlashIcon.get();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (model != null) {
                        // read Model.flashIcon
                        modelFlashIcon = model.getFlashIcon();
                    }
                    updateRegistration(3, modelFlashIcon);


                    if (modelFlashIcon != null) {
                        // read Model.flashIcon.get()
                        modelFlashIconGet = modelFlashIcon.get();
                    }
            }

            // Flag 0x1 is in this mask because the subtitle visibility depends on both states. A
            // success change therefore re-reads the error value too.
            if ((dirtyFlags & 0xb1L) != 0) {

                    if (model != null) {
                        // read Model.errorState
                        modelErrorState = model.getErrorState();
                    }
                    updateRegistration(4, modelErrorState);


                    if (modelErrorState != null) {
                        // read Model.errorState.get()
                        modelErrorStateValue = modelErrorState.get();
                    }

                    // Without 0x1 in it, a change to the success state alone skips re-reading the
                    // error title and subtitle. For example, 0x1 & 0xb0 is 0, so the error card is
                    // left untouched.
                    if ((dirtyFlags & 0xb0L) != 0) {

                            if (modelErrorStateValue != null) {
                                // read Model.errorState.get().subtitle
                                modelErrorStateSubtitle = modelErrorStateValue.getSubtitle();
                                // read Model.errorState.get().title
                                modelErrorStateTitle = modelErrorStateValue.getTitle();
                            }


                            // read Model.errorState.get().subtitle != null
                            modelErrorStateSubtitleNotNull = (modelErrorStateSubtitle) != (null);
                    }

                    // read Model.errorState.get() != null
                    modelErrorStateValueNotNull = (modelErrorStateValue) != (null);
                    // the success state is only needed when there is no error
                    if (modelErrorStateValueNotNull) {
                            // Flags 8 and 9 are set only on the local copy, so they last for this
                            // pass only. With an error present the success value is not needed.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            // With no error, the subtitle visibility depends on the success value,
                            // and the block below reads it.
                            dirtyFlags |= 0x100L;
                    }
            }
        }
        // This read matters when only the error changed. For example, with dirtyFlags 0x10 the
        // 0xa1 group did not run, so the success value would otherwise stay false.
        if ((dirtyFlags & 0x100L) != 0) {

                if (model != null) {
                    // read Model.successState
                    modelSuccessState = model.getSuccessState();
                }
                updateRegistration(0, modelSuccessState);


                if (modelSuccessState != null) {
                    // read Model.successState.get()
                    modelSuccessStateValue2 = modelSuccessState.get();
                }


                // read Model.successState.get() != null
                modelSuccessStateValue = (modelSuccessStateValue2) != (null);
        }
        // Worked case: no error and no success value gives !(false ? true : false), which is true,
        // so the subtitle is shown. An error alone gives !(true), which is false, so it is hidden.
        if ((dirtyFlags & 0xb1L) != 0) {

                // read !(Model.errorState.get() != null ? true : Model.successState.get() != null)
                boolModelErrorStateModelSuccessState = !((modelErrorStateValueNotNull) ? (true) : (modelSuccessStateValue));
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            // The error card's visibility follows whether an error value exists, and the title and
            // subtitle are set even when they are null.
            com.allanor.qrscanner.ui.anim.QrCodeScannerAnimationKt.setAnimatedVisibility(this.cardViewErrorState, modelErrorStateValueNotNull);
            com.allanor.qrscanner.util.ExtensionsKt.setVisibility(this.cardViewErrorStateSubtitle, modelErrorStateSubtitleNotNull);
            com.allanor.qrscanner.util.ExtensionsKt.setText(this.cardViewErrorStateSubtitle, modelErrorStateSubtitle);
            com.allanor.qrscanner.util.ExtensionsKt.setText(this.cardViewErrorStateTitle, modelErrorStateTitle);
        }
        // Only a full invalidate sets 0x80, so listeners are attached on the first pass and after
        // any later invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            this.cardViewSuccessState.setOnClickListener(mCallback13);
            this.closeBtn.setOnClickListener(mCallback12);
            this.flashBtn.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // The success card and its title are updated together because both come from the same
            // success value read in the 0xa1 group.
            com.allanor.qrscanner.ui.anim.QrCodeScannerAnimationKt.setAnimatedVisibility(this.cardViewSuccessState, modelSuccessStateValue);
            com.allanor.qrscanner.util.ExtensionsKt.setText(this.cardViewSuccessStateTitle, modelSuccessStateTitle);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // The value passed is the int held in model.flashIcon, or 0 when the model or the
            // field is null.
            com.core.utils.widget.ImageViewCustom.setResourceExt(this.flashBtn, modelFlashIconGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // The overlay's rectangle color comes from model.surfaceColor, and it is 0 when the
            // model or the field is null.
            com.allanor.qrscanner.ui.overlay.GraphicOverlay.setRectColor(this.graphicOverlay, modelSurfaceColorGet);
        }
        if ((dirtyFlags & 0xb1L) != 0) {

            // This uses the combined error-or-success result, so the subtitle is visible only when
            // the card states are both empty.
            com.allanor.qrscanner.util.ExtensionsKt.setVisibility(this.qrcodeSubtitle, boolModelErrorStateModelSuccessState);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // This is updated only when scannerImage or the model changed, or after a full
            // invalidate.
            com.core.utils.widget.ImageViewCustom.setResourceExt(this.scannerIv, modelScannerImageGet);
        }
    }
    /**
     * sourceId is the id given to each OnClickListener in the constructor, and an unknown id does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.allanor.qrscanner.QrCodeScannerInteraction presenter = mPresenter;



                // The presenter is read into a local once, so a setPresenter call in between
                // cannot turn the checked value null before the call.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // Every flash click passes true here.
                    presenter.switchFlash(true);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.allanor.qrscanner.QrCodeScannerInteraction presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // With no presenter set, a click on the close button is ignored.
                    presenter.onCloseButtonClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.allanor.qrscanner.QrCodeScannerInteraction presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // With no presenter set, a click on the success card is ignored.
                    presenter.onSuccessViewClick();
                }
                break;
            }
        }
    }
    // dirty flag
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
        flag 8 (0x100L): model.errorState.get() != null ? true : model.successState.get() != null == false
        flag 9 (0x200L): model.errorState.get() != null ? true : model.successState.get() != null == true
    flag mapping end*/
}
