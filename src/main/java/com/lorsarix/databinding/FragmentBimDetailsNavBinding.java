/*
 * Declares the binding for R.layout.fragment_bim_details_nav, whose only bound view is a
 * FragmentContainerView exposed as bimNavContainer, along with static factories that inflate the
 * layout or bind an existing view. It holds no bindable values; the factories without a component
 * argument forward to their deprecated counterparts with DataBindingUtil's default component.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.lorsarix.R;

public abstract class FragmentBimDetailsNavBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView bimNavContainer;

    /**
     * Stores the container view already resolved from the layout; the other arguments go straight
     * to ViewDataBinding.
     */
    public FragmentBimDetailsNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FragmentContainerView bimNavContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bimNavContainer = bimNavContainer;
    }

    @NonNull
    public static FragmentBimDetailsNavBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and attachToRoot decides whether the inflated tree is
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBimDetailsNavBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBimDetailsNavBinding>inflateInternal(inflater, R.layout.fragment_bim_details_nav, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBimDetailsNavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBimDetailsNavBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns the tree unattached.
        return ViewDataBinding.<FragmentBimDetailsNavBinding>inflateInternal(inflater, R.layout.fragment_bim_details_nav, null, false, component);
    }

    @NonNull
    public static FragmentBimDetailsNavBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBimDetailsNavBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding for this layout id, hence the cast.
        return (FragmentBimDetailsNavBinding)bind(component, view, R.layout.fragment_bim_details_nav);
    }
}
