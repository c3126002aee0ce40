/*
 * Collects the on-disk image and audio files of the tickets returned for export and packs them
 * into one AES-encrypted zip in the app's external cache. exportAssets returns a
 * ProgressiveResponse at once. The work runs later through addExecutorThreads, so callers must
 * observe its LiveData instead of reading values from the return. The network state starts as
 * loading. It then becomes loaded with the zip posted to the file LiveData, or an error from
 * handleError when there are no tickets, no existing files, no writable cache, or a failed fetch
 * or zip.
 */
package com.core.utils.helper

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.core.base.BaseRepository
import com.core.dto.enums.NetworkState
import com.core.repository.local.LocalRepositoryTicket
import com.core.utils.exception.CustomerHasNoAssetToExport
import io.reactivex.Single
import java.io.File
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.AesKeyStrength
import net.lingala.zip4j.model.enums.CompressionLevel
import net.lingala.zip4j.model.enums.CompressionMethod
import net.lingala.zip4j.model.enums.EncryptionMethod
import timber.log.Timber

class FileExportHelperImpl(
    val application: Application,
    val localRepositoryTicket: LocalRepositoryTicket
) : FileExportHelper() {

    override fun exportAssets(): BaseRepository.ProgressiveResponse<File> {

        val tag = "exportAssets"

        val response = MutableLiveData<File>()
        val progressResponse = MutableLiveData<Int>()

        val networkState = MutableLiveData<NetworkState>()
        // Loading is the first state posted, and every branch below ends by posting either loaded
        // or an error.
        networkState.postValue(NetworkState.loading(tag))

        val fetchTicketExportAssets = localRepositoryTicket.fetchTicketExportAssets()

        fetchTicketExportAssets
            .addExecutorThreads({ tickets ->
                if (tickets.isEmpty()) {
                    networkState.postValue(
                        handleError(
                            tag,
                            CustomerHasNoAssetToExport()
                        )
                    )
                    // This returns from the lambda only. The empty case reports the same
                    // CustomerHasNoAssetToExport error as tickets whose assets yield no usable
                    // file.
                    return@addExecutorThreads
                }

                val files = ArrayList<File>()
                for (it in tickets) {
                    it.imageAssets.forEach {
                        // Assets with a null or empty localFile are skipped, and paths that no
                        // longer exist on disk are dropped, so only existing files reach the zip.
                        if (it.localFile.isNullOrEmpty().not()) {
                            val file = File(it.localFile!!)
                            if (file.exists()) {
                                files.add(file)
                            }
                        }
                    }
                    it.audioAssets.forEach {
                        if (it.localFile.isNullOrEmpty().not()) {
                            val file = File(it.localFile!!)
                            if (file.exists()) {
                                files.add(file)
                            }
                        }
                    }

                }
                val cacheRootPath = application.externalCacheDir
                // externalCacheDir can be null when external storage is unavailable. With the ?.
                // check, that case also falls to the else branch and its IllegalStateException.
                if (cacheRootPath?.canWrite() == true) {
                    if (files.isNotEmpty()) {
                        // The archive always uses the fixed name assets.zip in the cache root, so
                        // each export replaces the previous archive.
                        createZipFile(
                            File(cacheRootPath, "assets.zip"),
                            onProgress = { Timber.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> progress on export assets $it") },
                            files = files
                        )
                            .addExecutorThreads(
                                { success ->
                                    response.postValue(success)
                                    networkState.postValue(
                                        NetworkState.loaded(
                                            tag
                                        )
                                    )
                                },
                                { error ->
                                    networkState.postValue(
                                        handleError(
                                            tag,
                                            error
                                        )
                                    )
                                }
                            )
                    } else {
                        networkState.postValue(
                            handleError(
                                tag,
                                CustomerHasNoAssetToExport()
                            )
                        )
                    }
                } else {
                    networkState.postValue(
                        handleError(
                            tag,
                            IllegalStateException("External cache directory is not available for writing")
                        )
                    )
                }
            }, { error ->
                networkState.postValue(
                    handleError(
                        tag,
                        error
                    )
                )
            })

        // Values arrive asynchronously through the file and network-state LiveData after this
        // returns.
        return BaseRepository.ProgressiveResponse(response, progressResponse, networkState)
    }

    // Packs the given files into a password-protected, AES-256 encrypted zip archive.
    fun createZipFile(file: File, onProgress: (Int) -> Unit, files: ArrayList<File>): Single<File> {
        // Nothing runs until the Single is subscribed, which exportAssets does through
        // addExecutorThreads.
        return Single.fromCallable {
            onProgress(0)
            // An existing archive is removed first, because zip4j would otherwise add the entries
            // to the old archive.
            if (file.exists()) {
                file.delete()
            }
            val zipFile = ZipFile(file)

            val zipParameters = ZipParameters().apply {
                compressionMethod = CompressionMethod.DEFLATE
                compressionLevel = CompressionLevel.NORMAL
                isEncryptFiles = true
                encryptionMethod = EncryptionMethod.AES
                aesKeyStrength = AesKeyStrength.KEY_STRENGTH_256
            }
            // The password is set before addFiles, since zip4j needs it to encrypt entries as they
            // are written.
            zipFile.setPassword("ZIP_PASSWORD_PLACEHOLDER".toCharArray())
            zipFile.addFiles(files, zipParameters)
            // The success value is the archive File given to the ZipFile constructor.
            zipFile.file
        }
    }

}
