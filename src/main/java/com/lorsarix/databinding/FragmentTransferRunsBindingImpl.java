/*
 * Binds a transfer-runs screen's views to four variables: a camera status model, a page status, a
 * transferring flag and a listener. Setters and observable callbacks record what changed as bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock and updates only the views whose guard masks match. The model is read through a
 * chain, model.getRunTransferModel().get(), then its progress percentage and its remaining-time
 * text. Each observable in that chain is registered under local field ids 2, 0 and 1, so its
 * changes come back through onFieldChange.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;
import com.lorsarix.R;

/**
 * Dirty bits: 0x1 progress percentage, 0x2 remaining-time text, 0x4 run-transfer model field, 0x8
 * model, 0x10 status, 0x20 transferring, 0x80 full invalidation. The listener has no bit.
 */
public class FragmentTransferRunsBindingImpl extends FragmentTransferRunsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression are located by id; the toolbar goes to slot 5 of
        // the bindings array, after the root and the four bound views in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragmentRunTransferToolbar, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public FragmentTransferRunsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 6-slot array: slot 0 is the root, slots
        // 1 to 4 are the bound views found by their tags, and slot 5 is the toolbar found through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTransferRunsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching ids 0 to 2 that executeBindings passes to
        // updateRegistration.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.core.utils.widget.TextViewCustom) bindings[4]
            , (com.core.utils.widget.EmptyPageView) bindings[1]
            );
        this.progressBar.setTag(null);
        this.progressBarLayout.setTag(null);
        this.remainingTime.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.runTransferStatusPage.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then replaces the all-ones
        // initial flags with 0x80, so the first executeBindings pass evaluates every expression.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every guard mask in executeBindings includes 0x80, so this single bit forces
                // every view to be rebound.
                mDirtyFlags = 0x80L;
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
        // Dispatches on the variable id. An unknown id returns false and changes nothing; a value
        // of the wrong type for a known id fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.allaNor.siteView.camera.entity.CameraStatusModel) variable);
        }
        else if (BR.status == variableId) {
            setStatus((com.core.widget.emptyPage.BaseStatus) variable);
        }
        else if (BR.transferring == variableId) {
            setTransferring((java.lang.Boolean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.allaNor.siteView.ui.create.transfer.interfaces.RunTransferInteractionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting 0x8 hits the 0x8f guard, so the whole observable chain is re-read and re-registered
     * on the next pass.
     */
    public void setModel(@Nullable com.allaNor.siteView.camera.entity.CameraStatusModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * 0x10 is tested only by the 0x90 guard, so a new status rebinds just the status page.
     */
    public void setStatus(@Nullable com.core.widget.emptyPage.BaseStatus Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    /**
     * 0x20 is tested only by the 0xa0 guard; a null value unboxes to false and hides the progress
     * layout.
     */
    public void setTransferring(@Nullable Boolean Transferring) {
        this.mTransferring = Transferring;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.transferring);
        super.requestRebind();
    }
    /**
     * Only stores the listener: no dirty bit, notification or rebind follows, and executeBindings
     * does not read it.
     */
    public void setListener(@Nullable com.allaNor.siteView.ui.create.transfer.interfaces.RunTransferInteractionListener Listener) {
        this.mListener = Listener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the percentage, 1 the
        // remaining-time text and 2 the run-transfer model field. Any other id returns false.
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
        // BR._all means the observable's whole value changed. Any other id returns false, so no
        // rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the percentage handler, but it marks 0x2, so only the remaining-time text is
     * rebound through guard 0x8e.
     */
    private boolean onChangeModelRunTransferModelDownloadingProgressTime(androidx.databinding.ObservableField<java.lang.String> ModelRunTransferModelDownloadingProgressTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4, which lies in both 0x8d and 0x8e, because a new RunTransferModel replaces the
     * sources of both the progress and the text.
     */
    private boolean onChangeModelRunTransferModel(androidx.databinding.ObservableField<com.allaNor.siteView.ui.create.transfer.entity.RunTransferModel> ModelRunTransferModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxModelRunTransferModelDownloadProgressPercentageInt0 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelRunTransferModelDownloadProgressPercentageInt0Boolean2 = false;
        int androidxDatabindingViewDataBindingSafeUnboxTransferringBoolean7Int8 = 0;
        androidx.databinding.ObservableField<com.allaNor.siteView.ui.create.transfer.entity.RunTransferModel> androidxDatabindingObservableFieldModelRunTransferModel = null;
        com.allaNor.siteView.ui.create.transfer.entity.RunTransferModel modelRunTransferModelGet = null;
        androidx.databinding.ObservableInt modelRunTransferModelDownloadProgressPercentage = null;
        androidx.databinding.ObservableField<java.lang.String> androidxDatabindingObservableFieldModelRunTransferModelDownloadingProgressTime = null;
        java.lang.String modelRunTransferModelDownloadingProgressTimeGet = null;
        com.core.widget.emptyPage.BaseStatus status = null;
        java.lang.Boolean transferring = null;
        com.allaNor.siteView.camera.entity.CameraStatusModel model = mModel;
        status = mStatus;
        transferring = mTransferring;

        // 0x8f covers every bit that can affect the model chain (0x1, 0x2, 0x4, 0x8, 0x80). The
        // outer observable is re-read here because both nested branches need its current value.
        if ((dirtyFlags & 0x8fL) != 0) {
                if (model != null) {
                    // read model.runTransferModel
                    androidxDatabindingObservableFieldModelRunTransferModel = model.getRunTransferModel();
                }
                // Points slot 2 at the current observable; with a null model the argument is null,
                // which stops observing the previous one.
                updateRegistration(2, androidxDatabindingObservableFieldModelRunTransferModel);

                if (androidxDatabindingObservableFieldModelRunTransferModel != null) {
                    // read model.runTransferModel.get()
                    modelRunTransferModelGet = androidxDatabindingObservableFieldModelRunTransferModel.get();
                }
            // Guard 0x8d leaves out 0x2, so a change to the time text alone skips the progress
            // work. If any link in the chain is null, the percentage stays 0.
            if ((dirtyFlags & 0x8dL) != 0) {
                    if (modelRunTransferModelGet != null) {
                        // read model.runTransferModel.get().downloadProgressPercentage
                        modelRunTransferModelDownloadProgressPercentage = modelRunTransferModelGet.getDownloadProgressPercentage();
                    }
                    updateRegistration(0, modelRunTransferModelDownloadProgressPercentage);

                    if (modelRunTransferModelDownloadProgressPercentage != null) {
                        // read model.runTransferModel.get().downloadProgressPercentage.get()
                        androidxDatabindingViewDataBindingSafeUnboxModelRunTransferModelDownloadProgressPercentageInt0 = modelRunTransferModelDownloadProgressPercentage.get();
                    }
                    // read model.runTransferModel.get().downloadProgressPercentage.get() == 0
                    androidxDatabindingViewDataBindingSafeUnboxModelRunTransferModelDownloadProgressPercentageInt0Boolean2 = (androidxDatabindingViewDataBindingSafeUnboxModelRunTransferModelDownloadProgressPercentageInt0) == (0);
            }
            // Guard 0x8e leaves out 0x1, so progress ticks do not re-read the time text.
            if ((dirtyFlags & 0x8eL) != 0) {
                    if (modelRunTransferModelGet != null) {
                        // read model.runTransferModel.get().downloadingProgressTime
                        androidxDatabindingObservableFieldModelRunTransferModelDownloadingProgressTime = modelRunTransferModelGet.getDownloadingProgressTime();
                    }
                    updateRegistration(1, androidxDatabindingObservableFieldModelRunTransferModelDownloadingProgressTime);

                    if (androidxDatabindingObservableFieldModelRunTransferModelDownloadingProgressTime != null) {
                        // read model.runTransferModel.get().downloadingProgressTime.get()
                        modelRunTransferModelDownloadingProgressTimeGet = androidxDatabindingObservableFieldModelRunTransferModelDownloadingProgressTime.get();
                    }
            }
        }
        // safeUnbox turns a null Boolean into false, so an unset transferring flag yields
        // View.GONE.
        if ((dirtyFlags & 0xa0L) != 0) {
                // read ViewDataBinding.safeUnbox(transferring) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxTransferringBoolean7Int8 = androidx.databinding.ViewDataBinding.safeUnbox(transferring) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x8dL) != 0) {
            // Example: a percentage of 42 gives a determinate bar at 42; a percentage of 0, or a
            // null model, gives an indeterminate bar with progress 0.
            this.progressBar.setIndeterminate(androidxDatabindingViewDataBindingSafeUnboxModelRunTransferModelDownloadProgressPercentageInt0Boolean2);
            this.progressBar.setProgress(androidxDatabindingViewDataBindingSafeUnboxModelRunTransferModelDownloadProgressPercentageInt0);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.progressBarLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxTransferringBoolean7Int8);
        }
        if ((dirtyFlags & 0x8eL) != 0) {
            // Receives null when any link of the model chain is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainingTime, modelRunTransferModelDownloadingProgressTimeGet);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // The status is handed over unchanged, null included, to the page view's static
            // binding method.
            com.core.utils.widget.EmptyPageView.bindingSetStatus(this.runTransferStatusPage, status);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
