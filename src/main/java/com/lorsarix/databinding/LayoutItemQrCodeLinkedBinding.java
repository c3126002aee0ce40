/*
 * Typed handle over the linked QR code item layout: it holds the six views found in that layout
 * and two bound values, a form string and an editable flag. Static inflate and bind methods make
 * an instance in one of two ways: by inflating the layout, or by wrapping a root already inflated
 * from it. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * component overloads, which call ViewDataBinding. Subclasses implement the abstract setters, and
 * the getters return the last stored values, which are null until set.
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

public abstract class LayoutItemQrCodeLinkedBinding extends ViewDataBinding {
    @NonNull
    public final ImageViewCustom linkedItemArrow;

    @NonNull
    public final ConstraintCustom linkedItemBackground;

    @NonNull
    public final ConstraintCustom linkedItemConstraint;

    @NonNull
    public final ImageViewCustom linkedItemImage;

    @NonNull
    public final TextViewCustom linkedItemTitle;

    /**
     * Holds the view with id R.id.view, which is slot 5 in the subclass shown.
     */
    @NonNull
    public final View view;

    /**
     * In the subclass shown, setForm stores this and nothing else. No view reads it during
     * binding.
     */
    @Bindable
    protected String mForm;

    /**
     * Boxed, so it can hold null as well as true or false. In the subclass shown, setEditable
     * stores this and nothing else.
     */
    @Bindable
    protected Boolean mEditable;

    public LayoutItemQrCodeLinkedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageViewCustom linkedItemArrow, ConstraintCustom linkedItemBackground,
        ConstraintCustom linkedItemConstraint, ImageViewCustom linkedItemImage,
        TextViewCustom linkedItemTitle, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linkedItemArrow = linkedItemArrow;
        this.linkedItemBackground = linkedItemBackground;
        this.linkedItemConstraint = linkedItemConstraint;
        this.linkedItemImage = linkedItemImage;
        this.linkedItemTitle = linkedItemTitle;
        this.view = view;
    }

    /**
     * The subclass shown only assigns mForm. It raises no dirty bit and requests no rebind.
     */
    public abstract void setForm(@Nullable String form);

    @Nullable
    public String getForm() {
        return mForm;
    }

    public abstract void setEditable(@Nullable Boolean editable);

    @Nullable
    public Boolean getEditable() {
        return mEditable;
    }

    @NonNull
    public static LayoutItemQrCodeLinkedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent(). attachToRoot decides whether the item is
        // added to root or only takes its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemQrCodeLinkedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutItemQrCodeLinkedBinding>inflateInternal(inflater, R.layout.layout_item_qr_code_linked, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutItemQrCodeLinkedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemQrCodeLinkedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so the root has no parent layout params yet.
        return ViewDataBinding.<LayoutItemQrCodeLinkedBinding>inflateInternal(inflater, R.layout.layout_item_qr_code_linked, null, false, component);
    }

    @NonNull
    public static LayoutItemQrCodeLinkedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemQrCodeLinkedBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a layout_item_qr_code_linked inflation for the cast to hold.
        return (LayoutItemQrCodeLinkedBinding)bind(component, view, R.layout.layout_item_qr_code_linked);
    }
}
