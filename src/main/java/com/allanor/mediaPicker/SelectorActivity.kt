/*
 * Runs the media selection screen, linking a SelectorViewModel with an external Camera. The view
 * model drives the flow through LiveData. A camera request configures and starts the Camera. A
 * native-camera file launches the system TakePicture contract through a FileProvider URI. The done
 * signal returns the picked items to the caller and closes the screen. Camera callbacks and the
 * TakePicture result go back into the view model, and touches outside a focused EditText dismiss
 * the keyboard.
 */
package com.allanor.mediaPicker

import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.allanor.camera.Camera
import com.allanor.camera.dto.CameraResult
import com.allanor.camera.handlers.CameraEventHandler
import com.allanor.camera.interfaces.CameraListener
import com.allanor.mediaPicker.core.EditorDataStoreRepo
import com.allanor.mediaPicker.core.isTablet
import com.allanor.mediaPicker.core.toMediaType
import com.allanor.mediaPicker.databinding.SelectorActivityBinding
import com.allanor.mediaPicker.ui.viewModel.SelectorViewModel
import com.allanor.mediaPicker.ui.viewModel.SelectorViewModelFactory
import com.allanor.mediaPicker.ui.viewModel.SelectorViewModelImpl
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as the Camera's listener, so captures and cancellations from the camera built below come
 * back through onMediaCaptured and onCameraCanceled.
 */
internal class SelectorActivity : AppCompatActivity(), CameraListener {

    private lateinit var viewBinding: SelectorActivityBinding

    /**
     * Stays null unless the Application implements CameraEventHandler, and is only assigned at the
     * end of onCreate.
     */
    private var eventHandler: CameraEventHandler? = null

    // take single picture without any fragment
    private val takeSinglePicture =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
            if (isSuccess) {
                // The picture is written to the URI passed at launch, so the view model is only
                // told to add it; a failed or cancelled capture changes nothing.
                viewModel.requestAddTakenPicture()
            }
        }

    private val viewModel: SelectorViewModel by viewModels<SelectorViewModelImpl> {
        SelectorViewModelFactory(application, EditorDataStoreRepo(this))
    }

    /**
     * The camera is built while the activity is constructed, when the intent may not be set yet,
     * so the shutter flag can fall back to false here; it is set again from the intent before
     * every start.
     */
    private var camera = Camera.builder(this)
        .setListener(this)
        .setShutterSound(getExtraShutterSound())
        .build()


    override fun onCreate(savedInstanceState: Bundle?) {
        // Orientation is only reassigned when it differs, and this happens before super.onCreate
        // so phones never lay out in another orientation.
        if (!isTablet() && requestedOrientation != SCREEN_ORIENTATION_PORTRAIT)
            requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)

        viewModel.observableDone().observe(this) {
            eventHandler?.submitEvent("upload_all_to_ticket")
            setResult(
                /** result code checked by the caller's handler **/
                135435,
                Intent().putParcelableArrayListExtra("media_extra_result_key", ArrayList(it))
            )
            finish()
        }

        viewModel.cameraRequest.observe(this) {
            // Null requests are ignored; otherwise every camera option is reset from the request
            // before start, so nothing carries over from an earlier request.
            it ?: return@observe
            camera.apply {
                setVideoEnabled(it.videoAllowed)
                setMultipleGalleryEnabled(it.isMultiGallery)
                setMultiplePickEnabled(it.isMultiPick)
                setCaptureLimit(it.limit)
                setShutterSound(getExtraShutterSound())
                setSaveInGallery(it.saveInGallery)
                setCurrentMediaType(it.previousType.toMediaType())
                start()
            }
        }

        viewModel.observableNativeCamera().observe(this) {
            it?.let {
                val fileUri = getCapturedUri(it)
                takeSinglePicture.launch(fileUri)
            }
        }
        viewBinding = SelectorActivityBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // Event reporting only happens when the Application implements the handler interface.
        if (this.application is CameraEventHandler)
            eventHandler = application as CameraEventHandler
    }


    /**
     * Provide uri for saving select image from native camera **/
    private fun getCapturedUri(file: File): Uri {
        return FileProvider.getUriForFile(
            this,
            this.applicationContext.packageName + ".provider", file
        )
    }

    /**
     * Hides the keyboard when the user touches outside the focused EditText
     *  **/
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {

        if (event.action == MotionEvent.ACTION_DOWN) {
            val v: View? = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                // Raw touch coordinates are tested against the field's visible rectangle: a tap at
                // (50, 900) outside a rectangle spanning y 100–250 clears focus.
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    lifecycleScope.launch {
                        // The 100 ms wait runs in lifecycleScope, so it is cancelled if the
                        // activity is destroyed first.
                        delay(100L)
                        v.clearFocus()
                        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                            v.windowToken, 0
                        )
                    }
                }
            }
        }

        // The event is always passed on, so the tap still reaches its target view.
        return super.dispatchTouchEvent(event)
    }


    override fun onMediaCaptured(result: CameraResult) {
        viewModel.requestAddUris(result)
    }

    override fun onCameraCanceled() {
        viewModel.requestCameraCanceled()
    }

    /** get extra for handling shutter sound **/
    private fun getExtraShutterSound(): Boolean = intent?.getBooleanExtra("enable_shutter_sound", false) ?: false

}
