/*
 * Defines the fixed set of analytics events, each tied to the string held in value and grouped by
 * app area. A constant's Kotlin name and its value often word the action differently, so code that
 * compares or logs events by string must use value. Two pairs of constants share one value, and
 * the empty companion is only a target for extensions.
 */
package com.core.dto.enums

import androidx.annotation.Keep

@Keep
enum class AnalyticEvent(val value: String) {
    // General
    EVENT_UNDEFINE("undefine"),
    /**
     * Values are used exactly as written, including case and spelling; editing one changes the
     * string every user of that constant gets, while the Kotlin name stays the same.
     */
    EVENT_PRESSED_CREATE_ACCOUNT("pressed_create_account"),
    EVENT_ACCOUNT_CREATED("account_created"),
    EVENT_PLAN_SNAPSHOT_CREATED("created_plan_snapshot"),
    EVENT_MESSAGE_CENTER_SHOWN("opened_message_center"),
    EVENT_STATISTICS_SHOWN("opened_statistics"),
    EVENT_APPLIED_FILTER("applied_custom_filter"),
    /**
     * Pressing the sync button is a separate event from TRACKING_SYNC_STARED further down, which
     * holds the value for a started synchronization.
     */
    EVENT_PRESSED_SYNC_BUTTON("synchronization_button_pressed"),
    EVENT_SWITCHED_PROJECT("selected_a_project"),
    EVENT_SWITCHED_COMPONENT("selected_a_componet"),
    EVENT_PRESSED_SHOW_ALL_TICKETS("selected_show_all_tickets"),
    EVENT_PRESSED_SHOW_LIST("selected_ticket_list_view"),
    EVENT_PRESSED_SHOW_PLAN("selected_ticket_plan_view"),
    EVENT_OPENED_SETTINGS("opened_app_settings"),
    /**
     * Copying a ticket also appears as TRACKING_EVENT_TEST_COPY_PASTE_EVENT with a different
     * value, so these are two distinct events.
     */
    EVENT_COPY_PASTED_TICKET("ticket_copy_and_paste_performed"),

    // Ticket Detail
    EVENT_SHOW_TICKET_DETAIL_PROTOCOL("opened_ticket_detail_protocol"),
    /**
     * Its value parallels TRACKING_EVENT_BIM_OPEN_TICKET, which is the BIM-position counterpart of
     * this plan-position event.
     */
    EVENT_SHOW_TICKET_PLAN_POS_IN_DETAILS("opened_ticket_plan_position"),
    EVENT_SHOW_ATTACHMENTS("opened_ticket_attachments"),
    EVENT_SHOW_TICKET_COMMENTS("opened_ticket_comments"),
    EVENT_SUBMIT_COMMENT("created_a_ticket_comment"),
    EVENT_SHOW_TICKET_OVERVIEW("opened_ticket_overview"),
    EVENT_DELETED_PLAN_POS("deleted_ticket_planposition"),
    EVENT_CHANGED_LAYER_OF_TICKET("changed_layer_for_ticket"),

    // Create Ticket
    EVENT_CREATED_TICKET_IN_LIST("created_ticket_in_listview"),
    EVENT_CREATED_TICKET_ON_PLAN("created_ticket_on_planview"),
    EVENT_USED_POSITION_OVERLAY_FOR_TICKET_CREATION("created_ticket_with_positioning_overlay"),
    EVENT_USED_LONG_PRESS_TO_SHOW_POSITION_OVERLAY("long_touch_on_planview"),

    // Show Attachments
    EVENT_SHOW_PICTURE_FROM_CHAT("showing_picture_from_chat"),
    EVENT_SHOW_PICTURE_FROM_ATTACHMENTS_VIEW("showing_picture_from_attachment_view"),
    EVENT_SHOW_PDF_EXPORTS("show_pdf_exports"),
    EVENT_SHOW_PROJECTS_DOCUMENTS("show_project_documents"),

    // DMS
    EVENT_SHOW_DOCUMENTS("pressed_documents_management"),

    // Export
    EVENT_CREATED_PDF_EXPORT("created_pdf_export"),
    EVENT_SHARED_PDF_EXPORT("shared_pdf_export"),

