/*
 * Describes one BIM model as the server sends it in JSON, using the hyphenated names, plus local
 * download and cache flags that Gson skips because they are transient. It builds the model's local
 * folder and file names from serverId and filename. It also writes itself to a Parcel and rebuilds
 * itself from one through Creator, so writeToParcel and createFromParcel must keep the same field
 * order.
 */
package com.core.dto.tables

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.BaseEntity
import com.core.dto.enums.AssetType
import com.core.dto.enums.FileType
import com.google.gson.annotations.SerializedName
import java.io.File

@Keep
data class BimModel(
    @Keep var localId: Long = 0,
    @SerializedName("id") @Keep var serverId: String,
    @Keep val filename: String,
    @Keep val uuid: String,
    @SerializedName("is-processed") val isProcessed: Boolean = false,
    @SerializedName("gltf-path") val gltfPath: String = "",
    @SerializedName("glb-path") var glbPath: String? = "",
    @SerializedName("xkt-path") var xktPath: String,
    @SerializedName("metadata-path") var metadataPath: String,
    @SerializedName("metadata-gen-path") val metadataGenPath: String,
    @SerializedName("mobile-metadata-path") var mobileMetadataPath: String? = "",

    @SerializedName("component-id") @Keep val componentId: String,
    @SerializedName("project-id") @Keep var projectId: String,
    @SerializedName("customer-id") @Keep var customerId: String,

    @Transient var isXktDownloaded: Boolean = false,
    @Transient var isMetaDownloaded: Boolean = false,
    @Transient var isGlbDownloaded: Boolean = false,
    @Transient var isMetaGenDownloaded: Boolean = false,
    @Transient var isMobileMetaDownloaded: Boolean = false,

    @SerializedName("is-active") var isActive: Boolean = true,

    @Transient var storeyCached: Boolean = false
) : BaseEntity() {

    /**
     * No-argument form that fills every required string with an empty string and leaves the other
     * fields at their defaults, so folder() then yields the BIM path followed by two separators
     * with nothing between them.
     */
    constructor() : this(
        serverId = "",
        filename = "",
        uuid = "",
        xktPath = "",
        metadataPath = "",
        metadataGenPath = "",
        componentId = "",
        projectId = "",
        customerId = ""
    )

    override fun folder(): String {
        // For serverId "42" on a '/' file system this gives AssetType.BIM.path + "/42/", a
        // relative folder string with a trailing separator.
        return AssetType.BIM.path + File.separator + serverId + File.separator
    }

    fun folderName(): String {
        return serverId
    }

    fun fileNameXkt(): String {
        // Each fileName method adds a fixed suffix to filename: "tower" becomes "tower_xkt.xkt"
        // here, and "tower_meta.json" in fileNameMeta().
        return filename + "_" + "xkt.xkt"
    }

    fun fileNameMeta(): String {
        return filename + "_" + "meta.json"
    }

    fun fileNameGlb(): String {
        return filename + "_" + "glb.glb"
    }

    fun fileNameMetaGlb(): String {
        // Returns the meta_gen.json name, for example "tower_meta_gen.json", which goes with
        // metadataGenPath rather than glbPath.
        return filename + "_" + "meta_gen.json"
    }

    fun fileNameMobileMeta(): String {
        return filename + "_" + "mobile_meta.json"
    }

    fun folder(context: Context): File {
        // An empty file name makes FileType.BIMS return the model's own folder under the BIMS
        // storage, keyed by serverId through folderName().
        return FileType.BIMS.file(context, folderName(), "")
    }

    fun fileXkt(context: Context): File {
        return FileType.BIMS.file(context, folderName(), fileNameXkt())
    }

    fun fileMeta(context: Context): File {
        return FileType.BIMS.file(context, folderName(), fileNameMeta())
    }

    /**
     * Booleans are written as 1 or 0. glbPath and mobileMetadataPath may be null, and writeString
     * accepts null. Any added field must go in the same position here and in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(localId)
        out.writeString(serverId)
        out.writeString(filename)
        out.writeString(uuid)
        out.writeInt(if (isProcessed) 1 else 0)
        out.writeString(gltfPath)
        out.writeString(glbPath)
        out.writeString(xktPath)
        out.writeString(metadataPath)
        out.writeString(metadataGenPath)
        out.writeString(mobileMetadataPath)
        out.writeString(componentId)
        out.writeString(projectId)
        out.writeString(customerId)
        // The transient flags are not in the JSON, but they are kept across a parcel round trip.
        out.writeInt(if (isXktDownloaded) 1 else 0)
        out.writeInt(if (isMetaDownloaded) 1 else 0)
        out.writeInt(if (isGlbDownloaded) 1 else 0)
        out.writeInt(if (isMetaGenDownloaded) 1 else 0)
        out.writeInt(if (isMobileMetaDownloaded) 1 else 0)
        out.writeInt(if (isActive) 1 else 0)
        out.writeInt(if (storeyCached) 1 else 0)
    }

    class Creator : Parcelable.Creator<BimModel> {
        override fun createFromParcel(parcel: Parcel): BimModel {
            // readString()!! throws if a required string comes back null. The two nullable paths
            // are passed on as they are read.
            val model = BimModel(
                localId = parcel.readLong(),
                serverId = parcel.readString()!!,
                filename = parcel.readString()!!,
                uuid = parcel.readString()!!,
                isProcessed = parcel.readInt() != 0,
                gltfPath = parcel.readString()!!,
                glbPath = parcel.readString(),
                xktPath = parcel.readString()!!,
                metadataPath = parcel.readString()!!,
                metadataGenPath = parcel.readString()!!,
                mobileMetadataPath = parcel.readString(),
                componentId = parcel.readString()!!,
                projectId = parcel.readString()!!,
                customerId = parcel.readString()!!
            )
            // These seven ints are read after the fourteen constructor values, in exactly the
            // order writeToParcel wrote them.
            model.isXktDownloaded = parcel.readInt() != 0
            model.isMetaDownloaded = parcel.readInt() != 0
            model.isGlbDownloaded = parcel.readInt() != 0
            model.isMetaGenDownloaded = parcel.readInt() != 0
            model.isMobileMetaDownloaded = parcel.readInt() != 0
            model.isActive = parcel.readInt() != 0
            model.storeyCached = parcel.readInt() != 0
            return model
        }

        override fun newArray(size: Int): Array<BimModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BimModel> = Creator()
    }
}
