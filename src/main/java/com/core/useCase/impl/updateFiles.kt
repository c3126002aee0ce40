/*
 * Fills in mesh memory sizes for downloaded models and then saves the whole list through the model
 * DAO. A file is processed only when its info is downloaded and its size is still 0. Its info JSON
 * is read from the base path, folder and info file name, and both the combined and no-combination
 * figures are converted to MB. A file whose info fails to load is printed and skipped, and the
 * loop goes on.
 */
package com.core.useCase.impl

import com.core.dto.tables.BimIFCFile
import com.allaNor.tickets.dto.IfcInfo
import java.io.File
import timber.log.Timber

suspend fun updateFiles(impl: UseCaseBimImpl, files: List<BimIFCFile>) {

    files.forEach {
        try {
            Timber.d(":::::: BIMIFCBBB Model ${it.filename} info Downloaded ${it.isInfoDownloaded}:${it.isInfoDownloaded}")
            if (it.isInfoDownloaded && it.modelMemorySizeMB == 0L) {
                val path = "${impl.useCaseFile.getBasePath()}/" +
                        "${it.folder()}" +
                        "${it.infoFile()}"
                with(File(path).let { file ->
                    impl.jsonHelper.deserialize(
                        file,
                        IfcInfo::class.java
                    )
                }) {

                    Timber.d(":::::: BIMIFCBBB Model memory ${this.memoryData.meshMemory} ${this.unit}")
                    // Convert the reported mesh memory to MB according to its unit
                    it.modelMemorySizeMB = when (this.unit) {
                        "KB" -> this.memoryData.meshMemory.toLong() / 1024
                        "MB" -> this.memoryData.meshMemory.toLong()
                        "GB" -> this.memoryData.meshMemory.toLong() * 1024
                        else -> 0
                    }
                    // The same unit rule applies: 2048 KB gives 2, and 3 GB gives 3072. An unknown
                    // unit gives 0, so the file is tried again on the next call.
                    it.modelNoCombinationMemorySizeMB = when (this.unit) {
                        "KB" -> this.memoryDataNoCombination.meshMemory.toLong() / 1024
                        "MB" -> this.memoryDataNoCombination.meshMemory.toLong()
                        "GB" -> this.memoryDataNoCombination.meshMemory.toLong() * 1024
                        else -> 0
                    }
                    Timber.d(":::::: BIMIFCBBB Model actual memory ${it.modelMemorySizeMB} ${this.unit}")
                }
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()

        }
    }
    // Runs after the loop, so files that failed are saved too.
    impl.daoBimIFCModel.updateFiles(files)
}
