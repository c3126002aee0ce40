/*
 * Builds and fills a map-compose MapState for a floor plan: tiles come from image files under
 * basePath, taps and marker or cluster clicks are sent to the caller's pointSelected callback, and
 * run points become markers plus an optional path. initMapState has to run before
 * loadPointIntoMap, because it registers the "default" clusterer that the clustered markers name.
 * Both methods hand the same selectedPoint and selectedPointAngle states to the marker and cluster
 * composables.
 */
package com.allaNor.siteView.utils

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.core.dto.tables.Plan
import com.core.dto.tables.RunPoint
import com.core.utils.tile.provider.MapStreamProviderFilesCompose
import com.allaNor.siteView.ui.compose.ClusterCompose
import com.allaNor.siteView.ui.compose.MarkerCompose
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ovh.plrapps.mapcompose.api.Custom
import ovh.plrapps.mapcompose.api.Marker
import ovh.plrapps.mapcompose.api.addClusterer
import ovh.plrapps.mapcompose.api.addLayer
import ovh.plrapps.mapcompose.api.addMarkers
import ovh.plrapps.mapcompose.api.addPath
import ovh.plrapps.mapcompose.api.centerOnMarker
import ovh.plrapps.mapcompose.api.onMarkerClick
import ovh.plrapps.mapcompose.api.onTap
import ovh.plrapps.mapcompose.api.setInitialScaleMode
import ovh.plrapps.mapcompose.core.TileStreamProvider
import ovh.plrapps.mapcompose.ui.layout.Fill
import ovh.plrapps.mapcompose.ui.state.MapState
import ovh.plrapps.mapcompose.ui.state.markers.model.RenderingStrategy
import timber.log.Timber
import java.io.File

class MapTilesLoaderImpl(val basePath: String) : MapTilesLoader {

    override fun getTileStreamProvider(plan: Plan): TileStreamProvider {
        // Tiles are read from basePath/plan.directory()/plan.file() using the "/%d/%d_%d" name
        // pattern, with the file extension taken from plan.imgType or "jpg" when that is null.
        return MapStreamProviderFilesCompose(
            File(basePath + File.separator + plan.directory(), plan.file()),
            "/%d/%d_%d.${plan.imgType ?: "jpg"}"
        )
    }

    override fun initMapState(
        scope: CoroutineScope,
        plan: Plan,
        selectedPoint: MutableState<RunPoint?>,
        selectedPointAngle: MutableFloatState,
        hasHistory: (id: String) -> Boolean,
        pointSelected: (id: String) -> Unit
    ): MapState {
        // A null plan.zoomLevel falls back to 0 levels.
        val mapState = MapState(
            (plan.zoomLevel ?: 0),
            plan.rasterWidth,
            plan.rasterHeight,
            258
        ) {
            // The user can zoom between scale 1 and 5.
            scale(1f)
            maxScale(5f)
        }.apply {
            addLayer(getTileStreamProvider(plan))
            // Fill is applied in a coroutine after a 500 ms delay, so initMapState returns before
            // the scale mode changes.
            scope.launch {
                delay(500)
                setInitialScaleMode(Fill)
            }

            // OnTap listener
            onTap { _, _ -> pointSelected("") }

            // OnMarkerClick listener to handle marker click
            onMarkerClick { id, _, _ ->
                scope.launch {
                    // centerOnMarker suspends, so it runs in scope. If centering throws, the error
                    // is logged and pointSelected is skipped for that click.
                    try {
                        Timber.d("Marker Clicked: MarkerID -> $id")
                        this@apply.centerOnMarker(id)
                        pointSelected(id)
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }

            addClusterer(
                "default",
                clusteringThreshold = 40.dp,
                clusterClickBehavior = Custom { data ->
                    // Prefer a marker with history, otherwise fall back to the last marker of the cluster
                    val markerWithHistory = data.markers.firstOrNull { hasHistory(it.id) }
                    // An empty cluster does nothing. Otherwise the first marker with history wins,
                    // and the last marker is the fallback. For markers [a, b, c] where only b has
                    // history, b is picked; with no history, c is picked.
                    data.markers.lastOrNull()?.also {
                        scope.launch {
                            try {
                                val markerId = (markerWithHistory ?: it).id
                                Timber.d("Cluster Clicked: MarkerID -> $markerId")
                                this@apply.centerOnMarker(markerId)
                                pointSelected(markerId)
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }
                }
            ) { markerIds ->
                {
                    // The cluster view is marked as having history when any of its marker ids has
                    // history.
                    ClusterCompose(
                        markerIds, markerIds.any { it -> hasHistory(it) },
                        selectedPoint = selectedPoint,
                        selectedPointAngle = selectedPointAngle
                    )
                }
            }
        }
        return mapState
    }

    override suspend fun loadPointIntoMap(
        mapState: MapState,
        runId: String,
        sortedPointsList: List<RunPoint>,
        selectedPoint: MutableState<RunPoint?>,
        selectedPointAngle: MutableFloatState
    ): MapState {
        // A non-empty runId means run view: the points are joined into a path in list order, which
        // is why the list must already be sorted.
        if (runId.isNotEmpty()) {
            mapState.addPath(id = runId, color = Color(0xFF1D62AD)) {
                addPoints(sortedPointsList.map { Pair(it.x, it.y) })
            }
        }
        // First and last points keep the default rendering and are never clustered
        val markers = sortedPointsList.map {
            (if (!(it.serverId == sortedPointsList.first().serverId || it.serverId == sortedPointsList.last().serverId)) {
                // Points in the middle are drawn without clustering in run view and joined to the
                // "default" clusterer otherwise. That name must match the id given to addClusterer
                // in initMapState. Endpoints are matched by serverId, so any point sharing the
                // first or last id takes the endpoint branch.
                Marker(
                    id = it.serverId,
                    x = it.x,
                    y = it.y,
                    relativeOffset = Offset(-0.5f, -0.5f),
                    renderingStrategy = if (runId.isNotEmpty()) RenderingStrategy.Default else RenderingStrategy.Clustering("default"),
                ) {
                    // firstPoint is set in both modes, but lastPoint can only be true in run view.
                    MarkerCompose(
                        it.serverId,
                        hasHistory = it.hasHistory,
                        runView = runId.isNotEmpty(),
                        firstPoint = it.serverId == sortedPointsList.first().serverId,
                        lastPoint = if (runId.isNotEmpty()) it.serverId == sortedPointsList.last().serverId else false,
                        selectedPoint = selectedPoint,
                        selectedPointAngle = selectedPointAngle
                    )
                }
            } else
                Marker(
                    id = it.serverId,
                    x = it.x,
                    y = it.y,
                    relativeOffset = Offset(-0.5f, -0.5f),
                ) {
                    // Endpoint markers pass no renderingStrategy, so the library's default applies
                    // and they are left out of the clusterer.
                    MarkerCompose(
                        it.serverId,
                        hasHistory = it.hasHistory,
                        runView = runId.isNotEmpty(),
                        firstPoint = it.serverId == sortedPointsList.first().serverId,
                        lastPoint = if (runId.isNotEmpty()) it.serverId == sortedPointsList.last().serverId else false,
                        selectedPoint = selectedPoint,
                        selectedPointAngle = selectedPointAngle
                    )
                })
        }

        mapState.addMarkers(markers)
        // Only run view centers the map, and it centers on the first point. firstOrNull skips this
        // when the list is empty.
        if (runId.isNotEmpty()) {
            sortedPointsList.firstOrNull()?.let { mapState.centerOnMarker(it.serverId) }
        }
        return mapState
    }

}
