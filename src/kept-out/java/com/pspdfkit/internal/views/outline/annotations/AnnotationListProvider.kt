/*
 * Keeps the outline view's annotation list in step with the document. Pages are loaded one by one
 * in the background and each page's items are pushed to the adapter and reported to the listener;
 * removals and drag reordering are applied to both the in-memory list and the document. The
 * document and configuration must be assigned first: without the document, refreshing and
 * reordering do nothing, and without the configuration, swaps and removals do nothing. The
 * listener always receives the same list object that this class keeps mutating.
 */
package com.pspdfkit.internal.views.outline.annotations

import com.pspdfkit.annotations.Annotation
import com.pspdfkit.annotations.AnnotationType
import com.pspdfkit.annotations.WidgetAnnotation
import com.pspdfkit.configuration.PdfConfiguration
import com.pspdfkit.document.PdfDocument
import com.pspdfkit.internal.model.InternalPdfDocument
import com.pspdfkit.internal.undo.annotations.OnEditRecordedListener
import com.pspdfkit.internal.utilities.PresentationUtils
import com.pspdfkit.internal.utilities.RxJavaUtils
import com.pspdfkit.utils.PdfLog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Collections
import java.util.EnumSet
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Provider for the annotations tab in the outline view.
 * Updates and provides a list of annotations, annotation removal and annotation z-index swapping.
 */
