/*
 * Component holds one plan-layer record. Gson reads it from hyphenated server keys, Android passes
 * it between screens as a Parcelable, and a Selectable list shows it. Two secondary constructors
 * build it from a LayerInfoRN or a ViewComponents row, and toViewComponent maps it back to a row.
 * Gson skips the @Transient flags, so selection, expansion, deletion and download state stay on
 * the device. List, folder and cache identity all start from serverId.
 */
package com.core.dto.tables

import android.content.Context
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.baseClasses.BaseEntity
import com.core.dto.dbViews.ViewComponents
import com.core.dto.enums.AssetType
import com.core.dto.enums.LayerType
import com.google.gson.annotations.SerializedName
import com.allaNor.core.Selectable
import com.allaNor.reactNative.dto.LayerInfoRN
import kotlinx.parcelize.Parcelize
import java.io.File

@Keep
@Parcelize
data class Component(
    var localId: Long = 0,
    @SerializedName("id") var serverId: String = "",
    var name: String = "",
    var order: Int = 0,
    var description: String? = "",
    @SerializedName("customer-id") var customerId: String = "",
    @SerializedName("project-id") var projectId: String = "",
    @SerializedName("user-id") var userId: String? = "",
    @SerializedName("parent-id") var parentId: String? = "",
    @SerializedName("planfile-file-name") val planFileName: String? = "",
    @SerializedName("is-processed") var isProcessed: Boolean? = false,
    @SerializedName("root-node") var rootNode: Boolean = false,
    @SerializedName("model-info-url") var modelInfoPath: String? = "",
    @Transient var isInfoDownloaded: Boolean = false,
    @SerializedName("component-type") val componentType: LayerType = LayerType.Plan,
    @SerializedName("has-failed") val hasFailed: Boolean = false,
    @SerializedName("has-inactive-processed-plans") val hasInactiveProcessedPlan: Boolean = false,
    @Transient var isSelected: Boolean = false,
    @Transient val isDeleted: Boolean = false,
    @Transient val isExpanded: Boolean = false,
    @Transient var isRunSelected: Boolean = false,
    @SerializedName("has-runs") val hasRuns: Boolean = false,
    @SerializedName("ml-uuid") val mluuid: String? = "",
    @SerializedName("calibration") val calibration: Calibration? = null
) : BaseEntity(), Selectable, Parcelable {

    /**
     * serverId comes from layerId, and every field not passed here, such as description, userId
     * and calibration, keeps its default.
     */
    constructor(customerId: String, projectId: String, info: LayerInfoRN) : this(
        serverId = info.layerId,
        name = info.layerName,
        order = info.layerOrder,
        customerId = customerId,
        projectId = projectId,
        parentId = info.layerParentId,
        planFileName = info.layerPlanFileName,
        isProcessed = info.isProcessed,
        componentType = info.layerType,
    )

    /**
     * componentType is always Plan here, whatever the row holds, and a null componentName becomes
     * an empty name.
     */
    constructor(components: ViewComponents) : this(
        serverId = components.componentId,
        name = components.componentName ?: "",
        customerId = components.customerId,
        projectId = components.projectId,
        parentId = components.parentId,
        planFileName = components.planFileName,
        componentType = LayerType.Plan,
        isDeleted = components.isDeleted,
        order = components.orderIndex
    )

    /**
     * isProcessed is written into the row, but the ViewComponents constructor does not read it
     * back, so it stays false on that path.
     */
    fun toViewComponent(): ViewComponents {
        return ViewComponents(
            parentId = parentId,
            customerId = customerId,
            projectId = projectId,
            componentId = serverId,
            componentName = name,
            componentType = componentType,
            isDeleted = isDeleted,
            planFileName = planFileName,
            orderIndex = order,
            isProcessed = isProcessed
        )
    }

    /**
     * The trailing separator lets callers append file names. For example, serverId "s9" gives
     * COMPONENT.path + "/s9/" where the separator is "/".
     */
    override fun folder() = "${AssetType.COMPONENT.path}${File.separator}$serverId${File.separator}"

    override fun uniqueId(): String = serverId

    /**
     * The key changes on rename or a new plan file, unlike itemKey. A null planFileName prints as
     * "null", as in "c1_s9_A_null".
     */
    override fun contentKey() = "${customerId}_${serverId}_${name}_$planFileName"

    override fun itemKey() = "${customerId}_$serverId"

    override fun title(context: Context) = name

    override fun subtitle(context: Context) = planFileName ?: ""

    /**
     * Only a file name, such as "s9_scene.json". It is not joined to folder().
     */
    fun sceneFile() = "${serverId}_scene.json"

    override fun icon() = 0

    override fun getSectionHeader(context: Context): String = ""

    override fun getSectionType() = ""
}
