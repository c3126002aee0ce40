/*
 * Read-only view of a pin's ids, 3D placement, camera data, title and marker type, which toMarker
 * in PinInfoKt turns into a Marker.
 */
package allanor.bim.dto

import android.content.Context
import androidx.annotation.Keep
import allanor.unity.android.Marker
import allanor.unity.android.Vector3

@Keep
interface PinInfo {
    fun id(): String?

    fun sequentialId(): String?

    fun position(): Vector3?

    fun rotation(): Vector3?

    fun camPosition(): Vector3?

    fun ifcElementName(): String?

    fun title(context: Context): String?

    fun markerType(): Marker.MarkerType

    fun lookAt(): Vector3?

    fun modelId(): String?

    fun hasMetaOptions(): Boolean

}
