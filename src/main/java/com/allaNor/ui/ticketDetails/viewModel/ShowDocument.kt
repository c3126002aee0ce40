/*
 * Opens a ticket's document asset: it downloads the file if needed, then requires a local file
 * that exists before posting a Document navigation event.
 */
package com.allaNor.ui.ticketDetails.viewModel

import com.core.dto.tables.DocumentAsset
import com.allaNor.ui.ticketDetails.dto.NavigationTicketDetails
import java.io.File
import timber.log.Timber

internal suspend fun TicketDetailsViewModelImpl.showDocumentAsset(asset: DocumentAsset) {
    try {
        Timber.d("---------------- showDocument ${asset.title} -- ${asset.downloaded}")
        if (!asset.downloaded)
            // getOrThrow turns a failed download into an exception for the catch below.
            useCaseAssets.download(asset, true).getOrThrow()
        val localFile = asset.localFile ?: ""
        if (localFile.isEmpty()) throw NullPointerException()
        val file = File(localFile)
        if (!file.exists()) throw NullPointerException()
        _navigation.postValue(
            NavigationTicketDetails.Document(customerId,
                projectId,
                asset.uuid,
                asset.title ?: "",
                asset.documentType,
                file)
        )
    } catch (e: Exception) {
        // Any failure, including the missing-file cases above, is reported here instead of
        // navigating.
        _error.postValue(e)
    }
}
