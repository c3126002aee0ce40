/*
 * Binds the Sw600dp layout variant of the run-start tips screen to a presenter and a model, in the
 * same way as the default variant. The model and presenter setters store the value, mark a dirty
 * bit and request a rebind. executeBindings checks the switch from the model's show-again value
 * and, on a full refresh, attaches the button's click listener and the switch's checked-change
 * listener. Those listeners lead back to callbacks here that pass the event to the presenter
 * current at that moment, or drop it when there is none.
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

public class FragmentRunStartingTipsBindingSw600dpImpl extends FragmentRunStartingTipsBinding implements com.lorsarix.generated.callback.OnCheckedChangeListener.Listener, com.lorsarix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views 3 to 9 are found by id; unlike the default variant, divider sits in slot 7 and
        // constraintLayout2 in slot 8, which the constructor's casts must match. Slots 0 to 2 hold
        // the tagged root, switch and button.
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.fragment_runs_toolbar, 4);
        sViewsWithIds.put(R.id.startRunTipsTitleTextView, 5);
        sViewsWithIds.put(R.id.startRunTipsRecycleView, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.constraintLayout2, 8);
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

    public FragmentRunStartingTipsBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers the ten views into an array whose slot order matches the table above before the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRunStartingTipsBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (View) bindings[7]
            , (Toolbar) bindings[4]
            , (com.core.utils.widget.ButtonCustom) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (com.core.utils.widget.TextViewCustom) bindings[9]
            );
        this.boundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.boundView0.setTag(null);
        // Clearing the tags removes the markers mapBindings used to locate the three tagged views.
        this.startRunTipsButton.setTag(null);
        this.switchRead.setTag(null);
        setRootTag(root);
        // listeners
        mboundView1AndroidCheckedAttrChanged = new com.lorsarix.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback2 = new com.lorsarix.generated.callback.OnClickListener(this, 2);
        // Overwrites the all-ones starting flags with the full-refresh bit 0x8, so the first pass
        // both attaches the listeners and sets the switch.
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
        // An id this layout does not use returns false and changes nothing; a value of the wrong
        // type makes the cast throw ClassCastException.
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
        // Only stores the value: no bit is marked, no rebind is requested, and no binding reads
        // it.
        this.mIsTablet = IsTablet;
    }
    @Override
    public void setPresenter(@Nullable com.allaNor.siteView.ui.create.tips.presenter.RunStartingPresenter Presenter) {
        // Bit 0x4 is in no update mask, so the pass it schedules changes no view; the presenter
        // matters only when the callbacks read it.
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

        // Mask 0x9 means a model change or a full refresh. With a null model, modelGetShowAgain
        // stays false and the switch is unchecked.
        if ((dirtyFlags & 0x9L) != 0) {



                if (model != null) {
                    // read model.getShowAgain()
                    modelGetShowAgain = model.getShowAgain();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Guarded by the full-refresh bit alone, so the listeners are set once and are not
            // reattached on model updates.
            this.startRunTipsButton.setOnClickListener(mCallback2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchRead, (android.widget.CompoundButton.OnCheckedChangeListener)mboundView1AndroidCheckedAttrChanged, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Worked case: setModel with getShowAgain() false marks bit 0x1; the mask 0x9 matches
            // and 0x8 does not, so only the checked state updates, to unchecked. A real change of
            // state here also fires the attached checked-change listener, reaching
            // onNotShowAgainSwitch when a presenter is set.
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



        // Reads the presenter at event time; with none set the switch change is dropped, otherwise
        // its new checked state is forwarded.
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



        // Like the switch callback, a click while no presenter is set does nothing.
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
