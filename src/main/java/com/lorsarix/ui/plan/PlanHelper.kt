/*
 * Works out a zoom scale for a plan and builds paths to its stored files. calculateZoomLevel
 * prefers the plan's own zoomLevel, read as a power of two, and probes a zip archive only when
 * that value is missing or not positive; any failure yields 64. Files live under the app-private
 * "data" directory in plans/<serverId>, which holds <serverId>.zip and <serverId>preview.jpg.
 */
package com.lorsarix.ui.plan

import android.content.Context
import com.core.dto.tables.Plan
import java.io.File
import java.util.zip.ZipFile
import kotlin.math.pow
import timber.log.Timber

class PlanHelper(private val context: Context, private val plan: Plan) {
    private val plansDirectoryName = "plans"
    fun calculateZoomLevel(file: File? = null): Int {
        val planZoom = plan.zoomLevel ?: 0
        if (file != null && file.exists()) {
            if (planZoom <= 0) {
                try {
                    val zipFile = ZipFile(file)
                    // doubles while the archive has a folder named after the current level
                    var zoomLevel = 1
                    try {
                        // With folders "1/", "2/" and "4/" present but not "8/", the loop ends at
                        // 8, so the result is the first missing level.
                        while (zipFile.getEntry("$zoomLevel/") != null) {
                            zoomLevel *= 2
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                        return 64
                    }
                    try {
                        zipFile.close()
                    } catch (e: Exception) {
                    }
                    return zoomLevel
                } catch (e: Exception) {
                    Timber.e(e)
                    return 64
                }
            }
        }

        // This is also reached when no file is given: zoomLevel 3 gives 8, while null or 0 gives
        // 64.
        return if (planZoom > 0) 2.0.pow(planZoom.toDouble()).toInt() else 64
    }

    private fun getDrDataBaseDir(): File {
        return context.getDir("data", Context.MODE_PRIVATE)
    }

    fun getDrDataDir(type: String): File {
        return File(getDrDataBaseDir(), type)
    }

    private fun getPlanDataDir(serverId: String): File {
        return File(getDrDataBaseDir(), "$plansDirectoryName/${serverId}")
    }

    /**
     * True only when plans/<serverId>/<serverId>.zip exists; with no plan folder the final line
     * returns false.
     */
    fun isDownloaded() : Boolean{
        val plansFolder = getDrDataDir(plansDirectoryName)
        val planFolderFile = File(plansFolder, plan.serverId)
        if (planFolderFile.exists()) {
            val planFile = File(planFolderFile, "${planFolderFile.name}.zip")
            return planFile.exists()
        }
        return planFolderFile.exists()
    }


    fun getPlanPreviewFile(): File{
        val previewName = "${plan.serverId}preview.jpg"
        return File(getPlanDataDir(plan.serverId), previewName)
    }

    fun getPlanPreviewPath(): String{
        val previewName = "${plan.serverId}preview.jpg"
        return "${getPlanDataDir(plan.serverId)}/${previewName}"
    }
    
}
