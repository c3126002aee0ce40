/*
 * An image record that Gson fills from hyphenated JSON keys, that maps to a JPEG file inside a
 * folder named after its ticket_uuid, and that is passed between Android components as a
 * Parcelable. The path, folder and file name are built from uuid and ticket_uuid, and uuid comes
 * from MediaAsset. fileUrl returns the remote imageUrl until setFile marks the asset downloaded.
 * Parceling writes the eighteen constructor fields and then five inherited ones, and Creator must
 * read them back in exactly that order.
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
import java.util.Date

/**
 * Because equals, hashCode and toString are written out below, the data class does not generate
 * them. copy passes only these constructor properties, so inherited fields such as uuid and
 * downloaded start from whatever MediaAsset sets.
 */
@Keep
data class ImageAsset(
    @Keep
    var localId: Long = 0,
    val name: String? = "",

    @SerializedName("ticket-id")
    @Keep
    var ticketId: String = "",

    @SerializedName("ticket-uuid")
    @Keep
    var ticket_uuid: String = "",

    @SerializedName("image-updated-at")
    @Keep
    var imageUpdatedAt: Date? = null,

    @SerializedName("server-updated-at")
    @Keep
    var serverUpdatedAt: Date? = null,

    @SerializedName("running-number")
    @Keep
    var runningNumber: Int = 0,

    @SerializedName("temppath")
    @Keep
    var tempPath: String? = "",

    @SerializedName("thumbs-size")
    @Keep val thumbsSize: Long = 0,

    @SerializedName("image-type")
    @Keep
    var imageType: Int = 0,

    @SerializedName("image-url")
    @Keep
    var imageUrl: String? = "",

    @SerializedName("image-url-thumb")
    @Keep
    var imageUrlThump: String? = "",

    @SerializedName("image-url-thumb-web")
    @Keep
    var imageUrlThumpWeb: String? = "",

    @SerializedName("camera-heading")
    @Keep
    var cameraHeading: String? = null,

    @SerializedName("image-file-name")
    @Keep
    var fileName: String = "",

    @SerializedName("image-content-type")
    @Keep
    var contentType: String = "",

    @SerializedName("image-file-size")
    @Keep
    var imageFileSize: Long = 0,

    @SerializedName("attempt-id")
    @Keep
    var attemptedId: String? = "",

) : MediaAsset() {

    /**
     * Uses the same "<uuid>.jpeg" name as nameFile, placed under ticket_uuid, so both file
     * overloads point at the same relative location.
     */
    fun file(content: Context): File =
        FileType.IMAGES.file(content, ticket_uuid, "${this.uuid}.jpeg")

    /**
     * Example: if typePath returns "/imgs", with ticket_uuid "t1" and uuid "u1", the result is
     * "/imgs/t1/u1.jpeg". With the default empty ticket_uuid, two separators end up side by side.
     */
    override fun file(basePath: String): File =
        File("${FileType.IMAGES.typePath(basePath)}${File.separator}${ticket_uuid}${File.separator}${
            this.nameFile()
        }")

    /**
     * Relative to AssetType.Image.path rather than a base path, and made of ticket_uuid only, so
     * every image of a ticket shares one folder.
     */
    override fun folder(): String =
        "${AssetType.Image.path}${File.separator}${this.ticket_uuid}"

    /**
     * Depends only on uuid; the server-supplied fileName is not used for the local name.
     */
    override fun nameFile(): String = "${this.uuid}.jpeg"

    /**
     * Never returns null: a null local or remote path becomes an empty string.
     */
    override fun fileUrl(): String {
        if (downloaded) return this.localFile ?: ""
        return imageUrl ?: ""
    }

    /**
     * Example: customerId 5, projectId 9 and uuid "u1" give "ImageAsset_5_9_u1".
     */
    override fun key(): String = "ImageAsset_${this.customerId}_${this.projectId}_${this.uuid}"

    /**
     * Setting both fields together makes fileUrl switch from imageUrl to this local path.
     */
    override fun setFile(path: String) {
        this.downloaded = true
        this.localFile = path
    }

    /**
     * Compares only the eighteen constructor fields, so two assets that differ only in uuid,
     * downloaded or localFile count as equal. Any field added here must also go into hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageAsset) return false

        if (localId != other.localId) return false
        if (name != other.name) return false
        if (ticketId != other.ticketId) return false
        if (ticket_uuid != other.ticket_uuid) return false
        if (imageUpdatedAt != other.imageUpdatedAt) return false
        if (serverUpdatedAt != other.serverUpdatedAt) return false
        if (runningNumber != other.runningNumber) return false
        if (tempPath != other.tempPath) return false
        if (thumbsSize != other.thumbsSize) return false
        if (imageType != other.imageType) return false
        if (imageUrl != other.imageUrl) return false
        if (imageUrlThump != other.imageUrlThump) return false
        if (imageUrlThumpWeb != other.imageUrlThumpWeb) return false
        if (cameraHeading != other.cameraHeading) return false
        if (fileName != other.fileName) return false
        if (contentType != other.contentType) return false
        if (imageFileSize != other.imageFileSize) return false
        if (attemptedId != other.attemptedId) return false

        return true
    }

    /**
     * Folds the same fields in the same order as equals with multiplier 31; a null field
     * contributes 0.
     */
    override fun hashCode(): Int {
        var result = localId.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + ticketId.hashCode()
        result = 31 * result + ticket_uuid.hashCode()
        result = 31 * result + (imageUpdatedAt?.hashCode() ?: 0)
        result = 31 * result + (serverUpdatedAt?.hashCode() ?: 0)
        result = 31 * result + runningNumber.hashCode()
        result = 31 * result + (tempPath?.hashCode() ?: 0)
        result = 31 * result + thumbsSize.hashCode()
        result = 31 * result + imageType.hashCode()
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (imageUrlThump?.hashCode() ?: 0)
        result = 31 * result + (imageUrlThumpWeb?.hashCode() ?: 0)
        result = 31 * result + (cameraHeading?.hashCode() ?: 0)
        result = 31 * result + fileName.hashCode()
        result = 31 * result + contentType.hashCode()
        result = 31 * result + imageFileSize.hashCode()
        result = 31 * result + (attemptedId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ImageAsset(localId=$localId, name=$name, ticketId=$ticketId, ticket_uuid=$ticket_uuid, imageUpdatedAt=$imageUpdatedAt, serverUpdatedAt=$serverUpdatedAt, runningNumber=$runningNumber, tempPath=$tempPath, thumbsSize=$thumbsSize, imageType=$imageType, imageUrl=$imageUrl, imageUrlThump=$imageUrlThump, imageUrlThumpWeb=$imageUrlThumpWeb, cameraHeading=$cameraHeading, fileName=$fileName, contentType=$contentType, imageFileSize=$imageFileSize, attemptedId=$attemptedId)"
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Typed writes cover the constructor fields, and the two Dates go through writeSerializable.
     * The inherited fields use writeValue, which records each value's type and so can carry nulls.
     * Creator depends on this exact order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(localId)
        parcel.writeString(name)
        parcel.writeString(ticketId)
        parcel.writeString(ticket_uuid)
        parcel.writeSerializable(imageUpdatedAt)
        parcel.writeSerializable(serverUpdatedAt)
        parcel.writeInt(runningNumber)
        parcel.writeString(tempPath)
        parcel.writeLong(thumbsSize)
        parcel.writeInt(imageType)
        parcel.writeString(imageUrl)
        parcel.writeString(imageUrlThump)
        parcel.writeString(imageUrlThumpWeb)
        parcel.writeString(cameraHeading)
        parcel.writeString(fileName)
        parcel.writeString(contentType)
        parcel.writeLong(imageFileSize)
        parcel.writeString(attemptedId)
        parcel.writeValue(uuid)
        parcel.writeValue(downloaded)
        parcel.writeValue(localFile)
        parcel.writeValue(customerId)
        parcel.writeValue(projectId)
    }

    class Creator : Parcelable.Creator<ImageAsset> {
        // Reads the fields in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): ImageAsset {
            // The !! reads match the four non-null String parameters. A null there throws
            // NullPointerException instead of building an invalid asset.
            return ImageAsset(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readInt(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()
            ).apply {
                // The constructor does not take the inherited fields, so they are assigned after
                // construction, in the order writeToParcel wrote them.
                uuid = readValue(parcel)
                downloaded = readValue(parcel)
                localFile = readValue(parcel)
                customerId = readValue(parcel)
                projectId = readValue(parcel)
            }
        }

        /**
         * The class loader lets readValue rebuild app classes. The cast is unchecked because of
         * erasure, so a wrong type fails with ClassCastException where the result is assigned.
         */
        @Suppress("UNCHECKED_CAST")
        private fun <T> readValue(parcel: Parcel): T =
            parcel.readValue(ImageAsset::class.java.classLoader) as T

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ImageAsset?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageAsset> = Creator()
    }
}
