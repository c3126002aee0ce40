/*
 * Each start command reads a ViewDocuments parcel from its intent. On the service's IO scope it
 * passes that document's customer id, project id and uuid to UseCaseDocuments.download and logs a
 * failure together with the name extra. The start id is stopped either way, and cancelling the
 * scope in onDestroy ends a download still in flight.
 */
package com.core.services

import android.content.Intent
import android.os.IBinder
import com.allaNor.ui.documents.useCases.UseCaseDocuments
import com.core.dto.dbViews.ViewDocuments
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Downloads the document handed in "DOWNLOAD_FILE_OBJECT" outside the screen's lifecycle.
 */
@AndroidEntryPoint
class DownloadAssetFileService : Hilt_DownloadAssetFileService() {

    @Inject
    lateinit var useCase: UseCaseDocuments

    private val serviceScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        @Suppress("DEPRECATION")
        val document = intent?.getParcelableExtra<ViewDocuments>("DOWNLOAD_FILE_OBJECT")
        serviceScope.launch {
            // A missing document skips the download but still stops this start id.
            if (document != null) {
                useCase.download(document.customer_id, document.project_id, document.uuid)
                    .onFailure { Timber.e(it, "download of ${intent?.getStringExtra("DOWNLOAD_ASSET_Name")} failed") }
            }
            // Stopping by start id keeps the service running while a newer start command's
            // download is pending.
            stopSelf(startId)
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        serviceScope.cancel()
    }
}