    /**
     * Declared after the export group, but its value extends the overlay-creation value of
     * EVENT_USED_POSITION_OVERLAY_FOR_TICKET_CREATION for the case without a plan position; its
     * place only affects ordinal and values() order.
     */
    EVENT_CREATED_TICKET_WITHOUT_PLAN_POS("created_ticket_with_positioning_overlay_without_planpos"),

    // Settings
    EVENT_PRESSED_RESYNC("pressed_complete_resync"),
    EVENT_CLIENT_RESET("performed_client_reset"),
    EVENT_CHANGED_STATUS_WORKFLOW_SETTING("changed_workflow_setting"),
    EVENT_CHANGED_MINIMAP_SETTING("changed_plan_minimap_setting"),
    EVENT_CHANGED_SAVE_PICTURES_TO_LIBRARY("changed_save_pictures_to_album_setting"),
    EVENT_CHANGED_SHOW_IMAGE_CREATE_DATE_SETTING("changed_show_image_create_date_setting"),
    EVENT_CHANGED_SHOW_PICTURES_IN_LIST_SETTING("changed_show_pictures_in_list_setting"),
    EVENT_PERFORMED_LOGOUT("manual_logout_performed"),
    EVENT_SENT_FEEDBACK("support_contacted"),
    EVENT_CHANGED_SORTING_RULE("sorting_rule_changed"),
    EVENT_CHANGED_ORDERING_RULE("ordering_rule_changed"),
    EVENT_ENABLE_DISABLE_PHOTO_EDITOR("changed_disable_photo_editor_setting"),

    // Versions
    EVENT_SHOW_PLAN_VERSIONS("showing_planversions"),
    /**
     * These plan-compare events are distinct from the plan-view version constants at the end of
     * the enum, which have their own tickets_planview values.
     */
    EVENT_ACTIVATE_PLAN_DIFFERENCE("activated_plancompare_difference"),
    EVENT_COLOR_CHANGE_PLAN_COMPARE("plancompare_colorchange"),
    EVENT_PINS_CHANGE_PLAN_COMPARE("plancompare_show_pins_changed"),

    // Reports
    EVENT_SHOW_PROJECT_REPORTS("pressed_show_project_reports"),
    EVENT_CREATE_PROJECT_REPORT("pressed_create_project_report"),
    EVENT_SAVE_PROJECT_REPORT_DRAFT("pressed_save_project_report_draft"),
    EVENT_SUBMIT_PROJECT_REPORT("pressed_submit_project_report"),
    EVENT_EDIT_PROJECT_REPORT_TITLE("edited_project_report_title"),
    EVENT_DELETED_PROJECT_REPORT("deleted_project_report"),
    EVENT_DUPLICATE_PROJECT_REPORT("pressed_duplicate_project_report"),

    // Rate App
    EVENT_RATE_APP_FROM_SETTINGS("pressed_rate_app_from_settings"),

    // Tracking
    TRACKING_SYNC_STARED("synchronization_started"),
    /**
     * Start and done values form a pair around a database migration.
     */
    TRACKING_EVENT_MIGRATE_DB_START("migrate_db_started"),
    TRACKING_EVENT_MIGRATE_DB_DONE("migrate_db_done"),

    // SignUp event
    TRACKING_EVENT_VISITED_WELCOME_SLIDER_ONE("visited_welcomeslider_one"),
    TRACKING_EVENT_VISITED_WELCOME_SLIDER_TWO("visited_welcomeslider_two"),
    TRACKING_EVENT_VISITED_WELCOME_SLIDER_THREE("visited_welcomeslider_three"),
    TRACKING_EVENT_VISITED_WELCOME_SLIDER_FOUR("visited_welcomeslider_four"),
    TRACKING_EVENT_VISITED_WELCOME_SLIDER_FIVE("visited_welcomeslider_five"),
    TRACKING_EVENT_VISITED_WELCOME_SLIDER_SIX("visited_welcomeslider_six"),
    /**
     * Login after sign-up and a completed login are separate values, so a first login of a new
     * account stays distinguishable.
     */
    TRACKING_EVENT_LOGIN_AFTER_SIGNUP("login_after_signup"),
    TRACKING_EVENT_LOGIN_COMPLETED("login_completed"),

