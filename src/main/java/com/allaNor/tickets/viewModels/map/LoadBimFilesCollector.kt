/*
 * Handles each list of BIM IFC files for a layer. It marks the layer as loading, then either
 * starts downloads for files not fully fetched or publishes converted models once all are ready.
 * Processing failures and other throwables become an Error status, while an empty status becomes
 * Empty with the manage-layer permission.
 */
package com.allaNor.tickets.viewModels.map

import com.core.dto.tables.BimIFCFile
import com.core.utils.exception.EmptyStatusException
import com.core.utils.exception.ProcessingFailedException
import com.allaNor.tickets.dto.LayerStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import timber.log.Timber

internal class LoadBimFilesCollector(private val viewModel: MapViewModelImpl, private val layerId: String) :
    FlowCollector<Result<List<BimIFCFile>>> {
    override suspend fun emit(value: Result<List<BimIFCFile>>) {
        try {
            val files = value.getOrThrow()
            viewModel._uiState.update { it.copy(status = LayerStatus.Loading, files = files.size) }
            // Every file is converted, but the converted list is posted only when no file is
            // missing.
            val converted = files.map { it.toBIMUnityFile(viewModel._basePath) }
            // A file is ready only with both stories and metadata downloaded; for example, three
            // files with one lacking metadata give one download and a Downloading status, and no
            // models are posted.
            val missingDownload = files.filterNot { it.isStoriesDownloaded && it.isMetadataDownloaded }
            if (missingDownload.isNotEmpty()) {
                viewModel.download(missingDownload)
                viewModel.setStatus(status = LayerStatus.Downloading)
            } else {
                viewModel._models.postValue(converted)
            }
        } catch (e: ProcessingFailedException) {
            Timber.tag("MapViewModel-debug")
                .e(e, "Load files, bim for layer:" + layerId + " and customer:" + viewModel._customerId)
            viewModel._uiState.update {
                it.copy(status = LayerStatus.Error(e))
            }
        } catch (e: EmptyStatusException) {
            Timber.tag("MapViewModel-debug")
                .e(e, "Load files, bim for layer:" + layerId + " and customer:" + viewModel._customerId)
            val canAdd =
                viewModel.useCase.canManageLayer(viewModel._customerId, viewModel._projectId)
                    .getOrNull() == true
            viewModel._uiState.update {
                it.copy(status = LayerStatus.Empty(canAdd))
            }
        } catch (e: Throwable) {
            Timber.tag("MapViewModel-debug")
                .e(e, "load files, bim for layer:" + layerId + " and customer:" + viewModel._customerId)
            viewModel._uiState.update {
                it.copy(status = LayerStatus.Error(e))
            }
        }
    }
}
