/*
 * Binds a TutorialModel to the on-boarding item's image and text for the sw600dp resource variant
 * of the layout, which Android selects on screens with a smallest width of at least 600dp. The
 * constructor maps three views by their binding tags and marks the binding dirty with 0x2, and
 * setModel adds 0x1. executeBindings reads and clears that mask atomically and rewrites both views
 * when the mask holds either bit.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;

public class LayoutItemOnBoardingBindingSw600dpImpl extends LayoutItemOnBoardingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final com.core.utils.widget.ConstraintCustom mboundView0;

    public LayoutItemOnBoardingBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of binding slots: the ConstraintCustom root in slot 0, the image in slot
        // 1 and the text in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutItemOnBoardingBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ImageViewCustom) bindings[1]
            , (com.core.utils.widget.TextViewCustom) bindings[2]
            );
        // The root is kept in a private field because the base class declares no field for it.
        this.mboundView0 = (com.core.utils.widget.ConstraintCustom) bindings[0];
        this.mboundView0.setTag(null);
        this.tutorialAdapterImageView.setTag(null);
        this.tutorialAdapterTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            setModel((com.lorsarix.ui.signIn.dto.TutorialModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lorsarix.ui.signIn.dto.TutorialModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The OR keeps any pending 0x2 from invalidateAll, so both reasons stay recorded until
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the model variable before scheduling the rebind.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsarix.ui.signIn.dto.TutorialModel model = mModel;
        int modelImage = 0;
        java.lang.String modelDescription = null;

        // Example: after setModel the snapshot is 0x1, and 0x1 & 0x3 = 0x1, so the model is read.
        // A later pass with no change sees 0, skips both blocks and leaves the views as they are.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.image
                    modelImage = model.getImage();
                    // read model.description
                    modelDescription = model.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tutorialAdapterImageView.setImageResource(modelImage);
            // The adapter compares the new value with the text already shown and skips the update
            // when they match.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tutorialAdapterTextView, modelDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
