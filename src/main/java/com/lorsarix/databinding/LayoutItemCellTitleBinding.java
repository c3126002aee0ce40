/*
 * Declares the binding contract for the cell title layout: public final references to its six
 * views, eleven protected variable fields with getters, and one abstract setter per variable for a
 * subclass to implement. Static inflate and bind methods create or attach an instance for
 * layout_item_cell_title, using either the default component from DataBindingUtil or one passed
 * in. The time cell holds one of these as titleLayout and pushes editable, error, mandatory,
 * title, titleDescription and descriptionShown into it.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutItemCellTitleBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.core.utils.widget.TextViewCustom cellDescriptionTextView;
    @NonNull
    public final com.core.utils.widget.TextViewCustom cellTitleDescriptionTextView;
    @NonNull
    public final com.core.utils.widget.TextViewCustom cellTitleErrorTextView;
    @NonNull
    public final com.core.utils.widget.ImageViewCustom cellTitleLockImageView;
    @NonNull
    public final com.core.utils.widget.TextViewCustom cellTitleMandatoryTextView;
    @NonNull
    public final com.core.utils.widget.TextViewCustom cellTitleTextView;
    // variables
    protected Integer mMax;
    protected Integer mDescriptionMax;
    protected String mTitle;
    protected String mError;
    protected Boolean mEditable;
    protected Boolean mMandatory;
    protected Boolean mIsGroup;
    protected String mDescription;
    protected Integer mSize;
    protected String mTitleDescription;
    protected Boolean mDescriptionShown;

    /**
     * _localFieldCount goes to ViewDataBinding to size its table of observed fields; the view
     * arguments are stored unchanged in the public fields.
     */
    @SuppressWarnings("deprecation")
    public LayoutItemCellTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.core.utils.widget.TextViewCustom cellDescriptionTextView
        , com.core.utils.widget.TextViewCustom cellTitleDescriptionTextView
        , com.core.utils.widget.TextViewCustom cellTitleErrorTextView
        , com.core.utils.widget.ImageViewCustom cellTitleLockImageView
        , com.core.utils.widget.TextViewCustom cellTitleMandatoryTextView
        , com.core.utils.widget.TextViewCustom cellTitleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cellDescriptionTextView = cellDescriptionTextView;
        this.cellTitleDescriptionTextView = cellTitleDescriptionTextView;
        this.cellTitleErrorTextView = cellTitleErrorTextView;
        this.cellTitleLockImageView = cellTitleLockImageView;
        this.cellTitleMandatoryTextView = cellTitleMandatoryTextView;
        this.cellTitleTextView = cellTitleTextView;
    }
    /**
     * Each abstract setter is paired with a getter that returns the stored field, so a getter only
     * shows a value once the subclass setter has assigned it.
     */
    public abstract void setMax(@Nullable Integer Max);
    @Nullable
    public Integer getMax() {
        return mMax;
    }
    public abstract void setDescriptionMax(@Nullable Integer DescriptionMax);
    @Nullable
    public Integer getDescriptionMax() {
        return mDescriptionMax;
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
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
    public abstract void setMandatory(@Nullable Boolean Mandatory);
    @Nullable
    public Boolean getMandatory() {
        return mMandatory;
    }
    public abstract void setIsGroup(@Nullable Boolean IsGroup);
    @Nullable
    public Boolean getIsGroup() {
        return mIsGroup;
    }
    public abstract void setDescription(@Nullable String Description);
    @Nullable
    public String getDescription() {
        return mDescription;
    }
    public abstract void setSize(@Nullable Integer Size);
    @Nullable
    public Integer getSize() {
        return mSize;
    }
    public abstract void setTitleDescription(@Nullable String TitleDescription);
    @Nullable
    public String getTitleDescription() {
        return mTitleDescription;
    }
    public abstract void setDescriptionShown(@Nullable Boolean DescriptionShown);
    @Nullable
    public Boolean getDescriptionShown() {
        return mDescriptionShown;
    }
    /**
     * Uses DataBindingUtil's default component; the four-argument form does the work.
     */
    @NonNull
    public static LayoutItemCellTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates layout_item_cell_title into root, attaching it only when
     * attachToRoot is true, and returns its binding cast to this type.
     */
    @NonNull
    @Deprecated
    public static LayoutItemCellTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutItemCellTitleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorsarix.R.layout.layout_item_cell_title, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, through the two-argument form below.
     */
    @NonNull
    public static LayoutItemCellTitleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a null parent, the inflated root gets no layout params from a parent.
     */
    @NonNull
    @Deprecated
    public static LayoutItemCellTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutItemCellTitleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorsarix.R.layout.layout_item_cell_title, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated instead of inflating a new one.
     */
    @NonNull
    public static LayoutItemCellTitleBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutItemCellTitleBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding the base bind creates for this view, and the result
        // is cast to this type.
        return (LayoutItemCellTitleBinding)bind(bindingComponent, view, com.lorsarix.R.layout.layout_item_cell_title);
    }
}
