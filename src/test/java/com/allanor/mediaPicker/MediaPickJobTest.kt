package com.allanor.mediaPicker

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import androidx.exifinterface.media.ExifInterface
import com.allaNor.media.MediaJobApp
import com.allanor.camera.CameraActivity
import com.allanor.mediaPicker.databinding.FragmentCarouselBinding
import com.allanor.mediaPicker.ui.CarouselFragment
import com.allaNor.ui.ticketDetails.adapter.RvAdapterCell
import com.allaNor.ui.ticketDetails.touch
import com.allaNor.ui.ticketDetails.touchText
import com.allaNor.ui.ticketDetails.views
import com.core.dto.CellType
import com.lorsarix.databinding.FragmentTicketDetailsBinding
import com.lorsarix.databinding.LayoutItemCellMediaBinding
import org.robolectric.shadows.ShadowDialog
import com.lorsarix.start.AppStartRunner
import java.io.File
import org.junit.Assert.assertArrayEquals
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

    @Test
    fun videoFromTheGalleryWithoutARecordedDateBecomesTheTicketsVideo() {
        val app = MediaJobApp()
        val main = app.openTicket()
        val details = app.details(main)

        // The media cell's camera tile asks for the source; "Gallery videos" opens the system's picker for videos.
        val cells = views(details.requireView()).filterIsInstance<RecyclerView>().first { it.adapter is RvAdapterCell }
        val media = (cells.adapter as RvAdapterCell).currentList.indexOfFirst { it.type == CellType.MEDIA }
        cells.scrollToPosition(media)
        app.idle()
        val tiles = DataBindingUtil.getBinding<LayoutItemCellMediaBinding>(cells.findViewHolderForAdapterPosition(media)!!.itemView)!!.addCameraLayout
        touch(listOf(tiles.cameraLayoutEmpty, tiles.cameraLayout).first { it.isShown })
        touchText(ShadowDialog.getLatestDialog().window!!.decorView, main.getString(com.lorsarix.R.string.gallery_videos))
        app.idle()

        // The picker hands back a clip whose container holds no recording date, as a content URI (the app's file provider stands in
        // for the picker's); the media picker opens with it.
        val clip = File(app.app.cacheDir, "clip.mp4")
        val clipBytes = byteArrayOf(0, 0, 0, 0x18) + "ftypisom".toByteArray() + ByteArray(200)
        clip.writeBytes(clipBytes)
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(FileProvider.getUriForFile(app.app, "com.lorsarix.provider", clip)))
        app.idle()
        val pickerStart = shadowOf(main).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(SelectorActivity::class.java, pickerStart.intent).setup().get()
        app.idle(60)

        // Apply in the picker: the clip goes back to the ticket.
        val carousel = picker.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<CarouselFragment>().single()
        DataBindingUtil.getBinding<FragmentCarouselBinding>(carousel.requireView())!!.applyBtn.performClick()
        app.idle()
        val result = shadowOf(picker)
        shadowOf(main).receiveResult(pickerStart.intent, result.resultCode, result.resultIntent)
        app.idle(60)

        // the server holds the ticket's video: the clip
        val video = app.shell.await("video upload") { app.server.list("zb/projects/rp/project_videos").takeIf { it.isNotEmpty() } }.single().getAsJsonObject("attributes")
        val bytes = app.shell.await("video file") { app.server.files["zb/projects/rp/project_videos/${video.get("id").asString}/${video.get("file-name").asString}"] }
        assertArrayEquals(clipBytes, bytes)
    }
}
