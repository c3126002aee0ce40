package com.allaNor.nfc

import android.content.Intent
import android.net.Uri
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import com.allaNor.NavigationActivity
import com.allaNor.media.MediaJobApp
import com.lorsarix.start.AppStartRunner
import com.lorsarix.ui.signIn.SignInActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(AppStartRunner::class)
@Config(sdk = [35], shadows = [ShadowTagConnect::class])
@LazyApplication(LazyApplication.LazyLoad.ON)
class NfcJobTest {

    @Test
    fun tagCarryingATicketLinkOpensTheTicket() {
        val app = MediaJobApp()
        val link = "https://www.nfc-links.example/nfc/ticket/${app.ticket}"

        // A tapped tag goes where the manifest sends it: sign-in, which starts the main screen.
        val tag = Intent(NfcAdapter.ACTION_NDEF_DISCOVERED, Uri.parse(link))
        assertEquals(SignInActivity::class.java.name, app.app.packageManager.queryIntentActivities(tag, 0).single().activityInfo.name)
        val signIn = Robolectric.buildActivity(SignInActivity::class.java, tag).create().get()
        val started = generateSequence { shadowOf(signIn).nextStartedActivity }.first { it.component?.className == NavigationActivity::class.java.name }
        val main = app.openTicket(started).get()
        assertEquals(app.ticket, app.details(main).requireArguments().getString("bundle_ticket_uuid_key"))
    }

    @Test
    fun tagTappedWhileTheMainScreenIsOpenOpensItsTicket() {
        val app = MediaJobApp()
        val main = app.openTicket(Intent(app.app, NavigationActivity::class.java)).get()
        val chip = FakeNdefTag().apply { stored = NdefMessage(NdefRecord.createUri("https://www.nfc-links.example/nfc/ticket/${app.ticket}")) }

        // the tag reaches the reader mode the main screen turned on
        shadowOf(NfcAdapter.getDefaultAdapter(main)).dispatchTagDiscovered(chip.tap())
        app.idle()
        assertEquals(app.ticket, app.details(main).requireArguments().getString("bundle_ticket_uuid_key"))
    }

    @Test
    fun linkingTheOpenTicketWritesItsLinkToTheTag() {
        val app = MediaJobApp()
        val main = app.openTicket().get()
        // Linking the open ticket: the writer waits for a tag and writes the ticket's link to it.
        main.startNFCWriter(app.ticket)
        app.idle()
        val chip = FakeNdefTag()
        // the tag reaches the reader mode the app turned on
        shadowOf(NfcAdapter.getDefaultAdapter(main)).dispatchTagDiscovered(chip.tap())
        app.idle()
        assertEquals("https://www.nfc-links.example/nfc/ticket/${app.ticket}", chip.stored!!.records[0].toUri().toString())
        assertEquals("com.lorsarix", String(chip.stored!!.records[1].payload))
    }
}
