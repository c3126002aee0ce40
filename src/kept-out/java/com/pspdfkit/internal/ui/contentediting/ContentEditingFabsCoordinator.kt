/*
 * Shows, positions and wires up two floating buttons that create a text block on a visible page
 * and start editing it. Construction sets the click handlers, subscribes to content-editing mode
 * changes and registers as a document listener; unbind removes both subscriptions. The mode
 * listener can only be added once a document view exists, so onDocumentLoaded retries it, and the
 * stored listener stops a second registration. Entering the mode and changing pages decide whether
 * the second button shows, and that choice also moves the main button between start and end
 * gravity.
 */
package com.pspdfkit.internal.ui.contentediting

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.pspdfkit.configuration.PdfConfiguration
import com.pspdfkit.document.PdfDocument
import com.pspdfkit.internal.views.document.DocumentView
import com.pspdfkit.listeners.DocumentListener
import com.pspdfkit.ui.PSPDFKitViews
import com.pspdfkit.ui.PdfFragment
import com.pspdfkit.ui.special_mode.controller.ContentEditingController
import com.pspdfkit.ui.special_mode.manager.ContentEditingManager.OnContentEditingModeChangeListener

/** Installs and manages the lifecycle of the content editing FABs. */
internal class ContentEditingFabsCoordinator(
    private val fragment: PdfFragment,
    private val views: PSPDFKitViews,
    private val configuration: PdfConfiguration,
) : DocumentListener {
    private val document: PdfDocument
        get() = fragment.document

    /**
     * Resolved on every access and null until the view coordinator has a document view, which is
     * why listener installation may have to wait.
     */
    private val documentView: DocumentView?
        get() = fragment.internal.viewCoordinator.documentView

    /**
     * Kept so that unbind can remove it and a repeated install can detect that one is already
     * registered.
     */
    private var contentEditingListener: OnContentEditingModeChangeListener? = null

    private val secondPageButton: FloatingActionButton?
        get() = views.secondPageCreateTextBlockButton

    private val mainPageButton: FloatingActionButton?
        get() = views.mainPageCreateTextBlockButton

    /**
     * Visibility is toggled on this parent rather than on the button, so the whole wrapper is
     * hidden or shown.
     */
    private val secondPageButtonParent: View?
        get() = secondPageButton?.parent as? View

    init {
        this.configureButtonClickListeners()
        this.installContentEditingListener()
        this.installDocumentListener()
    }

    fun unbind() {
        this.fragment.removeDocumentListener(this)

        this.contentEditingListener?.let { editListener ->
            this.documentView?.contentEditingManager?.removeOnContentEditingModeChangeListener(editListener)
        }
    }

    private fun configureButtonClickListeners() {
        // The main button targets the first visible page and the second button the last; with
        // visible pages [3, 4] they create blocks on 3 and 4, while with one visible page both
        // pick the same page.
        this.configureButtonClickListener(button = mainPageButton, choosePageIndex = { pages -> pages.first() })
        this.configureButtonClickListener(button = secondPageButton, choosePageIndex = { pages -> pages.last() })
    }

    private fun configureButtonClickListener(button: FloatingActionButton?, choosePageIndex: (List<Int>) -> Int) {
        button?.setOnClickListener {
            val visiblePages = documentView?.getVisiblePages()
            // Without a document view or any visible page there is no target, so the click does
            // nothing.
            if (visiblePages.isNullOrEmpty()) {
                return@setOnClickListener
            }

            val pageIndex = choosePageIndex(visiblePages)
            if (pageIndex < 0) {
                return@setOnClickListener
            }

            this.documentView?.getContentEditingHandler()
                ?.createTextBlockAndStartEditing(pageIndex)
        }
    }

    private fun installContentEditingListener() {
        if (this.contentEditingListener != null) {
            // Prevent double registration of the listener.
            return
        }

        // If the view is not ready, nothing is stored, which lets the later onDocumentLoaded call
        // register the listener.
        val documentView = this.documentView ?: return
        object : OnContentEditingModeChangeListener {
            override fun onEnterContentEditingMode(controller: ContentEditingController) {
                updateSecondPageButtonVisibility()

                this@ContentEditingFabsCoordinator.views.createTextBlockButtonsContainer?.visibility = View.VISIBLE
            }

            override fun onExitContentEditingMode(controller: ContentEditingController) {
                // INVISIBLE hides the container but keeps its space in the layout.
                this@ContentEditingFabsCoordinator.views.createTextBlockButtonsContainer?.visibility = View.INVISIBLE
            }
        }.also { listener ->
            documentView.contentEditingManager
                .addOnContentEditingModeChangeListener(listener)
            this.contentEditingListener = listener
        }
    }

    private fun installDocumentListener() {
        this.fragment.addDocumentListener(this)
    }

    /** Called when the underlying document is loaded. */
    override fun onDocumentLoaded(document: PdfDocument) {
        this.installContentEditingListener()
    }

    /**
     * Called when any page was changed in our PDF document.
     *
     * @param document The changed document.
     * @param pageIndex The new zero-based page index.
     */
    override fun onPageChanged(document: PdfDocument, pageIndex: Int) {
        // A negative sibling index means the page has no partner page, so the second button is
        // hidden.
        val hasSiblingPage = this.fragment.getSiblingPageIndex(pageIndex) >= 0
        showSecondPageButton(show = hasSiblingPage)
    }

    private fun updateSecondPageButtonVisibility() {
        val visiblePages = this.documentView?.getVisiblePages() ?: return
        // Two or more visible pages show the second button; a single page hides it.
        showSecondPageButton(show = visiblePages.count() > 1)
    }

    private fun showSecondPageButton(show: Boolean) {
        // Exit early if there is no second page button
        this.secondPageButton ?: return

        // Set the visibility of the second button
        this.secondPageButtonParent?.visibility = if (show) View.VISIBLE else View.GONE

        // Updates the FAB position
        this.mainPageButton?.let { button ->
            (button.layoutParams as? FrameLayout.LayoutParams)?.let { layoutParams ->
                layoutParams.gravity = if (show) Gravity.START else Gravity.END
                // Assigning the params back makes the view request a new layout, so the gravity
                // change takes effect.
                button.layoutParams = layoutParams
            }
        }
    }
}
