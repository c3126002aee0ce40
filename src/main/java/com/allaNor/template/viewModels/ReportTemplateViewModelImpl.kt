/*
 * Backs a report-template screen by turning saved-state ids and user actions into observable
 * streams. Lifecycle creation posts the stored web-app setting, seeds the template list with an
 * empty filter and posts an initial template name. Filter strings pass through a conflated
 * channel, and each one restarts a paging query to the repository. Saving either posts a result
 * map for the screen to close with, or posts a token request when the template lacks token info.
 */
package com.allaNor.template.viewModels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingData
import com.core.dto.DataRequest
import com.core.dto.ReportTemplate
import com.core.repository.remote.RepositoryReportTemplates
import com.core.utils.SingleLiveEvent
import com.lorsarix.ui.SettingManager
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest
import javax.inject.Inject

class ReportTemplateViewModelImpl @Inject constructor(
    handle: SavedStateHandle,
    private val settingManager: SettingManager,
    private val repository: RepositoryReportTemplates
) : ReportTemplateViewModel() {

    /**
     * A missing key gives an empty string, not null, so these fields are never null.
     */
    private val customerId: String = handle["customer_id_key"] ?: ""
    private val projectId: String = handle["project_id_key"] ?: ""
    private val projectName: String = handle["project_name_key"] ?: ""

    private val _createWebValue = SingleLiveEvent<Boolean>()

    /**
     * CONFLATED keeps only the newest unread filter, so trySend never fails for lack of space, and
     * quick successive filters can skip straight to the last one.
     */
    private val _loadTemplate = Channel<String>(Channel.CONFLATED)
    private val _defaultName = SingleLiveEvent<String>()

    private val _token = SingleLiveEvent<DataRequest>()
    private val _close = SingleLiveEvent<Map<String, Any>>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        _createWebValue.postValue(settingManager.createPDFWebApp)
        // Seeds the first query so the list loads before any filter call.
        _loadTemplate.trySend("")

        _defaultName.postValue(
            ReportTemplate.default(projectName)
        )
    }

    override fun filter(filter: String) {
        _loadTemplate.trySend(filter)
    }

    override fun selectTemplate(template: ReportTemplate) {
        _defaultName.postValue(
            ReportTemplate.default(projectName, template.name)
        )
    }

    /**
     * Only templates whose hasTokenInfo() is true can finish here; all others are sent out as a
     * DataRequest carrying the template and both ids.
     */
    override fun saveTemplate(name: String, template: ReportTemplate) {
        if (template.hasTokenInfo()) {
            val map = mutableMapOf<String, Any>()

            // The template object goes into the map only when it has a server id; the file name is
            // always included.
            if (template.serverId.isNotEmpty()) {
                map["bundle_template_id_key"] = template
            }

            map["bundle_file_name_key"] = name
            _close.postValue(map)

        } else {
            _token.postValue(
                DataRequest(extraValue = template, customerId =  customerId, projectId = projectId)
            )
        }
    }

    override fun updatePDFWebAppValue(value: Boolean) {
        settingManager.createPDFWebApp = value
        _createWebValue.postValue(value)
    }

    override fun observableReportToken(): LiveData<DataRequest> = _token

    override fun observablePDFWebApp(): LiveData<Boolean> = _createWebValue

    override fun observableTemplateName(): LiveData<String> = _defaultName

    /**
     * receiveAsFlow hands each channel value to one collector only, so a second collector would
     * split the filters with the first.
     */
    override fun observableReports(): Flow<PagingData<ReportTemplate>> = _loadTemplate
        .receiveAsFlow()
        .transformLatest {
            val flow = repository.templatesPaging(customerId, projectId, it)
            emitAll(flow)
        }

    override fun observableSetResult(): LiveData<Map<String, Any>> = _close

}
