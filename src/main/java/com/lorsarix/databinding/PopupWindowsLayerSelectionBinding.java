/*
 * Declares the typed binding for the popup_windows_layer_selection layout. It holds a selectable
 * container, a manage-layer text view, and three option rows, each a LinearLayout paired with its
 * text view. Two bindable values are kept: a nullable Boolean permission and a LayerView
 * selection. The getters read the protected fields directly, and the abstract setters are
 * implemented by the concrete subclass. Static factories supply the default component when none is
 * given and create the binding through inflateInternal or bind with this layout's id.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;
import com.allaNor.layerSelection.dto.LayerView;

public abstract class PopupWindowsLayerSelectionBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintCustom layerSelectionSelectableConstraint;

    @NonNull
    public final TextViewCustom manageLayerTextView;

    @NonNull
    public final LinearLayout multiLinesConstraint;

    @NonNull
    public final TextViewCustom multiLinesTextView;

    @NonNull
    public final LinearLayout singleLinesConstraint;

    @NonNull
    public final TextViewCustom singleLinesTextView;

    @NonNull
    public final LinearLayout superCompactConstraint;

    @NonNull
    public final TextViewCustom superCompactTextView;

    /**
     * Boxed rather than primitive, so it can be null until a value is set. Code that reads it
     * through getPermission must handle null before unboxing.
     */
    @Bindable
    protected Boolean mPermission;

    /**
     * Holds the current selection; null until setSelected assigns one.
     */
    @Bindable
    protected LayerView mSelected;

    /**
     * Parameters arrive in the order the subclass constructor passes them: each row container is
     * followed by its text view. All are stored unchanged in the final fields.
     */
    public PopupWindowsLayerSelectionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintCustom layerSelectionSelectableConstraint,
        TextViewCustom manageLayerTextView, LinearLayout multiLinesConstraint,
        TextViewCustom multiLinesTextView, LinearLayout singleLinesConstraint,
        TextViewCustom singleLinesTextView, LinearLayout superCompactConstraint,
        TextViewCustom superCompactTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layerSelectionSelectableConstraint = layerSelectionSelectableConstraint;
        this.manageLayerTextView = manageLayerTextView;
        this.multiLinesConstraint = multiLinesConstraint;
        this.multiLinesTextView = multiLinesTextView;
        this.singleLinesConstraint = singleLinesConstraint;
        this.singleLinesTextView = singleLinesTextView;
        this.superCompactConstraint = superCompactConstraint;
        this.superCompactTextView = superCompactTextView;
    }

    /**
     * Left abstract; the concrete binding supplies the body and decides how the value reaches the
     * views.
     */
    public abstract void setPermission(@Nullable Boolean Permission);
    @Nullable
    public Boolean getPermission() {
        // Returns the stored value as it is, null included.
        return mPermission;
    }

    /**
     * Left abstract like setPermission; the concrete binding supplies the body.
     */
    public abstract void setSelected(@Nullable LayerView Selected);
    @Nullable
    public LayerView getSelected() {
        return mSelected;
    }

    @NonNull
    public static PopupWindowsLayerSelectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance typed as Object.
     * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static PopupWindowsLayerSelectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed through to inflation unchanged.
        return ViewDataBinding.<PopupWindowsLayerSelectionBinding>inflateInternal(inflater, R.layout.popup_windows_layer_selection, root, attachToRoot, component);
    }

    @NonNull
    public static PopupWindowsLayerSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component to the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance typed as Object.
     * @Deprecated Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static PopupWindowsLayerSelectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and without attaching.
        return ViewDataBinding.<PopupWindowsLayerSelectionBinding>inflateInternal(inflater, R.layout.popup_windows_layer_selection, null, false, component);
    }

    public static PopupWindowsLayerSelectionBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance typed as Object.
     * @Deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static PopupWindowsLayerSelectionBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from popup_windows_layer_selection.
        return (PopupWindowsLayerSelectionBinding)bind(component, view, R.layout.popup_windows_layer_selection);
    }
}
