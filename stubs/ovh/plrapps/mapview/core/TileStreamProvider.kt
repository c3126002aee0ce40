// Stand-in for MapView's TileStreamProvider (ovh.plrapps:mapview 3.x, not served): where the map
// reads the image of one tile.
package ovh.plrapps.mapview.core

import java.io.InputStream

fun interface TileStreamProvider {
    fun getTileStream(row: Int, col: Int, zoomLvl: Int): InputStream?
}
