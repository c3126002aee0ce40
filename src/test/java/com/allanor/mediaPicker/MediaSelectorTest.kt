/*
 * Runs the media picker's selector view model and its launcher under Robolectric. Each view model
 * gets a saved-state map holding the pick limit, and camera results go in through requestAddUris.
 * settle then pumps the main looper until operationInProgress drops, so the assertions read state
 * only after the background file copies have landed. The tests check four things: captures past
 * the limit are dropped and a max-selection error also refuses the camera; the EXIF capture time
 * and GPS position survive into the picker's copy; a camera cancel with nothing selected asks to
 * close without confirmation; and the builder's listener gets an empty list on cancel and the
 * returned list on a result.
 */
package com.allanor.mediaPicker

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.core.net.toFile
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.allanor.camera.dto.CameraMedia
import com.allanor.camera.dto.CameraResult
import com.allanor.camera.enums.MediaType
import com.allanor.camera.handlers.BitmapHelperImpl
import com.allanor.mediaPicker.core.EditorDataStoreRepo
import com.allanor.mediaPicker.core.utils.MaxSelectionReachedException
import com.allanor.mediaPicker.dto.CloseSelectorRequest
import com.allanor.mediaPicker.dto.Media
import com.allanor.mediaPicker.interfaces.MediaSelectorListener
import com.allanor.mediaPicker.ui.viewModel.SelectorViewModelImpl
import com.allanor.mediaPicker.useCase.UseCaseFileImpl
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A plain Application replaces the app's own, so only what each test builds is created.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MediaSelectorTest {

    private val application: Application = ApplicationProvider.getApplicationContext()

    /**
     * Each call builds a new view model with its own use case and data store repo, so tests share
     * no selection state.
     */
    private fun selector(limit: Int) = SelectorViewModelImpl(
        SavedStateHandle(mapOf("multi_pick_limit" to limit, "allow_capture_multiple" to true)),
        application,
        UseCaseFileImpl(application, BitmapHelperImpl(application)),
        editorDataStoreRepo = EditorDataStoreRepo(application)
    )

    /** A photo the in-app camera has just written, with its capture time and position. */
    private fun capturedPhoto(name: String): CameraMedia {
        val file = File(application.cacheDir, name)
        // A real JPEG has to exist before ExifInterface can write tags into it; the bitmap's size
        // and content play no part in the assertions.
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        ExifInterface(file).apply {
            setAttribute(ExifInterface.TAG_DATETIME_ORIGINAL, "2023:05:04 10:11:12")
            setLatLong(48.1372, 11.5756)
            // Without saveAttributes the tags would exist only in the ExifInterface object and
            // never reach the file.
            saveAttributes()
        }
        return CameraMedia(Uri.fromFile(file), Int.MAX_VALUE, isGalleryPick = false, copyToGallery = false, capturedAt = 1_700_000_000_000L)
    }

    /** Runs the selector's main-thread work while its file copies finish on the IO threads. */
    private fun settle(vm: SelectorViewModelImpl) {
        // Robolectric's main looper is paused, so posted main-thread work only runs when it is
        // idled by hand.
        val looper = shadowOf(Looper.getMainLooper())
        // At most 500 rounds; if the flag never drops, the loop ends without failing and the
        // assertions report the problem.
        for (i in 0 until 500) {
            looper.idleFor(50, TimeUnit.MILLISECONDS)
            if (!vm.state.value.operationInProgress) break
            // A real sleep gives the IO threads time to run, since idling the looper's clock does
            // not drive them.
            Thread.sleep(10)
        }
        // A final idle runs anything that the last state change posted.
        looper.idleFor(1, TimeUnit.SECONDS)
    }

    @Test
    fun capturesBeyondTheLimitAreDroppedAndTheCameraIsRefused() {
        val vm = selector(limit = 2)
        vm.requestAddUris(CameraResult(listOf(capturedPhoto("a.jpg"), capturedPhoto("b.jpg"), capturedPhoto("c.jpg")), MediaType.PHOTO))
        settle(vm)

        assertEquals(2, vm.state.value.list.size)
        // With two items kept, position 1 is the last one (zero-based).
        assertEquals(1, vm.state.value.selectedPosition)
        assertTrue(vm.error.value is MaxSelectionReachedException)

        // Both values are cleared so the asserts below see only what requestCamera sets.
        vm.error.value = null
        vm.cameraRequest.value = null
        vm.requestCamera()
        assertTrue(vm.error.value is MaxSelectionReachedException)
        // A refused camera leaves no camera request behind.
        assertNull(vm.cameraRequest.value)
    }

    @Test
    fun capturedPhotoKeepsItsCaptureTimeAndPositionInThePickersCopy() {
        val vm = selector(limit = 5)
        vm.requestAddUris(CameraResult(listOf(capturedPhoto("d.jpg")), MediaType.PHOTO))
        settle(vm)

        // Reads the file the picker copied, not the camera's original, so this proves the copy
        // kept the tags.
        val exif = ExifInterface(vm.state.value.list.single().originalUri.toFile())
        assertEquals("2023:05:04 10:11:12", exif.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL))
        // The tolerance is there because EXIF stores GPS as rational degrees, minutes and seconds,
        // so the round trip is not exact.
        assertEquals(48.1372, exif.latLong!![0], 1e-4)
        assertEquals(11.5756, exif.latLong!![1], 1e-4)
    }

    @Test
    fun cameraCancelledWithNothingSelectedClosesWithoutConfirmation() {
        val vm = selector(limit = 5)
        vm.requestCameraCanceled()
        // Compared by data-class equality with a request built here.
        assertEquals(CloseSelectorRequest(withConfirmation = false), vm.finishEvent.value)
    }

    @Test
    fun pickerClosedWithoutSelectionReturnsNothing() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).create()
        val activity = controller.get()
        val results = mutableListOf<List<Media>>()
        val builder = MediaSelector.builder(activity)
            .setMediaLimit(3)
            .setListener(object : MediaSelectorListener {
                override fun onMediaSelected(media: List<Media>) {
                    results += media
                }
            })
        // The activity is only started and resumed after the builder exists.
        controller.start().resume()

        builder.start()
        // Robolectric records the launch instead of running it; its intent is used to deliver
        // results by hand.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SelectorActivity::class.java.name, started.intent.component?.className)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        // A cancel with no data still calls the listener once, with an empty list.
        assertEquals(listOf(emptyList<Media>()), results)

        builder.start()
        val again = shadowOf(activity).nextStartedActivityForResult
        val picked = Media(Uri.parse("file:///picked.jpeg"))
        // The list travels parcelled under MEDIA_EXTRA_RESULT_KEY, with
        // MediaSelector.REQUEST_CODE_MEDIA_CAPTURE given as the result code.
        shadowOf(activity).receiveResult(
            again.intent, MediaSelector.REQUEST_CODE_MEDIA_CAPTURE,
            Intent().putParcelableArrayListExtra(MediaSelector.MEDIA_EXTRA_RESULT_KEY, arrayListOf(picked))
        )
        assertEquals(listOf(picked), results.last())
    }
}
