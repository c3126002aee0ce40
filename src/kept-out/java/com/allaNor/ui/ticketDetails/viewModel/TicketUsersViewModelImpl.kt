/*
 * Reads customer, project, ticket and option arguments from the saved state, serves a
 * query-filtered member list, and sends assignee or receiver changes through UseCaseTicketUsers.
 * onCreate publishes the preselected ids and posts an empty query, which drives the first load in
 * members(). Every action runs in viewModelScope. On success it posts to the close event, and any
 * exception goes to the error event instead.
 */
package com.allaNor.ui.ticketDetails.viewModel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.core.dto.dbViews.ViewProjectGroup
import com.core.dto.dbViews.ViewProjectMemberShip
import com.core.dto.dbViews.ViewTicketSubscribers
import com.core.utils.SingleLiveEvent
import com.lorsarix.ui.dialog.dto.Selectable
import com.allaNor.ui.ticketDetails.useCases.UseCaseTicketUsers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TicketUsersViewModelImpl(
    val handle: SavedStateHandle,
    private val useCase: UseCaseTicketUsers
) : TicketUsersViewModel() {
    /**
     * Missing arguments fall back to empty strings or false rather than failing.
     */
    private var customerId = handle.get<String>("customer_id_key") ?: ""
    private var projectId = handle.get<String>("project_id_key") ?: ""
    private var uuid = handle.get<String>("bundle_ticket_uuid_key") ?: ""

    /**
     * Preselected ids. An absent key yields an empty list, so nothing starts selected.
     */
    private var ids = handle.get<ArrayList<String>>("bundle_data_value_key") ?: arrayListOf()
    private var showWatcher = handle.get<Boolean>("bundle_show_watcher_key") ?: false
    private var includeIsMe = handle.get<Boolean>("bundle_show_is_me_key") ?: false
    /**
     * Each posted query swaps the member source built in members().
     */
    private val _filter = SingleLiveEvent<String>()
    private val _ids = SingleLiveEvent<List<String>>()
    private val _error = SingleLiveEvent<Throwable>()
    private val _close = SingleLiveEvent<Unit>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // toList() posts a copy, so later changes to ids do not reach observers.
        _ids.postValue(ids.toList())
        // Starts the first member load with an empty query.
        filter()
    }

    override fun setAssignee(selected: Selectable) {
        viewModelScope.launch {
            // A group whose leader id is null or empty sends an empty id, the same value clear()
            // sends.
            try {
                // A group is assigned through its leader
                val selectedId = when (selected) {
                    is ViewProjectMemberShip -> selected.userId
                    is ViewProjectGroup -> if (selected.leaderId.isNullOrEmpty()) "" else selected.leaderId
                    else -> selected.uniqueId()
                }
                // getOrThrow raises on failure, so the close event is skipped and the catch
                // reports the error.
                useCase.setAssignee(uuid, selectedId).getOrThrow()
                _close.postValue(Unit)
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    override fun setReceiver(items: List<Selectable>) {
        viewModelScope.launch {
            try {
                // Only memberships and groups become subscribers, and other Selectable kinds are
                // dropped. An empty result is still sent.
                val users = items.mapNotNull {
                    when (it) {
                        is ViewProjectMemberShip -> ViewTicketSubscribers(uuid, it)
                        is ViewProjectGroup -> ViewTicketSubscribers(uuid, it)
                        else -> null
                    }
                }
                useCase.setReceiver(uuid, users).getOrThrow()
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
                // Sends an empty assignee id for the ticket.
                useCase.setAssignee(uuid, "").getOrThrow()
                _close.postValue(Unit)
            } catch (e: Exception) {
                _error.postValue(e)
            }
        }
    }

    override fun members(): LiveData<List<Selectable>> {
        // switchMap reruns the block for each posted query and drops the previous source. Each
        // call to members() builds a separate LiveData chain.
        return Transformations.switchMap(_filter) { query ->
            liveData {
                useCase.projectMember(customerId, projectId, query, showWatcher, includeIsMe)
                    .collectLatest {
                        try {
                            emit(it.getOrThrow())
                        } catch (e: Exception) {
                            _error.postValue(e)
                        }
                    }
            }
        }
    }

    override fun selectedIds(): LiveData<List<String>> {
        // Only onCreate posts to this event in this class.
        return _ids
    }

    override fun errorHandler(): LiveData<Throwable> {
        return _error
    }

    override fun close(): LiveData<Unit> {
        return _close
    }
}
