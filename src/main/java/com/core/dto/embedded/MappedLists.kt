/*
 * Pairs a customer's title and value with a MappedField; accessors return "" when data or ids are
 * absent.
 */
package com.core.dto.embedded

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MappedLists(
    val customerId: String,
    val title: String,
    val value: String,
    val key: MappedField
): Parcelable {

    fun listId(): String = key.data?.list_id ?: ""

    fun fieldId(): String = key.data?.field_id ?: ""
}
