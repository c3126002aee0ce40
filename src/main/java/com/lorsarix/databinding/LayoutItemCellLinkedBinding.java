/*
 * Declares the views and bindable values of the linked-to card layout. The views are a constraint
 * layout, an included title binding, and an icon and text for each of the NFC and QR links. The
 * values are mandatory, editable, NFC-linked, QR-linked and error. The constructor only stores the
 * views it is handed; the setters are abstract, and each getter returns the protected field a
 * subclass writes. The static inflate and bind methods produce instances for
 * layout_item_cell_linked, with the shorter overloads passing DataBindingUtil's default component.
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

public abstract class LayoutItemCellLinkedBinding extends ViewDataBinding {
    @NonNull
    public final com.core.utils.widget.ConstraintCustom constraint;
    @NonNull
    public final com.lorsarix.databinding.LayoutItemCellTitleBinding linkToCellTitleLayout;
    @NonNull
    public final com.core.utils.widget.ImageViewCustom linkedToCellNfcIcon;
    @NonNull
    public final com.core.utils.widget.TextViewCustom linkedToCellNfcText;
    @NonNull
    public final com.core.utils.widget.ImageViewCustom linkedToCellQrIcon;
    @NonNull
    public final com.core.utils.widget.TextViewCustom linkedToCellQrText;
    @Bindable
    protected Boolean mMandatory;
    @Bindable
    protected Boolean mEditable;
    @Bindable
    protected Boolean mNfcLinked;
    @Bindable
    protected Boolean mQrLinked;
    @Bindable
    protected String mError;

    public LayoutItemCellLinkedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.core.utils.widget.ConstraintCustom constraint
        , com.lorsarix.databinding.LayoutItemCellTitleBinding linkToCellTitleLayout
        , com.core.utils.widget.ImageViewCustom linkedToCellNfcIcon
        , com.core.utils.widget.TextViewCustom linkedToCellNfcText
        , com.core.utils.widget.ImageViewCustom linkedToCellQrIcon
        , com.core.utils.widget.TextViewCustom linkedToCellQrText
    ) {
        // _localFieldCount is passed straight to ViewDataBinding; the linked-card subclass passes
        // 1, for its title binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraint = constraint;
        this.linkToCellTitleLayout = linkToCellTitleLayout;
        this.linkedToCellNfcIcon = linkedToCellNfcIcon;
        this.linkedToCellNfcText = linkedToCellNfcText;
        this.linkedToCellQrIcon = linkedToCellQrIcon;
        this.linkedToCellQrText = linkedToCellQrText;
    }
    public abstract void setMandatory(@Nullable Boolean Mandatory);
    @Nullable
    public Boolean getMandatory() {
        return mMandatory;
    }
    public abstract void setEditable(@Nullable Boolean Editable);
    @Nullable
    public Boolean getEditable() {
        return mEditable;
    }
    public abstract void setNfcLinked(@Nullable Boolean NfcLinked);
    @Nullable
    public Boolean getNfcLinked() {
        return mNfcLinked;
    }
    public abstract void setQrLinked(@Nullable Boolean QrLinked);
    @Nullable
    public Boolean getQrLinked() {
        return mQrLinked;
    }
    public abstract void setError(@Nullable String Error);
    @Nullable
    public String getError() {
        return mError;
    }

    @NonNull
    public static LayoutItemCellLinkedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutItemCellLinkedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; with attachToRoot false,
        // root only supplies layout parameters and the view is not added to it.
        return ViewDataBinding.<LayoutItemCellLinkedBinding>inflateInternal(inflater, com.lorsarix.R.layout.layout_item_cell_linked, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutItemCellLinkedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutItemCellLinkedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<LayoutItemCellLinkedBinding>inflateInternal(inflater, com.lorsarix.R.layout.layout_item_cell_linked, null, false, component);
    }

    public static LayoutItemCellLinkedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutItemCellLinkedBinding bind(@NonNull View view, @Nullable Object component) {
        // bind inflates nothing; the cast assumes the view was inflated from
        // layout_item_cell_linked.
        return (LayoutItemCellLinkedBinding)bind(component, view, com.lorsarix.R.layout.layout_item_cell_linked);
    }
}
