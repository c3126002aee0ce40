package com.allaNor.ui.pdf

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.allaNor.ui.bottomSheet.ActionPopupBottomSheetFragment
import com.allaNor.ui.pdf.dto.PdfViewerData
import com.core.base.BaseApp
import com.core.db.AllaNorDatabase
import com.core.dto.embedded.ProjectPermission
import com.core.dto.tables.Project
import com.core.dto.tables.User
import com.lorsarix.stubserver.StubServer
import com.pspdfkit.ui.PdfActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File

/**
 * The PDF viewer as the app opens it: online, signed in as the server stand-in's user, the project's
 * documents may be attached; a caller opens a PDF the test writes through showPdf.
 */
object PdfViewerJob {
    const val TICKET = "0b7e1c52-9d5e-4d3f-8a34-5f0c1e9a7a01"
    val app: BaseApp get() = ApplicationProvider.getApplicationContext()
    val db get() = AllaNorDatabase.getInstance(app, false)

    fun idleUntil(done: () -> Boolean) {
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(50) }
    }

    fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    fun openViewer(server: StubServer): PdfViewerActivity {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        val user = server.users.single().apply { apiKey = "key-1" }
        app.settingManager.apiKey = "key-1"
        app.settingManager.baseUrl = server.url
        db.daoUser().insertOrUpdate(User(serverId = user.id, customerId = "1_zb", currentUser = true, login = user.login))
        db.daoProject().insertOrUpdate(Project(serverId = "rp", name = "Riverside", customerId = "1_zb",
            permission = ProjectPermission(document_view_mode = 2, document_creation_mode = 2)))
        val pdf = File(app.filesDir, "plan.pdf").apply {
            writeText("%PDF-1.4\n1 0 obj << /Type /Page /MediaBox [0 0 595 842] >> endobj\ntrailer << >>\n%%EOF\n")
        }
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        PdfViewerActivity.showPdf(caller, PdfViewerData("1_zb", "rp", title = "Plan", editable = true, parentId = TICKET, filePath = pdf.path))
        return Robolectric.buildActivity(PdfViewerActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    /** Share in the viewer's toolbar, then the share sheet's row [id]. */
    fun share(viewer: PdfViewerActivity, id: Int) {
        shadowOf(viewer).clickMenuItem(PdfActivity.MENU_OPTION_SHARE)
        var item: View? = null
        idleUntil {
            val sheet = viewer.supportFragmentManager.fragments.filterIsInstance<ActionPopupBottomSheetFragment>().firstOrNull()
            item = sheet?.view?.let {
                val row = sheet.items.indexOfFirst { it.uniqueId == id }
                val list = sheet.dataBinding.list.apply { scrollToPosition(row); measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }
                list.findViewHolderForAdapterPosition(row)?.itemView
            }
            item != null
        }
        item!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
