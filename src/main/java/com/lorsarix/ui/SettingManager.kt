/*
 * Declares the contract for reading and writing app settings: a companion helper that resolves the
 * user name, plus settings functions and properties that implementations must provide. The helper
 * prefers the in-memory name on a BaseApp context and otherwise reads the default shared
 * preferences. Nothing here enforces call order; any ordering rules live in implementations.
 */
package com.lorsarix.ui

import android.content.Context
import androidx.preference.PreferenceManager
import com.core.base.BaseApp
import com.core.dto.enums.AppEnvironment
import com.core.dto.enums.Highlight
import com.core.dto.tables.Platform
import com.core.worker.syncDb.SyncLogType
import com.lorsarix.R
import com.allaNor.layerSelection.dto.LayerView
import java.util.HashMap

interface SettingManager {

    companion object {
        // Prefers the app's current user name and falls back to the stored preference
        fun getUserName(context: Context): String {
            // Only a BaseApp context carries a live username; any other Context goes straight to
            // the preference lookup below.
            if (context is BaseApp) {
                val username = context.username
                // isNullOrEmpty treats both null and "" as missing, so a blank in-memory name
                // still falls back to the stored preference.
                return if (username.isNullOrEmpty()) {
                    // The string resource is returned when the USER_NAME key is absent; the elvis
                    // turns a null result into an empty string, so the function never returns
                    // null.
                    PreferenceManager.getDefaultSharedPreferences(context)
                        .getString("USER_NAME", context.getString(R.string.no_author_default_text)) ?: ""
                } else {
                    username
                }
            }
            // Same lookup as the fallback branch above, used for contexts that are not BaseApp.
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString("USER_NAME", context.getString(R.string.no_author_default_text)) ?: ""
        }
    }

    fun hasPinSet(): Boolean

    fun setUpdateCheck()

    fun setBetaUpdateCheck()

    fun shouldCheckForUpdate(): Boolean

    fun shouldCheckForBetaUpdate(): Boolean

    fun getEnvironment(): AppEnvironment

    /**
     * Reading this flag is a suspending call while its setter is not, so callers must read it from
     * a coroutine.
     */
    suspend fun getMergeDatabase(): Boolean

    fun setEnvironment(environment: AppEnvironment, customerName: String = "")

    fun baseUrlHandler(baseUrl: String, extension: String): String

    fun getCustomerBaseUrl(customer: String): String?

    fun getAddPinCodeAttempt(): Int

    fun getPinCodeAttempt(): Int

    fun resetPinCodeAttempt()

    fun clearSetting()

    fun logout()

    fun setShowHighlight(type: Highlight, value: Boolean)

    fun getShowHighlight(type: Highlight): Boolean

    fun setShowProjectName(shouldShow: Boolean)

    fun shouldShowProjectName():Boolean

    fun inAppSync(): Boolean

    fun setQREnable(value: Boolean)

    fun getQREnable(value: Boolean = false): Boolean

    fun setMergeDatabase(value: Boolean)

    fun isImpersonateLogin(): Boolean

    /**
     * When no customer is given, the default "mobile_test" is used.
     */
    fun impersonateLogin(token: String, customer: String = "mobile_test")

    /**
     * api and customer fall back to the literal defaults shown when callers pass only userId.
     */
    fun setLoginOfflineWithoutSync(
        userId: String,
        api: String = "api_key_default",
        customer: String = "mobile_test"
    )

    var baseUrl: String

    var apiKey: String

    var deviceKey: String

    var deviceId: String

    var userType: String

    var userName: String

    var fixVideoScreenshotPath: Boolean

    var userIdentity: String

    /**
     * Read-only here; implementations decide where the value comes from.
     */
    val oldApiKey: String

    var loggedIn: Boolean

    var textColor: Int

    var brushColor: Int

    var brushSize: Float

    var brushHardness: Float

    /**
     * Exposed read-only, so this contract offers no way to set it.
     */
    val lastSync: Long

    var syncId: String

    var pushNotKey: Boolean

    var isHighSecurity: Boolean

    var enableMachineLearning: Boolean

    var hideClosedTicket: Boolean

    var slowSpeedOfflineLogin: Boolean

    var doNotUsePhotoEdit: Boolean

    var promptAppRating: Int

    var isDataCollectionDisabled: Boolean

    var isHintingEnabled: Boolean

    var createPDFWebApp: Boolean

    var userEmail: String

    var showMiniMap: Boolean

    var showImage: Boolean

    var savePhotoToGallery: Boolean

    var saveGPS: Boolean

    var listOnlyProject: Boolean

    var sortTicket: String

    var orderTicket: String

    var sortAssignee: String

    var orderAssignee: String

    var readConfirmation: Boolean

    var pushAskKey: Int

    var syncOnLogin: Boolean

    var askQuick: Boolean

    var listPin: Boolean

    val askVideoQuickButton: Boolean

    // Prompt an Intent of SystemCamera to take new picture rather
    var photoSystemCam: Boolean

    var showTipsWhenCreateRun: Boolean

    /**
     * Holds a list of SyncLogType values rather than a single flag.
     */
    var fullSyncList: List<SyncLogType>

    var isFieldDescriptionEnable: Boolean

    var notifyOnlyWhenInvolved: Boolean

    var UIF: String

    var paymentPlan: String

    var keepLocalVideos: Boolean

    var adjustId: String

    var showingOnBoard: Boolean

    var showLockOnBoarding: Boolean

    var showSignatureOnBoarding: Boolean

    var showPositionHighlight: Boolean

    var showUploadOldDb: Boolean

    var promptAppRatingCheckTime: Long

    var apiUpdateWarning: Boolean

    var layerViewType: LayerView

    var nfcEnable: Boolean

    /**
     * Takes a map of Platform entries keyed by String.
     */
    fun setCustomerPlatForms(data: HashMap<String, Platform>)
}
