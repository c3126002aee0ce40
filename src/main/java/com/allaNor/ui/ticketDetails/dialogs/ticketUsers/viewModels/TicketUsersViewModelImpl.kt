/*
 * Implements the ticket users picker from arguments read once from the saved state handle.
 * onCreate posts the starting selected ids and an empty query, and each query posted to the filter
 * stream makes members() ask the use case for project members. The assign, receiver and clear
 * actions run in viewModelScope and unwrap their Result with getOrThrow. On success they post a
 * close signal, and on failure they post the caught exception to the error stream.
 */
package com.allaNor.ui.ticketDetails.dialogs.ticketUsers.viewModels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.core.dto.dbViews.ViewProjectGroup
import com.core.dto.dbViews.ViewProjectMemberShip
import com.core.dto.dbViews.ViewTicketSubscribers
import com.core.dto.embedded.InvolveType
import com.core.utils.SingleLiveEvent
import com.allaNor.core.Selectable
import com.allaNor.ui.ticketDetails.dialogs.ticketUsers.useCases.UseCaseTicketUsers

import kotlinx.coroutines.launch
import javax.inject.Inject

class TicketUsersViewModelImpl @Inject constructor(
    val handle: SavedStateHandle,
    private val useCase: UseCaseTicketUsers
) : TicketUsersViewModel() {

    /**
     * Missing keys fall back to an empty string or an empty list. The two flags fall back to
     * false, because a null Boolean fails the == true check.
     */
    private var customerId: String = handle.get<String>("customer_id_key") ?: ""
    private var projectId: String = handle.get<String>("project_id_key") ?: ""
    private var uuid: String = handle.get<String>("bundle_ticket_uuid_key") ?: ""
    private var ids: ArrayList<String> = handle.get<ArrayList<String>>("bundle_data_value_key") ?: arrayListOf()
    private var showWatcher: Boolean = handle.get<Boolean>("bundle_show_watcher_key") == true
    private var includeIsMe: Boolean = handle.get<Boolean>("bundle_show_is_me_key") == true

    private val _filter = SingleLiveEvent<String>()
    private val _ids = SingleLiveEvent<List<String>>()
    private val _error = SingleLiveEvent<Throwable>()
    private val _close = SingleLiveEvent<Unit>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // toList posts a copy, so observers never see later changes to ids; filter() with its
        // default empty query starts the first member load.
        _ids.postValue(ids.toList())
        filter()
    }

    override fun setAssignee(selected: Selectable) {
        viewModelScope.launch {
            try {
                when (selected) {
                    is ViewProjectGroup -> {
                        // Groups are assigned by groupId with InvolveType.GROUP, and any other
                        // Selectable by uniqueId() with InvolveType.USER.
                        useCase.setAssignee(uuid, selected.groupId, InvolveType.GROUP).getOrThrow()
                    }
                    else -> {
                        useCase.setAssignee(uuid, selected.uniqueId(), InvolveType.USER).getOrThrow()
                    }
                }
                _close.postValue(Unit)
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    override fun setReceiver(items: List<Selectable>) {
        viewModelScope.launch {
            try {
                val result = arrayListOf<ViewTicketSubscribers>()
                items.forEach { selectable ->
                    when (selectable) {
                        is ViewProjectMemberShip -> {
                            result.add(ViewTicketSubscribers(uuid, selectable))
                        }
                        is ViewProjectGroup -> {
                            result.add(ViewTicketSubscribers(uuid, selectable))
                        }
                        else -> {
                            // Any item that is neither a membership nor a group becomes a
                            // subscriber through one isMe call per such item.
                            result.add(useCase.isMe(customerId, uuid).getOrThrow())
                        }
                    }
                }
                // The receivers go out in a single call only after every item has converted; any
                // failure skips this call and posts the error instead.
                useCase.setReceiver(uuid, result).getOrThrow()
                _close.postValue(Unit)
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    override fun filter(query: String) {
        _filter.postValue(query)
    }

    override fun clear() {
        viewModelScope.launch {
            try {
                // Clearing sends InvolveType.NONE instead of a user or group and closes the same
                // way as an assignment.
                useCase.setAssignee(uuid, "", InvolveType.NONE).getOrThrow()
                _close.postValue(Unit)
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    /**
     * switchMap starts a fresh liveData block for each posted query and drops the previous one; on
     * failure nothing is emitted and the exception goes to the error stream.
     */
    override fun members(): LiveData<List<Selectable>> = _filter.switchMap { query ->
        liveData {
            try {
                emit(useCase.projectMember(customerId, projectId, query, showWatcher, includeIsMe).getOrThrow())
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    override fun selectedIds(): LiveData<List<String>> {
        return _ids
    }

    override fun errorHandler(): LiveData<Throwable> = _error

    override fun close(): LiveData<Unit> = _close
}
