/*
 * Binds the run-start tips layout to a presenter and a model. Setting the model or presenter
 * stores it, marks a dirty bit and requests a rebind. executeBindings sets the switch's checked
 * state from the model and, on a full refresh, attaches the button's click listener and the
 * switch's checked-change listener. Those listeners call back into this object, which forwards a
 * click or the new checked state to whichever presenter is set at that moment. The isTablet value
 * is stored but takes no part in the bindings.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentRunStartingTipsBindingImpl extends FragmentRunStartingTipsBinding implements com.lorsarix.generated.callback.OnCheckedChangeListener.Listener, com.lorsarix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views 3 to 9 carry no binding expression, so they are found by id and put at these array
        // positions; the tagged views take the first three slots: 0 the root, 1 the switch, 2 the
        // button.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.fragment_runs_toolbar, 4);
        sViewsWithIds.put(R.id.startRunTipsTitleTextView, 5);
        sViewsWithIds.put(R.id.startRunTipsRecycleView, 6);
        sViewsWithIds.put(R.id.constraintLayout2, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.title_textView, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout boundView0;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mboundView1AndroidCheckedAttrChanged;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentRunStartingTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a ten-slot array, one slot per view, before the private constructor casts each
        // slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRunStartingTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (View) bindings[8]
            , (Toolbar) bindings[4]
            , (com.core.utils.widget.ButtonCustom) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (com.core.utils.widget.TextViewCustom) bindings[9]
            );
        this.boundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.boundView0.setTag(null);
        // Clearing the tags removes the markers mapBindings used to find the three tagged views.
        this.startRunTipsButton.setTag(null);
        this.switchRead.setTag(null);
        setRootTag(root);
        // listeners
        mboundView1AndroidCheckedAttrChanged = new com.lorsarix.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback2 = new com.lorsarix.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit 0x8 before
        // any pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // An unknown BR id changes nothing and returns false; a value of the wrong type makes the
        // cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.allaNor.siteView.ui.create.tips.entity.RunTipModel.RunTipShowAgainCheckBox) variable);
        }
        else if (BR.isTablet == variableId) {
            setIsTablet((java.lang.Boolean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.allaNor.siteView.ui.create.tips.presenter.RunStartingPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.allaNor.siteView.ui.create.tips.entity.RunTipModel.RunTipShowAgainCheckBox Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setIsTablet(@Nullable java.lang.Boolean IsTablet) {
        // Only stores the value: no bit is marked, no rebind is requested, and executeBindings
        // never reads it.
        this.mIsTablet = IsTablet;
    }
    @Override
    public void setPresenter(@Nullable com.allaNor.siteView.ui.create.tips.presenter.RunStartingPresenter Presenter) {
        // Bit 0x4 takes part in no update mask, so the pass it schedules changes no view; the
        // callbacks read mPresenter directly at event time.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        com.allaNor.siteView.ui.create.tips.entity.RunTipModel.RunTipShowAgainCheckBox model = mModel;
        boolean modelGetShowAgain = false;

        // Mask 0x9 means the model changed or a full refresh is pending. A null model leaves
        // modelGetShowAgain false, so the switch ends up unchecked.
        if ((dirtyFlags & 0x9L) != 0) {



                if (model != null) {
                    // read model.getShowAgain()
                    modelGetShowAgain = model.getShowAgain();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full refresh, so the listeners are attached once and stay in place
            // across later model updates.
            this.startRunTipsButton.setOnClickListener(mCallback2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchRead, (android.widget.CompoundButton.OnCheckedChangeListener)mboundView1AndroidCheckedAttrChanged, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Worked case: setModel with getShowAgain() true marks bit 0x1, which meets mask 0x9
            // but not 0x8, so only this update runs and the switch becomes checked. Because the
            // checked-change listener is already attached, a real change of state here also
            // reaches onNotShowAgainSwitch when a presenter is set.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchRead, modelGetShowAgain);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.allaNor.siteView.ui.create.tips.presenter.RunStartingPresenter presenter = mPresenter;



        // The presenter is read when the event arrives, so a switch change made while none is set
        // is dropped; otherwise the new checked state is passed on.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onNotShowAgainSwitch(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.allaNor.siteView.ui.create.tips.presenter.RunStartingPresenter presenter = mPresenter;



        // As with the switch, a button click is ignored while no presenter is set.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onStartButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): isTablet
        flag 2 (0x4L): presenter
        flag 3 (0x8L): invalidateAll()
    flag mapping end*/
}
