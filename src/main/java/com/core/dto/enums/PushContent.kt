/*
 * Names the kind of content a push refers to. Gson and get use the same text for each constant,
 * and UndefineContent stands for missing or unknown content.
 */
package com.core.dto.enums

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
enum class PushContent(val value: String) {

    @SerializedName(value = "")
    UndefineContent(""),

    @SerializedName(value = "Ticket")
    TicketContent("Ticket"),

    @SerializedName(value = "ImageAsset")
    ImageContent("ImageAsset"),

    @SerializedName(value = "AudioAsset")
    AudioContent("AudioAsset"),

    @SerializedName(value = "VideoAsset")
    VideoContent("VideoAsset"),

    @SerializedName(value = "DocumentAsset")
    DocumentContent("DocumentAsset"),

    @SerializedName(value = "ReportPhoto")
    ReportPhotoContent("ReportPhoto"),

    @SerializedName(value = "Comment")
    CommentContent("Comment"),

    @SerializedName(value = "SiteReport")
    SiteReportContent("SiteReport"),

    @SerializedName(value = "ReportTicket")
    ReportTicketContent("ReportTicket"),

    @SerializedName(value = "QRCode")
    QrCodeContent("QRCode");

    companion object {
        fun get(value: String?): PushContent {
            // Null and empty input return UndefineContent before the scan. Otherwise the match is
            // exact and case-sensitive, so "ImageAsset" gives ImageContent and "imageasset" gives
            // UndefineContent.
            if (value.isNullOrEmpty()) {
                return UndefineContent
            }

            return values().find { it.value == value } ?: UndefineContent
        }
    }
}
