/*
 * Declares the abstract binding for the account creation screen. It holds the root constraint
 * layout, a waiting progress bar and a custom web view, plus one bindable loading flag. The
 * implementation supplies setLoading, and getLoading returns the last stored value or null before
 * any call. The inflate and bind methods resolve to layout fragment_create_account, and the
 * overloads without a component use DataBindingUtil's default component.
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

public abstract class FragmentCreateAccountBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout createAccountLayout;
    @NonNull
    public final ProgressBar createAccountProgressWaiting;
    @NonNull
    public final WebViewCustom createAccountWebView;
    @Bindable
    protected Boolean mLoading;

    /**
     * The implementing class resolves these three views from the layout and passes them in with
     * its watched-field count.
     */
    public FragmentCreateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout createAccountLayout, ProgressBar createAccountProgressWaiting,
        WebViewCustom createAccountWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createAccountLayout = createAccountLayout;
        this.createAccountProgressWaiting = createAccountProgressWaiting;
        this.createAccountWebView = createAccountWebView;
    }

    /**
     * Abstract so the implementation can mark the views dirty and schedule a rebind when the flag
     * changes.
     */
    public abstract void setLoading(@Nullable Boolean loading);

    @Nullable
    public Boolean getLoading() {
        return mLoading;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCreateAccountBinding>inflateInternal(inflater, com.lorsarix.R.layout.fragment_create_account, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the view is returned detached.
        return ViewDataBinding.<FragmentCreateAccountBinding>inflateInternal(inflater, com.lorsarix.R.layout.fragment_create_account, null, false, component);
    }
    @NonNull
    public static FragmentCreateAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreateAccountBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up the binding on a view already inflated from fragment_create_account.
        return (FragmentCreateAccountBinding)bind(component, view, com.lorsarix.R.layout.fragment_create_account);
    }
}
