/*
 * Declares the view fields and three nullable Boolean variables for the fragment_runs_map layout,
 * together with static factories that inflate or bind that layout. The setters are abstract:
 * FragmentRunsMapBindingImpl stores the values and turns them into visibility, text and
 * clickability changes, while the getters here only return the stored fields. Every factory ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.fragment_runs_map and casts the result
 * to this type.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.R;

/**
 * The view fields are final, set once in the constructor from views that the subclass finds in the
 * layout.
 */
public abstract class FragmentRunsMapBinding extends ViewDataBinding {
    @NonNull
    public final com.core.utils.widget.EmptyPageView composeEmptyPageStatusLayout;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeView;
    @NonNull
    public final com.core.utils.widget.RoundButtonCard planMagnifyButton;
    @NonNull
    public final android.widget.FrameLayout pointContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout pointsLoaderContainer;
    @NonNull
    public final android.widget.ProgressBar progressWaiting;
    @NonNull
    public final com.core.utils.widget.TextViewCustom textViewCustom;
    @Bindable
    protected Boolean mLoaded;
    @Bindable
    protected Boolean mPointsFailed;
    @Bindable
    protected Boolean mPointsLoaded;

    public FragmentRunsMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.core.utils.widget.EmptyPageView composeEmptyPageStatusLayout
        , androidx.compose.ui.platform.ComposeView composeView
        , com.core.utils.widget.RoundButtonCard planMagnifyButton
        , android.widget.FrameLayout pointContainer
        , androidx.constraintlayout.widget.ConstraintLayout pointsLoaderContainer
        , android.widget.ProgressBar progressWaiting
        , com.core.utils.widget.TextViewCustom textViewCustom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeEmptyPageStatusLayout = composeEmptyPageStatusLayout;
        this.composeView = composeView;
        this.planMagnifyButton = planMagnifyButton;
        this.pointContainer = pointContainer;
        this.pointsLoaderContainer = pointsLoaderContainer;
        this.progressWaiting = progressWaiting;
        this.textViewCustom = textViewCustom;
    }

    /**
     * getLoaded returns the last value passed to setLoaded, or null if none has been set; the
     * other two pairs work the same way.
     */
    public abstract void setLoaded(@Nullable Boolean Loaded);
    @Nullable
    public Boolean getLoaded() {
        return mLoaded;
    }

    public abstract void setPointsFailed(@Nullable Boolean PointsFailed);
    @Nullable
    public Boolean getPointsFailed() {
        return mPointsFailed;
    }

    public abstract void setPointsLoaded(@Nullable Boolean PointsLoaded);
    @Nullable
    public Boolean getPointsLoaded() {
        return mPointsLoaded;
    }

    /**
     * Uses the default DataBindingComponent; when attachToRoot is true the inflated view is added
     * to root, following LayoutInflater rules.
     */
    @NonNull
    public static FragmentRunsMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The shared path for both three-argument inflate calls; the component is passed through as
     * given.
     */
    @NonNull
    @Deprecated
    public static FragmentRunsMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentRunsMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_runs_map, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so no parent supplies layout parameters for
     * the root view.
     */
    @NonNull
    public static FragmentRunsMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRunsMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentRunsMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_runs_map, null, false, component);
    }
    /**
     * Binds a view that is already inflated; the view is expected to be the root of a
     * fragment_runs_map layout.
     */
    @NonNull
    public static FragmentRunsMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRunsMapBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRunsMapBinding)bind(component, view, R.layout.fragment_runs_map);
    }
}
