/*
 * Holds an optional BIM view guid and camera, and turns them into a Gson JsonObject or a
 * CameraModelParser. The two KeyValueList extensions do the per-vector work: toJSON feeds toJson,
 * and toVector3 gives a Vector3 from indexed items.
 */
package com.core.dto

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import allanor.unity.android.Vector3

@Keep
@Parcelize
data class MetaOptions(
    @SerializedName("bim_view_guid") @Keep val bimViewGuid: String? = null,
    @Keep val camera: CameraModel? = null,
) : Parcelable {

    /**
     * True only when both fields are null; a camera with all-null vectors still counts as
     * non-empty.
     */
    fun isEmpty() = bimViewGuid == null && camera == null

    fun toJson(): JsonObject {
        val convertedObject = JsonObject()
        try {
            convertedObject.addProperty("bim_view_guid", bimViewGuid)

            val cameraObject = JsonObject()
            // A null camera or eye makes the value null, which Gson stores as JsonNull, so
            // "camera" always carries eye, look and up keys.
            cameraObject.add("eye", camera?.eye?.toJSON().takeIf { camera != null && camera.eye != null })
            cameraObject.add("look", camera?.look?.toJSON().takeIf { camera != null && camera.look != null })
            cameraObject.add("up", camera?.up?.toJSON().takeIf { camera != null && camera.up != null })

            convertedObject.add("camera", cameraObject)
        } catch (e: Exception) {
            // conversion errors are ignored; whatever was built so far is returned
        }
        return convertedObject
    }

    /**
     * Missing eye, look or up vectors become empty KeyValueList instances, so the parser never
     * gets null vectors.
     */
    fun toCameraParser(
        fov: Double? = 0.0,
        ratio: Double? = 0.0,
        type: Double? = 0.0,
        photo: String? = "",
        photo_id: String? = "",
    ) = CameraModelParser(
        camera?.eye ?: KeyValueList(),
        camera?.look ?: KeyValueList(),
        camera?.up ?: KeyValueList(),
        fov,
        ratio,
        type,
        photo,
        photo_id
    )

    override fun describeContents() = 0

}

fun KeyValueList.toJSON(): JsonObject {
    val json = JsonObject()
    // Each key becomes a property whose value is parsed as a Double; a repeated key keeps its last
    // value.
    cameraItems.orEmpty().forEach {
        json.addProperty(it.key, it.value.toDouble())
    }
    return json
}

fun KeyValueList.toVector3(): Vector3 {
    val map = hashMapOf<Int, Float>()
    cameraItems.orEmpty().forEach {
        try {
            // Keys are numeric indices; a value like "\"1.5\"" fails here and is parsed as 1.5
            // after stripping quotes.
            map[it.key.toInt()] = it.value.toFloat()
        } catch (t: NumberFormatException) {
            // values may arrive wrapped in quotes
            map[it.key.toInt()] = it.value.replace("\"", "").toFloat()
        }
    }
    // Only indices 0, 1 and 2 are used, in that order; items with other keys are dropped.
    return Vector3(getWithDefault(map, 0), getWithDefault(map, 1), getWithDefault(map, 2))
}
