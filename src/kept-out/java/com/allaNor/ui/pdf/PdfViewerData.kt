/*
 * Holds the details of one PDF to open in a viewer and passes them between Android components as a
 * Parcelable. It can be built from an ExportPdf row, from a ViewDocuments row with an edit flag
 * the caller chooses, or read back from a Parcel. writeToParcel and the Parcel constructor must
 * keep the same field order. Only isChanged and key are var, so only they can change after the
 * object is created.
 */
package com.allaNor.ui.pdf

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import com.core.dto.dbViews.ViewDocuments
import com.core.dto.tables.ExportPdf

import java.io.File

data class PdfViewerData(
    val customerId: String = "",
    val projectId: String = "",
    val author: String = "",
    val username: String = "",
    val title: String = "",
    val fileName: String = "",
    val isEditable: Boolean = false,
    var isChanged: Boolean = false,
    val uuid: String = "",
    val filePath: File = File(""),
    var key: String = ""
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Each string read uses !!,
     * so a null string in the parcel throws. The ints map 0 to false and any other value to true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readSerializable() as File,
        parcel.readString()!!
    )

    /**
     * Data built from an export is always editable. A null fileName, localFile, name or
     * ticket_uuid becomes an empty string, and author and username keep their empty defaults.
     */
    constructor(export: ExportPdf) : this(
        customerId = export.customerId,
        projectId = export.projectId,
        uuid = export.uuid,
        fileName = export.fileName ?: "",
        filePath = File(export.localFile ?: ""),
        isEditable = true,
        title = export.name ?: "",
        key = export.ticket_uuid?:""
    )

    /**
     * Null file_name, localFile or ticket_uuid fall back to empty strings, as in the export path.
     */
    constructor(document: ViewDocuments, isEditable: Boolean) : this(
        customerId = document.customer_id,
        projectId = document.project_id,
        uuid = document.uuid,
        fileName = document.file_name ?: "",
        filePath = File(document.localFile ?: ""),
        isEditable = isEditable,
        title = document.title,
        key = document.ticket_uuid?:""
    )

    fun fileUri(): Uri {
        return Uri.fromFile(filePath)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customerId)
        parcel.writeString(projectId)
        parcel.writeString(author)
        parcel.writeString(username)
        parcel.writeString(title)
        parcel.writeString(fileName)
        parcel.writeInt(if (isEditable) 1 else 0)
        parcel.writeInt(if (isChanged) 1 else 0)
        parcel.writeString(uuid)
        // The File is written as a Serializable, which matches the readSerializable cast in the
        // Parcel constructor.
        parcel.writeSerializable(filePath)
        parcel.writeString(key)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PdfViewerData> {
        override fun createFromParcel(parcel: Parcel): PdfViewerData {
            return PdfViewerData(parcel)
        }

        override fun newArray(size: Int): Array<PdfViewerData?> {
            return arrayOfNulls(size)
        }
    }
}
