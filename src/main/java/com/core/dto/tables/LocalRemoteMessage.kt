/*
 * Holds one remote message as a Parcelable entity that Gson fills from server JSON, using
 * SerializedName for the server's field names and Transient for fields Gson skips. Small helpers
 * build display and grouping keys from these fields. The two mapping helpers share one lazily
 * parsed cache of jsonContent.
 */
package com.core.dto.tables

import androidx.annotation.Keep

import com.core.dto.baseClasses.BaseEntity
import com.core.dto.enums.RemoteMessageType
import com.core.worker.syncDb.dto.SyncState
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import java.util.Date

import kotlinx.parcelize.Parcelize

import org.json.JSONArray

import timber.log.Timber

@Keep
@Parcelize
data class LocalRemoteMessage(
    @Keep var localId: Long = 0L,
    @SerializedName("customer_id")
    @Keep val unmaskId: String,
    @Keep var platform_id: Int = 1,
    @Transient @Keep var customerId: String = "",
    @SerializedName("device_id") @Keep val deviceId: String?,
    @SerializedName("uuid") @Keep val uuid: String = "",
    @SerializedName("sent_at") @Keep val sentAs: Date? = Date(),
    @SerializedName(value = "sender_id", alternate = ["edited_user_id", "user_id"]) @Keep var senderId: String? = "",
    @SerializedName("project_id") @Keep val projectId: String? = "",
    @SerializedName("notification_id") @Keep var notificationId: Int? = 0,
    @SerializedName(value = "journal_id", alternate = ["message_id"]) @Keep val journalId: String? = "",
    @SerializedName("sequential_id") @Keep val sequential_id: Int? = 1,
    @SerializedName("subject") @Keep val subject: String? = "",
    @SerializedName("sync_state") @Keep var syncState: SyncState? = SyncState.UNSYNCED,
    @SerializedName("received_at") @Keep var receivedAt: Date?,
    @Transient @Keep var remoteType: RemoteMessageType = RemoteMessageType.INVALID_TYPE,
    @Transient @Keep var ticket_uuid: String = "",
    @Transient @Keep var jsonContent: String,
    @Transient @Keep var from: String?,
    @Transient @Keep var messageId: String?,
    @Transient @Keep var read: Boolean = false,
    @Transient @Keep var ignore: Boolean = false
) : BaseEntity() {

    /**
     * Joins platform_id and unmaskId with an underscore, so platform 1 and "abc" give "1_abc".
     */
    fun generateServerId(): String {
        return "${platform_id}_$unmaskId"
    }

    fun getTicketAndId(): String {
        // With sequential_id 12 and subject "Login" this gives "12 - Login". A null or empty
        // subject gives "12", and a null sequential_id prints as "null".
        return if (subject.isNullOrEmpty()) {
            sequential_id.toString()
        } else {
            "${sequential_id} - $subject"
        }
    }

    fun isValidJournal(): Boolean {
        // A journal counts as valid only if its id is non-empty and is neither "0" nor "yn".
        return !journalId.isNullOrEmpty() && journalId != "0" && journalId != "yn"
    }

    fun getGroup(): String {
        // Falls back to uuid when ticket_uuid is empty.
        return ticket_uuid.ifEmpty { uuid }
    }

    // --- MAPPING HELPERS ---

    @Transient
    private var map: HashMap<String, Any>? = null

    fun getMappedData(key: String): String {
        // jsonContent is parsed only on the first call from either helper, and every later call
        // reuses that cached map, so later changes to jsonContent are not picked up.
        if (map == null) {
            map = Gson().fromJson(jsonContent, HashMap::class.java) as HashMap<String, Any>?
        }
        // A missing key and a null value both give "", and any other value is turned into text
        // with toString.
        return map?.get(key)?.toString() ?: ""
    }

    fun getMappedListData(key: String): List<String> {
        if (map == null) {
            map = Gson().fromJson(jsonContent, HashMap::class.java) as HashMap<String, Any>?
        }
        val dataString = map?.get(key)?.toString() ?: ""

        // A missing or empty value gives a one-element list holding "", not an empty list.
        if (dataString.isEmpty()) return listOf("")

        return try {
            val list = mutableListOf<String>()
            val jsonArray = JSONArray(dataString)
            for (i in 0 until jsonArray.length()) {
                list.add(jsonArray.get(i).toString())
            }
            list
        } catch (e: Exception) {
            // A parse failure is logged and gives the same single-empty-string list as a missing
            // value.
            Timber.e(e, "Error parsing JSON array for key: $key")
            listOf("")
        }
    }
}
