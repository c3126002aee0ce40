/*
 * Derives overlay layout parameters for annotation views and picks paint settings for annotation
 * blend modes. Layout work reads the PDF bounding box of the view's annotation, or the union of
 * all boxes for a group view, and writes it into the OverlayLayoutParams page rect, also choosing
 * no-zoom and centering for single annotations. The blend-mode helpers map a BlendMode to a
 * Porter-Duff mode, a neutral background color and its MULTIPLY/SCREEN counterpart.
 */
package com.pspdfkit.internal.views.annotations;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pspdfkit.annotations.Annotation;
import com.pspdfkit.annotations.AnnotationFlags;
import com.pspdfkit.annotations.AnnotationType;
import com.pspdfkit.annotations.BlendMode;
import com.pspdfkit.internal.utilities.MathUtils;
import com.pspdfkit.ui.overlay.OverlayLayoutParams;
import com.pspdfkit.utils.PageRect;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class AnnotationViewHelper {

    /**
     * Only these annotation types may render without zooming; any other type ignores the NOZOOM
     * flag.
     */
    private static final EnumSet<AnnotationType> ANNOTATION_TYPES_SUPPORTING_NO_ZOOM = EnumSet.of(
            AnnotationType.NOTE, AnnotationType.FILE, AnnotationType.SOUND, AnnotationType.STAMP, AnnotationType.FREETEXT);

    public static void refreshLayoutParams(@NonNull AnnotationView view) {
        view.asView().setLayoutParams(getUpdatedLayoutParams(view, false));
    }

    public static void updatePageRect(@NonNull AnnotationView view, @NonNull PageRect pageRect) {
        // The view's own params object is reused when present, so its fields are updated as well,
        // not only the passed pageRect.
        OverlayLayoutParams layoutParams = getUpdatedLayoutParams(view, false);
        pageRect.set(layoutParams.pageRect);
    }

    public static OverlayLayoutParams getUpdatedLayoutParams(@NonNull AnnotationView view, boolean forceNoZoom) {
        // Existing OverlayLayoutParams are mutated in place rather than copied; other layout param
        // types are replaced by a fresh instance.
        OverlayLayoutParams layoutParams = view.asView().getLayoutParams() instanceof OverlayLayoutParams
                ? (OverlayLayoutParams) view.asView().getLayoutParams() : new OverlayLayoutParams();

        RectF pdfRect = null;
        // Group views only get their page rect updated; noZoom and layoutPosition keep whatever
        // values the params already had.
        if (view instanceof AnnotationViewGroup) {
            pdfRect = getBoundingBox(((AnnotationViewGroup) view).getAnnotations());
        } else {
            Annotation annotation = view.getAnnotation();
            if (annotation != null) {
                pdfRect = annotation.getBoundingBox();
                // A STAMP with the NOZOOM flag yields true; an INK annotation with the same flag
                // yields false because its type is not in the supported set.
                boolean noZoom = isNoZoomSupported(annotation) && (forceNoZoom || annotation.hasFlag(AnnotationFlags.NOZOOM));
                layoutParams.noZoom = noZoom;

                // No-zoom annotations are positioned around the center of their bounding box,
                // all others are anchored at the top-left.
                layoutParams.layoutPosition = noZoom ? OverlayLayoutParams.LayoutPosition.CENTER : OverlayLayoutParams.LayoutPosition.TOP_LEFT;
            }
        }

        // A non-group view without an annotation leaves the page rect unchanged.
        if (pdfRect != null) {
            // Set the projected PageRect.
            layoutParams.pageRect.set(pdfRect);
        }
        return layoutParams;
    }

    private static RectF getBoundingBox(@NonNull List<? extends Annotation> annotations) {
        if (annotations.isEmpty()) {
            // An empty group yields an all-zero rect, which is still written into the page rect by
            // the caller.
            return new RectF();
        }

        List<RectF> pdfRects = new ArrayList<>(annotations.size());
        for (Annotation annotation : annotations) {
            pdfRects.add(annotation.getBoundingBox());
        }

        return MathUtils.createPdfRectUnion(pdfRects);
    }

    private static boolean isNoZoomSupported(@NonNull Annotation annotation) {
        return ANNOTATION_TYPES_SUPPORTING_NO_ZOOM.contains(annotation.getType());
    }

    @NonNull
    public static Paint getPaintForBlendMode(@Nullable Paint activePaint, @NonNull BlendMode blendMode) {
        final Paint paint;
        if (activePaint == null) {
            paint = new Paint();
        } else {
            // Resetting clears any xfermode or color left from earlier use, so a reused paint
            // matches a fresh one.
            activePaint.reset();
            paint = activePaint;
        }

        // NORMAL leaves the xfermode unset, giving default source-over drawing.
        if (blendMode != BlendMode.NORMAL) {
            PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(getXferModeForBlendMode(blendMode));
            paint.setXfermode(porterDuffXfermode);
        }

        return paint;
    }

    @NonNull
    public static PorterDuff.Mode getXferModeForBlendMode(@NonNull BlendMode blendMode) {
        final PorterDuff.Mode result;
        switch (blendMode) {
            case MULTIPLY:
                result = PorterDuff.Mode.MULTIPLY;
                break;
            case SCREEN:
                result = PorterDuff.Mode.SCREEN;
                break;
            case OVERLAY:
                result = PorterDuff.Mode.OVERLAY;
                break;
            case DARKEN:
                result = PorterDuff.Mode.DARKEN;
                break;
            case LIGHTEN:
                result = PorterDuff.Mode.LIGHTEN;
                break;
            // NORMAL and any mode not listed above fall back to SRC.
            default:
                result = PorterDuff.Mode.SRC;
                break;
        }
        return result;
    }

    @ColorInt
    public static int getBackgroundColorForBlendMode(@NonNull BlendMode blendMode) {
        final int result;
        // White is neutral under multiply and black under screen, so these backgrounds leave
        // content unchanged; other modes use a transparent background.
        switch (blendMode) {
            case MULTIPLY:
                result = Color.WHITE;
                break;
            case SCREEN:
                result = Color.BLACK;
                break;
            default:
                result = Color.TRANSPARENT;
                break;
        }
        return result;
    }

    @NonNull
    public static BlendMode getInvertedBlendMode(@NonNull BlendMode blendMode) {

        // Only MULTIPLY and SCREEN are swapped; every other mode is returned as is.
        if (blendMode == BlendMode.MULTIPLY) {
            return BlendMode.SCREEN;
        }

        if (blendMode == BlendMode.SCREEN) {
            return BlendMode.MULTIPLY;
        }

        return blendMode;
    }
}
