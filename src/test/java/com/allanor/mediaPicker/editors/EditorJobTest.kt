/*
 * Holds pickerWithPhoto, the shared setup for the editor tests, plus a test that a server-side
 * switch hides the editor. pickerWithPhoto clicks the ticket's camera button and builds the picker
 * from the intent that click started. It then returns a 64 by 48 photo in PICKED colour as the
 * camera's result and finds the carousel fragment. The test turns the user's photoEditor flag off
 * on app.server and delivers a "user_updated" push straight to PushMessageService. It waits until
 * the stored message is synced, then checks that the edit button starts nothing and that applying
 * uploads the unedited photo to the ticket.
 */
package com.allanor.mediaPicker.editors

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import java.time.Duration
import android.view.View
import androidx.databinding.DataBindingUtil
import com.allaNor.NavigationActivity
import com.allaNor.media.MediaJobApp
import com.allanor.camera.Camera
import com.allanor.camera.dto.CameraMedia
import com.allanor.camera.dto.CameraResult
import com.allanor.camera.enums.MediaType
import com.allanor.mediaPicker.SelectorActivity
import com.allanor.mediaPicker.databinding.FragmentCarouselBinding
import com.allanor.mediaPicker.ui.CarouselFragment
import com.core.services.push.PushMessageService
import com.core.worker.syncDb.dto.SyncState
import com.google.firebase.messaging.RemoteMessage
import com.lorsarix.databinding.FragmentTicketDetailsBinding
import com.lorsarix.start.AppStartRunner
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The colour of the photo the camera hands back. */
internal val PICKED = android.graphics.Color.rgb(20, 60, 140)

/** The ticket's camera button (on [main], the demo ticket opened), the picker, and a photo the camera hands back to it. */
internal fun pickerWithPhoto(app: MediaJobApp, main: NavigationActivity = app.openTicket()): Triple<SelectorActivity, FragmentCarouselBinding, NavigationActivity> {
    // The camera button is reached through the ticket details' data binding; !! fails if the view
    // is not data-bound.
    DataBindingUtil.getBinding<FragmentTicketDetailsBinding>(app.details(main).requireView())!!.fabImage.performClick()
    app.idle()
    // Robolectric records the start instead of launching, so the picker is built from the recorded
    // intent.
    val picker = Robolectric.buildActivity(SelectorActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()
    app.idle()
    val photo = File(app.app.cacheDir, "site.jpg")
    photo.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(PICKED) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    val captured = CameraResult(listOf(CameraMedia(Uri.fromFile(photo), 0, isGalleryPick = false, copyToGallery = false)), MediaType.PHOTO)
    // The picker's own pending camera launch receives the CameraResult under Camera.DATA_LIST, as
    // if the camera activity had returned it.
    shadowOf(picker).receiveResult(shadowOf(picker).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra(Camera.DATA_LIST, captured))
    app.idle(60)
    // One more second of main-looper time runs anything the picker posted after the app went idle.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    // The carousel sits one level down, among the child fragments of the picker's top-level
    // fragments; single() fails on none or several.
    val carousel = picker.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<CarouselFragment>().single()
    return Triple(picker, DataBindingUtil.getBinding(carousel.requireView())!!, main)
}

@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class EditorJobTest {

    @Test
    fun whenTheServerTurnsThePhotoEditorOffTheEditorIsSkippedAndThePhotoGoesToTheTicket() {
        val app = MediaJobApp()
        val main = app.openTicket()
        // the server turns the photo editor off for the user and says so in a push ("user updated")
        val user = app.server.users.single().apply { photoEditor = false }
        // A real service instance receives the message directly, without going through Firebase
        // delivery.
        Robolectric.buildService(PushMessageService::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("from", "/topics/7_3"); putString("google.message_id", "m1")
            mapOf("type" to "user_updated", "customer_id" to "zb", "project_id" to "rp", "edited_user_id" to user.id, "device_id" to "other-device").forEach { (k, v) -> putString(k, v) }
        }))
        // takeIf turns false into null, which is what await is given until the remote_message row
        // reads SYNCED.
        app.shell.await("push handled") { app.db.query("select sync_state from remote_message", null).use { it.moveToFirst() && it.getInt(0) == SyncState.SYNCED.ordinal }.takeIf { it } }
        val (picker, carousel) = pickerWithPhoto(app, main)

        // With the editor off, the edit area is hidden.
        assertEquals(View.INVISIBLE, carousel.editorContainer.visibility)
        carousel.editBtn.performClick()
        app.idle()
        // No activity is recorded, so the edit click launched nothing.
        assertNull(shadowOf(picker).nextStartedActivityForResult)

        // Apply: the unedited photo becomes the ticket's image.
        carousel.applyBtn.performClick()
        app.idle()
        shadowOf(main).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        app.idle(60)
        // Exactly one upload, and it belongs to the opened ticket.
        assertEquals(listOf(app.ticket), app.uploadedImages().map { it.get("ticket-uuid").asString })
    }
}