internal class AnnotationListProvider(
    listedAnnotationTypes: EnumSet<AnnotationType>,
    private val adapter: AnnotationRecyclerAdapter,
    private val listener: AnnotationProviderListener,
    internal val onEditRecordedListener: OnEditRecordedListener?,
) {

    /**
     * Notified after every change to the list, with the full current list and whether a background
     * fetch is still running.
     */
    interface AnnotationProviderListener {
        /**
         * Annotation list has been updated either after refreshing or after manually removing annotations.
         *
         * @param annotations The new list of annotations.
         * @param isFetching `true` when annotations are currently being fetched in the background.
         */
        fun onAnnotationsUpdated(annotations: List<ListItem>, isFetching: Boolean)
    }

    /**
     * Stays null until assigned; until then refreshAnnotations and swapZIndex return early.
     */
    var document: InternalPdfDocument? = null
    var configuration: PdfConfiguration? = null

    /**
     * Read only while a fetch runs, so a change takes effect on the next refresh.
     */
    var listedAnnotationTypes: EnumSet<AnnotationType> = listedAnnotationTypes

    /**
     * Copied into each item when it is built, so a change affects only items created after it.
     */
    var annotationListReorderingEnabled: Boolean = true

    /** Contains only page annotations */
    private val annotations: MutableList<ListItem> = mutableListOf()

    /**
     * Non-null only while a fetch is running, because doFinally clears it; removals use this to
     * report the isFetching flag.
     */
    private var annotationFetchDisposable: Disposable? = null

    /**
     * Refreshes Annotation List
     */
    fun refreshAnnotations() {
        val document = document ?: return
        // Cancels any running fetch, so its pages are not appended to the list that is cleared
        // next.
        annotationFetchDisposable = RxJavaUtils.safelyDispose(annotationFetchDisposable)

        annotations.clear()
        adapter.clearItems()

        adapter.fetchingAnnotationsInProgress = true
        listener.onAnnotationsUpdated(emptyList(), true)

        // For example, a 2500-page document loads only pages 0 to 1999.
        if (document.pageCount > MAX_PAGES_TO_CHECK) {
            PdfLog.w(TAG, "Only loading annotations from first $MAX_PAGES_TO_CHECK pages into annotation list.")
        }

        // Pages are fetched one after another by concatMapSingle, so page groups arrive in page
        // order; each group is appended to both the list and the adapter as it arrives, and empty
        // pages are dropped before that.
        annotationFetchDisposable = Observable.range(0, min(document.pageCount, MAX_PAGES_TO_CHECK))
            .concatMapSingle { page ->
                getAnnotationListItemsForPage(document, page)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // doFinally runs on completion, on error and on disposal, so the progress flag is
                // cleared even when loading fails.
                adapter.fetchingAnnotationsInProgress = false
                listener.onAnnotationsUpdated(annotations, false)
                annotationFetchDisposable = null
            }
            .filter { it.isNotEmpty() }
            .subscribe({ page ->
                annotations.addAll(page)
                // The adapter receives only the new page group, while the annotations list
                // accumulates every group.
                adapter.addItems(page)
                listener.onAnnotationsUpdated(annotations, true)
            }, { throwable ->
                PdfLog.e(TAG, throwable, "Failed to load annotations for the annotation list.")
            })
    }

    /**
     * Builds the items for one page: the page's annotations in reverse order, keeping only the
     * listed types that are rendered, each wrapped as a list item.
     */
    private fun getAnnotationListItemsForPage(document: PdfDocument, page: Int): Single<List<ListItem>> {
        return document.annotationProvider.getAnnotationsAsync(page)
            .flatMap {
                // Reverse the annotations of the page.
                it.reverse()
                // Emits the annotations one at a time so they can be filtered and mapped
                // individually before toList gathers them again.
                Observable.fromIterable(it)
            }
            .filter { annotation -> listedAnnotationTypes.contains(annotation.type) && PresentationUtils.isAnnotationRendered(annotation) }
            .map { annotation: Annotation ->
                if (annotation is WidgetAnnotation) {
                    // A widget with a form element becomes a form item; a widget without one falls
                    // back to a plain annotation item.
                    annotation.formElement?.let { ListItem.FormListItem(annotation, it, annotationListReorderingEnabled) }
                        ?: ListItem.AnnotationListItem(annotation, annotationListReorderingEnabled)
                } else {
                    ListItem.AnnotationListItem(annotation, annotationListReorderingEnabled)
                }
            }
            .toList()
    }

    /**
     * Called when the position of an annotation has changed, thus swapping it with another one.
     */
    fun onAnnotationSwap(annotation: ListItem, destinationAnnotation: ListItem, offset: Int) {
        // A missing configuration returns silently, but the two checks below throw.
        val configuration = configuration ?: return

        if (!annotation.canBeReordered(configuration)) {
            throw IllegalStateException("Annotations can't be reordered.")
        }

        if (annotation !is ListItem.AnnotationListItem && annotation !is ListItem.FormListItem) {
            throw IllegalStateException("Only list items that are annotations can be swapped.")
        }

        swapZIndex(annotation, destinationAnnotation, offset)
    }

    private fun swapZIndex(item: ListItem, item1: ListItem, offset: Int) {
        val document = document ?: return

        // The document z-index is updated asynchronously and is not awaited, while the local list
        // is reordered right away below.
        var indexOfItem = annotations.indexOf(item)
        val indexOfItem1 = annotations.indexOf(item1)

        val annotationToReorder = item.annotation

        // Update the z-index if we have siblings.
        val siblingAnnotation = annotations[indexOfItem1 + offset].annotation
        // The annotation is moved to its sibling's z-index plus the offset; nothing changes in the
        // document when either annotation is null.
        if (annotationToReorder != null && siblingAnnotation != null) {
            document.annotationProvider.getZIndexAsync(siblingAnnotation)
                .flatMapCompletable {
                    document.annotationProvider.moveAnnotationAsync(annotationToReorder, it + offset)
                }
                .subscribe()
        }

        // If we are moving up.
        if (indexOfItem < indexOfItem1) {
            // Example: moving index 2 to 5 swaps (2,3), (3,4) and (4,5), so the item ends at 5 and
            // items 3 to 5 shift up by one.
            while (indexOfItem < indexOfItem1) {
                Collections.swap(annotations, indexOfItem, indexOfItem + 1)
                indexOfItem++
            }
        } else {
            // Example: moving index 5 to 2 swaps (5,4), (4,3) and (3,2), so items 2 to 4 shift
            // down by one.
            for (i in indexOfItem downTo indexOfItem1 + 1) {
                Collections.swap(annotations, i, i - 1)
            }
        }
    }

    /**
     * Cancels annotation fetching
     */
    fun stopAnnotationUpdate() {
        // Reports the items loaded so far as complete.
        annotationFetchDisposable = RxJavaUtils.safelyDispose(annotationFetchDisposable)
        listener.onAnnotationsUpdated(annotations, false)
    }

    /**
     * Removes an annotation from the list and the document
     */
    fun removeItem(item: ListItem) {
        // A removal that does not apply leaves the list unchanged, but the adapter and listener
        // are still refreshed.
        internalRemove(item)

        adapter.setListItems(annotations)

        listener.onAnnotationsUpdated(annotations, annotationFetchDisposable != null)
    }

    /**
     * Removes all editable items from the list and the document
     */
    fun removeAllItems() {
        val configuration = configuration ?: return
        // Only items that the configuration allows to be edited are removed; the others stay in
        // the list.
        val allEditableItems = annotations.filter { it.canBeEdited(configuration) }
        val formListItems = allEditableItems.filterIsInstance<ListItem.FormListItem>()
        val annotationListItems = allEditableItems.filterIsInstance<ListItem.AnnotationListItem>()

        // The document changes run on a background dispatcher and are not awaited; the list below
        // is updated immediately.
        CoroutineScope(Dispatchers.Default).launch {
            for (item in formListItems) {
                clearFormElement(item)
            }

            val annotationProvider = document?.annotationProvider
            // All annotation deletions are grouped into one compound edit for the edit listener,
            // while form fields are reset outside it.
            annotationProvider?.createCompoundEditForAction(onEditRecordedListener) {
                for (item in annotationListItems) {
                    annotationProvider.removeAnnotationFromPage(item.annotation)
                }
            }
        }

        annotations.removeAll(allEditableItems)

        adapter.setListItems(annotations)

        listener.onAnnotationsUpdated(annotations, annotationFetchDisposable != null)
    }

    /**
     * Skips items that are not editable and any item kind other than annotation or form items,
     * leaving them in the list.
     */
    private fun internalRemove(item: ListItem) {
        val configuration = configuration ?: return
        if (!item.canBeEdited(configuration)) {
            return
        }

        when (item) {
            is ListItem.AnnotationListItem -> {
                deleteAnnotation(item)
            }
            is ListItem.FormListItem -> {
                clearFormElement(item)
            }
            else -> {
                return
            }
        }
        // Reached only after an annotation was deleted or a form element was cleared.
        annotations.remove(item)
    }

    private fun deleteAnnotation(item: ListItem.AnnotationListItem) {
        document?.annotationProvider?.removeAnnotationFromPage(item.annotation)
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    internal fun clearFormElement(item: ListItem.FormListItem) {
        // Only the field's value is reset; the widget annotation itself stays in the document.
        item.formElement.formField.reset()
    }

    companion object {
        private const val TAG = "PSPDFKit"
        /**
         * Upper limit on the pages loaded into the list, beyond which a warning is logged.
         */
        private const val MAX_PAGES_TO_CHECK = 2000
    }
}
