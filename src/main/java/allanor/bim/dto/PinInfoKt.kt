/*
 * Converts a PinInfo into a Marker, or returns null after a debug log when position, lookAt, the
 * IFC element name or meta options are missing.
 */
@file:JvmName("PinInfoKt")

package allanor.bim.dto

import android.content.Context
import allanor.unity.android.Marker
import timber.log.Timber

fun PinInfo.toMarker(context: Context): Marker? {
    val position = position()
    val lookAt = lookAt()
    // All four checks must pass; the early return leaves the apply block unrun, so an invalid pin
    // never yields a half-filled Marker.
    val pin = if (position == null || ifcElementName() == null || lookAt == null || !hasMetaOptions()) {
        Timber.d("PinInfo with id ${id()} position $position and ifc ${ifcElementName()} and lookAt $lookAt and hasMetaOptions ${hasMetaOptions()} is not valid")
        return null
    } else Marker().apply {
        this.ifcElementName = ifcElementName()
        this.modelId = modelId()
        this.id = id()
        this.sequentialId = sequentialId()
        this.title = title(context)

        if (hasMetaOptions()) {
            // target is given the IFC element name, so target and ifcElementName carry the same
            // value.
            target = ifcElementName()
            this.lookAt = lookAt
            this.position = position
            this.rotation = rotation()
            this.camPosition = camPosition()
        }

        setMarkerType(markerType())
    }
    return pin
}
