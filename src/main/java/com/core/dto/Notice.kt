/*
 * Immutable parcelable record of a platform login notice: platform id, URL, OTP requirement and
 * method, SMS blocking, cross-platform login flag and full message.
 */
package com.core.dto

import androidx.annotation.Keep

import com.core.dto.baseClasses.BaseEntity

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Notice(
    @Keep val platform_id: Int,
    @Keep val url: String,
    @Keep val otp_required: Boolean,
    @Keep val otp_method: String,
    @Keep val sms_blocked: Boolean,
    @Keep val cross_platform_login: Boolean,
    @Keep val full_message: String,
) : BaseEntity()
