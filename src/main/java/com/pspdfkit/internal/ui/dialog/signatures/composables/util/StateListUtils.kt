/*
 * Remembers a snapshot state list across recreation by saving it as a plain list and rebuilding a
 * state list on restore.
 */
package com.pspdfkit.internal.ui.dialog.signatures.composables.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.toMutableStateList
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList

@Composable
internal fun <T : Any> rememberMutableStateListOf(
    vararg elements: T,
    saverKey: String? = null
): SnapshotStateList<T> {
    val saver = listSaver<SnapshotStateList<T>, T>(
        save = {
            // check if the first element can be saved:
            if (it.isNotEmpty()) {
                it.first().let {
                    // Only the first element is tested, and an empty list skips the test; a
                    // failing check throws IllegalStateException during save.
                    check(canBeSaved(it)) { "${it::class} cannot be saved. By default only types which can be stored in the Bundle class can be saved." }
                }
            }

            it.toList()
        },
        restore = { it.toMutableStateList() }
    )

    // The vararg elements seed the list only when nothing is restored.
    return rememberSaveable(saver = saver, key = saverKey) { elements.toList().toMutableStateList() }
}
