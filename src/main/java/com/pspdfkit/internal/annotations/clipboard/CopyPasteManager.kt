package com.pspdfkit.internal.annotations.clipboard

import android.graphics.PointF
import com.pspdfkit.annotations.Annotation
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

/** Handler for copy and paste operations on annotations. */
interface CopyPasteManager {
    /**
     * Convert provided [annotations] to flatbuffers and get a [Completable] with copy operation.
     *
     * The [Completable] will be completed if and only if the resulting bytes are put to clipboard.
     * Otherwise the [Completable] will error.
     *
     * @param annotations Annotations for conversion.
     */
    fun copyAnnotationsAsync(annotations: List<Annotation>): Completable

    /**
     * Convert provided [annotations] to flatbuffers and put them all to Android's Clipboard.
     * This performs the copy operation on the same thread it's called on.
     *
     * @param annotations Annotations for conversion.
     *
     * @return True if the bytes were put in the clipboard, otherwise false.
     */
    fun copyAnnotations(annotations: List<Annotation>): Boolean

    /**
     * Convert provided [annotation] to flatbuffers and get a [Completable] with copy operation.
     *
     * The [Completable] will be completed if and only if the resulting bytes are put to clipboard.
     * Otherwise the [Completable] will error.
     *
     * @param annotation Annotation for conversion.
     */
    fun copyAnnotationAsync(annotation: Annotation): Completable

    /**
     * Convert provided [annotation] to flatbuffers and put them to Android's Clipboard.
     * This performs the copy operation on the same thread it's called on.
     *
     * @param annotation Annotation for conversion.
     *
     * @return True if the bytes were put in the clipboard, otherwise false.
     */
    fun copyAnnotation(annotation: Annotation): Boolean

    /**
     * Convert provided [annotations] to flatbuffers and get a [Completable] with cut operation.
     *
     * The [Completable] will be completed if and only if the resulting bytes are put to clipboard.
     * Otherwise the [Completable] will error.
     *
     * @param annotations Annotations for conversion.
     */
    fun cutAnnotationsAsync(annotations: List<Annotation>): Completable

    /**
     * Convert provided [annotations] to flatbuffers, put them all to Android's Clipboard
     * and remove them from the document.
     * This performs the cut operation on the same thread it's called on.
     *
     * @param annotations Annotations for conversion.
     *
     * @return True if the bytes were put in the clipboard, otherwise false.
     */
    fun cutAnnotations(annotations: List<Annotation>): Boolean

    /**
     * Convert provided [annotation] to flatbuffers and get a [Completable] with cut operation.
     *
     * The [Completable] will be completed if and only if the resulting bytes are put to clipboard.
     * Otherwise the [Completable] will error.
     *
     * @param annotation Annotation for conversion.
     */
    fun cutAnnotationAsync(annotation: Annotation): Completable

    /**
     * Convert provided [annotation] to flatbuffers,
     * put them to Android's clipboard and remove them from the document.
     * This performs the cut operation on the same thread it's called on.
     *
     * @param annotation Annotation for conversion.
     *
     * @return True if the bytes were put in the clipboard, otherwise false.
     */
    fun cutAnnotation(annotation: Annotation): Boolean

    /**
     * Get the current data from Android's Clipboard and try to parse it to a list of annotations.
     * Returned [Maybe] only completes Successfully if the parsing succeeds,
     * otherwise it completes with an Error.
     */
    fun pasteAnnotationsAsync(pageIndex: Int): Maybe<List<Annotation>>

    /**
     * Get the current data from Android's Clipboard and try to parse it to a list of annotations.
     * Returned [Maybe] only completes Successfully if the parsing succeeds,
     *  otherwise it completes with an Error.
     *
     *  @param point If non-null, this point is used as the center of the pasted annotation
     *  bounding rect.
     */
    fun pasteAnnotationsAsync(
        pageIndex: Int,
        point: PointF?
    ): Maybe<List<Annotation>>

    /** Works the same as [pasteAnnotationsAsync], but it executes it synchronously.  */
    fun pasteAnnotations(pageIndex: Int): List<Annotation>

    /**
     * Works the same as [pasteAnnotationsAsync],
     * but it executes it synchronously.
     */
    fun pasteAnnotations(
        pageIndex: Int,
        point: PointF?
    ): List<Annotation>

    /** Returns true if and only if the current Android clipboard data is in a supported format.  */
    fun canPasteAnnotations(): Boolean
}
