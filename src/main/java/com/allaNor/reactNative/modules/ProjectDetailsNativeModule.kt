/*
 * A React Native bridge module: JavaScript calls its @ReactMethod functions to report changes to a
 * project's members, layers, plans, forms, groups and the project itself, and each handled call is
 * logged and forwarded to the single ReactProjectViewModel. Some payloads are converted first.
 * Layer maps are parsed by Gson into BaseArrayResult, form maps are rebuilt field by field into
 * TicketLayoutProject, and removals pull a single id out of the map. Project and group maps go
 * through unchanged. Apart from the view model, the module holds no state.
 */
package com.allaNor.reactNative.modules

import com.core.di.NetworkModule
import com.core.dto.responseModel.BaseArrayResult
import com.core.dto.tables.TicketLayoutProject
import com.core.utils.extension.arrayRequireNonNull
import com.core.utils.extension.boolRequireNonNull
import com.core.utils.extension.stringRequireNonNull
import com.core.utils.extension.toDate
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.allaNor.reactNative.viewModel.ReactProjectViewModel

import timber.log.Timber

@Suppress(
    "unused" // This is a ReactNative module. The members here could be unused
)
class ProjectDetailsNativeModule(reactContext: ReactApplicationContext, private val viewModel: ReactProjectViewModel) : BaseReactNativeModule(reactContext) {

    override fun getName(): String {
        // JavaScript looks the module up by this name, so changing it cuts off every call from the
        // React Native side.
        return "DRProjectDetails"
    }

    override fun getConstants(): MutableMap<String, Any>? {
        // Whatever initBundle returns is exported to JavaScript as this module's constants.
        return viewModel.initBundle()
    }

    @ReactMethod
    fun userHasBeenAdded(userId: String, roleId: String) {
        Timber.d(":::::::::: ReactNativeModule userHasBeenAdded %s %s", userId, roleId)
        viewModel.userAdded(userId)
    }

    @ReactMethod
    fun userHasBeenRemoved(userId: String) {
        Timber.d(":::::::::: ReactNativeModule userHasBeenRemoved %s", userId)
        viewModel.userRemoved(userId)
    }

    @ReactMethod
    fun userHasBeenInvited(userId: String) {
        Timber.d(":::::::::: ReactNativeModule userHasBeenInvited %s", userId)
    }

    @ReactMethod
    fun userRoleHasBeenChanged(userInfo: String, newRoleId: String) {
        Timber.d(":::::::::: ReactNativeModule userHasBeenInvited %s %s", userInfo, newRoleId)
    }

