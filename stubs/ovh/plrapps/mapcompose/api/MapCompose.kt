// Stand-in for MapCompose 2.x (ovh.plrapps:mapcompose, not served): a small working map of a
// tiled plan. MapState keeps the layers, markers, paths, clusterers, listeners and the centred
// point; MapUI shows the plan's first tile as background and the markers at their relative
// positions (x, y from 0 to 1); taps on a marker or the map reach the listeners. Clusterers group
// no markers here: every marker shows on its own.
@file:JvmName("MapComposeApi")

package ovh.plrapps.mapcompose.api

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import ovh.plrapps.mapcompose.core.TileStreamProvider
import ovh.plrapps.mapcompose.ui.layout.InitialScaleMode
import ovh.plrapps.mapcompose.ui.state.MapState
import ovh.plrapps.mapcompose.ui.state.markers.model.RenderingStrategy

class Marker(
    val id: String,
    val x: Double,
    val y: Double,
    relativeOffset: Offset = Offset(-0.5f, -1f),
    renderingStrategy: RenderingStrategy = RenderingStrategy.Default,
    val c: @Composable () -> Unit,
)

class MarkerData(val id: String, x: Double, y: Double)

class ClusterData(x: Double, y: Double, val markers: List<MarkerData>)

sealed class ClusterClickBehavior

class Custom(onClick: (ClusterData) -> Unit) : ClusterClickBehavior()

class PathDataBuilder {
    internal val points = mutableListOf<Pair<Double, Double>>()

    fun addPoints(list: List<Pair<Double, Double>>) {
        points.addAll(list)
    }
}

class PathData(val id: String, color: Color, points: List<Pair<Double, Double>>)

class Clusterer(
    id: String,
    clusteringThreshold: Dp,
    clusterClickBehavior: ClusterClickBehavior,
    clusterFactory: (List<String>) -> (@Composable () -> Unit),
)

fun MapState.addLayer(tileStreamProvider: TileStreamProvider) {
    layers.add(tileStreamProvider)
}

fun MapState.setInitialScaleMode(mode: InitialScaleMode) {
    initialScaleMode = mode
}

fun MapState.onTap(cb: (x: Double, y: Double) -> Unit) {
    tapListener = cb
}

fun MapState.onMarkerClick(cb: (id: String, x: Double, y: Double) -> Unit) {
    markerClickListener = cb
}

fun MapState.addClusterer(
    id: String,
    clusteringThreshold: Dp,
    clusterClickBehavior: ClusterClickBehavior,
    clusterFactory: (List<String>) -> (@Composable () -> Unit),
) {
    clusterers[id] = Clusterer(id, clusteringThreshold, clusterClickBehavior, clusterFactory)
}

/** Centres the map on the marker; an unknown id leaves the map where it is. */
suspend fun MapState.centerOnMarker(id: String) {
    val marker = markers.value.firstOrNull { it.id == id } ?: return
    centroid.value = marker.x to marker.y
}

fun MapState.addPath(id: String, color: Color, builder: PathDataBuilder.() -> Unit) {
    val b = PathDataBuilder().apply(builder)
    paths.value = paths.value.filter { it.id != id } + PathData(id, color, b.points.toList())
}

fun MapState.addMarkers(list: List<Marker>) {
    val ids = list.map { it.id }.toSet()
    markers.value = markers.value.filter { it.id !in ids } + list
}

fun MapState.removeAllMarkers() {
    markers.value = emptyList()
}

fun MapState.removeAllPaths() {
    paths.value = emptyList()
}
