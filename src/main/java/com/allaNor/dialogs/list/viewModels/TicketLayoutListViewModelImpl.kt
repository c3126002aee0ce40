/*
 * Runs a selection dialog over a paged list of entries for one ticket field. Arguments read from
 * the SavedStateHandle identify the customer, project, ticket and field. onCreate loads the
 * field's layout into the filter, and listEntries re-runs the paged query whenever that filter or
 * the search text changes. Title, selection mode, the all-selected flag, suggestions and load
 * status live in one StateFlow shown as LiveData, while errors and close requests are sent as
 * one-shot events. Until info succeeds, the filter holds a default TicketLayoutList with an empty
 * query.
 */
package com.allaNor.dialogs.list.viewModels

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.core.dto.enums.AnalyticEvent
import com.core.dto.tables.ListEntry
import com.core.dto.tables.TicketLayoutList
import com.core.utils.SingleLiveEvent
import com.core.utils.Utils
import com.core.widget.emptyPage.EmptyStatus
import com.core.widget.emptyPage.status
import com.lorsarix.R
import com.allaNor.dialogs.list.dto.LayoutListUIState
import com.allaNor.dialogs.list.useCases.UseCaseTicketLayoutList
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class TicketLayoutListViewModelImpl @Inject constructor(
	handle: SavedStateHandle,
	private val useCase: UseCaseTicketLayoutList,
) : TicketLayoutListViewModel() {

	/**
	 * Missing arguments fall back to "" or false instead of failing, so later use-case calls then
	 * receive empty ids.
	 */
	private val customerId: String = handle["customer_id_key"] ?: ""
	private val projectId: String = handle["project_id_key"] ?: ""
	private val uuid: String = handle["bundle_ticket_uuid_key"] ?: ""
	private var uniqueKey: String = handle["bundle_unique_value_key"] ?: ""
	private var _title: String = handle["bundle_title_value_key"] ?: ""
	private val _multiSelection: Boolean = handle["bundle_allowed_multi_selection_key"]?:false
	private val _component: String = handle["bundle_component_key"] ?: ""
	private val _subject: String = handle["bundle_subject_Key"] ?: ""

	/**
	 * Holds the layout and the search text. Changing either half restarts the paged query in
	 * listEntries.
	 */
	private val _filter = MutableStateFlow(Pair(TicketLayoutList(), ""))
	private val _close = SingleLiveEvent<Unit>()
	private val _error = SingleLiveEvent<Throwable>()
	private val _uiState = MutableStateFlow(LayoutListUIState())

	override fun onCreate(owner: LifecycleOwner) {
		super.onCreate(owner)
		viewModelScope.launch {
			try {
				// If info fails, the catch shows the empty-list status, and setStatus never
				// overwrites that status afterwards.
				val ticket = useCase.info(customerId, projectId, uniqueKey).getOrThrow()
				_filter.tryEmit(Pair(ticket, ""))
				if (_multiSelection){
					// Collected in its own coroutine, so each emission refreshes allSelected. A
					// failed emission is reported without ending the collection.
					viewModelScope.launch {
						useCase.allSelected(customerId, ticket).collect {
							try {
								val isSelected = it.getOrThrow()
								_uiState.update {
									it.copy(
										title = _title,
										allowMultiSuggestion = true,
										allSelected = isSelected,
									)
								}
							} catch (e: Exception) {
								_error.postValue(e)
							}
						}
					}
				}else {
					_uiState.update {
						it.copy(
							title = _title,
							allowMultiSuggestion = false
						)
					}
				}
			} catch (e: Exception) {
				_uiState.update {
					it.copy(
						title = _title, state = EmptyStatus(
							title = R.string.empty_list_title,
							content = R.string.empty_list_subtitle,
							icon = R.drawable.icon_no_data
						)
					)
				}
			}
		}
	}

	override fun suggestion(list: List<ListEntry>) {
		viewModelScope.launch {
			try {
				println("====================== suggestions $list")
				// Suggestions need a subject or a component. With both empty the call is skipped
				// and the state stays unchanged.
				if (_component.isEmpty() && _subject.isEmpty()){
					return@launch
				}
				// The incoming list is stored as suggestions beside the returned items so submitML
				// can report both later.
				val items = useCase.suggestions(_subject, _component, _title, list).getOrThrow()
				_uiState.update {
					it.copy(
						items = items,
						suggestions = list,
					)
				}
			} catch (e: Exception) {
				_error.postValue(e)
			}
		}
	}

	override fun filter(query: String) {
		viewModelScope.launch {
			// Only the query half changes, so the layout set in onCreate is kept.
			_filter.update {
				it.copy(second = query)
			}
		}
	}

	override fun setStatus(
		index: Int,
		state: LoadState,
	) {
		// An empty status, once shown, is not replaced by load states
		if (_uiState.value.state !is EmptyStatus) {
			_uiState.update {
				it.copy(state = state.status(index))
			}
		}
	}

	override fun clear() {
		viewModelScope.launch {
			try {
				// Calls done with an empty id, the same call selectSingle makes with the chosen
				// id, and closes only after it succeeds.
				useCase.done(uuid, uniqueKey, "").getOrThrow()
				_close.postValue(Unit)
			} catch (e: Exception) {
				_error.postValue(e)
			}
		}
	}

	override fun mark(
		item: ListEntry,
		isSelected: Boolean,
	) {
		viewModelScope.launch {
			try {
				useCase.select(customerId, item.serverId, isSelected).getOrThrow()
			} catch (e: Exception) {
				_error.postValue(e)
			}
		}
	}

	@OptIn(ExperimentalCoroutinesApi::class)
	override fun listEntries(): Flow<PagingData<ListEntry>> {
		// flatMapLatest cancels the previous paging flow on each new filter. For example, typing
		// "ab" right after "a" drops the "a" query.
		return _filter.flatMapLatest {
			useCase.listEntries(customerId, it.first, it.second)
		}
	}

	override fun markAll(isSelected: Boolean) {
		viewModelScope.launch {
			try {
				useCase.selectAll(customerId, projectId, uniqueKey, isSelected).getOrThrow()
			} catch (e: Exception) {
				_error.postValue(e)
			}
		}
	}

	override fun selectMulti() {
		viewModelScope.launch {
			try {
				// Persists the marks made through mark and markAll for this field. If the save
				// fails, the error is posted and the dialog stays open.
				useCase.save(customerId, projectId, uniqueKey, uuid).getOrThrow()
				_close.postValue(Unit)
			} catch (e: Exception) {
				_error.postValue(e)
			}
		}
	}

	override fun selectSingle(entry: ListEntry?) {
		viewModelScope.launch {
			try {
				// A null entry yields an empty name and id, so no analytics event is sent and done
				// receives "".
				val name = entry?.name ?: ""
				val id = entry?.serverId ?: ""
				if (name.isNotEmpty()){
					// The event is submitted before done, so it is sent even if done then fails.
					submitML(name)
				}
				useCase.done(uuid, uniqueKey, id).getOrThrow()
				_close.postValue(Unit)
			} catch (e: Exception) {
				_error.postValue(e)
			}
		}
	}

	override fun errorHandler(): LiveData<Throwable> = _error
	override fun uiState(): LiveData<LayoutListUIState> = _uiState.asLiveData()
	override fun close(): LiveData<Unit> = _close

	private fun submitML(output: String) {
		// Uses the same subject/component guard as suggestion, so events are tracked only where
		// suggestions could have been fetched.
		if (_component.isNotEmpty() || _subject.isNotEmpty()) {
			val value = _uiState.value
			submitEvent(
				event = AnalyticEvent.TRACKING_AUTO_SUGGESTION, bundle = Bundle().apply {
					putString("subject", _subject)
					putString("component", _component)
					putString("field_name", _title)
					// Items and suggestions are read from the UI state as it stands at the moment
					// of selection.
					putStringArray("values", value.items())
					putStringArray("suggestions", value.suggestions())
					putString("selected", output)
					putString("language", Utils().getLanguage())
				}
			)
		}
	}
}
