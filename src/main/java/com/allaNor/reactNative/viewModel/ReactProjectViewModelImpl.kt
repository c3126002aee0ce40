/*
 * Receives callbacks from a React Native screen about project members, layers, plans, BIMs, forms,
 * groups and the project itself, and forwards each to a use case or to the local form repository.
 * The customer id, project id and page key are read from the SavedStateHandle on every access. A
 * project id written there by a layer, form or project-creation callback is therefore used by
 * every later call. Most work runs in viewModelScope. Results reach observers through three
 * streams: processed layers, sync requests and errors.
 */
package com.allaNor.reactNative.viewModel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.core.dto.responseModel.BaseArrayResult
import com.core.dto.tables.Component
import com.core.dto.tables.TicketLayoutProject
import com.core.repository.local.LocalRepositoryTicketLayoutProjects
import com.core.useCase.UseCaseLayer
import com.core.useCase.UseCaseReactProjectDetails
import com.core.useCase.UseCaseReactProjectGroups
import com.core.utils.SingleLiveEvent
import com.core.worker.syncDb.SyncLogType
import com.core.worker.syncDb.dto.SyncType
import com.lorsarix.ui.SettingManager
import com.facebook.react.bridge.ReadableMap
import com.allaNor.reactNative.dto.LayerInfoRN
import com.allaNor.reactNative.dto.ReactPage
import com.allaNor.reactNative.useCases.UseCaseProjectMember
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * settingManager is only passed to the base class; the other dependencies are kept for the
 * callbacks below.
 */
