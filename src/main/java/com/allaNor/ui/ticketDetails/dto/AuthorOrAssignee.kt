/*
 * Parcelable holder of an involved party's id, involvement type and display texts, with every
 * property defaulted so an instance can be built empty.
 */
package com.allaNor.ui.ticketDetails.dto

import android.os.Parcelable

import androidx.annotation.Keep

import com.core.dto.embedded.InvolveType

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AuthorOrAssignee (
    val id: String = "",
    val type: InvolveType = InvolveType.USER,
    val title: String? = "",
    val subtitle: String? = ""
): Parcelable {

    // A plain String matches by id; other instances compare by identity
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is String -> id == other
            is AuthorOrAssignee -> super.equals(other)
            else -> false
        }
    }

    /**
     * Uses Any's identity hash, which keeps hashing consistent with comparing instances by
     * identity.
     */
    override fun hashCode(): Int {
        return super.hashCode()
    }
}
