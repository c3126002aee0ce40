/*
 * Alternate concrete binding for the run-tip layout whose logic matches
 * LayoutItemCreateRunTipBindingImpl. It uses the same three-slot mapping, the same 0x1 model bit
 * and 0x2 full-refresh bit, and the same icon and title writes. A model passed to setModel is
 * stored, flagged, announced and queued for rebinding. executeBindings then drains the flags under
 * the lock and, when any flag is pending, sends the model's icon and title to the two views, or 0
 * and null if no model is set.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.core.utils.widget.ImageViewCustom;
import com.lorsarix.BR;
import com.allaNor.siteView.ui.create.tips.entity.RunTipModel;

public class LayoutItemCreateRunTipBindingSw600dpImpl extends LayoutItemCreateRunTipBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id map, so the three views are matched only by their binding
        // tags during mapping.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Every bit is set until the constructor's invalidateAll leaves only 0x2.
     */
    private long mDirtyFlags = -1L;

    public LayoutItemCreateRunTipBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the root ConstraintLayout, slot 1 the icon and slot 2 the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutItemCreateRunTipBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ImageViewCustom) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startRunTipsIconImageView.setTag(null);
        this.startRunTipsTitleTextView.setTag(null);
        setRootTag(root);
        // Placed after every view field is assigned and its tag cleared, because the scheduled
        // bind uses them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1; the 0x3 mask in executeBindings matches either bit.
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
        // BR.model is the only accepted id; any other id returns false, and a value of the wrong
        // type fails its cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((RunTipModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable RunTipModel Model) {
        // Only the reference is kept, so edits made later inside the same model object are not
        // picked up until the model is set again or invalidateAll runs.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change from outside this binding ever schedules a rebind
        // through this path.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step keeps a concurrent setModel from being
        // lost or applied twice.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.allaNor.siteView.ui.create.tips.entity.RunTipModel model = mModel;
        com.core.utils.widget.model.TextProvider modelTitle = null;
        int modelIcon = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                    // Without a model both locals keep their defaults, null and 0, and the views
                    // receive those values.
                    if (model != null) {
                        // read model.getTitle()
                        modelTitle = model.getTitle();
                        // read model.getIcon()
                        modelIcon = model.getIcon();
                    }
        }

        // A single test covers both views, so a model change or a full refresh rewrites the icon
        // and the title together.
        if ((dirtyFlags & 0x3L) != 0) {
                ImageViewCustom.setResourceExt(this.startRunTipsIconImageView, modelIcon);
                com.core.utils.widget.ext.TextProviderExtKt.setText(this.startRunTipsTitleTextView, modelTitle);
        }
    }
}
