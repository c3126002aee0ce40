package com.core.utils.tile.provider

import com.core.utils.helper.ErrorHandler

import java.io.BufferedInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InterruptedIOException
import java.util.Locale
import java.util.zip.ZipFile

import kotlin.math.pow

import ovh.plrapps.mapview.core.TileStreamProvider

/**
 * Obtains map tiles from a ZIP file.
 *
 * @param file The ZIP file that contains the tiles.
 * @param data The format string of a tile's path inside the ZIP file.
 */
class MapStreamProviderFiles(private val file: File, private val data: String): TileStreamProvider
{
    // Stays uninitialized when opening fails, so later tile reads throw and are caught in
    // getTileStream, giving null.
    lateinit var zipFile: ZipFile

    init {
        try {
            zipFile = ZipFile(file)
        } catch (ex: IOException) {
            ex.printStackTrace()
            ErrorHandler.saveException("Error opening plan.zip", ex)
        }
    }

    override fun getTileStream(row: Int, col: Int, zoomLvl: Int): InputStream?
    {
        // first format argument is the number of tiles per side at this zoom level
        val tileFileName = String.format(
            Locale.ENGLISH,
            data,
            2.0.pow(zoomLvl).toInt(),
            col,
            row
        )

        var tileStream: BufferedInputStream? = null
        try
        {
            tileStream = if (zipFile.entries() != null) {
                // Drops the first character of the formatted path, so a leading separator in the
                // format does not become part of the entry name.
                val tempS = tileFileName.substring(1)
                BufferedInputStream(
                    zipFile.getInputStream(
                        zipFile.getEntry(
                            tempS
                        )
                    )
                )
            } else {
                BufferedInputStream(object : InputStream() {
                    override fun read(): Int {
                        return -1
                    }
                })
            }

        } catch (iioException: InterruptedIOException) {
            // On any failure the stream stays null and null is returned for this tile.
            iioException.printStackTrace()
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
        return tileStream
    }
}
