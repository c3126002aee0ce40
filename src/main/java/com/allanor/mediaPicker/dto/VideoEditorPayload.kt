/*
 * Bundles a video URI with editor settings and features for one editing session.
 */
package com.allanor.mediaPicker.dto

import android.net.Uri
import java.io.File
import ly.img.android.Feature
import ly.img.android.pesdk.backend.model.state.manager.SettingsList

data class VideoEditorPayload(
    val uri: Uri,
    val settingsList: SettingsList,
    val features: List<Feature>,
    var fileName : String? = null,
    val mediaFrom: MediaFrom = MediaFrom.INTERNAL_CAMERA,
) {
    fun load(): VideoEditorPayload {
        // Keeps any given fileName, else the path's last segment; stays null without a path.
        this.fileName = this.fileName ?: this.uri.path?.let { File(it).name }
        return this
    }
}
