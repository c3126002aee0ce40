package com.allanor.mediaPicker

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.allanor.mediaPicker.dto.MediaFrom

class MediaSelectorBuilder {
    open class Builder(context: Context) {

        /**
         * All setters write extras onto this one intent, so build returns the same instance and
         * calling a setter again overwrites its extra.
         */
        private val intent: Intent = Intent(context, SelectorActivity::class.java)

        // Set whether the gallery is enabled or not
        fun setGalleryEnabled(isEnabled: Boolean = true): Builder {
            intent.putExtra("enable_gallery", isEnabled)
            return this
        }

        // Set the initial media and where it came from
        fun setInitialMedia(
            list: List<Uri>? = null, from: MediaFrom?
        ): Builder {
            // A null list or null origin adds no extra, leaving SelectorActivity with its own
            // defaults.
            list?.let { it1 ->
                intent.putParcelableArrayListExtra(
                    "initial_media_uris", it1.toArrayList()
                )
            }
            from?.let {
                intent.putExtra("initial_media_type", from)
            }
            return this
        }

        // Set whether multiple media selection is allowed or not
        fun setMultiplePickEnabled(isEnabled: Boolean = false): Builder {
            intent.putExtra("allow_gallery_multiple", isEnabled)
            return this
        }

        // Set the maximum number of items that can be selected in multiple pick mode
        fun setLimit(limit: Int = 20): Builder {
            intent.putExtra("multi_pick_limit", limit)
            return this
        }

        // Set whether video recording is enabled or not
        fun setVideoEnabled(isEnabled: Boolean = true): Builder {
            intent.putExtra("enable_video_recording", isEnabled)
            return this
        }

        // Set whether the selected media should be saved in the gallery or not
        fun setSaveInGallery(isEnabled: Boolean = true): Builder {
            // Key spelling must match what SelectorActivity reads.
            intent.putExtra("save_in_galley", isEnabled)
            return this
        }

        // Set the title of the ticket
        fun setTicketTitle(ticketTitle: String): Builder {
            intent.putExtra("ticket_title", ticketTitle)
            return this
        }

        // Set whether the selector should use an editor or not
        fun setDontUseEditor(dontUseEditor: Boolean = false): Builder {
            intent.putExtra("dont_use_editor", dontUseEditor)
            return this
        }

        // Set shutter sound
        fun setShutterSound(isEnabled: Boolean = false): Builder {
            intent.putExtra("enable_shutter_sound", isEnabled)
            return this
        }

        // Build the intent
        fun build(): Intent {
            return intent
        }
    }
}
