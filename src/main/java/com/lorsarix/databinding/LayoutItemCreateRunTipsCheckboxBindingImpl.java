/*
 * Concrete binding for the run-tips checkbox row. The constructor locates the four views, creates
 * one checked-change callback with source id 1, and schedules a first pass. The setters record
 * bits in mDirtyFlags under the object lock and request a rebind: 0x1 for the model, 0x2 for the
 * presenter, 0x4 for full invalidation. executeBindings takes and clears these bits. It copies
 * model.showAgain into the switch when 0x1 or 0x4 is set, and attaches the listener only on 0x4.
 * Toggles go through _internalCallbackOnCheckedChanged to the presenter current at that moment.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemCreateRunTipsCheckboxBindingImpl extends LayoutItemCreateRunTipsCheckboxBinding implements com.lorsarix.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id instead of by tag: the divider goes to
        // slot 2 and the title text view to slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.title_textView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback18;

    public LayoutItemCreateRunTipsCheckboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are filled, with 0 for the root, 1 for the switch located by its tag, and 2
        // and 3 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutItemCreateRunTipsCheckboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (com.core.utils.widget.TextViewCustom) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the switch carry lookup tags to clear, since the other two were found
        // by id.
        this.switchRead.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.lorsarix.generated.callback.OnCheckedChangeListener(this, 1);
        // Replaces the all-ones field initializer with 0x4 and requests the first pass, which both
        // sets the switch state and attaches the listener.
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
            // Any bit counts, including 0x2 from setPresenter, even though that bit updates no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // There is no isTablet case here, so that id, like any other unknown id, returns false; a
        // mistyped value throws ClassCastException at the cast.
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
            // Example: flags 0 become 0x1, and the next pass refreshes the switch's checked state
            // without attaching the listener again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setPresenter(@Nullable com.allaNor.siteView.ui.create.tips.presenter.RunStartingPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // executeBindings does not test 0x2, because the checked-change callback reads
            // mPresenter each time it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered (count 0), no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap under the lock keeps bits from a setter running concurrently for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.allaNor.siteView.ui.create.tips.entity.RunTipModel.RunTipShowAgainCheckBox model = mModel;
        // Starts as false, so a null model, or the first pass before any model is set, leaves the
        // switch unchecked.
        boolean modelGetShowAgain = false;

        // 0x5 is the model bit 0x1 plus the invalidation bit 0x4; example: flags 0x2 give 0x2 &
        // 0x5 = 0, so the model is not read.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.showAgain
                    modelGetShowAgain = model.getShowAgain();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // This runs before setListeners in the same pass, so the first state set does not
            // reach the presenter; on later passes a value that flips the switch does fire the
            // attached listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchRead, modelGetShowAgain);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // With a null inverse listener, user toggles are not written back into the model and
            // reach only the presenter through mCallback18.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchRead, mCallback18, (androidx.databinding.InverseBindingListener)null);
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




            // The new checked state is forwarded, and the change is dropped when no presenter is
            // set; sourceId and the button argument are not used.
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
