/*
 * Declares the typed view holder for the PDF export screen. It exposes two text views (count and
 * empty hint), an extended floating action button, a toolbar, a recycler view and a progress bar.
 * It also holds three bindable values: the count text, the empty-list flag and the loading flag.
 * The concrete subclass implements the abstract setters and turns these values into text and
 * visibilities, while the getters return whatever was last set, or null before that. inflate and
 * bind create or attach the binding for R.layout.fragment_export_pdf, and the short overloads pass
 * DataBindingUtil's default component.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

@SuppressWarnings("unchecked")
public abstract class FragmentExportPdfBinding extends ViewDataBinding {

    @NonNull
    public final TextViewCustom countTextView;

    @NonNull
    public final TextViewCustom emptyTextView;

    @NonNull
    public final ExtendedFloatingActionButton exportButton;

    @NonNull
    public final Toolbar exportPdfToolbar;

    @NonNull
    public final RecyclerView recyclerViewExport;

    @NonNull
    public final ProgressBar ticketProgress;

    /**
     * This value becomes the format argument of the count view's string resource. It is kept as a
     * String rather than a number.
     */
    @Bindable
    protected String mCount;
    /**
     * Decides, together with mLoading, whether the empty hint is shown. A null value is read as
     * false.
     */
    @Bindable
    protected Boolean mEmptyList;
    @Bindable
    protected Boolean mLoading;
    /**
     * The subclass casts its mapped slots into exactly this parameter order, so the order here and
     * there must stay in step.
     */
    public FragmentExportPdfBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextViewCustom countTextView
        , TextViewCustom emptyTextView
        , ExtendedFloatingActionButton exportButton
        , Toolbar exportPdfToolbar
        , RecyclerView recyclerViewExport
        , ProgressBar ticketProgress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countTextView = countTextView;
        this.emptyTextView = emptyTextView;
        this.exportButton = exportButton;
        this.exportPdfToolbar = exportPdfToolbar;
        this.recyclerViewExport = recyclerViewExport;
        this.ticketProgress = ticketProgress;
    }
    public abstract void setCount(@Nullable String count);
    @Nullable
    public String getCount() {
        return mCount;
    }
    public abstract void setEmptyList(@Nullable Boolean emptyList);
    @Nullable
    public Boolean getEmptyList() {
        return mEmptyList;
    }
    public abstract void setLoading(@Nullable Boolean loading);
    @Nullable
    public Boolean getLoading() {
        return mLoading;
    }
    @NonNull
    public static FragmentExportPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExportPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout params.
        return ViewDataBinding.<FragmentExportPdfBinding>inflateInternal(inflater, R.layout.fragment_export_pdf, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentExportPdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExportPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentExportPdfBinding>inflateInternal(inflater, R.layout.fragment_export_pdf, null, false, component);
    }
    @NonNull
    public static FragmentExportPdfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentExportPdfBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from this layout, which is the layout id handed to bind.
        return (FragmentExportPdfBinding)bind(component, view, R.layout.fragment_export_pdf);
    }
}
