package com.allaNor.nfc

import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.allaNor.nfc.code.NfcHelperImpl
import com.allaNor.nfc.interfaces.NFCInteraction
import com.allaNor.nfc.interfaces.NFCListener
import com.allaNor.nfc.interfaces.NfcHelper
import java.lang.ref.WeakReference

/**
 * Writing mode and reading mode are chosen per tag by whether a resumed fragment of the writer
 * dialog's class is showing. Tags can arrive both through reader mode (onTagDiscovered) and
 * through new intents (handleIntent), and both paths follow the same rules.
 */
class NFC private constructor(private val nfcHelper: NfcHelper, private val activity: WeakReference<FragmentActivity>, private var applicationId: String = "", private var dialog: DialogFragment? = null, private var nfcListener: NFCListener? = null) : NFCInteraction, NfcAdapter.ReaderCallback, DefaultLifecycleObserver {

    /**
     * A Builder class for constructing an NFC instance.
     *
     * @param activity The FragmentActivity to use for NFC operations.
     */
    class Builder(activity : FragmentActivity) {

        // Member variable to hold the NFC instance being built.
        private val nfc : NFC = NFC(NfcHelperImpl(), WeakReference(activity))

        /**
         * The observer is registered before the builder's setters run, but applicationId, dialog
         * and nfcListener are only read when a tag arrives, so values set later in the chain still
         * take effect.
         */
        init {
            // Set this object as an observer of the activity's lifecycle.
            activity.lifecycle.addObserver(nfc)
        }

        /**
         * Sets the application ID to use for NFC operations.
         *
         * @param appId The application ID.
         * @return This Builder instance for chaining.
         */
        fun setApplicationId(appId : String): Builder {
            // An empty id means no application record is added to written tags.
            nfc.applicationId = appId
            return this
        }

        /**
         * Sets the dialog to use for NFC write operations.
         *
         * @param fragment The dialog fragment to use.
         * @return This Builder instance for chaining.
         */
        fun setWriterDialog(fragment : DialogFragment): Builder {
            // The dialog's class is what fragment() matches against, so any resumed fragment of
            // the same class switches to writing mode.
            nfc.dialog = fragment
            return this
        }

        /**
         * Sets the listener for NFC events.
         *
         * @param listener The listener to use.
         * @return This Builder instance for chaining.
         */
        fun setOnNFCListener(listener : NFCListener): Builder {
            // Only one listener is kept, and a later call replaces the earlier one. Without a
            // listener, results and errors are dropped silently.
            nfc.nfcListener = listener
            return this
        }

        /**
         * Builds the NFC instance with the configured settings.
         *
         * @return The NFC instance.
         */
        fun build() : NFCInteraction {
            // The same instance is returned on every call, so building twice shares one set of
            // lifecycle hooks.
            return nfc
        }
    }

    /**
     * Entry point for building an instance. It is equivalent to calling the Builder constructor
     * directly.
     */
    companion object {

        /**
         * Creates a new Builder instance for constructing an NFC instance.
         *
         * @param activity The FragmentActivity to use for NFC operations.
         * @return The newly created Builder instance.
         */
        fun builder(activity: FragmentActivity): Builder {
            // Each call adds a new lifecycle observer to the activity. Building twice for one
            // activity would handle every tag twice.
            return Builder(activity)
        }
    }

    /**
     * Return the shown fragment of the writer dialog's class, if it is resumed.
     *
     * @return The resumed fragment of the writer dialog's class, or null otherwise.
     */
    private fun fragment() : Fragment? {

        // Get the class of the writer dialog to look for.
        val dialogClass = dialog?.javaClass ?: return null

        // Iterate through all fragments and find one of the same class.
        return activity.get()?.supportFragmentManager?.fragments?.find { it.javaClass == dialogClass }.takeIf { it?.isResumed == true }
    }

    /**
     * Handle the NFC intent and process the NFC data accordingly.
     *
     * @param intent The NFC intent to handle.
     */
    private fun handleIntent(intent : Intent) {

        // Check that the intent action is NDEF or tag discovered.
        if (intent.action == NfcAdapter.ACTION_NDEF_DISCOVERED || intent.action == NfcAdapter.ACTION_TAG_DISCOVERED) {

            // Get the writer dialog if it is currently shown.
            val fragment = fragment()

            // Log the current NFC mode.
            println("----------------------- status ${if (fragment != null) "writing mode" else "reading mode"}")

            // Write the dialog's tag text to the NFC tag while the writer dialog is shown, otherwise read the NFC tag.
            if (fragment != null) {
                // The text to write is the fragment tag that writeOn passed to show(). A null tag
                // writes an empty URI.
                try {
                    // The text is taken from the resumed fragment found by fragment(), not from
                    // the dialog field.
                    val message = fragment.tag.orEmpty()
                    // getOrThrow turns a failed Result into an exception, so write failures go to
                    // onError together with any exception thrown directly.
                    nfcHelper.writeNFC(intent, message, applicationId).getOrThrow()
                    // tagWritten only runs when writeNFC succeeded. A false success from an intent
                    // with no tag still counts as written.
                    tagWritten(message)
                } catch (e: Exception) {
                    // Errors are reported, but the dialog stays open so the user can retry.
                    nfcListener?.onError(e)
                }
            } else try {
                // Reading an intent with no EXTRA_TAG succeeds with an empty string, so the
                // listener may receive "".
                val message = nfcHelper.readNFC(intent).getOrThrow()
                nfcListener?.onMessageReceived(message)
            } catch (e: Exception) {
                nfcListener?.onError(e)
            }
        }
    }

