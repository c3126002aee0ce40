/*
 * Declares the views and four nullable string values bound to the
 * dialog_fragment_export_attach_project_layer layout. Its setters are abstract, so a subclass
 * decides how each new value reaches the views. Callers get an instance only through the static
 * inflate or bind factories. The inflate overloads end in ViewDataBinding.inflateInternal and the
 * bind overloads in ViewDataBinding.bind, each with that layout id. Each getter returns the last
 * value its setter stored.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogFragmentExportAttachProjectLayerBinding extends ViewDataBinding {

    @Bindable
    protected String mFileName;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mProjectName;
    @Bindable
    protected String mLayerName;

    /**
     * Receives views that are already found and cast. It stores them in the public final fields,
     * and the local field count is passed on to the base class unchanged.
     */
    public DialogFragmentExportAttachProjectLayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar exportAttachProjectLayerToolbar
        , TextViewCustom fileNameTextView
        , TextViewCustom fileNameTitleTextView
        , TextViewCustom layerNameTextView
        , TextViewCustom layerNameTitleTextView
        , TextViewCustom projectNameTextView
        , TextViewCustom projectNameTitleTextView
        , AppBarLayout projectsAccountAppBar
        , TextInputLayout titleNameTextView
        , TextViewCustom titleNameTitleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exportAttachProjectLayerToolbar = exportAttachProjectLayerToolbar;
        this.fileNameTextView = fileNameTextView;
        this.fileNameTitleTextView = fileNameTitleTextView;
        this.layerNameTextView = layerNameTextView;
        this.layerNameTitleTextView = layerNameTitleTextView;
        this.projectNameTextView = projectNameTextView;
        this.projectNameTitleTextView = projectNameTitleTextView;
        this.projectsAccountAppBar = projectsAccountAppBar;
        this.titleNameTextView = titleNameTextView;
        this.titleNameTitleTextView = titleNameTitleTextView;
    }

    /**
     * Public final references that are fixed at construction and marked non-null; callers may use
     * them directly without lookups.
     */
    @NonNull
    public final Toolbar exportAttachProjectLayerToolbar;
    @NonNull
    public final TextViewCustom fileNameTextView;
    @NonNull
    public final TextViewCustom fileNameTitleTextView;
    @NonNull
    public final TextViewCustom layerNameTextView;
    @NonNull
    public final TextViewCustom layerNameTitleTextView;
    @NonNull
    public final TextViewCustom projectNameTextView;
    @NonNull
    public final TextViewCustom projectNameTitleTextView;
    @NonNull
    public final AppBarLayout projectsAccountAppBar;
    @NonNull
    public final TextInputLayout titleNameTextView;
    @NonNull
    public final TextViewCustom titleNameTitleTextView;

    /**
     * An implementation must store the value into mFileName so that getFileName reflects it.
     */
    public abstract void setFileName(@Nullable String FileName);

    @Nullable
    public String getFileName() {
        return mFileName;
    }

    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setProjectName(@Nullable String ProjectName);

    @Nullable
    public String getProjectName() {
        return mProjectName;
    }

    public abstract void setLayerName(@Nullable String LayerName);

    @Nullable
    public String getLayerName() {
        return mLayerName;
    }

    /**
     * Uses the process-wide default binding component. When attachToRoot is true, the inflated
     * view is added to root.
     */
    @NonNull
    public static DialogFragmentExportAttachProjectLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the three-argument form, with an explicit component passed through to
     * inflateInternal.
     */
    @NonNull
    @Deprecated
    public static DialogFragmentExportAttachProjectLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogFragmentExportAttachProjectLayerBinding>inflateInternal(inflater, R.layout.dialog_fragment_export_attach_project_layer, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach, so the root view gets no layout params from a
     * parent.
     */
    @NonNull
    public static DialogFragmentExportAttachProjectLayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFragmentExportAttachProjectLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogFragmentExportAttachProjectLayerBinding>inflateInternal(inflater, R.layout.dialog_fragment_export_attach_project_layer, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static DialogFragmentExportAttachProjectLayerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFragmentExportAttachProjectLayerBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of bind is cast to this type, which relies on the view coming from
        // dialog_fragment_export_attach_project_layer.
        return (DialogFragmentExportAttachProjectLayerBinding)bind(component, view, R.layout.dialog_fragment_export_attach_project_layer);
    }
}
