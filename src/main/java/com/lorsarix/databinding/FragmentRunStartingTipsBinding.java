/*
 * Declares the views and variables shared by every layout variant of the run-start tips screen,
 * plus static factories that inflate or bind that layout. The views are final fields set once in
 * the constructor from values a subclass passes in. The three variables live in protected fields
 * that subclass setters fill and the getters here only read back. Which concrete subclass the
 * factories return depends on the layout variant the resources resolve to.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allaNor.siteView.ui.create.tips.entity.RunTipModel;
import com.allaNor.siteView.ui.create.tips.presenter.RunStartingPresenter;

public abstract class FragmentRunStartingTipsBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;
    @NonNull
    public final View divider;
    @NonNull
    public final Toolbar fragmentRunsToolbar;
    @NonNull
    public final com.core.utils.widget.ButtonCustom startRunTipsButton;
    @NonNull
    public final RecyclerView startRunTipsRecycleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView startRunTipsTitleTextView;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchRead;
    @NonNull
    public final com.core.utils.widget.TextViewCustom titleTextView;
    /**
     * Kept here so the click and checked-change callbacks in subclasses can read the current
     * presenter when an event arrives.
     */
    protected RunStartingPresenter mPresenter;
    protected Boolean mIsTablet;
    protected RunTipModel.RunTipShowAgainCheckBox mModel;

    /**
     * The local field count goes straight to ViewDataBinding, and each view parameter is stored
     * unchanged in its final field, so the fields refer to the very views found in the inflated
     * layout.
     */
    public FragmentRunStartingTipsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout2
        , View divider
        , Toolbar fragmentRunsToolbar
        , com.core.utils.widget.ButtonCustom startRunTipsButton
        , RecyclerView startRunTipsRecycleView
        , androidx.appcompat.widget.AppCompatTextView startRunTipsTitleTextView
        , androidx.appcompat.widget.SwitchCompat switchRead
        , com.core.utils.widget.TextViewCustom titleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.constraintLayout2 = constraintLayout2;
        this.divider = divider;
        this.fragmentRunsToolbar = fragmentRunsToolbar;
        this.startRunTipsButton = startRunTipsButton;
        this.startRunTipsRecycleView = startRunTipsRecycleView;
        this.startRunTipsTitleTextView = startRunTipsTitleTextView;
        this.switchRead = switchRead;
        this.titleTextView = titleTextView;
    }
    public abstract void setPresenter(@Nullable RunStartingPresenter Presenter);
    @Nullable
    public RunStartingPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setIsTablet(@Nullable Boolean IsTablet);
    @Nullable
    public Boolean getIsTablet() {
        return mIsTablet;
    }

    public abstract void setModel(@Nullable RunTipModel.RunTipShowAgainCheckBox Model);
    @Nullable
    public RunTipModel.RunTipShowAgainCheckBox getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentRunStartingTipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component held by
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentRunStartingTipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource is fixed, so the result always wraps fragment_run_starting_tips;
        // root and attachToRoot behave as in LayoutInflater.inflate, so a non-null root gives the
        // new view its parent's layout params.
        return ViewDataBinding.<FragmentRunStartingTipsBinding>inflateInternal(inflater, com.lorsarix.R.layout.fragment_run_starting_tips, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRunStartingTipsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentRunStartingTipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the view is created detached and without parent layout params;
        // the caller must add the root to a hierarchy itself.
        return ViewDataBinding.<FragmentRunStartingTipsBinding>inflateInternal(inflater, com.lorsarix.R.layout.fragment_run_starting_tips, null, false, component);
    }
    @NonNull
    public static FragmentRunStartingTipsBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentRunStartingTipsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from this layout id, so that the binding
        // produced for it is a subclass of this type.
        return (FragmentRunStartingTipsBinding)bind(component, view, com.lorsarix.R.layout.fragment_run_starting_tips);
    }
}
