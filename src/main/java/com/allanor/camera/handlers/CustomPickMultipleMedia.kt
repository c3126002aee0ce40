/*
 * Extends the multi-item photo-picker contract so its item limit can be changed after creation.
 * createIntent builds the standard intent, then rewrites the limit extra under each of three keys,
 * but only where the standard intent already carries that key, using the current maxItems. Keys
 * the base contract did not add stay absent.
 */
package com.allanor.camera.handlers

import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import timber.log.Timber

class CustomPickMultipleMedia(var maxItems: Int) :
    ActivityResultContracts.PickMultipleVisualMedia() {

    fun changeMaxItems(maxItems: Int) {
        this.maxItems = maxItems
    }
    /**
     * maxItems is read each time an intent is built, so a changeMaxItems call before launching
     * affects the next picker.
     */
    override fun createIntent(context: Context, input: PickVisualMediaRequest): Intent {
        val originalIntent = super.createIntent(context, input)

        if (originalIntent.hasExtra(MediaStore.EXTRA_PICK_IMAGES_MAX)) {
            originalIntent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, maxItems)
        }

        if (originalIntent.hasExtra(GMS_EXTRA_PICK_IMAGES_MAX)) {
            originalIntent.putExtra(GMS_EXTRA_PICK_IMAGES_MAX, maxItems)
        }

        if (originalIntent.hasExtra(GMS_ACTION_PICK_IMAGES)) {
            originalIntent.putExtra(GMS_ACTION_PICK_IMAGES, maxItems)
        }

        Timber.e("::: MY INTENT: " + originalIntent
            .toString() + " "
                + originalIntent.getIntExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, -1) + " "
                + originalIntent.getIntExtra(GMS_ACTION_PICK_IMAGES, -1) + " "
                + originalIntent.getIntExtra(GMS_EXTRA_PICK_IMAGES_MAX, -1))

        return originalIntent
    }

    /**
     * Declared after createIntent but initialized in the constructor, so both are set before any
     * call.
     */
    internal val GMS_ACTION_PICK_IMAGES =
        "com.google.android.gms.provider.action.PICK_IMAGES"
    internal val GMS_EXTRA_PICK_IMAGES_MAX =
        "com.google.android.gms.provider.extra.PICK_IMAGES_MAX"
}
