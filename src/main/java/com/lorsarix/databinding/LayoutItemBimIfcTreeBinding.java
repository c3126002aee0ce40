/*
 * Abstract binding for a tree row with a title text view, an arrow, a not-shown icon and a
 * container, each a public final field. It keeps four nullable inputs (title, hasChild,
 * storiesNotShown and hasError), which subclass setters write and the getters here read back. The
 * static inflate and bind methods create or attach an instance for layout_item_bim_ifc_tree;
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemBimIfcTreeBinding extends ViewDataBinding {
    @NonNull
    public final ImageViewCustom bimIfcNotShownImageView;
    @NonNull
    public final ImageViewCustom bimIfcTreeArrowImageView;
    @NonNull
    public final ConstraintCustom bimIfcTreeConstraint;
    @NonNull
    public final TextViewCustom bimIfcTreeTitleTextView;
    protected String mTitle;
    /**
     * Boxed Booleans accept null; the implementation binds null as false.
     */
    protected Boolean mHasChild;
    protected Boolean mStoriesNotShown;
    protected Boolean mHasError;
    /**
     * Only stores the given views; which mapped view becomes which parameter is decided by the
     * subclass constructor.
     */
    public LayoutItemBimIfcTreeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageViewCustom bimIfcNotShownImageView, ImageViewCustom bimIfcTreeArrowImageView, ConstraintCustom bimIfcTreeConstraint, TextViewCustom bimIfcTreeTitleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bimIfcNotShownImageView = bimIfcNotShownImageView;
        this.bimIfcTreeArrowImageView = bimIfcTreeArrowImageView;
        this.bimIfcTreeConstraint = bimIfcTreeConstraint;
        this.bimIfcTreeTitleTextView = bimIfcTreeTitleTextView;
    }
    /**
     * The implementation in this package stores the value, sets its dirty bit and requests a
     * rebind rather than updating the view at once.
     */
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setHasChild(@Nullable Boolean HasChild);
    @Nullable
    public Boolean getHasChild() {
        return mHasChild;
    }
    public abstract void setStoriesNotShown(@Nullable Boolean StoriesNotShown);
    @Nullable
    public Boolean getStoriesNotShown() {
        return mStoriesNotShown;
    }
    public abstract void setHasError(@Nullable Boolean HasError);
    @Nullable
    public Boolean getHasError() {
        return mHasError;
    }

    @NonNull
    public static LayoutItemBimIfcTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters and, when attachToRoot is true, also receives the
        // inflated view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutItemBimIfcTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutItemBimIfcTreeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_bim_ifc_tree, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutItemBimIfcTreeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller attaches the returned root itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutItemBimIfcTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutItemBimIfcTreeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_bim_ifc_tree, null, false, component);
    }
    public static LayoutItemBimIfcTreeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutItemBimIfcTreeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (LayoutItemBimIfcTreeBinding)bind(component, view, R.layout.layout_item_bim_ifc_tree);
    }
}
