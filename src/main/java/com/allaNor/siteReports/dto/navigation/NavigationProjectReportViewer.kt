/*
 * Defines every navigation event the project report viewer can emit, as one closed set of cases
 * that each carry the data their handler needs. Most cases are plain data holders. Time packs its
 * fields into a Bundle under fixed keys. Date resolves the date pattern to use, and PopupMenu
 * builds its menu from its permission object. The data-less objects act as bare signals.
 */
package com.allaNor.siteReports.dto.navigation

import android.content.Context
import android.os.Bundle
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import com.core.dto.embedded.MappedLists
import com.core.dto.embedded.PermissionDocuments
import com.lorsarix.R
import com.allaNor.siteReports.dto.SiteReportShare
import com.allaNor.ui.bottomSheet.BottomMenuModel
import java.io.File

/**
 * Because the interface is sealed, a `when` over it can cover all cases without an else branch, so
 * adding a case forces every such `when` to handle it.
 */
sealed interface NavigationProjectReportViewer {

    @Keep
    data class Time(
        val uniqueId: String,
        val value: String,

        ) : NavigationProjectReportViewer {

        /**
         * The callback entry comes from the companion's callBack(), so a receiver can check the
         * same constant through Time.callBack() without an instance.
         */
        fun toBundle(): Bundle {
            return bundleOf(
                "bundle_callback_key" to callBack(),
                "bundle_unique_value_key" to uniqueId,
                "bundle_data_value_key" to value,
            )
        }

        companion object {
            fun callBack(): String {
                return "bundle_time_call_back_key"
            }
        }

    }

    @Keep
    data class Date(
        val uniqueId: String,
        val value: String,
        val format: String = "",
    ) : NavigationProjectReportViewer {
        /**
         * Every lowercase "m" becomes "M" before the empty check, so "dd.mm.yyyy" yields
         * "dd.MM.yyyy". Only an empty pattern falls back to the string resource.
         */
        fun format(context: Context): String {
            var result: String = format.replace("m", "M")
            if (result.isEmpty()) {
                result = context.getString(R.string.journal_date_format)
            }
            return result
        }
    }

    /**
     * Inside this interface, an unqualified `Boolean` resolves to this class rather than
     * kotlin.Boolean.
     */
    @Keep
    data class Boolean(val uniqueId: String, val title: String, val value: String) :
        NavigationProjectReportViewer


    @Keep
    data class ListEntry(val list: MappedLists) :
        NavigationProjectReportViewer



    @Keep
    data class Tickets(
        val customerId: String,
        val projectId: String,
        val uuid: String,
        val key: String,
        val value: String

    ) : NavigationProjectReportViewer

    @Keep
    data class PopupMenu(
        val share: SiteReportShare,
        val permission: PermissionDocuments,

        ) : NavigationProjectReportViewer {
        /**
         * The menu is rebuilt from the permission object on each call rather than stored.
         */
        fun menu(): List<BottomMenuModel> {
            return permission.shareMenu()
        }

    }

    @Keep
    data class Share(
        val share: SiteReportShare,
        val selected: Int,

        ) : NavigationProjectReportViewer


    @Keep
    data class ShareReport(
        val title: String,
        val file: File,
        ) : NavigationProjectReportViewer


    @Keep
    data class AttachTicket(
        val share: SiteReportShare,
        ) : NavigationProjectReportViewer

    @Keep
    data class AttachProjectLayer(
        val share: SiteReportShare
    ) : NavigationProjectReportViewer


    @Keep
    data class Attachments(
        val customerId: String = "",
        val projectId: String = "",
        val uuid: String = "",
        ) : NavigationProjectReportViewer



    @Keep
    data class Message(val resource: Int) : NavigationProjectReportViewer

    /**
     * These objects hold no state and have a single instance each, so handlers match them by
     * identity or `is`.
     */
    @Keep
    object CloseConfirmation : NavigationProjectReportViewer

    @Keep
    object DiscardChanges : NavigationProjectReportViewer

    @Keep
    object Sync : NavigationProjectReportViewer

    @Keep
    object Ignore : NavigationProjectReportViewer

    @Keep
    object Close : NavigationProjectReportViewer
}
