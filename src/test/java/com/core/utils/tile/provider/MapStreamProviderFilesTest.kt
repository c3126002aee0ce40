/*
 * Writes a small zip into a temporary folder and reads tiles from it through
 * MapStreamProviderFiles. The path pattern's three %d take the tiles per side, then two tile
 * numbers. getTileStream's second argument fills the first number of the file name and its first
 * argument the second number, while the third argument is the level.
 */
package com.core.utils.tile.provider

import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/** Plan tiles are read from the plan's zip: folder = tiles per side, file = column_row. */
class MapStreamProviderFilesTest {

    @get:Rule
    val folder = TemporaryFolder()

    private fun planZip(vararg entries: Pair<String, ByteArray>): File =
        folder.newFile("plan.zip").also { file ->
            ZipOutputStream(file.outputStream()).use { zip ->
                entries.forEach { (name, bytes) ->
                    zip.putNextEntry(ZipEntry(name))
                    zip.write(bytes)
                    zip.closeEntry()
                }
            }
        }

    @Test
    fun tilesAreFoundByLevelColumnAndRow() {
        val zip = planZip(
            "1/0_0.jpg" to byteArrayOf(1),
            "4/2_1.jpg" to byteArrayOf(2),
            "4/1_2.jpg" to byteArrayOf(3),
        )
        val provider = MapStreamProviderFiles(zip, "/%d/%d_%d.jpg")

        // Level 0 has 2^0 = 1 tile per side, so the folder is "1".
        assertArrayEquals(byteArrayOf(1), provider.getTileStream(0, 0, 0)!!.readBytes())
        // level 2 has 2^2 = 4 tiles per side; row 1, column 2 is "4/2_1"
        assertArrayEquals(byteArrayOf(2), provider.getTileStream(1, 2, 2)!!.readBytes())
        // Swapping the first two arguments swaps the numbers in the name, giving 4/1_2.
        assertArrayEquals(byteArrayOf(3), provider.getTileStream(2, 1, 2)!!.readBytes())
    }

    @Test
    fun missingTilesGiveNoStream() {
        val provider = MapStreamProviderFiles(planZip("1/0_0.jpg" to byteArrayOf(1)), "/%d/%d_%d.jpg")
        // Level 3 has 8 tiles per side, and the zip has no 8/5_5.jpg entry, so the result is null
        // rather than an exception.
        assertNull(provider.getTileStream(5, 5, 3))
    }
}
