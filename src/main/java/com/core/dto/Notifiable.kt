/*
 * Parcelable entity carrying only the server id read from the JSON key "id", empty by default.
 */
package com.core.dto

import androidx.annotation.Keep

import com.core.dto.baseClasses.BaseEntity
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Notifiable(@SerializedName("id") @Keep val serverId: String = "") : BaseEntity()
