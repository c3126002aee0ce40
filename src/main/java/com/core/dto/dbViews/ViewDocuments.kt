/*
 * Describes one document as a Room entity row that can be searched, passed in a Parcel and turned
 * into a bottom-sheet action list. Each constructor field maps to a named column, with uuid as the
 * primary key; several nullable text columns default to an empty string and the flag columns to 0.
 * writeToParcel and createFromParcel must handle the same nineteen values in the same order, with
 * booleans as ints and the enum by its name.
 */
package com.core.dto.dbViews

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.core.dto.embedded.DocumentPermissions
import com.core.dto.enums.DocumentType
import com.lorsarix.R
import com.allaNor.core.SearchableModel
import com.allaNor.ui.bottomSheet.BottomMenuModel
import java.io.File

@Keep
@Entity
data class ViewDocuments(
    @Keep @ColumnInfo(name = "local_id")
    val localId: String,

    @Keep @ColumnInfo(name = "server_id")
    val serverId: String,

    @Keep @PrimaryKey
    @ColumnInfo(name = "uuid")
    val uuid: String,

    @Keep @ColumnInfo(name = "document_title")
    val title: String,

    @Keep @ColumnInfo(name = "document_type")
    val documentType: DocumentType,

    @Keep @ColumnInfo(name = "document_is_scanned")
    val isScanned: Boolean,

    @Keep @ColumnInfo(name = "document_is_processed")
    val isProcessed: Boolean,

    @Keep @ColumnInfo(name = "document_file_name", defaultValue = "")
    val file_name: String? = "",

    @Keep @ColumnInfo(name = "project_uuid")
    val project_id: String,

    @Keep @ColumnInfo(name = "customer_uuid", defaultValue = "")
    val customer_id: String,

    @Keep @ColumnInfo(name = "project_name", defaultValue = "")
    val projectName: String? = "",

    @Keep @ColumnInfo(name = "tickets_uuid", defaultValue = "")
    val ticket_uuid: String? = "",

    @Keep @ColumnInfo(name = "component_uuid", defaultValue = "")
    val component_id: String? = "",

    @Keep @ColumnInfo(name = "component_title", defaultValue = "")
    val componentName: String? = "",

    @Keep @ColumnInfo(name = "document_downloaded", defaultValue = "0")
    var downloaded: Boolean,

    @Keep @ColumnInfo(name = "document_updated", defaultValue = "0")
    var updated: Boolean,

    @Keep @ColumnInfo(name = "local_file_path", defaultValue = "")
    var localFile: String? = "",

    @Keep @ColumnInfo(name = "link_for_downloading")
    var url: String?,

    @Keep @ColumnInfo(name = "document_downloading", defaultValue = "0")
    var downloading: Boolean

): SearchableModel, Parcelable {
    override fun uniqueKey(): String = uuid

    // Joins seven fields with underscores, so a change to any of them, such as downloading going
    // from false to true, gives a different string; a null file_name or ticket_uuid appears as the
    // text null.
    override fun comparable(): String {
        return "${title}_${file_name}_${component_id}_${ticket_uuid}_${downloaded}_${downloading}_${updated}"
    }

    // Uses file_name only when title is empty, and an empty string when file_name is also null.
    fun getName(): String = title.ifEmpty { file_name ?: "" }

    // A null localFile gives a File with an empty path rather than an exception.
    fun file(): File = File(localFile ?: "")

    // Adds up to three entries in a fixed order: edit only with canEdit, download only while not
    // yet downloaded, and delete only with canDelete; for example, a downloaded document with only
    // canDelete gives just the delete entry.
    fun menuItems(permissions: DocumentPermissions): List<BottomMenuModel> {
        return mutableListOf<BottomMenuModel>().apply {
            if (permissions.canEdit) {
                add(BottomMenuModel(R.id.document_edit_title, R.mipmap.ic_edit, title = R.string.edit_title, subtitle = title))
            }
            if (!downloaded) {
                add(BottomMenuModel(R.id.document_download, R.mipmap.ic_download, title = R.string.downloading_files, subtitle = title))
            }
            if (permissions.canDelete) {
                add(BottomMenuModel(R.id.document_delete, R.mipmap.ic_delete, title = R.string.delete_document))
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ViewDocuments> {
        override fun createFromParcel(parcel: Parcel): ViewDocuments {
            // Reads values in exactly the order writeToParcel writes them; the !! reads match the
            // non-null fields, and DocumentType.valueOf throws if the stored name is not a
            // constant of that enum.
            return ViewDocuments(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                DocumentType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
                )
        }

        override fun newArray(size: Int): Array<ViewDocuments?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // This order is the format createFromParcel relies on, so adding or reordering a field must be
    // mirrored there; nullable strings are written as they are and read back as null.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(localId)
            writeString(serverId)
            writeString(uuid)
            writeString(title)
            // Writing the constant's name means renaming a DocumentType constant stops older
            // parcels from being read.
            writeString(documentType.name)
            writeInt(if (isScanned) 1 else 0)
            writeInt(if (isProcessed) 1 else 0)
            writeString(file_name)
            writeString(project_id)
            writeString(customer_id)
            writeString(projectName)
            writeString(ticket_uuid)
            writeString(component_id)
            writeString(componentName)
            writeInt(if (downloaded) 1 else 0)
            writeInt(if (updated) 1 else 0)
            writeString(localFile)
            writeString(url)
            writeInt(if (downloading) 1 else 0)
        }
    }
}
