/*
 * Maps integer tab positions of the report attachment pages to enum values.
 */
package com.allaNor.siteReports.viewModel

enum class ReportAttachmentPage(val value: Int) {
    PhotosPageReport(0),
    TicketsPageReport(1);

    companion object {
        fun get(value: Int): ReportAttachmentPage {
            values().forEach {
                if (it.value == value)
                    return it
            }
            // Unknown values fall back to the photos page, so get(5) returns PhotosPageReport.
            return PhotosPageReport
        }
    }
}
