/*
 * Manages local copies of DMS document versions: downloading them into cache or offline storage,
 * exporting them to the public Downloads folder, deleting them, and resolving a customer's project
 * before approval. The suspend entry points switch to the IO dispatcher from BaseObserver, and the
 * download ones delegate to downloadFile. downloadFile saves the version through DaoDMSVersion
 * first, then picks a branch from the FileAction and from which of cachePath and offlinePath are
 * already set. Paths it writes back are saved again with privateUpdateDMSFile, so later calls
 * reuse them instead of downloading again. canApproveDocuments returns a loading BaseResult at
 * once and fills it later from ioExecutorAsync.
 */
package com.core.useCase.impl

import android.app.Application
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.core.api.APIProjects
import com.core.base.BaseObserver
import com.core.base.BaseResult
import com.core.db.DaoCustomer
import com.core.db.DaoDMSVersion
import com.core.db.DaoProject
import com.core.dto.enums.FileType
import com.core.dto.tables.DMSVersion
import com.core.dto.tables.DMSVersionResult
import com.core.dto.tables.FileAction
import com.core.dto.tables.Project
import com.core.useCase.UseCaseCustomer
import com.core.useCase.UseCaseDMS
import com.core.useCase.UseCaseFile
import com.core.utils.exception.UnExpectedTypeException
import com.core.utils.extension.baseFolder
import com.core.utils.extension.generateNewFileInDirectory
import com.core.utils.extension.getSaveFileName
import com.core.utils.extension.ioExecutorAsync
import com.core.utils.extension.splitFileName
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import timber.log.Timber
import kotlinx.coroutines.withContext

/**
 * The application is used for the cache directory, baseFolder() and the content resolver, so file
 * locations depend on it.
 */
