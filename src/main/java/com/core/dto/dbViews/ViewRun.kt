/*
 * Holds one recorded run as a hand-written Parcelable value class. Identifiers and text are set
 * once, while the demo, validity and failure flags, the state and the chunk counters can change in
 * place. writeToParcel and the Parcel constructor must stay in step: eight strings, three booleans
 * written as 1/0 ints, a serialized Date, the state enum's name, then two ints. equals and
 * hashCode compare all fifteen fields. isSame compares a smaller set of them. folder builds a
 * relative directory path from the run's uuid.
 */
package com.core.dto.dbViews

import android.os.Parcel
import android.os.Parcelable
import com.core.dto.enums.AssetType
import com.core.dto.tables.RunState
import java.io.File
import java.util.Date

class ViewRun(
    val serverId: String = "",
    val layerId: String = "",
    val uuid: String = "",
    val title: String = "",
    val fileOnCam: String = "",
    val customerId: String = "",
    val projectId: String = "",
    val componentId: String = "",
    var isDemo: Boolean = false,
    var isValid: Boolean = true,
    var isFailed: Boolean = true,
    val startTs: Date = Date(),
    var state: RunState = RunState.UNDEFINED,
    var chunksCount: Int = 0,
    var chunksUploaded: Int = 0
) : Parcelable {

    /**
     * Reverses writeToParcel field by field; any non-zero int reads back as true, and a null
     * string or unknown state name throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readSerializable() as Date,
        RunState.valueOf(parcel.readString()!!),
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * Each boolean is written as 1 or 0, because the constructor decodes them with readInt.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serverId)
        parcel.writeString(layerId)
        parcel.writeString(uuid)
        parcel.writeString(title)
        parcel.writeString(fileOnCam)
        parcel.writeString(customerId)
        parcel.writeString(projectId)
        parcel.writeString(componentId)
        parcel.writeInt(if (isDemo) 1 else 0)
        parcel.writeInt(if (isValid) 1 else 0)
        parcel.writeInt(if (isFailed) 1 else 0)
        parcel.writeSerializable(startTs)
        parcel.writeString(state.name)
        parcel.writeInt(chunksCount)
        parcel.writeInt(chunksUploaded)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * With a type path "P" and uuid "u", this gives "P/u/" where the separator is "/"; it always
     * ends with a separator.
     */
    fun folder() =
        "${AssetType.SiteViewVideo.path}${File.separator}${uuid}${File.separator}"

    companion object CREATOR : Parcelable.Creator<ViewRun> {
        override fun createFromParcel(parcel: Parcel): ViewRun {
            return ViewRun(parcel)
        }

        override fun newArray(size: Int): Array<ViewRun?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * True only while serverId and uuid differ; with the defaults both are "", so a default-built
     * run reports false.
     */
    fun isCreated() = serverId != uuid

    /**
     * Unlike equals, this ignores fileOnCam, customerId, projectId, componentId and isDemo, so two
     * runs can be the same here yet unequal.
     */
    fun isSame(run: ViewRun): Boolean {
        return (
                run.serverId == serverId && run.title == title && run.startTs == startTs
                    && run.state == state
                    && run.isValid == isValid
                    && run.isFailed == isFailed
                    && run.layerId == layerId
                    && run.uuid == uuid
                    && run.chunksCount == chunksCount
                    && run.chunksUploaded == chunksUploaded
                )
    }

    /**
     * Compares all fifteen properties one by one, which a data class would otherwise generate; the
     * mutable fields take part, so results change if they are edited.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewRun) return false

        if (serverId != other.serverId) return false
        if (layerId != other.layerId) return false
        if (uuid != other.uuid) return false
        if (title != other.title) return false
        if (fileOnCam != other.fileOnCam) return false
        if (customerId != other.customerId) return false
        if (projectId != other.projectId) return false
        if (componentId != other.componentId) return false
        if (isDemo != other.isDemo) return false
        if (isValid != other.isValid) return false
        if (isFailed != other.isFailed) return false
        if (startTs != other.startTs) return false
        if (state != other.state) return false
        if (chunksCount != other.chunksCount) return false
        if (chunksUploaded != other.chunksUploaded) return false

        return true
    }

    /**
     * Folds every field that equals checks with the factor 31, so equal runs always give equal
     * hashes; booleans add 1 or 0.
     */
    override fun hashCode(): Int {
        var result = serverId.hashCode()
        result = 31 * result + layerId.hashCode()
        result = 31 * result + uuid.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + fileOnCam.hashCode()
        result = 31 * result + customerId.hashCode()
        result = 31 * result + projectId.hashCode()
        result = 31 * result + componentId.hashCode()
        result = 31 * result + (if (isDemo) 1 else 0)
        result = 31 * result + (if (isValid) 1 else 0)
        result = 31 * result + (if (isFailed) 1 else 0)
        result = 31 * result + startTs.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + chunksCount.hashCode()
        result = 31 * result + chunksUploaded.hashCode()
        return result
    }

    override fun toString(): String {
        return "ViewRun(serverId=$serverId, layerId=$layerId, uuid=$uuid, title=$title" +
                ", fileOnCam=$fileOnCam, customerId=$customerId, projectId=$projectId" +
                ", componentId=$componentId, isDemo=$isDemo, isValid=$isValid, isFailed=" +
                "$isFailed, startTs=$startTs, state=$state, chunksCount=$chunksCount" +
                ", chunksUploaded=$chunksUploaded)"
    }

}
