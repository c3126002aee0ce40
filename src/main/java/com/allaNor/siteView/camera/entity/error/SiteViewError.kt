/*
 * Maps each camera error to a title string resource, a message string resource and an integer
 * code, and turns a raw code back into an entry. The nested object holds the codes and each entry
 * names one of them. The companion lookup scans entries in declaration order, so when two entries
 * share a code, the one declared first wins.
 */
package com.allaNor.siteView.camera.entity.error

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.lorsarix.R

/**
 * Map Camera errors to titles and messages
 */
@Keep
enum class SiteViewError(
    @StringRes
    val title: Int,
    @StringRes
    val message: Int,
    val errorCode: Int
) {
    /**
     * The first four entries show the same disconnected title and message, and only their codes
     * tell them apart.
     */
    NOT_CONNECTED_TO_NETWORK(
        R.string.camera_error_is_disconnected_title,
        R.string.camera_error_is_disconnected_message,
        SiteViewErrorCode.NOT_CONNECTED_CODE
    ),

    WRONG_NETWORK(
        R.string.camera_error_is_disconnected_title,
        R.string.camera_error_is_disconnected_message,
        SiteViewErrorCode.WRONG_NETWORK_CODE
    ),

    /**
     * Shares code -2110103 with LOST_CONNECTION_WHILE_RECORDING and is declared earlier, so
     * getErrorByCode(-2110103) returns this entry.
     */
    SUDDENLY_DISCONNECTED(
        R.string.camera_error_is_disconnected_title,
        R.string.camera_error_is_disconnected_message,
        SiteViewErrorCode.DISCONNECTED_CODE
    ),

    FAIL_TO_CREATE_SOCKET(
        R.string.camera_error_is_disconnected_title,
        R.string.camera_error_is_disconnected_message,
        SiteViewErrorCode.CREATE_SOCKET_ERROR_CODE
    ),

    ALREADY_CONNECTED(
        R.string.camera_error_is_already_connected_title,
        R.string.camera_error_is_already_connected_message,
        SiteViewErrorCode.ALREADY_CONNECTED_CODE
    ),

    ALREADY_RECORDING(
        R.string.camera_error_is_recording_title,
        R.string.camera_error_is_recording_message,
        SiteViewErrorCode.RECORDING_CODE
    ),

    BATTERY_TOO_LOW(
        R.string.camera_error_low_battery_title,
        R.string.camera_error_low_battery_message,
        SiteViewErrorCode.LOW_BATTERY_CODE
    ),

    NOT_ENOUGH_STORAGE(
        R.string.camera_error_not_enough_storage_title,
        R.string.camera_error_not_enough_storage_message,
        SiteViewErrorCode.NOT_ENOUGH_STORAGE_CODE
    ),

    NOT_ENOUGH_STORAGE_ON_DEVICE(
        R.string.camera_error_not_enough_storage_title,
        R.string.camera_error_not_enough_storage_device_message,
        SiteViewErrorCode.NOT_ENOUGH_STORAGE_DEVICE_CODE
    ),

    /**
     * Has the same code as NOT_ENOUGH_STORAGE, which is declared earlier, so a lookup by code
     * never yields LOW_STORAGE; only a direct reference does.
     */
    LOW_STORAGE(
        R.string.camera_error_low_storage_title,
        R.string.camera_error_low_storage_message,
        SiteViewErrorCode.NOT_ENOUGH_STORAGE_CODE
    ),

    TRANSFER_ERROR(
        R.string.error,
        R.string.site_view_transferring_error_message,
        SiteViewErrorCode.TRANSFER_ERROR_CODE
    ),

    /**
     * Like LOW_STORAGE, this entry is reachable only by direct reference, because the lookup stops
     * at SUDDENLY_DISCONNECTED.
     */
    LOST_CONNECTION_WHILE_RECORDING(
        R.string.camera_connection_lost_title,
        R.string.camera_connection_lost_message,
        SiteViewErrorCode.LOST_CONNECTION_ERROR_CODE
    ),

    LOST_CONNECTION_OUTDOOR(
        R.string.camera_connection_lost_outdoor_title,
        R.string.camera_connection_lost_outdoor_message,
        SiteViewErrorCode.LOST_CONNECTION_OUTDOOR_ERROR_CODE
    ),

    FILE_NOT_FOUND(
        R.string.camera_file_not_founded_title,
        R.string.camera_file_not_founded_message,
        SiteViewErrorCode.FILE_NOT_FOUNDED_ERROR_CODE
    ),

    CAMERA_MODE_ERROR(
        R.string.camera_mode_error_title,
        R.string.camera_mode_error_message,
        SiteViewErrorCode.CAMERA_MODE_ERROR_CODE
    ),

    OUTDATED_VERSION_ERROR_CODE(
        R.string.camera_version_error_title,
        R.string.camera_version_error_message,
        SiteViewErrorCode.CAMERA_OUTDATED_VERSION_ERROR_CODE
    ),

    WRONG_CAMERA_ERROR_CODE(
        R.string.camera_is_wrong_error_title,
        R.string.camera_is_wrong_error_message,
        SiteViewErrorCode.CAMERA_IS_NOT_X4_ERROR_CODE
    ),

    NO_PERMISSIONS_ERROR(
        R.string.error,
        R.string.error_permission,
        SiteViewErrorCode.NO_PERMISSIONS_ERROR_CODE
    ),

    /**
     * The three Bluetooth failures share one title and message and differ only in their codes.
     */
    CAMERA_CONNECT_BLE_FAILED(
        R.string.error,
        R.string.camera_error_bluetooth_failed,
        SiteViewErrorCode.CAMERA_CONNECT_BLE_FAILED_NO_SYNC_PACK_CODE
    ),
    CAMERA_CONNECT_BLE_FAILED2(
        R.string.error,
        R.string.camera_error_bluetooth_failed,
        SiteViewErrorCode.CAMERA_CONNECT_BLE_FAILED_GATT_133_CODE
    ),
    CAMERA_CONNECT_BLE_FAILED3(
        R.string.error,
        R.string.camera_error_bluetooth_failed,
        SiteViewErrorCode.CAMERA_CONNECT_BLE_FAILED_NOTIFY_CODE
    ),


    /**
     * Fallback for any code that has no match, and also the entry for its own code 0. It pairs an
     * unknown-error title with the disconnected message.
     */
    UNKNOWN_ERROR(
        R.string.camera_error_unknown_title,
        R.string.camera_error_is_disconnected_message,
        SiteViewErrorCode.UNKNOWN_ERROR_CODE
    );

    companion object {
        /**
         * Linear scan over values(), which builds a new array on each call. It returns the first
         * entry whose errorCode equals code, or UNKNOWN_ERROR, so it never returns null. For
         * example, -14040 gives NOT_CONNECTED_TO_NETWORK and 12345 gives UNKNOWN_ERROR.
         */
        fun getErrorByCode(code: Int): SiteViewError {
            return values().find { it.errorCode == code } ?: UNKNOWN_ERROR
        }
    }

    /**
     * Not all values are distinct: DISCONNECTED_CODE equals LOST_CONNECTION_ERROR_CODE. This is
     * why entry order matters to getErrorByCode.
     */
    object SiteViewErrorCode {
        const val NOT_CONNECTED_CODE = -14040
        const val ALREADY_CONNECTED_CODE = -14176
        const val CREATE_SOCKET_ERROR_CODE = -14041
        const val DISCONNECTED_CODE = -2110103
        const val RECORDING_CODE = -2
        const val LOW_BATTERY_CODE = -3
        const val NOT_ENOUGH_STORAGE_CODE = -14163
        const val NOT_ENOUGH_STORAGE_DEVICE_CODE = -141630
        const val LOST_CONNECTION_ERROR_CODE = -2110103
        const val LOST_CONNECTION_OUTDOOR_ERROR_CODE = -2110104
        const val CAMERA_MODE_ERROR_CODE = 10000
        const val CAMERA_OUTDATED_VERSION_ERROR_CODE = -987655
        const val FILE_NOT_FOUNDED_ERROR_CODE = 404
        const val CAMERA_IS_NOT_X4_ERROR_CODE = -987656
        const val WRONG_NETWORK_CODE = -210
        const val TRANSFER_ERROR_CODE = -51321
        const val UNKNOWN_ERROR_CODE = 0
        const val NO_PERMISSIONS_ERROR_CODE = -9876590
        const val CAMERA_CONNECT_BLE_FAILED_NO_SYNC_PACK_CODE = -14062
        const val CAMERA_CONNECT_BLE_FAILED_GATT_133_CODE = -14063
        const val CAMERA_CONNECT_BLE_FAILED_NOTIFY_CODE = -14064
    }
}