class ReactProjectViewModelImpl @Inject constructor(
    private val handle: SavedStateHandle,
    settingManager: SettingManager,
    private val localTicketLayoutProjects: LocalRepositoryTicketLayoutProjects,
    private val useCaseLayer: UseCaseLayer,
    private val useCaseGroups: UseCaseReactProjectGroups,
    private val useCaseProjectMember: UseCaseProjectMember,
    private val useCaseReactProjectDetails: UseCaseReactProjectDetails
) : ReactProjectViewModel(handle, settingManager) {

    /**
     * Values are written with postValue, so coroutines can publish from any thread and LiveData
     * delivers them on the main thread.
     */
    private val _processing = SingleLiveEvent<LayerInfoRN>()
    private val _errors = SingleLiveEvent<Throwable>()
    private val _sync = SingleLiveEvent<SyncType>()

    /**
     * Resolved on each access from the stored module key; a missing key falls back to an
     * empty-string lookup in ReactPage.
     */
    private val reactPage : ReactPage get() {
        return ReactPage[handle.get<String>("react_module_key")?: ""]
    }

    /**
     * A getter, not a stored value, so a changed handle entry takes effect immediately; a missing
     * entry yields an empty string.
     */
    private val customerId: String get() = handle.get<String>("customer_id_key")?:""

    /**
     * Rewritten by the layer, form and project-creation callbacks, so calls made after them use
     * the new id.
     */
    private val projectId: String get() = handle.get<String>("project_id_key")?: ""

    /**
     * The page's event is submitted after the base onCreate runs, inside viewModelScope, so it is
     * cancelled when the ViewModel is cleared.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        viewModelScope.launch {
            submitEvent(reactPage.event)
        }
    }

    /**
     * getOrThrow turns a failed Result into an exception, which is caught and sent to the error
     * stream instead of crashing the coroutine.
     */
    override fun userAdded(userId: String) {
        viewModelScope.launch {
            try {
                useCaseProjectMember.add(customerId, projectId, userId).getOrThrow()
            } catch (e: Exception) {
                _errors.postValue(e)
            }
        }
    }

    override fun userRemoved(userId: String) {
        viewModelScope.launch {
            try {
                useCaseProjectMember.remove(customerId, projectId, userId).getOrThrow()
            } catch (e: Exception) {
                _errors.postValue(e)
            }
        }
    }

    /**
     * A null or empty payload returns before any coroutine is launched.
     */
    override fun layerCreatedOrUpdated(array: BaseArrayResult) {
        if (array.data.isNullOrEmpty()) return
        viewModelScope.launch {
            try {
                // Only the first element is inspected, and only to decide whether to adopt its
                // project id.
                val layer = array.data.first()
                if (layer is Component) {
                    // Adopt the layer's project when no project is known yet
                    if (projectId.isEmpty()) handle["project_id_key"] =
                        layer.projectId
                }
                // The handle is written first, so projectId here already holds the adopted id. For
                // example, with an empty project id and a first Component whose projectId is "p1",
                // createOrUpdate receives "p1".
                _processing.postValue(useCaseLayer.createOrUpdate(customerId, projectId, array).getOrThrow())
            } catch (e: Exception) {
                _errors.postValue(e)
            }
        }
    }

    /**
     * Removal is keyed by customer and layer id alone; the current project id is not passed.
     */
    override fun layerHasBeenRemoved(layerId: String) {
        Timber.d(">>>>>>>>>>>>>>>>> layerHasBeenRemoved $customerId --- $layerId")
        viewModelScope.launch {
            try {
                useCaseLayer.remove(customerId, layerId).getOrThrow()
            } catch (e: Exception) {
                _errors.postValue(e)
            }
        }
    }

    override fun planHasBeenRemoved(planId: String) {
        Timber.d(">>>>>>>>>>>>>>>>> planHasBeenRemoved $customerId --- $planId")
        viewModelScope.launch {
            try {
                useCaseLayer.removePlan(customerId, planId).getOrThrow()
            } catch (e: Exception) {
                _errors.postValue(e)
            }
        }
    }

    override fun bimHasBeenRemoved(bimId: String) {
        Timber.d(">>>>>>>>>>>>>>>>> bimHasBeenRemoved $customerId --- $bimId")
        viewModelScope.launch {
            try {
                useCaseLayer.removeBIMs(customerId, bimId).getOrThrow()
            } catch (e: Exception) {
                _errors.postValue(e)
            }
        }
    }

    /**
     * Sets the customer id on the caller's own object before launching, so the use case receives
     * it.
     */
    override fun formHasBeenAddedToProject(ticketLayoutProject: TicketLayoutProject) {
        ticketLayoutProject.customerId = customerId
        viewModelScope.launch {
            // A failure thrown by the flow itself reaches the error stream, as does a failed handle
            // write.
            try {
            // Every emission of the flow writes the form's project id into the handle, not just
            // the first one.
            useCaseReactProjectDetails.formHasBeenAddedToProject(ticketLayoutProject).collect {
                try {
                    handle["project_id_key"] = ticketLayoutProject.projectId
                } catch (e: Exception) {
                    _errors.postValue(e)
                }
            }
            } catch (e: Exception) {
                _errors.postValue(e)
            }
        }
    }

    /**
     * Works the same way as formHasBeenAddedToProject, including the customer id set on the
     * caller's object.
     */
    override fun formHasBeenUpdated(ticketLayoutProject: TicketLayoutProject) {
        ticketLayoutProject.customerId = customerId
        viewModelScope.launch {
            try {
            useCaseReactProjectDetails.formHasBeenUpdated(ticketLayoutProject).collect {
                try {
                    handle["project_id_key"] = ticketLayoutProject.projectId
                } catch (e: Exception) {
                    _errors.postValue(e)
                }
            }
            } catch (e: Exception) {
                _errors.postValue(e)
            }
        }
    }

    /**
     * Runs synchronously on the calling thread, outside any coroutine or try block. Anything it
     * throws goes to the caller, not to the error stream.
     */
    override fun formHasBeenRemovedFromProject(formId: String) {
        localTicketLayoutProjects.removeByProjectFormId(
            customerId,
            projectId,
            formId
        )
    }

    override fun projectHasBeenCreated(map: ReadableMap) {
        viewModelScope.launch {
            try {
                val projectCreated = useCaseReactProjectDetails.projectHasBeenCreated(customerId, map).getOrThrow()
                // The server id of the new project becomes the project id for all following
                // callbacks.
                handle["project_id_key"] = projectCreated.serverId
            } catch (e: Exception) {
                _errors.postValue(e)
            }
        }
    }

    override fun projectHasBeenEdited(map: ReadableMap) {
        viewModelScope.launch {
            try {
                useCaseReactProjectDetails.projectHasBeenEdited(customerId, map).getOrThrow()
            } catch (e: Exception) {
                _errors.postValue(e)
            }
        }
    }

    override fun didAddGroup(map: ReadableMap) {
        viewModelScope.launch {
            try {
                useCaseGroups.groupHasBeenAdded(customerId, projectId, map).getOrThrow()
                // The sync request is posted only after the group was added. It is limited to
                // membership logs for this project.
                _sync.postValue(SyncType.Project(customerId, projectId, listOf(SyncLogType.ProjectMemberShip)))
            } catch (e: Exception) {
                _errors.postValue(e)
            }
        }
    }

    override fun didDeleteGroup(map: ReadableMap) {
        viewModelScope.launch {
            try {
                useCaseGroups.groupHasBeenDeleted(customerId, projectId, map).getOrThrow()
                // Posted only on success, and limited to deleted-object logs.
                _sync.postValue(SyncType.Project(customerId, projectId, listOf(SyncLogType.DeletedObjects)))
            } catch (e: Exception) {
                _errors.postValue(e)
            }
        }
    }

    override fun didUpdateGroup(map: ReadableMap) {
        viewModelScope.launch {
            try {
                // Unlike adding or deleting a group, an edit posts no sync request.
                useCaseGroups.groupHasBeenEdited(customerId = customerId, map = map, projectId = projectId).getOrThrow()
            } catch (e: Exception) {
                _errors.postValue(e)
            }
        }
    }

    /**
     * Exposed as plain LiveData so observers cannot post into the stream.
     */
    override fun layerProcessing(): LiveData<LayerInfoRN> {
        return _processing
    }

    override fun observableSync(): LiveData<SyncType> = _sync

    override fun errorHandler(): LiveData<Throwable> {
        return _errors
    }
}
