/*
 * Persists the app's user settings, session data and API routing in a key-value store reached
 * through PreferenceHandler. Most properties are a getter/setter pair over one key, with a default
 * for the unset case. Keys live in the companion object or as literals inside each accessor. A few
 * members add logic on top: baseUrl normalises the stored host, and baseUrlHandler rewrites
 * request URLs to a per-customer host using a platform map that is cached in memory and stored
 * encrypted. apiKey migrates older stored forms into the encrypted slot, while setEnvironment,
 * clearSetting and logout reset stored state.
 */
package com.lorsarix.ui

import android.app.Application
import android.text.TextUtils
import com.core.dto.enums.AppEnvironment
import com.core.dto.enums.Highlight
import com.core.dto.tables.Platform
import com.core.utils.extension.databaseExist
import com.core.utils.extension.isCustomerId
import com.core.utils.extension.toNumberId
import com.core.utils.extension.unMaskId
import com.core.worker.syncDb.SyncLogType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.allaNor.layerSelection.dto.LayerView
import timber.log.Timber
import java.lang.reflect.Type
import java.util.UUID

/**
 * Apart from the platform cache, keeps no copies of settings: each property reads or writes the
 * preference store at the moment it is accessed.
 */
class SettingManagerImpl(
    private val application: Application,
    private val preference: PreferenceHandler
) : SettingManager {

    /**
     * Shared Gson instance used for both the customer platform map JSON and the highlight flag map
     * JSON.
     */
    val gson = Gson()

    /**
     * In-memory copy of the customer platform map. Empty means not yet loaded or cleared, and
     * getCustomerBaseUrl then goes back to the store.
     */
    private var settingPlatforms = hashMapOf<String, Platform>()

    /**
     * Handles a request URL whose segment after /api/ (with a leading v1/ or v2/ dropped) passes
     * isCustomerId. The default host is swapped for that customer's base URL, and the segment is
     * swapped for the converted id. Example: for a URL ending /api/v1/AB12/zip_url the segment is
     * AB12, cut at the next slash. Any other URL only gets the default host swapped for baseUrl.
     */
    override fun baseUrlHandler(default: String, currentUrl: String): String {

        // substringAfter returns the whole URL when /api/ is absent, so such a URL yields its text
        // up to the first slash, and that text then goes through the isCustomerId check.
        val afterApi = currentUrl.substringAfter("/api/")
            .removePrefix("v1/")
            .removePrefix("v2/")
            .substringBefore("/")


        return if (afterApi.isCustomerId()) {

            val customerId = if (currentUrl.endsWith("zip_url") || currentUrl.endsWith("preview_url")) {
                // zip and preview urls carry the masked id, which is turned into the numeric customer id
                afterApi.unMaskId().toNumberId().toString()
            } else {
                afterApi.unMaskId()
            }

            // The lookup uses the segment as it appears in the URL, not the converted id, so the
            // platform map has to be keyed that way. With no matching entry the lookup falls back
            // to baseUrl.
            val baseUrl = getCustomerBaseUrl(afterApi)

            // String.replace swaps every occurrence, so matching text elsewhere in the URL changes
            // too. The host swap runs first, so the segment replacement also sees the new host
            // text.
            currentUrl
                .replace(
                    default,
                    if (!baseUrl.isNullOrEmpty()) baseUrl else this.baseUrl,
                    ignoreCase = false
                )
                .replace(afterApi, customerId, ignoreCase = false)

        } else {
            currentUrl.replace(
                default,
                this.baseUrl,
                ignoreCase = false
            )
        }
    }

    /**
     * Switching to a different environment wipes all settings through clearSetting. The device key
     * is read before the wipe and written back after it, so it outlives the wipe. Selecting the
     * environment that is already active keeps everything.
     */
    override fun setEnvironment(environment: AppEnvironment, baseUrl: String) {
        val key = deviceKey
        if (getEnvironment() != environment) {
            clearSetting()
        }
        deviceKey = key
        Timber.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>> set Environment $environment ${environment.key}")
        // Written after the wipe, so clearAll cannot erase the newly chosen environment.
        preference.put(environment_key, environment.key)
        // An empty baseUrl leaves baseUrlKey unset after a switch, so the baseUrl getter falls
        // back to the environment's defaultUrl.
        if (baseUrl.isNotEmpty())
            this.baseUrl = baseUrl
    }

    override fun getEnvironment(): AppEnvironment {
        // When nothing is stored, the DrDEV2 key is used for the lookup, so a fresh or cleared
        // store reports that environment.
        return AppEnvironment.get(preference.getInt(environment_key, AppEnvironment.DrDEV2.key))
    }

    /**
     * Each property below stores under its own literal key. The getter and setter must use the
     * same string, and the default given to getBoolean is what a fresh or cleared store reads.
     */
    override var enableMachineLearning: Boolean
        get() {
            val key = "pref_enable_ai_key"
            return preference.getBoolean(key)
        }
        set(enable) {
            val key = "pref_enable_ai_key"
            preference.put(key, enable)
        }

    override var hideClosedTicket: Boolean
        get() {
            val key = "pref_hide_closed_defects"
            return preference.getBoolean(key, false)
        }
        set(hide) {
            val key = "pref_hide_closed_defects"
            preference.put(key, hide)
        }

    override var savePhotoToGallery: Boolean
        get() {
            val key = "pref_save_photo_to_gallery_key"
            return preference.getBoolean(key)
        }
        set(save) {
            val key = "pref_save_photo_to_gallery_key"
            preference.put(key, save)
        }


    override var saveGPS: Boolean
        get() {
            val key = "pref_save_gps_key"
            return preference.getBoolean(key)
        }
        set(save) {
            val key = "pref_save_gps_key"
            preference.put(key, save)
        }

    override var listOnlyProject: Boolean
        get() {
            val key = "pref_list_only_project_key"
            return preference.getBoolean(key)
        }
        set(save) {
            val key = "pref_list_only_project_key"
            preference.put(key, save)
        }


    override var showImage: Boolean
        get() {
            val key = "pref_showimages_key"
            return preference.getBoolean(key, true)
        }
        set(show) {
            val key = "pref_showimages_key"
            preference.put(key, show)
        }

    override var showMiniMap: Boolean
        get() {
            val key = "pref_show_minimap_key"
            return preference.getBoolean(key)
        }
        set(show) {
            val key = "pref_show_minimap_key"
            preference.put(key, show)
        }

    override var listPin: Boolean
        get() {
            val key = "pref_list_pin_key"
            return preference.getBoolean(key)
        }
        set(save) {
            val key = "pref_list_pin_key"
            preference.put(key, save)
        }

    /**
     * Needs both the list-pin toggle and a non-empty PASSCODE entry. The toggle alone, with no
     * stored code, gives false.
     */
    override fun hasPinSet(): Boolean {
        val key = "pref_list_pin_key"
        val keyPin = "PASSCODE"
        return preference.getBoolean(key)
                && preference.getString(keyPin).isNotEmpty()
    }

    override var photoSystemCam: Boolean
        get() {
            val key = "pref_photo_systemcam_key"
            return preference.getBoolean(key, false)
        }
        set(use) {
            val key = "pref_photo_systemcam_key"
            preference.put(key, use)
        }

    override var doNotUsePhotoEdit: Boolean
        get() {
            val key = "pref_dont_use_photo_edit_key"
            return preference.getBoolean(key, false)
        }
        set(use) {
            val key = "pref_dont_use_photo_edit_key"
            preference.put(key, use)
        }

    override var pushNotKey: Boolean
        get() {
            val key = "pref_push_not_key"
            return preference.getBoolean(key, true)
        }
        set(value) {
            val key = "pref_push_not_key"
            preference.put(key, value)
        }

    /**
     * Defaults to true when unset; setLoginOfflineWithoutSync turns it off.
     */
    override var syncOnLogin: Boolean
        get() {
            return preference.getBoolean(Companion.syncOnLogin, true)
        }
        set(value) {
            preference.put(Companion.syncOnLogin, value)
        }


    override var syncId: String
        get() {
            return preference.getString(Companion.syncId, "")
        }
        set(value) {
            preference.put(Companion.syncId, value)
        }

    override var nfcEnable: Boolean
        get() {
            return preference.getBoolean(Companion.nfcEnable)
        }
        set(value) {
            preference.put(Companion.nfcEnable, value)
        }

    override var paymentPlan: String
        get() {
            return preference.getString(Companion.paymentPlan)
        }
        set(value) {
            preference.put(Companion.paymentPlan, value)
        }

    override var isFieldDescriptionEnable: Boolean
        get() {
            return preference.getBoolean(formDescriptionEnable, true)
        }
        set(value) {
            preference.put(formDescriptionEnable, value)
        }

    override fun setQREnable(value: Boolean) {
        preference.put("pref_enable_qrcode", value)
    }

    /**
     * The caller picks the default, which applies until setQREnable has stored a value.
     */
    override fun getQREnable(valueDef: Boolean): Boolean {
        return preference.getBoolean("pref_enable_qrcode", valueDef)
    }

    override var loggedIn: Boolean
        get() {
            return preference.getBoolean(Companion.loggedIn)
        }
        set(value) {
            preference.put(Companion.loggedIn, value)
        }

    override var showingOnBoard: Boolean
        get() {
            return preference.getBoolean(showOnBoard)
        }
        set(show) {
            preference.put(showOnBoard, show)
        }

    override var slowSpeedOfflineLogin: Boolean
        get() {
            return preference.getBoolean(Companion.slowSpeedOfflineLogin)
        }
        set(value) {
            preference.put(Companion.slowSpeedOfflineLogin, value)
        }


    override var pushAskKey: Int
        get() {
            val key = "pref_push_ask_key"
            return preference.getInt(key)
        }
        set(value) {
            val key = "pref_push_ask_key"
            preference.put(key, value)
        }

    override val lastSync: Long
        get() {
            return preference.getLong(lastSuccessfulSync)
        }

    override fun inAppSync(): Boolean {
        val key = "pref_sync_key_value"
        return preference.getBoolean(key, false)
    }

    /**
     * Reads in three steps: the encrypted slot, then the older decrypted-string slot, then the
     * plain legacy slot. The first older value found is written into the encrypted slot through
     * the setter, so the next read returns at step one. The older slots stay in place until logout
     * deletes them. Returns empty when all three slots are empty.
     */
    override var apiKey: String
        get() {
            var key: String = preference.getDecrypt(apiKeyEncrypted)
            if (key.isEmpty()) {
                var oldKey = preference.getDecryptedString(apiKeyCrypt)
                if (oldKey.isEmpty()) {
                    oldKey = preference.getString(Companion.apiKey)
                    if (oldKey.isNotEmpty()) {
                        apiKey = oldKey
                        key = oldKey
                    }
                } else {
                    apiKey = oldKey
                    key = oldKey
                }
            }
            return key
        }
        set(value) {
            preference.putEncrypt(apiKeyEncrypted, value)
        }

    /**
     * Reads the plain legacy slot directly, with no migration step.
     */
    override val oldApiKey: String
        get() {
            return preference.getString(Companion.apiKey)
        }

    /**
     * Stored as encrypted text. String.toBoolean gives true only for "true" in any letter case, so
     * an empty or other value reads as false.
     */
    override var isHighSecurity: Boolean
        get() {
            val key: String = preference.getDecrypt(anyCustomerHighSecurity)
            if (key.isNotEmpty()) {
                return try {
                    key.toBoolean()
                } catch (t: Exception) {
                    Timber.e(t, "Error while reading out high-security!!")
                    false
                }
            }
            return false
        }
        set(value) {
            preference.putEncrypt(anyCustomerHighSecurity, value.toString())
        }

    /**
     * Created on first read as a random UUID and then saved, so later reads return the same value.
     * Once the store is cleared, the next read creates a new one.
     */
    override var UIF: String
        get() {
            // In the initializer, uif still names the companion key, because a local is not in
            // scope in its own initializer. After this line, uif means the stored value.
            var uif = preference.getString(uif)
            if (uif.isEmpty()) {
                uif = UUID.randomUUID().toString()
                UIF = uif
            }
            return uif
        }
        set(value) {
            preference.put(uif, value)
        }


    /**
     * Stored as names joined by comma and space; two entries A and B become "A, B". Reading splits
     * on commas and trims each piece, which removes the space. An empty string, or any exception
     * while mapping names back, yields an empty list.
     */
    override var fullSyncList: List<SyncLogType>
        get() {
            try {
                val list = preference.getString(syncFullList)
                if (list.isEmpty())
                    return emptyList()
                else
                    return list.split(",").map {
                        SyncLogType.get(it.trim())
                    }
            } catch (t: Exception) {
                return emptyList()
            }
        }
        set(items) {
            var list = ""
            items.forEach {
                if (list.isNotEmpty()) {
                    list += ", "
                }
                list += it.name
            }
    
            preference.put(syncFullList, list)
        }

    override var showUploadOldDb: Boolean
        get() {
            return preference.getBoolean(showOldDbUpload, false)
        }
        set(show) {
            preference.put(showOldDbUpload, show)
        }

    /**
     * Restored by setEnvironment across its wipe and not deleted by logout. Only a clearSetting
     * call made outside setEnvironment drops it.
     */
    override var deviceKey: String
        get() {
            return preference.getString(Companion.deviceKey)
        }
        set(value) {
            preference.put(Companion.deviceKey, value)
        }

    /**
     * Deleted by logout, unlike deviceKey.
     */
    override var deviceId: String
        get() {
            return preference.getString(Companion.deviceId)
        }
        set(value) {
            preference.put(Companion.deviceId, value)
        }

    /**
     * The setter stores a code, and the getter maps codes 0 to 3 to a sort column. Any other
     * stored text, including unset, reads as sequential_id, so a column name written here also
     * reads back as sequential_id.
     */
    override var orderTicket: String
        get() {
            val key = "pref_order_defects_key"
            return when (preference.getString(key)) {
                "0" -> "updated_date"
                "1" -> "sequential_id"
                "2" -> "created_date"
                "3" -> "due_date"
                else -> "sequential_id"
            }
        }
        set(value) {
            val key = "pref_order_defects_key"
            preference.put(key, value)
        }

    /**
     * Only a stored "0" gives ASC; unset or any other value gives DESC.
     */
    override var sortTicket: String
        get() {
            val key = "pref_sort_defects_key"
            val data = preference.getString(key)
            return if (data == "0") "ASC" else "DESC"
        }
        set(value) {
            val key = "pref_sort_defects_key"
            preference.put(key, value)
        }


    /**
     * Unlike orderTicket, the value is stored and returned as is, with no mapping.
     */
    override var orderAssignee: String
        get() {
            val key = "pref_order_assignee_key"
            return preference.getString(key)
        }
        set(value) {
            val key = "pref_order_assignee_key"
            preference.put(key, value)
        }

    override var sortAssignee: String
        get() {
            val key = "pref_sort_assignee_key"
            return preference.getString(key)
        }
        set(value) {
            val key = "pref_sort_assignee_key"
            preference.put(key, value)
        }

    override var createPDFWebApp: Boolean
        get() {
            val key = "pref_export_pdf_also_webapp"
            return preference.getBoolean(key, false)
        }
        set(use) {
            val key = "pref_export_pdf_also_webapp"
            preference.put(key, use)
        }

    override fun setShowProjectName(use: Boolean) {
        val key = "pref_show_project_name"
        preference.put(key, use)
    }

    override fun shouldShowProjectName(): Boolean {
        val key = "pref_show_project_name"
        return preference.getBoolean(key, false)
    }

    override var isDataCollectionDisabled: Boolean
        get() {
            return preference.getBoolean(disableCollectingData, false)
        }
        set(value) {
            preference.put(disableCollectingData, value)
        }

    /**
     * Forced to false while data collection is disabled, whatever is stored. The setter still
     * writes in that case, and the stored value (default true) applies again once collection is
     * re-enabled.
     */
    override var isHintingEnabled: Boolean
        get() {
            return if (!isDataCollectionDisabled) {
                val key = "pref_ask_help_key"
                preference.getBoolean(key, true)
            } else {
                false
            }
        }
        set(enable) {
            val key = "pref_ask_help_key"
            preference.put(key, enable)
        }

    override var userType: String
        get() {
            return preference.getString(Companion.userType)
        }
        set(value) {
            preference.put(Companion.userType, value)
        }

    override var userEmail: String
        get() {
            return preference.getString(userEmailLastLogin)
        }
        set(value) {
            preference.put(userEmailLastLogin, value)
        }


    override var userIdentity: String
        get() {
            return preference.getString(Companion.userIdentity)
        }
        set(value) {
            preference.put(Companion.userIdentity, value)
        }

    override var userName: String
        get() {
            return preference.getString(Companion.userName)
        }
        set(value) {
            preference.put(Companion.userName, value)
        }

    override var adjustId: String
        get() {
            return preference.getString(Companion.adjustId)
        }
        set(value) {
            preference.put(Companion.adjustId, value)
        }

    override var apiUpdateWarning: Boolean
        get() {
            return preference.getBoolean(Companion.apiUpdateWarning)
        }
        set(value) {
            preference.put(Companion.apiUpdateWarning, value)
        }

    override fun setCustomerPlatForms(customerPlatForms: HashMap<String, Platform>) {
        // An empty map clears the stored value and the in-memory cache. A
        // non-empty map replaces the cache and is stored as encrypted JSON.
        if (customerPlatForms.isEmpty()) {
            settingPlatforms = hashMapOf()
            preference.put(customerPlatformsKey, "")
        } else {
            // The cache keeps the caller's map instance, so later changes the caller makes to that
            // map show up in lookups without being stored.
            settingPlatforms = customerPlatForms
            val platforms: String = gson.toJson(customerPlatForms)
            preference.putEncrypt(customerPlatformsKey, platforms)
        }
    }

    /**
     * Uses the in-memory map when it has entries. Otherwise it loads the encrypted JSON into the
     * cache and looks up there. A missing customer, or no stored map, falls back to baseUrl. An
     * empty cache counts as not loaded, so each call reads the store again until a non-empty map
     * is cached.
     */
    override fun getCustomerBaseUrl(customerId: String): String {

        if (settingPlatforms.isNotEmpty()) {
            return settingPlatforms[customerId]?.path
                ?: this.baseUrl

        } else {
            if (preference.getDecrypt(customerPlatformsKey).isNotEmpty()) {
                // The TypeToken keeps the HashMap<String, Platform> generic type at runtime, so
                // Gson builds Platform values rather than plain maps.
                settingPlatforms = gson.fromJson(
                    preference.getDecrypt(customerPlatformsKey),
                    object : TypeToken<HashMap<String, Platform>>() {}.type
                )
            }
        }

        return settingPlatforms[customerId]?.path ?: this.baseUrl
    }

    override var readConfirmation: Boolean
        get() {
            return preference.getBoolean("pref_ticket_read_confirmation", true)
        }
        set(show) {
            preference.put("pref_ticket_read_confirmation", show)
        }

    override fun setMergeDatabase(value: Boolean) {
        preference.put("pref_merge_database", value)
    }

    override suspend fun getMergeDatabase(): Boolean {
        // Defaults to merging only when the "LorsaRix" database does not exist yet
        val dataBaseExists = application.databaseExist("LorsaRix")
        return preference.getBoolean("pref_merge_database", !dataBaseExists)
    }

    override var askQuick: Boolean
        get() {
            val key = "pref_ask_quit_key"
            return preference.getBoolean(key, true)
        }
        set(enable) {
            val key = "pref_ask_quit_key"
            preference.put(key, enable)
        }

    override val askVideoQuickButton: Boolean
        get() {
            val key = "pref_photo_fastcam_ask_video_key"
            return preference.getBoolean(key, false)
        }

    /**
     * Returns 0 when no count is stored.
     */
    override fun getPinCodeAttempt(): Int {
        return preference.getInt(pinCodeAttempt, 0)
    }

    /**
     * Returns the count before incrementing. A stored 2 returns 2 and leaves 3; with nothing
     * stored it returns 0 and leaves 1.
     */
    override fun getAddPinCodeAttempt(): Int {
        val value = preference.getInt(pinCodeAttempt, 0)
        preference.put(pinCodeAttempt, value + 1)
        return value
    }

    override fun resetPinCodeAttempt() {
        preference.put(pinCodeAttempt, -1)
    }

    override var fixVideoScreenshotPath: Boolean
        get() {
            return preference.getBoolean(videoScreenshotPath, false)
        }
        set(value) {
            preference.put(videoScreenshotPath, value)
        }

    /**
     * The brush and text properties read with no explicit default, so an unset value is whatever
     * PreferenceHandler's getFloat or getInt returns without one.
     */
    override var brushSize: Float
        get() {
            return preference.getFloat(Companion.brushSize)
        }
        set(value) {
            preference.put(Companion.brushSize, value)
        }

    override var brushColor: Int
        get() {
            return preference.getInt(Companion.brushColor)
        }
        set(value) {
            preference.put(Companion.brushColor, value)
        }


    override var brushHardness: Float
        get() {
            return preference.getFloat(Companion.brushHardness)
        }
        set(value) {
            preference.put(Companion.brushHardness, value)
        }

    override var textColor: Int
        get() {
            return preference.getInt(Companion.textColor)
        }
        set(value) {
            preference.put(Companion.textColor, value)
        }

    override var promptAppRating: Int
        get() {
            return preference.getInt("pref_app_rating_prompt_key")
        }
        set(value) {
            preference.put("pref_app_rating_prompt_key", value)
        }

    override var promptAppRatingCheckTime: Long
        get() {
            return preference.getLong("pref_app_rating_prompt_check_time_key")
        }
        set(value) {
            preference.put("pref_app_rating_prompt_check_time_key", value)
        }

    /**
     * Stores the current time in milliseconds, which shouldCheckForUpdate measures from.
     */
    override fun setUpdateCheck() {
        preference.put(last_time_checked_update, System.currentTimeMillis())
    }

    /**
     * -1 marks "never checked" and forces a check. Otherwise the result is true once more than
     * UPDATE_CHECK_BETWEEN has passed: a check stored 25 hours ago returns true, and one stored 23
     * hours ago returns false.
     */
    override fun shouldCheckForUpdate(): Boolean {
        val lastCheckForUpdate = preference.getLong(last_time_checked_update, -1)
        return lastCheckForUpdate == -1L || System.currentTimeMillis() - lastCheckForUpdate > UPDATE_CHECK_BETWEEN
    }

    override fun setBetaUpdateCheck() {
        preference.put(last_time_checked_BETA_update, System.currentTimeMillis())
    }

    /**
     * Same rule with the one-hour beta interval and its own timestamp key, so regular and beta
     * checks are tracked independently.
     */
    override fun shouldCheckForBetaUpdate(): Boolean {
        val lastCheckForUpdate = preference.getLong(last_time_checked_BETA_update, -1)
        return lastCheckForUpdate == -1L || System.currentTimeMillis() - lastCheckForUpdate > UPDATE_CHECK_BETWEEN_BETA
    }

    override fun isImpersonateLogin(): Boolean {
        return preference.getBoolean(impersonateUser, false)
    }

    /**
     * Marks the session logged in, gives it a fresh random device key, turns syncOnLogin off and
     * stores the user id. Only then does it pass the api key and device id on to impersonateLogin.
     */
    override fun setLoginOfflineWithoutSync(userId: String, apiKey: String, deviceId: String) {
        loggedIn = true
        deviceKey = UUID.randomUUID().toString()
        syncOnLogin = false
        userIdentity = userId
        impersonateLogin(apiKey, deviceId)
    }

    override var baseUrl: String
        get() {
            var baseUrl = preference.getString(baseUrlKey, getEnvironment().defaultUrl)
            if (!TextUtils.isEmpty(baseUrl) && !baseUrl.endsWith("/")) {
                baseUrl += "/"
            }
            return if (!baseUrl.startsWith("http")) "https://$baseUrl" else baseUrl
        }
        set(value) {
            preference.put(baseUrlKey, value)
        }

    /**
     * Order matters here. logout runs first, then clearAll removes every key. Two flags are
     * written back afterwards, so after a reset merging is on and fixVideoScreenshotPath is true
     * instead of their defaults.
     */
    override fun clearSetting() {
        logout()
        preference.clearAll()
        setMergeDatabase(true)
        fixVideoScreenshotPath = true
    }

    /**
     * Deletes all three API key slots, so the apiKey getter's migration has nothing left to
     * restore, and also deletes the device id. The device key and other settings remain. The merge
     * flag is set so that getMergeDatabase then reads true.
     */
    override fun logout() {
        preference.deleteSetting(Companion.apiKey)
        preference.deleteSetting(apiKeyCrypt)
        preference.deleteSetting(apiKeyEncrypted)
        preference.deleteSetting(Companion.deviceId)
        loggedIn = false
        setMergeDatabase(true)
    }

    /**
     * Stored as LayerView's key number; an unset value reads as key 0.
     */
    override var layerViewType: LayerView
        get() {
            return LayerView.get(preference.getInt(Companion.layerViewType, 0))
        }
        set(type) {
            preference.put(Companion.layerViewType, type.key)
        }

    /**
     * Reads a JSON map from highlight keys to flags. With no map stored, or no entry for this key,
     * it returns true; a stored true for the key returns false.
     */
    override fun getShowHighlight(key: Highlight): Boolean {
        val highLight = preference.getString(highlightPreferenceKey, "")

        if (highLight.isNotEmpty()) {

            val type: Type = object : TypeToken<HashMap<String?, Boolean?>?>() {}.type
            val map: HashMap<String, Boolean> = gson.fromJson(highLight, type)
            return !(map[key.key] ?: false)
        }

        return true
    }

    /**
     * Read-modify-write of the whole JSON map. Gson returns null for the empty string of a first
     * call, so the elvis starts a fresh map. Entries for other keys are written back unchanged.
     */
    override fun setShowHighlight(key: Highlight, show: Boolean) {
        val highLight = preference.getString(highlightPreferenceKey, "")

        val type: Type = object : TypeToken<HashMap<String?, Boolean?>?>() {}.type
        val map = gson.fromJson<HashMap<String, Boolean?>>(highLight, type) ?: hashMapOf()
        map[key.key] = show
        val json = gson.toJson(map)
        preference.put(highlightPreferenceKey, json)
    }

    override var showPositionHighlight: Boolean
        get() {
            return preference.getBoolean(highlightPositionPreferenceKey, true)
        }
        set(show) {
            preference.put(highlightPositionPreferenceKey, show)
        }

    /**
     * Logs the value on every read, as does the signature getter below.
     */
    override var showLockOnBoarding: Boolean
        get() {
            val showLock = preference.getBoolean(show_lock_on_boarding_Key, false)
            Timber.d("===================== lock preference $showLock")
            return showLock
        }
        set(show) {
            preference.put(show_lock_on_boarding_Key, show)
        }

    override var showSignatureOnBoarding: Boolean
        get() {
            val showSignature = preference.getBoolean(show_signature_on_boarding_Key, false)
            Timber.d("===================== signature preference $showSignature")
            return showSignature
        }
        set(show) {
            preference.put(show_signature_on_boarding_Key, show)
        }



    override var showTipsWhenCreateRun: Boolean
        get() {
            return preference.getBoolean(Companion.showTipsWhenCreateRun, true)
        }
        set(show) {
            preference.put(Companion.showTipsWhenCreateRun, show)
        }

    override var keepLocalVideos: Boolean
        get() {
            val key = "pref_video_keep_local_key"
            return preference.getBoolean(key, true)
        }
        set(keep) {
            val key = "pref_video_keep_local_key"
            preference.put(key, keep)
        }

    override var notifyOnlyWhenInvolved: Boolean
        get() {
            return preference.getBoolean(Companion.notifyOnlyWhenInvolved, false)
        }
        set(value) {
            preference.put(Companion.notifyOnlyWhenInvolved, value)
        }

    override fun impersonateLogin(apiKey: String, deviceId: String) {
    }

    /**
     * Preference key names. Changing a value makes data saved under the old key unreadable to
     * these accessors. Constants without private can be reached from other code through
     * SettingManagerImpl.
     */
    companion object {

        const val syncId = "SYNC_ID"
        private const val lastSuccessfulSync = "LAST_SUCCESSFUL_SYNC"

        const val userType = "USER_TYPE"
        private const val userEmailLastLogin = "USEREMAIL_LASTLOGGEDIN"
        private const val userIdentity = "USER_IDENT"
        const val userName = "USER_NAME"

        private const val uif = "UIF"

        private const val adjustId = "adjust_id"
        private const val apiKey = "API_KEY"
        private const val apiKeyEncrypted = "API_KEY_ENC"
        private const val apiKeyCrypt = "API_KEY_CRYPT"
        private const val deviceKey = "DEVICE_KEY"
        private const val deviceId = "DEVICE_ID"
        private const val anyCustomerHighSecurity = "setting_achs"
        private const val showOnBoard = "SHOW_ON_BOARDING"
        private const val paymentPlan = "PAYMENT_PLAN"

        private const val baseUrlKey = "api_base_url"
        private const val environment_key = "selected_environment"

        private const val last_time_checked_BETA_update = "LAST_TIME_CHECK_UPDATE_BETA"
        private const val last_time_checked_update = "LAST_TIME_CHECK_UPDATE"

        /**
         * Interval in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000, one day. It fits in Int and
         * is widened when compared with the Long difference.
         */
        private const val UPDATE_CHECK_BETWEEN = 24 * 60 * 60 * 1000
        /**
         * One hour: 60 × 60 × 1000 = 3,600,000 ms.
         */
        private const val UPDATE_CHECK_BETWEEN_BETA = 60 * 60 * 1000


        /**
         * Key under which the customer platform map is stored as encrypted JSON;
         * setCustomerPlatForms writes it and getCustomerBaseUrl reads it.
         */
        private const val customerPlatformsKey = "9a7b4f86-2d9f-11eb-adc1-0242ac120002"

        const val syncOnLogin = "SYNCED_ON_LOGIN"

        private const val highlightPreferenceKey = "highlight_preference_key_value"
        private const val highlightPositionPreferenceKey =
            "highlight_position_preference_key_value"

        private const val show_lock_on_boarding_Key = "show_on_boarding_lock_key_value"
        private const val show_signature_on_boarding_Key = "show_on_boarding_signature_key_value"
        private const val showTipsWhenCreateRun = "show_tips_when_create_run"
        private const val layerViewType = "layer_view_type_key"

        private const val slowSpeedOfflineLogin = "SLOW_SPEED_OFFLINE_LOGIN"
        private const val showOldDbUpload = "SHOW_UPLOAD_OLD_DATABASE"
        private const val formDescriptionEnable = "FORM_ENABLE"
        private const val nfcEnable = "NFC_ENABLE"

        /**
         * Key for the PIN attempt counter shared by getPinCodeAttempt, getAddPinCodeAttempt and
         * resetPinCodeAttempt.
         */
        private const val pinCodeAttempt = "PLA"

        private const val videoScreenshotPath = "video_screenshot_file_fix_path"

        private const val impersonateUser = "IMPERSONATE_LOGIN_METHOD"

        private const val brushSize = "BRUSH_SIZE"
        private const val brushColor = "BRUSH_COLOR"
        private const val brushHardness = "BRUSH_HARDNESS"
        private const val textColor = "TEXT_COLOR"

        private const val notifyOnlyWhenInvolved = "notify_only_when_involved"

        private const val syncFullList = "SYNC_FULL_ITEMS"

        private const val disableCollectingData = "DISABLE_COLLECTING_DATA"

        private const val apiUpdateWarning = "API_UPDATE_WARN_HIDE"

        private const val loggedIn = "LOGGED_IN"
    }

}
