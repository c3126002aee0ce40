/*
 * Backs the gallery screen. It reads the customer, project and ticket identifiers and the syncable
 * flag once from SavedStateHandle, then stamps them onto every image and video creation request
 * and every Gallery navigation. Creation runs in viewModelScope through UseCaseAssets and ends by
 * posting Sync or Error to the navigation stream that navigate() also posts to, so one observer
 * sees both results and navigation. The media list comes from UseCaseTicket keyed by ticketUUID.
 */
package com.allaNor.ui.imageViewer.viewModel

import kotlinx.coroutines.flow.map
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.core.dto.dbViews.ViewMediaAssets
import com.core.useCase.UseCaseAssets
import com.core.useCase.UseCaseTicket
import com.core.utils.SingleLiveEvent
import com.lorsarix.ui.main.dto.CreateVideoAsset
import com.lorsarix.ui.main.dto.toCreateImageAsset
import com.allaNor.ui.imageViewer.dto.MediaPermission
import com.allaNor.ui.imageViewer.dto.NavigationGallery
import com.allanor.mediaPicker.dto.Media
import kotlinx.coroutines.launch
import javax.inject.Inject

class GalleryViewModelImpl @Inject constructor(
    private val handler: SavedStateHandle,
    private val useCaseAssets: UseCaseAssets,
    private val useCaseTicket: UseCaseTicket
) : GalleryViewModel() {

    /**
     * These are read once at construction, and a missing key yields an empty string. Later changes
     * to the handle do not update these values.
     */
    val customerId: String = handler.get<String>("customer_id_key").orEmpty()
    val projectId: String = handler.get<String>("project_id_key").orEmpty()
    val ticketId: String = handler.get<String>("bundle_ticket_id_key").orEmpty()
    val ticketUUID: String = handler.get<String>("bundle_ticket_uuid_key").orEmpty()
    /**
     * An absent flag is treated as false.
     */
    val syncable: Boolean = handler.get<Boolean>("bundle_ticket_syncable_key") ?: false

    /**
     * navigate() and both create requests post here. postValue lets coroutine results be sent from
     * any thread, but if two posts arrive before the main thread runs, only the later one is kept.
     */
    private val _navigation: SingleLiveEvent<NavigationGallery> = SingleLiveEvent()

    override fun navigate(navigation: NavigationGallery) {
        // A Gallery destination is rebuilt with this screen's ticketId and ticketUUID, discarding
        // whatever the caller put in it. Every other destination passes through unchanged.
        val navigationGallery = when (navigation) {
            is NavigationGallery.Gallery -> NavigationGallery.Gallery(ticketId, ticketUUID)
            else -> navigation
        }
        _navigation.postValue(navigationGallery)
    }

    override fun requestCreateImage(list: List<Media>) {
        viewModelScope.launch {
            val result = try {
                // Each Media is converted with the same identifiers and syncable flag. getOrThrow
                // rethrows a failed result into the catch below, where it becomes an Error
                // carrying that exception, while success yields Sync.
                useCaseAssets.createImages(
                    list.toCreateImageAsset(customerId, projectId, ticketId, ticketUUID, syncable)
                ).getOrThrow()
                NavigationGallery.Sync
            } catch (exc: Exception) {
                NavigationGallery.Error(exc)
            }
            _navigation.postValue(result)
        }
    }

    override fun requestCreateVideo(uri: Uri, caption: String, latitude: Double?, longitude: Double?, urisToDelete: List<Uri>?) {
        // As with image creation, any failure turns into an Error navigation instead of escaping
        // the coroutine, so the screen always receives exactly one outcome.
        viewModelScope.launch {
            val result = try {
            useCaseAssets.createVideo(
                CreateVideoAsset(
                  customerId,
                  projectId,
                  ticketId,
                  ticketUUID,
                  caption,
                  uri,
                  latitude,
                  longitude,
                  syncable,
                  toRemove = urisToDelete
                )
            ).getOrThrow()
                NavigationGallery.Sync
            } catch (exc: Exception) {
                NavigationGallery.Error(exc)
            }
            _navigation.postValue(result)
        }
    }

    /**
     * Backed by the handle's "bundle_permission_key" entry, so setting that key on the handle
     * updates observers.
     */
    override fun observablePermission(): LiveData<MediaPermission> = handler.getLiveData("bundle_permission_key")
    /**
     * Each call builds a new LiveData that collects the fetchMedias flow while observed. A null
     * emission is replaced by an empty list.
     */
    override fun observableMedias(): LiveData<List<ViewMediaAssets>> = useCaseTicket.fetchMedias(ticketUUID).map { it.orEmpty() }.asLiveData()
    override fun observableNavigate(): LiveData<NavigationGallery> = _navigation
}
