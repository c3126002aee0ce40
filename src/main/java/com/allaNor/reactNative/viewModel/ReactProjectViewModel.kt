/*
 * Contract for React project screens. Subclasses publish layer-processing and sync-type streams.
 * They receive notifications from the React side when groups, projects, plans, BIMs, layers, users
 * or forms change.
 */
package com.allaNor.reactNative.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle

import com.core.dto.responseModel.BaseArrayResult
import com.core.dto.tables.TicketLayoutProject
import com.core.worker.syncDb.dto.SyncType
import com.lorsarix.ui.SettingManager
import com.facebook.react.bridge.ReadableMap
import com.allaNor.reactNative.dto.LayerInfoRN

abstract class ReactProjectViewModel(
    handle: SavedStateHandle,
    settingManager: SettingManager
) : BaseReactViewModel(handle, settingManager) {
    abstract fun layerProcessing(): LiveData<LayerInfoRN>
    abstract fun observableSync(): LiveData<SyncType>

    abstract fun didAddGroup(data: ReadableMap)
    abstract fun didUpdateGroup(data: ReadableMap)
    abstract fun didDeleteGroup(data: ReadableMap)

    abstract fun projectHasBeenCreated(data: ReadableMap)
    abstract fun projectHasBeenEdited(project: ReadableMap)

    abstract fun planHasBeenRemoved(planId: String)
    abstract fun bimHasBeenRemoved(bimId: String)
    /**
     * Unlike the other layer callbacks, this one takes an already decoded BaseArrayResult rather
     * than a raw ReadableMap or id.
     */
    abstract fun layerCreatedOrUpdated(data: BaseArrayResult)
    abstract fun layerHasBeenRemoved(layerId: String)
    abstract fun userAdded(userId: String)
    abstract fun userRemoved(userId: String)

    /**
     * Adding or updating a form passes the whole TicketLayoutProject, while removing one needs
     * only its ticket layout id.
     */
    abstract fun formHasBeenAddedToProject(form: TicketLayoutProject)
    abstract fun formHasBeenRemovedFromProject(ticketLayoutID: String)
    abstract fun formHasBeenUpdated(form: TicketLayoutProject)
}
