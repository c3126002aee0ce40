/*
 * Describes a video attached to a ticket: remote URLs from JSON, plus local screenshot download
 * state. File paths combine the videos type folder, ticket_uuid and the inherited uuid, with the
 * screenshot named uuid plus a fixed suffix in the same folder. setFile records a downloaded
 * screenshot path, and after that call fileUrl returns this local path instead of screenshotUrl.
 * Gson skips the @Transient fields, but the Parcel methods still write and read them in one shared
 * fixed order.
 */
package com.core.dto.tables

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.baseClasses.MediaAsset
import com.core.dto.enums.AssetType
import com.core.dto.enums.FileType
import com.google.gson.annotations.SerializedName
import java.io.File

@Keep
data class VideoAsset(
    @Keep
    var localId : Long = 0,
    @SerializedName("duration")
    @Keep
    val duration : String? = "",
    @SerializedName("video-url")
    @Keep
    var videoUrl : String? = "",
    @SerializedName("screenshot-url")
    @Keep
    var screenshotUrl : String? = "",
    @SerializedName("ticket-id")
    @Keep
    var ticketId : String = "",
    @SerializedName("ticket-uuid")
    @Keep
    var ticket_uuid : String = "",
    @SerializedName("hls-url")
    @Keep
    val hlsUrl : String? = "",
    @Keep
    @Transient
    var screenshotFile : String = "",
    @Keep
    @Transient
    var screenshotDownloaded : Boolean = false,
    @Keep
    @Transient
    val downloadUrl : String? = "",
    @Keep
    @Transient
    var uploaded: Boolean = true,
    @SerializedName("failed")
    @Keep
    val processFailed :Boolean = false
): MediaAsset() {

    companion object CREATOR : Parcelable.Creator<VideoAsset> {

        /**
         * Arguments follow the writeToParcel order. ticketId, ticket_uuid and screenshotFile are
         * asserted non-null, and each boolean is read from an int where any nonzero value means
         * true.
         */
        override fun createFromParcel(parcel: Parcel) = VideoAsset(
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )


        override fun newArray(size: Int): Array<VideoAsset?> = arrayOfNulls(size)

        /**
         * No separator is inserted, so uuid "abc" gives "abcscreenshot.jpeg".
         */
        fun screenshotName(uuid :String): String = uuid + "screenshot.jpeg"
    }

    fun file(content: Context): File {

        // Passes ticket_uuid as the folder and uuid as the name to FileType.VIDEOS.
        return  FileType.VIDEOS.file(content, ticket_uuid,this.uuid)
    }

    fun fileScreenshot(content: Context): File {
        return  FileType.VIDEOS.file(content, ticket_uuid, screenshotName(uuid))
    }

    override fun file(basePath : String) : File {
        // Builds typePath(basePath)/ticket_uuid/uuid from an explicit base instead of a Context.
        return File(FileType.VIDEOS.typePath(basePath) + File.separator +  this.ticket_uuid + File.separator + this.uuid)
    }

    fun fileScreenshot(basePath : String) : String  {
        // Uses the same folder as file(basePath), but returns a String ending in the screenshot
        // name.
        return FileType.VIDEOS.typePath(basePath) + File.separator +   this.ticket_uuid + File.separator + screenshotName(uuid)
    }

    override fun folder(): String {
        return AssetType.Video.path + File.separator + this.ticket_uuid
    }

    /**
     * Returns the screenshot name, not the video name, because the screenshot is the file that
     * setFile and fileUrl track.
     */
    override fun nameFile(): String {
        return screenshotName(this.uuid)
    }

    override fun fileUrl(): String {
        // The elvis applies only to the else branch. After setFile this returns screenshotFile;
        // otherwise it returns screenshotUrl, or "" if that is null.
        return if (screenshotDownloaded) screenshotFile else screenshotUrl ?: ""
    }

    override fun key(): String {
        // For customerId 5, projectId 7 and uuid "u1", this gives "VideoAsset_5_7_u1".
        return "VideoAsset_" + customerId + "_" + projectId + "_" + uuid
    }

    override fun setFile(path: String) {
        screenshotDownloaded = true
        screenshotFile = path
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(localId)
        out.writeString(duration)
        out.writeString(videoUrl)
        out.writeString(screenshotUrl)
        out.writeString(ticketId)
        out.writeString(ticket_uuid)
        out.writeString(hlsUrl)
        out.writeString(screenshotFile)
        // Booleans are stored as 1 or 0 and decoded with != 0 in createFromParcel.
        out.writeInt(if (screenshotDownloaded) 1 else 0)
        out.writeString(downloadUrl)
        out.writeInt(if (uploaded) 1 else 0)
        out.writeInt(if (processFailed) 1 else 0)
    }

}
