// Stand-in for MapView's api extension functions (not served): markers and callouts placed at map
// coordinates, and the viewport.
package ovh.plrapps.mapview.api

import android.view.View
import ovh.plrapps.mapview.MapView
import ovh.plrapps.mapview.core.Viewport
import ovh.plrapps.mapview.markers.MarkerTapListener

fun MapView.addMarker(view: View, x: Double, y: Double, relativeX: Float = -0.5f, relativeY: Float = -1f) =
    placeMarker(view, x, y, relativeX, relativeY, callout = false)

fun MapView.addCallout(view: View, x: Double, y: Double, relativeX: Float = -0.5f, relativeY: Float = -1f) =
    placeMarker(view, x, y, relativeX, relativeY, callout = true)

fun MapView.removeCallout(view: View) = removeMarker(view)

fun MapView.removeAllCallouts() = removeAllCalloutViews()

/**
 * shouldAnimate is ignored here, so the view always jumps to the marker, while MapView animates
 * the move when it is true.
 */
fun MapView.moveToMarker(view: View, shouldAnimate: Boolean) = centerOnMarker(view)

fun MapView.setMarkerTapListener(listener: MarkerTapListener) {
    markerTapListener = listener
}

fun MapView.getViewport(): Viewport = currentViewport()

val MapView.viewport: Viewport
    @JvmName("viewportProperty") get() = currentViewport()
