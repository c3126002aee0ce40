package com.allaNor.nfc.interfaces

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag

import com.allaNor.nfc.code.NfcIsNotReadableException

/**
 * Two entry points exist for each operation: an Intent from foreground dispatch, or a Tag from
 * NfcAdapter.ReaderCallback. Read and write results come back wrapped in Result, so callers check
 * for failure instead of catching it. The usage samples pair init or enableDispatch with onResume
 * and disableDispatch with onPause, keeping scanning active only while the screen is in the
 * foreground. For the Intent overloads, the intent has to carry the tag extra, that is, be a tag
 * or tech discovered intent; otherwise a NullPointerException is documented. NfcTagSizeException
 * signals that the encoded message is larger than the tag capacity, and NfcIsNotWritableException
 * signals a failed write, so a caller can tell the two apart and show the matching string
 * resource. isEnabled answers whether NFC is switched on, while isNfcSupport answers whether the
 * hardware exists at all; a device can pass the second and fail the first.
 */
interface NfcHelper {

    /**
     * initializing the NFCAdapter for further use in read/ write operations
     *
     * @param activity current activity
     * @param callback this callback gets fired if any tag got read
     *
     * usages :
     * <pre>
     * override fun onResume() {
     *      super.onResume()
     *      nfcHelper.init(this, this)
     * }
     * </pre>
     */
    fun init(activity: Activity, callback: NfcAdapter.ReaderCallback)

    /**
     * disabling Nfc scaning in the current screen
     *
     * @param activity the current screen activity
     *
     * usage:
     * <pre>
     * override fun onPause() {
     *      nfcHelper.disableDispatch(this)
     *      super.onPause()
     * }
     * </pre>
     */
    fun disableDispatch(activity: Activity)

    /**
     * enables NFC scaning in the current screen
     *
     * @param activity the current screen activity
     *
     * usage:
     * <pre>
     * override fun onResume() {
     *      super.onResume()
     *      nfcHelper.enableDispatch(this)
     * }
     * </pre>
     */
    fun enableDispatch(activity: Activity)

    /**
     * write a string value to be stored in nfc tag
     *
     * @param intent the current screen active intent: this is used to get the NFC chip instance on runtime
     * @param message the string that need to be written in the NFC tag
     * @param mime the string type that's determine the type of the data in the message (i.e: text/plain)
     *
     * usage :
     * <pre>
     * @Override
     * protected void onNewIntent(Intent New_Intent) {
     *     super.onNewIntent(New_Intent);
     *     nfcHelper.writeNFC(New_Intent, "here go the payload", "text/plain")
     * }
     * @throw NfcTagSizeException if the message can't fill into the NFC space
     * @throw NullPointerException if the intent is not a ACTION_TECH_DISCOVERED or ACTION_TAG_DISCOVERED Intent
     * @throw NfcIsNotWritableException if the device failed to write on tha NFC tag
     * </pre>
     */
    fun writeNFC(intent: Intent, message: String, mime: String): Result<Boolean>

    /**
     * write a string value to be stored in nfc tag
     *
     * @param tag the current screen active tag: this is used to get the NFC chip instance on runtime
     * @param message the string that need to be written in the NFC tag
     * @param mime the string type that's determine the type of the data in the message (i.e: text/plain)
     *
     * usage :
     * <pre>
     * @CallBack NfcAdapter.ReaderCallback
     *
     * override fun onTagDiscovered(tag: Tag?) {
     *  nfcHelper.writeNFC(tag, "here go the payload", "text/plain")
     * }
     * @throw NfcTagSizeException if the message can't fill into the NFC space
     * @throw NfcIsNotWritableException if the device failed to write on tha NFC tag
     * </pre>
     */
    fun writeNFC(tag :Tag, message:String, mime: String): Result<Boolean>

    /**
     * parse the scaned NFC Tag in the current screen out of the comming intent
     *
     * @param intent the current screen active intent: this is used to get the NFC chip instance on runtime
     * @return parsed message from the scaned tag
     *
     * OverRide :
     * <pre>
     * @throw NullPointerException if the intent is not a ACTION_TECH_DISCOVERED or ACTION_TAG_DISCOVERED Intent
     * @throw NfcIsNotReadableException if the device failed to read the scanned tag
     * usage:
     *
     * @Override
     * public void onResume() {
     *  super.onResume();
     *  Intent intent = getIntent();
     *  if(intent.getParcelableExtra("android.nfc.extra.TAG") != null){
     *      Toast.makeText(this, "from: onResume", Toast.LENGTH_SHORT).show();
     *      readFromIntent(intent);
     *  }
     * }
     * </pre>
     */
    @Throws(NfcIsNotReadableException::class)
    fun readNFC(intent: Intent): Result<String>

    /**
     * parse the scaned NFC Tag in the current screen out of the comming intent
     *
     * @param tag the current screen active tag: this is used to get the NFC chip instance on runtime
     * @return parsed message from the scaned tag
     *
     * usage:
     *
     * @CallBack NfcAdapter.ReaderCallback
     *
     * override fun onTagDiscovered(tag: Tag?) {
     *  val message = nfcHelper.readNFC(tag)
     * }
     * </pre>
     */
    fun readNFC(tag :Tag): Result<String>

    /**
     * determine if the NFC is on or off in the current device
     *
     * @param context the current running context
     */
    fun isEnabled(context: Context):Boolean

    /**
     * shortcut to shecking if the device supports an NFC reader at all
     */
    fun isNfcSupport(context: Context):Boolean
}