    /**
     * Called when an NFC tag is successfully written to with a message.
     *
     * @param message The message that was written to the NFC tag.
     */
    private fun tagWritten(message: String) {

        // Log the message that was written.
        println("----------------------- written tag $message")

        // Inform the listener that the message was transferred and dismiss the scanning dialog fragment.
        nfcListener?.onMessageTransferred()
        (fragment() as? DialogFragment)?.dismissAllowingStateLoss()
    }

    /**
     * Called when an NFC tag is discovered and allows handling of the discovered tag.
     *
     * @param tag The NFC tag that was discovered.
     */
    override fun onTagDiscovered(tag: Tag?) {

        // Return if the tag is null.
        if (tag == null) return

        activity.get()?.runOnUiThread {
        // Get the writer dialog if it is currently shown.
        val fragment = fragment()

        // Log the current NFC mode.
        println("----------------------- status ${if (fragment != null) "writing mode" else "reading mode"}")

        // Write the dialog's tag text to the NFC tag while the writer dialog is shown, otherwise read the NFC tag.
        if (fragment != null) {
            // This callback arrives on the reader-mode thread, so the handling is posted to the
            // main thread, where listener calls and the dismiss happen.
            try {
                val message = fragment.tag.orEmpty()
                nfcHelper.writeNFC(tag, message, applicationId).getOrThrow()
                tagWritten(message)
            } catch (e: Exception) {
                nfcListener?.onError(e)
            }
        } else try {
            val message = nfcHelper.readNFC(tag).getOrThrow()
            nfcListener?.onMessageReceived(message)
        } catch (e: Exception) {
            nfcListener?.onError(e)
        }
        }
    }

    /**
     * This method is called when the activity is created for the first time and allows initialization code to be run.
     *
     * @param owner The lifecycle owner of the activity.
     */
    override fun onCreate(owner: LifecycleOwner) {
        // The activity reference is weak. If it has already been collected, nothing is registered.
        activity.get()?.let {
            // New intents delivered to the activity, such as foreground-dispatch NFC intents, are
            // routed to handleIntent.
            it.addOnNewIntentListener { intent ->
                handleIntent(intent)
            }
            // Reader mode is enabled once, at creation, and is never disabled here.
            nfcHelper.init(it, this)
        }
    }

    /**
     * This method is called when the activity is resumed and enables the use of foreground NFC dispatching in the activity.
     *
     * @param owner The lifecycle owner of the activity.
     */
    override fun onResume(owner: LifecycleOwner) {
        activity.get()?.let {
            // Foreground dispatch must be enabled while the activity is resumed, so it is done in
            // onResume and undone in onPause.
            nfcHelper.enableDispatch(it)
        }
    }

    /**
     * This method is called when the activity is paused and disables the use of foreground NFC dispatching in the activity.
     *
     * @param owner The lifecycle owner of the activity.
     */
    override fun onPause(owner: LifecycleOwner) {
        activity.get()?.let {
            nfcHelper.disableDispatch(it)
        }
    }

    /**
     * This method checks if the device supports NFC.
     *
     * @param context The application context.
     * @return True if NFC is supported, false otherwise.
     */
    override fun canSupportNFC(context: Context): Boolean {
        return nfcHelper.isNfcSupport(context)
    }

    /**
     * This method checks if NFC is enabled on the device.
     *
     * @param context The application context.
     * @return True if NFC is enabled, false otherwise.
     */
    override fun isEnable(context: Context): Boolean {
        return nfcHelper.isEnabled(context)
    }

    /**
     * This method shows the NFC scanning dialog and sets the text to be written when scanning an NFC tag.
     *
     * @param message The text to be written when scanning an NFC tag.
     */
    override fun writeOn(message: String) {
        val currentActivity = activity.get()
        // Without a configured dialog, writeOn does nothing, so no writing mode is ever entered.
        if (currentActivity != null && dialog != null) {
            println("----------------------- writeOn $message")
            // The message travels as the fragment tag and is read back in fragment().tag when a
            // tag is discovered.
            dialog?.show(currentActivity.supportFragmentManager, message)
        }
    }

    /**
     * This method handles the incoming intent and processes the NFC tag data if available.
     *
     * @param intent The incoming intent.
     */
    override fun intent(intent: Intent)  {
        handleIntent(intent)
    }
}
