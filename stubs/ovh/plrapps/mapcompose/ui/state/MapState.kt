// Stand-in for MapCompose's map state (library not served): what the map holds, see MapCompose.kt.
package ovh.plrapps.mapcompose.ui.state

import androidx.compose.runtime.mutableStateOf
import ovh.plrapps.mapcompose.api.Clusterer
import ovh.plrapps.mapcompose.api.Marker
import ovh.plrapps.mapcompose.api.PathData
import ovh.plrapps.mapcompose.core.TileStreamProvider
import ovh.plrapps.mapcompose.ui.layout.InitialScaleMode

/**
 * scale and maxScale ignore their values here, as MapState ignores its size, level and tile
 * arguments; MapCompose applies them.
 */
class MapStateConfig {
    fun scale(value: Float) {
    }

    fun maxScale(value: Float) {
    }
}

class MapState(
    levelCount: Int,
    fullWidth: Int,
    fullHeight: Int,
    tileSize: Int = 256,
    configBuilder: MapStateConfig.() -> Unit = {},
) {
    init { MapStateConfig().apply(configBuilder) }
    val layers = mutableListOf<TileStreamProvider>()
    val markers = mutableStateOf<List<Marker>>(emptyList())
    val paths = mutableStateOf<List<PathData>>(emptyList())
    val clusterers = mutableMapOf<String, Clusterer>()
    val centroid = mutableStateOf(0.5 to 0.5)
    var initialScaleMode: InitialScaleMode? = null
    var tapListener: ((Double, Double) -> Unit)? = null
    var markerClickListener: ((String, Double, Double) -> Unit)? = null
}
