/*
 * Typed handle over the project-member row layout: it holds the four row views found in that
 * layout and the ViewProjectMemberShip shown in the row. Static inflate and bind methods make an
 * instance in one of two ways: by inflating the layout, or by wrapping a root already inflated
 * from it. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * component overloads, which call ViewDataBinding. mUserInfo is written only by subclasses through
 * the abstract setUserInfo, and getUserInfo reads it back.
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

import com.core.dto.dbViews.ViewProjectMemberShip;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemProjectUserBinding extends ViewDataBinding {
    @NonNull
    public final TextViewCustom textViewCustom2;

    @NonNull
    public final ImageViewCustom userAvatarImageView;

    @NonNull
    public final TextViewCustom userCompanyTextView;

    @NonNull
    public final TextViewCustom userNameTextView;

    /**
     * Holds the last value given to setUserInfo. It is null until then and may be set to null, so
     * readers must check it.
     */
    @Bindable
    protected ViewProjectMemberShip mUserInfo;

    public LayoutItemProjectUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextViewCustom textViewCustom2, ImageViewCustom userAvatarImageView, TextViewCustom userCompanyTextView,
        TextViewCustom userNameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewCustom2 = textViewCustom2;
        this.userAvatarImageView = userAvatarImageView;
        this.userCompanyTextView = userCompanyTextView;
        this.userNameTextView = userNameTextView;
    }

    /**
     * In the subclass shown, this stores the value, raises a dirty bit and requests a rebind. The
     * views change later in executeBindings, not during this call.
     */
    public abstract void setUserInfo(@Nullable ViewProjectMemberShip userInfo);

    @Nullable
    public ViewProjectMemberShip getUserInfo() {
        return mUserInfo;
    }

    @NonNull
    public static LayoutItemProjectUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root. With false, root only supplies layout
        // params, which is how list adapters usually inflate rows.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemProjectUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutItemProjectUserBinding>inflateInternal(inflater, R.layout.layout_item_project_user, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutItemProjectUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemProjectUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and no attach, so the row's root gets no parent layout params until it
        // is added somewhere.
        return ViewDataBinding.<LayoutItemProjectUserBinding>inflateInternal(inflater, R.layout.layout_item_project_user, null, false, component);
    }

    @NonNull
    public static LayoutItemProjectUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemProjectUserBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a layout_item_project_user inflation for the cast to this type
        // to hold.
        return (LayoutItemProjectUserBinding)bind(component, view, R.layout.layout_item_project_user);
    }
}
