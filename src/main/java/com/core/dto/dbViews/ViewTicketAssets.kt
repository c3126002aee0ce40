/*
 * Carries a ticket's id and subject with counts of its images, videos, audios, documents and QR
 * codes, as a Parcelable.
 */
package com.core.dto.dbViews

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ViewTicketAssets(
    @Keep val uuid: String = "",
    @Keep val subject: String? = "",
    @Keep var images: Int = 0,
    @Keep var videos: Int = 0,
    @Keep var audios: Int = 0,
    @Keep var documents: Int = 0,
    @Keep var qrCodes: Int = 0
) : Parcelable
