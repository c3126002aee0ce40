package com.allanor.qrscanner.code

import android.app.Application
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import timber.log.Timber

/** View model for interacting with CameraX */
class CameraXViewModel(application: Application) : AndroidViewModel(application) {
    // LiveData holding the ProcessCameraProvider
    private val cameraProviderLiveData = MutableLiveData<ProcessCameraProvider>()

    // Public LiveData for processCameraProvider, initialized lazily
    val processCameraProvider: LiveData<ProcessCameraProvider>
            by lazy {
                // Get the ProcessCameraProvider instance
                val cameraProviderFuture = ProcessCameraProvider.getInstance(application)
                // The listener runs on the main executor of the application context, so the
                // provider is delivered on the main thread even if the owning screen is gone.
                val context = getApplication<Application>()

                // Add listener to update LiveData when camera provider is available
                cameraProviderFuture.addListener({
                    // Future.get() rethrows a failed provider lookup here; the error is logged and
                    // the LiveData simply never gets a value.
                    try {
                        // Post the value of processCameraProvider to LiveData
                        cameraProviderLiveData.postValue(cameraProviderFuture.get())
                    } catch (e: Exception) {
                        Timber.e(e, "Unhandled exception")
                    }
                }, ContextCompat.getMainExecutor(context))

                // The lazy block runs once per view model, so the provider future is requested a
                // single time and later observers share the same LiveData.
                return@lazy cameraProviderLiveData
            }
}
