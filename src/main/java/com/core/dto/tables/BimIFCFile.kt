/*
 * Describes a BIM model record that Gson builds from server JSON using the SerializedName keys.
 * Fields marked @Transient hold local-only state such as the model name, memory sizes, download
 * flags and error, and Gson skips them. The record also travels between Android components as a
 * Parcelable, so writeToParcel and the Parcel constructor must handle the same fields in the same
 * order. Helper methods derive the storage folder and asset file names from serverId and filename,
 * and toBIMUnityFile maps the record to a viewer file.
 */
package com.core.dto.tables

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.baseClasses.BaseEntity
import com.core.dto.enums.AssetType
import com.google.gson.annotations.SerializedName
import com.allaNor.tickets.dto.BIMUnityFile
import com.allanor.unityViewer.dto.BIMViewerFile
import java.io.File

/**
 * uuid has no default, so every caller must supply it. error is the only nullable field.
 */
@Keep
data class BimIFCFile(
    @Keep var localId: Long = 0L,
    @SerializedName("id")
    @Keep var serverId: String = "",
    @Keep val uuid: String,
    @Keep @Transient var ifcModel: String = "",
    @Keep
    @SerializedName(value = "is-active")
    var isActive: Boolean = true,
    @Keep
    @SerializedName(value = "is-selected")
    var isSelected: Boolean = true,
    @Keep
    @SerializedName(value = "filename")
    var filename: String = "",
    @Keep
    @SerializedName(value = "model-url")
    var modelUrl: String = "",
    @Keep
    @SerializedName(value = "glb-path")
    var glbPath: String = "",
    @Keep
    @SerializedName(value = "mobile-metadata-path")
    var mobileMetadataPath: String = "",
    @Keep
    @SerializedName(value = "model-info")
    var modelInfoPath: String = "",
    @Keep
    @SerializedName(value = "processing-failed")
    var processingFailed: Boolean = false,
    @Keep @Transient var modelMemorySizeMB: Long = 0L,
    @Keep @Transient var modelNoCombinationMemorySizeMB: Long = 0L,
    @Keep @Transient var isGlbDownloaded: Boolean = false,
    @Keep @Transient var isMetadataDownloaded: Boolean = false,
    @Keep @Transient var isStoriesDownloaded: Boolean = false,
    @Keep @Transient var isInfoDownloaded: Boolean = false,
    @Keep @Transient var error: String? = "",
    @Keep
    @SerializedName(value = "user-id")
    var userId: String = "",
    @Keep
    @SerializedName(value = "project-id")
    var projectId: String = "",
    @Keep
    @SerializedName(value = "customer-id")
    var customerId: String = "",
    @Keep
    @SerializedName(value = "component-id")
    val componentId: String = "",
) : BaseEntity() {
    // Reads values in exactly the order writeToParcel writes them and passes them by position to
    // the primary constructor, so the read order must match both the write order and the parameter
    // order. Booleans come back from ints, and any nonzero value reads as true. Only error may be
    // null; every other string is non-null asserted.
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    // Ends with a separator so asset file names can be appended directly. For example, serverId
    // "42" gives the BIM path, a separator, "42", then a separator. An empty serverId gives two
    // separators in a row.
    override fun folder(): String {
        return "${AssetType.BIM.path}${File.separator}$serverId${File.separator}"
    }

    // All asset names share the filename prefix. For example, "tower" gives "tower_glb.glb".
    fun glbFile(): String {
        return "${filename}_glb.glb"
    }

    fun metadataFile(): String {
        return "${filename}_mobile_meta.json"
    }

    fun infoFile(): String {
        return "${filename}_info.json"
    }

    fun storiesFile(): String {
        return "${filename}_stories.zip"
    }

    // Same as storiesFile without the ".zip" suffix.
    fun storiesFolder(): String {
        return "${filename}_stories"
    }

    // Includes the error, processingFailed and two download flags, so the same file yields a new
    // key when any of that state changes. A null error appears as "null".
    override fun key(): String {
        return "${customerId}_${componentId}_${error}_${filename}_${processingFailed}_${isMetadataDownloaded}_${isStoriesDownloaded}"
    }

    // The sizes cross over: memorySize takes the no-combination size, and memorySizeCombined takes
    // modelMemorySizeMB.
    fun toBIMUnityFile(basePath: String): BIMViewerFile = BIMUnityFile(
        uniqueId = ifcModel,
        layerId = componentId,
        name = filename,
        serverId = serverId,
        memorySize = modelNoCombinationMemorySizeMB,
        memorySizeCombined = modelMemorySizeMB,
        basePath = basePath
    )

    // Order and types must stay in step with the Parcel constructor. Booleans are written as 1 or
    // 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(localId)
        parcel.writeString(serverId)
        parcel.writeString(uuid)
        parcel.writeString(ifcModel)
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(filename)
        parcel.writeString(modelUrl)
        parcel.writeString(glbPath)
        parcel.writeString(mobileMetadataPath)
        parcel.writeString(modelInfoPath)
        parcel.writeInt(if (processingFailed) 1 else 0)
        parcel.writeLong(modelMemorySizeMB)
        parcel.writeLong(modelNoCombinationMemorySizeMB)
        parcel.writeInt(if (isGlbDownloaded) 1 else 0)
        parcel.writeInt(if (isMetadataDownloaded) 1 else 0)
        parcel.writeInt(if (isStoriesDownloaded) 1 else 0)
        parcel.writeInt(if (isInfoDownloaded) 1 else 0)
        parcel.writeString(error)
        parcel.writeString(userId)
        parcel.writeString(projectId)
        parcel.writeString(customerId)
        parcel.writeString(componentId)
    }

    // Named CREATOR so Android's Parcelable machinery can find it.
    companion object CREATOR : Parcelable.Creator<BimIFCFile> {
        override fun createFromParcel(parcel: Parcel): BimIFCFile {
            return BimIFCFile(parcel)
        }

        override fun newArray(size: Int): Array<BimIFCFile?> {
            return arrayOfNulls(size)
        }
    }
}
