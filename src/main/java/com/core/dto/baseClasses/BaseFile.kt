/*
 * Adds local download state to an entity. The flags and local path are transient, so Gson skips
 * them, and they move between components through a Parcel instead. getFile returns the stored
 * path, while file builds an expected path from a base directory plus the subclass folder and
 * name.
 */
package com.core.dto.baseClasses

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.io.File
import java.io.FileNotFoundException

@Keep
open class BaseFile(
    @Transient
    @Keep
    var downloading: Boolean = false,
    @Transient
    @Keep
    var downloaded: Boolean = false,
    @Transient
    @Keep
    var localFile: String? = "",
) : BaseEntity() {

    /**
     * Changes whenever the downloaded flag or the path changes, for example "true_/data/x.pdf".
     */
    fun fileKey() = "${downloaded}_$localFile"


    @Throws(FileNotFoundException::class)
    fun getFile(): File {
        // Null and empty paths both throw FileNotFoundException, so the !! below cannot fail.
        if ((localFile ?: "").isEmpty()) throw FileNotFoundException()
        return File(localFile!!)
    }

    open fun file(basePath: String): File {
        return File("$basePath${File.separator}${folder()}${File.separator}${nameFile()}")
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(if (downloading) 1 else 0)
            writeInt(if (downloaded) 1 else 0)
            writeString(localFile)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BaseFile> {
            override fun createFromParcel(parcel: Parcel): BaseFile {
                return BaseFile(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<BaseFile?> {
                return arrayOfNulls(size)
            }
        }
    }

}
