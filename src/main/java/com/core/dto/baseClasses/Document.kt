/*
 * Server document record mapped by Gson, with JSON keys for ids, processing state, ticket and file
 * name. setFile marks the document as downloaded at a given local path and clears the downloading
 * flag. Its Parcel form holds only the six constructor fields.
 */
package com.core.dto.baseClasses

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

open class Document(
    @SerializedName("id")
    @Keep
    var serverId: String = "",
    @SerializedName("project-id", alternate = ["project_id"])
    @Keep
    var projectId: String = "",
    @SerializedName("customer-id")
    @Keep
    var customerId: String = "",
    @SerializedName("is-processed")
    @Keep
    var isProcessed: Boolean = false,
    @SerializedName("ticket-id")
    @Keep
    var ticket_uuid: String? = null,
    @SerializedName("document-file-name")
    @Keep
    var fileName: String? = "",
) : BaseAsset() {

    /**
     * Identity comes from the inherited uuid, not from the server id.
     */
    override fun uniqueId() = uuid

    override fun setFile(path: String) {
        localFile = path
        downloading = false
        downloaded = true
    }

    /**
     * Field order must match the creator's reads: three strings, the flag as 1 or 0, then ticket
     * and file name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(serverId)
        out.writeString(projectId)
        out.writeString(customerId)
        out.writeInt(if (isProcessed) 1 else 0)
        out.writeString(ticket_uuid)
        out.writeString(fileName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Document> {
            override fun createFromParcel(parcel: Parcel): Document {
                // The three ids use !!, which matches their non-null writes; ticket and file name
                // stay nullable.
                return Document(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<Document?> {
                return arrayOfNulls(size)
            }
        }
    }

}
