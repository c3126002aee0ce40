// Stand-in for MapCompose's map composable (library not served): the plan's first tile as
// background, the markers at their relative positions; taps reach the map's listeners.
package ovh.plrapps.mapcompose.ui

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ovh.plrapps.mapcompose.ui.state.MapState

/**
 * Only the first layer's tile (0, 0, 0) is drawn here, stretched over the map, with no panning or
 * zooming, unlike MapCompose, which draws the visible tiles at the current zoom.
 */
@Composable
fun MapUI(modifier: Modifier = Modifier, state: MapState) {
    var background by remember(state) { mutableStateOf<ImageBitmap?>(null) }
    LaunchedEffect(state) {
        val provider = state.layers.firstOrNull() ?: return@LaunchedEffect
        background = withContext(Dispatchers.IO) {
            provider.getTileStream(0, 0, 0)?.use { BitmapFactory.decodeStream(it) }?.asImageBitmap()
        }
    }
    BoxWithConstraints(
        modifier = modifier
            .fillMaxSize()
            .pointerInput(state) {
                detectTapGestures { o ->
                    state.tapListener?.invoke(o.x.toDouble() / size.width, o.y.toDouble() / size.height)
                }
            }
    ) {
        background?.let {
            Image(bitmap = it, contentDescription = null, contentScale = ContentScale.FillBounds, modifier = Modifier.fillMaxSize())
        }
        val w = maxWidth
        val h = maxHeight
        for (marker in state.markers.value) {
            // Relative offsets are ignored here, so each marker's top-left corner sits on its
            // point, unlike MapCompose, which shifts the marker by its offset.
            Box(
                modifier = Modifier
                    .offset(x = w * marker.x.toFloat(), y = h * marker.y.toFloat())
                    .clickable { state.markerClickListener?.invoke(marker.id, marker.x, marker.y) }
            ) {
                marker.c()
            }
        }
    }
}
