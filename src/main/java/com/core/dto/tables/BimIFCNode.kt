/*
 * Models one IFC node of a BIM model that Gson reads from JSON and that is passed between Android
 * components as a Parcelable. Fields marked Transient stay out of JSON and are filled in locally.
 * The node's snapshot image sits in a subfolder of the BIMS folder named after modelId, and the
 * file is named after serverId. writeToParcel and CREATOR must handle the same fields in the same
 * order.
 */
package com.core.dto.tables

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.core.dto.baseClasses.BaseEntity
import com.core.dto.embedded.NodeData
import com.core.dto.enums.FileType
import com.core.utils.extension.baseFolder
import com.google.gson.annotations.SerializedName
import com.allaNor.core.SearchableModel

import java.io.File

@Keep
data class BimIFCNode(
    @Keep
    var localId: Long = 0,

    @Keep
    @SerializedName("id")
    val serverId: String = "",

    @Keep
    @SerializedName("model-id")
    var modelId: String = "",

    @Keep
    @Transient
    var componentId: String = "",

    @Keep
    @Transient
    var projectId: String = "",

    @Keep
    @Transient
    var customerId: String = "",

    @Keep
    @SerializedName("compressed-guid")
    val compressedGuid: String = "",

    @Keep
    @Transient
    var isShowing: Boolean = true,

    @Keep
    @SerializedName("snapshot-url")
    val snapshotUrl: String = "",

    @Keep
    @Transient
    val snapshotPath: String = "",

    @Keep
    @Transient
    val downloaded: Boolean = false,

    @Keep
    val path: String = "",

    @Keep
    @SerializedName(value = "data-json", alternate = ["data"])
    val data: NodeData = NodeData()
) : BaseEntity(), SearchableModel {

    override fun uniqueKey(): String = serverId

    /**
     * Includes the visibility flag, so a node with serverId "a1" gives "a1_true" while shown and
     * "a1_false" once hidden, and the two compare as different.
     */
    override fun comparable(): String = "${serverId}_$isShowing"

    /**
     * For modelId "m7" this yields the BIMS path, the platform separator, then "m7"; file() builds
     * the full path from the same parts.
     */
    override fun folder(): String = "${FileType.BIMS.path}${File.separator}${modelId}"

    override fun nameFile(): String = "${serverId}.png"

    fun file(basePath: String): File = FileType.BIMS.file(basePath, modelId, nameFile())

    fun file(context: Context): File = FileType.BIMS.file(context.baseFolder(), modelId, nameFile())

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(localId)
        out.writeString(serverId)
        out.writeString(modelId)
        out.writeString(componentId)
        out.writeString(projectId)
        out.writeString(customerId)
        out.writeString(compressedGuid)
        // Booleans go into the parcel as 1 or 0 and are read back as true for any non-zero int.
        out.writeInt(if (isShowing) 1 else 0)
        out.writeString(snapshotUrl)
        out.writeString(snapshotPath)
        out.writeInt(if (downloaded) 1 else 0)
        out.writeString(path)
        // NodeData writes itself last, so createFromParcel must read it with NodeData.CREATOR
        // after every other field.
        data.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<BimIFCNode> {
        override fun createFromParcel(parcel: Parcel): BimIFCNode = BimIFCNode(
            localId = parcel.readLong(),
            serverId = parcel.readString()!!,
            modelId = parcel.readString()!!,
            componentId = parcel.readString()!!,
            projectId = parcel.readString()!!,
            customerId = parcel.readString()!!,
            compressedGuid = parcel.readString()!!,
            isShowing = parcel.readInt() != 0,
            snapshotUrl = parcel.readString()!!,
            snapshotPath = parcel.readString()!!,
            downloaded = parcel.readInt() != 0,
            path = parcel.readString()!!,
            data = NodeData.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<BimIFCNode?> = arrayOfNulls(size)
    }
}