    @ReactMethod
    fun layerHasBeenCreated(map: ReadableMap) {
        try {
            Timber.d(":::::::::: ReactNativeModule layerHasBeenCreated %s ", map)
            // The map's string form is parsed with a Gson made from NetworkModule's builder. Any
            // exception, including a parse failure, is logged and the event is dropped.
            val gson = NetworkModule.provideGsonBuilder().create()
            val result: BaseArrayResult = gson.fromJson(map.toString(), BaseArrayResult::class.java)
            viewModel.layerCreatedOrUpdated(result)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    @ReactMethod
    fun layerHasBeenUpdated(map: ReadableMap) {
        try {
            Timber.d(":::::::::: ReactNativeModule layerHasBeenUpdated %s ", map)
            val gson = NetworkModule.provideGsonBuilder().create()
            // This is the same parse and the same view-model call as layerHasBeenCreated, so the
            // view model cannot tell a created layer from an updated one.
            val result: BaseArrayResult = gson.fromJson(map.toString(), BaseArrayResult::class.java)
            viewModel.layerCreatedOrUpdated(result)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    @ReactMethod
    fun layerHasBeenRemoved(map: ReadableMap) {
        Timber.d(":::::::::: ReactNativeModule layerHasBeenRemoved %s ", map)
        // The elvis return ends the call when layerId is null, so the view model is not notified.
        viewModel.layerHasBeenRemoved(map.getString("layerId") ?: return)
    }

    @ReactMethod
    fun layerOrderChanged() {
        Timber.d(":::::::::: ReactNativeModule layerOrderChanged")
    }

    @ReactMethod
    fun planHasBeenRemoved(map: ReadableMap) {
        Timber.d(":::::::::: ReactNativeModule planHasBeenRemoved %s ", map)
        // Both keys are checked independently. A map with both planId and bimId triggers both
        // removals, and a map with neither triggers none.
        map.getString("planId")?.also { viewModel.planHasBeenRemoved(it) }
        map.getString("bimId")?.also { viewModel.bimHasBeenRemoved(it) }
    }

    @ReactMethod
    fun didAddForm(map: ReadableMap) {
        Timber.d(":::::::::: ReactNativeModule didAddForm %s ", map)

        // projectId is read before the try, so anything thrown while reading it escapes this
        // method instead of being logged.
        val project = map.stringRequireNonNull("projectId")
        try {
            val id = map.stringRequireNonNull("id")
            val typId = map.stringRequireNonNull("ticketTypeId")
            val requiredFields = map.arrayRequireNonNull("requiredFields")
            // Copies the JS array into a list of strings by index; an empty array gives an empty
            // list.
            val fields = mutableListOf<String>().also {
                for (index in 0 until requiredFields.size()) {
                    it.add(requiredFields.getString(index))
                }
            }
            val canChange = map.boolRequireNonNull("canChange")

            val ticketLayoutProject = TicketLayoutProject(
                0L,
                id,
                "",
                typId,
                project,
                fields,
                canChange
            )

            // The dates are optional here. If either string is missing or fails to convert, the
            // exception is swallowed and the form is still added. Both values are read before
            // either is assigned, so a good updatedAt with a bad createdAt leaves both dates
            // unset.
            try {
                val updatedAt = map.stringRequireNonNull("updatedAt").toDate()
                val createdAt = map.stringRequireNonNull("createdAt").toDate()
                ticketLayoutProject.createdDate = createdAt
                ticketLayoutProject.updatedDate = updatedAt
            } catch (ignored: Exception) { }

            viewModel.formHasBeenAddedToProject(ticketLayoutProject)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    @ReactMethod
    fun didUpdateForm(map: ReadableMap) {
        Timber.d(":::::::::: ReactNativeModule didUpdateForm %s ", map)
        // As in didAddForm, projectId is read outside the try.
        val project = map.stringRequireNonNull("projectId")
        try {
            Timber.e(":::::::::: ReactNativeModule didUpdateForm %s ", map)
            val id = map.stringRequireNonNull("id")
            val typId = map.stringRequireNonNull("ticketTypeId")
            // Unlike didAddForm, the dates are required here. A missing or unconvertible updatedAt
            // or createdAt falls to the outer catch, and formHasBeenUpdated is not called.
            val updatedAt = map.stringRequireNonNull("updatedAt").toDate()
            val createdAt = map.stringRequireNonNull("createdAt").toDate()
            val requiredFields = map.arrayRequireNonNull("requiredFields")
            val fields = mutableListOf<String>().also {
                for (index in 0 until requiredFields.size()) {
                    it.add(requiredFields.getString(index))
                }
            }
            val canChange = map.boolRequireNonNull("canChange")
            val ticketLayoutProject = TicketLayoutProject(
                0L,
                id,
                "",
                typId,
                project,
                fields,
                canChange,
            )
            ticketLayoutProject.createdDate = createdAt
            ticketLayoutProject.updatedDate = updatedAt

            viewModel.formHasBeenUpdated(ticketLayoutProject)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    @ReactMethod
    fun didDeleteForm(map: ReadableMap) {
        Timber.d(":::::::::: ReactNativeModule didDeleteForm %s ", map)
        // This method has no try, so anything thrown while reading id reaches the caller.
        val id = map.stringRequireNonNull("id")
        viewModel.formHasBeenRemovedFromProject(id)
    }

    @ReactMethod
    fun projectHasBeenCreated(map: ReadableMap) {
        Timber.e(":::::::::: ReactNativeModule projectHasBeenCreated %s ", map)
        // Project events pass the raw ReadableMap through, leaving parsing to the view model.
        viewModel.projectHasBeenCreated(map)
    }

    @ReactMethod
    fun projectHasBeenEdited(map: ReadableMap) {
        Timber.e(":::::::::: ReactNativeModule projectHasBeenEdited %s ", map)
        viewModel.projectHasBeenEdited(map)
    }

    @ReactMethod
    override fun trackEvent(events: String) {
        Timber.d(":::::::::: ReactNativeModule trackEvent %s ", events)
        // The event string is forwarded to the view model unchanged.
        viewModel.submitEvent(events)
    }

    @ReactMethod
    override fun backToNativeAppButtonPressed(`p`: Double) {
        Timber.d(":::::::::: ReactNativeModule backToNativeAppButtonPressed %s ", `p`)
        viewModel.backToNative()
    }

    @ReactMethod
    fun didAddGroup(map: ReadableMap) {
        Timber.e(":::::::::: ReactNativeModule didAddGroup %s ", map)
        // Group events, like project events, hand the raw map to the view model.
        viewModel.didAddGroup(map)
    }

    @ReactMethod
    fun didDeleteGroup(map: ReadableMap) {
        Timber.e(":::::::::: ReactNativeModule didDeleteGroup %s ", map)
        viewModel.didDeleteGroup(map)
    }

    @ReactMethod
    fun didUpdateGroup(map: ReadableMap) {
        Timber.e(":::::::::: ReactNativeModule didAddGroup %s ", map)
        viewModel.didUpdateGroup(map)
    }
}
