// Stand-in for MapView's MarkerTapListener (not served).
package ovh.plrapps.mapview.markers

import android.view.View

interface MarkerTapListener {
    fun onMarkerTap(view: View, x: Int, y: Int)
}
