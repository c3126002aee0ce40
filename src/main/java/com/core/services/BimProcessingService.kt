/*
 * Polls UseCaseBim on a service-owned IO coroutine scope: each start command reads the customer,
 * project and model ids from its intent, waits a second, then asks for the number of models still
 * processing every eight seconds until that number is zero. It then stops only its own start id.
 * Cancelling the scope in onDestroy ends any poll still running.
 */
package com.core.services

import android.content.Intent
import android.os.IBinder
import com.core.useCase.UseCaseBim
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Polls the server while the BIM models named in "bundle_bim_model_id" are processed, as
 * PlanProcessingService does for plans, and stops once none is left.
 */
@AndroidEntryPoint
class BimProcessingService : Hilt_BimProcessingService() {

    @Inject
    lateinit var useCaseBim: UseCaseBim

    /**
     * SupervisorJob keeps one failing poll from cancelling the polls of other start commands that
     * share this scope.
     */
    private val serviceScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // A missing extra becomes an empty string, and the use case is still called with it.
        val customerId = intent?.getStringExtra("customer_id_key") ?: ""
        val projectId = intent?.getStringExtra("project_id_key") ?: ""
        // With no model ids the loop never runs, so the service stops right after the one-second
        // wait.
        val modelIds = intent?.getStringArrayListExtra("bundle_bim_model_id") ?: arrayListOf()
        serviceScope.launch {
            delay(1000)
            while (modelIds.isNotEmpty()) {
                // A failed call is logged and counted as zero, so an error ends the poll instead
                // of retrying it.
                val remaining = useCaseBim.bimProcessing(customerId, projectId, modelIds)
                    .onFailure { Timber.d("BimProcessingService: $it") }
                    .getOrDefault(0)
                if (remaining == 0) break
                delay(8000)
            }
            // stopSelf(startId) does nothing if a newer start command has arrived, so a later poll
            // keeps the service alive.
            stopSelf(startId)
        }
        // START_NOT_STICKY: a poll lost when the process dies is not restarted.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        serviceScope.cancel()
    }
}
