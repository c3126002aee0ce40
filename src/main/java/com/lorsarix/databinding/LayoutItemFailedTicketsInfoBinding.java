/*
 * Declares typed references to the five views of the failed tickets info item and a bindable size
 * string, with static factories to inflate or bind that layout. Every inflate overload ends in
 * inflateInternal with layout_item_failed_tickets_info. Every bind overload ends in the base bind
 * with the same layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Changing size goes through the abstract setSize, so the
 * concrete subclass decides how the change reaches the views.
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

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemFailedTicketsInfoBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintCustom failedTicketInfoBackground;

    @NonNull
    public final ConstraintCustom failedTicketInfoConstraint;

    @NonNull
    public final TextViewCustom failedTicketInfoIconConstraint;

    @NonNull
    public final ImageViewCustom failedTicketInfoImageView;

    @NonNull
    public final TextViewCustom failedTicketInfoNameTextView;

    /**
     * Backing field for getSize. It is written only by the subclass's setSize, which also marks it
     * dirty and requests a rebind.
     */
    @Bindable
    protected String mSize;

    /**
     * The view references come from the subclass, which casts them out of its mapped bindings
     * array. _localFieldCount is the number of observable fields the base tracks, and the subclass
     * passes 0.
     */
    public LayoutItemFailedTicketsInfoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintCustom failedTicketInfoBackground,
        ConstraintCustom failedTicketInfoConstraint, TextViewCustom failedTicketInfoIconConstraint,
        ImageViewCustom failedTicketInfoImageView, TextViewCustom failedTicketInfoNameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.failedTicketInfoBackground = failedTicketInfoBackground;
        this.failedTicketInfoConstraint = failedTicketInfoConstraint;
        this.failedTicketInfoIconConstraint = failedTicketInfoIconConstraint;
        this.failedTicketInfoImageView = failedTicketInfoImageView;
        this.failedTicketInfoNameTextView = failedTicketInfoNameTextView;
    }

    /**
     * Implementations must store the value and schedule a rebind so the text view picks it up.
     */
    public abstract void setSize(@Nullable String size);

    @Nullable
    public String getSize() {
        return mSize;
    }

    @NonNull
    public static LayoutItemFailedTicketsInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemFailedTicketsInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go straight to the inflation, so a null root with false returns
        // the view unattached.
        return ViewDataBinding.<LayoutItemFailedTicketsInfoBinding>inflateInternal(inflater, R.layout.layout_item_failed_tickets_info, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutItemFailedTicketsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemFailedTicketsInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<LayoutItemFailedTicketsInfoBinding>inflateInternal(inflater, R.layout.layout_item_failed_tickets_info, null, false, component);
    }

    public static LayoutItemFailedTicketsInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutItemFailedTicketsInfoBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view that was already inflated from this layout, looked up by the same layout id
        // used for inflation.
        return (LayoutItemFailedTicketsInfoBinding)bind(component, view, R.layout.layout_item_failed_tickets_info);
    }
}
