package com.core.services

import android.content.Intent
import android.os.IBinder
import com.core.dto.tables.ExportPdf
import com.core.useCase.UseCaseExportPdf
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Waits for a PDF export ("bundle_pdf_export_key") to be finished on the server; the use case
 * polls and fetches the file, and the service stops when the result arrives.
 */
@AndroidEntryPoint
class PdfDownloadCheckerService : Hilt_PdfDownloadCheckerService() {

    @Inject
    lateinit var useCaseExportPdf: UseCaseExportPdf

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        @Suppress("DEPRECATION")
        val exportPdf = intent?.getParcelableExtra<ExportPdf>("bundle_pdf_export_key")
        if (exportPdf == null) {
            stopSelf(startId)
            return START_NOT_STICKY
        }
        useCaseExportPdf.exportPdfLoopHandler(exportPdf)
            .onSuccess { stopSelf(startId) }
            .onFailure {
                Timber.e(it)
                stopSelf(startId)
            }
        return START_NOT_STICKY
    }
}