    // Media
    EVENT_MEDIA_CARD_VIDEO_VIEW("showing_video_from_attachment_view"),
    EVENT_MEDIA_TICKET_LIST("show_media_from_ticket_list"),
    EVENT_MEDIA_TICKET_DETAILS("show_media_from_ticket_details"),
    EVENT_MEDIA_TICKET_DETAILS_GALLERY_VIEW("show_media_from_ticket_details_gallery_view"),
    EVENT_MEDIA_GALLERY_VIEW("show_gallery_view"),
    EVENT_MEDIA_GALLERY_CLOSE("close_media_viewer"),

    // NFC
    TRACKING_EVENT_NFC_TAG_WRITTEN("NFC_tag_written"),
    /**
     * NFC values begin with capital letters, and string comparison is case-sensitive, so the case
     * must be kept as written.
     */
    TRACKING_EVENT_NFC_TAG_READ_OUT("NFC_tag_read_out"),

    // Tracking new codes Mobile Admin
    TRACKING_EVENT_MOBILE_ADMIN_USERS("Open_user_administration"),
    /**
     * Mobile admin values start with a capital letter, unlike most others; keep the case as
     * written.
     */
    TRACKING_EVENT_MOBILE_ADMIN_PROJECTS("Open_project_administration"),
    TRACKING_EVENT_MOBILE_ADMIN_PLANS_AND_LAYERS("Open_plans_and_layers_administration"),
    TRACKING_EVENT_MOBILE_SHOW_GROUPS("Open_project_groups"),
    TRACKING_EVENT_MOBILE_SHOW_FORMS("Open_project_forms"),
    /**
     * Shares its value with EVENT_SHOW_DOCUMENTS, so both constants produce the identical string.
     */
    TRACKING_EVENT_MOBILE_SHOW_DMS("pressed_documents_management"),
    TRACKING_EVENT_MOBILE_UPDATE_PLAN("Pressed_update_plan"),

    /**
     * Its value uses capitalised, underscore-joined words unlike its neighbours, and it is
     * separate from EVENT_COPY_PASTED_TICKET.
     */
    TRACKING_EVENT_TEST_COPY_PASTE_EVENT("Tickets_TicketDetails_DuplicateTicket_Clicked"),

    /**
     * Shares its value with TRACKING_APP_PROMPT_LOGIC_TRIGGERED, so both yield the same string and
     * cannot be told apart by value.
     */
    TRACKING_EVENT_STORE_REVIEW_REQUEST_EVENT("store_review_request_shown"),

    // BIM
    TRACKING_EVENT_BIM_OPEN_TICKET("opened_ticket_bim_position"),
    /**
     * A second BIM group further down adds TRACKING_UNITY_FPS with the value bim_session_fps.
     */
    TRACKING_EVENT_BIM_OPEN_IFC_TREE("bim_viewer_open_ifc_object_tree"),
    TRACKING_EVENT_BIM_OPEN_STORY_VIEW("bim_viewer_opening_the_storeys_view"),
    TRACKING_EVENT_BIM_IFC_ELEMENT_SELECTED("bim_viewer_ifc_element_selected"),

    // Project management
    TRACKING_EVENT_MOBILE_CREATE_NEW_PROJECT("Pressed_create_new_project"),
    TRACKING_EVENT_MOBILE_EDIT_PROJECT("Pressed_edit_project"),

    // MARK: - Site reports
    TRACKING_EVENT_ADDED_PHOTO_TO_SITE_REPORT("added_photo_to_report"),
    TRACKING_EVENT_CHANGED_PHOTO_CAPTION_IN_REPORT("changed_caption_of_photo_in_report"),
    TRACKING_EVENT_REMOVED_PHOTO_FROM_REPORT("removed_caption_of_photo_in_report"),

    // QR code
    TRACKING_EVENT_SAVED_TICKET_TO_QR_CODE("saved_ticket_to_qrcode"),
    /**
     * Reading a ticket from a QR code has two values, a plain one and one for the system camera
     * whose capital C is part of the string.
     */
    TRACKING_EVENT_READ_TICKET_FROM_QR_CODE("read_ticket_from_qrcode"),
    TRACKING_EVENT_READ_TICKET_FROM_QR_CODE_WITH_SYSTEM_CAMERA("read_ticket_from_qrcode_with_system_Camera"),
    TRACKING_EVENT_UNLINK_TICKET_FROM_QR_CODE("unlink_ticket_from_qrcode"),
    TRACKING_EVENT_DISABLE_QR_FEATURE("disabled_qr_feature"),
    TRACKING_EVENT_ENABLE_QR_FEATURE("enabled_qr_feature"),

