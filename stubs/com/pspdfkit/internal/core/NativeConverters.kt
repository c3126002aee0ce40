/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.core

import android.graphics.RectF
import com.pspdfkit.annotations.measurements.Scale
import com.pspdfkit.document.PdfBox
import com.pspdfkit.internal.jni.NativeMeasurementScale
import com.pspdfkit.internal.jni.NativePDFBoxType
import com.pspdfkit.internal.jni.NativeRectDescriptor

fun nativeRectDescriptorsToRects(descriptors: List<NativeRectDescriptor>): List<RectF> = descriptors.map { RectF(it.rect) }

fun pdfBoxToNativePdfBox(box: PdfBox): NativePDFBoxType = when (box) {
    PdfBox.MEDIA_BOX -> NativePDFBoxType.MEDIABOX
    PdfBox.CROP_BOX -> NativePDFBoxType.CROPBOX
    PdfBox.BLEED_BOX -> NativePDFBoxType.BLEEDBOX
    PdfBox.TRIM_BOX -> NativePDFBoxType.TRIMBOX
    PdfBox.ART_BOX -> NativePDFBoxType.ARTBOX
}

/** Page length of one unitFrom, in PDF points (72 per inch). */
private fun pointsPer(unit: Scale.UnitFrom): Double = when (unit) {
    Scale.UnitFrom.PT -> 1.0
    Scale.UnitFrom.IN -> 72.0
    Scale.UnitFrom.MM -> 72.0 / 25.4
    Scale.UnitFrom.CM -> 72.0 / 2.54
}

/** valueFrom unitFrom on the page is valueTo world units, so one point is valueTo / (valueFrom * points per unitFrom). */
fun scaleToNativeMeasurementScale(scale: Scale): NativeMeasurementScale =
    NativeMeasurementScale(scale.valueTo / (scale.valueFrom * pointsPer(scale.unitFrom)))
