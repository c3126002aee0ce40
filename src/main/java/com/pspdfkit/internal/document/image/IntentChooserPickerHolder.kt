package com.pspdfkit.internal.document.image

import androidx.fragment.app.FragmentManager
import com.pspdfkit.internal.document.image.IntentChooserImagePickerFragment.OnImagePickedListener
import com.pspdfkit.internal.utilities.addFragment
import com.pspdfkit.internal.utilities.Preconditions

/**
 * This is a helper to encapsulate logic for starting the Android system chooser for image picker.
 * This holder always adds an image picker utility fragment to the current activity which is responsible for handling user interaction with an image picking mechanism.
 */
class IntentChooserPickerHolder(
    private val fragmentManager: FragmentManager
) {

    private var activeImagePickerFragment: IntentChooserImagePickerFragment? = null
    private var onImagePickedListener: OnImagePickedListener? = null

    init {
        Preconditions.requireArgumentNotNull(fragmentManager, "fragmentManager")

        // This picks up a fragment that survived re-creation, so a listener set afterwards reaches
        // a result it is still holding.
        activeImagePickerFragment = fragmentManager.findFragmentByTag(IntentChooserImagePickerFragment.FRAGMENT_TAG) as IntentChooserImagePickerFragment?
    }

    /**
     * Sets the listener to watch for the selection of an image.
     *
     * @param listener The [OnImagePickedListener] to be set. Can be null to remove the listener.
     */
    fun setOnImagePickedListener(listener: OnImagePickedListener?) {
        onImagePickedListener = listener
        activeImagePickerFragment?.setOnImagePickedListener(listener)
    }

    /**
     * Starts the process of selecting an image via an intent chooser.
     * This method initializes or retrieves the [IntentChooserImagePickerFragment], sets it up with
     * the provided title, and initiates the image picking process.
     *
     * @param intentChooserTitle An optional title to be displayed for the intent chooser. Defaults to null if not provided.
     * @return `true` if the intent chooser was successfully started, `false` otherwise.
     */
    fun startIntentChooser(intentChooserTitle: String? = null): Boolean {
        // The cached fragment is reused first, then one found by tag, and only then a new one, so
        // a single picker fragment exists under FRAGMENT_TAG.
        val currentFragmentHolder = activeImagePickerFragment ?: run {
            (fragmentManager.findFragmentByTag(IntentChooserImagePickerFragment.FRAGMENT_TAG) as IntentChooserImagePickerFragment?)
                ?: IntentChooserImagePickerFragment()
        }.apply {
            activeImagePickerFragment = this
        }
        currentFragmentHolder.setIntentChooserTitle(intentChooserTitle)
        // The listener is passed on only when one is set, so a listener the fragment already has
        // is not cleared by null.
        onImagePickedListener?.let(currentFragmentHolder::setOnImagePickedListener)
        if (addFragment(
                fragmentManager,
                currentFragmentHolder,
                IntentChooserImagePickerFragment.FRAGMENT_TAG,
                false
            )
        ) {
            // The add is run at once, so the fragment is attached before showImagePicker; if it
            // were not added, the launch would not happen and the intents would stay pending.
            fragmentManager.executePendingTransactions()
        }
        return currentFragmentHolder.showImagePicker()
    }
}