class UseCaseDMSImpl(private val apiProject: APIProjects,
                     private val daoDMSFile: DaoDMSVersion,
                     private val daoCustomer: DaoCustomer,
                     private val daoProject: DaoProject,
                     private val application: Application,
                     private val useCaseFile: UseCaseFile,
                     private val useCaseCustomer: UseCaseCustomer) : UseCaseDMS {

    override suspend fun makeOfflineAvailable(version: DMSVersion): BaseResult<DMSVersion> = withContext(BaseObserver.coroutineIO()) {
        return@withContext downloadFile(version, FileAction.OFFLINE_AVAILABLE)
    }

    /**
     * Versions are downloaded one after another. An entry whose download fails is left out,
     * because downloadFile catches its own errors and returns a failed result, so the list can be
     * shorter than the input. A null dmsVersion throws at the !! and sends the whole batch to the
     * catch, which drops files already collected.
     */
    override suspend fun makeOfflineAvailable(dmsFilesListResult: List<DMSVersionResult>): BaseResult<List<DMSVersion>> = withContext(BaseObserver.coroutineIO()) {
        val result = BaseResult.loading<List<DMSVersion>>()
        try {
            val listFiles = ArrayList<DMSVersion>()
            dmsFilesListResult.forEach {
                val version = it.dmsVersion!!
                val dms = downloadFile(version, FileAction.OFFLINE_AVAILABLE)
                if (dms.isSuccess)
                    listFiles.add(dms.getOrThrow())
            }
            result.set(listFiles)
            return@withContext result
        } catch (e: Exception) {
            Timber.e(e)
            result.createFailure(e)
            return@withContext result
        }
    }

    /**
     * Copies bytes only; the DMSVersion and its stored paths are not changed. IOException and the
     * NullPointerExceptions from the !! calls reach the caller, and inside downloadFile they
     * become a failed result.
     */
    @Throws(IOException::class)
    fun copyFileToDownloadDirectory(file: File, fileName: String, mimeType: String) {
        // Android 10+ writes through MediaStore, older versions write into the public Downloads folder directly
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val resolver = application.contentResolver
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            }

            // insert creates a new Downloads entry named fileName and returns its content URI; a
            // null return fails here through !!.
            val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)!!
            resolver.openOutputStream(uri)!!.use {
                FileInputStream(file).use { buff ->
                    buff.copyTo(it, 1024)
                    it.flush()
                }
            }

        } else {
            val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            // Name and extension are passed separately so generateNewFileInDirectory can build the
            // target File inside Downloads.
            val (name, extension) = splitFileName(fileName)
            val newFile = directory.generateNewFileInDirectory(name, extension)
            val uri = Uri.parse("file://${newFile.absolutePath}")
            val resolver = application.contentResolver

            resolver.openOutputStream(uri)!!.use {
                FileInputStream(file).use { buff ->
                    buff.copyTo(it, 1024)
                    it.flush()
                }
            }
        }
    }

    /**
     * Returns a failed BaseResult instead of throwing, since the catch at the end turns any
     * exception into a failure. JUST_DOWNLOAD always ends by copying into Downloads. Non-caching
     * actions make sure offlinePath is set, and caching actions make sure cachePath points at a
     * readable file. Example: JUST_DOWNLOAD with both paths empty downloads into the cache folder,
     * saves cachePath, then exports that file.
     */
    suspend fun downloadFile(dmsFile: DMSVersion, action: FileAction): BaseResult<DMSVersion> {
        Timber.e(":::::: I'm working in thread WC ${Thread.currentThread().name}")
        val result = BaseResult.loading<DMSVersion>()
        try {
            // Saving before any branch means the row exists for the later privateUpdateDMSFile
            // calls. The returned id is copied only when localId is 0, so an already saved version
            // keeps its id.
            val newId = daoDMSFile.insertOrUpdateDMSFile(dmsFile)

            if (dmsFile.localId == 0L)
                dmsFile.localId = newId

            // Example: uuidVersion "abc", customerId 7 and projectId 12 give a file "abc_" plus
            // the getSaveFileName result, inside folder "7_12". The uuid prefix keeps versions of
            // one document apart.
            val fileName = "${dmsFile.uuidVersion}_${getSaveFileName(dmsFile.name)}"
            val folder = "${dmsFile.customerId}_${dmsFile.projectId}"

            // Source preference is the cached file, then a fresh download into the cache when no
            // offline copy exists, then the offline copy.
            if (action == FileAction.JUST_DOWNLOAD) {
                if (dmsFile.cachePath.isNotEmpty()) {
                    copyFileToDownloadDirectory(File(dmsFile.cachePath), dmsFile.giveNameWithEnding(), dmsFile.mimeType)
                    result.set(dmsFile)
                    return result
                } else if (dmsFile.offlinePath.isEmpty()) {
                    val file = FileType.DMS_CACHED.file(application.cacheDir.absolutePath, folder, fileName)
                    val cachePath = useCaseFile.directDownload(dmsFile.url, file.path, false, dmsFile.uuidVersion).getOrThrow()
                    dmsFile.cachePath = cachePath.path
                    daoDMSFile.privateUpdateDMSFile(dmsFile)
                    copyFileToDownloadDirectory(File(dmsFile.cachePath), dmsFile.giveNameWithEnding(), dmsFile.mimeType)
                    result.set(dmsFile)
                    return result
                } else {
                    copyFileToDownloadDirectory(File(dmsFile.offlinePath), dmsFile.giveNameWithEnding(), dmsFile.mimeType)
                    result.set(dmsFile)
                    return result
                }
            }
            // Non-caching actions need a copy under baseFolder(). An existing offlinePath is
            // returned as it is.
            if (action.isCaching.not()) {
                if (dmsFile.offlinePath.isNotEmpty()) {
                    Timber.e(":::: MAKE AVAILABLE OFFLINE - CachePath exists")
                    result.set(dmsFile)
                    return result
                } else if (dmsFile.cachePath.isNotEmpty()) {
                    Timber.e(":::: MAKE AVAILABLE OFFLINE - CachePath exists")
                    val offlineFile = FileType.DMS_OFFLINE.file(application.baseFolder(), folder, fileName)
                    useCaseFile.copyFile(File(dmsFile.cachePath), offlineFile)
                    dmsFile.offlinePath = offlineFile.path
                    daoDMSFile.privateUpdateDMSFile(dmsFile)
                    result.set(dmsFile)
                    return result
                } else {
                    Timber.e(":::: MAKE AVAILABLE OFFLINE - Caching new file")
                    val file = FileType.DMS_OFFLINE.file(application.baseFolder(), folder, fileName)
                    Timber.e("::: BEFORE DOWNLOAD:: ${file.path} ${file.absolutePath} ${file.parent} $fileName")
                    // The returned path is stored in offlinePath despite the local name.
                    val cachePath = useCaseFile.directDownload(dmsFile.url, file.path, false, dmsFile.uuidVersion).getOrThrow()
                    dmsFile.offlinePath = cachePath.path
                    daoDMSFile.privateUpdateDMSFile(dmsFile)
                    result.set(dmsFile)
                    Timber.e(":::: I SET IT: ${dmsFile.offlinePath} ${dmsFile.cachePath}")
                    return result
                }
            } else {
                // Unlike the other branches, a cached path is reused only if the file still exists
                // on disk, so a cache cleared by the system leads to a new download or to the
                // offline copy.
                if (dmsFile.cachePath.isNotEmpty() && File(dmsFile.cachePath).exists()) {
                    Timber.e(":::: MAKE AVAILABLE OFFLINE - CachePath exists")
                    result.set(dmsFile)
                    return result
                } else if (dmsFile.offlinePath.isEmpty()) {
                    Timber.e(":::: MAKE AVAILABLE OFFLINE - Caching new file")
                    val file = FileType.DMS_CACHED.file(application.cacheDir.absolutePath, folder, fileName)
                    Timber.e("::: BEFORE DOWNLOAD:: ${file.path} ${file.absolutePath} ${file.parent} $fileName ${dmsFile.url}")
                    val cachePath = useCaseFile.directDownload(dmsFile.url, file.path, false, dmsFile.uuidVersion).getOrThrow()
                    dmsFile.cachePath = cachePath.path
                    daoDMSFile.privateUpdateDMSFile(dmsFile)
                    result.set(dmsFile)
                    Timber.e(":::: I SET IT: ${dmsFile.offlinePath} ${dmsFile.cachePath}")
                    return result
                } else {
                    Timber.e(":::: MAKE AVAILABLE OFFLINE - OfflinePath exists")
                    // Points cachePath at the offline file in memory only. No DAO update follows,
                    // so the database keeps the old cachePath.
                    dmsFile.cachePath = dmsFile.offlinePath
                    result.set(dmsFile)
                    return result
                }
            }

        } catch (e: Exception) {
            Timber.e(e)
            result.createFailure(e)
            return result
        }
    }

    /**
     * Share and preview run the same download logic and differ only in the FileAction passed.
     */
    override suspend fun shareFile(version: DMSVersion): BaseResult<DMSVersion> = withContext(BaseObserver.coroutineIO()) {
        return@withContext downloadFile(version, FileAction.SHARE)
    }

    override suspend fun previewFile(version: DMSVersion): BaseResult<DMSVersion> = withContext(BaseObserver.coroutineIO()) {
        return@withContext downloadFile(version, FileAction.PREVIEW)
    }

    /**
     * File.delete reports a missing file by returning false, which is ignored here, so the
     * database row is removed and true is returned even if no file was found.
     */
    override suspend fun deleteOfflineFile(version: DMSVersion): Result<Boolean> = withContext(BaseObserver.coroutineIO()) {
        try {
            if (version.offlinePath.isNotEmpty())
                File(version.offlinePath).delete()
            if (version.cachePath.isNotEmpty())
                File(version.cachePath).delete()
            daoDMSFile.deleteDMSFile(version)
            return@withContext Result.success(true)
        } catch (e: Exception) {
            Timber.e(e)
            return@withContext Result.failure(e)
        }
    }

    /**
     * Only successful results that carry a version are processed. A failing item is logged and
     * skipped, so one bad file does not stop the rest. The call fails only when nothing was
     * deleted, which includes an empty input list.
     */
    override suspend fun deleteOfflineFile(fileList: List<DMSVersionResult>): Result<List<DMSVersion>> = withContext(BaseObserver.coroutineIO()) {
        val deletedFiles = ArrayList<DMSVersion>()
        fileList
            .filter { result -> result.isSuccess && result.dmsVersion != null }
            .forEach {
                val version = it.dmsVersion!!
                try {
                    if (version.offlinePath.isNotEmpty())
                        File(version.offlinePath).delete()
                    if (version.cachePath.isNotEmpty())
                        File(version.cachePath).delete()
                    daoDMSFile.deleteDMSFile(version)
                    deletedFiles.add(version)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        if (deletedFiles.isNotEmpty())
            return@withContext Result.success(deletedFiles)
        else
            return@withContext Result.failure(RuntimeException("Failed to delete offline files"))
    }

    /**
     * JUST_DOWNLOAD also exports the file into Downloads. A failed download gives a result holding
     * false, not a failure, because downloadFile does not throw.
     */
    override suspend fun silentDownload(version: DMSVersion): BaseResult<Boolean> = withContext(BaseObserver.coroutineIO()) {
        val result = BaseResult.loading<Boolean>()
        try {
            val downloadedVersion = downloadFile(version, FileAction.JUST_DOWNLOAD)
            result.set(downloadedVersion.isSuccess)
            return@withContext result
        } catch (e: Exception) {
            result.createFailure(e)
            return@withContext result
        }
    }

    /**
     * Returns before the work runs, so the caller must observe the BaseResult to see the outcome.
     * The value is true whenever both the customer and the project can be resolved.
     */
    override fun canApproveDocuments(customerId: String,
                                     host: String,
                                     projectId: String): BaseResult<Boolean> {
        val result = BaseResult.loading<Boolean>()
        ioExecutorAsync {
            try {
                val customer = daoCustomer.fetchWithHost(customerId, host)
                if (customer == null) {
                    result.createFailure(NullPointerException("customer cannot be found $customerId $host"))
                    return@ioExecutorAsync
                }
                // The project is read from the local database first. Only when it is missing is it
                // fetched from the API, stamped with the customer's serverId, stored and read
                // again, so the relation query sees it.
                var pair = daoProject.fetchProjectWithRelationCustomerDirect(customer.serverId, projectId)
                if (pair == null) {
                    val response = apiProject.project(customer.serverId, projectId)
                    val project = response.data
                    // response.data is not typed as Project, so any other payload fails the result
                    // through UnExpectedTypeException.
                    if (project !is Project) {
                        throw UnExpectedTypeException(response.data, Project())
                    }
                    project.customerId = customer.serverId
                    daoProject.insertOrUpdate(project)
                    pair = daoProject.fetchProjectWithRelationCustomerDirect(customer.serverId, projectId)
                }
                // Still null after the API round trip means the stored project does not match this
                // customer and projectId.
                if (pair == null) {
                    result.createFailure(NullPointerException("Project cannot be found $customerId $host $projectId"))
                    return@ioExecutorAsync
                }
                // Customer settings are stored before success is reported, so observers of a true
                // result can rely on them.
                useCaseCustomer.setCustomerSettingInfo(customer.serverId, customer.trial, customer.platform_id)
                result.set(true)
            } catch (e: Exception) {
                result.createFailure(e)
            }
        }
        return result
    }
}
