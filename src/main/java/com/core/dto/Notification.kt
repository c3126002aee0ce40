/*
 * Models a server notification parsed by Gson, with hyphenated JSON keys mapped to typed fields.
 */
package com.core.dto

import android.content.Context

import androidx.annotation.Keep

import com.core.dto.baseClasses.BaseEntity
import com.core.dto.enums.NotificationType
import com.core.dto.tables.Journal
import com.core.dto.tables.Project
import com.core.dto.tables.User
import com.google.gson.annotations.SerializedName

import java.lang.ref.WeakReference

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Gson skips value and form because they are transient, so they only get the values set in code.
 */
@Keep
@Parcelize
data class Notification(
    @SerializedName("id")
    val serverId: String = "",
    @SerializedName("action-type")
    var actionType: NotificationType? = NotificationType.Undefine,
    @SerializedName("notification-type")
    var notificationType: NotificationType? = NotificationType.Undefine,
    @SerializedName("is-read")
    val read: Boolean = false,
    @Transient var value: String = "",
    @Transient var form: String = ""
) :
    BaseEntity() {

    /**
     * Project, journal and author are set after construction and are not written to the parcel, so
     * they are null after unparceling.
     */
    @IgnoredOnParcel
    @Keep
    var project: Project? = null

    @IgnoredOnParcel
    @Keep
    var journal: Journal? = null

    @IgnoredOnParcel
    @Keep
    var author: User? = null

    /**
     * Returns the journal's note when a journal is set and gives a non-null note, else falls back
     * to value.
     */
    fun note(context: WeakReference<Context>) =
        journal?.getNote(context) ?: value

}
