/*
 * Carries one run's captured file details (path, size, frame rate, duration, resolution, start
 * time) plus an export id that setExportId can overwrite later.
 */
package com.allaNor.siteView.dto

data class RunFileTransfer(
        val uuid:String = "",
        val url:String = "",
        val filePath:String = "",
        val fileSize:Long = 0L,
        val fps:Double = 0.0,
        val durationInMs:Long = 0L,
        val resolution:List<Double> = emptyList(),
        val startTime:Long = 0L,
        var exportId:Int? = -1,
        val steps: Int? = 0
){
    fun setExportId(id: Int){
        exportId = id
    }
}
