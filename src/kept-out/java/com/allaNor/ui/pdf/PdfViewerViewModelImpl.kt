/*
 * Saving PDF changes updates the document locally, then posts the saved asset to uploadFile, which
 * starts a remote upload. getNetworkStatus merges two state sources: errors from the local save,
 * and the state carried by the latest upload response. Document creation follows the same pattern:
 * createDocument posts a request, and observeableCreateDocument maps it to the use case's result.
 */
package com.allaNor.ui.pdf

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.core.base.BaseRepository
import com.core.base.BaseResult
import com.core.dto.enums.NetworkState
import com.core.dto.tables.DocumentAsset
import com.core.dto.tables.Project
import com.core.repository.local.LocalRepositoryAssetDocument
import com.core.repository.local.LocalRepositoryProjects
import com.core.repository.remote.RepositoryAssetCreateOrUpdate
import com.core.useCase.UseCaseAssets
import com.core.utils.SingleLiveEvent
import com.lorsarix.ui.main.dto.CreateDocument

class PdfViewerViewModelImpl(
    private val handle: SavedStateHandle,
    private val repositoryAsset: RepositoryAssetCreateOrUpdate,
    private val localRepositoryProjects: LocalRepositoryProjects,
    private val localRepositoryDocument: LocalRepositoryAssetDocument,
    private val useCaseAssets: UseCaseAssets
) : PdfViewerViewModel() {

    private val uploadFile = SingleLiveEvent<DocumentAsset>()
    private val createDocument = SingleLiveEvent<CreateDocument>()
    private val networkState = SingleLiveEvent<NetworkState>()

    // Each saved document posted to uploadFile starts an upload.
    private val repo: LiveData<BaseRepository.Response<DocumentAsset>> =
        uploadFile.map { repositoryAsset.uploadDocument(it) }


    /**
     * Uploads run only while something observes repo, since map is lazy, so this result must be
     * observed for saved changes to be sent.
     */
    override fun getNetworkStatus(): LiveData<NetworkState> {
        val result = MediatorLiveData<NetworkState>()
        val sink1 = networkState.map { it }
        result.addSource(sink1) { result.postValue(it) }
        // switchMap follows only the newest upload's state and drops the earlier one.
        val sink2 = repo.switchMap { (it.networkState) }
        result.addSource(sink2) { result.postValue(it) }
        return result
    }

    override fun savePdfChanges(data: PdfViewerData) {
        // The first callback receives the saved asset; failures become a network state through
        // handleError, tagged "savePdfChanges".
        localRepositoryDocument.updateFile(data.uuid, { uploadFile.postValue(it) },
            { networkState.postValue(handleError("savePdfChanges", it)) })
    }

    override fun createDocument(createDocument: CreateDocument) {
        this.createDocument.postValue(createDocument)
    }

    override fun observeableCreateDocument(): LiveData<BaseResult<DocumentAsset>> =
        createDocument.switchMap { useCaseAssets.createDocument(it).toLiveData() }

    override fun fetchProject(customerId: String, projectId: String): LiveData<Project?> =
        localRepositoryProjects.fetchProject(customerId, projectId)

}
