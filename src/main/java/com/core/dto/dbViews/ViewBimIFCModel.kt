/*
 * Holds one BIM model record for searchable, selectable lists, derives the names of its asset
 * files, and moves between Android components as a Parcelable. uniqueId, itemKey and uniqueKey all
 * return uuid, while contentKey and comparable pair the title with isSelected or isStoriesShown.
 * writeToParcel and CREATOR must handle the same fields in the same order, because the parcel
 * holds values by position only.
 */
package com.core.dto.dbViews

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.enums.AssetType
import com.lorsarix.R
import com.allaNor.core.SearchableModel
import com.allaNor.core.Selectable
import java.io.File

@Keep
data class ViewBimIFCModel(
    @Keep var modelId: String = "",
    @Keep var fileId: String? = "",
    @Keep val title: String,
    @Keep val uuid: String,
    @Keep val error: String? = "",
    @Keep val file: String?,
    @Keep var isActive: Boolean = false,
    @Keep var isStoriesShown: Boolean = true,
    @Keep var isSelected: Boolean? = true,
    @Keep var filename: String? = "",
    @Keep var processingFailed: Boolean = false,
    @Keep var isProcessed: Boolean = false,
    @Keep var customerId: String = "",
    @Keep var projectId: String = "",
    @Keep val componentId: String = "",
    @Keep var userId: String = "",
) : Parcelable,
    Selectable,
    SearchableModel  {

    override fun uniqueId(): String = uuid

    override fun title(context: Context): String = title

    /**
     * Only processingFailed shows the error text; a non-empty error string alone leaves the
     * subtitle blank, unlike hasError.
     */
    override fun subtitle(context: Context): String = if (processingFailed) {
        context.getString(R.string.bim_model_loading_error)
    } else {
        ""
    }

    override fun contentKey(): String = "${title}_${isSelected}"

    override fun itemKey(): String = uuid

    override fun uniqueKey(): String = uniqueId()

    override fun comparable(): String = "${title}_${isStoriesShown}"

    /**
     * For example, an asset path of "bim" and fileId "42" with a "/" separator gives "bim/42/",
     * with a trailing separator so that file names can be appended.
     */
    fun folder(): String = "${AssetType.BIM.path}${File.separator}${this.fileId}${File.separator}"

    /**
     * With filename "house" this gives "house_glb.glb"; the metadata, stories zip and stories
     * folder names below use the same prefix.
     */
    fun glbFile(): String = "${this.filename}_glb.glb"

    fun metadataFile(): String = "${this.filename}_mobile_meta.json"

    fun storiesFile(): String = "${this.filename}_stories.zip"

    fun storiesFolder(): String = "${this.filename}_stories"

    /**
     * An error hides the model even when its stories are set to be shown.
     */
    fun isShowing() = !hasError() && isStoriesShown

    /**
     * A null error and an empty error both count as no error.
     */
    fun hasError(): Boolean = (this.error?.isNotEmpty() == true) || this.processingFailed

    override fun describeContents() = 0

    override fun getSectionHeader(context: Context) = ""

    override fun getSectionType(): String = ""

    override fun icon(): Int = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(this.modelId)
        out.writeString(this.fileId)
        out.writeString(this.title)
        out.writeString(this.uuid)
        out.writeString(this.error)
        out.writeString(this.file)
        out.writeInt(if (this.isActive) 1 else 0)
        out.writeInt(if (this.isStoriesShown) 1 else 0)
        // Presence flag, followed by the value only when it is not null
        val isSelected = this.isSelected
        if (isSelected == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isSelected) 1 else 0)
        }
        out.writeString(this.filename)
        out.writeInt(if (this.processingFailed) 1 else 0)
        out.writeInt(if (this.isProcessed) 1 else 0)
        out.writeString(this.customerId)
        out.writeString(this.projectId)
        out.writeString(this.componentId)
        out.writeString(this.userId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ViewBimIFCModel> = object : Parcelable.Creator<ViewBimIFCModel> {
            // Reads values in the order writeToParcel wrote them, turning ints back into Booleans
            // with != 0; for isSelected it reads the value int only after a non-zero presence
            // flag, so a zero flag gives null.
            override fun createFromParcel(parcel: Parcel) = ViewBimIFCModel(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<ViewBimIFCModel?>(size)
        }
    }
}
