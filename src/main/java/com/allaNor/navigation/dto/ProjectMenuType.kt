/*
 * Enumerates the project menu destinations, each pairing an icon and a title resource with its own
 * featureUrl override. Parcelable is implemented by hand: writeToParcel stores only the constant's
 * name, and CREATOR resolves it again with valueOf. Because of this, reordering constants leaves
 * parcelled values readable, while renaming one makes reading a parcel that holds the old name
 * fail.
 */
package com.allaNor.navigation.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.lorsarix.R

@Keep
enum class ProjectMenuType(@DrawableRes val icon: Int, @StringRes val title: Int) : Parcelable {
    Tickets(R.drawable.icon_tickets, R.string.projectoverview_defects) {
        override fun featureUrl(): String = ""
    },
    ProjectReports(R.drawable.icon_project_report, R.string.site_reports_title) {
        override fun featureUrl(): String = "https://www.product.example/product/digital-project-reports/"
    },
    Documents(R.drawable.icon_documents_svg, R.string.document_overview) {
        override fun featureUrl(): String = "https://www.product.example/product/construction-document-management/"
    },
    Schedule(R.drawable.icon_chart_gantt, R.string.schedule_title) {
        override fun featureUrl(): String = "https://www.product.example/project-scheduling/"
    },
    TicketReports(R.drawable.icon_pdf, R.string.ticket_reports) {
        override fun featureUrl(): String = ""
    },
    ProjectDetails(R.drawable.icon_project_details, R.string.project_details) {
        override fun featureUrl(): String = ""
    },
    SiteView(R.drawable.icon_siteview, R.string.site_view) {
        override fun featureUrl(): String = ""
    },
    Statistics(R.drawable.icon_statistics, R.string.statistics) {
        override fun featureUrl(): String = ""
    };

    /**
     * Every constant must override this; some return a feature page address, others an empty
     * string.
     */
    abstract fun featureUrl(): String

    /**
     * 0 tells the framework the parcelled content holds no file descriptors.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        /**
         * A single pricing address shared by all constants rather than chosen per entry.
         */
        fun pricingUrl() = "https://www.product.example/pricing/"
        @JvmField
        val CREATOR: Parcelable.Creator<ProjectMenuType> = object : Parcelable.Creator<ProjectMenuType> {
            // The !! throws if the parcel holds a null string, and valueOf throws
            // IllegalArgumentException for a name matching no constant.
            override fun createFromParcel(parcel: Parcel): ProjectMenuType = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<ProjectMenuType?> = arrayOfNulls(size)
        }
    }
}
