package com.allaNor.siteReports.ui

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.SnackbarContentLayout
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.allaNor.AppShell
import com.google.gson.JsonParser
import com.allaNor.NavigationActivity
import com.allaNor.reports.ProjectMenuJobs.itemAt
import com.allaNor.reports.ProjectMenuJobs.shown
import com.lorsarix.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The demo project's Project reports page as its user reaches it, and what the user does on its rows. */
object ReportsScreen {
    /**
     * The server's project lets its members see all reports and make and edit their own, has the customer's template "Daily" (photos
     * and tickets allowed; its form on the server) and the user's draft "Weekly draft"; signed in and synced, Project menu → Project reports.
     */
    fun open(shell: AppShell): NavigationActivity {
        shell.server.files["templates/77.pdf"] = "%PDF-1.4\n1 0 obj << /Type /Page /MediaBox [0 0 595 842] >> endobj\n2 0 obj << /FT /Tx /T (weather) >> endobj\n%%EOF\n".toByteArray()
        shell.server.put("zb/site_report_templates", "site-report-templates", "77", "uuid" to "77", "title" to "Daily", "support-image-upload" to true,
            "allow-tickets-attachments" to true, "report-url" to shell.server.url + "files/templates/77.pdf")
            .add("relationships", JsonParser.parseString("""{"projects": {"data": [{"type": "projects", "id": "rp"}]}}"""))
        shell.server.list("zb/projects").single().getAsJsonObject("attributes").getAsJsonObject("permission")
            .run { addProperty("site_reports_view_mode", 1); addProperty("site_reports_create_mode", 1); addProperty("site_reports_edit_mode", 1) }
        shell.server.put("zb/projects/rp/site_reports", "site-reports", "602", "uuid" to "4f1f6f2a-2c1d-4b7e-9f0e-1d2c3b4a5e61", "title" to "Weekly draft",
            "status" to "draft", "project-id" to "rp", "author-id" to shell.server.users.first().id)
        shell.signIn().awaitSync()
        return Robolectric.buildActivity(NavigationActivity::class.java).setup().get().also { shell.menuEntry(it, R.string.site_reports_title) }
    }

    fun list(shell: AppShell, activity: NavigationActivity): RecyclerView =
        shell.await("reports") { activity.shown<ProjectReportsListFragment>()?.dataBinding?.projectReportsListRecyclerView }

    /** The titles of the report rows on screen, top down. */
    fun RecyclerView.titles(): List<String> = (0 until adapter!!.itemCount).mapNotNull { p -> itemAt(p).takeIf { it.findViewById<View>(R.id.item_site_report_constraint) != null }?.findViewById<TextView>(R.id.title_textView)?.text?.toString() }

    /** The report row titled [title] long-pressed; its menu's entry [entry] tapped. Its menu's entries (ids) shown. */
    fun rowMenu(shell: AppShell, list: RecyclerView, title: String, entry: Int? = null): List<Int> {
        shell.await("row $title") { (0 until list.adapter!!.itemCount).asSequence().map { list.itemAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.title_textView)?.text == title } }
            .findViewById<View>(R.id.item_site_report_constraint).performLongClick()
        val menu = shadowOf(shell.app).latestPopupWindow.contentView.let { it as? ListView ?: (it as android.view.ViewGroup).children.filterIsInstance<ListView>().single() }
        val items = (0 until menu.adapter.count).map { (menu.adapter.getItem(it) as MenuItemImpl).itemId }
        entry?.let { menu.performItemClick(null, items.indexOf(it), 0) }
        return items
    }

    /** Offline, the row's Edit renames the draft to "Weekly plan"; the row shows it. */
    fun renameOffline(shell: AppShell, list: RecyclerView) {
        online(shell, false)
        rowMenu(shell, list, "Weekly draft", R.id.edit_report)
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.customView!!.findViewById<EditText>(R.id.report_name_editTextView).setText("Weekly plan")
        dialog.getActionButton(DialogAction.POSITIVE).performClick()
        shell.await("renamed") { list.titles().takeIf { "Weekly plan" in it } }
    }

    /** The error message the screen shows (a snackbar). */
    fun snackbar(v: View): View? = v.takeIf { it is SnackbarContentLayout } ?: (v as? ViewGroup)?.children?.firstNotNullOfOrNull { snackbar(it) }

    fun online(shell: AppShell, on: Boolean) {
        val cm = shell.app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also { if (on) shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }
}
