package com.allaNor.nfc

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import com.allaNor.AppShell
import com.allaNor.NavigationActivity
import com.allaNor.setting.openSettings
import com.allaNor.setting.settingRow
import com.allaNor.ui.ticketDetails.CRACK
import com.allaNor.ui.ticketDetails.TicketDetailsFragment
import com.allaNor.ui.ticketDetails.fragments
import com.allaNor.ui.ticketDetails.openTicket
import com.allaNor.ui.ticketDetails.settle
import com.allaNor.ui.ticketDetails.tapCell
import com.allaNor.ui.ticketDetails.ticketsPage
import com.core.dto.CellType
import com.lorsarix.R
import com.lorsarix.start.AppStartRunner
import com.lorsarix.ui.signIn.SignInActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** A tag carrying a ticket's link opens the ticket; the ticket's NFC cell writes its link to a tag. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35], shadows = [ShadowTagConnect::class])
@LazyApplication(LazyApplication.LazyLoad.ON)
class NfcJobTest {
    private val shell = AppShell().also { shadowOf(it.app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true) }
    private val link = "https://www.nfc-links.example/nfc/ticket/$CRACK"

    @After fun stop() = shell.server.stop()

    private fun NavigationActivity.details() = fragments().filterIsInstance<TicketDetailsFragment>().single()

    @Test
    fun tagCarryingATicketLinkOpensTheTicket() {
        shell.signIn().awaitSync()
        // A tapped tag goes where the manifest sends it: sign-in, which starts the main screen.
        val tag = Intent(NfcAdapter.ACTION_NDEF_DISCOVERED, Uri.parse(link))
        assertEquals(SignInActivity::class.java.name, shell.app.packageManager.queryIntentActivities(tag, 0).single().activityInfo.name)
        val signIn = Robolectric.buildActivity(SignInActivity::class.java, tag).create().get()
        val started = generateSequence { shadowOf(signIn).nextStartedActivity }.first { it.component?.className == NavigationActivity::class.java.name }
        val main = Robolectric.buildActivity(NavigationActivity::class.java, started).setup().get().also { settle() }
        assertEquals(CRACK, main.details().requireArguments().getString("bundle_ticket_uuid_key"))
    }

    @Test
    fun tagTappedWhileTheMainScreenIsOpenOpensItsTicket() {
        val main = shell.ticketsPage()
        val chip = FakeNdefTag().apply { stored = NdefMessage(NdefRecord.createUri(link)) }
        // the tag reaches the reader mode the main screen turned on
        shadowOf(NfcAdapter.getDefaultAdapter(main)).dispatchTagDiscovered(chip.tap())
        settle()
        assertEquals(CRACK, main.details().requireArguments().getString("bundle_ticket_uuid_key"))
    }

    @Test
    fun theTicketsNfcCellWritesItsLinkToATag() {
        // NFC on in the phone; the user switches it on in the app's settings, then, back on the main screen, opens the tickets
        shadowOf(NfcAdapter.getDefaultAdapter(shell.app)).setEnabled(true)
        shell.signIn().awaitSync()
        shell.openSettings(Robolectric.buildActivity(NavigationActivity::class.java).setup().get()).let { shell.settingRow(it, "pref_enable_nfc").performClick() }
        val main = Robolectric.buildActivity(NavigationActivity::class.java).setup().get().also { shell.menuEntry(it, R.string.projectoverview_defects); settle() }
        // the ticket's NFC cell: the writer waits for a tag and writes the ticket's link to it
        main.openTicket("Crack in wall").tapCell(CellType.NFC)
        val chip = FakeNdefTag()
        shadowOf(NfcAdapter.getDefaultAdapter(main)).dispatchTagDiscovered(chip.tap())
        settle()
        assertEquals(link, chip.stored!!.records[0].toUri().toString())
        assertEquals("com.lorsarix", String(chip.stored!!.records[1].payload))
    }
}
