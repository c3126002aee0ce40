package com.allaNor.media

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import com.allaNor.NavigationActivity
import com.allaNor.ui.ticketDetails.TicketDetailsFragment
import com.core.db.AllaNorDatabase
import com.core.dto.tables.Customer
import com.core.dto.tables.Project
import com.core.dto.tables.Tickets
import com.core.dto.tables.User
import com.lorsarix.stubserver.StubServer
import com.lorsarix.ui.SettingManager
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The app signed in against the server stand-in (its demo customer, project and ticket), the
 * ticket also in the app's database, as a sync leaves it.
 */
class MediaJobApp {
    val app: Application = ApplicationProvider.getApplicationContext()
    val server: StubServer = StubServer.seedDemo(StubServer()).start()
    val settings = app.javaClass.getMethod("getSettingManager").invoke(app) as SettingManager
    val db: AllaNorDatabase = AllaNorDatabase.getInstance(app, false)
    val ticket = "0b7e1c52-9d5e-4d3f-8a34-5f0c1e9a7a01"

    init {
        // the device has NFC and is online
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        // the device's back camera, as the camera service lists it
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
        server.users.first().apiKey = "key-1"
        settings.baseUrl = server.url
        settings.apiKey = "key-1"
        db.daoCustomer().insert(Customer(serverId = "1_zb", companyName = "Demo Construction"))
        db.daoUser().insertOrUpdate(User(serverId = server.users.first().id, customerId = "1_zb", login = "demo@example.test", currentUser = true))
        db.daoProject().insertOrUpdate(Project(serverId = "rp", name = "Riverside Block A", customerId = "1_zb"))
        runBlocking { db.daoTicket().insert(Tickets(uuid = ticket, serverId = "501", subject = "Crack in wall", customerId = "1_zb", projectId = "rp")) }
    }

    fun idle(times: Int = 20) = repeat(times) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    /** The main screen started as sign-in starts it for a ticket (push, link or tag). */
    fun openTicket(intent: Intent = Intent(app, NavigationActivity::class.java).putExtra("bundle_ticket_uuid_key", ticket)): ActivityController<NavigationActivity> =
        Robolectric.buildActivity(NavigationActivity::class.java, intent).setup().also { idle(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

    fun details(activity: NavigationActivity): TicketDetailsFragment =
        activity.supportFragmentManager.fragments.filterIsInstance<TicketDetailsFragment>().single()
}
