/*
 * Typed handle over the project list row layout: it holds the five views found in that layout and
 * two bound values, the ProjectInfo shown and whether the row is selected. Static inflate and bind
 * methods make an instance in one of two ways: by inflating the layout, or by wrapping a root
 * already inflated from it. Overloads without a component pass the default component to the
 * component overloads, which call ViewDataBinding. Subclasses write both values through the
 * abstract setters, and the getters read them back.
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

import com.core.dto.info.ProjectInfo;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemProjectsInfoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintCustom projectInfoBackground;

    @NonNull
    public final ConstraintCustom projectInfoConstraint;

    @NonNull
    public final TextViewCustom projectInfoIconConstraint;

    @NonNull
    public final TextViewCustom projectInfoNameTextView;

    @NonNull
    public final View projectShowSelected;

    /**
     * Boxed so it can be null. The subclass shown reads null as not selected, because it unboxes
     * with safeUnbox.
     */
    @Bindable
    protected Boolean mIsSelected;

    /**
     * Supplies the name and ticket count shown in the row. It may be null.
     */
    @Bindable
    protected ProjectInfo mInfo;

    public LayoutItemProjectsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintCustom projectInfoBackground, ConstraintCustom projectInfoConstraint,
        TextViewCustom projectInfoIconConstraint, TextViewCustom projectInfoNameTextView,
        View projectShowSelected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.projectInfoBackground = projectInfoBackground;
        this.projectInfoConstraint = projectInfoConstraint;
        this.projectInfoIconConstraint = projectInfoIconConstraint;
        this.projectInfoNameTextView = projectInfoNameTextView;
        this.projectShowSelected = projectShowSelected;
    }

    /**
     * In the subclass shown, this raises only the selection bit, so texts are not recomputed when
     * selection alone changes.
     */
    public abstract void setIsSelected(@Nullable Boolean isSelected);

    @Nullable
    public Boolean getIsSelected() {
        return mIsSelected;
    }

    /**
     * In the subclass shown, this raises only the info bit and requests a rebind. The texts change
     * on the next executeBindings.
     */
    public abstract void setInfo(@Nullable ProjectInfo info);

    @Nullable
    public ProjectInfo getInfo() {
        return mInfo;
    }

    @NonNull
    public static LayoutItemProjectsInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent(). attachToRoot decides whether the row is
        // added to root or only takes its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemProjectsInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutItemProjectsInfoBinding>inflateInternal(inflater, R.layout.layout_item_projects_info, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutItemProjectsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemProjectsInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so the root gets no parent layout params yet.
        return ViewDataBinding.<LayoutItemProjectsInfoBinding>inflateInternal(inflater, R.layout.layout_item_projects_info, null, false, component);
    }

    @NonNull
    public static LayoutItemProjectsInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemProjectsInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a layout_item_projects_info inflation for the cast to hold.
        return (LayoutItemProjectsInfoBinding)bind(component, view, R.layout.layout_item_projects_info);
    }
}
