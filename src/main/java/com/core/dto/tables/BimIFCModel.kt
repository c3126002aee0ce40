/*
 * Holds one IFC model record whose JSON keys are mapped by the SerializedName annotations, shown
 * as a Selectable item and passed between Android components as a Parcel. writeToParcel and
 * Creator.createFromParcel must handle the same thirteen fields in the same order, including the
 * transient ones.
 */
package com.core.dto.tables

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.baseClasses.BaseEntity
import com.google.gson.annotations.SerializedName
import com.allaNor.core.Selectable

@Keep
data class BimIFCModel(

    @Keep
    var localId: Long = 0,

    @SerializedName("id")
    @Keep
    var serverId: String,

    @Keep
    val uuid: String,

    @Keep
    val title: String,

    //file name
    @Keep
    @Transient
    var activeFile: String = "",

    @Keep
    @Transient
    var isStoriesShown: Boolean = true,

    @SerializedName("is-active")
    @Keep
    var isActive: Boolean = false,

    @SerializedName("processing-failed")
    @Keep
    var processingFailed: Boolean = false,

    @SerializedName("is-processed")
    @Keep
    var isProcessed: Boolean = false,

    @SerializedName("component-id")
    @Keep
    val componentId: String = "",

    @SerializedName("project-id")
    @Keep
    var projectId: String = "",

    @SerializedName("customer-id")
    @Keep
    var customerId: String = "",

    @SerializedName("user-id")
    @Keep
    var userId: String = ""

) : BaseEntity(), Selectable {

    /**
     * The uuid serves as both the unique id and the item key, so two records with the same uuid
     * count as the same item.
     */
    override fun uniqueId(): String {
        return uuid
    }

    override fun title(context: Context): String {
        return title
    }

    override fun getSectionHeader(context: Context): String {
        return ""
    }

    override fun subtitle(context: Context): String {
        return ""
    }

    override fun icon(): Int {
        return 0
    }

    /**
     * The data-class toString covers every constructor property, so changing any field, even
     * activeFile, changes this key.
     */
    override fun contentKey(): String {
        return toString()
    }

    override fun itemKey(): String {
        return uuid
    }

    override fun getSectionType(): String {
        return ""
    }

    //------------parcelable implementation
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where Android looks for it when it recreates
         * the object.
         */
        @Suppress("unused")
        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<BimIFCModel> = Creator()
    }

    class Creator : Parcelable.Creator<BimIFCModel> {
        /**
         * Reads must follow the write order exactly. Each readString()!! throws if a null string
         * was read at that position.
         */
        override fun createFromParcel(parcel: Parcel): BimIFCModel =
            BimIFCModel(
                localId = parcel.readLong(),
                serverId = parcel.readString()!!,
                uuid = parcel.readString()!!,
                title = parcel.readString()!!,
                activeFile = parcel.readString()!!,
                isStoriesShown = parcel.readInt() != 0,
                isActive = parcel.readInt() != 0,
                processingFailed = parcel.readInt() != 0,
                isProcessed = parcel.readInt() != 0,
                componentId = parcel.readString()!!,
                projectId = parcel.readString()!!,
                customerId = parcel.readString()!!,
                userId = parcel.readString()!!
            )

        override fun newArray(size: Int): Array<BimIFCModel?> = arrayOfNulls(size)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(localId)
        out.writeString(serverId)
        out.writeString(uuid)
        out.writeString(title)
        out.writeString(activeFile)
        // Booleans are written as 1 or 0 and read back as true when the int is not 0.
        out.writeInt(if (isStoriesShown) 1 else 0)
        out.writeInt(if (isActive) 1 else 0)
        out.writeInt(if (processingFailed) 1 else 0)
        out.writeInt(if (isProcessed) 1 else 0)
        out.writeString(componentId)
        out.writeString(projectId)
        out.writeString(customerId)
        out.writeString(userId)
    }

}
