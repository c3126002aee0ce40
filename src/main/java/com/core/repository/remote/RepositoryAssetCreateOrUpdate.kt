/*
 * Declares one call that creates an audio asset for a ticket note from a file and returns a
 * Response. duration and coverImage default to null, and localStore defaults to true.
 */
package com.core.repository.remote

import com.core.base.BaseRepository
import com.core.dto.tables.AudioAsset
import com.core.dto.tables.Tickets
import java.io.File

abstract class RepositoryAssetCreateOrUpdate : BaseRepository() {
    abstract fun createAudio(
        ticketId: String,
        noteId: String,
        it: Tickets,
        file: File,
        duration: Double? = null,
        coverImage: Double? = null,
        localStore: Boolean = true
    ): Response<AudioAsset>
}
