/*
 * Describes a layer so it can pass through a Parcel, built either from a stored Component or from
 * a React Native bridge map. The parcel is written and read field by field in the same order, with
 * the layer type stored by enum name and restored with valueOf. On the bridge path, the array
 * convert passes each map to the single-map convert, which picks the id list by layer type.
 */
package com.allaNor.reactNative.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.core.dto.enums.LayerType
import com.core.dto.tables.Component
import com.core.utils.extension.arrayRequireNonNull
import com.core.utils.extension.intRequireNonNull
import com.core.utils.extension.map
import com.core.utils.extension.stringRequireNonNull
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap

@Keep
data class LayerInfoRN(
    val layerId: String = "",
    val layerParentId: String = "",

    val layerOrder: Int = 0,
    val layerName: String = "",
    val layerType: LayerType = LayerType.Plan,
    val isProcessed: Boolean = false,
    val layerPlanFileName: String = "",
    val ids: ArrayList<String> = ArrayList(),
    val projectId: String = "",
    val customerId: String = ""
) : Parcelable {

    /**
     * Relies on a parcel produced by writeToParcel, which writes only non-null strings and a
     * non-null list, so the non-null assertions hold for such parcels.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        LayerType.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Nullable Component fields fall back to an empty string or false, so the non-null properties
     * are always filled.
     */
    constructor(layer: Component, ids: ArrayList<String>) : this(
        layer.serverId,
        layer.parentId ?: "",
        layer.order,
        layer.name,
        LayerType.get(layer.componentType.value),
        layer.isProcessed ?: false,
        layer.planFileName ?: "",
        ids,
        layer.projectId,
        layer.customerId
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(layerId)
        parcel.writeString(layerParentId)
        parcel.writeInt(layerOrder)
        parcel.writeString(layerName)
        // Written as the constant's name, which the reading constructor turns back into the enum
        // with valueOf.
        parcel.writeString(layerType.name)
        parcel.writeInt(if (isProcessed) 1 else 0)
        parcel.writeString(layerPlanFileName)
        parcel.writeStringList(ids)
        parcel.writeString(projectId)
        parcel.writeString(customerId)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LayerInfoRN> {
            override fun createFromParcel(parcel: Parcel): LayerInfoRN = LayerInfoRN(parcel)

            override fun newArray(size: Int): Array<LayerInfoRN?> = arrayOfNulls(size)
        }

        fun convert(array: ReadableArray): List<LayerInfoRN> {
            val list = mutableListOf<LayerInfoRN>()
            // Keeps the array's order, so index i in the result matches index i in the input.
            repeat(array.size()) { i ->
                val map = array.getMap(i)
                list += convert(map)
            }
            return list
        }

        fun convert(map: ReadableMap): LayerInfoRN {
            // A missing attributes map gives an empty project id without any lookup.
            val layerAttrProjectId = map.map("attributes")?.stringRequireNonNull("project-id") ?: ""

            val ids = ArrayList<String>()
            val layerType = map.intRequireNonNull("layerType")
            // layer type 2 lists the ids of its IFC models instead of a single plan id
            if (layerType == 2) {
                val bimIfcModels = map.map("relationships")?.map("bim-ifc-models")
                val bimIds = bimIfcModels?.arrayRequireNonNull("data")
                // Missing relationships or data leave ids empty; for example, entries with ids "a"
                // and "" give ["a"], because blank ids are skipped.
                bimIds?.let { array ->
                    repeat(array.size()) { i ->
                        val item = array.getMap(i).getString("id") ?: ""
                        if (item.isNotEmpty()) ids.add(item)
                    }
                }
            } else {
                val planID = map.stringRequireNonNull("planId")
                ids.add(planID)
            }

            // Layers built from the bridge are always marked as processed, and customerId is left
            // at its empty default.
            return LayerInfoRN(
                map.stringRequireNonNull("layerId"),
                map.stringRequireNonNull("layerParentId"),
                map.intRequireNonNull("layerOrder"),
                map.stringRequireNonNull("layerName"),
                LayerType.get(layerType),
                true,
                map.stringRequireNonNull("layerPlanFileName"),
                ids,
                layerAttrProjectId
            )
        }
    }
}
