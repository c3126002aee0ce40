/*
 * Configures and launches the media selector screen for an activity or fragment, then hands the
 * picked media to a listener. A Builder creates the MediaSelector, registers an activity-result
 * launcher on the host at once, and copies each setter's value into the selector's fields.
 * Builder.start forwards to the private start, which turns those fields into an Intent through
 * MediaSelectorBuilder and launches it. The result callback reads the returned Media list and
 * passes it to whichever listener is set at that moment.
 */
package com.allanor.mediaPicker

import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.allanor.mediaPicker.dto.Media
import com.allanor.mediaPicker.dto.MediaFrom
import com.allanor.mediaPicker.interfaces.MediaSelectorListener
import java.lang.ref.WeakReference

/**
 * The fields hold the settings that are later copied into the launch Intent. Only one of activity
 * and fragment is set, depending on which Builder constructor ran, and weak references keep this
 * object from holding the host alive.
 */
class MediaSelector private constructor(
    private val activity: WeakReference<FragmentActivity>? = null,
    private val fragment: WeakReference<Fragment>? = null,
    private var saveInGallery: Boolean = false,
    private var multiPickEnabled: Boolean = true,
    private var mediaLimit: Int = 20,
    private var videoEnabled: Boolean = true,
    private var galleryEnabled: Boolean = true,
    private var mediaSelectorListener: com.allanor.mediaPicker.interfaces.MediaSelectorListener? = null,
    private var ticketTitle: String = "",
    private var dontUseEditor: Boolean = false,
    private var shutterSound: Boolean = false
) {

    companion object {

        /**
         * The launched screen must finish with this value as its result code rather than
         * RESULT_OK; any other code produces an empty list.
         */
        const val REQUEST_CODE_MEDIA_CAPTURE: Int = 135435
        /**
         * Intent extra key under which the result carries an ArrayList of Media.
         */
        const val MEDIA_EXTRA_RESULT_KEY = "media_extra_result_key"

        fun builder(activity: FragmentActivity): Builder {
            return Builder(activity)
        }

        fun builder(fragment: Fragment): Builder {
            return Builder(fragment)
        }

    }


    /**
     * Set by each Builder constructor; launching through it delivers the result to the callback
     * registered there.
     */
    private var mediaPickerContract: ActivityResultLauncher<Intent>? = null

    ///start open media selector
    private fun start(list: List<Uri>?, from: MediaFrom?) {
        // A fragment host is resolved to its activity at launch time, and that activity also
        // serves as the Context for the Intent.
        val hostActivity = activity?.get()
            ?: fragment?.get()?.activity
        // If the host has been collected or the fragment is detached, nothing is launched and the
        // listener is never called.
        hostActivity?.let {
            // Initial media is applied first; each setter writes one extra, and build returns that
            // same Intent.
            mediaPickerContract?.launch(
                MediaSelectorBuilder.Builder(it).setInitialMedia(list, from)
                    .setShutterSound(
                        shutterSound
                    )
                    .setGalleryEnabled(galleryEnabled)
                    .setMultiplePickEnabled(
                        multiPickEnabled
                    )
                    .setLimit(mediaLimit).setVideoEnabled(
                        videoEnabled
                    )
                    .setTicketTitle(ticketTitle)
                    .setDontUseEditor(dontUseEditor)
                    .setSaveInGallery(saveInGallery)
                    .build()
            )
        }
    }


    class Builder {
        /**
         * Assigned by both constructors, so it is set before any setter runs.
         */
        private lateinit var mediaSelector: MediaSelector


        /**
         * Registration happens here, so AndroidX requires this Builder to be created before the
         * activity reaches STARTED, for example in onCreate or as a field initializer.
         */
        constructor(activity: FragmentActivity) {
            mediaSelector = MediaSelector(activity = WeakReference(activity))
            // The callback reads the listener through mediaSelector when the result arrives, so a
            // listener set after construction is still used.
            mediaSelector.mediaPickerContract =
                activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

                    val listData = when (result.resultCode) {
                        REQUEST_CODE_MEDIA_CAPTURE -> {
                            // Android 13 added the typed overload; older versions use the untyped
                            // one.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                result.data?.getParcelableArrayListExtra(
                                    MEDIA_EXTRA_RESULT_KEY,
                                    Media::class.java
                                )
                            } else {
                                result.data?.getParcelableArrayListExtra(MEDIA_EXTRA_RESULT_KEY)
                            }
                        }

                        else -> arrayListOf()
                    }
                    // The listener always receives a non-null list, which is empty when the user
                    // cancels, the result code differs or the extra is missing.
                    mediaSelector.mediaSelectorListener?.onMediaSelected(listData ?: arrayListOf())
                }
        }

        /**
         * Uses the same registration and result handling as the activity constructor, but is bound
         * to the fragment's lifecycle.
         */
        constructor(fragment: Fragment) {
            mediaSelector = MediaSelector(fragment = WeakReference(fragment))
            mediaSelector.mediaPickerContract =
                fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                    val listData = when (result.resultCode) {
                        REQUEST_CODE_MEDIA_CAPTURE -> {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                result.data?.getParcelableArrayListExtra(
                                    MEDIA_EXTRA_RESULT_KEY,
                                    Media::class.java
                                )
                            } else {
                                result.data?.getParcelableArrayListExtra(MEDIA_EXTRA_RESULT_KEY)
                            }
                        }

                        else -> arrayListOf()
                    }
                    mediaSelector.mediaSelectorListener?.onMediaSelected(listData ?: arrayListOf())
                }
        }


        // Set whether the gallery is enabled or not
        fun setGalleryEnabled(enabled: Boolean): Builder {
            mediaSelector.galleryEnabled = enabled
            return this
        }

        // Set whether multiple media selection is allowed or not
        fun setMultiplePickEnabled(enabled: Boolean): Builder {
            mediaSelector.multiPickEnabled = enabled
            return this
        }


        // Set the maximum number of media items allowed to be selected
        fun setMediaLimit(limit: Int): Builder {
            // Passed to MediaSelectorBuilder.setLimit at launch; nothing here checks the range,
            // and the default is 20.
            mediaSelector.mediaLimit = limit
            return this
        }

        // Set whether video is enabled or not
        fun setVideoEnabled(enabled: Boolean): Builder {
            mediaSelector.videoEnabled = enabled
            return this
        }

        // Set whether the selector should save media in the gallery or not
        fun setSaveInGallery(enabled: Boolean): Builder {
            mediaSelector.saveInGallery = enabled
            return this
        }

        // Set the listener for media selection results
        fun setListener(mediaSelectorListener: MediaSelectorListener): Builder {
            // Replaces any earlier listener; cleanup clears it again.
            mediaSelector.mediaSelectorListener = mediaSelectorListener
            return this
        }

        // Sets the listener for media selection results, like setListener
        fun setMaxVideoLength(mediaSelectorListener: MediaSelectorListener): Builder {
            mediaSelector.mediaSelectorListener = mediaSelectorListener
            return this
        }


        // Set the title of the ticket
        fun setTicketTitle(ticketTitle: String) {
            mediaSelector.ticketTitle = ticketTitle
        }

        // Set whether the selector should use an editor or not
        fun setDontUseEditor(dontUseEditor: Boolean): Builder {
            mediaSelector.dontUseEditor = dontUseEditor
            return this
        }

        // Set shutter sound
        fun setShutterSound(isEnabled: Boolean): Builder {
            mediaSelector.shutterSound = isEnabled
            return this
        }

        fun start(
            uri: Uri? = null,
            from: MediaFrom? = null
        ) {
            // Without a uri, the from value is dropped as well: start(from = x) launches with
            // neither initial media nor a type.
            if (uri != null)
                mediaSelector.start(listOf(uri), from)
            else
                mediaSelector.start(null, null)
        }

        /**
         * Unlike the overload above, this one passes mediaFrom on even when list is null.
         */
        fun start(list: List<Uri>? = null, mediaFrom: MediaFrom) {
            mediaSelector.start(list, mediaFrom)
        }


        /**
         * Results that arrive afterwards are discarded because the callback finds no listener; the
         * launcher itself stays registered.
         */
        fun cleanup() {
            mediaSelector.mediaSelectorListener = null
        }
    }
}
