/*
 * Exercises form-element extensions with no scripts attached. It covers how a combo box turns a
 * contents string into selected indexes or custom text, and how a keystroke event applies a change
 * to a text range. It also checks that the async setters need the element to belong to an opened
 * document. The last test writes a minimal PDF with one choice field named pick, finds its element
 * by the annotation's object number, and changes it through the async calls.
 */
package com.pspdfkit.internal.forms

import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.pspdfkit.datastructures.Range
import com.pspdfkit.document.DocumentSource
import com.pspdfkit.forms.ComboBoxFormElement
import com.pspdfkit.forms.ComboBoxFormField
import com.pspdfkit.forms.FormOption
import com.pspdfkit.forms.TextFormElement
import com.pspdfkit.forms.FormField
import com.pspdfkit.forms.FormType
import com.pspdfkit.internal.model.InternalPdfDocument
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FormElementExtensionsTest {

    /**
     * Detached combo box: one element on a field named pick, with options whose labels double as
     * values and no document behind them.
     */
    private fun combo(vararg labels: String): ComboBoxFormElement {
        val field = ComboBoxFormField("pick")
        val element = ComboBoxFormElement()
        field.addElement(element)
        element.setOptions(labels.map { FormOption(it, it) })
        return element
    }

    @Test
    fun choiceContentsMatchWholeLabelFirstThenCommaPartsElseCustomText() {
        // The third label contains a comma, so matching the whole label has to win over splitting
        // on commas.
        val element = combo("A", "B", "C,D")
        element.setContents("C,D")
        assertEquals(listOf(2), element.selectedIndexes)
        // "B,A" matches no whole label, so it splits into B and A. Indexes come back sorted, and
        // contents are rejoined in option order as "A,B".
        element.setContents("B,A")
        assertEquals(listOf(0, 1), element.selectedIndexes)
        assertEquals("A,B", element.getContents())
        // X matches no option, so the whole string becomes custom text and is returned as the
        // contents.
        element.setContents("A,X")
        assertEquals("A,X", element.customText)
        assertEquals("A,X", element.getContents())
        element.setContents(null)
        assertNull(element.customText)
        assertEquals(emptyList<Int>(), element.selectedIndexes)
    }

    @Test
    fun keystrokeWithoutScriptsAppliesTheChangeToTheRange() {
        val field = FormField(FormType.TEXT, "name")
        val element = TextFormElement()
        field.addElement(element)
        // Range(1, 3) covers three characters from index 1, "ell", so "h" + "EY" + "o" gives
        // "hEYo".
        assertEquals(KeystrokeEventResult("hEYo", null), element.executeKeystrokeEvent("hello", "EY", Range(1, 3), false))
    }

    @Test
    fun asyncChangesNeedADocumentAndFindElementsByObjectNumber() {
        val detached = combo("A")
        // Without a document the async setter emits IllegalStateException instead of changing the
        // element.
        detached.setCustomValueAsync("Z").test().await().assertError(IllegalStateException::class.java)

        val file = File(ApplicationProvider.getApplicationContext<Application>().cacheDir, "form.pdf")
        file.writeText(
            "%PDF-1.4\n1 0 obj << /Type /Page /MediaBox [0 0 200 200] >> endobj\n" +
                "2 0 obj << /FT /Ch /T (pick) /Opt [(A) (B)] >> endobj\n%%EOF\n"
        )
        val document = InternalPdfDocument.open(ApplicationProvider.getApplicationContext(), DocumentSource(Uri.fromFile(file)))
        val field = document.formProvider.getFormFieldWithFullyQualifiedName("pick")
        val element = field.formElement as ComboBoxFormElement
        // Looking up by the annotation's object number returns the same element instance, while -1
        // matches nothing and gives null.
        assertSame(element, field.getFormElement(element.annotation.objectNumber))
        assertNull(field.getFormElement(-1))

        // "B" is an option label, so setting it as a custom value selects index 1 and emits true.
        assertEquals(true, element.setCustomValueAsync("B").blockingGet())
        assertEquals(listOf(1), element.selectedIndexes)
        element.setSelectedIndexesAsync(listOf(0)).blockingAwait()
        assertEquals("A", element.value)
    }
}
