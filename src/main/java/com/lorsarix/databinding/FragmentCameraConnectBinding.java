/*
 * Declares the abstract binding for the camera connection screen. It holds the progress bar,
 * progress text, scan result list and toolbar as final fields, and keeps three bindable values:
 * the tablet flag, the loading flag and the camera status model. Subclasses supply the setters, so
 * a getter returns whatever the last setter stored, or null before any call. All the static
 * inflate and bind methods resolve to layout fragment_camera_connect, and the overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allaNor.siteView.camera.entity.CameraStatusModel;

public abstract class FragmentCameraConnectBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar cameraScanProgressBar;
    @NonNull
    public final AppCompatTextView cameraScanProgressTextView;
    @NonNull
    public final RecyclerView cameraScanResultRecycleView;
    @NonNull
    public final Toolbar fragmentConnectCameraToolbar;
    @Bindable
    protected Boolean mIsTablet;
    @Bindable
    protected Boolean mIsLoading;
    @Bindable
    protected CameraStatusModel mModel;

    /**
     * The implementing class resolves these four views from the layout and passes them in,
     * together with its watched-field count.
     */
    public FragmentCameraConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar cameraScanProgressBar, AppCompatTextView cameraScanProgressTextView,
        RecyclerView cameraScanResultRecycleView, Toolbar fragmentConnectCameraToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraScanProgressBar = cameraScanProgressBar;
        this.cameraScanProgressTextView = cameraScanProgressTextView;
        this.cameraScanResultRecycleView = cameraScanResultRecycleView;
        this.fragmentConnectCameraToolbar = fragmentConnectCameraToolbar;
    }

    /**
     * Abstract so the implementation decides whether a new value marks the views dirty and
     * schedules a rebind.
     */
    public abstract void setIsTablet(@Nullable Boolean isTablet);

    @Nullable
    public Boolean getIsTablet() {
        return mIsTablet;
    }

    public abstract void setIsLoading(@Nullable Boolean isLoading);

    @Nullable
    public Boolean getIsLoading() {
        return mIsLoading;
    }

    public abstract void setModel(@Nullable CameraStatusModel Model);

    @Nullable
    public CameraStatusModel getModel() {
        return mModel;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentCameraConnectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCameraConnectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCameraConnectBinding>inflateInternal(inflater, com.lorsarix.R.layout.fragment_camera_connect, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCameraConnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCameraConnectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the view comes back detached and without parent layout
        // parameters.
        return ViewDataBinding.<FragmentCameraConnectBinding>inflateInternal(inflater, com.lorsarix.R.layout.fragment_camera_connect, null, false, component);
    }
    @NonNull
    public static FragmentCameraConnectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCameraConnectBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up the binding for fragment_camera_connect on a view that is already inflated.
        return (FragmentCameraConnectBinding)bind(component, view, com.lorsarix.R.layout.fragment_camera_connect);
    }
}
