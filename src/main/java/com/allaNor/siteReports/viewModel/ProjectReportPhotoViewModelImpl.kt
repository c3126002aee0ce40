/*
 * Backs a report's photo screen. It reads the report, customer and mode arguments once from the
 * saved-state handle. A search query held in a state flow drives loading through the report-photo
 * use case. Each loaded list updates the screen status before it reaches the UI as LiveData.
 */
package com.allaNor.siteReports.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.core.dto.baseClasses.MediaAsset
import com.core.useCase.UseCaseAssets
import com.core.utils.SingleLiveEvent
import com.core.widget.emptyPage.BaseStatus
import com.core.widget.emptyPage.EmptyStatus
import com.core.widget.emptyPage.LoadingStatus
import com.core.widget.emptyPage.NoStatus
import com.lorsarix.R
import com.allaNor.siteReports.dto.navigation.NavigationProjectPhoto
import com.allaNor.siteReports.useCases.UseCaseReportPhoto

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class ProjectReportPhotoViewModelImpl @Inject constructor(
    handle: SavedStateHandle,
    val useCase: UseCaseReportPhoto,
    val useCaseAssets: UseCaseAssets,
) : ProjectReportPhotoViewModel() {

    /**
     * A missing argument falls back to an empty string or false instead of failing, so all these
     * values are non-null.
     */
    private val customerId = (handle.get<String>("customer_id_key") ?: "")
    private val projectId = (handle.get<String>("project_id_key") ?: "")
    private val reportUUID = (handle.get<String>("bundle_report_uuid_key") ?: "")
    private val reportId = (handle.get<String>("bundle_report_id_key") ?: "")
    private val editable = (handle.get<Boolean>("bundle_is_editable_mode_key") ?: false)
    private val deletable = (handle.get<Boolean>("bundle_is_deletable_mode_key") ?: false)

    /**
     * The screen shows loading until the first list arrives and setStatus replaces this value.
     */
    private val _status = MutableStateFlow<BaseStatus>(LoadingStatus(0))
    /**
     * The flow starts empty, so list() loads unfiltered as soon as it is observed; a state flow
     * ignores a value equal to its current one, so repeating the same search does not reload.
     */
    private val _queryFlow = MutableStateFlow("")
    private val _navigation = SingleLiveEvent<NavigationProjectPhoto>()

    /**
     * Sends the tapped position together with the customer, both mode flags and the report UUID.
     */
    override fun showMedia(position: Int) = _navigation.postValue(
        NavigationProjectPhoto.ShowPhoto(customerId, editable, deletable, reportUUID, position)
    )

    override fun search(query: String) {
        viewModelScope.launch {
            _queryFlow.emit(query)
        }
    }

    /**
     * Example: an empty query with 0 items gives the empty-folder message; query "door" with 0
     * items gives a default EmptyStatus(); 5 items give NoStatus whatever the query is.
     */
    fun setStatus(listSize: Int) {
        val empty = if (_queryFlow.value.isEmpty()) {
            EmptyStatus(
                R.string.site_report_empty_photo_list,
                0,
                R.drawable.img_empty_folder
            )
        } else {
            EmptyStatus()
        }
        _status.value = if (listSize == 0) empty else NoStatus
    }

    // Reloads the photos whenever the search query changes.
    override fun list(): LiveData<List<MediaAsset>> = liveData {
        // For each query, the use case loads that report's photos with the filter, and the status
        // is set from each list's size before the list is emitted.
        _queryFlow.collect { query ->
            useCase.load(reportUUID, query).collect { list ->
                setStatus(list.size)
                emit(list)
            }
        }
    }

    override fun navigation(): LiveData<NavigationProjectPhoto> = _navigation

    /**
     * Each call wraps the same flow in a new LiveData.
     */
    override fun status(): LiveData<BaseStatus> = _status.asLiveData()
}
