/*
 * Defines the typed binding for the media cell layout. It holds public fields for eight views, two
 * of which are included layouts exposed as their own bindings, and seven nullable variables that
 * subclasses fill through abstract setters. Each getter returns its protected field as stored,
 * which is null until assigned. The static factories inflate or bind layout_item_cell_media and
 * return the binding typed as this class.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.dto.baseClasses.MediaAsset;
import com.lorsarix.R;

public abstract class LayoutItemCellMediaBinding extends ViewDataBinding {

    // views with ids
    @NonNull
    public final com.lorsarix.databinding.LayoutItemCameraBinding addCameraLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvImageAsset;
    @NonNull
    public final com.core.utils.widget.TextViewCustom showAllTextView;
    @NonNull
    public final androidx.cardview.widget.CardView singleImageCard;
    @NonNull
    public final com.core.utils.widget.ImageViewCustom singleImageView;
    @NonNull
    public final android.widget.ProgressBar singleProgressWaitingItemMedia;
    @NonNull
    public final com.core.utils.widget.ImageViewCustom ticketGalleryPlayIconImageView;
    @NonNull
    public final com.lorsarix.databinding.LayoutItemCellTitleBinding titleLayout;
    // variables
    @Nullable
    protected java.lang.String mError;
    @Nullable
    protected java.lang.Boolean mEditable;
    @Nullable
    protected java.lang.Boolean mMandatory;
    @Nullable
    protected java.lang.Integer mImagesSize;
    @Nullable
    protected MediaAsset mMedia;
    @Nullable
    protected java.lang.String mTitleDescription;
    @Nullable
    protected java.lang.Boolean mDescriptionShown;

    /**
     * Stores views that a subclass has already located; no view is looked up here.
     */
    public LayoutItemCellMediaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lorsarix.databinding.LayoutItemCameraBinding addCameraLayout
        , androidx.recyclerview.widget.RecyclerView rvImageAsset
        , com.core.utils.widget.TextViewCustom showAllTextView
        , androidx.cardview.widget.CardView singleImageCard
        , com.core.utils.widget.ImageViewCustom singleImageView
        , android.widget.ProgressBar singleProgressWaitingItemMedia
        , com.core.utils.widget.ImageViewCustom ticketGalleryPlayIconImageView
        , com.lorsarix.databinding.LayoutItemCellTitleBinding titleLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCameraLayout = addCameraLayout;
        this.rvImageAsset = rvImageAsset;
        this.showAllTextView = showAllTextView;
        this.singleImageCard = singleImageCard;
        this.singleImageView = singleImageView;
        this.singleProgressWaitingItemMedia = singleProgressWaitingItemMedia;
        this.ticketGalleryPlayIconImageView = ticketGalleryPlayIconImageView;
        this.titleLayout = titleLayout;
    }

    // getters and setters for variables
    public abstract void setError(@Nullable java.lang.String Error);
    @Nullable
    public java.lang.String getError() {
        return mError;
    }

    public abstract void setEditable(@Nullable java.lang.Boolean Editable);
    @Nullable
    public java.lang.Boolean getEditable() {
        return mEditable;
    }

    public abstract void setMandatory(@Nullable java.lang.Boolean Mandatory);
    @Nullable
    public java.lang.Boolean getMandatory() {
        return mMandatory;
    }

    /**
     * mImagesSize is a boxed Integer, so a caller must check it for null before unboxing.
     */
    public abstract void setImagesSize(@Nullable java.lang.Integer ImagesSize);
    @Nullable
    public java.lang.Integer getImagesSize() {
        return mImagesSize;
    }

    public abstract void setMedia(@Nullable MediaAsset Media);
    @Nullable
    public MediaAsset getMedia() {
        return mMedia;
    }

    public abstract void setTitleDescription(@Nullable java.lang.String TitleDescription);
    @Nullable
    public java.lang.String getTitleDescription() {
        return mTitleDescription;
    }

    public abstract void setDescriptionShown(@Nullable java.lang.Boolean DescriptionShown);
    @Nullable
    public java.lang.Boolean getDescriptionShown() {
        return mDescriptionShown;
    }

    // Inflate and Bind Methods.

    @NonNull
    public static LayoutItemCellMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil, then calls the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
    * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
    **/
    @Deprecated
    @NonNull
    public static LayoutItemCellMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<LayoutItemCellMediaBinding>inflateInternal(inflater, R.layout.layout_item_cell_media, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutItemCellMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
    * This version is deprecated. Use {@link #inflate(LayoutInflater)} instead
    **/
    @NonNull
    @Deprecated
    public static LayoutItemCellMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<LayoutItemCellMediaBinding>inflateInternal(inflater, R.layout.layout_item_cell_media, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutItemCellMediaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
    * This version is deprecated. Use {@link #bind(View)} instead
    **/
    @Deprecated
    @NonNull
    public static LayoutItemCellMediaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view passed in is expected to be the root of layout_item_cell_media.
        return (LayoutItemCellMediaBinding)bind(bindingComponent, view, R.layout.layout_item_cell_media);
    }
}
