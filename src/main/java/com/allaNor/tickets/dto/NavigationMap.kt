/*
 * Describes each navigation destination as one case of a sealed hierarchy, so a `when` over
 * `NavigationMap` can cover every target. Each subclass carries the ids and flags its screen
 * needs, with empty strings, zeros and false as defaults. Destinations that need no data are
 * singleton objects. Secondary constructors give shorter ways to build common cases, and
 * `TicketDetails` can turn itself into `TicketDetailsInfo` or `PositionData`.
 */
package com.allaNor.tickets.dto

import com.core.dto.CameraModelParser
import com.core.dto.info.TicketDetailsInfo
import com.core.dto.tables.Plan
import com.lorsarix.ui.plan.dto.PositionData
import com.allaNor.layerSelection.dto.LayerInfoPage

sealed class NavigationMap {

    object Undefine : NavigationMap()

    class PlanVersion(val customerId: String = "", val projectId: String = "", val componentId: String = "", val url: String = "", val permission: Boolean = false) : NavigationMap() {
        /**
         * Unpacks `PlanCompareUrl` into the primary constructor's `url` and `permission` fields.
         */
        constructor(customerId: String, projectId: String, componentId: String, url: PlanCompareUrl) : this(customerId, projectId, componentId, url.compareUrl, url.permission)
    }

    data class PlanUpload(val customerId: String = "", val projectId: String = "", val componentId: String = "", val chooseFile: Boolean = false) : NavigationMap() {
        /**
         * Leaves all three ids empty and sets only the file-picking flag.
         */
        constructor(chooseFile: Boolean) : this("", "", "", chooseFile)
    }

    /**
     * The primary constructor defaults `createMode` to true, while the position and uuid forms
     * below default it to false.
     */
    class TicketDetails(
        var customerId: String = "",
        val projectId: String = "",
        val componentId: String = "",
        val uuid: String = "",
        val positionX: Double = 0.0,
        val positionY: Double = 0.0,
        val camera: CameraModelParser? = null,
        val createMode: Boolean = true
    ) : NavigationMap() {

        /**
         * Position-first form, with camera always null.
         */
        constructor(positionX: Double, positionY: Double, customerId: String = "", projectId: String = "", componentId: String = "", uuid: String = "", createMode: Boolean = false) : this(customerId, projectId, componentId, uuid, positionX, positionY, null, createMode)
        /**
         * Opens by uuid alone: position stays (0.0, 0.0), so `hasPosition()` returns false.
         */
        constructor(uuid: String, customerId: String = "") : this(customerId = customerId, uuid = uuid, createMode = false)
        /**
         * Camera form always forces `createMode` true and leaves both coordinates at 0.0.
         */
        constructor(camera: CameraModelParser?, customerId: String = "", projectId: String = "", componentId: String = "", uuid: String = "") : this(customerId, projectId, componentId, uuid, camera = camera, createMode = true)

        /**
         * Passes two empty strings between `componentId` and `positionX`, and puts `uuid` last,
         * matching `TicketDetailsInfo`'s argument order.
         */
        fun toInfo() = TicketDetailsInfo(customerId, projectId, componentId, "", "", positionX, positionY, camera, createMode, uuid)

        // A coordinate of 0.0 on either axis counts as no position.
        fun hasPosition() = positionX != .0 && positionY != .0

        fun toPosition() = PositionData(positionX, positionY)
    }

    /**
     * With no page given, this opens on `LayerInfoPage.FeatureTickets()`.
     */
    data class LayerSelection(val customerId: String = "", val projectId: String = "", val page: LayerInfoPage = LayerInfoPage.FeatureTickets()) : NavigationMap()

    class LayerManagement(val customerId: String = "", val projectId: String = "") : NavigationMap()

    data class PlanComparison(val customerId: String = "", val projectId: String = "", val layerId: String = "", val planId: String = "") : NavigationMap()

    /**
     * `customerId` is mutable here, unlike the other ids, and `previousRuns` may be null.
     */
    class StartRecording(var customerId: String = "", val projectId: String = "", val componentId: String = "", val uuid: String = "", val plan: Plan? = null, val positionX: Double = 0.0, val positionY: Double = 0.0, val previousRuns: Array<String>? = null) : NavigationMap()

    /**
     * Carries no data, so every use shares this single instance.
     */
    object Finish : NavigationMap()

    object ResetPosition : NavigationMap()
}
