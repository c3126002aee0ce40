/*
 * Holds one ticket signature as a Gson-mapped, Parcelable record that is also a BaseFile, so the
 * same object carries both the signature's details and the location of its image. The image path
 * is built from a base path, a folder made of the platform id, the project id and the signatures
 * asset path, and a file named after the uuid. createDraw builds a newly drawn signature, stamps
 * its dates and then stores its local path through setFile. The other getters work out the name,
 * date and url to show.
 */
package com.core.dto.tables

import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.baseClasses.BaseFile
import com.core.dto.enums.AssetType
import com.core.dto.enums.SignatureType
import com.core.utils.extension.fetchPlatFormId
import com.core.utils.extension.toLongString
import com.google.gson.annotations.SerializedName
import com.allaNor.ui.ticketDetails.dialogs.signature.dto.SignatureData
import kotlinx.parcelize.Parcelize
import java.io.File
import java.util.Date

@Keep
@Parcelize
data class Signatures(
    val localId: Long = 0,
    @SerializedName("id")
    val serverId: String = "",
    @SerializedName("customer-id")
    var customerId: String = "",
    @SerializedName("project-id")
    var projectId: String = "",
    @SerializedName("user-id")
    val userId: String = "",
    val uuid: String = "",
    @SerializedName("ticket-uuid")
    val ticketUUID: String = "",
    @SerializedName("signer-name")
    val signatureName: String = "",
    @SerializedName("sign-as-someone")
    val signAsSomeone: Boolean = false,
    @SerializedName("someone-else-name")
    val someoneElseName: String? = "",
    @SerializedName("signature-text")
    val signatureText: String? = "",
    @SerializedName("signature-type")
    val signatureType: SignatureType = SignatureType.Draw,
    @SerializedName("server-updated-at")
    val updatedAt: Date? = null,
    @SerializedName("image-url")
    val imageUrl: String? = null
) : BaseFile(), Parcelable {

    val platform: Int get() = customerId.fetchPlatFormId()
    /**
     * When signAsSomeone is true, someoneElseName is shown and signatureName is used only if it is
     * null; an empty someoneElseName is still returned as is.
     */
    val name: String get() = if (signAsSomeone) someoneElseName ?: signatureName else signatureName
    val url: String get() = imageUrl ?: ""

    val date: String
        get() {
            // Fallback order is createdDate, then updatedDate, then the server's updatedAt, and
            // the current time only when all three are null, so a date string is always produced.
            val displayDate = (createdDate ?: updatedDate ?: updatedAt ?: Date())
            return displayDate.toLongString(".", " ", true)
        }

    /**
     * With base "/data", platform 2 and project "p" this gives "/data/2_p/<signatures
     * path>/<uuid>.jpeg", using the platform's separator.
     */
    fun filePath(base: String): String =
        "$base${File.separator}${folder()}${File.separator}${nameFile()}"

    /**
     * Only the Text type counts as having no image, so every other signature type reports true.
     */
    fun hasImage(): Boolean = signatureType != SignatureType.Text

    // New drafts carry their uuid as server id until the server assigns one
    fun isCreated(): Boolean = serverId != uuid

    override fun key(): String = uuid
    override fun folder(): String =
        "${platform}_${projectId}${File.separator}${AssetType.Signatures.path}"

    override fun nameFile(): String = "${uuid}.jpeg"

    /**
     * After the base handling runs, the signature is flagged as downloaded and no longer
     * downloading, with localFile pointing at the given path.
     */
    override fun setFile(path: String) {
        super.setFile(path)
        downloading = false
        downloaded = true
        localFile = path
    }

    companion object {
        const val MAXIMUM_SIGNATURE_PER_TICKET = 10

        fun createDraw(
            basePath: String,
            name: String,
            userId: String,
            data: SignatureData
        ): Signatures {
            // serverId is set to the draft's uuid, so isCreated() stays false. signatureType keeps
            // its Draw default, so hasImage() is true.
            val signature = Signatures(
                serverId = data.uuid,
                customerId = data.customerId,
                projectId = data.projectId,
                userId = userId,
                uuid = data.uuid,
                ticketUUID = data.ticketUUID,
                signatureName = name,
                signAsSomeone = data.signAsSomeone,
                someoneElseName = data.someoneElseName,
                updatedAt = Date()
            )
            signature.createdDate = Date()
            // filePath reads uuid, customerId and projectId, so it must run after construction.
            // setFile then marks the drawing as downloaded at that path without any fetch.
            signature.setFile(signature.filePath(basePath))
            return signature
        }
    }
}
