/*
 * Declares the abstract binding for the auto-suggestion list dialog. It holds eight views as final
 * fields: two recycler views, an app bar with a collapsing toolbar and a toolbar, a custom
 * constraint layout and three custom text views. It also keeps four bindable values: title,
 * whether suggestions exist, loading and multi-selection. The setters are abstract, so the
 * concrete binding decides how each new value reaches the views, and each getter returns the last
 * stored value, or null before any call. All the inflate and bind methods resolve to layout
 * fragment_dialog_auto_suggestion_list, and the shorter overloads use DataBindingUtil's default
 * component.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.TextViewCustom;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FragmentDialogAutoSuggestionListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView autoSuggestionRecyclerViewSelection;
    @NonNull
    public final AppBarLayout layoutListAutoAppBar;
    @NonNull
    public final CollapsingToolbarLayout layoutListAutoCollapseToolbar;
    @NonNull
    public final ConstraintCustom layoutListAutoConstraint;
    @NonNull
    public final TextViewCustom layoutListAutoTitleTextView;
    @NonNull
    public final Toolbar layoutListAutoToolbar;
    @NonNull
    public final TextViewCustom layoutListTitleTextView;
    @NonNull
    public final RecyclerView recyclerSuggestion;
    @Bindable
    protected String mTitle;
    @Bindable
    protected Boolean mHasSuggestion;
    @Bindable
    protected Boolean mLoading;
    @Bindable
    protected Boolean mMultiSelection;

    /**
     * Each view reference is fixed at construction; the implementing class passes them in order
     * after its watched-field count.
     */
    public FragmentDialogAutoSuggestionListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView autoSuggestionRecyclerViewSelection,
        AppBarLayout layoutListAutoAppBar, CollapsingToolbarLayout layoutListAutoCollapseToolbar,
        ConstraintCustom layoutListAutoConstraint, TextViewCustom layoutListAutoTitleTextView,
        Toolbar layoutListAutoToolbar, TextViewCustom layoutListTitleTextView,
        RecyclerView recyclerSuggestion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoSuggestionRecyclerViewSelection = autoSuggestionRecyclerViewSelection;
        this.layoutListAutoAppBar = layoutListAutoAppBar;
        this.layoutListAutoCollapseToolbar = layoutListAutoCollapseToolbar;
        this.layoutListAutoConstraint = layoutListAutoConstraint;
        this.layoutListAutoTitleTextView = layoutListAutoTitleTextView;
        this.layoutListAutoToolbar = layoutListAutoToolbar;
        this.layoutListTitleTextView = layoutListTitleTextView;
        this.recyclerSuggestion = recyclerSuggestion;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * hasSuggestion, loading and multiSelection are nullable Booleans, so a null passed here is
     * stored as is.
     */
    public abstract void setHasSuggestion(@Nullable Boolean hasSuggestion);

    @Nullable
    public Boolean getHasSuggestion() {
        return mHasSuggestion;
    }

    public abstract void setLoading(@Nullable Boolean loading);

    @Nullable
    public Boolean getLoading() {
        return mLoading;
    }

    public abstract void setMultiSelection(@Nullable Boolean multiSelection);

    @Nullable
    public Boolean getMultiSelection() {
        return mMultiSelection;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentDialogAutoSuggestionListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDialogAutoSuggestionListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDialogAutoSuggestionListBinding>inflateInternal(inflater, com.lorsarix.R.layout.fragment_dialog_auto_suggestion_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDialogAutoSuggestionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDialogAutoSuggestionListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the dialog content is returned detached.
        return ViewDataBinding.<FragmentDialogAutoSuggestionListBinding>inflateInternal(inflater, com.lorsarix.R.layout.fragment_dialog_auto_suggestion_list, null, false, component);
    }
    @NonNull
    public static FragmentDialogAutoSuggestionListBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDialogAutoSuggestionListBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The lookup uses layout fragment_dialog_auto_suggestion_list, the same id the inflate
        // methods pass.
        return (FragmentDialogAutoSuggestionListBinding)bind(component, view, com.lorsarix.R.layout.fragment_dialog_auto_suggestion_list);
    }
}
