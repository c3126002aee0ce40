package com.allaNor

import android.util.Log.VERBOSE
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

/**
 * WorkManager builds its configuration from this provider, so every worker is created through the
 * Hilt factory with logging at verbose level.
 */
@HiltAndroidApp
class HiltApplication : Hilt_HiltApplication(), Configuration.Provider {

    /**
     * Custom WorkFactory which will handle Hilt injection when creating the Worker instance.
     * See: [HiltWorkerFactory]
     */
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * WorkManager configuration that uses the custom WorkerFactory.
     */
    override val workManagerConfiguration: Configuration get() = Configuration.Builder()
        .setWorkerFactory(workerFactory)
        .setMinimumLoggingLevel(VERBOSE)
        .build()
}
