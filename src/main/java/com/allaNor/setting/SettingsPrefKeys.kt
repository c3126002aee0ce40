/*
 * Holds the string keys for the app's settings as compile-time constants, so every place that
 * reads or writes a setting uses the same literal. Only the string value matters to code that
 * looks a key up; the Kotlin name is just how callers reach it.
 */
package com.allaNor.setting

object SettingsPrefKeys {
    const val pref_version_key = "pref_version_key"
    /**
     * The string ends in _value while the constant name does not, so search by the string, not the
     * name, when tracing where this setting is used.
     */
    const val pref_sync_key = "pref_sync_key_value"
    const val pref_list_pin_key = "pref_list_pin_key"
    const val pref_order_assignee_key = "pref_order_assignee_key"
    const val pref_sort_assignee_key = "pref_sort_assignee_key"
    const val pref_list_only_project_key = "pref_list_only_project_key"
    const val pref_order_defects_key = "pref_order_defects_key"
    const val pref_sort_defects_key = "pref_sort_defects_key"
    const val pref_show_license_key = "pref_show_license_key"
    const val pref_video_delete_key = "pref_video_delete_key"
    const val pref_video_keep_local_key = "pref_video_keep_local_key"
    const val pref_debug_key = "pref_debug_key"
    const val pref_debug_assets_key = "pref_debug_assets_key"
    const val pref_logout_key = "pref_logout_key"
    const val pref_full_resync_key = "pref_full_resync_key"
    const val pref_reset_key = "pref_reset_key"
    const val pref_sync_history_key = "pref_sync_history_key"
    const val pref_qr_order_key = "pref_qr_order_key"
    const val pref_save_gps_key = "pref_save_gps_key"
    const val pref_save_photo_to_gallery_key = "pref_save_photo_to_gallery_key"
    const val pref_feedback_key = "pref_feedback_key"
    const val pref_review_key = "pref_review_key"

    const val pref_ticket_read_confirmation = "pref_ticket_read_confirmation"
    const val pref_push_ask_key = "pref_push_ask_key"
    const val pref_push_data_key = "pref_push_data_key"
    const val pref_push_not_key = "pref_push_not_key"
    const val pref_hide_closed_defects = "pref_hide_closed_defects"

    const val pref_dont_use_photo_edit_key = "pref_dont_use_photo_edit_key"
    /**
     * The string adds a _key suffix that the constant name leaves off.
     */
    const val pref_photo_systemcam = "pref_photo_systemcam_key"
    const val pref_photo_fastcam_ask_video_key = "pref_photo_fastcam_ask_video_key"
    const val pref_showimages_key = "pref_showimages_key"
    const val pref_ask_help_key = "pref_ask_help_key"
    const val pref_ask_hint_key = "pref_ask_hint_key"
    const val pref_ask_quit_key = "pref_ask_quit_key"
    /**
     * Unlike most keys here, this string has no pref_ prefix and differs from the constant name.
     */
    const val pref_beta_category = "beta_update_category"
    const val pref_beta_update_key = "pref_beta_update_key"
    const val pref_app_rating_prompt_key = "pref_app_rating_prompt_key"
    const val pref_app_rating_prompt_check_time_key = "pref_app_rating_prompt_check_time_key"

    const val pref_merge_database = "pref_merge_database"
    const val pref_enable_qrcode = "pref_enable_qrcode"
    const val pref_enable_ai_key = "pref_enable_ai_key"
    const val pref_show_project_name = "pref_show_project_name"
    const val pref_enable_nfc = "pref_enable_nfc"
    /**
     * This holds the same string as pref_enable_qrcode, so both constants address one setting:
     * writing through either changes what the other reads.
     */
    const val pref_enable_qr_order_key = "pref_enable_qrcode"
    const val pref_export_pdf_also_webapp = "pref_export_pdf_also_webapp"
    const val pref_show_description_key = "pref_show_description"
    const val pref_show_minimap_key = "pref_show_minimap_key"
    const val pref_notify_only_when_involved_key = "pref_notify_only_when_involved_key"
}
