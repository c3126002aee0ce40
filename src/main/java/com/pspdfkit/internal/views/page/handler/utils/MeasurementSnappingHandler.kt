package com.pspdfkit.internal.views.page.handler.utils

import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import com.pspdfkit.R
import com.pspdfkit.internal.jni.NativePDFSnapper
import com.pspdfkit.internal.jni.NativeSnapPointType
import com.pspdfkit.internal.jni.NativeSnapperConfiguration
import com.pspdfkit.internal.model.InternalPdfDocument
import com.pspdfkit.internal.utilities.TransformationUtils
import com.pspdfkit.preferences.PSPDFKitPreferences
import com.pspdfkit.utils.PdfLog
import com.pspdfkit.utils.Size
import java.util.EnumSet

/**
 * Handles snapping of points in the measurement tools. Uses [NativePDFSnapper] to snap points and
 * [NativeSnapperConfiguration] to set the snapping threshold.
 */
internal class MeasurementSnappingHandler(
    context: Context,
    pageIndex: Int,
    document: InternalPdfDocument,
    private var pdfToViewTransformation: Matrix,
    private val pspdfKitPreferences: PSPDFKitPreferences = PSPDFKitPreferences.get(
        context,
    ),
) {

    /**
     * Native snapper for the page.
     */
    private val corePdfSnapper: NativePDFSnapper

    /**
     * How far a point should be from a snap point to be snapped in pixels.
     */
    private val snapThresholdPx: Int = context.resources.getDimensionPixelSize(
        R.dimen.pspdf__measurement_snapping_threshold,
    )

    /**
     * Current snapper configuration in PDF points.
     * While 0, snapping is disabled.
     */
    private var currentSnapThresholdPdfPt = 0F

    /**
     * A missing page fails construction immediately, so corePdfSnapper is always set once the
     * object exists.
     */
    init {
        // Prepare core PDF snapper for current page.
        val currentPage = document.nativeDocument.getPage(pageIndex)
            ?: throw IllegalStateException(
                "Measurement snapper could not get page " +
                    "$pageIndex from document.",
            )
        corePdfSnapper = NativePDFSnapper.create(currentPage)
    }

    /**
     * Update the PDF-to-view transformation & snapping threshold.
     */
    fun updateSnappingThreshold(pdfToViewMatrix: Matrix) {
        pdfToViewTransformation = pdfToViewMatrix
        // Set configuration for PDF-side snapper.
        val snapThresholdPdfPt = TransformationUtils.convertViewSizeToPdfSize(
            snapThresholdPx,
            pdfToViewMatrix,
        )
        // The native configuration is rebuilt only when the PDF-space threshold changes, for
        // example after a zoom changes the view-to-PDF scale.
        if (currentSnapThresholdPdfPt != snapThresholdPdfPt) {
            currentSnapThresholdPdfPt = snapThresholdPdfPt
            // Snap to all snap point types.
            corePdfSnapper.setConfiguration(
                NativeSnapperConfiguration(
                    Size(currentSnapThresholdPdfPt, currentSnapThresholdPdfPt),
                    EnumSet.allOf(NativeSnapPointType::class.java),
                ),
            )
        }
    }

    /**
     * Snaps a point in view coordinates. Source point is in view coordinates, snapped point is also
     * in view coordinates.
     */
    fun snapViewPoint(viewPoint: PointF): PointF {
        // Snapping stays off until updateSnappingThreshold has produced a positive threshold,
        // because currentSnapThresholdPdfPt starts at 0.
        if (!isSnappingEnabled) {
            return viewPoint
        }

        val pdfPoint = PointF(viewPoint.x, viewPoint.y)
        // The conversion writes into pdfPoint in place, which is why a copy is made first instead
        // of changing the caller's viewPoint.
        TransformationUtils.convertViewPointToPdfPoint(pdfPoint, pdfToViewTransformation)

        val snappedPdfPoint = snapPdfPoint(pdfPoint)
        TransformationUtils.convertPdfPointToViewPoint(snappedPdfPoint, pdfToViewTransformation)

        return snappedPdfPoint
    }

    /**
     * Snaps a point in PDF coordinate system.
     */
    fun snapPdfPoint(pdfPoint: PointF): PointF {
        if (!isSnappingEnabled) {
            return pdfPoint
        }

        // Any snapper error, missing snap point, or missing coordinates falls back to the
        // unsnapped point, so callers always get a usable point.
        val nextSnappedPointResult = corePdfSnapper.snap(pdfPoint)
        if (nextSnappedPointResult.hasError) {
            PdfLog.w(
                "PSPDFKit.Annotations",
                "Measurement tools: Couldn't snap point $pdfPoint: ${nextSnappedPointResult.error}",
            )
            return pdfPoint
        }
        val nextSnappedPoint = nextSnappedPointResult.snapPoint
        if (nextSnappedPoint == null) {
            return pdfPoint
        }
        return nextSnappedPoint.point ?: pdfPoint
    }

    private val isSnappingEnabled: Boolean
        get() = pspdfKitPreferences.isMeasurementSnappingEnabled && currentSnapThresholdPdfPt > 0
}
