package com.allaNor.ui.ticketDetails

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.allaNor.NavigationActivity
import com.allaNor.tickets.SignedInProject
import com.core.base.BaseApp
import com.lorsarix.databinding.FragmentTicketDetailsBinding
import com.lorsarix.start.AppStartRunner
import com.lorsarix.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.annotation.experimental.LazyApplication

/** Job 10: a comment written in a ticket's details reaches the server. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class TicketCommentJobTest {
    @Test
    fun commentIsSentToTheServer() {
        val app = ApplicationProvider.getApplicationContext<BaseApp>()
        val server = StubServer.seedDemo(StubServer()).start()
        server.users.single().apiKey = "key-1"
        app.settingManager.baseUrl = server.url
        app.settingManager.apiKey = "key-1"
        SignedInProject.seed(app)
        // the device is online
        val network = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        activity.showTicketDetails("t0", false)
        settle()
        val details = activity.fragments().filterIsInstance<TicketDetailsFragment>().single()
        val sheet = DataBindingUtil.getBinding<FragmentTicketDetailsBinding>(details.requireView())!!.detailsBottomSheet
        sheet.commentEditText.setText("Checked on site")
        sheet.sendCommentButton.performClick()
        settle(); Thread.sleep(1000); settle()
        val stored = server.list("zb/projects/rp/tickets/t0/comment").map { it.getAsJsonObject("attributes").get("comment").asString }
        server.stop()
        assertEquals(listOf("Checked on site"), stored)
    }
}
