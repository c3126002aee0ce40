/*
 * Concrete binding for the run-tips button layout. The constructor locates the root and the
 * button, creates one click callback with source id 1, and schedules the first pass. Changes are
 * kept as bits in mDirtyFlags under the object lock. executeBindings takes and clears those bits
 * and attaches the click listener only when the full-invalidation bit 0x8 is set. A click goes
 * through _internalCallbackOnClick to whatever presenter is current at that moment, so setting a
 * new presenter needs no listener change. setModel and setIsTablet store their values and mark
 * nothing dirty.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;

public class LayoutItemCreateRunTipsButtonBindingImpl extends LayoutItemCreateRunTipsButtonBinding implements com.lorsarix.generated.callback.OnClickListener.Listener {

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
     * Built once in the constructor and reused on every pass; the 1 is the sourceId handed back to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public LayoutItemCreateRunTipsButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array, with slot 0 for the root ConstraintLayout and slot 1
        // for the button; sIncludes and sViewsWithIds are null, so nothing is located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutItemCreateRunTipsButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ButtonCustom) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags the views were found by, once they are held in fields.
        this.mboundView0.setTag(null);
        this.startRunTipsButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.lorsarix.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8 and requests the first pass,
        // which is what attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping earlier bits; 0x8 alone is enough because it
                // is the only bit executeBindings acts on.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true for any bit, including 0x2 from setPresenter, even though that bit
            // changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id not used by this layout returns false so the caller knows the variable was not
        // accepted; a value of the wrong type fails the cast with ClassCastException.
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
     * Only stores the value: no bit is set and no rebind is requested, so no view in this layout
     * reacts.
     */
    public void setModel(@Nullable com.allaNor.siteView.ui.create.tips.entity.RunTipModel Model) {
        this.mModel = Model;
    }

    public void setPresenter(@Nullable com.allaNor.siteView.ui.create.tips.presenter.RunStartingPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Example: flags 0 become 0x2; the next pass clears them and, since 0x2 & 0x8 is 0,
            // sets nothing, because the click path reads mPresenter itself.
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
        // The local field count is 0, so no observable is registered and no change is ever
        // reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means a setter running during this pass leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x8, so the listener is attached; after
        // setPresenter alone they are 0x2 and nothing is done.
        if ((dirtyFlags & 0x8L) != 0) {

            this.startRunTipsButton.setOnClickListener(mCallback16);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.allaNor.siteView.ui.create.tips.presenter.RunStartingPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // If no presenter is set, the click does nothing; sourceId and the clicked view are not
        // consulted.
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
