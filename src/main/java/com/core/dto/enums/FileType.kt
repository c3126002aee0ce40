/*
 * Maps each kind of stored file to a subfolder under a base folder and builds, creates and deletes
 * paths there. The builders first make base/path with mkdirs and mark it writable, then return
 * that folder or add one mkdir-made level plus an optional name, which is returned but not
 * created. Some constants share a folder: VideoScreenshot uses videos, and the signature and audio
 * types use temp.
 */
package com.core.dto.enums

import android.app.Application
import android.content.Context
import androidx.annotation.Keep
import com.core.utils.extension.baseFolder
import java.io.File
import timber.log.Timber

@Keep
enum class FileType(val path: String) {
    TEMP("temp"),
    AUDIOS("audios"),
    PLANS("plans"),
    IMAGES("images"),
    VIDEOS("videos"),
    VideoScreenshot("videos"),
    ProjectImage("project_image"),
    ReportPhoto("reportPhoto"),
    SiteReport("site_report"),
    SiteReportTemplate("site_temp"),
    GEO("geo"),
    MLMODELS("mlmodels"),
    DOCUMENTS("documents"),
    BIMS("bims"),
    BIM_STOREYS("bim_storeys"),
    ScreenShots ("tickets"),
    ExportPdf ("pdf_exports"),

    /*********** Tmp Paths ***********/
    SignatureTemp("temp"),
    AudioTemp("temp"),
    AudioCrop("temp"),
    AudioReplace("temp"),
    AudioRepFinal("temp"),
    DMS_OFFLINE("dms_offline"),
    DMS_CACHED("dms_cached"),
    ;

    companion object;

    /**
     * Example: IMAGES.file("/base", "p1", "a.jpg") gives /base/images/p1/a.jpg; a single mkdir
     * suffices because the parent was just created.
     */
    fun file(basePath: String, directory: String, name: String = "") = run {
        val file = File("$basePath${File.separator}${path}")
        if (!file.exists()) file.mkdirs()
        if (!file.canWrite()) file.setWritable(true)
        val folder = File("$file${File.separator}${directory}")
        if (!folder.exists()) folder.mkdir()
        if (name.isNotEmpty()) File(folder, name) else folder
    }

    /**
     * Only builds a string, with a trailing separator, and creates no folder.
     */
    fun path(basePath: String) =
        "${basePath}${File.separator}${path}${File.separator}"

    /**
     * The application context must be an Application, or the cast throws ClassCastException.
     */
    fun typePath(context: Context) =  typePath((context.applicationContext as Application).baseFolder())
    fun typePath(basePath: String) = run {
        var file = File("$basePath${File.separator}${path}")
        if (!file.exists()) file.mkdirs()
        if (!file.canWrite()) file.setWritable(true)
        // Audio temp types resolve to a fixed file inside the temp folder
        file = when (this) {
            // Example: AudioTemp with base /base gives /base/temp/audio_temp.3gp.
            AudioTemp -> File("${file.absoluteFile}${File.separator}audio_temp.3gp")
            AudioCrop -> File("${file.absoluteFile}${File.separator}audio_cropped.3gp")
            AudioReplace -> File("${file.absoluteFile}${File.separator}audio_swap.3gp")
            AudioRepFinal -> File("${file.absoluteFile}${File.separator}audio_temp_swap.3gp")
            else -> file
        }
        file.absolutePath
    }

    fun file(context: Context, directoryName: String, name: String = "") = run {
        // The type folder already exists from typePath, so one mkdir adds this level.
        val folder = File("${typePath(context)}${File.separator}${directoryName}")
        if (!folder.exists()) folder.mkdir()
        if (name.isNotEmpty()) File(folder, name) else folder
    }

    fun getFile(basePath: String, directoryName: String, name: String = "") = run {
        val folder = File("${typePath(basePath)}${File.separator}${directoryName}")
        if (!folder.exists()) folder.mkdir()
        if (name.isNotEmpty()) File(folder, name) else folder
    }

    fun remove(path: String) {
        // File.delete removes only a file or empty directory and returns false on failure; the log
        // shows the type's folder name, not the given path.
        val isDeleted = File(path).delete()
        Timber.d("=============== request deleting ${this.path} and is deleted $isDeleted")
    }

}
