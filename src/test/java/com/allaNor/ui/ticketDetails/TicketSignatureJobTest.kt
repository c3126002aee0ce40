package com.allaNor.ui.ticketDetails

import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.allaNor.NavigationActivity
import com.allaNor.tickets.SignedInProject
import com.allaNor.ui.ticketDetails.dialogs.signature.SignatureDialogFragment
import com.allaNor.ui.ticketDetails.dialogs.signature.dto.NavigationSignature
import com.allaNor.ui.ticketDetails.dto.NavigationTicketDetails
import com.core.base.BaseApp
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

/** Job 12: a ticket signed in its signature dialog: the drawing reaches the server and the signature is kept in Room under the server's id. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class TicketSignatureJobTest {
    @Test
    fun signatureIsSentToTheServer() {
        val app = ApplicationProvider.getApplicationContext<BaseApp>()
        val server = StubServer.seedDemo(StubServer()).start()
        server.users.single().apiKey = "key-1"
        app.settingManager.baseUrl = server.url
        app.settingManager.apiKey = "key-1"
        val db = SignedInProject.seed(app)
        val network = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        activity.showTicketDetails("t0", false)
        settle()
        val details = activity.fragments().filterIsInstance<TicketDetailsFragment>().single()
        // the details' signature navigation opens the dialog; its sign button hands the drawing to the view model
        SignatureDialogFragment.show(NavigationTicketDetails.Signature("1_zb", "rp", "t0"), details.parentFragmentManager)
        settle()
        val dialog = activity.fragments().filterIsInstance<SignatureDialogFragment>().single()
        dialog.viewModel.navigation(NavigationSignature.Save(Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888)))
        settle(); Thread.sleep(1000); settle()
        val stored = server.list("zb/projects/rp/signatures").map { it.getAsJsonObject("attributes") }
        server.stop()
        assertEquals(listOf("t0"), stored.map { it.get("ticket-uuid").asString })
        assertEquals(stored.single().get("id").asString, db.daoSignature().fetch(stored.single().get("uuid").asString)?.serverId)
    }
}
