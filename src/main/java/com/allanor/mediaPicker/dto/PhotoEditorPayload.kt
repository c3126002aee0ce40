/*
 * Bundles the image URI, editor settings and features for one photo-editing session.
 */
package com.allanor.mediaPicker.dto

import android.net.Uri
import java.io.File
import ly.img.android.Feature
import ly.img.android.pesdk.backend.model.state.manager.SettingsList

data class PhotoEditorPayload(
    val uri: Uri,
    val settingsList: SettingsList,
    val features: List<Feature>,
    var fileName: String? = null,
    val mediaFrom: MediaFrom = MediaFrom.INTERNAL_CAMERA,
    val editorSettings: EditorSettings?,
    val uuid: String? = null,
) {

    fun load(): PhotoEditorPayload {
        // Keeps any given name, else takes the path's last segment (/a/img.jpg gives img.jpg);
        // stays null when the path is null.
        this.fileName = this.fileName ?: this.uri.path?.let { File(it).name }
        return this
    }

}
