/*
 * Declares the binding base type for the run-position dialog layout. It has no variables, only
 * three custom text views exposed as public final fields and set once in the constructor. The
 * static inflate and bind overloads create a binding for that layout, or attach one to an existing
 * view, and cast the result. The deprecated overloads take the component as Object, and the others
 * pass DataBindingUtil's default component.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.R;

public abstract class FragmentDialogRunPositionBinding extends ViewDataBinding {

    public FragmentDialogRunPositionBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,com.core.utils.widget.TextViewCustom indoorRun
        ,com.core.utils.widget.TextViewCustom outdoorRun
        ,com.core.utils.widget.TextViewCustom textViewCustom4
        ) {
        // The local field count is passed through unchanged from the concrete subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.indoorRun = indoorRun;
        this.outdoorRun = outdoorRun;
        this.textViewCustom4 = textViewCustom4;
    }
    @NonNull
    public static FragmentDialogRunPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, the new view is not added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentDialogRunPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when the run-position layout yields a binding of this type.
        return (FragmentDialogRunPositionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_run_position, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDialogRunPositionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root view is not attached anywhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentDialogRunPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null and false, matching the parentless overload above.
        return (FragmentDialogRunPositionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_run_position, null, false, bindingComponent);
    }
    public static FragmentDialogRunPositionBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from the run-position layout, using the
        // default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentDialogRunPositionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The library's bind call is keyed to the run-position layout id, and the result is cast
        // to this type.
        return (FragmentDialogRunPositionBinding)bind(bindingComponent, view, R.layout.fragment_dialog_run_position);
    }
  @NonNull
  public final com.core.utils.widget.TextViewCustom indoorRun;
  @NonNull
  public final com.core.utils.widget.TextViewCustom outdoorRun;
  @NonNull
  public final com.core.utils.widget.TextViewCustom textViewCustom4;
}