    // Documents
    TRACKING_EVENT_OPEN_DOCUMENT("open_document"),
    TRACKING_EVENT_ADD_DOCUMENT("add_document"),
    TRACKING_EVENT_DELETE_DOCUMENT("delete_document"),

    // Project Schedule
    TRACKING_EVENT_SCHEDULE_STEP_INTO_PHASE("step_into_phase"),

    // Auto suggestion
    TRACKING_AUTO_SUGGESTION("ticket_field_auto_suggestions"),

    // Filter
    TRACKING_EVENT_TICKETS_FILTER_CREATED("Tickets_Filter_Created"),
    /**
     * Filter values use capitalised words; adding one criterion and adding several are separate
     * values.
     */
    TRACKING_EVENT_TICKETS_FILTER_UPDATED("Tickets_Filter_Updated"),
    TRACKING_EVENT_TICKETS_FILTER_DELETED("Tickets_Filter_Deleted"),
    TRACKING_EVENT_TICKETS_FILTER_APPLIED("Tickets_Filter_Applied"),
    TRACKING_EVENT_TICKETS_FILTER_INTERACTIVE_APPLIED("Tickets_Interactive_Filter_Applied"),
    TRACKING_EVENT_TICKETS_FILTER_SINGLE_CRITERIA_ADDED("Ticket_Filter_Single_Criteria_Added"),
    TRACKING_EVENT_TICKETS_FILTER_MULTIPLE_CRITERIA_ADDED("Ticket_Filter_Multiple_Criterias_Added"),

    // Sub ticket
    TRACKING_EVENT_SUB_TICKET_SINGLE_TICKET_LINK("subticket_added_single_existing"),
    /**
     * Sub ticket links distinguish one existing ticket, several existing tickets and a newly
     * created one.
     */
    TRACKING_EVENT_SUB_TICKET_MULTI_TICKET_LINK("subticket_added_multiple_existing"),
    TRACKING_EVENT_SUB_TICKET_ADD_NEW_TICKET("subticket_added_new"),
    TRACKING_EVENT_SUB_TICKET_REMOVED("subticket_removed"),
    TRACKING_EVENT_SUB_TICKET_OPENED("subticket_opened"),

    // Parent ticket
    TRACKING_EVENT_PARENT_TICKET_ADDED("parent_added"),
    TRACKING_EVENT_PARENT_TICKET_REMOVED("parent_removed"),

    // App prompt code logic
    TRACKING_APP_PROMPT_LOGIC_TRIGGERED("store_review_request_shown"),

    // Project Report Ticket
    // Link to report from ticket
    TRACKING_EVENT_LINK_SINGLE_EXISTING_REPORT_TICKET("projectreport_added_single_existing_ticket"),
    /**
     * Linking tickets to a project report uses the same split as sub tickets: single existing,
     * multiple existing and newly created.
     */
    TRACKING_EVENT_LINK_MULTIPLE_EXISTING_REPORT_TICKET("projectreport_added_multiple_existing_tickets"),
    TRACKING_EVENT_LINK_NEW_CREATED_REPORT_TICKET("projectreport_added_new_created_ticket"),
    TRACKING_EVENT_UN_LINK_REPORT_TICKET("projectreport_ticket_removed"),
    // Open ticket from report
    TRACKING_EVENT_TICKET_OPENED_FROM_DRAFT("projectreport_draft_ticket_opened"),
    TRACKING_EVENT_TICKET_OPENED_FROM_SUBMITTED("projectreport_submitted_ticket_opened"),

    // BIM
    TRACKING_UNITY_FPS("bim_session_fps"),

