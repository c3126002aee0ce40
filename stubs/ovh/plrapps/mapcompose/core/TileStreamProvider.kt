// Stand-in for MapCompose's tile source interface (library not served).
package ovh.plrapps.mapcompose.core

import java.io.InputStream

fun interface TileStreamProvider {
    suspend fun getTileStream(row: Int, col: Int, zoomLvl: Int): InputStream?
}
