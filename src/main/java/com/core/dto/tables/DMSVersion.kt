/*
 * Holds one document version as a Parcelable record, built from React Native `ReadableMap`
 * payloads and passed between Android components through a `Parcel`. `parseMap` accepts two
 * payload shapes and returns null when a required nested map is absent. `parseMapList` runs
 * `parseMap` over an array and wraps each outcome in a `DMSVersionResult`. `writeToParcel` and
 * `CREATOR` must read and write the fields in the same order.
 */
package com.core.dto.tables

import android.os.Parcel
import android.os.Parcelable
import android.webkit.MimeTypeMap
import androidx.annotation.Keep
import com.core.utils.extension.giveFileEnding
import com.core.utils.extension.intRequireNonNull
import com.core.utils.extension.stringRequireNonNull
import com.facebook.react.bridge.ReadableMap
import timber.log.Timber

/**
 * `parseMap` never sets `localId`, `offlinePath`, `cachePath` or `metadata`, so parsed instances
 * keep the defaults 0 and empty strings until a caller assigns these mutable fields.
 */
@Keep
data class DMSVersion(
        @Keep var localId: Long = 0,
        @Keep var customerId: String = "",
        @Keep val projectId: String = "",
        @Keep val uuidVersion: String,
        @Keep val revision: Int,
        @Keep val nodeId: String? = "",
        @Keep val mimeType: String,
        @Keep val name: String = "",
        @Keep val url: String = "",
        @Keep val size: Long = 0,
        @Keep var offlinePath: String = "",
        @Keep var cachePath: String = "",
        @Keep var metadata: String = ""
) : Parcelable {
    /**
     * Returns the DMS version name. The file ending of the name is compared with the one
     * derived from the MIME type, but the name is returned unchanged in both cases.
     */
    fun giveNameWithEnding(): String {
        val fileEnding: String? = giveFileEnding(name).lowercase()
        // `getExtensionFromMimeType` yields null for a MIME type the platform does not know, and
        // then the comparison below is false.
        val ending = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)?.lowercase()
        return if (fileEnding?.isNotEmpty() == true && fileEnding == ending) {
            name
        } else {
            name
        }
    }

    /**
     * The write order is the wire format; `createFromParcel` reads the same 13 values in this
     * order, so reordering or adding a field here must be mirrored there. `nodeId` is the only
     * nullable string, and `writeString` accepts null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(localId)
        out.writeString(customerId)
        out.writeString(projectId)
        out.writeString(uuidVersion)
        out.writeInt(revision)
        out.writeString(nodeId)
        out.writeString(mimeType)
        out.writeString(name)
        out.writeString(url)
        out.writeLong(size)
        out.writeString(offlinePath)
        out.writeString(cachePath)
        out.writeString(metadata)
    }

    /**
     * 0 signals that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * Picks the payload shape from "type". For "file-attachment-versions", every field comes
         * from "attributes" and its nested "file-data"/"metadata". Any other type reads the file
         * fields from "file"/"attributes" instead. Returns null when any of the required nested
         * maps is missing.
         */
        fun parseMap(customerId: String, projectId: String, map: ReadableMap): DMSVersion? {
            Timber.e(":::: I GOT MAP TO PARSE: $map")
            if (map.stringRequireNonNull("type") == "file-attachment-versions") {
                val attributesMap = map.getMap("attributes")
                val metadata = attributesMap?.getMap("file-data")?.getMap("metadata")

                if (attributesMap != null && metadata != null) {
                    val node = attributesMap.stringRequireNonNull("node-id")
                    val uuid = attributesMap.stringRequireNonNull("uuid")
                    val revision = attributesMap.intRequireNonNull("revision")
                    val mimetype = metadata.stringRequireNonNull("mime_type")
                    val name = metadata.stringRequireNonNull("filename")
                    // The size is read as an Int and widened to fill the Long field.
                    val size = metadata.intRequireNonNull("size").toLong()
                    val url = attributesMap.stringRequireNonNull("file-url")

                    return DMSVersion(
                            customerId = customerId,
                            projectId = projectId,
                            uuidVersion = uuid,
                            revision = revision,
                            nodeId = node,
                            mimeType = mimetype,
                            name = name,
                            url = url,
                            size = size,
                    )
                }
            } else {

                // In this shape "attributes" describes the version entry itself, while uuid,
                // revision, url and file metadata come from the nested "file" object.
                val version = map.getMap("attributes")
                val existingFile = map.getMap("file")?.getMap("attributes")
                val metadata = existingFile?.getMap("file-data")?.getMap("metadata")

                if (version != null && existingFile != null && metadata != null) {
                    val uuid = existingFile.stringRequireNonNull("uuid")
                    val name = metadata.stringRequireNonNull("filename")
                    val revision = existingFile.intRequireNonNull("revision")
                    // Here `nodeId` is taken from the version's "id" key, not from a "node-id" key
                    // as in the other shape.
                    val node = version.stringRequireNonNull("id")
                    val mimetype = metadata.stringRequireNonNull("mime_type")
                    val url = existingFile.stringRequireNonNull("url")
                    val size = metadata.intRequireNonNull("size").toLong()

                    return DMSVersion(
                            customerId = customerId,
                            projectId = projectId,
                            uuidVersion = uuid,
                            revision = revision,
                            nodeId = node,
                            mimeType = mimetype,
                            name = name,
                            url = url,
                            size = size,
                    )
                }
                // Only this branch logs the missing parts; the first branch falls through to the
                // null return without logging.
                Timber.e("::: RETURNING NULL, AS STH IS NOT FILLED: $version $existingFile $metadata")
            }
            return null
        }

        /**
         * Reads the "selected-items" array, or returns an empty list when it is absent. Each
         * element yields exactly one result, in array order. For example, three items where the
         * second lacks metadata give [success, failure, success].
         */
        fun parseMapList(customerId: String, projectId: String, map: ReadableMap): List<DMSVersionResult> {
            Timber.e(":::: I GOT MAP TO PARSE: $map")

            val items = mutableListOf<DMSVersionResult>()

            val arr = map.getArray("selected-items") ?: return emptyList()
            val size = arr.size()

            for (i in 0 until size) {
                val item = arr.getMap(i)
                val parsedMap = parseMap(customerId, projectId, item)
                if (parsedMap != null) {
                    items.add(DMSVersionResult(true, parsedMap))
                } else {
                    // The failed item is embedded in the message so that a caller can see which
                    // entry could not be parsed.
                    items.add(DMSVersionResult(false, errorMessage = "Failed to parse DMSVersion for item $item"))
                }
            }

            // Because every element adds an entry, the list is empty only when the array itself is
            // empty.
            if(items.isEmpty()) {
                Timber.e("::: RETURNING EMPTY LIST, AS NO FILES WERE PARSED")
            }
            return items
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DMSVersion> = object : Parcelable.Creator<DMSVersion> {
            // `!!` asserts non-null for every string except `nodeId`, which is read as nullable to
            // match its declared type.
            override fun createFromParcel(parcel: Parcel): DMSVersion {
                return DMSVersion(
                        localId = parcel.readLong(),
                        customerId = parcel.readString()!!,
                        projectId = parcel.readString()!!,
                        uuidVersion = parcel.readString()!!,
                        revision = parcel.readInt(),
                        nodeId = parcel.readString(),
                        mimeType = parcel.readString()!!,
                        name = parcel.readString()!!,
                        url = parcel.readString()!!,
                        size = parcel.readLong(),
                        offlinePath = parcel.readString()!!,
                        cachePath = parcel.readString()!!,
                        metadata = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<DMSVersion?> {
                return arrayOfNulls(size)
            }
        }
    }
}
