/*
 * Polls in the background until the plans named in the start intent have finished processing, then
 * stops the service. onStartCommand copies the customer id, project id and plan ids from the
 * intent into fields, then startTimerCheck launches a coroutine on an IO scope. That coroutine
 * calls checkProcessing after one second and then every eight seconds until it returns true. Each
 * start command launches another loop, and all loops read the same fields, so a later intent
 * replaces the plans that earlier loops check. onDestroy cancels the scope, which ends any running
 * loop.
 */
package com.core.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.core.useCase.UseCaseProcessingPlans
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class PlanProcessingService : Hilt_PlanProcessingService() {

    @Inject
    lateinit var useCaseProcessingPlans: UseCaseProcessingPlans

    /**
     * A SupervisorJob, so one failed child does not cancel the scope; the whole scope is cancelled
     * in onDestroy.
     */
    private val serviceJob: CompletableJob = SupervisorJob()
    private val serviceScope = CoroutineScope(Dispatchers.IO + serviceJob)

    private var customerId: String = ""
    private var projectId: String = ""
    /**
     * Replaced as a whole on every start command and read by checkProcessing on each poll.
     */
    private var planIds = arrayListOf<String>()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        customerId = intent?.getStringExtra("customer_id_key") ?: ""
        projectId = intent?.getStringExtra("project_id_key") ?: ""
        planIds = intent?.getStringArrayListExtra("plan_id_key") ?: arrayListOf()
        Timber.d(">>>>>>>>>>>>>>>>> PlanProcessingService onStartCommand $customerId $projectId $planIds")
        startTimerCheck()
        // If the system recreates the service with a null intent, the fields become empty, so the
        // first check returns true and the service stops.
        return START_STICKY
    }

    /**
     * Returns true when polling should end: no plans, no plans left, or a failure. For example, a
     * remaining count of 2 gives false and polling continues, while 0 gives true.
     */
    suspend fun checkProcessing(): Boolean {
        Timber.d("PlanProcessingService checkProcessing: customerId=$customerId, projectId=$projectId, planIds.size=${planIds.size}")
        if (planIds.isEmpty()) {
            Timber.d("PlanProcessingService: planIds empty. Cancelling further processing.")
            return true
        }
        try {
            val numberOfRemainingProcessesPlans = useCaseProcessingPlans.invoke(
                customerId, projectId, planIds
            ).getOrThrow()
            Timber.d("PlanProcessingService: Processing finished.${numberOfRemainingProcessesPlans == 0}")
            return numberOfRemainingProcessesPlans == 0
        } catch (e: Exception) {
            Timber.d("PlanProcessingService encountered an error: $e")
            // An error also ends the polling
            return true
        }
    }

    fun startTimerCheck() {
        serviceScope.launch {
            delay(1000)
            // Checks cancellation after each wait, so a cancelled scope stops the service instead
            // of polling again.
            if (!isActive) {
                stopSelf()
                return@launch
            }
            var hasProcessingFinished = checkProcessing()
            while (!hasProcessingFinished) {
                delay(8000)
                if (!isActive) {
                    stopSelf()
                    return@launch
                }
                hasProcessingFinished = checkProcessing()
            }
            // Reached only once checkProcessing returns true.
            stopSelf()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        serviceScope.cancel()
    }

}
