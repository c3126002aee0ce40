/*
 * Collects the identifiers, credentials, settings and start page that a React Native screen needs,
 * and flattens them into a string-keyed map. The public constructor pulls user identity, base URL
 * and API key from SettingManager, while the private one only stores values. toHashMap then emits
 * each field under its ProjectDetailsKey string.
 */
package com.allaNor.reactNative.dto

import androidx.annotation.Keep

import com.core.utils.extension.fetchUnMaskIdOnlyWhenMasked
import com.lorsarix.ui.SettingManager

@Keep
class ProjectDetailsReact private constructor(
    @Keep val customerId: String,
    @Keep val projectId: String,
    @Keep val layerId: String,
    @Keep val userId: String,
    @Keep val userAgent: String,
    @Keep val platformUrl: String,
    @Keep val apiKey: String,
    @Keep val initialPage: ReactPage,
    @Keep val chooseFile: Boolean,
    @Keep val parentLayers: Array<String>,
    @Keep val language: String,
    @Keep val dmsApprovalUUID : String,
) {
    /**
     * Arguments map by position: bundleComponent fills layerId and accessToken fills userAgent.
     * The base URL is looked up with the raw customerId before that id goes through
     * fetchUnMaskIdOnlyWhenMasked, and a null URL becomes an empty string.
     */
    constructor(
        customerId: String,
        projectId: String,
        bundleComponent: String,
        accessToken: String,
        page: ReactPage,
        useFileChooser: Boolean,
        layerParents: Array<String>,
        language: String,
        settingManager: SettingManager,
        approvalUuid: String
    ) : this(
        customerId.fetchUnMaskIdOnlyWhenMasked(),
        projectId,
        bundleComponent,
        settingManager.userIdentity,
        accessToken,
        settingManager.getCustomerBaseUrl(customerId).orEmpty(),
        settingManager.apiKey,
        page,
        useFileChooser,
        layerParents,
        language,
        dmsApprovalUUID = approvalUuid,
    )

    /**
     * The page is sent as its string, so ProjectCreate becomes "CreateProject", and parentLayers
     * stays an Array.
     */
    fun toHashMap() = hashMapOf<String, Any>(
        ProjectDetailsKey.Customer.value to customerId,
        ProjectDetailsKey.Project.value to projectId,
        ProjectDetailsKey.Layer.value to layerId,
        ProjectDetailsKey.User.value to userId,
        ProjectDetailsKey.UserAgent.value to userAgent,
        ProjectDetailsKey.Platform.value to platformUrl,
        ProjectDetailsKey.APIKey.value to apiKey,
        ProjectDetailsKey.Page.value to initialPage.page,
        ProjectDetailsKey.ChooseFile.value to chooseFile,
        ProjectDetailsKey.LayerParent.value to parentLayers,
        ProjectDetailsKey.Language.value to language,
        ProjectDetailsKey.DMS_APPROVAL_UUID.value to dmsApprovalUUID
    )

    // Do NOT call this function without intend
    override fun toString() = customerId + " ---" + projectId + " --" + initialPage.page
}
