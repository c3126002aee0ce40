/*
 * Tests the NFC helper with no NFC hardware. FakeNdefTag answers the tag service's calls through a
 * dynamic proxy and keeps the last message written, while ShadowTagConnect makes connect run the
 * platform's own code, so the Tag records the connected technology that Ndef checks. The test
 * class builds the helper on a plain activity with a listener that collects messages, errors and
 * transfers, then feeds it tag intents and asserts on what was collected. Reading comes through an
 * intent's NDEF extra, and writing is armed with writeOn before a tag arrives.
 */
package com.allaNor.nfc

import android.app.Application
import android.content.Intent
import android.nfc.INfcTag
import android.nfc.NdefMessage
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.allaNor.nfc.interfaces.NFCListener
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowBasicTagTechnology
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * A writable NDEF tag as the NFC service presents it (the hardware is not there): what is
 * written is kept and read back by the next tap.
 */
internal class FakeNdefTag(private val maxSize: Int = 512, private val writable: Boolean = true) {
    /**
     * Set by ndefWrite, or directly; tap puts it in the tag's extras, so a later read sees it.
     */
    var stored: NdefMessage? = null

    /**
     * Calls are matched by method name only: the status-style calls give 0, ndefWrite keeps its
     * second argument, ndefRead returns what was kept, and any other method gives null.
     */
    private val service = Proxy.newProxyInstance(INfcTag::class.java.classLoader, arrayOf(INfcTag::class.java)) { _, method, args ->
        when (method.name) {
            "connect", "reconnect", "formatNdef", "setTimeout", "getTimeout", "ndefMakeReadOnly" -> 0
            "ndefWrite" -> { stored = args[1] as NdefMessage; 0 }
            "ndefRead" -> stored
            "isNdef", "isPresent", "isTagUpToDate" -> true
            "ndefIsWritable", "canMakeReadOnly", "getExtendedLengthApdusSupported" -> false
            "getMaxTransceiveLength" -> 253
            else -> null
        }
    } as INfcTag

    /** Each tap hands the app a new Tag object for the same chip. */
    fun tap(): Tag {
        // Extras under the keys the platform's Ndef reads: the current message, the size limit,
        // and a card state that differs when the tag is not writable.
        val ndefExtras = Bundle().apply {
            putParcelable("ndefmsg", stored)
            putInt("ndefmaxlength", maxSize)
            putInt("ndefcardstate", if (writable) 2 else 1)
            putInt("ndeftype", 2)
        }
        // Tag has no public constructor that takes a service, so the hidden one is called by
        // reflection; the extras array lines up with the technology array, one bundle for the
        // single NDEF entry.
        return Tag::class.java.getConstructor(
            ByteArray::class.java, IntArray::class.java, Array<Bundle>::class.java,
            Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, INfcTag::class.java
        ).newInstance(byteArrayOf(1, 2, 3, 4), intArrayOf(6 /* NDEF */), arrayOf(ndefExtras), 1, 0L, service)
    }
}

/**
 * Robolectric's ShadowBasicTagTechnology.connect() only flips its own flag; the platform connects
 * through the tag service and records the technology on the Tag, which Ndef's reads and writes check.
 */
@Implements(className = "android.nfc.tech.BasicTagTechnology", isInAndroidSdk = false)
class ShadowTagConnect : ShadowBasicTagTechnology() {
    /**
     * The real BasicTagTechnology this shadow is attached to, filled in by Robolectric.
     */
    @RealObject private lateinit var real: Any

    /**
     * Calls the real platform connect, which goes through the tag service instead of only setting
     * the shadow's flag.
     */
    @Implementation
    public override fun connect() = reflector(Platform::class.java, real).connect()

    @ForType(className = "android.nfc.tech.BasicTagTechnology")
    private interface Platform { @Direct fun connect() }
}

/**
 * A plain Application keeps the app's own start-up out of these tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowTagConnect::class])
class NFCTest {
    private val link = "https://www.nfc-links.example/nfc/ticket/0f8fad5b-d9cb-469f-a165-70867728950e"
    private val received = mutableListOf<String>()
    private val errors = mutableListOf<Throwable>()
    private var transferred = 0
    /**
     * Keeps every callback, so each test can check what arrived and how often.
     */
    private val listener = object : NFCListener {
        override fun onMessageReceived(message: String) { received += message }
        override fun onError(error: Throwable) { errors += error }
        override fun onMessageTransferred() { transferred++ }
    }
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * The dialog the helper keeps while waiting for a tag to write; the second test checks that it
     * is still added.
     */
    private val writer = DialogFragment()
    /**
     * The same application id that the first test puts in the message's application record.
     */
    private val nfc = NFC.builder(activity)
        .setApplicationId("com.lorsarix")
        .setWriterDialog(writer)
        .setOnNFCListener(listener)
        .build()

    /**
     * A TAG_DISCOVERED intent carrying the tag; tests change the action when they add NDEF
     * messages.
     */
    private fun tagIntent(tag: Tag) = Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag)

    @Test
    fun tappingATagThatCarriesATicketLinkHandsOnTheLink() {
        val message = NdefMessage(android.nfc.NdefRecord.createUri(link), android.nfc.NdefRecord.createApplicationRecord("com.lorsarix"))
        // The tag itself holds no message; the message reaches the helper only through the
        // intent's NDEF messages extra.
        nfc.intent(tagIntent(FakeNdefTag().tap()).setAction(NfcAdapter.ACTION_NDEF_DISCOVERED)
            .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, arrayOf(message)))

        assertEquals(emptyList<Throwable>(), errors)
        assertEquals(1, received.size)
        // Only the path's end is checked, so the host part of the link may differ.
        assertTrue(received[0].endsWith("/nfc/ticket/0f8fad5b-d9cb-469f-a165-70867728950e"))
    }

    @Test
    fun aLinkTooLargeOrATagNotWritableIsReportedAndTheWriterStaysOpen() {
        // Idling the main looper after arming lets the writer's dialog be shown before any tag
        // arrives.
        nfc.writeOn(link)
        shadowOf(Looper.getMainLooper()).idle()
        // A 16-byte tag cannot hold the link's message, so this write fails.
        nfc.intent(tagIntent(FakeNdefTag(maxSize = 16).tap()))
        nfc.intent(tagIntent(FakeNdefTag(writable = false).tap()))
        shadowOf(Looper.getMainLooper()).idle()

        // One error for each tag and no transfer; the dialog stays added, so another tag can still
        // be tried, and nothing is read while writing.
        assertEquals(2, errors.size)
        assertEquals(0, transferred)
        assertTrue(writer.isAdded)
        assertEquals(emptyList<String>(), received)
    }
}
