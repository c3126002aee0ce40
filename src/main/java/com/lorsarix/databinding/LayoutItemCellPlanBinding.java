/*
 * Declares the bound views and five nullable inputs of the plan cell layout, and creates instances
 * by inflating or binding layout_item_cell_plan. The setters are abstract, and the getters return
 * protected fields that nothing in this class assigns, so the values come from a subclass. The
 * static inflate and bind methods look up the binding for this layout and return it as this type.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allaNor.ui.ticketDetails.dto.PlanScreenshotInfo;

public abstract class LayoutItemCellPlanBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.Guideline bottomLine;
    @NonNull
    public final com.core.utils.widget.ImageViewCustom cellDateImageView;
    @NonNull
    public final com.core.utils.widget.ConstraintCustom constraint;
    @NonNull
    public final com.core.utils.widget.TextViewCustom dateTextView;
    /**
     * Unlike the other views, the nested title binding is annotated nullable, so callers should
     * check it before use.
     */
    @Nullable
    public final com.lorsarix.databinding.LayoutItemCellTitleBinding itemCellPlanTitleLayout;
    @NonNull
    public final com.allaNor.ui.ticketDetails.widget.PlanScreenshotViewer tileImageView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline topLine;
    // variables
    protected Boolean mEditable;
    protected String mError;
    protected Boolean mHasPosition;
    protected String mLayerName;
    protected PlanScreenshotInfo mPlanInfo;

    /**
     * The component, root and field count go unchanged to ViewDataBinding; each view argument is
     * stored as given, and nothing is checked for null.
     */
    public LayoutItemCellPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline bottomLine
        , com.core.utils.widget.ImageViewCustom cellDateImageView
        , com.core.utils.widget.ConstraintCustom constraint
        , com.core.utils.widget.TextViewCustom dateTextView
        , com.lorsarix.databinding.LayoutItemCellTitleBinding itemCellPlanTitleLayout
        , com.allaNor.ui.ticketDetails.widget.PlanScreenshotViewer tileImageView
        , androidx.constraintlayout.widget.Guideline topLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.cellDateImageView = cellDateImageView;
        this.constraint = constraint;
        this.dateTextView = dateTextView;
        this.itemCellPlanTitleLayout = itemCellPlanTitleLayout;
        this.tileImageView = tileImageView;
        this.topLine = topLine;
    }
    public abstract void setEditable(@Nullable Boolean Editable);
    @Nullable
    public Boolean getEditable() {
        // Returns null until a setter has stored a value; the same holds for the other four
        // getters.
        return mEditable;
    }

    public abstract void setError(@Nullable String Error);
    @Nullable
    public String getError() {
        return mError;
    }

    public abstract void setHasPosition(@Nullable Boolean HasPosition);
    @Nullable
    public Boolean getHasPosition() {
        return mHasPosition;
    }

    public abstract void setLayerName(@Nullable String LayerName);
    @Nullable
    public String getLayerName() {
        return mLayerName;
    }

    public abstract void setPlanInfo(@Nullable PlanScreenshotInfo PlanInfo);
    @Nullable
    public PlanScreenshotInfo getPlanInfo() {
        return mPlanInfo;
    }


    @NonNull
    public static LayoutItemCellPlanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; with attachToRoot true, the inflated
        // view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutItemCellPlanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the plan cell layout and returns the binding created for it.
        return androidx.databinding.ViewDataBinding.<LayoutItemCellPlanBinding>inflateInternal(inflater, com.lorsarix.R.layout.layout_item_cell_plan, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutItemCellPlanBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutItemCellPlanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // view itself.
        return androidx.databinding.ViewDataBinding.<LayoutItemCellPlanBinding>inflateInternal(inflater, com.lorsarix.R.layout.layout_item_cell_plan, null, false, component);
    }
    @NonNull
    public static LayoutItemCellPlanBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutItemCellPlanBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding found for the view under this layout id is cast to this type.
        return (LayoutItemCellPlanBinding)bind(component, view, com.lorsarix.R.layout.layout_item_cell_plan);
    }
}
