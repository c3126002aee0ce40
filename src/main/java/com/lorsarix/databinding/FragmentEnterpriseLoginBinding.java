/*
 * Declares the typed view holder for the enterprise login layout, which exposes a container, a
 * progress bar and a custom web view as final fields, plus a nullable loading flag. Callers get an
 * instance in one of two ways: inflate builds the tree from R.layout.fragment_enterprise_login,
 * and bind attaches to a view already inflated from that layout. Both paths yield the concrete
 * subclass that implements setLoading. The overloads without a component pass DataBindingUtil's
 * default component on to the deprecated forms.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.WebViewCustom;
import com.lorsarix.R;

@SuppressWarnings("unchecked")
public abstract class FragmentEnterpriseLoginBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout enterpriseLoginLayout;

    @NonNull
    public final ProgressBar enterpriseLoginProgressWaiting;

    @NonNull
    public final WebViewCustom enterpriseLoginWebView;

    /**
     * Holds the last value given to setLoading and is null until then. The subclass reads it when
     * it recomputes visibilities.
     */
    @Bindable
    protected Boolean mLoading;
    /**
     * Only stores the views it is handed. The subclass locates them and passes them in this
     * parameter order.
     */
    public FragmentEnterpriseLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout enterpriseLoginLayout
        , ProgressBar enterpriseLoginProgressWaiting
        , WebViewCustom enterpriseLoginWebView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.enterpriseLoginLayout = enterpriseLoginLayout;
        this.enterpriseLoginProgressWaiting = enterpriseLoginProgressWaiting;
        this.enterpriseLoginWebView = enterpriseLoginWebView;
    }
    /**
     * The subclass stores the value, marks it dirty and schedules a rebind. A null value is
     * treated as false when the views are updated.
     */
    public abstract void setLoading(@Nullable Boolean loading);
    @Nullable
    public Boolean getLoading() {
        // Returns the raw stored value, so null is returned as null rather than as false.
        return mLoading;
    }
    @NonNull
    public static FragmentEnterpriseLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEnterpriseLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEnterpriseLoginBinding>inflateInternal(inflater, R.layout.fragment_enterprise_login, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentEnterpriseLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEnterpriseLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the layout params from a root are not applied and the new tree is
        // left detached.
        return ViewDataBinding.<FragmentEnterpriseLoginBinding>inflateInternal(inflater, R.layout.fragment_enterprise_login, null, false, component);
    }
    @NonNull
    public static FragmentEnterpriseLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentEnterpriseLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this same layout.
        return (FragmentEnterpriseLoginBinding)bind(component, view, R.layout.fragment_enterprise_login);
    }
}
