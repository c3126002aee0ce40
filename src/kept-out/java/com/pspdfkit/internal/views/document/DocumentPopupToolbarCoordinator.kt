package com.pspdfkit.internal.views.document

import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import com.pspdfkit.R
import com.pspdfkit.internal.annotations.clipboard.CopyPasteManagerProvider
import com.pspdfkit.internal.specialMode.handler.TextSelectionSpecialModeHandler
import com.pspdfkit.internal.utilities.RxJavaUtils
import com.pspdfkit.internal.views.page.handler.TextSelectionModeHandler
import com.pspdfkit.listeners.OnPreparePopupToolbarListener
import com.pspdfkit.ui.PdfFragment
import com.pspdfkit.ui.PopupToolbar
import com.pspdfkit.ui.toolbar.popup.PdfTextSelectionPopupToolbar
import com.pspdfkit.ui.toolbar.popup.PopupToolbarMenuItem
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Responsible for the coordination of popup toolbar interactions of all kinds between views, it
 * dismisses/show correctly toolbars based on events and user's needs.
 */
internal class DocumentPopupToolbarCoordinator(
    private val fragment: PdfFragment,
    private val copyPasteManagerProvider: CopyPasteManagerProvider
) : TextSelectionModeHandler.OnDragStatusChangeListener {

    /**
     * Implementer of this interface will be notified when CAB is about to be shown. This gives you
     * opportunity to modify CAB's menu items before they are displayed.
     */
    var onPreparePopupToolbarListener: OnPreparePopupToolbarListener? = null

    // The popup toolbar that is currently shown, if any.
    private var currentlyShownPopupToolbar: PopupToolbar? = null

    /** A rx disposable handling the delayed draw of the popup toolbar.  */
    private var delayedPopupShowing: Disposable? = null

    /** The toolbar instance that only shows a paste button in the same way as the text selection one. */
    private val pasteToolbar: PopupToolbar by lazy {
        val pasteToolbar = createNewToolbar()
        pasteToolbar.menuItems =
            listOf(
                PopupToolbarMenuItem(
                    R.id.pspdf__text_selection_toolbar_item_paste_annotation,
                    R.string.pspdf__paste
                )
            )
        pasteToolbar
    }

    private val textSelectionPopupToolbar: PdfTextSelectionPopupToolbar? by lazy {
        if (fragment.configuration.isTextSelectionPopupToolbarEnabled) PdfTextSelectionPopupToolbar(
            fragment
        )
        else null
    }

    private var handleDragStatus: TextSelectionModeHandler.HandleDragStatus =
        TextSelectionModeHandler.HandleDragStatus.NO_DRAG

    /**
     * Creates a new [PopupToolbar] instance.
     *
     * @return A new [PopupToolbar] instance.
     */
    fun createNewToolbar(): PopupToolbar = PopupToolbar(fragment)

    /**
     * Does nothing when the text selection toolbar is disabled in the configuration, since the
     * lazy toolbar is then null.
     */
    fun onTextSelectionToolbarRequested(textSelectionSpecialModeHandler: TextSelectionSpecialModeHandler) {
        val toolbar = textSelectionPopupToolbar ?: return

        // The controller is bound before the prepare callback so the listener sees a toolbar wired
        // to the current selection.
        toolbar.bindController(textSelectionSpecialModeHandler)
        onPreparePopupToolbarListener?.onPrepareTextSelectionPopupToolbar(toolbar)

        // Dismiss the currently shown toolbar, if any.
        val popupToolbar: PopupToolbar? = currentlyShownPopupToolbar
        // Any other toolbar is dismissed even while a handle is dragged, but the selection toolbar
        // is only shown once no drag is in progress; onDragStatusChanged shows it when dragging
        // ends.
        popupToolbar?.dismiss()

        if (handleDragStatus == TextSelectionModeHandler.HandleDragStatus.NO_DRAG) {
            toolbar.showForSelectedText()
            currentlyShownPopupToolbar = toolbar
        }
    }

    fun showPasteToolbar(pageIndex: Int, pageX: Float, pageY: Float) {
        val copyPasteManager = copyPasteManagerProvider.copyPasteManager ?: return
        // The paste toolbar appears only when something can be pasted and copy/paste is enabled in
        // the configuration.
        if (!copyPasteManager.canPasteAnnotations() ||
            !fragment.configuration.isCopyPasteEnabled
        ) {
            return
        }
        pasteToolbar.setOnPopupToolbarItemClickedListener { menuItem ->
            if (menuItem.id == R.id.pspdf__text_selection_toolbar_item_paste_annotation) {
                // Clipboard state is checked again on click because it may have changed while the
                // toolbar was open.
                if (copyPasteManager.canPasteAnnotations()) {
                    copyPasteManager.pasteAnnotationsAsync(pageIndex, PointF(pageX, pageY))
                        .subscribe()
                }
                pasteToolbar.dismiss()
            }
            true
        }
        showPopupToolbar(pasteToolbar, pageIndex, pageX, pageY)
    }

    fun showPopupToolbar(toolbar: PopupToolbar, pageIndex: Int, pageX: Float, pageY: Float) {
        // Only one popup toolbar is tracked at a time, so the previous one is dismissed before the
        // new one takes its place.
        dismissActivePopupToolbar()
        toolbar.show(pageIndex, pageX, pageY)
        currentlyShownPopupToolbar = toolbar
    }

    fun dismissActivePopupToolbar() {
        val toolbar = currentlyShownPopupToolbar
        toolbar?.dismiss()
        currentlyShownPopupToolbar = null
    }

    /**
     * The selection toolbar hides while either handle is dragged; any other status counts as the
     * drag ending and shows it again for the current selection.
     */
    override fun onDragStatusChanged(handleDragStatus: TextSelectionModeHandler.HandleDragStatus) {
        val toolbar = textSelectionPopupToolbar ?: return
        when (handleDragStatus) {
            TextSelectionModeHandler.HandleDragStatus.DRAGGING_LEFT -> {
                toolbar.dismiss()
                this.handleDragStatus = TextSelectionModeHandler.HandleDragStatus.DRAGGING_LEFT
            }
            TextSelectionModeHandler.HandleDragStatus.DRAGGING_RIGHT -> {
                toolbar.dismiss()
                this.handleDragStatus = TextSelectionModeHandler.HandleDragStatus.DRAGGING_RIGHT
            }
            else -> {
                toolbar.showForSelectedText()
                this.handleDragStatus = TextSelectionModeHandler.HandleDragStatus.NO_DRAG
            }
        }
    }

    fun onDocumentViewScrolling() {
        // Cancels a pending re-show so a toolbar doesn't reappear while scrolling resumes.
        RxJavaUtils.safelyDispose(delayedPopupShowing)

        // Dismiss currently shown popup toolbar.
        val popupToolbar = currentlyShownPopupToolbar
        if (popupToolbar != null) {
            // Other toolbars stay tracked so they can be shown again once scrolling stops.
            popupToolbar.dismiss()

            // For paste, forget the toolbar so it isn't shown again once scrolling stops
            // (clipboard might have changed in-between).
            if (popupToolbar == pasteToolbar) {
                currentlyShownPopupToolbar = null
            }
        }
    }

    fun onDocumentViewStoppedScrolling() {
        // Drops an earlier pending re-show so repeated scroll stops schedule only one.
        delayedPopupShowing?.let { RxJavaUtils.safelyDispose(it) }

        // Show the toolbar again after a short delay.
        delayedPopupShowing =
            Completable
                .fromAction {
                    // Reads the tracked toolbar when the delay fires, not when scrolling stops, so
                    // a toolbar dismissed meanwhile is not shown.
                    val activePopupToolbar = currentlyShownPopupToolbar ?: return@fromAction
                    // The selection toolbar repositions itself to the current selection; others
                    // reappear where they were last shown.
                    if (activePopupToolbar is PdfTextSelectionPopupToolbar) {
                        activePopupToolbar.showForSelectedText()
                    } else {
                        activePopupToolbar.showAgain()
                    }
                }
                .delaySubscription(
                    CAB_SHOWING_SCROLLING_DELAY, TimeUnit.MILLISECONDS,
                    Schedulers.from { Handler(Looper.getMainLooper()).post(it) }
                )
                .subscribe()
    }

    companion object {
        // Delay used to show existing CAB after scrolling.
        private const val CAB_SHOWING_SCROLLING_DELAY: Long = 150
    }
}
