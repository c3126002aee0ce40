/*
 * Holds one audio recording's record, filled from JSON through Gson's field names, passed between
 * Android components as a Parcelable, and mapped onto device storage through the BaseAsset
 * overrides. folder, nameFile and file build the storage location from ticket_uuid and the
 * inherited uuid, while key joins customerId, projectId and uuid. createAudioAsset builds a record
 * for a file already on disk. writeToParcel and CREATOR must handle the same fields in the same
 * order, so adding a field means changing both.
 */
package com.core.dto.tables

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.baseClasses.BaseAsset
import com.core.dto.enums.AssetType
import com.core.dto.enums.FileType
import com.google.gson.annotations.SerializedName
import java.io.File
import java.util.Date

/**
 * Gson skips transient fields by default, so projectId is never filled from JSON and callers must
 * set it; the parcel still carries it.
 */
@Keep
data class AudioAsset(
	@Keep var localId: Long = 0,
	@SerializedName("id")
	@Keep var serverId: String = "",
	var name: String? = "",
	@SerializedName("created-by")
	@Keep var createdBy: String = "",
	@SerializedName("audio-updated-at")
	@Keep var audioUpdatedAt: Date? = null,
	@SerializedName("server-updated-at")
	@Keep var serverUpdatedAt: Date? = null,
	@SerializedName("running-number")
	@Keep var runningNumber: Int = 0,
	@SerializedName("temppath")
	@Keep var tempPath: String? = "",
	@SerializedName("ticket-id")
	@Keep var ticketId: String = "",
	@SerializedName("ticket-uuid")
	@Keep var ticket_uuid: String = "",
	@SerializedName("audio-file-name")
	@Keep var audioFileName: String? = "",
	@SerializedName("audio-content-type")
	@Keep var audioType: String? = "",
	@SerializedName("audio-file-size")
	@Keep var audioFileSize: Long = 0,
	@SerializedName("attempt-id")
	@Keep var attemptedId: String? = "",
	@SerializedName("customer-id")
	@Keep var customerId: String = "",
	@SerializedName("processing")
	@Keep var processing: Boolean = false,
	@SerializedName("audio-url")
	@Keep var audioUrl: String? = "",
	@Keep @Transient var projectId: String = ""
): BaseAsset() {

	override fun folder(): String {
		// With ticket_uuid "t1" this gives AssetType.Audio.path, the platform separator, then
		// "t1"; an empty ticket_uuid leaves the path ending in the separator.
		return AssetType.Audio.path + File.separator + ticket_uuid
	}

	override fun nameFile(): String {
		// The extension is always .m4a, whatever audioType holds.
		return uuid + ".m4a"
	}

	override fun fileUrl(): String {
		// A null audioUrl becomes an empty string, never null.
		return audioUrl ?: ""
	}

	override fun setFile(path: String) {
		downloaded = true
		localFile = path
	}

	override fun key(): String {
		// With customerId "c", projectId "p" and uuid "u" this gives "AudioAsset_c_p_u"; a record
		// parsed from JSON with no projectId set gives "AudioAsset_c__u".
		return "AudioAsset_" + customerId + "_" + projectId + "_" + uuid
	}

	fun file(context: Context): File {
		// Uses the same name as nameFile.
		return FileType.AUDIOS.file(context, ticket_uuid, "$uuid.m4a")
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<AudioAsset> = object : Parcelable.Creator<AudioAsset> {
			override fun createFromParcel(parcel: Parcel): AudioAsset {
				// Arguments follow the constructor's order, which writeToParcel mirrors; the !!
				// reads match properties of non-null type.
				return AudioAsset(
					parcel.readLong(),
					parcel.readString()!!,
					parcel.readString(),
					parcel.readString()!!,
					parcel.readSerializable() as Date?,
					parcel.readSerializable() as Date?,
					parcel.readInt(),
					parcel.readString(),
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString(),
					parcel.readString(),
					parcel.readLong(),
					parcel.readString(),
					parcel.readString()!!,
					parcel.readInt() != 0,
					parcel.readString(),
					parcel.readString()!!
				).apply {
					// The inherited uuid and file state follow, as writeToParcel writes them.
					uuid = parcel.readString()!!
					downloaded = parcel.readInt() != 0
					localFile = parcel.readString()
				}
			}

			override fun newArray(size: Int): Array<AudioAsset?> {
				return arrayOfNulls(size)
			}
		}

		fun createAudioAsset(
			customerId: String,
			projectId: String,
			ticketId: String,
			ticketUUID: String,
			audioUUID: String,
			audioFile: File,
			contentType: String
		): AudioAsset {
			// Fields not passed keep their defaults, such as null dates and zero size.
			return AudioAsset(
				serverId = audioUUID,
				name = audioFile.name,
				ticketId = ticketId,
				ticket_uuid = ticketUUID,
				audioFileName = audioFile.name,
				audioType = contentType,
				customerId = customerId,
				projectId = projectId
			).apply {
				localFile = audioFile.absolutePath
				downloaded = true
				updated = true
				// uuid is set to the same value as serverId, so key and the file name use
				// audioUUID.
				uuid = audioUUID
			}
		}
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeLong(localId)
		parcel.writeString(serverId)
		parcel.writeString(name)
		parcel.writeString(createdBy)
		parcel.writeSerializable(audioUpdatedAt)
		parcel.writeSerializable(serverUpdatedAt)
		parcel.writeInt(runningNumber)
		parcel.writeString(tempPath)
		parcel.writeString(ticketId)
		parcel.writeString(ticket_uuid)
		parcel.writeString(audioFileName)
		parcel.writeString(audioType)
		parcel.writeLong(audioFileSize)
		parcel.writeString(attemptedId)
		parcel.writeString(customerId)
		// Booleans travel as 1 or 0 and are read back with != 0.
		parcel.writeInt(if (processing) 1 else 0)
		parcel.writeString(audioUrl)
		parcel.writeString(projectId)
		// The inherited uuid and file state, so nameFile, key and file stay the same after a parcel.
		parcel.writeString(uuid)
		parcel.writeInt(if (downloaded) 1 else 0)
		parcel.writeString(localFile)
	}
}
