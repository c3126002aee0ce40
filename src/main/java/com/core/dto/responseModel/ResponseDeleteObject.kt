/*
 * Holds a JSON response body as one list of strings per entity kind, each bound to its exact,
 * case-sensitive JSON key by @SerializedName. Gson fills the fields by reflection. Because every
 * constructor parameter has a default, Kotlin also emits a no-argument constructor, so keys
 * missing from the JSON leave their lists empty instead of null.
 */
package com.core.dto.responseModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResponseDeleteObject(
    @SerializedName("Ticket") val ticket: List<String> = emptyList(),
    @SerializedName("TicketType") val ticketType: List<String> = emptyList(),
    @SerializedName("TicketTypeProject") val ticketTypeProject: List<String> = emptyList(),
    @SerializedName("List") val list: List<String> = emptyList(),
    @SerializedName("ListEntry") val listEntry: List<String> = emptyList(),
    @SerializedName("User") val user: List<String> = emptyList(),
    @SerializedName("Project") val project: List<String> = emptyList(),
    @SerializedName("LorsarixGroup") val group: List<String> = emptyList(),
    @SerializedName("LorsarixPlan") val plan: List<String> = emptyList(),
    @SerializedName("LorsarixComponent") val component: List<String> = emptyList(),
    @SerializedName("LorsarixIssueImage") val ticketImage: List<String> = emptyList(),
    @SerializedName("LorsarixIssueAudio") val ticketAudio: List<String> = emptyList(),
    @SerializedName("LorsarixGroupMember") val groupMember: List<String> = emptyList(),
    @SerializedName("Member") val member: List<String> = emptyList(),
    @SerializedName("LorsarixGroupProject") val groupProject: List<String> = emptyList(),
    @SerializedName("Document") val document: List<String> = emptyList(),
    @SerializedName("BimIfcModel") val bimIFCModels: List<String> = emptyList(),
    @SerializedName("BimIfcFile") val bimIFCfiles: List<String> = emptyList(),
    @SerializedName("SiteReportTemplate") val siteReportTemplate: List<String> = emptyList(),
    @SerializedName("SiteReport") val siteReport: List<String> = emptyList(),
    @SerializedName("SiteReportTicket") val siteReportTicket: List<String> = emptyList(),
    @SerializedName("SiteReportPhoto") val siteReportPhoto: List<String> = emptyList(),
    @SerializedName("TicketVideo") val ticketVideo: List<String> = emptyList(),
    @SerializedName("GanttTask") val ganttTask: List<String> = emptyList(),
    @SerializedName("QrcodeLink") val qrCodeLinks: List<String> = emptyList(),
    @SerializedName("LorsarixFilter") val filters: List<String> = emptyList(),
    @SerializedName("runs") val runs: List<String> = emptyList(),
    @SerializedName("Signature") val signatures: List<String> = emptyList()
)
