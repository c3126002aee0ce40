/*
 * Brings one BIM file's stories, metadata and info downloads up to date, skipping each step whose
 * flag is already set. The entity is saved once at the end if any flag changed. A download or
 * refresh failure is rethrown by getOrThrow and caught into a failure result, so flags set earlier
 * in that call are not saved.
 */
package com.core.useCase.impl

import com.core.dto.tables.BimIFCFile
import com.core.utils.extension.isValidUrl
import timber.log.Timber

suspend fun UseCaseBimImpl.download(entity: BimIFCFile): Result<Boolean> = try {
    var updated = false
    if (!entity.isStoriesDownloaded) {
        val status = downloadStories(entity).getOrThrow()
        // A false status leaves the flag false and updated unchanged, so a later call tries the
        // stories again.
        val changed = entity.isStoriesDownloaded != status
        if (changed) entity.isStoriesDownloaded = status
        updated = changed
        Timber.d("::::: Downloading BIM Stories ${entity.ifcModel} $status ::: " + " hasChanged $changed")
    }
    if (!entity.isMetadataDownloaded) {
        if (!entity.mobileMetadataPath.isValidUrl()) {
            // Refresh replaces both paths, so the info step below may find a valid URL without
            // refreshing a second time.
            val path = refresh(entity).getOrThrow()
            entity.mobileMetadataPath = path.mobileMetadataPath
            entity.modelInfoPath = path.modelInfoPath
        }
        useCaseFile.download(
            entity.mobileMetadataPath,
            entity.folder(),
            entity.metadataFile()
        ).getOrThrow()
        entity.isMetadataDownloaded = true
        updated = true
        Timber.d("::::: Downloading BIM Meta ${entity.ifcModel} true  ::: " + " hasChanged true")
    }
    if (!entity.isInfoDownloaded) {
        if (!entity.modelInfoPath.isValidUrl()) {
            val path = refresh(entity).getOrThrow()
            entity.mobileMetadataPath = path.mobileMetadataPath
            entity.modelInfoPath = path.modelInfoPath
        }
        useCaseFile.download(entity.modelInfoPath, entity.folder(), entity.infoFile()).getOrThrow()
        entity.isInfoDownloaded = true
        updated = true
        Timber.d("::::: Downloading BIM Info ${entity.ifcModel} true  ::: " + " hasChanged true")
    }
    if (updated) daoBimIFCModel.updateFiles(listOf(entity))
    Result.success(true)
} catch (e: Exception) {
    Result.failure(e)
}
