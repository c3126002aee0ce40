/*
 * Gives asset subclasses a shared location, uuid and pair of sync flags, builds server paths that
 * depend on the runtime subclass, and writes these base fields to a Parcel. generateRefreshUrl
 * reads ids that are not declared here. syncable and updated are @Transient, so Gson skips them,
 * but they are still parceled. CREATOR builds a plain BaseAsset, not a subclass.
 */
package com.core.dto.baseClasses

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.dbViews.ViewMediaAssets
import com.core.dto.tables.AudioAsset
import com.core.dto.tables.DocumentAsset
import com.core.dto.tables.ImageAsset
import com.core.dto.tables.ReportPhoto
import com.core.dto.tables.RunPoint
import com.core.dto.tables.VideoAsset
import com.google.gson.annotations.SerializedName

@Keep
open class BaseAsset(
    @SerializedName(value = "lat") @Keep var latitude: Double? = null,
    @SerializedName(value = "lon") @Keep var longitude: Double? = null,
    @SerializedName(value = "uuid") @Keep var uuid: String = "",
    @Keep @Transient var syncable: Boolean = true,
    @Keep @Transient var updated: Boolean = false,
    ) : BaseFile() {
    /**
     * A coordinate of exactly 0.0 counts as missing, the same as null. For example, latitude 48.2
     * with longitude 0.0 returns false.
     */
    fun hasLocation(): Boolean{
        return (latitude ?: .0) != .0 && (longitude ?: .0) != .0
    }

    fun generateRefreshUrl(): String {
        // The type checks run top to bottom and the first match wins, and any unlisted type gets
        // an empty string. Only RunPoint uses v2 and serverId in place of uuid.
        return if(this is ImageAsset) {
            "/api/v1/$customerId/projects/$projectId/tickets/$ticket_uuid/ticket_images/$uuid/show"
        } else if(this is AudioAsset) {
            "/api/v1/$customerId/projects/$projectId/tickets/$ticket_uuid/ticket_audios/$uuid/show"
        }else if(this is VideoAsset) {
            "/api/v1/$customerId/projects/$projectId/tickets/$ticket_uuid/ticket_videos/$uuid"
        }else if(this is ReportPhoto) {
            "/api/v1/$customerId/projects/$projectId/site_reports/$siteReportUUID/image/$uuid"
        }else if(this is DocumentAsset) {
            "/api/v1/$customerId/projects/$projectId/documents/$uuid"
        }else if(this is ViewMediaAssets) {
            // Video rows go to ticket_videos with no /show suffix, and all other rows go to
            // ticket_images/.../show.
            if(isVideo()) {
                "/api/v1/$customerId/projects/$projectId/tickets/$ticketUUID/ticket_videos/$uuid"
            }else{
                "/api/v1/$customerId/projects/$projectId/tickets/$ticketUUID/ticket_images/$uuid/show"
            }
        }else if(this is RunPoint) {
            "/api/v2/$customerId/projects/$projectId/components/$componentId/site_view/points/$serverId"
        }else {
            ""
        }
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable Double is preceded by a presence flag, so a null latitude writes only the
        // int 0 and no double.
        if(latitude != null){
            out.writeInt(1);
            out.writeDouble(latitude!!)
        }else{
            out.writeInt(0);
        }

        if(longitude != null){
            out.writeInt(1)
            out.writeDouble(longitude!!)
        }else{
            out.writeInt(0);
        }

        out.writeString(uuid)
        out.writeInt(if (this.syncable) 1 else 0)
        out.writeInt(if (this.updated) 1 else 0)
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BaseAsset> = object : Parcelable.Creator<BaseAsset> {
            override fun createFromParcel(parcel: Parcel): BaseAsset {
                // Each if-expression reads its flag first and then reads a double only when the
                // flag was 1, which mirrors the writer.
                return BaseAsset(
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }
            override fun newArray(size: Int): Array<BaseAsset?> {
                return arrayOfNulls(size)
            }
        }
    }
}
