package com.allaNor.media

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import java.time.Duration
import com.allaNor.AppShell
import com.allaNor.NavigationActivity
import com.allaNor.ui.ticketDetails.CRACK
import com.allaNor.ui.ticketDetails.TicketDetailsFragment
import com.allaNor.ui.ticketDetails.fragments
import com.allaNor.ui.ticketDetails.openTicket
import com.allaNor.ui.ticketDetails.ticketsPage
import com.core.db.AllaNorDatabase
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

/** The app signed in against the server stand-in, on a device with a back camera; the demo ticket ("Crack in wall") comes by sync. */
class MediaJobApp {
    val shell = AppShell()
    val app = shell.app
    val server = shell.server
    val settings get() = app.settingManager
    val db: AllaNorDatabase get() = AllaNorDatabase.getInstance(app, false)
    val ticket = CRACK

    init {
        // the device's back camera, as the camera service lists it
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
    }

    /** The ticket's photos the server holds, once one has been uploaded. */
    fun uploadedImages() = shell.await("upload") { server.list("zb/projects/rp/project_images").takeIf { it.isNotEmpty() } }.map { it.getAsJsonObject("attributes") }

    fun idle(times: Int = 20) = repeat(times) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    /** Tickets page → the demo ticket's row: the main screen with the ticket's details. */
    fun openTicket(): NavigationActivity = shell.ticketsPage().also { it.openTicket("Crack in wall"); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

    fun details(activity: NavigationActivity): TicketDetailsFragment = activity.fragments().filterIsInstance<TicketDetailsFragment>().single()
}
