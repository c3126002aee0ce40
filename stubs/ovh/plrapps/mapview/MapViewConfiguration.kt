// Stand-in for MapView's MapViewConfiguration (not served): size of the map at full resolution,
// number of zoom levels, tile size and the tile source, plus the scale limits.
package ovh.plrapps.mapview

import ovh.plrapps.mapview.api.MinimumScaleMode
import ovh.plrapps.mapview.core.TileStreamProvider

class MapViewConfiguration(
    val levelCount: Int,
    val fullWidth: Int,
    val fullHeight: Int,
    val tileSize: Int,
    val tileStreamProvider: TileStreamProvider,
) {
    var maxScale: Float = 1f
        private set
    var minScale: Float = 0f
        private set
    var minimumScaleMode: MinimumScaleMode = MinimumScaleMode.FIT
        private set

    fun setMaxScale(maxScale: Float) = apply { this.maxScale = maxScale }

    fun setMinScale(minScale: Float) = apply { this.minScale = minScale }

    fun setMinimumScaleMode(mode: MinimumScaleMode) = apply { this.minimumScaleMode = mode }
}
