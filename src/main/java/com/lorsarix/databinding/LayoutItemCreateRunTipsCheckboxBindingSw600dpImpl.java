/*
 * Binds the run-tips checkbox row with the same flow as
 * LayoutItemCreateRunTipsCheckboxBindingImpl. The constructor finds the root, switch, divider and
 * title, creates one checked-change callback, and schedules a first pass. Model (0x1), presenter
 * (0x2) and full-invalidation (0x4) bits collect in mDirtyFlags under the object lock.
 * executeBindings consumes them, setting the switch from model.showAgain on 0x1 or 0x4 and
 * attaching the listener only on 0x4. Each toggle is sent to the presenter stored at that moment.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemCreateRunTipsCheckboxBindingSw600dpImpl extends LayoutItemCreateRunTipsCheckboxBinding implements com.lorsarix.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The divider and the title have no binding expressions, so they are mapped by id to slots
        // 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.title_textView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;

    public LayoutItemCreateRunTipsCheckboxBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four slots, with 0 for the root, 1 for the switch found by tag, and
        // 2 and 3 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutItemCreateRunTipsCheckboxBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (com.core.utils.widget.TextViewCustom) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the root and the switch, the two views found by tag.
        this.switchRead.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorsarix.generated.callback.OnCheckedChangeListener(this, 1);
        // Overwrites the all-ones initial flags with 0x4 and requests the first pass, which sets
        // the switch and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including the presenter bit that leads to no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // isTablet is not handled here, so it returns false like any unknown id; a value of the
        // wrong type fails the cast with ClassCastException.
        if (BR.model == variableId) {
            setModel((com.allaNor.siteView.ui.create.tips.entity.RunTipModel.RunTipShowAgainCheckBox) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.allaNor.siteView.ui.create.tips.presenter.RunStartingPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.allaNor.siteView.ui.create.tips.entity.RunTipModel.RunTipShowAgainCheckBox Model) {
        this.mModel = Model;
        synchronized(this) {
            // Example: flags go from 0 to 0x1, and the next pass updates the checked state while
            // skipping the listener block, since 0x1 & 0x4 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setPresenter(@Nullable com.allaNor.siteView.ui.create.tips.presenter.RunStartingPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No view depends on this bit; the toggle callback fetches mPresenter itself when it
            // fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so nothing is ever reported as changed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock keeps any bit set by a concurrent setter for the following
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.allaNor.siteView.ui.create.tips.entity.RunTipModel.RunTipShowAgainCheckBox model = mModel;
        // Defaults to false, so with a null model the switch ends up unchecked.
        boolean modelGetShowAgain = false;

        // The mask 0x5 combines the model bit 0x1 and the invalidation bit 0x4; example: flags 0x1
        // give 0x1 & 0x5 = 0x1, so showAgain is read.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.showAgain
                    modelGetShowAgain = model.getShowAgain();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Because this precedes setListeners in the same pass, the initial state set on the
            // first pass does not reach the presenter; on later passes a change that flips the
            // switch fires the listener already attached.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchRead, modelGetShowAgain);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The inverse listener is null, so a toggle does not update the model and is delivered
            // only to the presenter through mCallback1.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchRead, mCallback1, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        com.allaNor.siteView.ui.create.tips.presenter.RunStartingPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            // Forwards the new checked state and ignores the change when no presenter is set;
            // sourceId and the button argument are not used.
            presenter.onNotShowAgainSwitch(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
