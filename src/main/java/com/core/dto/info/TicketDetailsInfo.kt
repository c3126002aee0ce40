/*
 * Carries the identifiers, plan position and optional camera needed to open a ticket's details in
 * create or view mode, and is Parcelable so it can be put in Android bundles. Secondary
 * constructors adapt it from a ticket marker view, a data request, a camera model, raw plan
 * coordinates, a stored Tickets row, a bare uuid or a navigation ticket. Each constructor copies
 * what its source supplies and leaves the rest to the primary constructor's defaults. ticket_uuid
 * defaults to a random UUID, so a constructor that passes none yields a new id. @Keep stops code
 * shrinking from removing or renaming the class and its properties.
 */
package com.core.dto.info

import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.CameraModelParser
import com.core.dto.DataRequest
import com.core.dto.dbViews.ViewTicketMarker
import com.core.dto.tables.Tickets
import com.allaNor.tickets.dto.NavigationTickets
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Keep
@Parcelize
data class TicketDetailsInfo(
    @Keep
    var customerId: String,
    @Keep
    var projectId: String,
    @Keep
    var componentId: String,
    @Keep
    var ticketLayoutId: String = "",
    @Keep
    val parent_uuid: String? = "",
    @Keep
    val positionX: Double = 0.0,
    @Keep
    val positionY: Double = 0.0,
    @Keep
    val camera: CameraModelParser? = null,
    @Keep
    val createMode: Boolean = true,
    @Keep
    var ticket_uuid: String = UUID.randomUUID().toString(),
) : Parcelable {

    /**
     * The marker's position is not used: positionX and positionY are 0.0 and camera is null; only
     * the ids and uuid are copied.
     */
    constructor(
        data: ViewTicketMarker,
        createMode: Boolean,
    ) : this(
        customerId = data.customerId,
        projectId = data.projectId,
        componentId = data.componentId,
        positionX = 0.0,
        positionY = 0.0,
        createMode = createMode,
        ticket_uuid = data.uuid,
    )

    /**
     * ticketLayoutId, parent_uuid, position and camera keep their defaults.
     */
    constructor(
        data: DataRequest,
        createMode: Boolean,
    ) : this(
        customerId = data.customerId,
        projectId = data.projectId,
        componentId = data.componentId,
        createMode = createMode,
        ticket_uuid = data.ticket_uuid,
    )

    /**
     * Plan coordinates come from the camera, 0.0 for any null one; ticket_uuid is a new random
     * UUID.
     */
    constructor(
        customerId: String,
        projectId: String,
        componentId: String,
        camera: CameraModelParser,
        createMode: Boolean = true
    ) : this(
        customerId = customerId,
        projectId = projectId,
        componentId = componentId,
        positionX = camera.planX ?: 0.0,
        positionY = camera.planY ?: 0.0,
        camera = camera,
        createMode = createMode
    )

    /**
     * The explicit empty strings match the defaults; there is no camera and ticket_uuid is freshly
     * generated.
     */
    constructor(
        customerId: String,
        projectId: String,
        componentId: String,
        positionX: Double,
        positionY: Double,
        createMode: Boolean = true
    ) : this(
        customerId = customerId,
        projectId = projectId,
        componentId = componentId,
        ticketLayoutId = "",
        parent_uuid = "",
        positionX = positionX,
        positionY = positionY,
        createMode = createMode
    )

    /**
     * Always view mode. A null ticketTypeId becomes "" and null plan coordinates become 0.0;
     * camera is built only when metaOptions is non-null and is null otherwise.
     */
    constructor(ticket: Tickets) : this(
        customerId = ticket.customerId,
        projectId = ticket.projectId,
        componentId = ticket.componentId,
        ticketLayoutId = ticket.ticketTypeId ?: "",
        parent_uuid = ticket.parent_uuid,
        positionX = ticket.planX?: 0.0,
        positionY = ticket.planY?: 0.0,
        camera = ticket.metaOptions?.toCameraParser(ticket.planX, ticket.planY, ticket.planZ, ticket.ifcEntityUUID, ticket.bimIfcModelId),
        createMode = false,
        ticket_uuid = ticket.uuid
    )

    /**
     * All ids are empty and createMode is false; called with no argument it uses a new random
     * uuid.
     */
    constructor(uuid:String = UUID.randomUUID().toString()) : this(
        customerId = "",
        projectId = "",
        componentId = "",
        createMode = false,
        ticket_uuid = uuid
    )

    /**
     * componentId is set to "" and only the customer, project and uuid come from the navigation
     * entry.
     */
    constructor(nav: NavigationTickets.Ticket) : this(
        customerId = nav.customerId,
        projectId = nav.projectId,
        componentId = "",
        createMode = false,
        ticket_uuid = nav.uuid
    )

}
