/*
 * Declares the typed binding for the panorama_image_viewer_dialog layout. It exposes a close
 * button, an image view and one bindable string, the thumbnail. The getter reads the protected
 * field directly, while the setter is left to the concrete subclass. Static factories supply the
 * default component when none is given, then create the binding through inflateInternal or bind
 * with this layout's id.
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

import com.core.utils.widget.ImageViewCustom;
import com.lorsarix.R;

public abstract class PanoramaImageViewerDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageViewCustom btnClose;

    @NonNull
    public final ImageViewCustom imageViewerPlayer;

    /**
     * Written by the subclass setter and null until then; getThumbnail returns whatever was last
     * assigned.
     */
    @Bindable
    protected String mThumbnail;

    /**
     * The parameter order must match the casts in the subclass constructor: the close button
     * first, then the image view.
     */
    public PanoramaImageViewerDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageViewCustom btnClose, ImageViewCustom imageViewerPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.imageViewerPlayer = imageViewerPlayer;
    }

    /**
     * Left abstract; the concrete binding supplies the body.
     */
    public abstract void setThumbnail(@Nullable String Thumbnail);
    @Nullable
    public String getThumbnail() {
        return mThumbnail;
    }

    @NonNull
    public static PanoramaImageViewerDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards root and attachToRoot unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance typed as Object.
     * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static PanoramaImageViewerDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PanoramaImageViewerDialogBinding>inflateInternal(inflater, R.layout.panorama_image_viewer_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static PanoramaImageViewerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance typed as Object.
     * @Deprecated Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static PanoramaImageViewerDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<PanoramaImageViewerDialogBinding>inflateInternal(inflater, R.layout.panorama_image_viewer_dialog, null, false, component);
    }

    public static PanoramaImageViewerDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance typed as Object.
     * @Deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static PanoramaImageViewerDialogBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view came from panorama_image_viewer_dialog.
        return (PanoramaImageViewerDialogBinding)bind(component, view, R.layout.panorama_image_viewer_dialog);
    }
}
