/*
 * Holds shared constant keys and codes: analytics event names, intent extra keys, request codes
 * and result codes passed between screens. Several codes are computed from others, so changing a
 * base value also changes every code built on it.
 */
package com.allaNor.core

object ExtrasKeys {

    const val EVENT_SUBMIT_COMMENT = "created_a_ticket_comment"
    const val EVENT_PINS_CHANGE_PLANCOMPARE = "plancompare_show_pins_changed"
    const val EVENT_ACCOUNT_CREATED = "account_created"
    const val EVENT_PERFROMED_LOGOUT = "manual_logout_performed"
    const val EVENT_CREATED_TICKET_IN_LIST = "created_ticket_in_listview"
    const val EVENT_CREATED_TICKET_WITHOUT_PLANPOS =
        "created_ticket_with_positioning_overlay_without_planpos"
    const val EVENT_SHOW_TICKET_PLANPOS_IN_DETAILS = "opened_ticket_plan_position"
    const val EVENT_OPENED_SETTINGS = "opened_app_settings"
    const val EVENT_PLANSNAPSHOTCREATED = "created_plan_snapshot"
    const val EVENT_APPLIED_FILTER = "applied_custom_filter"
    const val EVENT_DELETED_PLAN_POS = "deleted_ticket_planposition"
    const val ID_ZERO = "yn"

    const val REQUESTCODE ="requestCode"
    const val REASON_FOR_LOGOUT = "REASON_FOR_LOGOUT"
    const val LOGOUT_NO_API_KEY = 1027
    const val LOGOUT_ERROR_OCCURED = 1026
    const val SYNC_FORCE_RESYNC = "allanor_force_resync"
    const val NOTIFICATION_MESSAGE_CLICKED = "NOTIF_MSG_CLICKED"
    const val HIDE_FORGET_PASSWORD = "HIDE_FORGET_PASSWORD"

    const val REAL_INTENT_DELEGATOR_START_SERVICE = "REAL_INTENT_DELEGATOR_START_SERVICE"
    const val REAL_INTENT_DELEGATOR_REMOVE_ON_CLICK = "REAL_INTENT_DELEGATOR_REMOVE_ON_CLICK"
    const val REAL_INTENT_DELEGATOR_INTENT = "REAL_INTENT_DELEGATOR_INTENT"
    const val REAL_INTENT_DELEGATOR_GROUPLEADER = "REAL_INTENT_DELEGATOR_GROUPLEADER"
    const val REAL_INTENT_DELEGATOR_GROUPNAME = "REAL_INTENT_DELEGATOR_GROUPNAME"
    const val REAL_INTENT_DELEGATOR_NOTIFID = "REAL_INTENT_DELEGATOR_NOTIFID"
    const val REAL_INTENT_REMOTE_MESSAGE_ID = "REAL_INTENT_REMOTE_MESSAGE_ID"


    //APPLINK related
    const val APPLINK_CUSTOMER = "APPLINK_CUSTOMER"
    const val APPLINK_PROJECT = "APPLINK_PROJECT"
    const val APPLINK_HOST = "APPLINK_HOST"
    const val ADJUST_TOKEN = "ADJUST_APP_TOKEN_PLACEHOLDER"
    const val ADJUST_REG_TOKEN = "ADJUST_EVENT_TOKEN_PLACEHOLDER"


    /**
     * With the values below, the result codes are 32, 1, 55, 2, 512, 2048 and 64, so no two of
     * them are equal.
     */
    const val RESULT_SETTINGS_FULL_SYNC = 32
    const val RESULT_SETTINGS_CHANGED = 1
    const val RESULT_SETTINGS_HIDE_CLOSED = 55
    /**
     * The derived result codes chain from RESULT_SETTINGS_CHANGED. Signature is 1 + 1 = 2,
     * location picked is 2 + 510 = 512, video camera is 512 * 4 = 2048, and pin code is 512 / 8 =
     * 64. Editing an earlier value moves every later one.
     */
    const val RESULT_SIGNATURE = RESULT_SETTINGS_CHANGED + 1
    const val RESULT_LOCATION_PICKED = RESULT_SIGNATURE + 510
    const val RESULT_START_VIDEO_CAM = RESULT_LOCATION_PICKED * 4
    const val RESULT_SETTINGS_PIN_CODE = RESULT_LOCATION_PICKED / 8

    const val RESULT_ERROR = -1

    const val REQUEST_CREATE_ACCOUNT = 11
    const val REQUEST_DOCUMENT_CHOOSE = 12
    /**
     * REQUEST_PIN_CODE evaluates to 12 + 1 = 13.
     */
    const val REQUEST_PIN_CODE = REQUEST_DOCUMENT_CHOOSE + 1
    const val REQUEST_LOGIN_ENTERPRISE = 16
    const val REQUEST_IMMEDIATE_UPDATE = 25
    const val REQUEST_FLEXIBLE_UPDATE = 26
    const val REQUEST_SETTINGS_SORT = 68

    /**
     * The location picker is 16 + 3 = 19 and the location shower is 19 + 1 = 20. Both stay clear
     * of the other request codes: 11, 12, 13, 16, 25, 26 and 68.
     */
    const val REQUEST_LOCATION_PICKER = REQUEST_LOGIN_ENTERPRISE + 3
    const val REQUEST_LOCATION_SHOWER = REQUEST_LOCATION_PICKER + 1


    const val CURRENT_FILE_PATH = "CURRENT_FILE_PATH"

    const val LOCATION_CAN_BE_DELETED = "location_can_be_deleted"

}
