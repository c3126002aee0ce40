package com.core.dto.tables

import android.content.Context
import androidx.annotation.Keep
import com.core.dto.baseClasses.BaseEntity
import com.core.dto.enums.AssetType
import com.core.dto.enums.FileType
import com.core.utils.extension.checkZipQuietly
import com.core.utils.extension.fetchPlatFormId
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.io.File
import java.util.Date

@Keep
@Parcelize
data class Plan(
    @Keep
    var localId: Long = 0,

    @SerializedName("id") @Keep
    var serverId: String = "",

    @Keep
    var name: String = "",

    @Keep
    val width: Double = 0.0,

    @Keep
    val height: Double = 0.0,

    @Keep
    var active: Boolean = true,

    @SerializedName("zoomlevel")
    @Keep
    val zoomLevel: Int? = 0,

    @SerializedName("rasteredheight")
    @Keep
    val rasterHeight: Int = 0,

    @SerializedName("rasteredwidth")
    @Keep
    val rasterWidth: Int = 0,

    @SerializedName("client-plan-height")
    @Keep
    val clientPlanHeight: Int = 0,

    @SerializedName("client-plan-width")
    @Keep
    val clientPlanWidth: Int = 0,

    @SerializedName("plan-zip-url")
    @Keep
    var planZipUrl: String = "",

    @SerializedName("plan-tiles-base-url")
    @Keep
    val planTilesBaseUrl: String = "",

    @SerializedName("tile-columns")
    @Keep
    val tileColumns: Int = 0,

    @SerializedName("tile-rows")
    @Keep
    val tileRows: Int = 0,

    @SerializedName("download-filesize")
    @Keep
    val downloadFileSize: Long = 0L,

    @SerializedName("is-processed")
    @Keep
    var isProcessed: Boolean = false,

    @SerializedName("has-failed")
    @Keep
    var hasFailed: Boolean = false,

    @SerializedName("planfile-updated-at")
    @Keep
    val planTileUpdated: Date? = null,

    @SerializedName("tile-image-type")
    @Keep
    var imgType: String? = null,

    @SerializedName("tile-hash")
    @Keep
    var tileHash: TileHashList? = null,

    @SerializedName("is-demo")
    @Keep
    var isDemo: Boolean = false,

    @SerializedName("plan-scale")
    @Keep
    var planScale: PlanScale? = null,

    @Transient @Keep
    var downloaded: Boolean = false,
    @Transient @Keep
    var componentId: String="",

    @Transient @Keep
    var projectId: String="",

    @Transient @Keep
    var customerId: String="",

    @Transient @Keep
    var userId: String?= "",

    @Transient @Keep
    var errorCount: Int = 0,

    ) : BaseEntity() {

    // Combines customer and server ids, so the same server plan under two customers gives two
    // distinct keys.
    override fun uniqueId() = "${customerId}_$serverId"

    // Falls back to "jpg" when the server sent no tile image type.
    fun getImageType(): String = imgType ?: "jpg"

    override fun folder(): String {
        return folder(customerId, serverId)
    }

    fun fileName(): String {
        return folder(customerId, serverId) + ".zip"
    }

    // Resolves the zip inside the PLANS storage area under this plan's folder; previewName below
    // follows the same path scheme for the preview image.
    fun file(context: Context) = FileType.PLANS.file(context, folder(), fileName())

    fun filePreview(context: Context) =
        FileType.PLANS.file(context, folder(), previewName())

    fun previewName() = previewName(customerId, serverId, getImageType())

    // Builds the path by hand from a caller-given base folder plus directory(), which already ends
    // in a separator, so the result is base/<plans path>/<folder>//<zip name>.
    fun file(baseFolder: String): File {
        return File("$baseFolder${File.separator}${directory()}${File.separator}${fileName()}")
    }

    fun previewFile(baseFolder: String): File {
        return File("$baseFolder${File.separator}${directory()}${File.separator}${previewName()}")
    }

    // Compares only identity and local state (ids, active, downloaded), so a plan whose name or
    // size changed still counts as the same; a null argument always gives false.
    fun isTheSame(plan: Plan? = null): Boolean {
        return plan != null && plan.serverId == serverId && plan.componentId == componentId && plan.customerId == customerId && plan.active == active && plan
            .downloaded == downloaded
    }

    fun file() = folder(customerId, serverId) + ".zip"

    fun directory(): String {
        return AssetType.Plans.path + "${File.separator}${folder(customerId, serverId)}${File.separator}"
    }

    // The zip check's failure is rethrown by getOrThrow, so the file is deleted only when the
    // check succeeds and reports an unreadable zip.
    fun canOpenZip(basePath: String): Boolean {
        val file = File("$basePath${File.separator}${directory()}", file())
        val booleanValue = file.checkZipQuietly().getOrThrow()
        if (!booleanValue)
            file.delete()
        return booleanValue
    }

    // Elvis binds tighter than ==, so a null plan is compared as 0 by 0: a plan with rasters 0 and
    // 0 matches null, and one with 512 by 256 does not.
    fun comparable(plan: Plan?): Boolean =
        rasterHeight == plan?.rasterHeight ?: 0 && rasterWidth == plan?.rasterWidth ?: 0

    override fun toString(): String {
        return "customerId $customerId - serverId $serverId - name $name - active $active - zoomLevel $zoomLevel - downloaded " + "$downloaded - isProcessed : $isProcessed"
    }

    companion object {
        /**
         * Keeps only the Plan entities and fills their local fields in place, so the returned
         * items are the same objects that were passed in.
         */
        fun getPlanWithRelations(
            customerId: String,
            projectId: String,
            entities: List<BaseEntity>,
            isActive: HashMap<String, Boolean> = hashMapOf(),
            isProcessed: HashMap<String, Boolean> = hashMapOf(),
        ): List<Plan> {
            val list = mutableListOf<Plan>()
            entities.forEach {
                if (it is Plan) {
                    val components = it.relationships["Component"]
                    // Only the first related component is used; with no component, active and
                    // isProcessed keep their current values.
                    if (!components.isNullOrEmpty()) {
                        it.componentId = components.first()
                        // An empty map leaves the flag untouched, but a non-empty map lacking this
                        // component's id sets it to false.
                        if (isActive.isNotEmpty())
                            it.active = isActive[it.componentId] ?: false
                        if (isProcessed.isNotEmpty())
                            it.isProcessed = isProcessed[it.componentId] ?: false
                    }
                    // Only the first related user is taken; without one, userId keeps its previous
                    // value.
                    val users = it.relationships["User"]
                    if (!users.isNullOrEmpty())
                        it.userId = users.first()
                    it.customerId = customerId
                    it.projectId = projectId
                    list.add(it)
                }
            }
            return list
        }

        @JvmStatic
        fun folder(customerId: String, serverId: String): String {
            // A platform id above 1 is prefixed with "%", so id 3 and server id "abc" give
            // "3%abc"; any other id yields just "abc".
            val customerPlatFormId = customerId.fetchPlatFormId()
            return if (customerPlatFormId > 1) "${customerPlatFormId}%$serverId" else serverId
        }

        @JvmStatic
        fun previewName(
            customerId: String,
            serverId: String,
            imgType: String,
        ): String {
            // No separator is inserted, so folder "abc" and type "png" give "abcpreview.png".
            return  folder(customerId, serverId) + "preview.$imgType"
        }

    }
}
