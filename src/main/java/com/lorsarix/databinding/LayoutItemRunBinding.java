/*
 * Declares the views of the layout_item_run layout and four nullable bindable values, and leaves
 * the setters abstract for a subclass that pushes those values into the views. The getters only
 * return the stored fields, so they yield null until a setter has stored something. The inflate
 * and bind overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * overloads that take one. Those overloads inflate R.layout.layout_item_run or bind an existing
 * view to it.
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

import com.lorsarix.R;

public abstract class LayoutItemRunBinding extends ViewDataBinding {
    @NonNull
    public final com.core.utils.widget.ConstraintCustom constraint;
    @NonNull
    public final com.lorsarix.databinding.ProcessingIconLayoutBinding processingIconLayout;
    @NonNull
    public final com.core.utils.widget.TextViewCustom runDate;
    @NonNull
    public final com.core.utils.widget.ImageViewCustom runStateImage;
    @NonNull
    public final ProgressBar runStateProgress;
    @NonNull
    public final com.core.utils.widget.TextViewCustom runTime;
    @NonNull
    public final com.core.utils.widget.TextViewCustom runTitle;
    /**
     * These values are boxed and nullable: the subclass setter stores them here and the getters
     * return them unchanged, null included.
     */
    @Bindable
    protected Boolean mShowState;
    @Bindable
    protected Boolean mUploadingState;
    @Bindable
    protected Boolean mUploadingStateIndeterminate;
    @Bindable
    protected Integer mProgress;

    /**
     * Each view reference is assigned once and is final. _localFieldCount goes on to
     * ViewDataBinding, and LayoutItemRunBindingImpl passes 0 for it.
     */
    public LayoutItemRunBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.core.utils.widget.ConstraintCustom constraint,
        com.lorsarix.databinding.ProcessingIconLayoutBinding processingIconLayout,
        com.core.utils.widget.TextViewCustom runDate,
        com.core.utils.widget.ImageViewCustom runStateImage, ProgressBar runStateProgress,
        com.core.utils.widget.TextViewCustom runTime,
        com.core.utils.widget.TextViewCustom runTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraint = constraint;
        this.processingIconLayout = processingIconLayout;
        this.runDate = runDate;
        this.runStateImage = runStateImage;
        this.runStateProgress = runStateProgress;
        this.runTime = runTime;
        this.runTitle = runTitle;
    }
    public abstract void setShowState(@Nullable Boolean ShowState);
    @Nullable
    public Boolean getShowState() {
        return mShowState;
    }
    public abstract void setUploadingState(@Nullable Boolean UploadingState);
    @Nullable
    public Boolean getUploadingState() {
        return mUploadingState;
    }
    public abstract void setUploadingStateIndeterminate(@Nullable Boolean UploadingStateIndeterminate);
    @Nullable
    public Boolean getUploadingStateIndeterminate() {
        return mUploadingStateIndeterminate;
    }
    public abstract void setProgress(@Nullable Integer Progress);
    @Nullable
    public Integer getProgress() {
        return mProgress;
    }

    @NonNull
    public static LayoutItemRunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutItemRunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates layout_item_run into root, attaching it only when attachToRoot
        // is true, and returns the binding built for it.
        return ViewDataBinding.<LayoutItemRunBinding>inflateInternal(inflater, R.layout.layout_item_run, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutItemRunBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutItemRunBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Because the parent is null and attachToRoot is false, the row comes back detached, and
        // the caller must add it to a parent.
        return ViewDataBinding.<LayoutItemRunBinding>inflateInternal(inflater, R.layout.layout_item_run, null, false, component);
    }
    @NonNull
    public static LayoutItemRunBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutItemRunBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated; the cast expects that view to come from
        // layout_item_run.
        return (LayoutItemRunBinding) bind(component, view, R.layout.layout_item_run);
    }
}
