/*
 * Places stamp annotations from gallery images, one handler per page, on top of the shared
 * image-stamp behaviour. It reports the image tool and handler type and opens the gallery through
 * the inherited picker.
 */
package com.pspdfkit.internal.views.page.handler;

import android.net.Uri;

import com.pspdfkit.document.image.ImagePicker;
import com.pspdfkit.internal.specialMode.handler.AnnotationCreationSpecialModeHandler;
import com.pspdfkit.ui.special_mode.controller.AnnotationTool;
import com.pspdfkit.ui.special_mode.controller.AnnotationToolVariant;

public class GalleryImageStampAnnotationModeHandler extends BaseImageStampAnnotationModeHandler {
    private static final String FRAGMENT_TAG_PREFIX = "com.pspdfkit.ui.GalleryImageStampAnnotationModeHandler.FRAGMENT_TAG.";

    public GalleryImageStampAnnotationModeHandler(AnnotationCreationSpecialModeHandler annotationCreationSpecialModeHandler, AnnotationToolVariant annotationToolVariant) {
        super(annotationCreationSpecialModeHandler, annotationToolVariant);
    }

    @Override
    public AnnotationTool getAnnotationTool() {
        return AnnotationTool.IMAGE;
    }

    @Override
    public PageModeHandlerType getPageModeHandlerType() {
        return PageModeHandlerType.IMAGE_ANNOTATIONS;
    }

    @Override
    public void onStampCreatedFromImage(Uri uri) {
    }

    @Override
    public void startImagePicker() {
        ImagePicker imagePicker = this.imagePicker;
        // Nothing starts while no picker has been set.
        if (imagePicker != null) {
            imagePicker.startImageGallery();
        }
    }

    @Override
    public String getFragmentTag() {
        // The page index is appended so each page gets its own tag; for example, page 0 gives a
        // tag ending in ".FRAGMENT_TAG.0".
        return FRAGMENT_TAG_PREFIX + this.pageIndex;
    }
}
