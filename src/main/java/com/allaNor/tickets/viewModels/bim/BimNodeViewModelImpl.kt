/*
 * Loads the details of one BIM node named by saved navigation arguments and turns menu picks into
 * map navigation events. On create it posts a loading state, then either an empty-page failure
 * when the entry has no id, or each node result from the use case. If the node lookup throws, it
 * asks for the IFC entry instead and posts it on a separate stream, or posts the original
 * exception as a failure. All three streams are single-shot events. The center and isolate menu
 * items both address the element by model id and entry id.
 */
package com.allaNor.tickets.viewModels.bim

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.core.base.BaseResult
import com.core.dto.embedded.BimNodeInfo
import com.core.dto.tables.BimIFCNode
import com.core.useCase.UseCaseBim
import com.core.utils.SingleLiveEvent
import com.core.utils.exception.EmptyStatusException
import com.core.widget.emptyPage.EmptyStatus
import com.lorsarix.R
import com.allaNor.tickets.dto.BimMapNavigationAction
import com.allaNor.tickets.dto.IfcEntry

import kotlinx.coroutines.launch
import javax.inject.Inject

class BimNodeViewModelImpl @Inject constructor(
    handle: SavedStateHandle,
    private val _useCaseBim: UseCaseBim
) : BimNodeViewModel() {

    /**
     * Missing arguments become empty strings, so the lookup still runs with empty ids instead of
     * failing here.
     */
    private val _customerId = handle.get<String>("customer_id_key").orEmpty()
    private val _projectId = handle.get<String>("project_id_key").orEmpty()
    /**
     * A missing entry falls back to a default IfcEntry, and the id check in onCreate then decides
     * whether any lookup happens.
     */
    private val _entry = handle.get<IfcEntry>("bundle_ifc_entry_key") ?: IfcEntry()
    private val _bimModelId = handle.get<String>("bundle_bim_model_id") ?: ""

    private val _details = SingleLiveEvent<BaseResult<BimIFCNode>>()
    private val _entryDetails = SingleLiveEvent<BaseResult<IfcEntry>>()
    private val _navigationAction = SingleLiveEvent<BimMapNavigationAction>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        viewModelScope.launch {
            _details.postValue(BaseResult.loading())
            // With no entry id there is nothing to look up, so the view gets an empty-page failure
            // carrying title, subtitle and icon resources.
            if (_entry.id.isEmpty()) {
                _details.postValue(
                    BaseResult.failure(
                        EmptyStatusException(
                            EmptyStatus(
                                R.string.empty_list_title,
                                R.string.empty_list_subtitle,
                                R.mipmap.icon_empty_assets
                            )
                        )
                    )
                )
            } else {
                try {
                    // Each emitted result is unwrapped with getOrThrow and !!, so a failed result
                    // or a null value throws and ends up in the catch below.
                    _useCaseBim.node(
                        entry = BimNodeInfo(
                            customerId = _customerId.orEmpty(),
                            projectId = _projectId.orEmpty(),
                            modelId = _bimModelId,
                            id = _entry.id
                        )
                    ).collect { result ->
                        _details.postValue(BaseResult.success(result.getOrThrow()!!))
                    }
                } catch (e: Exception) {
                    // Node details failed: fall back to the IFC entry, or report the original error if there is none
                    _useCaseBim.getIFCEntry(
                        _customerId.orEmpty(),
                        _bimModelId,
                        _entry.id
                    ).collect { result ->
                        result.getOrNull()?.let {
                            // On this path the entry goes only to _entryDetails and no further
                            // value is posted to _details, so the view has to observe both
                            // streams.
                            _entryDetails.postValue(BaseResult.success(it))
                        } ?: _details.postValue(BaseResult.failure(e))
                    }
                }

            }
        }
    }

    override fun bimNodeDetails(): LiveData<BaseResult<BimIFCNode>> = _details

    override fun bimEntryDetails(): LiveData<BaseResult<IfcEntry>> = _entryDetails

    override fun bimMapNavigationAction(): LiveData<BimMapNavigationAction> = _navigationAction

    override fun menuItemSelected(itemId: Int): Boolean = when (itemId) {
        R.id.center_object -> {
            // This assigns value directly rather than posting it, and LiveData requires that to
            // happen on the main thread.
            _navigationAction.value = BimMapNavigationAction.CenterElement(_bimModelId, _entry.id)
            true
        }

        R.id.isolate_object -> {
            _navigationAction.value = BimMapNavigationAction.IsolateElement(_bimModelId, _entry.id)
            true
        }

        else -> {
            // Unknown item ids return false so the caller can handle them.
            false
        }
    }
}
