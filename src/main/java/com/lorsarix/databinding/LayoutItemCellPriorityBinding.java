/*
 * Declares a priority cell binding with a container, a PriorityGroup and a nested title binding,
 * plus six bindable inputs. These are mandatory, error, editable, a TicketPriority, a title
 * description and a description-shown flag. The abstract setters are left to a subclass; the
 * getters return the stored fields. The static factories inflate or bind
 * layout_item_cell_priority, using DataBindingUtil's default component unless one is given.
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

import com.core.dto.enums.TicketPriority;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.PriorityGroup;
import com.lorsarix.R;

public abstract class LayoutItemCellPriorityBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintCustom constraint;
    @NonNull
    public final PriorityGroup priorityGroup;
    /**
     * The nested binding for the included title layout; a subclass can pass values into it.
     */
    @NonNull
    public final LayoutItemCellTitleBinding titleLayout;
    @Bindable
    protected Boolean mMandatory;
    @Bindable
    protected String mError;
    @Bindable
    protected Boolean mEditable;
    @Bindable
    protected TicketPriority mPriority;
    @Bindable
    protected String mTitleDescription;
    @Bindable
    protected Boolean mDescriptionShown;

    /**
     * Stores the three views in parameter order after passing the field count to the superclass.
     */
    public LayoutItemCellPriorityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintCustom constraint, PriorityGroup priorityGroup,
        LayoutItemCellTitleBinding titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraint = constraint;
        this.priorityGroup = priorityGroup;
        this.titleLayout = titleLayout;
    }

    public abstract void setMandatory(@Nullable Boolean Mandatory);

    @Nullable
    public Boolean getMandatory() {
        return mMandatory;
    }

    public abstract void setError(@Nullable String Error);

    @Nullable
    public String getError() {
        return mError;
    }

    public abstract void setEditable(@Nullable Boolean Editable);

    @Nullable
    public Boolean getEditable() {
        return mEditable;
    }

    /**
     * The priority setter takes an enum value, or null.
     */
    public abstract void setPriority(@Nullable TicketPriority Priority);

    @Nullable
    public TicketPriority getPriority() {
        return mPriority;
    }

    public abstract void setTitleDescription(@Nullable String TitleDescription);

    @Nullable
    public String getTitleDescription() {
        return mTitleDescription;
    }

    /**
     * The flag is boxed, so null is a separate state that the subclass must handle.
     */
    public abstract void setDescriptionShown(@Nullable Boolean DescriptionShown);

    @Nullable
    public Boolean getDescriptionShown() {
        return mDescriptionShown;
    }

    /**
     * Keeps the caller's parent and attach choice and adds the default component.
     */
    @NonNull
    public static LayoutItemCellPriorityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemCellPriorityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (LayoutItemCellPriorityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_cell_priority, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutItemCellPriorityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemCellPriorityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so layout params from a parent are not applied.
        return (LayoutItemCellPriorityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_cell_priority, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutItemCellPriorityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemCellPriorityBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Binds an existing view of this layout; the cast assumes its binding is of this type.
        return (LayoutItemCellPriorityBinding)bind(bindingComponent, view, R.layout.layout_item_cell_priority);
    }
}
