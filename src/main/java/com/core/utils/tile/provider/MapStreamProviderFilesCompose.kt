/*
 * Serves map tiles to a compose map view by reading entries from a ZIP archive opened once at
 * construction. Each request formats data with the tiles per side, column and row, drops the first
 * character, and opens that entry on the IO dispatcher. If the archive failed to open, the error
 * goes to ErrorHandler, and later reads of the uninitialized zipFile throw inside the request,
 * which catches the exception and returns null.
 */
package com.core.utils.tile.provider

import com.core.utils.helper.ErrorHandler

import java.io.BufferedInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import java.util.zip.ZipFile

import kotlin.math.pow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ovh.plrapps.mapcompose.core.TileStreamProvider

class MapStreamProviderFilesCompose(private val file: File, val data: String): TileStreamProvider
{
    lateinit var zipFile: ZipFile

    init {
        try {
            zipFile = ZipFile(file)
        } catch (ex: IOException) {
            ex.printStackTrace()
            ErrorHandler.saveException("Error opening plan.zip", ex)
        }
    }

    override suspend fun getTileStream(row: Int, col: Int, zoomLvl: Int): InputStream?
    {
        return withContext(Dispatchers.IO) {
            // first format argument is the number of tiles per side at this zoom level
            val tileFileName = String.format(
                Locale.ENGLISH,
                data,
                2.0.pow(zoomLvl).toInt(),
                col,
                row
            )

            // This stays null if opening the entry throws, so the caller receives null for that
            // tile.
            var tileStream: InputStream? = null
            try {
                tileStream = if (zipFile.entries() != null) {
                    val tempS = tileFileName.substring(1)
                    zipFile.getInputStream(
                        zipFile.getEntry(
                            tempS
                        )
                    )
                } else {
                    BufferedInputStream(object : InputStream() {
                        override fun read(): Int {
                            return -1
                        }
                    })
                }

            } catch (exc: Exception) {
                exc.printStackTrace()
            }
            tileStream
        }
    }
}
