/*
 * Captures a site report's state, annotations and form fields, and turns the annotations and
 * fields into values that compare by content.
 */
package com.core.dto

import androidx.annotation.Keep

import com.core.dto.embedded.Annotations
import com.core.dto.embedded.KeyValues
import com.core.dto.enums.ReportState
import com.core.dto.tables.SiteReport

import java.util.HashMap

@Keep
data class ProjectReportData(
    @Keep
    val state: ReportState = ReportState.Draft,
    @Keep
    val annotations: Annotations = Annotations(emptyList()),
    @Keep
    val formFields: KeyValues = KeyValues(emptyList())
) {
    constructor(report: SiteReport) : this(report.status, report.annotations, report.fields)

    fun compareAnnotation() : String {
        // Sorting by name keeps the string from depending on list order, and sortedBy is stable,
        // so equal names keep their order.
        return annotations.annotations.sortedBy { it.name }.toString()
    }

    fun compareFields() : HashMap<String, String>{
        // If a field name repeats, the map keeps the last value put.
        val result = hashMapOf<String, String>()
        formFields.keyValues.forEach {
            result.put(it.name, it.value())
        }

        return result
    }
}
