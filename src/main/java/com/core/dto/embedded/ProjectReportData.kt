/*
 * Captures a report's state, annotations and form fields, taken from a SiteReport or defaulted to
 * Draft with empty lists, and renders them in order-independent forms for comparison.
 */
package com.core.dto.embedded

import androidx.annotation.Keep

import com.core.dto.enums.ReportState
import com.core.dto.tables.SiteReport

import java.util.HashMap

@Keep
data class ProjectReportData(
    @Keep val state: ReportState = ReportState.Draft,
    @Keep val annotations: Annotations = Annotations(listOf()),
    @Keep val formFields: KeyValues = KeyValues(listOf()),
) {
    constructor(report: SiteReport) : this(report.status, report.annotations, report.fields)

    fun compareAnnotation() = annotations.annotations.sortedBy { it.name }.toString()

    /**
     * Later entries with the same name overwrite earlier ones.
     */
    fun compareFields() = HashMap<String, String>().apply {
        formFields.keyValues.forEach { this[it.name] = it.value() }
    }


}
