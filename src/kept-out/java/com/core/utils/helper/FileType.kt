/*
 * Maps each kind of stored file to a subfolder name and builds paths as
 * basePath/path/directory/name, creating folders on the way. Several entries share a folder: five
 * use "temp" and two use "videos", so their files end up together on disk.
 */
package com.core.utils.helper

import java.io.File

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
    ScreenShots("tickets"),
    ExportPdf("pdf_exports"),
    SignatureTemp("temp"),
    AudioTemp("temp"),
    AudioCrop("temp"),
    AudioReplace("temp"),
    AudioRepFinal("temp"),
    DMS_OFFLINE("dms_offline"),
    DMS_CACHED("dms_cached");

    companion object {}

    /**
     * Creates missing folders as a side effect: mkdirs makes the whole base chain, while mkdir
     * below makes only the one last level under it.
     */
    fun file(basePath: String, directory: String, name: String): File {
        val localFile = File("$basePath${File.separator}$path")
        if (!localFile.exists()) {
            localFile.mkdirs()
        }

        if (!localFile.canWrite()) {
            localFile.setWritable(true)
        }

        val fileDirectory = File(localFile.path + File.separator + directory)
        if (!fileDirectory.exists()) fileDirectory.mkdir()
        // an empty name returns the directory itself
        return if (name.isNotEmpty()) File(fileDirectory, name)
        else fileDirectory
    }

}