    // Site view
    TRACKING_EVENT_SITE_VIEW_ACCESS("siteview_accessed"),
    /**
     * Site view events form the largest group here, covering runs, keyframes, filters and uploads.
     */
    TRACKING_EVENT_SITE_VIEW_LAYER_CHANGED("siteview_changed_layer"),
    TRACKING_EVENT_SITE_VIEW_LIST_VIEW_SELECTED("siteview_listview_selected"),
    TRACKING_EVENT_SITE_VIEW_PLAN_VIEW_SELECTED("siteview_planview_selected"),
    TRACKING_EVENT_SITE_VIEW_ALL_RUNS_SELECTED("siteview_allruns_selected"),
    TRACKING_EVENT_SITE_VIEW_SPECIFIC_RUN_SELECTED("siteview_specificrun_selected"),
    TRACKING_EVENT_SITE_VIEW_POINT_SELECTED("siteview_keyframe_selected"),
    TRACKING_EVENT_SITE_VIEW_FILTER_APPLIED("siteview_filter_applied"),
    TRACKING_EVENT_SITE_VIEW_COMPARE_PRESSED("siteview_compare_pressed"),
    TRACKING_EVENT_SITE_VIEW_CREATE_RUN("siteview_create_new_run"),
    TRACKING_EVENT_SITE_VIEW_START_VIDEO("siteview_start_video"),
    TRACKING_EVENT_SITE_VIEW_SWITCH_TO_RUN("siteview_switched_to_run"),
    TRACKING_EVENT_SITE_VIEW_MARK_AS_INVALID("siteview_marked_run_as_invlaid"),
    TRACKING_EVENT_SITE_VIEW_RUN_RENAME("siteview_run_renamed"),
    TRACKING_EVENT_SITE_VIEW_MAXIMISED("siteview_keyframe_maximised"),
    TRACKING_EVENT_SITE_VIEW_LANDSCAPE("siteview_keyframe_orientation_landscape"),
    TRACKING_EVENT_SITE_VIEW_CREATE_ANOTHER_RUN("siteview_created_another_run"),
    TRACKING_EVENT_SITE_VIEW_TRANSFER_TO_DEVICE("siteview_transerfer_to_device"),
    TRACKING_EVENT_SITE_VIEW_DELETE_RUN("siteview_run_deleted"),
    TRACKING_EVENT_SITE_VIEW_GET_SUPPORT("siteview_pressed_get_support"),
    TRACKING_EVENT_SITE_VIEW_RESET_POSITION("siteview_pressed_reset_startingposition"),
    TRACKING_EVENT_SITE_VIEW_CELLULAR("siteviuew_upload_using_cellular"),

    // Site view connection
    TRACKING_EVENT_SITE_AUTO_CONNECTION_SUCCESS("siteview_automatic_cameraconnection_succeeded"),
    /**
     * Camera connection results cover automatic and manual connection, each with a success and a
     * failure value, plus a connection lost during a run.
     */
    TRACKING_EVENT_SITE_MANUAL_CONNECTION_SUCCESS("siteview_manual_cameraconnection_succeeded"),
    TRACKING_EVENT_SITE_AUTO_CONNECTION_FAILS("siteview_automatic_cameraconnection_failed"),
    TRACKING_EVENT_SITE_MANUAL_CONNECTION_FAILS("siteview_manual_cameraconnection_failed"),
    TRACKING_EVENT_SITE_VIEW_CAMERA_CONNECTION_LOST("siteview_cameraconnection_lost_during_run"),

    // General events
    TICKETS_LOCKED("ticket_gets_locked"),
    TICKETS_UNLOCKED("ticket_gets_unlocked"),
    TICKETS_SIGNED("ticket_gets_signed"),


    /**
     * Signing is split by signer: in-house user, subcontractor, or signing as someone else,
     * alongside the general TICKETS_SIGNED above.
     */
    TICKETS_SIGNED_BY_IN_HOUSE_USER("ticket_gets_signed_by_inhouse_user"),
    TICKETS_SIGNED_BY_SUBCONTRACTOR("ticket_gets_signed_by_subcontractor"),
    TICKETS_SIGNED_BY_SOME_ONE_ELSE("signed_as_someone_else"),


    // Version
    TRACKING_PLAN_VIEW_VERSION_OPEN_VERSION("tickets_planview_viewplanversion_openversion"),
    /**
     * The semicolon ends the constant list, which Kotlin requires because a companion object
     * follows.
     */
    TRACKING_PLAN_VIEW_VERSION_COMPARE("tickets_planview_viewplanversion_compare");

    /**
     * Empty companion object: it declares nothing, but lets other files add extension functions
     * callable as AnalyticEvent.something.
     */
    companion object {
    }
}
