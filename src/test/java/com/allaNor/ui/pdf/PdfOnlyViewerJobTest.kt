/*
 * Drives the documents screen's preview end to end: the native module's previewFile call must
 * reply with success and start an activity, and the intent it started is then used to build
 * PdfOnlyViewerActivity itself, so the viewer receives exactly what the module handed over. The
 * built viewer is then checked for page count and title, for a toolbar that offers sharing but no
 * annotation editing, and for finishing when its only toolbar image button is pressed.
 */
package com.allaNor.ui.pdf

import android.os.Looper
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import com.allaNor.reactNative.ReactNativeScreens
import com.allaNor.reactNative.modules.DMSReactNativeModule
import com.facebook.react.bridge.ReadableMap
import com.lorsarix.R
import com.lorsarix.start.AppStartRunner
import com.pspdfkit.ui.PdfActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** A document of Project menu → Documents previewed read-only (the DMS preview's viewer); its toolbar's back arrow leaves it. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class PdfOnlyViewerJobTest : ReactNativeScreens() {
    @Test
    fun previewShowsTheDocumentReadOnly() {
        // the bundle hands over the document's version as the screen lists it and asks for its preview
        val approval = documentsWith("approval.pdf", "%PDF-1.4\n1 0 obj << /Type /Page /MediaBox [0 0 595 842] >> endobj\n2 0 obj << /Type /Page /MediaBox [0 0 842 595] >> endobj\n%%EOF\n".toByteArray())
        // The module answers through a callback; its reply must be a map whose success flag is
        // true before any started activity is looked for.
        assertTrue((reply { module<DMSReactNativeModule>().previewFile(approval, it) } as ReadableMap).getBoolean("success"))
        // The started intent is checked for its target class before being used, so a preview
        // routed to another viewer fails here rather than at build time.
        val intent = shell.await("viewer") { shadowOf(main).nextStartedActivity }
        assertEquals(PdfOnlyViewerActivity::class.java.name, intent.component!!.className)

        val preview = Robolectric.buildActivity(PdfOnlyViewerActivity::class.java, intent).setup().get()
        // The bytes handed to documentsWith hold two objects of type /Page, so the viewer must
        // count exactly 2 pages.
        assertEquals(2, preview.document!!.pageCount)
        assertEquals("v1_approval.pdf", preview.title) // the offline copy, under its version
        // Idling the main looper lets posted work run, so the toolbar menu is built before it is
        // searched.
        shadowOf(Looper.getMainLooper()).idle()
        val toolbar = preview.findViewById<Toolbar>(R.id.pspdf__toolbar_main)
        assertNotNull(toolbar.menu.findItem(PdfActivity.MENU_OPTION_SHARE))
        assertNull(toolbar.menu.findItem(PdfActivity.MENU_OPTION_EDIT_ANNOTATIONS))
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is ImageButton }.performClick()
        assertTrue(preview.isFinishing)
    }
}
