@file:JvmName("SelectorStateKt")

package com.allanor.mediaPicker.ui

import android.net.Uri

import androidx.core.net.toFile

import com.allanor.mediaPicker.dto.Media

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Replaces the selected item's edited uri with [uri], marks it as [edited] and stamps the edit date.
 * When [edited] is true and the previous edited uri is a `file://` editor output (name starting
 * with `imgly_`), that file is deleted on the IO dispatcher.
 */
suspend fun SelectorState.markSelectedEdited(uri: Uri?, edited: Boolean = true): SelectorState {
    // Without a valid selection the state is returned unchanged.
    val current = currentSelected() ?: return this
    val updated = current.copy().apply {
        // A null uri keeps the old edited uri but still updates the flag and date.
        uri?.let {
            // delete the previous editor output file before replacing it
            if (edited && editedUri.scheme == "file") withContext(Dispatchers.IO) {
                val file = editedUri.toFile()
                if (file.name.startsWith("imgly_")) file.delete()
            }
            editedUri = it
        }
        this.isEdited = edited
        editedDate = Date().time
    }
    // Only the selected index is replaced; other items stay as they were.
    val newList = list.mapIndexed { index, item -> if (index == selectedPosition) updated else item }
    return copy(list = newList)
}
