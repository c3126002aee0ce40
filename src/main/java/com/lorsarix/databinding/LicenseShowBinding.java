/*
 * Declares the typed view holder for the license_show layout: a WebView plus a progress holder
 * with its bar and text. Static factories create it. Each factory without a component argument
 * supplies DataBindingUtil's default component and forwards to a deprecated overload, which passes
 * the layout id to the library's inflateInternal or bind. No bindable variables are declared, so
 * callers only read the four view fields.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.R;

public abstract class LicenseShowBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar createProgressBar;

    @NonNull
    public final FrameLayout createProgressHolder;

    @NonNull
    public final TextView createProgressText;

    @NonNull
    public final WebView licenseview;

    /**
     * Stores the views that the concrete subclass unpacks from its mapped bindings array.
     * _localFieldCount is the number of observed fields, passed on to the base class.
     */
    public LicenseShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar createProgressBar, FrameLayout createProgressHolder,
        TextView createProgressText, WebView licenseview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createProgressBar = createProgressBar;
        this.createProgressHolder = createProgressHolder;
        this.createProgressText = createProgressText;
        this.licenseview = licenseview;
    }

    @NonNull
    public static LicenseShowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards root and attachToRoot unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance typed as Object.
     * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static LicenseShowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater's rules for the parent and for attachment.
        return ViewDataBinding.<LicenseShowBinding>inflateInternal(inflater, R.layout.license_show, root, attachToRoot, component);
    }

    @NonNull
    public static LicenseShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance typed as Object.
     * @Deprecated Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static LicenseShowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<LicenseShowBinding>inflateInternal(inflater, R.layout.license_show, null, false, component);
    }

    public static LicenseShowBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance typed as Object.
     * @Deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static LicenseShowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from license_show.
        return (LicenseShowBinding)bind(component, view, R.layout.license_show);
    }
}
