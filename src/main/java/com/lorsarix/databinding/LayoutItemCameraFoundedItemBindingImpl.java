/*
 * Fills the found-camera row and routes its click to the presenter. Setting the model (bit 0x1)
 * rebinds the name text. Setting the presenter (0x2) updates no view, because the click handler
 * reads the presenter only when the row is tapped. invalidateAll sets 0x4, which rebinds the name
 * and also attaches the one click listener to the root layout. A tap passes the model's BLE device
 * to the presenter's onItemClicked when both variables are set.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;

public class LayoutItemCameraFoundedItemBindingImpl extends LayoutItemCameraFoundedItemBinding implements com.lorsarix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are mapped by id alone; both slots are filled from the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public LayoutItemCameraFoundedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two slots: slot 0 is the root ConstraintLayout and slot 1 the name
        // text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutItemCameraFoundedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.itemCameraFoundedNameTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.lorsarix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It is also the only bit that sets the click
                // listener, so the listener is attached once per invalidateAll rather than on
                // every model change.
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
        // A value of the wrong type for a known id throws ClassCastException from the cast.
        if (BR.model == variableId) {
            setModel((com.allaNor.siteView.ui.connect.entity.CameraModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.allaNor.siteView.ui.connect.presenter.CameraConnectPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.allaNor.siteView.ui.connect.entity.CameraModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.allaNor.siteView.ui.connect.presenter.CameraConnectPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.allaNor.siteView.ui.connect.entity.CameraModel model = mModel;
        com.core.utils.widget.model.TextProvider modelCameraName = null;

        // 0x5 means the model changed or a full refresh. A null model leaves modelCameraName null,
        // and that null is still passed to the text helper.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.cameraName
                    modelCameraName = model.getCameraName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.core.utils.widget.ext.TextProviderExtKt.setText(this.itemCameraFoundedNameTextView, modelCameraName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback10);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.allaNor.siteView.ui.connect.entity.CameraModel model = mModel;
        // presenter
        com.allaNor.siteView.ui.connect.presenter.CameraConnectPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // Model and presenter are copied into locals at click time, so the call uses the current
        // variables rather than those from the last bind. sourceId is not checked because there is
        // only one callback.
        modelJavaLangObjectNull = (model) != (null);
        presenterJavaLangObjectNull = (presenter) != (null);
        // A tap with no presenter or no model does nothing. getBleDevice is called only after the
        // model null check.
        if (presenterJavaLangObjectNull) {


            if (modelJavaLangObjectNull) {

                presenter.onItemClicked(model.getBleDevice());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
