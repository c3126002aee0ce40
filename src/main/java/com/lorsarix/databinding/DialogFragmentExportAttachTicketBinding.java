/*
 * Declares the views and three nullable string values bound to the
 * dialog_fragment_export_attach_ticket layout, leaving the setters for a subclass to implement.
 * Instances come only from the static inflate or bind factories, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Each getter returns
 * the field its setter last stored.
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
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogFragmentExportAttachTicketBinding extends ViewDataBinding {

    @Bindable
    protected String mName;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mTicket;

    /**
     * Stores the views it is given, already found and cast, and passes the local field count to
     * the base class unchanged.
     */
    public DialogFragmentExportAttachTicketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar exportAttachTicketToolbar
        , TextViewCustom fileNameTextView
        , TextViewCustom fileNameTitleTextView
        , TextViewCustom ticketNameTextView
        , TextViewCustom ticketNameTitleTextView
        , TextInputLayout titleNameTextView
        , TextViewCustom titleNameTitleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exportAttachTicketToolbar = exportAttachTicketToolbar;
        this.fileNameTextView = fileNameTextView;
        this.fileNameTitleTextView = fileNameTitleTextView;
        this.ticketNameTextView = ticketNameTextView;
        this.ticketNameTitleTextView = ticketNameTitleTextView;
        this.titleNameTextView = titleNameTextView;
        this.titleNameTitleTextView = titleNameTitleTextView;
    }

    /**
     * Set once during construction, public and marked non-null, so callers can use these views
     * without lookups.
     */
    @NonNull
    public final Toolbar exportAttachTicketToolbar;
    @NonNull
    public final TextViewCustom fileNameTextView;
    @NonNull
    public final TextViewCustom fileNameTitleTextView;
    @NonNull
    public final TextViewCustom ticketNameTextView;
    @NonNull
    public final TextViewCustom ticketNameTitleTextView;
    @NonNull
    public final TextInputLayout titleNameTextView;
    @NonNull
    public final TextViewCustom titleNameTitleTextView;

    /**
     * An implementation must store the value into mName, because getName returns that field.
     */
    public abstract void setName(@Nullable String Name);

    @Nullable
    public String getName() {
        return mName;
    }

    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * An implementation must store the value into mTicket for getTicket to reflect it.
     */
    public abstract void setTicket(@Nullable String Ticket);

    @Nullable
    public String getTicket() {
        return mTicket;
    }

    /**
     * Delegates with the default binding component. When attachToRoot is true, the new view is
     * added to root.
     */
    @NonNull
    public static DialogFragmentExportAttachTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that passes an explicit component straight to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static DialogFragmentExportAttachTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogFragmentExportAttachTicketBinding>inflateInternal(inflater, R.layout.dialog_fragment_export_attach_ticket, root, attachToRoot, component);
    }
    @NonNull
    public static DialogFragmentExportAttachTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so no layout params come from a parent.
     */
    @NonNull
    @Deprecated
    public static DialogFragmentExportAttachTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogFragmentExportAttachTicketBinding>inflateInternal(inflater, R.layout.dialog_fragment_export_attach_ticket, null, false, component);
    }
    /**
     * Binds a view that already exists instead of inflating one, using the default component.
     */
    @NonNull
    public static DialogFragmentExportAttachTicketBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the result of bind, which relies on the view coming from
     * dialog_fragment_export_attach_ticket.
     */
    @NonNull
    @Deprecated
    public static DialogFragmentExportAttachTicketBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogFragmentExportAttachTicketBinding)bind(component, view, R.layout.dialog_fragment_export_attach_ticket);
    }
}
