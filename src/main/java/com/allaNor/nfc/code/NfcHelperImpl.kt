package com.allaNor.nfc.code

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.nfc.NfcManager
import android.nfc.Tag
import android.nfc.tech.MifareClassic
import android.nfc.tech.Ndef
import android.nfc.tech.NdefFormatable
import android.nfc.tech.NfcA
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.allaNor.nfc.interfaces.NfcHelper
import java.io.IOException

internal class NfcHelperImpl : NfcHelper {
    private var nfcAdapter: NfcAdapter? = null
    private lateinit var pendingIntent: PendingIntent

    /**
     * Presence-check delay, in milliseconds, passed to reader mode.
     */
    private val bundle = Bundle().apply {
        putInt(NfcAdapter.EXTRA_READER_PRESENCE_CHECK_DELAY, 250)
    }

    /**
     * The expression always includes FLAG_UPDATE_CURRENT. On Android S and later, FLAG_MUTABLE
     * is added as well.
     */
    private val intentFlag = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT) or PendingIntent.FLAG_UPDATE_CURRENT

    /**
     * Reader mode polls all listed technologies. Without FLAG_READER_SKIP_NDEF_CHECK, the platform
     * performs its own NDEF check.
     */
    private val flags = NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_NFC_B or NfcAdapter.FLAG_READER_NFC_F or NfcAdapter.FLAG_READER_NFC_V or NfcAdapter.FLAG_READER_NFC_BARCODE

    private val nfcIntentFilter = arrayOf(
        IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED),
        IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED),
        IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED)
    )

    private fun messages(message: String, applicationId: String): Array<NdefRecord?> {
        val records = mutableListOf<NdefRecord>()

        val recordNfc = NdefRecord.createUri(message)
        records.add(recordNfc)

        if (applicationId.isNotEmpty()) {
            val applicationRecord = NdefRecord.createApplicationRecord(applicationId)
            records.add(applicationRecord)
        }

        return records.toTypedArray()
    }

    /**
     * Retrieves the [NfcManager] instance from the provided [Context].
     * @return The [NfcManager] instance, or `null` if NFC is not available on the device.
     */
    private fun nfcManager(context: Context): NfcManager? {
        return context.getSystemService(Context.NFC_SERVICE) as? NfcManager
    }

    /**
     * Initializes NFC with the provided [Activity] and [NfcAdapter.ReaderCallback].
     * @param context The current [Activity] context.
     * @param callback The [NfcAdapter.ReaderCallback] that will receive NFC discovery events.
     */
    override fun init(context : Activity, callback : NfcAdapter.ReaderCallback) {
        // When NFC is unsupported, nfcAdapter stays null and pendingIntent stays uninitialized.
        // The null adapter makes enableDispatch skip pendingIntent.
        if(isNfcSupport(context)) {
            val defaultAdapter = NfcAdapter.getDefaultAdapter(context)
            defaultAdapter.enableReaderMode(context, callback, flags, bundle)
            nfcAdapter = defaultAdapter

            // SINGLE_TOP reuses the running activity, so tag intents arrive as new intents instead
            // of starting a new instance.
            val nfcIntent = Intent(context, context.javaClass)
            nfcIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            pendingIntent = PendingIntent.getActivity(context, 0, nfcIntent, intentFlag)
        }
    }

    /**
     * Checks if the device supports NFC.
     * @param context The current [Context] to check for [NfcAdapter] availability.
     * @return `true` if NFC is supported on the device, `false` otherwise.
     */
    override fun isNfcSupport(context : Context): Boolean {
        val manager = context.getSystemService(Context.NFC_SERVICE) as? NfcManager
        return manager != null && manager.defaultAdapter != null
    }

    /**
     * Checks if NFC is enabled on the device.
     * @param context The current [Context] to check for [NfcAdapter] enablement.
     * @return `true` if NFC is enabled on the device, `false` otherwise.
     */
    override fun isEnabled(context: Context): Boolean {
        nfcManager(context)?.defaultAdapter?.let { return it.isEnabled }
        return false
    }

    /**
     * Enables dispatching of NFC events to the current [Activity].
     * @param context The current [Activity] context.
     */
    override fun enableDispatch(context: Activity) {
        nfcAdapter?.enableForegroundDispatch(context, pendingIntent, nfcIntentFilter, null)
    }

    /**
     * Disables dispatching of NFC events to the current [Activity].
     * @param context The current [Activity] context.
     */
    override fun disableDispatch(context : Activity) {
        nfcAdapter?.disableForegroundDispatch(context)
    }

    /**
     * Returns a Result containing the string read from an NFC tag, if available.
     *
     * @param intent The Intent that contains the NFC tag data.
     * @return The Result containing the string obtained from the NFC tag, or an error if the reading operation fails.
     */
    @Throws(NfcIsNotReadableException::class)
    override fun readNFC(intent : Intent): Result<String> {

        // Obtain the NFC tag from the intent.
        val tag : Tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG) ?: return Result.success("")

        // Obtain the NDEF messages from the intent, if present.
        val messages = if (intent.hasExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)) {
            // The cast below assumes every entry is an NdefMessage. A different Parcelable would
            // throw ClassCastException.
            intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)
        } else emptyArray()

        // Attempt to read data from the NFC messages.
        val message = readMessages(messages).getOrNull()

        // If no message was read, attempt to read data from the NFC tag, otherwise return the message.
        return if (message.isNullOrEmpty()) readNFC(tag) else Result.success(message)
    }

    /**
     * Returns a Result containing the string read from an NFC tag, if available.
     *
     * @param tag The Tag object representing the NFC tag.
     * @return The Result containing the string obtained from the NFC tag, or an error if the reading operation fails.
     */
    override fun readNFC(tag: Tag): Result<String> {

        // Attempt to read the tag data and return the result.
        val result = readTag(patchTag(tag))
        // If readTag fails, the tag is patched a second time before readFormat is tried.
        if (result.isSuccess) return result

        // If reading the tag data fails, attempt to read the data from the tag format.
        return readFormat(patchTag(tag))
    }

    /**
     * Returns a Result containing a Boolean value indicating whether the NFC tag was successfully written with the message.
     *
     * @param tag The Tag object representing the NFC tag.
     * @param message The message to be written to the NFC tag.
     * @return A Result containing a Boolean value indicating whether the NFC tag was successfully written.
     */
    override fun writeNFC(tag: Tag, message: String, applicationId: String): Result<Boolean> {

        // Attempt to write the message to the NFC tag and return a failure result if any error occurs.
        return try {
            val ndMessage = NdefMessage(messages(message, applicationId))
            val isSuccessful = writeTag(tag, ndMessage)

            Result.success(isSuccessful)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Returns a Result containing a Boolean value indicating whether the NFC tag was successfully written with the message.
     *
     * @param intent The NFC intent containing the NFC tag to write to.
     * @param message The message to write to the NFC tag.
     * @return A Result containing a Boolean value indicating whether the NFC tag was successfully written.
     */
    override fun writeNFC(intent: Intent, message: String, applicationId: String): Result<Boolean> {

        // Attempt to write the message to the NFC tag and return a failure result if any error occurs.
        return try {
            val tag = intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG)
            val isSuccessful = tag?.let {
                val ndMessage = NdefMessage(messages(message, applicationId))
                writeTag(it, ndMessage)

            } ?: false

            Result.success(isSuccessful)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Writes the given [NdefMessage] to the specified [Tag].
     *
     * @param tag The [Tag] to write the message to.
     * @param message The [NdefMessage] to write.
     * @return `true` if the message was successfully written; otherwise a [RuntimeException] is thrown.
     */
    private fun writeTag(tag: Tag, message: NdefMessage): Boolean {

        // Calculate the size of the message in bytes.
        val messageSize = message.toByteArray().size

        // Attempt to write the message to a NDEF-formatted tag.
        try {
            // The tag is closed after the write attempt. Size is checked against the serialized
            // message length before writing.
            Ndef.get(tag)?.let {
                it.connect()
                try {
                    // Check if the tag is writable.
                    if (!it.isWritable){
                        throw NfcIsNotWritableException()
                    }

                    // Check if the message size is within the tag's maximum size.
                    if(it.maxSize < messageSize) {
                        throw NfcTagSizeException()
                    }

                    // Write the message to the tag.
                    it.writeNdefMessage(message)

                    // Report that the message was written.
                    return true
                } finally {
                    it.close()
                }
            }

            // Attempt to write the message to a tag that is not NDEF-formatted but is formatable.
            NdefFormatable.get(tag)?.let {
                // An IOException during format propagates, and the connection is closed either
                // way.
                try {
                    it.connect()
                    it.format(message)

                    // Report that the message was written.
                    return true
                } finally {
                    it.close()
                }
            }

            // If neither of the above conditions were met, the tag is not writable.
            throw NfcIsNotWritableException()

        } catch (e: Exception) {
            // Every failure is rethrown as a RuntimeException that carries only the message, so
            // the specific NFCExceptions type is lost at this point.
            throw RuntimeException(e.message)
        }
    }

    /**
     * Reads the payload of the first record with a payload in the NDEF message stored on the given [Tag].
     *
     * @param tag The [Tag] to read the payload from.
     * @return A Result with the payload, or a failure if the tag does not hold a readable NDEF message.
     */
    private fun readTag(tag : Tag): Result<String> {

        // Records with a null payload are skipped. A message with no such record reads as an empty
        // string, not as a failure.
        try {
            /** Connect to the tag's NDEF interface and check if the tag is NDEF-formatted */
            val ndef = Ndef.get(tag) ?: return Result.failure(NfcIsNotReadableException())
            val message: String
            ndef.connect()

            try {
                /** Read the NDEF message from the tag.*/
                val ndefMessage = ndef.ndefMessage ?: return Result.failure(NfcIsNotReadableException())

                /** Find the first record with a non-null payload and extract its message.*/
                message = ndefMessage.records.firstNotNullOfOrNull {
                    // URI records are expanded with their prefix code; other payloads are decoded
                    // as UTF-8 in full.
                    if(it.payload != null){
                        if (it.tnf == NdefRecord.TNF_WELL_KNOWN && it.type.contentEquals(NdefRecord.RTD_URI)) {
                            it.toUri().toString()
                        } else string(it.payload)
                    } else null
                } ?: ""
            } catch (e: Exception) {
                return Result.failure(e)
            } finally {
                // The tag is closed whether the read succeeds or fails.
                ndef.close()
            }

            return Result.success(message)
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    /**
     * Reads and parses an array of NDEF messages to retrieve a text message. If the array is empty, an empty string is returned.
     *
     * @param parcelables An array of Parcelable objects representing the NDEF messages.
     * @return The text message contained in the first NDEF message, or an empty string if the input array is empty.
     * @throws NfcIsNotReadableException if the first NDEF record in the first message is not readable.
     */
    @Throws(NfcIsNotReadableException::class)
    private fun readMessages(parcelables: Array<Parcelable>): Result<String> {
        // Only the first record of the first message is read, so later messages and records are
        // ignored.
        if (parcelables.isEmpty()) {
            return Result.success("")
        }

        val messages = parcelables.map { it as NdefMessage }.toTypedArray()
        val message = messages.first()
        // An empty records array makes first() throw NoSuchElementException instead of returning
        // null.
        val record = message.records?.first()
        val payload = record?.payload ?: throw NfcIsNotReadableException()

        val payloadText = if (record.tnf == NdefRecord.TNF_WELL_KNOWN && record.type.contentEquals(NdefRecord.RTD_URI)) {
            record.toUri().toString()
        } else string(payload)
        return Result.success(payloadText)
    }

    /**
     * Reads the NDEF message from the given tag and returns the text payload of the first record.
     *
     * @param tag The [Tag] to read from.
     * @return A Result with the text payload of the first NDEF record, an empty string if there are no records,
     * or a failure if the tag is not formatable or holds no NDEF message.
     */
    private fun readFormat(tag: Tag): Result<String> {

        // Connecting through NdefFormatable is followed by a separate Ndef lookup on the same tag,
        // which is never connected itself.
        try {
            val ndefFormat = NdefFormatable.get(tag) ?: return Result.failure(NfcIsNotReadableException())
            ndefFormat.connect()
            try {
                val ndef = Ndef.get(ndefFormat.tag)

                val records = ndef?.ndefMessage?.records ?: return Result.failure(NfcIsNotReadableException())

                return if (records.isEmpty()) {
                    Result.success("")
                } else Result.success(records.first().let {
                    if (it.tnf == NdefRecord.TNF_WELL_KNOWN && it.type.contentEquals(NdefRecord.RTD_URI)) it.toUri().toString() else string(it.payload)
                })
            } finally {
                ndefFormat.close()
            }
            
        } catch (e : Exception) {
            return Result.failure(e)
        }
    }

    /**
     * Patches a [Tag] whose MifareClassic technology lacks its extras.
     *
     * If the tag lists both NfcA and MifareClassic and the MifareClassic extras are missing, the NfcA extras
     * are copied over and a new [Tag] is rebuilt from a [Parcel].
     *
     * @param tag The [Tag] object to be patched.
     * @return The patched [Tag] object, or the original one if no patch is needed.
     */
    private fun patchTag(tag: Tag): Tag {

        // Get the list of technologies supported by the tag
        val technologies = tag.techList

        // Create a new Parcel object and write the original tag object to it
        val original = Parcel.obtain()
        // Parcel layout is read back in write order: uid length and bytes, tech ids, extras,
        // service handle, mock flag, and a binder only when not mocked. Reordering any of these
        // reads corrupts every later field.
        tag.writeToParcel(original, 0)
        original.setDataPosition(0)

        // Get the tag's UID as a byte array
        val uidLen = original.readInt()
        // A negative length marks a null uid.
        val uid = if (uidLen >= 0) ByteArray(uidLen).also { original.readByteArray(it) } else null

        // Get the technology ids of the tag
        val techListCount = original.readInt()
        val techList = IntArray(techListCount).also { original.readIntArray(it) }

        // Get the technology extras of the tag
        val techListExtras = original.createTypedArray(Bundle.CREATOR)

        // Get the service handle, the mock flag and the tag service binder
        val serviceHandle = original.readInt()
        // From Android 14 the tag's cookie follows the service handle
        val cookie = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) original.readLong() else null
        val isMock = original.readInt()
        val tagService = if (isMock == 0) original.readStrongBinder() else null
        original.recycle()

        // Find the technology data for NfcA and MifareClassic
        var idxNfcA = -1
        var idxMifareClassic = -1
        val technologyCount = technologies.size
        for (i in 0 until technologyCount) {
            // === compares string references, not content, so a match depends on the tech name
            // strings being the same instances.
            if (technologies[i] === NfcA::class.java.name) {
                idxNfcA = i
            } else if (technologies[i] === MifareClassic::class.java.name) {
                idxMifareClassic = i
            }
        }

        // If NfcA and MifareClassic are found and MifareClassic's technology data is null, fill it with NfcA's data
        return if (techListExtras != null && idxNfcA >= 0 && idxMifareClassic >= 0 && techListExtras[idxMifareClassic] == null) {
            // MifareClassic gets NfcA's extras so that MifareClassic.get can build it instead of
            // failing on missing extras.
            techListExtras[idxMifareClassic] = techListExtras[idxNfcA]

            val patched = Parcel.obtain()
            // uid is asserted non-null here, so a tag with a null uid would throw at this point.
            patched.writeInt(uid!!.size)
            patched.writeByteArray(uid)
            patched.writeInt(techListCount)
            patched.writeIntArray(techList)
            patched.writeTypedArray(techListExtras, 0)
            patched.writeInt(serviceHandle)
            cookie?.let { patched.writeLong(it) }
            patched.writeInt(isMock)

            // Writes mirror the reads above, field for field, so that Tag.CREATOR can rebuild the
            // tag.
            if (isMock == 0) {
                patched.writeStrongBinder(tagService)
            }
            patched.setDataPosition(0)

            val ret = Tag.CREATOR.createFromParcel(patched)
            patched.recycle()
            ret
        } else {
            // Otherwise, return the original tag object
            tag
        }

    }

    /**
     * Converts a [ByteArray] to a [String].
     *
     * @return The [String] representation of the [ByteArray].
     */

    private fun string(byteArray : ByteArray) = byteArray.decodeToString()
}
