/*
 * Drives the document-info view model against real opened documents. One is a file-backed PDF,
 * which can be saved. The other is read from an in-memory data provider, which the model reports
 * as read-only. Pressing the edit button twice enters and then leaves editing. On leaving, edited
 * title, keywords and page binding are written into the document, saved, and reported to save
 * listeners. For a read-only document the model leaves editing with saving disabled and no
 * callback. A mode-change listener that handles the change stops the switch. A last test checks
 * which groups and items provideItems hides outside editing.
 */
package com.pspdfkit.internal.documentinfo

import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.pspdfkit.document.DocumentSource
import com.pspdfkit.document.PageBinding
import com.pspdfkit.document.PdfDocument
import com.pspdfkit.document.providers.DataProvider
import com.pspdfkit.internal.model.InternalPdfDocument
import com.pspdfkit.internal.ui.documentinfo.DocumentInfoGroup
import com.pspdfkit.internal.ui.documentinfo.DocumentInfoItem
import com.pspdfkit.internal.ui.documentinfo.PageBindingDocumentInfoItem
import com.pspdfkit.ui.documentinfo.OnDocumentInfoViewModeChangeListener
import com.pspdfkit.ui.documentinfo.OnDocumentInfoViewSaveListener
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DocumentInfoViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * One-page PDF kept as bytes, so it can back both a file and an in-memory provider. Its length
     * is also the baseline a saved file must exceed.
     */
    private val pdf = "%PDF-1.4\n1 0 obj << /Type /Page /MediaBox [0 0 200 100] >> endobj\n%%EOF\n".toByteArray()

    /**
     * Flattens every group of the current state and returns the first item of the given type. It
     * throws NoSuchElementException if no item has that type.
     */
    private fun item(vm: DocumentInfoViewModel, type: DocumentInfoItem.Type) =
        vm.state.value.list.flatMap { it.items }.first { it.type == type }

    /**
     * Idling the main looper after the press lets work the model posted there finish before the
     * test reads its state.
     */
    private fun toggle(vm: DocumentInfoViewModel) {
        vm.onToggleEditModeFabPressed(context)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun editsAreWrittenIntoTheDocumentAndSaved() {
        val file = File(context.cacheDir, "info.pdf").apply { writeBytes(pdf) }
        val document = InternalPdfDocument.open(context, DocumentSource(Uri.fromFile(file)))
        val saved = mutableListOf<PdfDocument>()
        val vm = DocumentInfoViewModel()
        vm.addOnDocumentInfoViewSaveListener(OnDocumentInfoViewSaveListener { saved.add(it) })
        vm.addDocument(context, document)
        // The page count comes from the document, whose PDF holds one page object.
        assertEquals("1", item(vm, DocumentInfoItem.Type.NUMBER_OF_PAGES).value)

        toggle(vm)
        assertTrue(vm.state.value.isInEditingMode)
        // Items are changed in place; nothing reaches the document until the next toggle leaves
        // editing.
        item(vm, DocumentInfoItem.Type.TITLE).value = "Site plan"
        // Keywords split only on a comma followed by whitespace.
        item(vm, DocumentInfoItem.Type.KEYWORDS).value = "roof, walls,floor"
        (item(vm, DocumentInfoItem.Type.PAGE_BINDING) as PageBindingDocumentInfoItem).currentPageBinding = PageBinding.RIGHT_EDGE
        toggle(vm)

        assertEquals("Site plan", document.pdfMetadata.title)
        // "roof, walls,floor" splits only after "roof", giving two entries with "walls,floor" kept
        // whole.
        assertEquals(listOf("roof", "walls,floor"), document.pdfMetadata.keywords)
        assertEquals(PageBinding.RIGHT_EDGE, document.pageBinding)
        assertEquals(listOf<PdfDocument>(document), saved)
        assertFalse(vm.state.value.isInEditingMode)
        assertFalse(vm.state.value.isSaveDisabled)
        // The file grew beyond the original bytes, so the changes reached disk and not only the
        // in-memory document.
        assertTrue(file.length() > pdf.size)
    }

    @Test
    fun readOnlyDocumentLeavesEditingWithoutSavingAndAHandlingListenerKeepsTheMode() {
        val source = DocumentSource(object : DataProvider {
            override fun getTitle() = "memory"
            override fun read() = pdf
        })
        // Opened from the in-memory provider; the model reports this document as read-only just
        // below.
        val document = InternalPdfDocument.open(context, source)
        var saves = 0
        val vm = DocumentInfoViewModel()
        vm.addOnDocumentInfoViewSaveListener(OnDocumentInfoViewSaveListener { saves++ })
        vm.addDocument(context, document)
        assertTrue(vm.state.value.isReadOnly)

        toggle(vm)
        item(vm, DocumentInfoItem.Type.TITLE).value = "Changed"
        // Leaving editing on the read-only document: the mode is left, saving stays disabled and
        // the save listener never runs.
        toggle(vm)
        assertFalse(vm.state.value.isInEditingMode)
        assertTrue(vm.state.value.isSaveDisabled)
        assertEquals(0, saves)

        val handling = object : OnDocumentInfoViewModeChangeListener {
            override fun onDocumentInfoViewEditingModeEnter() = true
            override fun onDocumentInfoViewEditingModeExit() = true
        }
        // Both callbacks return true, so the listener handles the change: the next press leaves
        // the model out of editing mode.
        vm.addOnDocumentInfoViewModeChangeListener(handling)
        toggle(vm)
        assertFalse(vm.state.value.isInEditingMode)
    }

    @Test
    fun groupsAndItemsWithoutValuesAreHiddenOutsideEditing() {
        val document = InternalPdfDocument.open(context, DocumentSource(object : DataProvider {
            override fun getTitle() = "memory"
            override fun read() = pdf
        }))
        // provideItems builds the groups without a view model, so hiding is checked on groups and
        // items directly.
        val groups = provideItems(context, document)
        val content = groups.first { it.type == DocumentInfoGroup.Type.CONTENT }
        val changes = groups.first { it.type == DocumentInfoGroup.Type.CHANGES }
        val size = groups.first { it.type == DocumentInfoGroup.Type.SIZE }
        // No metadata: the changes group has nothing to show; content shows the page binding.
        assertTrue(changes.shouldHideGroup(context, false))
        assertFalse(content.shouldHideGroup(context, false))
        assertFalse(size.shouldHideGroup(context, false))

        val title = content.items.first { it.type == DocumentInfoItem.Type.TITLE }
        // An empty title is hidden outside editing but shown while editing, so it can be filled
        // in.
        assertTrue(title.shouldHideItem(DocumentInfoState()))
        assertFalse(title.shouldHideItem(DocumentInfoState(isInEditingMode = true)))

        // A group whose only item is an UNKNOWN page binding is hidden when the second argument is
        // false and shown when it is true.
        val unknown = PageBindingDocumentInfoItem(context, PageBinding.UNKNOWN)
        val onlyUnknown = DocumentInfoGroup(DocumentInfoGroup.Type.CONTENT, "c", 0, listOf(unknown))
        assertTrue(onlyUnknown.shouldHideGroup(context, false))
        assertFalse(onlyUnknown.shouldHideGroup(context, true))
    }
}
