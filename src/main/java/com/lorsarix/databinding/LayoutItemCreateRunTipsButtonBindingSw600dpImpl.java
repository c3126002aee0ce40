/*
 * Binds the run-tips button layout and follows the same flow as
 * LayoutItemCreateRunTipsButtonBindingImpl. The constructor finds the root and button, creates a
 * single click callback, and schedules a first pass. Setters and invalidation record bits in
 * mDirtyFlags under the object lock, and executeBindings consumes them. Only the full-invalidation
 * bit 0x8 leads to work, namely attaching the click listener. Each click is forwarded to the
 * presenter stored at click time. The model and tablet values are only stored.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;

public class LayoutItemCreateRunTipsButtonBindingSw600dpImpl extends LayoutItemCreateRunTipsButtonBinding implements com.lorsarix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once and attached on the first pass; the 1 passed to it comes back as sourceId on
     * every click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public LayoutItemCreateRunTipsButtonBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped, with 0 for the root ConstraintLayout and 1 for the button; with no
        // includes and no id table, both views are located by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutItemCreateRunTipsButtonBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ButtonCustom) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the lookup tags after both views have been captured.
        this.startRunTipsButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.lorsarix.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x8, overwriting the all-ones field initializer, and requests the pass
        // that attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits; since executeBindings only tests 0x8, nothing is
                // lost.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even the presenter bit that leads to no view work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an unknown id so the caller can tell the variable was ignored; a
        // mistyped value throws ClassCastException at the cast.
        if (BR.model == variableId) {
            setModel((com.allaNor.siteView.ui.create.tips.entity.RunTipModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.allaNor.siteView.ui.create.tips.presenter.RunStartingPresenter) variable);
        }
        else if (BR.isTablet == variableId) {
            setIsTablet((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores only: it neither sets a bit nor asks for a rebind, so the layout does not react.
     */
    public void setModel(@Nullable com.allaNor.siteView.ui.create.tips.entity.RunTipModel Model) {
        this.mModel = Model;
    }

    public void setPresenter(@Nullable com.allaNor.siteView.ui.create.tips.presenter.RunStartingPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Example: flags 0 become 0x2, a pass runs, clears them and, with 0x2 & 0x8 equal to
            // 0, leaves the button untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setIsTablet(@Nullable java.lang.Boolean IsTablet) {
        this.mIsTablet = IsTablet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap under the lock keeps bits set by a concurrent setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: flags 0x8 from invalidateAll attach the listener, while flags of only 0x2 skip
        // this block.
        if ((dirtyFlags & 0x8L) != 0) {

            this.startRunTipsButton.setOnClickListener(mCallback19);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.allaNor.siteView.ui.create.tips.presenter.RunStartingPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // With a null presenter the click is silently dropped; neither sourceId nor the view is
        // used.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onStartButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
