/*
 * Declares the binding for R.layout.fragment_bg_sync: seven view fields filled once by the
 * constructor, four bindable values (a SyncInfo, a description string and two nullable Boolean
 * flags) whose setters are left to a subclass, and static inflate and bind factories. The getters
 * return only the stored fields, so a value is readable here as soon as a setter assigns it, while
 * the views follow only after the next binding pass. Each factory without a component argument
 * forwards to its deprecated counterpart with DataBindingUtil's default component.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.core.worker.syncDb.dto.SyncInfo;
import com.lorsarix.R;

public abstract class FragmentBgSyncBinding extends ViewDataBinding {
    @NonNull
    public final ImageViewCustom bgSyncCancelImageView;
    @NonNull
    public final ImageViewCustom bgSyncIconInfo;
    @NonNull
    public final ProgressBar bgSyncProgress;
    @NonNull
    public final TextViewCustom bgSyncProgressTextView;
    @NonNull
    public final ConstraintCustom bgSyncSubtitleConstraint;
    @NonNull
    public final ConstraintCustom bgSyncTitleConstraint;
    @NonNull
    public final TextViewCustom bgSyncTitleTextView;
    /**
     * Backing field read by getInfo; it holds null until a setter assigns it.
     */
    @Bindable
    protected SyncInfo mInfo;
    @Bindable
    protected String mDescription;
    /**
     * Nullable Boolean flags; where the binding unboxes them, null counts as false.
     */
    @Bindable
    protected Boolean mCancelable;
    @Bindable
    protected Boolean mCanceled;

    /**
     * Stores views already resolved from the layout; _bindingComponent and _localFieldCount pass
     * straight to ViewDataBinding.
     */
    public FragmentBgSyncBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageViewCustom bgSyncCancelImageView, ImageViewCustom bgSyncIconInfo,
        ProgressBar bgSyncProgress, TextViewCustom bgSyncProgressTextView,
        ConstraintCustom bgSyncSubtitleConstraint, ConstraintCustom bgSyncTitleConstraint,
        TextViewCustom bgSyncTitleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgSyncCancelImageView = bgSyncCancelImageView;
        this.bgSyncIconInfo = bgSyncIconInfo;
        this.bgSyncProgress = bgSyncProgress;
        this.bgSyncProgressTextView = bgSyncProgressTextView;
        this.bgSyncSubtitleConstraint = bgSyncSubtitleConstraint;
        this.bgSyncTitleConstraint = bgSyncTitleConstraint;
        this.bgSyncTitleTextView = bgSyncTitleTextView;
    }

    public abstract void setInfo(@Nullable SyncInfo Info);

    @Nullable
    public SyncInfo getInfo() {
        return mInfo;
    }

    public abstract void setDescription(@Nullable String Description);

    @Nullable
    public String getDescription() {
        return mDescription;
    }

    public abstract void setCancelable(@Nullable Boolean Cancelable);

    @Nullable
    public Boolean getCancelable() {
        return mCancelable;
    }

    public abstract void setCanceled(@Nullable Boolean Canceled);

    @Nullable
    public Boolean getCanceled() {
        return mCanceled;
    }

    /**
     * root supplies layout parameters for the inflated tree, and when attachToRoot is true the
     * tree is also added to it.
     */
    @NonNull
    public static FragmentBgSyncBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBgSyncBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_bg_sync and returns the binding typed by the
        // explicit type argument.
        return ViewDataBinding.<FragmentBgSyncBinding>inflateInternal(inflater, R.layout.fragment_bg_sync, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBgSyncBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBgSyncBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated tree is returned unattached.
        return ViewDataBinding.<FragmentBgSyncBinding>inflateInternal(inflater, R.layout.fragment_bg_sync, null, false, component);
    }

    @NonNull
    public static FragmentBgSyncBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBgSyncBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind call returns a ViewDataBinding for the given layout id, so the result is
        // cast to this type.
        return (FragmentBgSyncBinding)bind(component, view, R.layout.fragment_bg_sync);
    }
}
