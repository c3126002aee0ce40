/*
 * Declares the popup-action item binding: two view references, the bindable action and static ways
 * to create a binding. The inflate overloads inflate layout_item_popup_actions, and bind wraps a
 * view that is already inflated. Both return this abstract type, with the concrete subclass doing
 * the work. Overloads without a component pass DataBindingUtil's default component. setAction is
 * abstract so the subclass can mark its dirty bit and request a rebind.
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

public abstract class LayoutItemPopupActionsBinding extends ViewDataBinding {

        @NonNull
        public final com.core.utils.widget.ConstraintCustom constraint;
        @NonNull
        public final com.core.utils.widget.ImageViewCustom iconImageView;


        @Bindable
        protected com.core.dto.enums.PopupActions mAction;

        public LayoutItemPopupActionsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.core.utils.widget.ConstraintCustom constraint
            , com.core.utils.widget.ImageViewCustom iconImageView
        ) {
            // The local field count tells ViewDataBinding how many observable fields to track for
            // this layout.
            super(_bindingComponent, _root, _localFieldCount);
                this.constraint = constraint;
                this.iconImageView = iconImageView;
        }
        public abstract void setAction(@Nullable com.core.dto.enums.PopupActions Action);

    public com.core.dto.enums.PopupActions getAction() {
        return mAction;
    }

        @NonNull
        public static LayoutItemPopupActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            // Forwards with the default component, so most callers need not pass one.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
//noinspection deprecation
        @NonNull
        @Deprecated
        public static LayoutItemPopupActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            return ViewDataBinding.<LayoutItemPopupActionsBinding>inflateInternal(inflater, com.lorsarix.R.layout.layout_item_popup_actions, root, attachToRoot, component);
        }
        @NonNull
        public static LayoutItemPopupActionsBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        //noinspection deprecation
    @NonNull
    @Deprecated
    public static LayoutItemPopupActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            // With a null parent and attachToRoot false, the inflated view is returned detached.
            return ViewDataBinding.<LayoutItemPopupActionsBinding>inflateInternal(inflater, com.lorsarix.R.layout.layout_item_popup_actions, null, false, component);
        }
        @NonNull
        public static LayoutItemPopupActionsBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        //noinspection deprecation
    @NonNull
    @Deprecated
    public static LayoutItemPopupActionsBinding bind(@NonNull View view, @Nullable Object component) {
            // The cast assumes the view is the root of layout_item_popup_actions, since the lookup
            // is done by that layout id.
            return (LayoutItemPopupActionsBinding)bind(component, view, com.lorsarix.R.layout.layout_item_popup_actions);
        }
        }
