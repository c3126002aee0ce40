/*
 * LayerInfo holds the data for one layer row. It is built from a ViewComponents view row, or from
 * a few counts and a title, and is passed between Android components as a Parcelable. key()
 * identifies a layer by customer, project and layer ids, while content() adds the shown fields, so
 * two items with equal keys can still differ in content. writeToParcel and
 * Creator.createFromParcel must handle the fields in exactly the same order, with nullable flags
 * and calibration each preceded by a presence marker.
 */
package com.core.dto.info

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.annotation.Keep
import com.core.dto.baseClasses.BaseInfo
import com.core.dto.dbViews.ViewComponents
import com.core.dto.enums.LayerType
import com.core.dto.tables.Calibration
import com.core.utils.widget.TextViewCustom
import com.lorsarix.R

@Keep
data class LayerInfo(
    val level: Int,
    val localId: Long,
    val customerId: String,
    val projectId: String,
    val parentId: String? = null,
    val layerId: String,
    val layerName: String? = "",
    val children: Int = 0,
    val indexOrder: Int = 0,
    val layerType: LayerType = LayerType.Plan,
    val ticketSize: Int = 0,
    val runSize: Int = 0,
    val activePlan: String? = "",
    val hasFailed: Boolean? = false,
    val isProcessed: Boolean? = false,
    val isExpanded: Boolean = false,
    var isSelected: Boolean = false,
    var runSelected: Boolean = false,

    val activeDownloadedPlans: Int = 0,
    val hasInactiveProcessedPlans: Boolean? = false,

    val mluuid: String? = "",
    val calibration: Calibration? = null
): BaseInfo() {

    /**
     * Maps a ViewComponents row, but fixes level, localId and activeDownloadedPlans at 0 and
     * calibration at null, so acceptableSiteViewLayer() is always false for layers built this way.
     */
    constructor(data: ViewComponents) : this(
        customerId = data.customerId,
        projectId = data.projectId,
        layerId = data.componentId,
        layerName = data.componentName,
        level = 0,
        localId = 0L,
        children = data.children,
        indexOrder = data.orderIndex,
        layerType = data.componentType,
        ticketSize = data.ticketCount,
        runSize = data.runCount,
        activePlan = data.activePlan,
        hasFailed = data.hasFailed,
        isProcessed = data.isProcessed,

        activeDownloadedPlans = 0,
        hasInactiveProcessedPlans = data.hasInactiveProcessedPlans,

        parentId = data.parentId,
        isExpanded = data.isExpanded,
        isSelected = data.isSelected,
        runSelected = data.runSelected,

        mluuid = data.mluuid,
        calibration = null
    )

    /**
     * Every id is empty here, so key() gives "----" for each item built by this constructor;
     * mluuid and hasInactiveProcessedPlans keep their defaults of "" and false.
     */
    constructor(
        ticketSize: Int,
        runSize: Int,
        title: String,
        isSelected: Boolean,
        runSelected: Boolean
    ) : this(
        customerId = "",
        projectId = "",
        parentId = "",
        layerType = LayerType.Plan,
        layerName = title,
        runSize = runSize,
        ticketSize = ticketSize,
        activePlan = null,
        hasFailed = false,
        isProcessed = false,
        activeDownloadedPlans = 0,

        layerId = "",
        isSelected = isSelected,
        runSelected = runSelected,

        level = 0,
        localId = 0L,
        children = 0,
        indexOrder = 0,
        isExpanded = false
    )

    override fun key(): String =
        "$customerId--$projectId--${layerId}"

    /**
     * Leaves out runSize, runSelected, parentId, level, localId, mluuid and calibration, so a
     * change only in those fields leaves this string unchanged.
     */
    override fun content(): String =
        "${key()}--$layerName--$children--$indexOrder--$layerType--$ticketSize--$activePlan--$isExpanded--$isSelected--${hasError()}"

    /**
     * Only an exact true counts; a null flag is treated as no error.
     */
    fun hasError(): Boolean =
        hasFailed == true ||
        hasInactiveProcessedPlans == true

    /**
     * Both flags must be exactly false; a null in either one, for example isProcessed = null,
     * makes this false.
     */
    fun isProcessing(): Boolean =
        isProcessed == false &&
        hasInactiveProcessedPlans == false

    /**
     * All four checks must pass: a Plan layer with a scaled calibration and activeDownloadedPlans
     * = 1 gives true, and the same layer with 0 downloaded plans gives false.
     */
    fun acceptableSiteViewLayer(): Boolean =
        calibration != null &&
        calibration.scale &&
        layerType != LayerType.Bim &&
        activeDownloadedPlans > 0


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LayerInfo> = Creator()

        @JvmStatic
        fun TextViewCustom.setLayerInfoDescription(layer: LayerInfo?) {
            if (layer == null) {
                visibility = View.GONE
                return
            }

            visibility = View.VISIBLE
            when (layer.layerType) {
                LayerType.Bim -> setText(R.string.bim_model_title)

                else -> {
                    // A null activePlan is treated as empty, so the view is hidden rather than
                    // showing blank text.
                    val activePlan: CharSequence = layer.activePlan ?: ""
                    if (activePlan.isEmpty()) {
                        visibility = View.GONE
                    } else {
                        text = activePlan
                    }
                }
            }
        }
    }

    class Creator : Parcelable.Creator<LayerInfo> {
        override fun createFromParcel(parcel: Parcel): LayerInfo {
            // For each nullable flag, a first int of 0 means null with no value after it;
            // otherwise a second int holds the value. The layer type is read back by name with
            // LayerType.valueOf.
            return LayerInfo(
                level = parcel.readInt(),
                localId = parcel.readLong(),
                customerId = parcel.readString(),
                projectId = parcel.readString(),
                parentId = parcel.readString(),
                layerId = parcel.readString(),
                layerName = parcel.readString(),
                children = parcel.readInt(),
                indexOrder = parcel.readInt(),
                layerType = LayerType.valueOf(parcel.readString()),
                ticketSize = parcel.readInt(),
                runSize = parcel.readInt(),
                activePlan = parcel.readString(),
                hasFailed = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                isProcessed = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                isExpanded = parcel.readInt() != 0,
                isSelected = parcel.readInt() != 0,
                runSelected = parcel.readInt() != 0,
                activeDownloadedPlans = parcel.readInt(),
                hasInactiveProcessedPlans = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                mluuid = parcel.readString(),
                calibration = if (parcel.readInt() != 0) Calibration.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<LayerInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The write order here must match the read order in Creator.createFromParcel field for field,
     * or every later value is read from the wrong position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(level)
        writeLong(localId)
        writeString(customerId)
        writeString(projectId)
        writeString(parentId)
        writeString(layerId)
        writeString(layerName)
        writeInt(children)
        writeInt(indexOrder)
        writeString(layerType.name)
        writeInt(ticketSize)
        writeInt(runSize)
        writeString(activePlan)
        // For example, true is written as 1 then 1, false as 1 then 0, and null as a single 0.
        if(hasFailed == null){
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(if (hasFailed) 1 else 0)
        }
        if(isProcessed == null){
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(if (isProcessed) 1 else 0)
        }
        writeInt(if (isExpanded) 1 else 0)
        writeInt(if (isSelected) 1 else 0)
        writeInt(if (runSelected) 1 else 0)
        writeInt(activeDownloadedPlans)
        if(hasInactiveProcessedPlans == null){
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(if (hasInactiveProcessedPlans) 1 else 0)
        }
        writeString(mluuid)
        // A marker of 1 is followed by the calibration's own parcel data, which
        // Calibration.CREATOR reads back from the same position.
        if(calibration == null){
            writeInt(0)
        }else{
            writeInt(1)
            calibration.writeToParcel(this, flags)
        }
    }

}
