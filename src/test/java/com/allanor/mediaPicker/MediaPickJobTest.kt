package com.allanor.mediaPicker

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.databinding.DataBindingUtil
import androidx.exifinterface.media.ExifInterface
import com.allaNor.media.MediaJobApp
import com.allanor.camera.CameraActivity
import com.allanor.mediaPicker.databinding.FragmentCarouselBinding
import com.allanor.mediaPicker.ui.CarouselFragment
import com.lorsarix.databinding.FragmentTicketDetailsBinding
import com.lorsarix.start.AppStartRunner
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class MediaPickJobTest {

    @Test
    fun photoPickedInTheCameraBecomesTheTicketsAttachmentWithItsExifPosition() {
        val app = MediaJobApp()
        val main = app.openTicket()
        val details = app.details(main)

        // The ticket's camera button opens the media picker, which opens the camera.
        DataBindingUtil.getBinding<FragmentTicketDetailsBinding>(details.requireView())!!.fabImage.performClick()
        app.idle()
        val pickerStart = shadowOf(main).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(SelectorActivity::class.java, pickerStart.intent).setup().get()
        app.idle()
        val cameraStart = shadowOf(picker).nextStartedActivityForResult

        // In the camera, the gallery button opens the system's photo picker, which hands back a photo with its position in its EXIF.
        val photo = File(app.app.cacheDir, "site.jpg")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        ExifInterface(photo).apply { setLatLong(48.1372, 11.5756); saveAttributes() }
        shadowOf(app.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.ACCESS_MEDIA_LOCATION)
        // an activity's context shows on a display, as on a device (the camera screen asks for its display)
        System.setProperty("robolectric.createActivityContexts", "true")
        val camera = try { Robolectric.buildActivity(CameraActivity::class.java, cameraStart.intent).setup().get() } finally { System.clearProperty("robolectric.createActivityContexts") }
        app.idle()
        camera.viewBinding.galleryButton.performClick()
        shadowOf(camera).receiveResult(shadowOf(camera).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        shadowOf(picker).receiveResult(cameraStart.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        app.idle(60)

        // Apply in the picker: the picked files go back to the ticket.
        val carousel = picker.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<CarouselFragment>().single()
        DataBindingUtil.getBinding<FragmentCarouselBinding>(carousel.requireView())!!.applyBtn.performClick()
        app.idle()
        val result = shadowOf(picker)
        shadowOf(main).receiveResult(pickerStart.intent, result.resultCode, result.resultIntent)
        app.idle(60)

        // the server holds the ticket's photo with its position
        val image = app.uploadedImages().single()
        assertEquals(app.ticket, image.get("ticket-uuid").asString)
        assertEquals(48.1372, image.get("lat").asDouble, 1e-4)
        assertEquals(11.5756, image.get("lon").asDouble, 1e-4)
    }
}
