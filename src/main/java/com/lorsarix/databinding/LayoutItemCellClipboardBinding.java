/*
 * Declares the binding for the clipboard cell layout, which exposes one paste button and no data
 * variables. Its inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Those inflate or bind R.layout.layout_item_cell_clipboard
 * and cast the result to this type.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.R;

public abstract class LayoutItemCellClipboardBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view a subclass passes in, and final so it stays tied
     * to this binding.
     */
    @NonNull
    public final AppCompatButton pasteButton;
    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve.
     */
    public LayoutItemCellClipboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton pasteButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pasteButton = pasteButton;
    }
    @NonNull
    public static LayoutItemCellClipboardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to the given parent; with false, the
        // parent only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutItemCellClipboardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutItemCellClipboardBinding)inflateInternal(inflater, R.layout.layout_item_cell_clipboard, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutItemCellClipboardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutItemCellClipboardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false attach return the root unattached, so the caller adds it where
        // needed.
        return (LayoutItemCellClipboardBinding)inflateInternal(inflater, R.layout.layout_item_cell_clipboard, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutItemCellClipboardBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutItemCellClipboardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutItemCellClipboardBinding)bind(bindingComponent, view, R.layout.layout_item_cell_clipboard);
    }
}
