package com.core.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AllaNorDatabase_Impl extends AllaNorDatabase {
  // This field is volatile so a thread that reads it without the lock sees a fully constructed
  // DAO. The unlocked check in daoPlan depends on this.
  public volatile DaoPlan _daoPlan;

  // This field is volatile for the same reason as _daoPlan. The unlocked read in daoUser depends
  // on it.
  public volatile DaoUser _daoUser;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(64) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `plans` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `name` TEXT NOT NULL, `width` REAL NOT NULL, `height` REAL NOT NULL, `active` INTEGER NOT NULL, `zoom_level` INTEGER, `raster_height` INTEGER NOT NULL, `raster_width` INTEGER NOT NULL, `client_plan_height` INTEGER NOT NULL, `client_plan_width` INTEGER NOT NULL, `plan_zip_url` TEXT NOT NULL, `plan_tiles_base_url` TEXT NOT NULL, `tile_columns` INTEGER NOT NULL, `tile_rows` INTEGER NOT NULL, `download_file_size` INTEGER NOT NULL, `downloaded` INTEGER NOT NULL, `is_processed` INTEGER NOT NULL, `plan_file_updated` INTEGER, `tile_image_type` TEXT, `tile_hash` TEXT, `component_id` TEXT NOT NULL, `project_id` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `user_id` TEXT, `created_date` INTEGER, `updated_date` INTEGER, `has_failed` INTEGER NOT NULL DEFAULT 0, `errorCount` INTEGER NOT NULL DEFAULT 0, `is_demo` INTEGER NOT NULL DEFAULT 0, `plan_scale` TEXT)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_plans_component_id` ON `plans` (`component_id`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_plans_local_id` ON `plans` (`local_id`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_plans_server_id_customer_id` ON `plans` (`server_id`, `customer_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `login` TEXT NOT NULL, `mail` TEXT, `company` TEXT, `language` TEXT, `position` TEXT, `city` TEXT, `street` TEXT, `fax` TEXT, `tel` TEXT, `newsletter` INTEGER NOT NULL, `subcontractor` INTEGER NOT NULL, `watcher` INTEGER NOT NULL, `cross_platform` TEXT, `current_user` INTEGER NOT NULL, `zip_code` TEXT, `first_name` TEXT, `last_name` TEXT, `account_owner` TEXT, `device_api_key` TEXT, `mail_notification` TEXT, `read_confirmation_status` INTEGER, `enable_photo_editor` INTEGER, `otp_required_for_login` INTEGER, `is_tel_verified` INTEGER NOT NULL, `createdTickets` INTEGER NOT NULL, `assignedTickets` INTEGER NOT NULL, `created_date` INTEGER, `updated_date` INTEGER, `id` INTEGER, `is_main` INTEGER, `path` TEXT, `customer_id` TEXT NOT NULL DEFAULT '')");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_users_local_id` ON `users` (`local_id`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_users_server_id_customer_id` ON `users` (`server_id`, `customer_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `groups` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `name` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `leader_id` TEXT NOT NULL, `created_by` TEXT, `users_in_group` INTEGER NOT NULL, `assigned_to_project` INTEGER NOT NULL, `created_date` INTEGER, `updated_date` INTEGER)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_groups_local_id` ON `groups` (`local_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `filters` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `name` TEXT NOT NULL, `uuid` TEXT NOT NULL, `visibility` INTEGER NOT NULL, `filters` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `user_id` TEXT NOT NULL DEFAULT '', `project_id` TEXT DEFAULT '', `visibile_for_projects` INTEGER NOT NULL DEFAULT 1, `created_date` INTEGER, `updated_date` INTEGER)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_filters_local_id` ON `filters` (`local_id`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_filters_server_id_customer_id` ON `filters` (`server_id`, `customer_id`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_filters_uuid` ON `filters` (`uuid`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tickets` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `uuid` TEXT NOT NULL, `subject` TEXT, `errors` TEXT, `lat` REAL, `lng` REAL, `ticket_has_changed` INTEGER NOT NULL, `syncable` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `has_access` INTEGER NOT NULL, `parent_id` TEXT, `ext_uri` TEXT, `status_id` TEXT, `priority_id` TEXT, `customer_id` TEXT NOT NULL, `project_id` TEXT NOT NULL, `sequential_id` INTEGER NOT NULL, `component_id` TEXT NOT NULL, `ticket_type_id` TEXT, `author_user_id` TEXT, `updated_by_user_id` TEXT, `assigned_to_user_id` TEXT, `due_date` INTEGER, `extension_date` INTEGER, `server_updated_at` INTEGER, `due_date_change_count` INTEGER, `progress` INTEGER, `plan_x` REAL, `plan_y` REAL, `plan_z` REAL, `ifc_entity_uuid` TEXT, `meta_options` TEXT, `created_date` INTEGER, `updated_date` INTEGER, `isometric` TEXT, `top` TEXT, `isometricFile` TEXT, `topFile` TEXT, `isometricDownload` INTEGER NOT NULL, `topDownload` INTEGER NOT NULL, `bim_ifc_model_id` TEXT, `is_locked` INTEGER NOT NULL DEFAULT 0, `site_view_thumb` TEXT, `assignee_type` TEXT DEFAULT '')");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tickets_local_id` ON `tickets` (`local_id`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tickets_server_id_customer_id` ON `tickets` (`server_id`, `customer_id`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tickets_uuid` ON `tickets` (`uuid`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `projects` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `name` TEXT NOT NULL, `city` TEXT, `street` TEXT, `country` TEXT, `description` TEXT, `status` INTEGER NOT NULL, `customer_id` TEXT NOT NULL, `homePage` TEXT, `is_public` INTEGER NOT NULL, `is_customer` INTEGER NOT NULL, `identifier` TEXT, `typed_fields` TEXT NOT NULL, `running_number` INTEGER NOT NULL, `project_number` TEXT, `zip_code` TEXT, `access_token` TEXT, `dr_start_date` INTEGER, `dr_end_date` INTEGER, `project_typed_values` TEXT, `sync_time` INTEGER NOT NULL, `sync_time_accessible` INTEGER NOT NULL, `enable` INTEGER NOT NULL, `created_date` INTEGER, `updated_date` INTEGER, `issue_view_mode` INTEGER NOT NULL, `issue_creation_mode` INTEGER NOT NULL, `issue_edit_mode` INTEGER NOT NULL, `issue_delete_mode` INTEGER NOT NULL, `project_view_edit_mode` INTEGER NOT NULL, `document_view_mode` INTEGER NOT NULL, `document_creation_mode` INTEGER NOT NULL, `document_edit_mode` INTEGER NOT NULL, `document_delete_mode` INTEGER NOT NULL, `site_reports_view_mode` INTEGER NOT NULL, `site_reports_create_mode` INTEGER NOT NULL, `site_reports_edit_mode` INTEGER NOT NULL, `site_reports_delete_mode` INTEGER NOT NULL, `role_id` TEXT, `author_id` TEXT DEFAULT null, `project_image` TEXT DEFAULT '', `image_downloaded` INTEGER NOT NULL DEFAULT 0, `image_path` TEXT NOT NULL DEFAULT '', `gantt_task_view_mode` INTEGER NOT NULL DEFAULT 0, `gantt_task_manage_mode` INTEGER NOT NULL DEFAULT 0, `dms_view_mode` INTEGER NOT NULL DEFAULT 0, `dms_creation_mode` INTEGER NOT NULL DEFAULT 0, `dms_edit_mode` INTEGER NOT NULL DEFAULT 0, `dms_delete_mode` INTEGER NOT NULL DEFAULT 0, `approval_requests_view_mode` INTEGER NOT NULL DEFAULT 0, `approval_requests_creation_mode` INTEGER NOT NULL DEFAULT 0, `approval_requests_edit_mode` INTEGER NOT NULL DEFAULT 0, `approval_requests_delete_mode` INTEGER NOT NULL DEFAULT 0, `is_selected` INTEGER NOT NULL DEFAULT 0, `document_sync_time` INTEGER NOT NULL DEFAULT 0, `runs_filter` INTEGER NOT NULL DEFAULT 0, `site_view_creation_mode` INTEGER NOT NULL DEFAULT 0, `site_view_view_mode` INTEGER NOT NULL DEFAULT 0, `site_view_edit_mode` INTEGER NOT NULL DEFAULT 0, `site_view_delete_mode` INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_projects_local_id` ON `projects` (`local_id`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_projects_server_id_customer_id` ON `projects` (`server_id`, `customer_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `comments` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customer_id` TEXT NOT NULL, `project_id` TEXT NOT NULL, `uuid` TEXT NOT NULL, `ticket_uuid` TEXT NOT NULL, `comment` TEXT NOT NULL, `is_deleted` INTEGER NOT NULL, `created_date` INTEGER, `updated_date` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `customers` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `unmask_id` TEXT NOT NULL, `platform_id` INTEGER NOT NULL, `platform_is_main` INTEGER NOT NULL, `platform_path` TEXT NOT NULL, `last_sync_date` INTEGER, `server_id` TEXT NOT NULL, `country` TEXT, `security_options` TEXT, `higher_security_mode` INTEGER NOT NULL, `payment_plan_type` TEXT NOT NULL, `company_name` TEXT NOT NULL, `enable_saml` INTEGER NOT NULL, `owner_id` TEXT NOT NULL, `users_typed_fields` TEXT NOT NULL, `projects_typed_fields` TEXT NOT NULL, `is_enable` INTEGER NOT NULL, `created_date` INTEGER, `updated_date` INTEGER, `active` INTEGER NOT NULL, `watcher` INTEGER NOT NULL, `licensed` INTEGER NOT NULL, `permissions` TEXT NOT NULL, `permission_type` TEXT NOT NULL, `subcontractor` INTEGER NOT NULL, `compare_url` TEXT NOT NULL DEFAULT '', `expired` INTEGER NOT NULL DEFAULT 0, `paymentPlan` TEXT NOT NULL DEFAULT '{\"can-access-advanced-templates\":false,\"can-access-api\":false,\"can-access-gantt\":false,\"can-access-nfc\":false,\"can-access-project-reports\":false,\"can-access-qrcodes\":false,\"can-access-referrals\":false,\"can-access-user-metrics\":false,\"can-set-password-policy\":false,\"can-use-bim-models\":false,\"can-use-saml\":false,\"type\":\"\"}', `trial` INTEGER NOT NULL DEFAULT 0, `is_selected` INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_customers_unmask_id_platform_id` ON `customers` (`unmask_id`, `platform_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `components` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `name` TEXT NOT NULL, `order` INTEGER NOT NULL, `description` TEXT, `customer_id` TEXT NOT NULL, `project_id` TEXT NOT NULL, `user_id` TEXT, `parent_id` TEXT, `plan_file_name` TEXT, `is_processed` INTEGER, `root_node` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `created_date` INTEGER, `updated_date` INTEGER, `has_failed` INTEGER NOT NULL DEFAULT 0, `component_type` INTEGER NOT NULL DEFAULT 1, `has_inactive_processed_plans` INTEGER NOT NULL DEFAULT 0, `model_info_path` TEXT, `info_downloaded` INTEGER NOT NULL DEFAULT 0, `is_expanded` INTEGER NOT NULL DEFAULT 0, `is_selected` INTEGER NOT NULL DEFAULT 0, `is_run_selected` INTEGER NOT NULL DEFAULT 0, `has_runs` INTEGER NOT NULL DEFAULT 0, `ml_uuid` TEXT, `calibration` TEXT)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_components_customer_id_server_id` ON `components` (`customer_id`, `server_id`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_components_local_id` ON `components` (`local_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_components_ml_uuid` ON `components` (`ml_uuid`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_seen` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER, `lastUpdate` INTEGER, `ticket_uuid` TEXT NOT NULL, `customerId` TEXT NOT NULL, `projectId` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_status` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `name` TEXT NOT NULL, `closed` INTEGER NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ticket_status_server_id` ON `ticket_status` (`server_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `journals` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `notes` TEXT, `user_id` TEXT, `entity_id` TEXT, `entity_type` TEXT, `created_date` INTEGER, `updated_date` INTEGER)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_journals_server_id_customer_id` ON `journals` (`server_id`, `customer_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `site_reports` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `project_id` TEXT NOT NULL, `template_id` TEXT NOT NULL, `uuid` TEXT, `author_id` TEXT NOT NULL, `title` TEXT, `version` INTEGER NOT NULL, `sequential_id` INTEGER NOT NULL, `status` INTEGER NOT NULL, `report_url` TEXT NOT NULL, `pdf_url` TEXT, `fields_values` TEXT NOT NULL, `annotations` TEXT NOT NULL, `local_file` TEXT NOT NULL, `has_Local_changes` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `upgrade` INTEGER NOT NULL, `is_downloading` INTEGER NOT NULL, `pdf_downloaded` INTEGER NOT NULL, `created_date` INTEGER, `updated_date` INTEGER, `is_processing` INTEGER NOT NULL DEFAULT 0, `photos_count` INTEGER NOT NULL DEFAULT 0, `tickets_count` INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_site_reports_customer_id_project_id_status_updated_date` ON `site_reports` (`customer_id` ASC, `project_id` ASC, `status` ASC, `updated_date` DESC)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_site_reports_localId` ON `site_reports` (`localId`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_site_reports_uuid` ON `site_reports` (`uuid`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `site_report_photo` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `site_report_id` TEXT NOT NULL, `site_report_uuid` TEXT NOT NULL, `image_url` TEXT NOT NULL, `mime_type` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `server_id` TEXT NOT NULL, `caption` TEXT, `uuid` TEXT NOT NULL, `created_by` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `processing` INTEGER NOT NULL, `project_id` TEXT NOT NULL, `latitude` REAL, `longitude` REAL, `downloading` INTEGER NOT NULL, `downloaded` INTEGER NOT NULL, `local_file` TEXT, `syncable` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `created_date` INTEGER, `updated_date` INTEGER)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_site_report_photo_customer_id_server_id` ON `site_report_photo` (`customer_id`, `server_id`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_site_report_photo_localId` ON `site_report_photo` (`localId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_site_report_photo_site_report_id` ON `site_report_photo` (`site_report_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_site_report_photo_site_report_uuid` ON `site_report_photo` (`site_report_uuid`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_site_report_photo_uuid` ON `site_report_photo` (`uuid`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `site_report_ticket` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `uuid` TEXT NOT NULL, `site_report_id` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `project_id` TEXT NOT NULL, `ticket_id` TEXT NOT NULL, `site_report_uuid` TEXT NOT NULL, `ticket_uuid` TEXT NOT NULL, `is_unlinked` INTEGER NOT NULL, `created_date` INTEGER, `updated_date` INTEGER, `job_id` TEXT NOT NULL DEFAULT '')");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_site_report_ticket_customer_id_site_report_uuid_ticket_uuid` ON `site_report_ticket` (`customer_id`, `site_report_uuid`, `ticket_uuid`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_site_report_ticket_site_report_id` ON `site_report_ticket` (`site_report_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_site_report_ticket_site_report_uuid` ON `site_report_ticket` (`site_report_uuid`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_site_report_ticket_uuid` ON `site_report_ticket` (`uuid`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `site_report_temps` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `uuid` TEXT NOT NULL, `visibility` INTEGER NOT NULL, `author_id` TEXT NOT NULL, `title` TEXT NOT NULL, `version` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `fields` TEXT NOT NULL, `mapped_fields` TEXT NOT NULL, `sequential_id` INTEGER NOT NULL, `limit_access` INTEGER NOT NULL, `report_url` TEXT NOT NULL, `is_deleted` INTEGER NOT NULL, `file_data` TEXT NOT NULL, `local_file` TEXT NOT NULL, `pdf_downloaded` INTEGER NOT NULL, `downloading` INTEGER NOT NULL, `projectIds` TEXT NOT NULL, `created_date` INTEGER, `updated_date` INTEGER, `support_image_upload` INTEGER NOT NULL DEFAULT 0, `allowed_image_size` INTEGER NOT NULL DEFAULT 0, `allow_tickets_attachments` INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `video_assets` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `duration` TEXT, `video_url` TEXT, `screenshot_url` TEXT, `ticket_id` TEXT NOT NULL, `ticket_uuid` TEXT NOT NULL, `hls_url` TEXT, `screenshot_file` TEXT NOT NULL, `screenshot_downloaded` INTEGER NOT NULL, `downloadUrl` TEXT, `uploaded` INTEGER NOT NULL, `processFailed` INTEGER NOT NULL, `server_id` TEXT NOT NULL, `caption` TEXT, `uuid` TEXT NOT NULL, `created_by` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `processing` INTEGER NOT NULL, `project_id` TEXT NOT NULL, `latitude` REAL, `longitude` REAL, `downloading` INTEGER NOT NULL, `downloaded` INTEGER NOT NULL, `local_file` TEXT, `syncable` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `created_date` INTEGER, `updated_date` INTEGER)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_video_assets_customer_id_server_id` ON `video_assets` (`customer_id`, `server_id`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_video_assets_local_id` ON `video_assets` (`local_id`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_video_assets_uuid` ON `video_assets` (`uuid`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `image_assets` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `ticket_id` TEXT, `ticket_uuid` TEXT NOT NULL, `image_updated_at` INTEGER, `server_updated_at` INTEGER, `running-number` INTEGER NOT NULL, `temp_path` TEXT NOT NULL, `thumbs_size` INTEGER NOT NULL, `image_type` INTEGER NOT NULL, `image_url` TEXT NOT NULL, `image_url_thumb` TEXT, `image_url_thumb_web` TEXT, `camera_heading` TEXT, `image_file_name` TEXT, `image_content_type` TEXT NOT NULL, `image_file_size` INTEGER NOT NULL, `attempt_id` TEXT NOT NULL, `server_id` TEXT, `caption` TEXT, `created_by` TEXT, `customer_id` TEXT, `processing` INTEGER NOT NULL, `project_id` TEXT, `latitude` REAL, `longitude` REAL, `uuid` TEXT, `syncable` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `downloading` INTEGER NOT NULL, `downloaded` INTEGER NOT NULL, `local_file` TEXT, `created_date` INTEGER, `updated_date` INTEGER)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_image_assets_local_id` ON `image_assets` (`local_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_image_assets_server_id_customer_id` ON `image_assets` (`server_id`, `customer_id`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_image_assets_uuid` ON `image_assets` (`uuid`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `audio_assets` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `name` TEXT NOT NULL, `created_by` TEXT, `audio_updated_at` INTEGER, `server_updated_at` INTEGER, `running-number` INTEGER NOT NULL, `temp_path` TEXT NOT NULL, `ticket_id` TEXT, `ticket_uuid` TEXT NOT NULL, `audio_file_name` TEXT NOT NULL, `audio_content_type` TEXT, `audio_file_size` INTEGER NOT NULL, `attempt_id` TEXT NOT NULL, `customer_id` TEXT, `processing` INTEGER NOT NULL, `audio_url` TEXT, `project_id` TEXT, `latitude` REAL, `longitude` REAL, `uuid` TEXT, `syncable` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `downloading` INTEGER NOT NULL, `downloaded` INTEGER NOT NULL, `local_file` TEXT, `created_date` INTEGER, `updated_date` INTEGER)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_audio_assets_customer_id_server_id` ON `audio_assets` (`customer_id`, `server_id`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_audio_assets_local_id` ON `audio_assets` (`local_id`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_audio_assets_uuid` ON `audio_assets` (`uuid`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `document_assets` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `title` TEXT, `document_type` INTEGER, `is_scanned` INTEGER NOT NULL, `revision` INTEGER NOT NULL, `sequential_id` INTEGER NOT NULL, `author_id` TEXT NOT NULL, `file_size` INTEGER, `component_id` TEXT, `has_access` INTEGER NOT NULL, `server_id` TEXT, `project_id` TEXT, `customer_id` TEXT, `is_processed` INTEGER NOT NULL, `ticket_uuid` TEXT, `file_name` TEXT, `latitude` REAL, `longitude` REAL, `uuid` TEXT, `syncable` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `downloading` INTEGER NOT NULL, `downloaded` INTEGER NOT NULL, `local_file` TEXT, `created_date` INTEGER, `updated_date` INTEGER)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_document_assets_customer_id_server_id` ON `document_assets` (`customer_id`, `server_id`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_document_assets_local_id` ON `document_assets` (`local_id`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_document_assets_uuid` ON `document_assets` (`uuid`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `export_pdf` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `author_id` TEXT, `created_on` INTEGER, `export_type` TEXT, `updated_on` TEXT, `generate_download_url` TEXT, `cancel_downloading` INTEGER NOT NULL DEFAULT 0, `server_id` TEXT NOT NULL, `uuid` TEXT NOT NULL, `project_id` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `is-processed` INTEGER NOT NULL, `ticket_uuid` TEXT, `file_name` TEXT, `latitude` REAL, `longitude` REAL, `downloading` INTEGER NOT NULL, `downloaded` INTEGER NOT NULL, `local_file` TEXT, `syncable` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `created_date` INTEGER, `updated_date` INTEGER, `is_seen` INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_export_pdf_customer_id_uuid` ON `export_pdf` (`customer_id`, `uuid`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `remote_message` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `unmaskId` TEXT NOT NULL, `platform_id` INTEGER NOT NULL, `customer_id` TEXT NOT NULL, `device_id` TEXT NOT NULL, `uuid` TEXT, `sent_at` INTEGER, `sender_id` TEXT, `project_id` TEXT, `notification_id` INTEGER, `journal_id` TEXT, `sequential_id` INTEGER, `subject` TEXT, `sync_state` INTEGER NOT NULL, `received_at` INTEGER, `remote_type` INTEGER NOT NULL, `ticket_uuid` TEXT NOT NULL, `jsoncontent` TEXT NOT NULL, `from` TEXT NOT NULL, `message_id` TEXT, `read` INTEGER NOT NULL, `ignore` INTEGER NOT NULL, `created_date` INTEGER, `updated_date` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_temp` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `uuid` TEXT NOT NULL, `subject` TEXT, `errors` TEXT, `lat` REAL, `lng` REAL, `ticket_has_changed` INTEGER NOT NULL, `syncable` INTEGER NOT NULL, `parent_id` TEXT, `ext_uri` TEXT, `status_id` TEXT, `priority_id` TEXT, `customer_id` TEXT NOT NULL, `project_id` TEXT NOT NULL, `sequential_id` INTEGER NOT NULL, `component_id` TEXT NOT NULL, `ticket_type_id` TEXT, `author_user_id` TEXT, `updated_by_user_id` TEXT, `assigned_to_user_id` TEXT, `due_date` INTEGER, `extension_date` INTEGER, `server_updated_at` INTEGER, `due_date_change_count` INTEGER, `progress` INTEGER, `read_status` INTEGER NOT NULL, `plan_x` REAL, `plan_y` REAL, `plan_z` REAL, `typed_value` TEXT NOT NULL, `subscribers` TEXT NOT NULL, `ifc_entity_uuid` TEXT, `meta_options` TEXT, `created_date` INTEGER, `updated_date` INTEGER, `bim_ifc_model_id` TEXT, `userInput` TEXT NOT NULL DEFAULT '[]', `is_locked` INTEGER NOT NULL DEFAULT 0, `collapsed_groups` TEXT, `site_view_thumb` TEXT, `assignee_type` TEXT DEFAULT '')");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ticket_temp_uuid_customer_id` ON `ticket_temp` (`uuid`, `customer_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `temp_filters` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `name` TEXT NOT NULL, `uuid` TEXT NOT NULL, `visibility` INTEGER NOT NULL, `filters` TEXT NOT NULL, `is_selected` INTEGER NOT NULL, `has_changed` INTEGER NOT NULL, `customer_id` TEXT NOT NULL, `user_id` TEXT NOT NULL DEFAULT '', `project_id` TEXT NOT NULL DEFAULT '', `visibile_for_projects` INTEGER NOT NULL DEFAULT 1)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_temp_filters_server_id_customer_id` ON `temp_filters` (`server_id`, `customer_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `typed_values` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ticket_uuid` TEXT NOT NULL, `field_id` TEXT NOT NULL, `value` TEXT)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_typed_values_local_id` ON `typed_values` (`local_id`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_typed_values_ticket_uuid_field_id` ON `typed_values` (`ticket_uuid`, `field_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_layouts` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `name` TEXT NOT NULL, `status` INTEGER NOT NULL, `typed_fields` TEXT NOT NULL, `static_fields` TEXT NOT NULL, `form_decorators` TEXT NOT NULL, `author_id` TEXT, `customer_id` TEXT NOT NULL, `is_deleted` INTEGER NOT NULL, `created_date` INTEGER, `updated_date` INTEGER, `has_media` INTEGER NOT NULL, `has_plan_position` INTEGER NOT NULL, `has_comments` INTEGER NOT NULL, `has_recurring_reminders` INTEGER NOT NULL, `store_geolocation_data` INTEGER NOT NULL, `parent_ticket_editable` TEXT NOT NULL DEFAULT '[]', `parent_ticket_visible` TEXT NOT NULL DEFAULT '[]', `description` TEXT DEFAULT '', `has_signature` INTEGER NOT NULL DEFAULT 0, `has_sign_as_someone_else` INTEGER NOT NULL DEFAULT 0, `has_locking` INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ticket_layouts_local_id` ON `ticket_layouts` (`local_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_layout_list` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `list_id` TEXT NOT NULL, `field_name` TEXT NOT NULL, `list_items` TEXT NOT NULL, `project_id` TEXT NOT NULL, `ticket_layout_id` TEXT NOT NULL, `allow_extra_options` INTEGER NOT NULL, `allow_multiple_selection` INTEGER NOT NULL, `created_date` INTEGER, `updated_date` INTEGER, `is_hierarchy` INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ticket_layout_list_local_id` ON `ticket_layout_list` (`local_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_layout_list_entry` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `list_id` TEXT NOT NULL, `name` TEXT, `created_date` INTEGER, `updated_date` INTEGER, `is_selected` INTEGER NOT NULL DEFAULT 0, `path` TEXT, `parent_id` TEXT, `order_index` INTEGER NOT NULL DEFAULT 1)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ticket_layout_list_entry_local_id` ON `ticket_layout_list_entry` (`local_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_subscribers` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ticket_uuid` TEXT NOT NULL, `server_id` TEXT NOT NULL, `type` TEXT NOT NULL, `is_deleted` INTEGER NOT NULL DEFAULT 0, `customer_id` TEXT NOT NULL DEFAULT '')");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ticket_subscribers_local_id` ON `ticket_subscribers` (`local_id`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ticket_subscribers_ticket_uuid_server_id_type` ON `ticket_subscribers` (`ticket_uuid`, `server_id`, `type`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_layout_project` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `ticket_type_id` TEXT NOT NULL, `project_id` TEXT NOT NULL, `required_fields` TEXT NOT NULL, `can_change` INTEGER NOT NULL, `created_date` INTEGER, `updated_date` INTEGER, `collapsed_groups` TEXT)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ticket_layout_project_local_id` ON `ticket_layout_project` (`local_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `recurring_reminder` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `notes` TEXT NOT NULL, `raw_schedule` TEXT, `is_active` INTEGER, `customer_id` TEXT NOT NULL, `project_id` TEXT NOT NULL, `ticket_id` TEXT NOT NULL, `next_run` INTEGER, `last_run` INTEGER, `run_count` INTEGER, `created_date` INTEGER, `updated_date` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `project_member_ship` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `role_id` TEXT NOT NULL, `project_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `is_mobile_sync` INTEGER NOT NULL, `project_status` INTEGER NOT NULL, `is_enable` INTEGER NOT NULL, `created_date` INTEGER, `updated_date` INTEGER)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_project_member_ship_local_id` ON `project_member_ship` (`local_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `project_groups` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `project_id` TEXT NOT NULL, `group_id` TEXT NOT NULL, `role_id` TEXT NOT NULL, `customer_id` TEXT, `users_in_group` INTEGER NOT NULL, `created_date` INTEGER, `updated_date` INTEGER)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_project_groups_local_id` ON `project_groups` (`local_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `bim_ifc_model` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `uuid` TEXT NOT NULL, `title` TEXT NOT NULL, `active_file` TEXT NOT NULL, `is_stories_shown` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `processing_failed` INTEGER NOT NULL, `is_processed` INTEGER NOT NULL, `component_id` TEXT NOT NULL, `project_id` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `created_date` INTEGER, `updated_date` INTEGER)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_bim_ifc_model_customer_id_server_id` ON `bim_ifc_model` (`customer_id`, `server_id`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_bim_ifc_model_uuid` ON `bim_ifc_model` (`uuid`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `bim_ifc_file` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `uuid` TEXT NOT NULL, `ifc_models` TEXT NOT NULL, `is_active` INTEGER NOT NULL, `is_selected` INTEGER NOT NULL, `filename` TEXT NOT NULL, `model_url` TEXT NOT NULL, `glb_path` TEXT NOT NULL, `mobile_metadata_path` TEXT NOT NULL, `model_info_path` TEXT NOT NULL, `processing_failed` INTEGER NOT NULL, `model_memory_size` INTEGER NOT NULL, `model_no_combination_memory_size` INTEGER NOT NULL, `glb_downloaded` INTEGER NOT NULL, `metadata_downloaded` INTEGER NOT NULL, `stories_downloaded` INTEGER NOT NULL, `info_downloaded` INTEGER NOT NULL, `error` TEXT, `user_id` TEXT NOT NULL, `project_id` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `component_id` TEXT NOT NULL, `created_date` INTEGER, `updated_date` INTEGER)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_bim_ifc_file_customer_id_server_id` ON `bim_ifc_file` (`customer_id`, `server_id`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_bim_ifc_file_uuid` ON `bim_ifc_file` (`uuid`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `bim_ifc_node` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `model_id` TEXT NOT NULL, `component_id` TEXT NOT NULL, `project_id` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `compressed_guid` TEXT NOT NULL, `is_showing` INTEGER NOT NULL, `snapshot_url` TEXT NOT NULL, `snapshot_path` TEXT NOT NULL, `downloaded` INTEGER NOT NULL, `path` TEXT NOT NULL, `data` TEXT NOT NULL, `created_date` INTEGER, `updated_date` INTEGER)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_bim_ifc_node_customer_id_model_id_server_id` ON `bim_ifc_node` (`customer_id`, `model_id`, `server_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `machine_learning` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `md5` TEXT NOT NULL, `url` TEXT NOT NULL, `downloaded` INTEGER NOT NULL, `local_file_name` TEXT, `project_id` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `ticket_type_id` TEXT NOT NULL, `created_date` INTEGER, `updated_date` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `schedule` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `project_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `title` TEXT, `uuid` TEXT NOT NULL, `path` TEXT NOT NULL, `start_date` INTEGER, `end_date` INTEGER, `task_order` INTEGER NOT NULL, `taskable_id` TEXT, `taskable_type` INTEGER, `parent_id` TEXT, `depth` INTEGER NOT NULL, `created_date` INTEGER, `updated_date` INTEGER, `custom_progress` INTEGER NOT NULL DEFAULT 0, `progress_phase` INTEGER NOT NULL DEFAULT 0, `is_auto` INTEGER NOT NULL DEFAULT 1, `duration` INTEGER NOT NULL DEFAULT -1)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_schedule_customer_id_server_id` ON `schedule` (`customer_id`, `server_id`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_schedule_local_id` ON `schedule` (`local_id`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_schedule_uuid` ON `schedule` (`uuid`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `qrcodes` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `project_id` TEXT NOT NULL, `linked_to_type` TEXT NOT NULL, `uuid` TEXT NOT NULL, `linkedId` TEXT NOT NULL, `syncable` INTEGER NOT NULL, `created_date` INTEGER, `updated_date` INTEGER)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_qrcodes_local_id` ON `qrcodes` (`local_id`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_qrcodes_server_id_customer_id_uuid_linkedId` ON `qrcodes` (`server_id`, `customer_id`, `uuid`, `linkedId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `dmsversion` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customer_id` TEXT NOT NULL, `project_id` TEXT NOT NULL, `uuid_version` TEXT NOT NULL, `revision` INTEGER NOT NULL, `node_id` TEXT, `mime_type` TEXT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `size` INTEGER NOT NULL, `offline_patch` TEXT NOT NULL, `cached_path` TEXT NOT NULL, `meta_data` TEXT NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_dmsversion_customer_id_project_id_uuid_version` ON `dmsversion` (`customer_id`, `project_id`, `uuid_version`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `push_log` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customer_id` TEXT NOT NULL, `project_id` TEXT NOT NULL, `unique_id` TEXT NOT NULL, `parent` TEXT, `is_created` INTEGER NOT NULL, `content` TEXT NOT NULL, `retry` INTEGER NOT NULL, `reported` INTEGER NOT NULL, `status` INTEGER NOT NULL, `code` INTEGER NOT NULL, `errors` TEXT NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_push_log_customer_id_unique_id` ON `push_log` (`customer_id`, `unique_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sync_log` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sync_id` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `project_id` TEXT NOT NULL, `content` TEXT NOT NULL, `page` INTEGER NOT NULL, `time` INTEGER NOT NULL, `error` TEXT NOT NULL, `date` INTEGER NOT NULL DEFAULT 0, `type` TEXT NOT NULL DEFAULT 'normal_sync', `step` TEXT NOT NULL DEFAULT 'undefine_step', `status` INTEGER NOT NULL DEFAULT 0, `code` INTEGER NOT NULL DEFAULT 0, `filter` TEXT)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_sync_log_sync_id_customer_id_project_id_content_page` ON `sync_log` (`sync_id`, `customer_id`, `project_id`, `content`, `page`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sync_track` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sync_id` TEXT NOT NULL, `sync_type` TEXT NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `retry` INTEGER NOT NULL, `debug_uploaded` INTEGER NOT NULL DEFAULT 0, `debug_upload_time` INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_sync_track_sync_id` ON `sync_track` (`sync_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `runs` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `layer_id` TEXT NOT NULL, `uuid` TEXT NOT NULL, `component_id` TEXT NOT NULL, `project_id` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `run_name` TEXT NOT NULL, `path` TEXT NOT NULL, `resolution` TEXT, `start_point` TEXT NOT NULL DEFAULT '[]', `fps` REAL NOT NULL, `is_valid` INTEGER NOT NULL DEFAULT 1, `is_outdoor` INTEGER NOT NULL DEFAULT 0, `start_ts` INTEGER NOT NULL, `start_angle_rad` REAL NOT NULL, `state` INTEGER NOT NULL DEFAULT -1, `file_uuid` TEXT NOT NULL, `file_cam` TEXT NOT NULL, `file_size` INTEGER NOT NULL DEFAULT 0, `file_path` TEXT NOT NULL, `file_name` TEXT NOT NULL, `start_time` INTEGER NOT NULL DEFAULT 0, `is_uploaded` INTEGER NOT NULL DEFAULT 0, `is_failed` INTEGER NOT NULL DEFAULT 0, `chunks_uploaded` INTEGER NOT NULL DEFAULT 0, `chunks_count` INTEGER NOT NULL DEFAULT 0, `bytes_uploaded` INTEGER NOT NULL DEFAULT 0, `uploading_time` INTEGER NOT NULL DEFAULT 0, `cellular_enabled` INTEGER NOT NULL DEFAULT 0, `space_available` INTEGER, `created_date` INTEGER, `updated_date` INTEGER, `meta` TEXT NOT NULL DEFAULT '{}', `duration` REAL, `file_checksum` TEXT, `end_ts` INTEGER)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_runs_component_id` ON `runs` (`component_id`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_runs_customer_id_server_id` ON `runs` (`customer_id`, `server_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_runs_layer_id` ON `runs` (`layer_id`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_runs_uuid` ON `runs` (`uuid`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `run_points` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `recent_in_history` INTEGER NOT NULL DEFAULT 0, `path_thumbnail_s3` TEXT NOT NULL, `local_file` TEXT, `project_id` TEXT NOT NULL, `downloading` INTEGER NOT NULL DEFAULT 0, `selected` INTEGER NOT NULL DEFAULT 0, `longitude` REAL, `latitude` REAL, `component_id` TEXT NOT NULL, `run_id` TEXT NOT NULL, `has_history` INTEGER NOT NULL DEFAULT 0, `path_s3` TEXT NOT NULL, `failed` INTEGER NOT NULL DEFAULT 0, `server_id` TEXT NOT NULL, `downloaded` INTEGER NOT NULL DEFAULT 0, `angle_rad` REAL NOT NULL, `current_angle_rad` REAL NOT NULL, `x` REAL NOT NULL, `view_angle_rad` REAL NOT NULL, `y` REAL NOT NULL, `syncable` INTEGER NOT NULL DEFAULT 0, `customer_id` TEXT NOT NULL, `idx` INTEGER NOT NULL DEFAULT -1, `updated` INTEGER NOT NULL DEFAULT 0, `local_path` TEXT NOT NULL, `ts` INTEGER NOT NULL, `created_date` INTEGER, `updated_date` INTEGER, `aligned_angle_rad` REAL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_run_points_server_id` ON `run_points` (`server_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `site_view_payment_plan` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `allowed_over_usage_minutes` REAL NOT NULL, `renewal_date` TEXT, `total_package_minutes` REAL NOT NULL, `remaining_package_minutes` REAL NOT NULL, `status` TEXT NOT NULL, `trial_minutes` REAL NOT NULL, `consumed_minutes` REAL NOT NULL, `total_package_allowed` REAL NOT NULL, `trial_package` INTEGER NOT NULL, `created_date` INTEGER, `updated_date` INTEGER)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_site_view_payment_plan_server_id_customer_id` ON `site_view_payment_plan` (`server_id`, `customer_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `signatures` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `project_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `uuid` TEXT NOT NULL, `ticket_uuid` TEXT NOT NULL, `signer_name` TEXT NOT NULL, `sign_as_someone` INTEGER NOT NULL DEFAULT 0, `someone_else_name` TEXT, `signature_type` TEXT NOT NULL, `signature_text` TEXT, `updated_at` INTEGER, `image_url` TEXT, `downloading` INTEGER NOT NULL, `downloaded` INTEGER NOT NULL, `local_file` TEXT, `created_date` INTEGER, `updated_date` INTEGER)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_signatures_customer_id_server_id` ON `signatures` (`customer_id`, `server_id`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_signatures_local_id` ON `signatures` (`local_id`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_signatures_uuid` ON `signatures` (`uuid`)");
        db.execSQL("CREATE VIEW `customer_view` AS SELECT customers.server_id, platform_path, platform_id, compare_url, company_name, active, watcher, licensed, permissions, permission_type, subcontractor, is_enable, expired, trial, paymentPlan, COUNT(DISTINCT projects.server_id) as projects, COUNT(DISTINCT site_report_temps.server_id) as templates FROM customers LEFT JOIN projects ON (customers.server_id == projects.customer_id and projects.enable == 1)  LEFT JOIN site_report_temps ON (customers.server_id == site_report_temps.customer_id) GROUP by customers.server_id, platform_path, platform_id, compare_url, company_name, active, watcher, licensed, permissions, permission_type, subcontractor, is_enable, expired");
        db.execSQL("CREATE VIEW `document_view` AS SELECT a.local_id, a.server_id, uuid, title, document_type, is_scanned, a.is_processed, file_name, a.project_id as project_id, a.customer_id as customer_id, p.name as project_name, ticket_uuid, component_id, c.name as component_name, downloaded, updated, local_file, url, downloading  from document_assets a  LEFT JOIN projects p ON (a.project_id = p.server_id and a.customer_id = p.customer_id) LEFT JOIN components c ON (a.component_id = c.server_id and a.customer_id = c.customer_id)");
        db.execSQL("CREATE VIEW `bim_ifc_model_view` AS SELECT a.server_id as model_id, b.server_id as file_id, a.title, a.uuid,  b.uuid as file, a.is_processed,  a.is_active,  a.is_stories_shown, b.is_selected, b.filename, b.error, a.processing_failed, a.customer_id, a.project_id, a.component_id, a.user_id FROM bim_ifc_model a LEFT JOIN bim_ifc_file b ON (a.customer_id == b.customer_id and a.server_id == b.ifc_models)");
        db.execSQL("CREATE VIEW `view_project_group` AS SELECT groups.customer_id, project_id, project_groups.group_id, name, leader_id, users.first_name, users.last_name, users.company, groups.users_in_group FROM project_groups INNER JOIN groups on (project_groups.group_id = groups.server_id and project_groups.customer_id = groups.customer_id) LEFT JOIN users ON (leader_id = users.server_id and project_groups.customer_id = users.customer_id)");
        db.execSQL("CREATE VIEW `push_data_view` AS SELECT count(*) as documents, (SELECT count(*) from site_reports WHERE has_Local_changes = 1) as reports, (SELECT count(*) from image_assets WHERE updated = 1) as images, (SELECT count(*) from audio_assets WHERE updated = 1) as audios, (SELECT count(*) from comments) as comments, (SELECT count(*) from tickets WHERE ticket_has_changed = 1 and syncable = 1) as tickets from document_assets  WHERE updated  = 1");
        db.execSQL("CREATE VIEW `schedule_view_no_overdue` AS SELECT a.local_id, (a.customer_id || '_' || a.server_id) as item_key, a.server_id, a.customer_id, a.project_id, a.user_id, a.parent_id, a.title, a.uuid, a.path, depth, progress_phase, custom_progress, start_date, end_date, task_order, taskable_id, taskable_type, (SELECT count(*) from schedule b where b.customer_id = a.customer_id and b.project_id = a.project_id and b.taskable_type = 0 and b.parent_id = a.server_id) as phases, (SELECT count(*) from schedule b where b.customer_id = a.customer_id and b.project_id = a.project_id and b.taskable_type = 1 and b.parent_id = a.server_id) as ticket, tickets.uuid as ticket_uuid, component_id, ticket_type_id, ticket_layouts.name as ticket_layout_name, plan_x, plan_y, plan_z, sequential_id, status_id, progress, ticket_has_changed, priority_id,lat, lng, author_user_id, (author.first_name || ' ' || author.last_name) as author_name, assigned_to_user_id,(assignee.first_name || ' ' || assignee.last_name) as assigned_user_name, tickets.created_date as ticket_created_date, tickets.subject, due_date, is_auto, duration from schedule a  LEFT JOIN tickets ON a.taskable_id = tickets.server_id and a.taskable_type = 1 and a.customer_id = tickets.customer_id LEFT JOIN ticket_layouts ON tickets.ticket_type_id = ticket_layouts.server_id and tickets.customer_id = ticket_layouts.customer_id LEFT JOIN users assignee ON (tickets.assigned_to_user_id = assignee.server_id and tickets.customer_id = assignee.customer_id) LEFT JOIN users author ON (tickets.author_user_id = author.server_id and tickets.customer_id = author.customer_id)");
        db.execSQL("CREATE VIEW `sync_track_view` AS select sync_id, sync_type, start_time, end_time, retry, (select count() from sync_log WHERE status = 3) as done, (select count() from sync_log WHERE status = 2) as failed, (select count() from sync_log WHERE status = 0 or status = 1) as in_progress from sync_track order by start_time");
        db.execSQL("CREATE VIEW `media_assets_view` AS SELECT server_id, customer_id, project_id, uuid, ticket_uuid, image_url, 'image_assets' as mediaType, caption, '' as stream_url, latitude, longitude, downloaded, local_file, syncable, updated, created_date, updated_date, (select users.last_name || ' ' || users.first_name FROM users where users.server_id = image_assets.created_by) AS name, created_by, processing, downloading, local_id from image_assets union SELECT server_id, customer_id, project_id, uuid, ticket_uuid, screenshot_url, 'video_assets' as mediaType, caption, hls_url as stream_url, latitude, longitude, downloaded, local_file, syncable, updated, created_date, updated_date, (select users.last_name || ' ' || users.first_name FROM users where users.server_id = video_assets.created_by) AS name, created_by, processing, downloading, local_id from video_assets");
        db.execSQL("CREATE VIEW `project_info_view` AS SELECT customer_id, server_id as project_id, name, project_number, issue_view_mode, issue_creation_mode, issue_delete_mode, issue_edit_mode, gantt_task_view_mode, gantt_task_manage_mode, project_view_edit_mode, document_view_mode, document_creation_mode, document_edit_mode, document_delete_mode, site_reports_view_mode, site_reports_create_mode, site_reports_edit_mode, site_reports_delete_mode, dms_view_mode, dms_creation_mode, dms_edit_mode, dms_delete_mode, approval_requests_view_mode, approval_requests_creation_mode, approval_requests_edit_mode, approval_requests_delete_mode, site_view_creation_mode, site_view_view_mode, site_view_edit_mode, site_view_delete_mode, role_id,(SELECT count(*) FROM tickets WHERE tickets.project_id = projects.server_id and has_access = 1) as ticket_count,(SELECT count(*) FROM runs WHERE runs.project_id = projects.server_id and runs.state not in (-1, 1)) as run_count, (SELECT count(*) from tickets WHERE tickets.customer_id == projects.customer_id and tickets.project_id == projects.server_id and has_access = 1 and tickets.status_id = 'gk') as closed_tickets, (SELECT count() as temps from site_report_temps WHERE limit_access = 0 or projectIds like '%' || projects.server_id || '%' ) as temps, enable FROM projects");
        db.execSQL("CREATE VIEW `project_assets_info_view` AS SELECT customer_id, server_id as project_id, name, (SELECT count(*) FROM project_member_ship WHERE project_member_ship.project_id = projects.server_id) as user_count,(SELECT count(*) FROM tickets WHERE tickets.project_id = projects.server_id and has_access = 1) as ticket_count, (SELECT count(*)  FROM document_assets  WHERE document_assets.project_id = projects.server_id) as documents, (SELECT count(*) FROM image_assets WHERE image_assets.project_id = projects.server_id) as images, (SELECT count(*)  FROM audio_assets WHERE audio_assets.project_id = projects.server_id) as audios, (SELECT count() as temps from site_report_temps WHERE  limit_access = 0 or projectIds like '%' || projects.server_id || '%' ) as temps, enable  FROM projects");
        db.execSQL("CREATE VIEW `project_member_ship_view` AS SELECT project_member_ship.server_id, project_member_ship.customer_id as customer_id, project_member_ship.role_id as role_id, project_member_ship.project_id as project_id, project_member_ship.user_id as user_id, users.mail, users.company, users.first_name, users.last_name, users.subcontractor, users.watcher, users.otp_required_for_login, project_member_ship.is_mobile_sync, project_member_ship.project_status, project_member_ship.is_enable FROM project_member_ship  INNER JOIN users ON (project_member_ship.customer_id = users.customer_id and project_member_ship.user_id = users.server_id)");
        db.execSQL("CREATE VIEW `project_tickets_status_view` AS SELECT projects.customer_id as customer_id, projects.server_id as project_id, projects.name as name, tickets.status_id as status_id, count(tickets.status_id) as type_count  FROM projects LEFT JOIN tickets ON projects.server_id = tickets.project_id group by project_id, name, status_id");
        db.execSQL("CREATE VIEW `typed_values_view` AS SELECT ticket_uuid, GROUP_CONCAT(value,',') as value from typed_values GROUP by ticket_uuid");
        db.execSQL("CREATE VIEW `ticket_layout_view` AS SELECT ticket_layouts.local_id, ticket_layouts.server_id as server_id, ticket_layout_project.server_id as ticket_layout_project_id, ticket_layout_project.collapsed_groups, name, status, typed_fields, static_fields, form_decorators, parent_ticket_editable, parent_ticket_visible, author_id, ticket_layouts.customer_id as customer_id, project_id, has_media, has_plan_position, has_comments, has_recurring_reminders, has_locking, has_signature, has_sign_as_someone_else, store_geolocation_data, required_fields, can_change, ticket_layouts.is_deleted as is_deleted, ticket_layouts.description as description, ticket_layouts.updated_date as form_updated_date, ticket_layout_project.updated_date as form_project_updated_date FROM ticket_layouts INNER JOIN ticket_layout_project  ON ticket_layouts.server_id = ticket_layout_project.ticket_type_id");
        db.execSQL("CREATE VIEW `ticket_marker_view` AS SELECT a.local_id, a.server_id, a.customer_id, project_id, component_id, ticket_type_id, uuid, parent_id, subject, layout.name as ticket_layout_name, plan_x, plan_y, plan_z, lat, lng, is_locked, status_id, priority_id, progress,  ticket_has_changed, due_date_change_count, assigned_to_user_id, assignee_type, ((CASE WHEN ifnull(a.assigned_to_user_id, '') = '' THEN '' ELSE (CASE WHEN a.assignee_type = 'LorsarixGroup' THEN (select ifnull(g.name, '') from `groups` g WHERE g.server_id = a.assigned_to_user_id AND g.customer_id = a.customer_id) ELSE (SELECT u.first_name || ' ' || u.last_name from users u WHERE u.server_id = a.assigned_to_user_id AND u.customer_id = a.customer_id) END) END)) as assignee_name, author_user_id, (author.first_name || ' ' || author.last_name) as author_name, sequential_id, has_access, a.updated_date, a.created_date, updated_by_user_id, due_date, extension_date, ifc_entity_uuid, meta_options, bim_ifc_model_id, syncable, ext_uri, server_updated_at, a.is_deleted FROM tickets a LEFT JOIN ticket_layouts layout ON (a.ticket_type_id = layout.server_id and a.customer_id = layout.customer_id  ) LEFT JOIN users author ON (a.author_user_id = author.server_id and a.customer_id = author.customer_id)");
        db.execSQL("CREATE VIEW `ticket_assets_view` AS SELECT tickets.uuid, tickets.subject, COUNT(DISTINCT image_assets.uuid) as images, COUNT(DISTINCT video_assets.uuid) as videos,  COUNT(DISTINCT audio_assets.uuid) as audios, COUNT(DISTINCT document_assets.uuid) as documents, COUNT(DISTINCT qrcodes.linkedId) as qrCodes from tickets LEFT JOIN image_assets ON tickets.uuid = image_assets.ticket_uuid  LEFT JOIN video_assets ON tickets.uuid = video_assets.ticket_uuid LEFT JOIN audio_assets ON tickets.uuid = audio_assets.ticket_uuid  LEFT JOIN qrcodes ON tickets.uuid = qrcodes.linkedId LEFT JOIN document_assets ON tickets.uuid = document_assets.ticket_uuid  GROUP BY tickets.uuid ORDER BY tickets.project_id, tickets.sequential_id");
        db.execSQL("CREATE VIEW `ticket_subscriber_view` AS SELECT s.local_id as local_id, ticket_uuid, s.customer_id as customer_id, s.server_id as server_id, type, (u.first_name || '  ' || u.last_name) as user_name, company, g.name as group_name, s.is_deleted as is_deleted FROM ticket_subscribers s LEFT JOIN users u ON (s.server_id = u.server_id AND s.customer_id = u.customer_id AND s.type = 'User')  LEFT JOIN [groups] g ON (s.server_id == g.server_id AND s.customer_id = g.customer_id AND s.type = 'LorsarixGroup')");
        db.execSQL("CREATE VIEW `ticket_sub_ticket_view` AS SELECT a.local_id, a.server_id, a.customer_id, a.project_id, a.component_id, a.ticket_type_id, a.uuid, a.parent_id, a.subject, ticket_layouts.name as ticket_layout_name, ticket_layouts.parent_ticket_editable, ticket_layouts.parent_ticket_visible, a.plan_x, a.plan_y, a.plan_z, a.lat, a.lng, a.status_id, a.priority_id, a.progress,  a.ticket_has_changed, a.due_date_change_count, a.assigned_to_user_id, ((CASE WHEN ifnull(a.assigned_to_user_id, '') = '' THEN '' ELSE (CASE WHEN a.assignee_type = 'LorsarixGroup' THEN (select ifnull(g.name, '') from `groups` g WHERE g.server_id = a.assigned_to_user_id AND g.customer_id = a.customer_id) ELSE (SELECT u.first_name || ' ' || u.last_name from users u WHERE u.server_id = a.assigned_to_user_id AND u.customer_id = a.customer_id) END) END)) as assignee_name, a.author_user_id, author.first_name || ' ' || author.last_name as author_name, a.sequential_id, a.has_access, a.updated_date, a.created_date, a.updated_by_user_id, a.due_date, a.extension_date, a.ifc_entity_uuid, a.meta_options, COUNT(DISTINCT b.uuid) as sub_tickets FROM tickets a  LEFT JOIN ticket_layouts ON a.ticket_type_id = ticket_layouts.server_id and a.customer_id = ticket_layouts.customer_id LEFT JOIN tickets b ON a.uuid = b.parent_id  LEFT JOIN users author ON (a.author_user_id = author.server_id and a.customer_id = author.customer_id) GROUP By a.server_id, a.customer_id, a.project_id, a.component_id, a.ticket_type_id, a.uuid, a.parent_id, a.subject, ticket_layout_name, parent_ticket_editable,parent_ticket_visible, a.plan_x, a.plan_y, a.plan_z, a.lat, a.lng, a.status_id, a.priority_id, a.progress, a.ticket_has_changed, a.due_date_change_count, a.assigned_to_user_id, a.assignee_type, assignee_name, a.author_user_id, author_name, a.sequential_id, a.has_access, a.updated_date, a.created_date, a.updated_by_user_id, a.due_date, a.extension_date, a.ifc_entity_uuid, a.meta_options");
        db.execSQL("CREATE VIEW `layer_children_view` AS SELECT customer_id, ifnull(parent_id, '') as parent_id, count(*) as children from components WHERE parent_id != '' GROUP BY customer_id, parent_id");
        db.execSQL("CREATE VIEW `qr_code_view` AS SELECT qrcodes.server_id, qrcodes.uuid as uuid,(case when(subject is null) then '#' || tickets.sequential_id else '#' || tickets.sequential_id || ' - ' ||  tickets.subject END) as title, linkedId, linked_to_type from qrcodes LEFT JOIN tickets ON qrcodes.linkedId = tickets.uuid");
        db.execSQL("CREATE VIEW `filter_view` AS SELECT filters.local_id,  filters.server_id, filters.name, filters.uuid, filters.visibility, filters.filters, filters.customer_id, filters.user_id, filters.project_id, filters.visibile_for_projects, (creator.first_name || ' ' || creator.last_name) as creator_user_name FROM filters LEFT JOIN users as creator ON (filters.user_id = creator.server_id and filters.customer_id = creator.customer_id)");
        db.execSQL("CREATE VIEW `run_view` AS SELECT r.server_id, r.layer_id, r.uuid, r.run_name as title, r.file_cam, r.customer_id, r.project_id, c.server_id as component, r.is_valid, r.is_failed, r.state, r.chunks_count, r.chunks_uploaded, r.start_ts, p.is_demo from runs r LEFT JOIN components c ON r.layer_id = c.ml_uuid OR r.component_id = c.server_id LEFT JOIN plans p ON p.component_id = c.server_id AND p.active = 1");
        db.execSQL("CREATE VIEW `component_view` AS SELECT a.parent_id as parent_id, a.customer_id as customer_id, a.project_id, a.server_id as component_id, a.name as component_name, a.component_type, a.is_deleted as is_deleted, a.is_selected as is_selected, a.is_run_selected as run_selected, a.is_expanded as is_expanded, a.plan_file_name as plan_file_name, COUNT(DISTINCT b.server_id) as children, (SELECT count(c.server_id) from plans c WHERE c.component_id == a.server_id and c.customer_id == a.customer_id) as plans, plans.server_id as active_plan, plans.downloaded as downloaded, a.has_failed, a.has_inactive_processed_plans,  a.is_processed,  a.root_node, (SELECT COUNT(uuid) FROM tickets where tickets.customer_id == a.customer_id and tickets.component_id == a.server_id and tickets.has_access = 1) as ticket_count, (SELECT COUNT(r.uuid) FROM run_view r where r.project_id == a.project_id and r.component == a.server_id and r.state not in (-1, 1)) as run_count, (SELECT count(uuid) FROM tickets where tickets.customer_id == a.customer_id and tickets.component_id == a.server_id and tickets.has_access = 1 and tickets.status_id = 'gk') as closed_ticket, a.[order] as order_index, a.ml_uuid as ml_uuid FROM components a  LEFT JOIN components b ON  (b.parent_id == a.server_id and b.is_deleted = 0)  LEFT JOIN plans ON (a.customer_id = plans.customer_id and a.server_id  = plans.component_id and plans.active = 1) GROUP by a.parent_id, a.customer_id, a.project_id, a.server_id, a.name, a.component_type, a.is_deleted, a.plan_file_name, a.has_failed, a.has_inactive_processed_plans, a.is_processed, a.root_node, order_index");
        db.execSQL("CREATE VIEW `schedule_view` AS SELECT a.local_id, a.item_key, a.server_id, a.customer_id, a.project_id, a.user_id, a.parent_id, a.title, a.uuid, a.path, a.depth, a.progress_phase, a.custom_progress, a.start_date, a.end_date, a.task_order, a.taskable_id, a.taskable_type, a.phases, a.ticket, a.ticket_uuid, a.component_id, a.ticket_type_id, a.ticket_layout_name, a.plan_x, a.plan_y, a.plan_z, a.sequential_id, a.status_id, a.progress, a.ticket_has_changed, a.priority_id, a.lat, a.lng, a.author_user_id, a.author_name, a.assigned_to_user_id, a.assigned_user_name, a.ticket_created_date, a.subject, a.due_date, (SELECT count(*) > 0  FROM schedule_view_no_overdue c WHERE a.customer_id  = c.customer_id  AND a.project_id  = c.project_id  AND c.path <> a.path AND c.path like (a.path || '%') AND ((c.taskable_type = 0 AND STRFTIME('%s')*1000 > ifnull(c.end_date, STRFTIME('%s')*1000+1)) OR (c.taskable_type = 1 AND status_id <> '' AND status_id <> 'gk' AND (STRFTIME('%s')*1000 > ifnull(c.end_date, STRFTIME('%s')*1000+1) OR STRFTIME('%s')*1000 > ifnull(due_date, STRFTIME('%s')*1000+1))))) AS over_due_children, a.is_auto, a.duration FROM schedule_view_no_overdue a");
        db.execSQL("CREATE VIEW `schedule_completed_view` AS SELECT schedule_view.local_id, (customer_id || '_' || parent_id) as parent_key, customer_id, project_id, parent_id, taskable_type, closed, count(status_id) as tickets, sum(progress) as progress from schedule_view INNER JOIN ticket_status on status_id = ticket_status.server_id  GROUP BY customer_id, project_id, parent_id, taskable_type, closed");
        db.execSQL("CREATE VIEW `schedule_progress_view` AS WITH gantt (level, path,server_id, title, parent_id, progress, custom_progress, taskable_type) AS (SELECT 0, parent_id || '-' ||server_id as path,server_id, title, parent_id,  (CASE WHEN (taskable_type = 0) THEN (CASE WHEN (custom_progress = 1) THEN progress_phase ELSE NULL END) ELSE (CASE WHEN (status_id = 'gk') THEN 100 ELSE progress END) END) as progress, custom_progress, taskable_type from schedule_view UNION ALL SELECT gantt.level + 1, gantt.path || '-' || c.server_id as path ,c.server_id, c.title, c.parent_id, (CASE WHEN (c.taskable_type = 0) THEN (CASE WHEN (c.custom_progress = 1) THEN c.progress_phase ELSE NULL END) ELSE (CASE WHEN (c.status_id = 'gk') THEN 100 ELSE c.progress END) END) as progress, c.custom_progress, c.taskable_type from schedule_view c JOIN gantt ON c.parent_id = gantt.server_id where gantt.custom_progress != 1) SELECT level, substr(path, 0, instr(path, '-')) as parent_key, parent_id, server_id, progress,  taskable_type from gantt");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3faef008ebf5499da95bf3e9d5c7d9cc')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `plans`");
        db.execSQL("DROP TABLE IF EXISTS `users`");
        db.execSQL("DROP TABLE IF EXISTS `groups`");
        db.execSQL("DROP TABLE IF EXISTS `filters`");
        db.execSQL("DROP TABLE IF EXISTS `tickets`");
        db.execSQL("DROP TABLE IF EXISTS `projects`");
        db.execSQL("DROP TABLE IF EXISTS `comments`");
        db.execSQL("DROP TABLE IF EXISTS `customers`");
        db.execSQL("DROP TABLE IF EXISTS `components`");
        db.execSQL("DROP TABLE IF EXISTS `ticket_seen`");
        db.execSQL("DROP TABLE IF EXISTS `ticket_status`");
        db.execSQL("DROP TABLE IF EXISTS `journals`");
        db.execSQL("DROP TABLE IF EXISTS `site_reports`");
        db.execSQL("DROP TABLE IF EXISTS `site_report_photo`");
        db.execSQL("DROP TABLE IF EXISTS `site_report_ticket`");
        db.execSQL("DROP TABLE IF EXISTS `site_report_temps`");
        db.execSQL("DROP TABLE IF EXISTS `video_assets`");
        db.execSQL("DROP TABLE IF EXISTS `image_assets`");
        db.execSQL("DROP TABLE IF EXISTS `audio_assets`");
        db.execSQL("DROP TABLE IF EXISTS `document_assets`");
        db.execSQL("DROP TABLE IF EXISTS `export_pdf`");
        db.execSQL("DROP TABLE IF EXISTS `remote_message`");
        db.execSQL("DROP TABLE IF EXISTS `ticket_temp`");
        db.execSQL("DROP TABLE IF EXISTS `temp_filters`");
        db.execSQL("DROP TABLE IF EXISTS `typed_values`");
        db.execSQL("DROP TABLE IF EXISTS `ticket_layouts`");
        db.execSQL("DROP TABLE IF EXISTS `ticket_layout_list`");
        db.execSQL("DROP TABLE IF EXISTS `ticket_layout_list_entry`");
        db.execSQL("DROP TABLE IF EXISTS `ticket_subscribers`");
        db.execSQL("DROP TABLE IF EXISTS `ticket_layout_project`");
        db.execSQL("DROP TABLE IF EXISTS `recurring_reminder`");
        db.execSQL("DROP TABLE IF EXISTS `project_member_ship`");
        db.execSQL("DROP TABLE IF EXISTS `project_groups`");
        db.execSQL("DROP TABLE IF EXISTS `bim_ifc_model`");
        db.execSQL("DROP TABLE IF EXISTS `bim_ifc_file`");
        db.execSQL("DROP TABLE IF EXISTS `bim_ifc_node`");
        db.execSQL("DROP TABLE IF EXISTS `machine_learning`");
        db.execSQL("DROP TABLE IF EXISTS `schedule`");
        db.execSQL("DROP TABLE IF EXISTS `qrcodes`");
        db.execSQL("DROP TABLE IF EXISTS `dmsversion`");
        db.execSQL("DROP TABLE IF EXISTS `push_log`");
        db.execSQL("DROP TABLE IF EXISTS `sync_log`");
        db.execSQL("DROP TABLE IF EXISTS `sync_track`");
        db.execSQL("DROP TABLE IF EXISTS `runs`");
        db.execSQL("DROP TABLE IF EXISTS `run_points`");
        db.execSQL("DROP TABLE IF EXISTS `site_view_payment_plan`");
        db.execSQL("DROP TABLE IF EXISTS `signatures`");
        db.execSQL("DROP VIEW IF EXISTS `customer_view`");
        db.execSQL("DROP VIEW IF EXISTS `document_view`");
        db.execSQL("DROP VIEW IF EXISTS `bim_ifc_model_view`");
        db.execSQL("DROP VIEW IF EXISTS `view_project_group`");
        db.execSQL("DROP VIEW IF EXISTS `push_data_view`");
        db.execSQL("DROP VIEW IF EXISTS `schedule_view_no_overdue`");
        db.execSQL("DROP VIEW IF EXISTS `sync_track_view`");
        db.execSQL("DROP VIEW IF EXISTS `media_assets_view`");
        db.execSQL("DROP VIEW IF EXISTS `project_info_view`");
        db.execSQL("DROP VIEW IF EXISTS `project_assets_info_view`");
        db.execSQL("DROP VIEW IF EXISTS `project_member_ship_view`");
        db.execSQL("DROP VIEW IF EXISTS `project_tickets_status_view`");
        db.execSQL("DROP VIEW IF EXISTS `typed_values_view`");
        db.execSQL("DROP VIEW IF EXISTS `ticket_layout_view`");
        db.execSQL("DROP VIEW IF EXISTS `ticket_marker_view`");
        db.execSQL("DROP VIEW IF EXISTS `ticket_assets_view`");
        db.execSQL("DROP VIEW IF EXISTS `ticket_subscriber_view`");
        db.execSQL("DROP VIEW IF EXISTS `ticket_sub_ticket_view`");
        db.execSQL("DROP VIEW IF EXISTS `layer_children_view`");
        db.execSQL("DROP VIEW IF EXISTS `qr_code_view`");
        db.execSQL("DROP VIEW IF EXISTS `filter_view`");
        db.execSQL("DROP VIEW IF EXISTS `run_view`");
        db.execSQL("DROP VIEW IF EXISTS `component_view`");
        db.execSQL("DROP VIEW IF EXISTS `schedule_view`");
        db.execSQL("DROP VIEW IF EXISTS `schedule_completed_view`");
        db.execSQL("DROP VIEW IF EXISTS `schedule_progress_view`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final RoomOpenHelper.ValidationResult _result1 = onValidateSchema1(db);
        if (!_result1.isValid) {
          return _result1;
        }
        final RoomOpenHelper.ValidationResult _result2 = onValidateSchema2(db);
        if (!_result2.isValid) {
          return _result2;
        }
        final RoomOpenHelper.ValidationResult _result3 = onValidateSchema3(db);
        if (!_result3.isValid) {
          return _result3;
        }
        final RoomOpenHelper.ValidationResult _result4 = onValidateSchema4(db);
        if (!_result4.isValid) {
          return _result4;
        }
        final RoomOpenHelper.ValidationResult _result5 = onValidateSchema5(db);
        if (!_result5.isValid) {
          return _result5;
        }
        final RoomOpenHelper.ValidationResult _result6 = onValidateSchema6(db);
        if (!_result6.isValid) {
          return _result6;
        }
        return onValidateViews(db);
      }

      @NonNull
      private RoomOpenHelper.ValidationResult onValidateSchema1(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsPlans = new HashMap<String, TableInfo.Column>(31);
        _columnsPlans.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlans.put("server_id", new TableInfo.Column("server_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlans.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlans.put("width", new TableInfo.Column("width", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlans.put("height", new TableInfo.Column("height", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlans.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlans.put("zoom_level", new TableInfo.Column("zoom_level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlans.put("raster_height", new TableInfo.Column("raster_height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlans.put("raster_width", new TableInfo.Column("raster_width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlans.put("client_plan_height", new TableInfo.Column("client_plan_height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlans.put("client_plan_width", new TableInfo.Column("client_plan_width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlans.put("plan_zip_url", new TableInfo.Column("plan_zip_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlans.put("plan_tiles_base_url", new TableInfo.Column("plan_tiles_base_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlans.put("tile_columns", new TableInfo.Column("tile_columns", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlans.put("tile_rows", new TableInfo.Column("tile_rows", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlans.put("download_file_size", new TableInfo.Column("download_file_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlans.put("downloaded", new TableInfo.Column("downloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlans.put("is_processed", new TableInfo.Column("is_processed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlans.put("plan_file_updated", new TableInfo.Column("plan_file_updated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlans.put("tile_image_type", new TableInfo.Column("tile_image_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlans.put("tile_hash", new TableInfo.Column("tile_hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlans.put("component_id", new TableInfo.Column("component_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlans.put("project_id", new TableInfo.Column("project_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlans.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlans.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlans.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlans.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlans.put("has_failed", new TableInfo.Column("has_failed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlans.put("errorCount", new TableInfo.Column("errorCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlans.put("is_demo", new TableInfo.Column("is_demo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlans.put("plan_scale", new TableInfo.Column("plan_scale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlans = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlans = new HashSet<TableInfo.Index>(3);
        _indicesPlans.add(new TableInfo.Index("index_plans_component_id", false, Arrays.asList("component_id"), Arrays.asList("ASC")));
        _indicesPlans.add(new TableInfo.Index("index_plans_local_id", true, Arrays.asList("local_id"), Arrays.asList("ASC")));
        _indicesPlans.add(new TableInfo.Index("index_plans_server_id_customer_id", true, Arrays.asList("server_id", "customer_id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoPlans = new TableInfo("plans", _columnsPlans, _foreignKeysPlans, _indicesPlans);
        final TableInfo _existingPlans = TableInfo.read(db, "plans");
        if (!_infoPlans.equals(_existingPlans)) {
          return new RoomOpenHelper.ValidationResult(false, "plans(com.core.dto.tables.Plan)."
              + "\n Expected:\n" + _infoPlans + "\n Found:\n" + _existingPlans);
        }
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(34);
        _columnsUsers.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("server_id", new TableInfo.Column("server_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("login", new TableInfo.Column("login", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("mail", new TableInfo.Column("mail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("fax", new TableInfo.Column("fax", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("tel", new TableInfo.Column("tel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("newsletter", new TableInfo.Column("newsletter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("subcontractor", new TableInfo.Column("subcontractor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("watcher", new TableInfo.Column("watcher", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("cross_platform", new TableInfo.Column("cross_platform", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("current_user", new TableInfo.Column("current_user", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("zip_code", new TableInfo.Column("zip_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("account_owner", new TableInfo.Column("account_owner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("device_api_key", new TableInfo.Column("device_api_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("mail_notification", new TableInfo.Column("mail_notification", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("read_confirmation_status", new TableInfo.Column("read_confirmation_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("enable_photo_editor", new TableInfo.Column("enable_photo_editor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("otp_required_for_login", new TableInfo.Column("otp_required_for_login", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("is_tel_verified", new TableInfo.Column("is_tel_verified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("createdTickets", new TableInfo.Column("createdTickets", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("assignedTickets", new TableInfo.Column("assignedTickets", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("is_main", new TableInfo.Column("is_main", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(2);
        _indicesUsers.add(new TableInfo.Index("index_users_local_id", true, Arrays.asList("local_id"), Arrays.asList("ASC")));
        _indicesUsers.add(new TableInfo.Index("index_users_server_id_customer_id", true, Arrays.asList("server_id", "customer_id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final TableInfo _existingUsers = TableInfo.read(db, "users");
        if (!_infoUsers.equals(_existingUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "users(com.core.dto.tables.User)."
              + "\n Expected:\n" + _infoUsers + "\n Found:\n" + _existingUsers);
        }
        final HashMap<String, TableInfo.Column> _columnsGroups = new HashMap<String, TableInfo.Column>(10);
        _columnsGroups.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("server_id", new TableInfo.Column("server_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("leader_id", new TableInfo.Column("leader_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("created_by", new TableInfo.Column("created_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("users_in_group", new TableInfo.Column("users_in_group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("assigned_to_project", new TableInfo.Column("assigned_to_project", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroups = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroups = new HashSet<TableInfo.Index>(1);
        _indicesGroups.add(new TableInfo.Index("index_groups_local_id", true, Arrays.asList("local_id"), Arrays.asList("ASC")));
        final TableInfo _infoGroups = new TableInfo("groups", _columnsGroups, _foreignKeysGroups, _indicesGroups);
        final TableInfo _existingGroups = TableInfo.read(db, "groups");
        if (!_infoGroups.equals(_existingGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "groups(com.core.dto.tables.Group)."
              + "\n Expected:\n" + _infoGroups + "\n Found:\n" + _existingGroups);
        }
        final HashMap<String, TableInfo.Column> _columnsFilters = new HashMap<String, TableInfo.Column>(12);
        _columnsFilters.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilters.put("server_id", new TableInfo.Column("server_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilters.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilters.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilters.put("visibility", new TableInfo.Column("visibility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilters.put("filters", new TableInfo.Column("filters", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilters.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilters.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilters.put("project_id", new TableInfo.Column("project_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilters.put("visibile_for_projects", new TableInfo.Column("visibile_for_projects", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilters.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilters.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFilters = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFilters = new HashSet<TableInfo.Index>(3);
        _indicesFilters.add(new TableInfo.Index("index_filters_local_id", true, Arrays.asList("local_id"), Arrays.asList("ASC")));
        _indicesFilters.add(new TableInfo.Index("index_filters_server_id_customer_id", true, Arrays.asList("server_id", "customer_id"), Arrays.asList("ASC", "ASC")));
        _indicesFilters.add(new TableInfo.Index("index_filters_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")));
        final TableInfo _infoFilters = new TableInfo("filters", _columnsFilters, _foreignKeysFilters, _indicesFilters);
        final TableInfo _existingFilters = TableInfo.read(db, "filters");
        if (!_infoFilters.equals(_existingFilters)) {
          return new RoomOpenHelper.ValidationResult(false, "filters(com.core.dto.tables.Filter)."
              + "\n Expected:\n" + _infoFilters + "\n Found:\n" + _existingFilters);
        }
        final HashMap<String, TableInfo.Column> _columnsTickets = new HashMap<String, TableInfo.Column>(45);
        _columnsTickets.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("server_id", new TableInfo.Column("server_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("errors", new TableInfo.Column("errors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("ticket_has_changed", new TableInfo.Column("ticket_has_changed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("syncable", new TableInfo.Column("syncable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("has_access", new TableInfo.Column("has_access", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("ext_uri", new TableInfo.Column("ext_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("status_id", new TableInfo.Column("status_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("priority_id", new TableInfo.Column("priority_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("project_id", new TableInfo.Column("project_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("sequential_id", new TableInfo.Column("sequential_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("component_id", new TableInfo.Column("component_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("ticket_type_id", new TableInfo.Column("ticket_type_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("author_user_id", new TableInfo.Column("author_user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("updated_by_user_id", new TableInfo.Column("updated_by_user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("assigned_to_user_id", new TableInfo.Column("assigned_to_user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("due_date", new TableInfo.Column("due_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("extension_date", new TableInfo.Column("extension_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("server_updated_at", new TableInfo.Column("server_updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("due_date_change_count", new TableInfo.Column("due_date_change_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("progress", new TableInfo.Column("progress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("plan_x", new TableInfo.Column("plan_x", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("plan_y", new TableInfo.Column("plan_y", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("plan_z", new TableInfo.Column("plan_z", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("ifc_entity_uuid", new TableInfo.Column("ifc_entity_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("meta_options", new TableInfo.Column("meta_options", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("isometric", new TableInfo.Column("isometric", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("top", new TableInfo.Column("top", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("isometricFile", new TableInfo.Column("isometricFile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("topFile", new TableInfo.Column("topFile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("isometricDownload", new TableInfo.Column("isometricDownload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("topDownload", new TableInfo.Column("topDownload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("bim_ifc_model_id", new TableInfo.Column("bim_ifc_model_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("is_locked", new TableInfo.Column("is_locked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("site_view_thumb", new TableInfo.Column("site_view_thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("assignee_type", new TableInfo.Column("assignee_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTickets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTickets = new HashSet<TableInfo.Index>(3);
        _indicesTickets.add(new TableInfo.Index("index_tickets_local_id", true, Arrays.asList("local_id"), Arrays.asList("ASC")));
        _indicesTickets.add(new TableInfo.Index("index_tickets_server_id_customer_id", true, Arrays.asList("server_id", "customer_id"), Arrays.asList("ASC", "ASC")));
        _indicesTickets.add(new TableInfo.Index("index_tickets_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")));
        final TableInfo _infoTickets = new TableInfo("tickets", _columnsTickets, _foreignKeysTickets, _indicesTickets);
        final TableInfo _existingTickets = TableInfo.read(db, "tickets");
        if (!_infoTickets.equals(_existingTickets)) {
          return new RoomOpenHelper.ValidationResult(false, "tickets(com.core.dto.tables.Tickets)."
              + "\n Expected:\n" + _infoTickets + "\n Found:\n" + _existingTickets);
        }
        final HashMap<String, TableInfo.Column> _columnsProjects = new HashMap<String, TableInfo.Column>(61);
        _columnsProjects.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("server_id", new TableInfo.Column("server_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("homePage", new TableInfo.Column("homePage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("is_public", new TableInfo.Column("is_public", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("is_customer", new TableInfo.Column("is_customer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("identifier", new TableInfo.Column("identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("typed_fields", new TableInfo.Column("typed_fields", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("running_number", new TableInfo.Column("running_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("project_number", new TableInfo.Column("project_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("zip_code", new TableInfo.Column("zip_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("access_token", new TableInfo.Column("access_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("dr_start_date", new TableInfo.Column("dr_start_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("dr_end_date", new TableInfo.Column("dr_end_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("project_typed_values", new TableInfo.Column("project_typed_values", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("sync_time", new TableInfo.Column("sync_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("sync_time_accessible", new TableInfo.Column("sync_time_accessible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("issue_view_mode", new TableInfo.Column("issue_view_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("issue_creation_mode", new TableInfo.Column("issue_creation_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("issue_edit_mode", new TableInfo.Column("issue_edit_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("issue_delete_mode", new TableInfo.Column("issue_delete_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("project_view_edit_mode", new TableInfo.Column("project_view_edit_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("document_view_mode", new TableInfo.Column("document_view_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("document_creation_mode", new TableInfo.Column("document_creation_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("document_edit_mode", new TableInfo.Column("document_edit_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("document_delete_mode", new TableInfo.Column("document_delete_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("site_reports_view_mode", new TableInfo.Column("site_reports_view_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("site_reports_create_mode", new TableInfo.Column("site_reports_create_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("site_reports_edit_mode", new TableInfo.Column("site_reports_edit_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("site_reports_delete_mode", new TableInfo.Column("site_reports_delete_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("role_id", new TableInfo.Column("role_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("author_id", new TableInfo.Column("author_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("project_image", new TableInfo.Column("project_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("image_downloaded", new TableInfo.Column("image_downloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("image_path", new TableInfo.Column("image_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("gantt_task_view_mode", new TableInfo.Column("gantt_task_view_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("gantt_task_manage_mode", new TableInfo.Column("gantt_task_manage_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("dms_view_mode", new TableInfo.Column("dms_view_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("dms_creation_mode", new TableInfo.Column("dms_creation_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("dms_edit_mode", new TableInfo.Column("dms_edit_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("dms_delete_mode", new TableInfo.Column("dms_delete_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("approval_requests_view_mode", new TableInfo.Column("approval_requests_view_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("approval_requests_creation_mode", new TableInfo.Column("approval_requests_creation_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("approval_requests_edit_mode", new TableInfo.Column("approval_requests_edit_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("approval_requests_delete_mode", new TableInfo.Column("approval_requests_delete_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("is_selected", new TableInfo.Column("is_selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("document_sync_time", new TableInfo.Column("document_sync_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("runs_filter", new TableInfo.Column("runs_filter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("site_view_creation_mode", new TableInfo.Column("site_view_creation_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("site_view_view_mode", new TableInfo.Column("site_view_view_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("site_view_edit_mode", new TableInfo.Column("site_view_edit_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("site_view_delete_mode", new TableInfo.Column("site_view_delete_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProjects = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProjects = new HashSet<TableInfo.Index>(2);
        _indicesProjects.add(new TableInfo.Index("index_projects_local_id", true, Arrays.asList("local_id"), Arrays.asList("ASC")));
        _indicesProjects.add(new TableInfo.Index("index_projects_server_id_customer_id", true, Arrays.asList("server_id", "customer_id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoProjects = new TableInfo("projects", _columnsProjects, _foreignKeysProjects, _indicesProjects);
        final TableInfo _existingProjects = TableInfo.read(db, "projects");
        if (!_infoProjects.equals(_existingProjects)) {
          return new RoomOpenHelper.ValidationResult(false, "projects(com.core.dto.tables.Project)."
              + "\n Expected:\n" + _infoProjects + "\n Found:\n" + _existingProjects);
        }
        final HashMap<String, TableInfo.Column> _columnsComments = new HashMap<String, TableInfo.Column>(9);
        _columnsComments.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("project_id", new TableInfo.Column("project_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("ticket_uuid", new TableInfo.Column("ticket_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesComments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoComments = new TableInfo("comments", _columnsComments, _foreignKeysComments, _indicesComments);
        final TableInfo _existingComments = TableInfo.read(db, "comments");
        if (!_infoComments.equals(_existingComments)) {
          return new RoomOpenHelper.ValidationResult(false, "comments(com.core.dto.tables.Comment)."
              + "\n Expected:\n" + _infoComments + "\n Found:\n" + _existingComments);
        }
        final HashMap<String, TableInfo.Column> _columnsCustomers = new HashMap<String, TableInfo.Column>(30);
        _columnsCustomers.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("unmask_id", new TableInfo.Column("unmask_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("platform_id", new TableInfo.Column("platform_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("platform_is_main", new TableInfo.Column("platform_is_main", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("platform_path", new TableInfo.Column("platform_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("last_sync_date", new TableInfo.Column("last_sync_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("server_id", new TableInfo.Column("server_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("security_options", new TableInfo.Column("security_options", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("higher_security_mode", new TableInfo.Column("higher_security_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("payment_plan_type", new TableInfo.Column("payment_plan_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("company_name", new TableInfo.Column("company_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("enable_saml", new TableInfo.Column("enable_saml", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("owner_id", new TableInfo.Column("owner_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("users_typed_fields", new TableInfo.Column("users_typed_fields", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("projects_typed_fields", new TableInfo.Column("projects_typed_fields", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("is_enable", new TableInfo.Column("is_enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("watcher", new TableInfo.Column("watcher", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("licensed", new TableInfo.Column("licensed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("permissions", new TableInfo.Column("permissions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("permission_type", new TableInfo.Column("permission_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("subcontractor", new TableInfo.Column("subcontractor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("compare_url", new TableInfo.Column("compare_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("expired", new TableInfo.Column("expired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("paymentPlan", new TableInfo.Column("paymentPlan", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("trial", new TableInfo.Column("trial", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("is_selected", new TableInfo.Column("is_selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomers = new HashSet<TableInfo.Index>(1);
        _indicesCustomers.add(new TableInfo.Index("index_customers_unmask_id_platform_id", true, Arrays.asList("unmask_id", "platform_id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoCustomers = new TableInfo("customers", _columnsCustomers, _foreignKeysCustomers, _indicesCustomers);
        final TableInfo _existingCustomers = TableInfo.read(db, "customers");
        if (!_infoCustomers.equals(_existingCustomers)) {
          return new RoomOpenHelper.ValidationResult(false, "customers(com.core.dto.tables.Customer)."
              + "\n Expected:\n" + _infoCustomers + "\n Found:\n" + _existingCustomers);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @NonNull
      private RoomOpenHelper.ValidationResult onValidateSchema2(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsComponents = new HashMap<String, TableInfo.Column>(26);
        _columnsComponents.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponents.put("server_id", new TableInfo.Column("server_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponents.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponents.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponents.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponents.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponents.put("project_id", new TableInfo.Column("project_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponents.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponents.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponents.put("plan_file_name", new TableInfo.Column("plan_file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponents.put("is_processed", new TableInfo.Column("is_processed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponents.put("root_node", new TableInfo.Column("root_node", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponents.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponents.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponents.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponents.put("has_failed", new TableInfo.Column("has_failed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponents.put("component_type", new TableInfo.Column("component_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponents.put("has_inactive_processed_plans", new TableInfo.Column("has_inactive_processed_plans", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponents.put("model_info_path", new TableInfo.Column("model_info_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponents.put("info_downloaded", new TableInfo.Column("info_downloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponents.put("is_expanded", new TableInfo.Column("is_expanded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponents.put("is_selected", new TableInfo.Column("is_selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponents.put("is_run_selected", new TableInfo.Column("is_run_selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponents.put("has_runs", new TableInfo.Column("has_runs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponents.put("ml_uuid", new TableInfo.Column("ml_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponents.put("calibration", new TableInfo.Column("calibration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComponents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesComponents = new HashSet<TableInfo.Index>(3);
        _indicesComponents.add(new TableInfo.Index("index_components_customer_id_server_id", true, Arrays.asList("customer_id", "server_id"), Arrays.asList("ASC", "ASC")));
        _indicesComponents.add(new TableInfo.Index("index_components_local_id", true, Arrays.asList("local_id"), Arrays.asList("ASC")));
        _indicesComponents.add(new TableInfo.Index("index_components_ml_uuid", false, Arrays.asList("ml_uuid"), Arrays.asList("ASC")));
        final TableInfo _infoComponents = new TableInfo("components", _columnsComponents, _foreignKeysComponents, _indicesComponents);
        final TableInfo _existingComponents = TableInfo.read(db, "components");
        if (!_infoComponents.equals(_existingComponents)) {
          return new RoomOpenHelper.ValidationResult(false, "components(com.core.dto.tables.Component)."
              + "\n Expected:\n" + _infoComponents + "\n Found:\n" + _existingComponents);
        }
        final HashMap<String, TableInfo.Column> _columnsTicketSeen = new HashMap<String, TableInfo.Column>(6);
        _columnsTicketSeen.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSeen.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSeen.put("lastUpdate", new TableInfo.Column("lastUpdate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSeen.put("ticket_uuid", new TableInfo.Column("ticket_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSeen.put("customerId", new TableInfo.Column("customerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSeen.put("projectId", new TableInfo.Column("projectId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketSeen = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketSeen = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTicketSeen = new TableInfo("ticket_seen", _columnsTicketSeen, _foreignKeysTicketSeen, _indicesTicketSeen);
        final TableInfo _existingTicketSeen = TableInfo.read(db, "ticket_seen");
        if (!_infoTicketSeen.equals(_existingTicketSeen)) {
          return new RoomOpenHelper.ValidationResult(false, "ticket_seen(com.core.dto.tables.TicketSeen)."
              + "\n Expected:\n" + _infoTicketSeen + "\n Found:\n" + _existingTicketSeen);
        }
        final HashMap<String, TableInfo.Column> _columnsTicketStatus = new HashMap<String, TableInfo.Column>(4);
        _columnsTicketStatus.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketStatus.put("server_id", new TableInfo.Column("server_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketStatus.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketStatus.put("closed", new TableInfo.Column("closed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketStatus = new HashSet<TableInfo.Index>(1);
        _indicesTicketStatus.add(new TableInfo.Index("index_ticket_status_server_id", true, Arrays.asList("server_id"), Arrays.asList("ASC")));
        final TableInfo _infoTicketStatus = new TableInfo("ticket_status", _columnsTicketStatus, _foreignKeysTicketStatus, _indicesTicketStatus);
        final TableInfo _existingTicketStatus = TableInfo.read(db, "ticket_status");
        if (!_infoTicketStatus.equals(_existingTicketStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "ticket_status(com.core.dto.tables.StatusTable)."
              + "\n Expected:\n" + _infoTicketStatus + "\n Found:\n" + _existingTicketStatus);
        }
        final HashMap<String, TableInfo.Column> _columnsJournals = new HashMap<String, TableInfo.Column>(9);
        _columnsJournals.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJournals.put("server_id", new TableInfo.Column("server_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJournals.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJournals.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJournals.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJournals.put("entity_id", new TableInfo.Column("entity_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJournals.put("entity_type", new TableInfo.Column("entity_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJournals.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJournals.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJournals = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJournals = new HashSet<TableInfo.Index>(1);
        _indicesJournals.add(new TableInfo.Index("index_journals_server_id_customer_id", true, Arrays.asList("server_id", "customer_id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoJournals = new TableInfo("journals", _columnsJournals, _foreignKeysJournals, _indicesJournals);
        final TableInfo _existingJournals = TableInfo.read(db, "journals");
        if (!_infoJournals.equals(_existingJournals)) {
          return new RoomOpenHelper.ValidationResult(false, "journals(com.core.dto.tables.Journal)."
              + "\n Expected:\n" + _infoJournals + "\n Found:\n" + _existingJournals);
        }
        final HashMap<String, TableInfo.Column> _columnsSiteReports = new HashMap<String, TableInfo.Column>(26);
        _columnsSiteReports.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReports.put("server_id", new TableInfo.Column("server_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReports.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReports.put("project_id", new TableInfo.Column("project_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReports.put("template_id", new TableInfo.Column("template_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReports.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReports.put("author_id", new TableInfo.Column("author_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReports.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReports.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReports.put("sequential_id", new TableInfo.Column("sequential_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReports.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReports.put("report_url", new TableInfo.Column("report_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReports.put("pdf_url", new TableInfo.Column("pdf_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReports.put("fields_values", new TableInfo.Column("fields_values", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReports.put("annotations", new TableInfo.Column("annotations", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReports.put("local_file", new TableInfo.Column("local_file", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReports.put("has_Local_changes", new TableInfo.Column("has_Local_changes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReports.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReports.put("upgrade", new TableInfo.Column("upgrade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReports.put("is_downloading", new TableInfo.Column("is_downloading", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReports.put("pdf_downloaded", new TableInfo.Column("pdf_downloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReports.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReports.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReports.put("is_processing", new TableInfo.Column("is_processing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReports.put("photos_count", new TableInfo.Column("photos_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReports.put("tickets_count", new TableInfo.Column("tickets_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSiteReports = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSiteReports = new HashSet<TableInfo.Index>(3);
        _indicesSiteReports.add(new TableInfo.Index("index_site_reports_customer_id_project_id_status_updated_date", false, Arrays.asList("customer_id", "project_id", "status", "updated_date"), Arrays.asList("ASC", "ASC", "ASC", "DESC")));
        _indicesSiteReports.add(new TableInfo.Index("index_site_reports_localId", true, Arrays.asList("localId"), Arrays.asList("ASC")));
        _indicesSiteReports.add(new TableInfo.Index("index_site_reports_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")));
        final TableInfo _infoSiteReports = new TableInfo("site_reports", _columnsSiteReports, _foreignKeysSiteReports, _indicesSiteReports);
        final TableInfo _existingSiteReports = TableInfo.read(db, "site_reports");
        if (!_infoSiteReports.equals(_existingSiteReports)) {
          return new RoomOpenHelper.ValidationResult(false, "site_reports(com.core.dto.tables.SiteReport)."
              + "\n Expected:\n" + _infoSiteReports + "\n Found:\n" + _existingSiteReports);
        }
        final HashMap<String, TableInfo.Column> _columnsSiteReportPhoto = new HashMap<String, TableInfo.Column>(22);
        _columnsSiteReportPhoto.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportPhoto.put("site_report_id", new TableInfo.Column("site_report_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportPhoto.put("site_report_uuid", new TableInfo.Column("site_report_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportPhoto.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportPhoto.put("mime_type", new TableInfo.Column("mime_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportPhoto.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportPhoto.put("server_id", new TableInfo.Column("server_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportPhoto.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportPhoto.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportPhoto.put("created_by", new TableInfo.Column("created_by", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportPhoto.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportPhoto.put("processing", new TableInfo.Column("processing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportPhoto.put("project_id", new TableInfo.Column("project_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportPhoto.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportPhoto.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportPhoto.put("downloading", new TableInfo.Column("downloading", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportPhoto.put("downloaded", new TableInfo.Column("downloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportPhoto.put("local_file", new TableInfo.Column("local_file", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportPhoto.put("syncable", new TableInfo.Column("syncable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportPhoto.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportPhoto.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportPhoto.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSiteReportPhoto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSiteReportPhoto = new HashSet<TableInfo.Index>(5);
        _indicesSiteReportPhoto.add(new TableInfo.Index("index_site_report_photo_customer_id_server_id", true, Arrays.asList("customer_id", "server_id"), Arrays.asList("ASC", "ASC")));
        _indicesSiteReportPhoto.add(new TableInfo.Index("index_site_report_photo_localId", true, Arrays.asList("localId"), Arrays.asList("ASC")));
        _indicesSiteReportPhoto.add(new TableInfo.Index("index_site_report_photo_site_report_id", false, Arrays.asList("site_report_id"), Arrays.asList("ASC")));
        _indicesSiteReportPhoto.add(new TableInfo.Index("index_site_report_photo_site_report_uuid", false, Arrays.asList("site_report_uuid"), Arrays.asList("ASC")));
        _indicesSiteReportPhoto.add(new TableInfo.Index("index_site_report_photo_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")));
        final TableInfo _infoSiteReportPhoto = new TableInfo("site_report_photo", _columnsSiteReportPhoto, _foreignKeysSiteReportPhoto, _indicesSiteReportPhoto);
        final TableInfo _existingSiteReportPhoto = TableInfo.read(db, "site_report_photo");
        if (!_infoSiteReportPhoto.equals(_existingSiteReportPhoto)) {
          return new RoomOpenHelper.ValidationResult(false, "site_report_photo(com.core.dto.tables.ReportPhoto)."
              + "\n Expected:\n" + _infoSiteReportPhoto + "\n Found:\n" + _existingSiteReportPhoto);
        }
        final HashMap<String, TableInfo.Column> _columnsSiteReportTicket = new HashMap<String, TableInfo.Column>(13);
        _columnsSiteReportTicket.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportTicket.put("server_id", new TableInfo.Column("server_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportTicket.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportTicket.put("site_report_id", new TableInfo.Column("site_report_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportTicket.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportTicket.put("project_id", new TableInfo.Column("project_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportTicket.put("ticket_id", new TableInfo.Column("ticket_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportTicket.put("site_report_uuid", new TableInfo.Column("site_report_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportTicket.put("ticket_uuid", new TableInfo.Column("ticket_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportTicket.put("is_unlinked", new TableInfo.Column("is_unlinked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportTicket.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportTicket.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportTicket.put("job_id", new TableInfo.Column("job_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSiteReportTicket = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSiteReportTicket = new HashSet<TableInfo.Index>(4);
        _indicesSiteReportTicket.add(new TableInfo.Index("index_site_report_ticket_customer_id_site_report_uuid_ticket_uuid", true, Arrays.asList("customer_id", "site_report_uuid", "ticket_uuid"), Arrays.asList("ASC", "ASC", "ASC")));
        _indicesSiteReportTicket.add(new TableInfo.Index("index_site_report_ticket_site_report_id", false, Arrays.asList("site_report_id"), Arrays.asList("ASC")));
        _indicesSiteReportTicket.add(new TableInfo.Index("index_site_report_ticket_site_report_uuid", false, Arrays.asList("site_report_uuid"), Arrays.asList("ASC")));
        _indicesSiteReportTicket.add(new TableInfo.Index("index_site_report_ticket_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")));
        final TableInfo _infoSiteReportTicket = new TableInfo("site_report_ticket", _columnsSiteReportTicket, _foreignKeysSiteReportTicket, _indicesSiteReportTicket);
        final TableInfo _existingSiteReportTicket = TableInfo.read(db, "site_report_ticket");
        if (!_infoSiteReportTicket.equals(_existingSiteReportTicket)) {
          return new RoomOpenHelper.ValidationResult(false, "site_report_ticket(com.core.dto.tables.ReportTicket)."
              + "\n Expected:\n" + _infoSiteReportTicket + "\n Found:\n" + _existingSiteReportTicket);
        }
        final HashMap<String, TableInfo.Column> _columnsSiteReportTemps = new HashMap<String, TableInfo.Column>(25);
        _columnsSiteReportTemps.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportTemps.put("server_id", new TableInfo.Column("server_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportTemps.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportTemps.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportTemps.put("visibility", new TableInfo.Column("visibility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportTemps.put("author_id", new TableInfo.Column("author_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportTemps.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportTemps.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportTemps.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportTemps.put("fields", new TableInfo.Column("fields", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportTemps.put("mapped_fields", new TableInfo.Column("mapped_fields", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportTemps.put("sequential_id", new TableInfo.Column("sequential_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportTemps.put("limit_access", new TableInfo.Column("limit_access", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportTemps.put("report_url", new TableInfo.Column("report_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportTemps.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportTemps.put("file_data", new TableInfo.Column("file_data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportTemps.put("local_file", new TableInfo.Column("local_file", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportTemps.put("pdf_downloaded", new TableInfo.Column("pdf_downloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportTemps.put("downloading", new TableInfo.Column("downloading", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportTemps.put("projectIds", new TableInfo.Column("projectIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportTemps.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportTemps.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportTemps.put("support_image_upload", new TableInfo.Column("support_image_upload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportTemps.put("allowed_image_size", new TableInfo.Column("allowed_image_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteReportTemps.put("allow_tickets_attachments", new TableInfo.Column("allow_tickets_attachments", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSiteReportTemps = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSiteReportTemps = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSiteReportTemps = new TableInfo("site_report_temps", _columnsSiteReportTemps, _foreignKeysSiteReportTemps, _indicesSiteReportTemps);
        final TableInfo _existingSiteReportTemps = TableInfo.read(db, "site_report_temps");
        if (!_infoSiteReportTemps.equals(_existingSiteReportTemps)) {
          return new RoomOpenHelper.ValidationResult(false, "site_report_temps(com.core.dto.tables.SiteReportTemplate)."
              + "\n Expected:\n" + _infoSiteReportTemps + "\n Found:\n" + _existingSiteReportTemps);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @NonNull
      private RoomOpenHelper.ValidationResult onValidateSchema3(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsVideoAssets = new HashMap<String, TableInfo.Column>(28);
        _columnsVideoAssets.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAssets.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAssets.put("video_url", new TableInfo.Column("video_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAssets.put("screenshot_url", new TableInfo.Column("screenshot_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAssets.put("ticket_id", new TableInfo.Column("ticket_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAssets.put("ticket_uuid", new TableInfo.Column("ticket_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAssets.put("hls_url", new TableInfo.Column("hls_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAssets.put("screenshot_file", new TableInfo.Column("screenshot_file", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAssets.put("screenshot_downloaded", new TableInfo.Column("screenshot_downloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAssets.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAssets.put("uploaded", new TableInfo.Column("uploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAssets.put("processFailed", new TableInfo.Column("processFailed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAssets.put("server_id", new TableInfo.Column("server_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAssets.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAssets.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAssets.put("created_by", new TableInfo.Column("created_by", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAssets.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAssets.put("processing", new TableInfo.Column("processing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAssets.put("project_id", new TableInfo.Column("project_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAssets.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAssets.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAssets.put("downloading", new TableInfo.Column("downloading", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAssets.put("downloaded", new TableInfo.Column("downloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAssets.put("local_file", new TableInfo.Column("local_file", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAssets.put("syncable", new TableInfo.Column("syncable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAssets.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAssets.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAssets.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoAssets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoAssets = new HashSet<TableInfo.Index>(3);
        _indicesVideoAssets.add(new TableInfo.Index("index_video_assets_customer_id_server_id", true, Arrays.asList("customer_id", "server_id"), Arrays.asList("ASC", "ASC")));
        _indicesVideoAssets.add(new TableInfo.Index("index_video_assets_local_id", true, Arrays.asList("local_id"), Arrays.asList("ASC")));
        _indicesVideoAssets.add(new TableInfo.Index("index_video_assets_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")));
        final TableInfo _infoVideoAssets = new TableInfo("video_assets", _columnsVideoAssets, _foreignKeysVideoAssets, _indicesVideoAssets);
        final TableInfo _existingVideoAssets = TableInfo.read(db, "video_assets");
        if (!_infoVideoAssets.equals(_existingVideoAssets)) {
          return new RoomOpenHelper.ValidationResult(false, "video_assets(com.core.dto.tables.VideoAsset)."
              + "\n Expected:\n" + _infoVideoAssets + "\n Found:\n" + _existingVideoAssets);
        }
        final HashMap<String, TableInfo.Column> _columnsImageAssets = new HashMap<String, TableInfo.Column>(34);
        _columnsImageAssets.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageAssets.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageAssets.put("ticket_id", new TableInfo.Column("ticket_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageAssets.put("ticket_uuid", new TableInfo.Column("ticket_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageAssets.put("image_updated_at", new TableInfo.Column("image_updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageAssets.put("server_updated_at", new TableInfo.Column("server_updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageAssets.put("running-number", new TableInfo.Column("running-number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageAssets.put("temp_path", new TableInfo.Column("temp_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageAssets.put("thumbs_size", new TableInfo.Column("thumbs_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageAssets.put("image_type", new TableInfo.Column("image_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageAssets.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageAssets.put("image_url_thumb", new TableInfo.Column("image_url_thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageAssets.put("image_url_thumb_web", new TableInfo.Column("image_url_thumb_web", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageAssets.put("camera_heading", new TableInfo.Column("camera_heading", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageAssets.put("image_file_name", new TableInfo.Column("image_file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageAssets.put("image_content_type", new TableInfo.Column("image_content_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageAssets.put("image_file_size", new TableInfo.Column("image_file_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageAssets.put("attempt_id", new TableInfo.Column("attempt_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageAssets.put("server_id", new TableInfo.Column("server_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageAssets.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageAssets.put("created_by", new TableInfo.Column("created_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageAssets.put("customer_id", new TableInfo.Column("customer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageAssets.put("processing", new TableInfo.Column("processing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageAssets.put("project_id", new TableInfo.Column("project_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageAssets.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageAssets.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageAssets.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageAssets.put("syncable", new TableInfo.Column("syncable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageAssets.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageAssets.put("downloading", new TableInfo.Column("downloading", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageAssets.put("downloaded", new TableInfo.Column("downloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageAssets.put("local_file", new TableInfo.Column("local_file", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageAssets.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageAssets.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImageAssets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImageAssets = new HashSet<TableInfo.Index>(3);
        _indicesImageAssets.add(new TableInfo.Index("index_image_assets_local_id", true, Arrays.asList("local_id"), Arrays.asList("ASC")));
        _indicesImageAssets.add(new TableInfo.Index("index_image_assets_server_id_customer_id", false, Arrays.asList("server_id", "customer_id"), Arrays.asList("ASC", "ASC")));
        _indicesImageAssets.add(new TableInfo.Index("index_image_assets_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")));
        final TableInfo _infoImageAssets = new TableInfo("image_assets", _columnsImageAssets, _foreignKeysImageAssets, _indicesImageAssets);
        final TableInfo _existingImageAssets = TableInfo.read(db, "image_assets");
        if (!_infoImageAssets.equals(_existingImageAssets)) {
          return new RoomOpenHelper.ValidationResult(false, "image_assets(com.core.dto.tables.ImageAsset)."
              + "\n Expected:\n" + _infoImageAssets + "\n Found:\n" + _existingImageAssets);
        }
        final HashMap<String, TableInfo.Column> _columnsAudioAssets = new HashMap<String, TableInfo.Column>(28);
        _columnsAudioAssets.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioAssets.put("server_id", new TableInfo.Column("server_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioAssets.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioAssets.put("created_by", new TableInfo.Column("created_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioAssets.put("audio_updated_at", new TableInfo.Column("audio_updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioAssets.put("server_updated_at", new TableInfo.Column("server_updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioAssets.put("running-number", new TableInfo.Column("running-number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioAssets.put("temp_path", new TableInfo.Column("temp_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioAssets.put("ticket_id", new TableInfo.Column("ticket_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioAssets.put("ticket_uuid", new TableInfo.Column("ticket_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioAssets.put("audio_file_name", new TableInfo.Column("audio_file_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioAssets.put("audio_content_type", new TableInfo.Column("audio_content_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioAssets.put("audio_file_size", new TableInfo.Column("audio_file_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioAssets.put("attempt_id", new TableInfo.Column("attempt_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioAssets.put("customer_id", new TableInfo.Column("customer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioAssets.put("processing", new TableInfo.Column("processing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioAssets.put("audio_url", new TableInfo.Column("audio_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioAssets.put("project_id", new TableInfo.Column("project_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioAssets.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioAssets.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioAssets.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioAssets.put("syncable", new TableInfo.Column("syncable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioAssets.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioAssets.put("downloading", new TableInfo.Column("downloading", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioAssets.put("downloaded", new TableInfo.Column("downloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioAssets.put("local_file", new TableInfo.Column("local_file", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioAssets.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioAssets.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAudioAssets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAudioAssets = new HashSet<TableInfo.Index>(3);
        _indicesAudioAssets.add(new TableInfo.Index("index_audio_assets_customer_id_server_id", true, Arrays.asList("customer_id", "server_id"), Arrays.asList("ASC", "ASC")));
        _indicesAudioAssets.add(new TableInfo.Index("index_audio_assets_local_id", true, Arrays.asList("local_id"), Arrays.asList("ASC")));
        _indicesAudioAssets.add(new TableInfo.Index("index_audio_assets_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")));
        final TableInfo _infoAudioAssets = new TableInfo("audio_assets", _columnsAudioAssets, _foreignKeysAudioAssets, _indicesAudioAssets);
        final TableInfo _existingAudioAssets = TableInfo.read(db, "audio_assets");
        if (!_infoAudioAssets.equals(_existingAudioAssets)) {
          return new RoomOpenHelper.ValidationResult(false, "audio_assets(com.core.dto.tables.AudioAsset)."
              + "\n Expected:\n" + _infoAudioAssets + "\n Found:\n" + _existingAudioAssets);
        }
        final HashMap<String, TableInfo.Column> _columnsDocumentAssets = new HashMap<String, TableInfo.Column>(27);
        _columnsDocumentAssets.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentAssets.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentAssets.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentAssets.put("document_type", new TableInfo.Column("document_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentAssets.put("is_scanned", new TableInfo.Column("is_scanned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentAssets.put("revision", new TableInfo.Column("revision", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentAssets.put("sequential_id", new TableInfo.Column("sequential_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentAssets.put("author_id", new TableInfo.Column("author_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentAssets.put("file_size", new TableInfo.Column("file_size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentAssets.put("component_id", new TableInfo.Column("component_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentAssets.put("has_access", new TableInfo.Column("has_access", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentAssets.put("server_id", new TableInfo.Column("server_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentAssets.put("project_id", new TableInfo.Column("project_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentAssets.put("customer_id", new TableInfo.Column("customer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentAssets.put("is_processed", new TableInfo.Column("is_processed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentAssets.put("ticket_uuid", new TableInfo.Column("ticket_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentAssets.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentAssets.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentAssets.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentAssets.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentAssets.put("syncable", new TableInfo.Column("syncable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentAssets.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentAssets.put("downloading", new TableInfo.Column("downloading", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentAssets.put("downloaded", new TableInfo.Column("downloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentAssets.put("local_file", new TableInfo.Column("local_file", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentAssets.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentAssets.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDocumentAssets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDocumentAssets = new HashSet<TableInfo.Index>(3);
        _indicesDocumentAssets.add(new TableInfo.Index("index_document_assets_customer_id_server_id", true, Arrays.asList("customer_id", "server_id"), Arrays.asList("ASC", "ASC")));
        _indicesDocumentAssets.add(new TableInfo.Index("index_document_assets_local_id", true, Arrays.asList("local_id"), Arrays.asList("ASC")));
        _indicesDocumentAssets.add(new TableInfo.Index("index_document_assets_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")));
        final TableInfo _infoDocumentAssets = new TableInfo("document_assets", _columnsDocumentAssets, _foreignKeysDocumentAssets, _indicesDocumentAssets);
        final TableInfo _existingDocumentAssets = TableInfo.read(db, "document_assets");
        if (!_infoDocumentAssets.equals(_existingDocumentAssets)) {
          return new RoomOpenHelper.ValidationResult(false, "document_assets(com.core.dto.tables.DocumentAsset)."
              + "\n Expected:\n" + _infoDocumentAssets + "\n Found:\n" + _existingDocumentAssets);
        }
        final HashMap<String, TableInfo.Column> _columnsExportPdf = new HashMap<String, TableInfo.Column>(25);
        _columnsExportPdf.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportPdf.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportPdf.put("author_id", new TableInfo.Column("author_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportPdf.put("created_on", new TableInfo.Column("created_on", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportPdf.put("export_type", new TableInfo.Column("export_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportPdf.put("updated_on", new TableInfo.Column("updated_on", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportPdf.put("generate_download_url", new TableInfo.Column("generate_download_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportPdf.put("cancel_downloading", new TableInfo.Column("cancel_downloading", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportPdf.put("server_id", new TableInfo.Column("server_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportPdf.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportPdf.put("project_id", new TableInfo.Column("project_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportPdf.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportPdf.put("is-processed", new TableInfo.Column("is-processed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportPdf.put("ticket_uuid", new TableInfo.Column("ticket_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportPdf.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportPdf.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportPdf.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportPdf.put("downloading", new TableInfo.Column("downloading", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportPdf.put("downloaded", new TableInfo.Column("downloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportPdf.put("local_file", new TableInfo.Column("local_file", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportPdf.put("syncable", new TableInfo.Column("syncable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportPdf.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportPdf.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportPdf.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportPdf.put("is_seen", new TableInfo.Column("is_seen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExportPdf = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExportPdf = new HashSet<TableInfo.Index>(1);
        _indicesExportPdf.add(new TableInfo.Index("index_export_pdf_customer_id_uuid", true, Arrays.asList("customer_id", "uuid"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoExportPdf = new TableInfo("export_pdf", _columnsExportPdf, _foreignKeysExportPdf, _indicesExportPdf);
        final TableInfo _existingExportPdf = TableInfo.read(db, "export_pdf");
        if (!_infoExportPdf.equals(_existingExportPdf)) {
          return new RoomOpenHelper.ValidationResult(false, "export_pdf(com.core.dto.tables.ExportPdf)."
              + "\n Expected:\n" + _infoExportPdf + "\n Found:\n" + _existingExportPdf);
        }
        final HashMap<String, TableInfo.Column> _columnsRemoteMessage = new HashMap<String, TableInfo.Column>(24);
        _columnsRemoteMessage.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteMessage.put("unmaskId", new TableInfo.Column("unmaskId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteMessage.put("platform_id", new TableInfo.Column("platform_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteMessage.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteMessage.put("device_id", new TableInfo.Column("device_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteMessage.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteMessage.put("sent_at", new TableInfo.Column("sent_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteMessage.put("sender_id", new TableInfo.Column("sender_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteMessage.put("project_id", new TableInfo.Column("project_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteMessage.put("notification_id", new TableInfo.Column("notification_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteMessage.put("journal_id", new TableInfo.Column("journal_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteMessage.put("sequential_id", new TableInfo.Column("sequential_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteMessage.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteMessage.put("sync_state", new TableInfo.Column("sync_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteMessage.put("received_at", new TableInfo.Column("received_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteMessage.put("remote_type", new TableInfo.Column("remote_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteMessage.put("ticket_uuid", new TableInfo.Column("ticket_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteMessage.put("jsoncontent", new TableInfo.Column("jsoncontent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteMessage.put("from", new TableInfo.Column("from", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteMessage.put("message_id", new TableInfo.Column("message_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteMessage.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteMessage.put("ignore", new TableInfo.Column("ignore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteMessage.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteMessage.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemoteMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRemoteMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemoteMessage = new TableInfo("remote_message", _columnsRemoteMessage, _foreignKeysRemoteMessage, _indicesRemoteMessage);
        final TableInfo _existingRemoteMessage = TableInfo.read(db, "remote_message");
        if (!_infoRemoteMessage.equals(_existingRemoteMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "remote_message(com.core.dto.tables.LocalRemoteMessage)."
              + "\n Expected:\n" + _infoRemoteMessage + "\n Found:\n" + _existingRemoteMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsTicketTemp = new HashMap<String, TableInfo.Column>(42);
        _columnsTicketTemp.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTemp.put("server_id", new TableInfo.Column("server_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTemp.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTemp.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTemp.put("errors", new TableInfo.Column("errors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTemp.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTemp.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTemp.put("ticket_has_changed", new TableInfo.Column("ticket_has_changed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTemp.put("syncable", new TableInfo.Column("syncable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTemp.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTemp.put("ext_uri", new TableInfo.Column("ext_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTemp.put("status_id", new TableInfo.Column("status_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTemp.put("priority_id", new TableInfo.Column("priority_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTemp.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTemp.put("project_id", new TableInfo.Column("project_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTemp.put("sequential_id", new TableInfo.Column("sequential_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTemp.put("component_id", new TableInfo.Column("component_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTemp.put("ticket_type_id", new TableInfo.Column("ticket_type_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTemp.put("author_user_id", new TableInfo.Column("author_user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTemp.put("updated_by_user_id", new TableInfo.Column("updated_by_user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTemp.put("assigned_to_user_id", new TableInfo.Column("assigned_to_user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTemp.put("due_date", new TableInfo.Column("due_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTemp.put("extension_date", new TableInfo.Column("extension_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTemp.put("server_updated_at", new TableInfo.Column("server_updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTemp.put("due_date_change_count", new TableInfo.Column("due_date_change_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTemp.put("progress", new TableInfo.Column("progress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTemp.put("read_status", new TableInfo.Column("read_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTemp.put("plan_x", new TableInfo.Column("plan_x", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTemp.put("plan_y", new TableInfo.Column("plan_y", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTemp.put("plan_z", new TableInfo.Column("plan_z", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTemp.put("typed_value", new TableInfo.Column("typed_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTemp.put("subscribers", new TableInfo.Column("subscribers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTemp.put("ifc_entity_uuid", new TableInfo.Column("ifc_entity_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTemp.put("meta_options", new TableInfo.Column("meta_options", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTemp.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTemp.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTemp.put("bim_ifc_model_id", new TableInfo.Column("bim_ifc_model_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTemp.put("userInput", new TableInfo.Column("userInput", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTemp.put("is_locked", new TableInfo.Column("is_locked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTemp.put("collapsed_groups", new TableInfo.Column("collapsed_groups", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTemp.put("site_view_thumb", new TableInfo.Column("site_view_thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketTemp.put("assignee_type", new TableInfo.Column("assignee_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketTemp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketTemp = new HashSet<TableInfo.Index>(1);
        _indicesTicketTemp.add(new TableInfo.Index("index_ticket_temp_uuid_customer_id", true, Arrays.asList("uuid", "customer_id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoTicketTemp = new TableInfo("ticket_temp", _columnsTicketTemp, _foreignKeysTicketTemp, _indicesTicketTemp);
        final TableInfo _existingTicketTemp = TableInfo.read(db, "ticket_temp");
        if (!_infoTicketTemp.equals(_existingTicketTemp)) {
          return new RoomOpenHelper.ValidationResult(false, "ticket_temp(com.core.dto.tables.TempTicket)."
              + "\n Expected:\n" + _infoTicketTemp + "\n Found:\n" + _existingTicketTemp);
        }
        final HashMap<String, TableInfo.Column> _columnsTempFilters = new HashMap<String, TableInfo.Column>(12);
        _columnsTempFilters.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempFilters.put("server_id", new TableInfo.Column("server_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempFilters.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempFilters.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempFilters.put("visibility", new TableInfo.Column("visibility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempFilters.put("filters", new TableInfo.Column("filters", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempFilters.put("is_selected", new TableInfo.Column("is_selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempFilters.put("has_changed", new TableInfo.Column("has_changed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempFilters.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempFilters.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempFilters.put("project_id", new TableInfo.Column("project_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempFilters.put("visibile_for_projects", new TableInfo.Column("visibile_for_projects", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTempFilters = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTempFilters = new HashSet<TableInfo.Index>(1);
        _indicesTempFilters.add(new TableInfo.Index("index_temp_filters_server_id_customer_id", true, Arrays.asList("server_id", "customer_id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoTempFilters = new TableInfo("temp_filters", _columnsTempFilters, _foreignKeysTempFilters, _indicesTempFilters);
        final TableInfo _existingTempFilters = TableInfo.read(db, "temp_filters");
        if (!_infoTempFilters.equals(_existingTempFilters)) {
          return new RoomOpenHelper.ValidationResult(false, "temp_filters(com.core.dto.tables.TempFilter)."
              + "\n Expected:\n" + _infoTempFilters + "\n Found:\n" + _existingTempFilters);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @NonNull
      private RoomOpenHelper.ValidationResult onValidateSchema4(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsTypedValues = new HashMap<String, TableInfo.Column>(4);
        _columnsTypedValues.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTypedValues.put("ticket_uuid", new TableInfo.Column("ticket_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTypedValues.put("field_id", new TableInfo.Column("field_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTypedValues.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTypedValues = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTypedValues = new HashSet<TableInfo.Index>(2);
        _indicesTypedValues.add(new TableInfo.Index("index_typed_values_local_id", true, Arrays.asList("local_id"), Arrays.asList("ASC")));
        _indicesTypedValues.add(new TableInfo.Index("index_typed_values_ticket_uuid_field_id", true, Arrays.asList("ticket_uuid", "field_id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoTypedValues = new TableInfo("typed_values", _columnsTypedValues, _foreignKeysTypedValues, _indicesTypedValues);
        final TableInfo _existingTypedValues = TableInfo.read(db, "typed_values");
        if (!_infoTypedValues.equals(_existingTypedValues)) {
          return new RoomOpenHelper.ValidationResult(false, "typed_values(com.core.dto.tables.TypedValues)."
              + "\n Expected:\n" + _infoTypedValues + "\n Found:\n" + _existingTypedValues);
        }
        final HashMap<String, TableInfo.Column> _columnsTicketLayouts = new HashMap<String, TableInfo.Column>(23);
        _columnsTicketLayouts.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayouts.put("server_id", new TableInfo.Column("server_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayouts.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayouts.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayouts.put("typed_fields", new TableInfo.Column("typed_fields", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayouts.put("static_fields", new TableInfo.Column("static_fields", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayouts.put("form_decorators", new TableInfo.Column("form_decorators", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayouts.put("author_id", new TableInfo.Column("author_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayouts.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayouts.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayouts.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayouts.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayouts.put("has_media", new TableInfo.Column("has_media", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayouts.put("has_plan_position", new TableInfo.Column("has_plan_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayouts.put("has_comments", new TableInfo.Column("has_comments", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayouts.put("has_recurring_reminders", new TableInfo.Column("has_recurring_reminders", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayouts.put("store_geolocation_data", new TableInfo.Column("store_geolocation_data", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayouts.put("parent_ticket_editable", new TableInfo.Column("parent_ticket_editable", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayouts.put("parent_ticket_visible", new TableInfo.Column("parent_ticket_visible", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayouts.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayouts.put("has_signature", new TableInfo.Column("has_signature", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayouts.put("has_sign_as_someone_else", new TableInfo.Column("has_sign_as_someone_else", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayouts.put("has_locking", new TableInfo.Column("has_locking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketLayouts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketLayouts = new HashSet<TableInfo.Index>(1);
        _indicesTicketLayouts.add(new TableInfo.Index("index_ticket_layouts_local_id", true, Arrays.asList("local_id"), Arrays.asList("ASC")));
        final TableInfo _infoTicketLayouts = new TableInfo("ticket_layouts", _columnsTicketLayouts, _foreignKeysTicketLayouts, _indicesTicketLayouts);
        final TableInfo _existingTicketLayouts = TableInfo.read(db, "ticket_layouts");
        if (!_infoTicketLayouts.equals(_existingTicketLayouts)) {
          return new RoomOpenHelper.ValidationResult(false, "ticket_layouts(com.core.dto.tables.TicketLayout)."
              + "\n Expected:\n" + _infoTicketLayouts + "\n Found:\n" + _existingTicketLayouts);
        }
        final HashMap<String, TableInfo.Column> _columnsTicketLayoutList = new HashMap<String, TableInfo.Column>(13);
        _columnsTicketLayoutList.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayoutList.put("server_id", new TableInfo.Column("server_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayoutList.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayoutList.put("list_id", new TableInfo.Column("list_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayoutList.put("field_name", new TableInfo.Column("field_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayoutList.put("list_items", new TableInfo.Column("list_items", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayoutList.put("project_id", new TableInfo.Column("project_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayoutList.put("ticket_layout_id", new TableInfo.Column("ticket_layout_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayoutList.put("allow_extra_options", new TableInfo.Column("allow_extra_options", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayoutList.put("allow_multiple_selection", new TableInfo.Column("allow_multiple_selection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayoutList.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayoutList.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayoutList.put("is_hierarchy", new TableInfo.Column("is_hierarchy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketLayoutList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketLayoutList = new HashSet<TableInfo.Index>(1);
        _indicesTicketLayoutList.add(new TableInfo.Index("index_ticket_layout_list_local_id", true, Arrays.asList("local_id"), Arrays.asList("ASC")));
        final TableInfo _infoTicketLayoutList = new TableInfo("ticket_layout_list", _columnsTicketLayoutList, _foreignKeysTicketLayoutList, _indicesTicketLayoutList);
        final TableInfo _existingTicketLayoutList = TableInfo.read(db, "ticket_layout_list");
        if (!_infoTicketLayoutList.equals(_existingTicketLayoutList)) {
          return new RoomOpenHelper.ValidationResult(false, "ticket_layout_list(com.core.dto.tables.TicketLayoutList)."
              + "\n Expected:\n" + _infoTicketLayoutList + "\n Found:\n" + _existingTicketLayoutList);
        }
        final HashMap<String, TableInfo.Column> _columnsTicketLayoutListEntry = new HashMap<String, TableInfo.Column>(11);
        _columnsTicketLayoutListEntry.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayoutListEntry.put("server_id", new TableInfo.Column("server_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayoutListEntry.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayoutListEntry.put("list_id", new TableInfo.Column("list_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayoutListEntry.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayoutListEntry.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayoutListEntry.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayoutListEntry.put("is_selected", new TableInfo.Column("is_selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayoutListEntry.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayoutListEntry.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayoutListEntry.put("order_index", new TableInfo.Column("order_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketLayoutListEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketLayoutListEntry = new HashSet<TableInfo.Index>(1);
        _indicesTicketLayoutListEntry.add(new TableInfo.Index("index_ticket_layout_list_entry_local_id", true, Arrays.asList("local_id"), Arrays.asList("ASC")));
        final TableInfo _infoTicketLayoutListEntry = new TableInfo("ticket_layout_list_entry", _columnsTicketLayoutListEntry, _foreignKeysTicketLayoutListEntry, _indicesTicketLayoutListEntry);
        final TableInfo _existingTicketLayoutListEntry = TableInfo.read(db, "ticket_layout_list_entry");
        if (!_infoTicketLayoutListEntry.equals(_existingTicketLayoutListEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "ticket_layout_list_entry(com.core.dto.tables.ListEntry)."
              + "\n Expected:\n" + _infoTicketLayoutListEntry + "\n Found:\n" + _existingTicketLayoutListEntry);
        }
        final HashMap<String, TableInfo.Column> _columnsTicketSubscribers = new HashMap<String, TableInfo.Column>(6);
        _columnsTicketSubscribers.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSubscribers.put("ticket_uuid", new TableInfo.Column("ticket_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSubscribers.put("server_id", new TableInfo.Column("server_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSubscribers.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSubscribers.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSubscribers.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketSubscribers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketSubscribers = new HashSet<TableInfo.Index>(2);
        _indicesTicketSubscribers.add(new TableInfo.Index("index_ticket_subscribers_local_id", true, Arrays.asList("local_id"), Arrays.asList("ASC")));
        _indicesTicketSubscribers.add(new TableInfo.Index("index_ticket_subscribers_ticket_uuid_server_id_type", true, Arrays.asList("ticket_uuid", "server_id", "type"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoTicketSubscribers = new TableInfo("ticket_subscribers", _columnsTicketSubscribers, _foreignKeysTicketSubscribers, _indicesTicketSubscribers);
        final TableInfo _existingTicketSubscribers = TableInfo.read(db, "ticket_subscribers");
        if (!_infoTicketSubscribers.equals(_existingTicketSubscribers)) {
          return new RoomOpenHelper.ValidationResult(false, "ticket_subscribers(com.core.dto.tables.TicketSubscribers)."
              + "\n Expected:\n" + _infoTicketSubscribers + "\n Found:\n" + _existingTicketSubscribers);
        }
        final HashMap<String, TableInfo.Column> _columnsTicketLayoutProject = new HashMap<String, TableInfo.Column>(10);
        _columnsTicketLayoutProject.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayoutProject.put("server_id", new TableInfo.Column("server_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayoutProject.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayoutProject.put("ticket_type_id", new TableInfo.Column("ticket_type_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayoutProject.put("project_id", new TableInfo.Column("project_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayoutProject.put("required_fields", new TableInfo.Column("required_fields", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayoutProject.put("can_change", new TableInfo.Column("can_change", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayoutProject.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayoutProject.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketLayoutProject.put("collapsed_groups", new TableInfo.Column("collapsed_groups", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketLayoutProject = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketLayoutProject = new HashSet<TableInfo.Index>(1);
        _indicesTicketLayoutProject.add(new TableInfo.Index("index_ticket_layout_project_local_id", true, Arrays.asList("local_id"), Arrays.asList("ASC")));
        final TableInfo _infoTicketLayoutProject = new TableInfo("ticket_layout_project", _columnsTicketLayoutProject, _foreignKeysTicketLayoutProject, _indicesTicketLayoutProject);
        final TableInfo _existingTicketLayoutProject = TableInfo.read(db, "ticket_layout_project");
        if (!_infoTicketLayoutProject.equals(_existingTicketLayoutProject)) {
          return new RoomOpenHelper.ValidationResult(false, "ticket_layout_project(com.core.dto.tables.TicketLayoutProject)."
              + "\n Expected:\n" + _infoTicketLayoutProject + "\n Found:\n" + _existingTicketLayoutProject);
        }
        final HashMap<String, TableInfo.Column> _columnsRecurringReminder = new HashMap<String, TableInfo.Column>(13);
        _columnsRecurringReminder.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringReminder.put("server_id", new TableInfo.Column("server_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringReminder.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringReminder.put("raw_schedule", new TableInfo.Column("raw_schedule", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringReminder.put("is_active", new TableInfo.Column("is_active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringReminder.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringReminder.put("project_id", new TableInfo.Column("project_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringReminder.put("ticket_id", new TableInfo.Column("ticket_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringReminder.put("next_run", new TableInfo.Column("next_run", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringReminder.put("last_run", new TableInfo.Column("last_run", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringReminder.put("run_count", new TableInfo.Column("run_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringReminder.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecurringReminder.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecurringReminder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecurringReminder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecurringReminder = new TableInfo("recurring_reminder", _columnsRecurringReminder, _foreignKeysRecurringReminder, _indicesRecurringReminder);
        final TableInfo _existingRecurringReminder = TableInfo.read(db, "recurring_reminder");
        if (!_infoRecurringReminder.equals(_existingRecurringReminder)) {
          return new RoomOpenHelper.ValidationResult(false, "recurring_reminder(com.core.dto.tables.RecurringReminders)."
              + "\n Expected:\n" + _infoRecurringReminder + "\n Found:\n" + _existingRecurringReminder);
        }
        final HashMap<String, TableInfo.Column> _columnsProjectMemberShip = new HashMap<String, TableInfo.Column>(11);
        _columnsProjectMemberShip.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectMemberShip.put("server_id", new TableInfo.Column("server_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectMemberShip.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectMemberShip.put("role_id", new TableInfo.Column("role_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectMemberShip.put("project_id", new TableInfo.Column("project_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectMemberShip.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectMemberShip.put("is_mobile_sync", new TableInfo.Column("is_mobile_sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectMemberShip.put("project_status", new TableInfo.Column("project_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectMemberShip.put("is_enable", new TableInfo.Column("is_enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectMemberShip.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectMemberShip.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProjectMemberShip = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProjectMemberShip = new HashSet<TableInfo.Index>(1);
        _indicesProjectMemberShip.add(new TableInfo.Index("index_project_member_ship_local_id", true, Arrays.asList("local_id"), Arrays.asList("ASC")));
        final TableInfo _infoProjectMemberShip = new TableInfo("project_member_ship", _columnsProjectMemberShip, _foreignKeysProjectMemberShip, _indicesProjectMemberShip);
        final TableInfo _existingProjectMemberShip = TableInfo.read(db, "project_member_ship");
        if (!_infoProjectMemberShip.equals(_existingProjectMemberShip)) {
          return new RoomOpenHelper.ValidationResult(false, "project_member_ship(com.core.dto.tables.ProjectMemberShip)."
              + "\n Expected:\n" + _infoProjectMemberShip + "\n Found:\n" + _existingProjectMemberShip);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @NonNull
      private RoomOpenHelper.ValidationResult onValidateSchema5(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsProjectGroups = new HashMap<String, TableInfo.Column>(9);
        _columnsProjectGroups.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectGroups.put("server_id", new TableInfo.Column("server_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectGroups.put("project_id", new TableInfo.Column("project_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectGroups.put("group_id", new TableInfo.Column("group_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectGroups.put("role_id", new TableInfo.Column("role_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectGroups.put("customer_id", new TableInfo.Column("customer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectGroups.put("users_in_group", new TableInfo.Column("users_in_group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectGroups.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectGroups.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProjectGroups = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProjectGroups = new HashSet<TableInfo.Index>(1);
        _indicesProjectGroups.add(new TableInfo.Index("index_project_groups_local_id", true, Arrays.asList("local_id"), Arrays.asList("ASC")));
        final TableInfo _infoProjectGroups = new TableInfo("project_groups", _columnsProjectGroups, _foreignKeysProjectGroups, _indicesProjectGroups);
        final TableInfo _existingProjectGroups = TableInfo.read(db, "project_groups");
        if (!_infoProjectGroups.equals(_existingProjectGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "project_groups(com.core.dto.tables.ProjectGroups)."
              + "\n Expected:\n" + _infoProjectGroups + "\n Found:\n" + _existingProjectGroups);
        }
        final HashMap<String, TableInfo.Column> _columnsBimIfcModel = new HashMap<String, TableInfo.Column>(15);
        _columnsBimIfcModel.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcModel.put("server_id", new TableInfo.Column("server_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcModel.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcModel.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcModel.put("active_file", new TableInfo.Column("active_file", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcModel.put("is_stories_shown", new TableInfo.Column("is_stories_shown", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcModel.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcModel.put("processing_failed", new TableInfo.Column("processing_failed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcModel.put("is_processed", new TableInfo.Column("is_processed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcModel.put("component_id", new TableInfo.Column("component_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcModel.put("project_id", new TableInfo.Column("project_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcModel.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcModel.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcModel.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcModel.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBimIfcModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBimIfcModel = new HashSet<TableInfo.Index>(2);
        _indicesBimIfcModel.add(new TableInfo.Index("index_bim_ifc_model_customer_id_server_id", true, Arrays.asList("customer_id", "server_id"), Arrays.asList("ASC", "ASC")));
        _indicesBimIfcModel.add(new TableInfo.Index("index_bim_ifc_model_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")));
        final TableInfo _infoBimIfcModel = new TableInfo("bim_ifc_model", _columnsBimIfcModel, _foreignKeysBimIfcModel, _indicesBimIfcModel);
        final TableInfo _existingBimIfcModel = TableInfo.read(db, "bim_ifc_model");
        if (!_infoBimIfcModel.equals(_existingBimIfcModel)) {
          return new RoomOpenHelper.ValidationResult(false, "bim_ifc_model(com.core.dto.tables.BimIFCModel)."
              + "\n Expected:\n" + _infoBimIfcModel + "\n Found:\n" + _existingBimIfcModel);
        }
        final HashMap<String, TableInfo.Column> _columnsBimIfcFile = new HashMap<String, TableInfo.Column>(25);
        _columnsBimIfcFile.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcFile.put("server_id", new TableInfo.Column("server_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcFile.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcFile.put("ifc_models", new TableInfo.Column("ifc_models", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcFile.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcFile.put("is_selected", new TableInfo.Column("is_selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcFile.put("filename", new TableInfo.Column("filename", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcFile.put("model_url", new TableInfo.Column("model_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcFile.put("glb_path", new TableInfo.Column("glb_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcFile.put("mobile_metadata_path", new TableInfo.Column("mobile_metadata_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcFile.put("model_info_path", new TableInfo.Column("model_info_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcFile.put("processing_failed", new TableInfo.Column("processing_failed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcFile.put("model_memory_size", new TableInfo.Column("model_memory_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcFile.put("model_no_combination_memory_size", new TableInfo.Column("model_no_combination_memory_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcFile.put("glb_downloaded", new TableInfo.Column("glb_downloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcFile.put("metadata_downloaded", new TableInfo.Column("metadata_downloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcFile.put("stories_downloaded", new TableInfo.Column("stories_downloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcFile.put("info_downloaded", new TableInfo.Column("info_downloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcFile.put("error", new TableInfo.Column("error", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcFile.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcFile.put("project_id", new TableInfo.Column("project_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcFile.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcFile.put("component_id", new TableInfo.Column("component_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcFile.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcFile.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBimIfcFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBimIfcFile = new HashSet<TableInfo.Index>(2);
        _indicesBimIfcFile.add(new TableInfo.Index("index_bim_ifc_file_customer_id_server_id", true, Arrays.asList("customer_id", "server_id"), Arrays.asList("ASC", "ASC")));
        _indicesBimIfcFile.add(new TableInfo.Index("index_bim_ifc_file_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")));
        final TableInfo _infoBimIfcFile = new TableInfo("bim_ifc_file", _columnsBimIfcFile, _foreignKeysBimIfcFile, _indicesBimIfcFile);
        final TableInfo _existingBimIfcFile = TableInfo.read(db, "bim_ifc_file");
        if (!_infoBimIfcFile.equals(_existingBimIfcFile)) {
          return new RoomOpenHelper.ValidationResult(false, "bim_ifc_file(com.core.dto.tables.BimIFCFile)."
              + "\n Expected:\n" + _infoBimIfcFile + "\n Found:\n" + _existingBimIfcFile);
        }
        final HashMap<String, TableInfo.Column> _columnsBimIfcNode = new HashMap<String, TableInfo.Column>(15);
        _columnsBimIfcNode.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcNode.put("server_id", new TableInfo.Column("server_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcNode.put("model_id", new TableInfo.Column("model_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcNode.put("component_id", new TableInfo.Column("component_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcNode.put("project_id", new TableInfo.Column("project_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcNode.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcNode.put("compressed_guid", new TableInfo.Column("compressed_guid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcNode.put("is_showing", new TableInfo.Column("is_showing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcNode.put("snapshot_url", new TableInfo.Column("snapshot_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcNode.put("snapshot_path", new TableInfo.Column("snapshot_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcNode.put("downloaded", new TableInfo.Column("downloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcNode.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcNode.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcNode.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBimIfcNode.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBimIfcNode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBimIfcNode = new HashSet<TableInfo.Index>(1);
        _indicesBimIfcNode.add(new TableInfo.Index("index_bim_ifc_node_customer_id_model_id_server_id", true, Arrays.asList("customer_id", "model_id", "server_id"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoBimIfcNode = new TableInfo("bim_ifc_node", _columnsBimIfcNode, _foreignKeysBimIfcNode, _indicesBimIfcNode);
        final TableInfo _existingBimIfcNode = TableInfo.read(db, "bim_ifc_node");
        if (!_infoBimIfcNode.equals(_existingBimIfcNode)) {
          return new RoomOpenHelper.ValidationResult(false, "bim_ifc_node(com.core.dto.tables.BimIFCNode)."
              + "\n Expected:\n" + _infoBimIfcNode + "\n Found:\n" + _existingBimIfcNode);
        }
        final HashMap<String, TableInfo.Column> _columnsMachineLearning = new HashMap<String, TableInfo.Column>(11);
        _columnsMachineLearning.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineLearning.put("server_id", new TableInfo.Column("server_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineLearning.put("md5", new TableInfo.Column("md5", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineLearning.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineLearning.put("downloaded", new TableInfo.Column("downloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineLearning.put("local_file_name", new TableInfo.Column("local_file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineLearning.put("project_id", new TableInfo.Column("project_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineLearning.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineLearning.put("ticket_type_id", new TableInfo.Column("ticket_type_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineLearning.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMachineLearning.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMachineLearning = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMachineLearning = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMachineLearning = new TableInfo("machine_learning", _columnsMachineLearning, _foreignKeysMachineLearning, _indicesMachineLearning);
        final TableInfo _existingMachineLearning = TableInfo.read(db, "machine_learning");
        if (!_infoMachineLearning.equals(_existingMachineLearning)) {
          return new RoomOpenHelper.ValidationResult(false, "machine_learning(com.core.dto.tables.MachineLearningModel)."
              + "\n Expected:\n" + _infoMachineLearning + "\n Found:\n" + _existingMachineLearning);
        }
        final HashMap<String, TableInfo.Column> _columnsSchedule = new HashMap<String, TableInfo.Column>(21);
        _columnsSchedule.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("server_id", new TableInfo.Column("server_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("project_id", new TableInfo.Column("project_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("start_date", new TableInfo.Column("start_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("end_date", new TableInfo.Column("end_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("task_order", new TableInfo.Column("task_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("taskable_id", new TableInfo.Column("taskable_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("taskable_type", new TableInfo.Column("taskable_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("depth", new TableInfo.Column("depth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("custom_progress", new TableInfo.Column("custom_progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("progress_phase", new TableInfo.Column("progress_phase", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("is_auto", new TableInfo.Column("is_auto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSchedule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSchedule = new HashSet<TableInfo.Index>(3);
        _indicesSchedule.add(new TableInfo.Index("index_schedule_customer_id_server_id", true, Arrays.asList("customer_id", "server_id"), Arrays.asList("ASC", "ASC")));
        _indicesSchedule.add(new TableInfo.Index("index_schedule_local_id", true, Arrays.asList("local_id"), Arrays.asList("ASC")));
        _indicesSchedule.add(new TableInfo.Index("index_schedule_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")));
        final TableInfo _infoSchedule = new TableInfo("schedule", _columnsSchedule, _foreignKeysSchedule, _indicesSchedule);
        final TableInfo _existingSchedule = TableInfo.read(db, "schedule");
        if (!_infoSchedule.equals(_existingSchedule)) {
          return new RoomOpenHelper.ValidationResult(false, "schedule(com.core.dto.tables.Schedule)."
              + "\n Expected:\n" + _infoSchedule + "\n Found:\n" + _existingSchedule);
        }
        final HashMap<String, TableInfo.Column> _columnsQrcodes = new HashMap<String, TableInfo.Column>(10);
        _columnsQrcodes.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQrcodes.put("server_id", new TableInfo.Column("server_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQrcodes.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQrcodes.put("project_id", new TableInfo.Column("project_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQrcodes.put("linked_to_type", new TableInfo.Column("linked_to_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQrcodes.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQrcodes.put("linkedId", new TableInfo.Column("linkedId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQrcodes.put("syncable", new TableInfo.Column("syncable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQrcodes.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQrcodes.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQrcodes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQrcodes = new HashSet<TableInfo.Index>(2);
        _indicesQrcodes.add(new TableInfo.Index("index_qrcodes_local_id", true, Arrays.asList("local_id"), Arrays.asList("ASC")));
        _indicesQrcodes.add(new TableInfo.Index("index_qrcodes_server_id_customer_id_uuid_linkedId", true, Arrays.asList("server_id", "customer_id", "uuid", "linkedId"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        final TableInfo _infoQrcodes = new TableInfo("qrcodes", _columnsQrcodes, _foreignKeysQrcodes, _indicesQrcodes);
        final TableInfo _existingQrcodes = TableInfo.read(db, "qrcodes");
        if (!_infoQrcodes.equals(_existingQrcodes)) {
          return new RoomOpenHelper.ValidationResult(false, "qrcodes(com.core.dto.tables.QRCode)."
              + "\n Expected:\n" + _infoQrcodes + "\n Found:\n" + _existingQrcodes);
        }
        final HashMap<String, TableInfo.Column> _columnsDmsversion = new HashMap<String, TableInfo.Column>(13);
        _columnsDmsversion.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDmsversion.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDmsversion.put("project_id", new TableInfo.Column("project_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDmsversion.put("uuid_version", new TableInfo.Column("uuid_version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDmsversion.put("revision", new TableInfo.Column("revision", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDmsversion.put("node_id", new TableInfo.Column("node_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDmsversion.put("mime_type", new TableInfo.Column("mime_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDmsversion.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDmsversion.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDmsversion.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDmsversion.put("offline_patch", new TableInfo.Column("offline_patch", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDmsversion.put("cached_path", new TableInfo.Column("cached_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDmsversion.put("meta_data", new TableInfo.Column("meta_data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDmsversion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDmsversion = new HashSet<TableInfo.Index>(1);
        _indicesDmsversion.add(new TableInfo.Index("index_dmsversion_customer_id_project_id_uuid_version", true, Arrays.asList("customer_id", "project_id", "uuid_version"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoDmsversion = new TableInfo("dmsversion", _columnsDmsversion, _foreignKeysDmsversion, _indicesDmsversion);
        final TableInfo _existingDmsversion = TableInfo.read(db, "dmsversion");
        if (!_infoDmsversion.equals(_existingDmsversion)) {
          return new RoomOpenHelper.ValidationResult(false, "dmsversion(com.core.dto.tables.DMSVersion)."
              + "\n Expected:\n" + _infoDmsversion + "\n Found:\n" + _existingDmsversion);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @NonNull
      private RoomOpenHelper.ValidationResult onValidateSchema6(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsPushLog = new HashMap<String, TableInfo.Column>(12);
        _columnsPushLog.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushLog.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushLog.put("project_id", new TableInfo.Column("project_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushLog.put("unique_id", new TableInfo.Column("unique_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushLog.put("parent", new TableInfo.Column("parent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushLog.put("is_created", new TableInfo.Column("is_created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushLog.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushLog.put("retry", new TableInfo.Column("retry", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushLog.put("reported", new TableInfo.Column("reported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushLog.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushLog.put("code", new TableInfo.Column("code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushLog.put("errors", new TableInfo.Column("errors", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPushLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPushLog = new HashSet<TableInfo.Index>(1);
        _indicesPushLog.add(new TableInfo.Index("index_push_log_customer_id_unique_id", true, Arrays.asList("customer_id", "unique_id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoPushLog = new TableInfo("push_log", _columnsPushLog, _foreignKeysPushLog, _indicesPushLog);
        final TableInfo _existingPushLog = TableInfo.read(db, "push_log");
        if (!_infoPushLog.equals(_existingPushLog)) {
          return new RoomOpenHelper.ValidationResult(false, "push_log(com.core.dto.tables.PushLog)."
              + "\n Expected:\n" + _infoPushLog + "\n Found:\n" + _existingPushLog);
        }
        final HashMap<String, TableInfo.Column> _columnsSyncLog = new HashMap<String, TableInfo.Column>(14);
        _columnsSyncLog.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncLog.put("sync_id", new TableInfo.Column("sync_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncLog.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncLog.put("project_id", new TableInfo.Column("project_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncLog.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncLog.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncLog.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncLog.put("error", new TableInfo.Column("error", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncLog.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncLog.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncLog.put("step", new TableInfo.Column("step", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncLog.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncLog.put("code", new TableInfo.Column("code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncLog.put("filter", new TableInfo.Column("filter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSyncLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSyncLog = new HashSet<TableInfo.Index>(1);
        _indicesSyncLog.add(new TableInfo.Index("index_sync_log_sync_id_customer_id_project_id_content_page", true, Arrays.asList("sync_id", "customer_id", "project_id", "content", "page"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC")));
        final TableInfo _infoSyncLog = new TableInfo("sync_log", _columnsSyncLog, _foreignKeysSyncLog, _indicesSyncLog);
        final TableInfo _existingSyncLog = TableInfo.read(db, "sync_log");
        if (!_infoSyncLog.equals(_existingSyncLog)) {
          return new RoomOpenHelper.ValidationResult(false, "sync_log(com.core.dto.tables.SyncLog)."
              + "\n Expected:\n" + _infoSyncLog + "\n Found:\n" + _existingSyncLog);
        }
        final HashMap<String, TableInfo.Column> _columnsSyncTrack = new HashMap<String, TableInfo.Column>(8);
        _columnsSyncTrack.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncTrack.put("sync_id", new TableInfo.Column("sync_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncTrack.put("sync_type", new TableInfo.Column("sync_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncTrack.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncTrack.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncTrack.put("retry", new TableInfo.Column("retry", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncTrack.put("debug_uploaded", new TableInfo.Column("debug_uploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncTrack.put("debug_upload_time", new TableInfo.Column("debug_upload_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSyncTrack = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSyncTrack = new HashSet<TableInfo.Index>(1);
        _indicesSyncTrack.add(new TableInfo.Index("index_sync_track_sync_id", true, Arrays.asList("sync_id"), Arrays.asList("ASC")));
        final TableInfo _infoSyncTrack = new TableInfo("sync_track", _columnsSyncTrack, _foreignKeysSyncTrack, _indicesSyncTrack);
        final TableInfo _existingSyncTrack = TableInfo.read(db, "sync_track");
        if (!_infoSyncTrack.equals(_existingSyncTrack)) {
          return new RoomOpenHelper.ValidationResult(false, "sync_track(com.core.dto.tables.SyncTrack)."
              + "\n Expected:\n" + _infoSyncTrack + "\n Found:\n" + _existingSyncTrack);
        }
        final HashMap<String, TableInfo.Column> _columnsRuns = new HashMap<String, TableInfo.Column>(37);
        _columnsRuns.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuns.put("server_id", new TableInfo.Column("server_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuns.put("layer_id", new TableInfo.Column("layer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuns.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuns.put("component_id", new TableInfo.Column("component_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuns.put("project_id", new TableInfo.Column("project_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuns.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuns.put("run_name", new TableInfo.Column("run_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuns.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuns.put("resolution", new TableInfo.Column("resolution", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuns.put("start_point", new TableInfo.Column("start_point", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuns.put("fps", new TableInfo.Column("fps", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuns.put("is_valid", new TableInfo.Column("is_valid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuns.put("is_outdoor", new TableInfo.Column("is_outdoor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuns.put("start_ts", new TableInfo.Column("start_ts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuns.put("start_angle_rad", new TableInfo.Column("start_angle_rad", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuns.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuns.put("file_uuid", new TableInfo.Column("file_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuns.put("file_cam", new TableInfo.Column("file_cam", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuns.put("file_size", new TableInfo.Column("file_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuns.put("file_path", new TableInfo.Column("file_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuns.put("file_name", new TableInfo.Column("file_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuns.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuns.put("is_uploaded", new TableInfo.Column("is_uploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuns.put("is_failed", new TableInfo.Column("is_failed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuns.put("chunks_uploaded", new TableInfo.Column("chunks_uploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuns.put("chunks_count", new TableInfo.Column("chunks_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuns.put("bytes_uploaded", new TableInfo.Column("bytes_uploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuns.put("uploading_time", new TableInfo.Column("uploading_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuns.put("cellular_enabled", new TableInfo.Column("cellular_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuns.put("space_available", new TableInfo.Column("space_available", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuns.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuns.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuns.put("meta", new TableInfo.Column("meta", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuns.put("duration", new TableInfo.Column("duration", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuns.put("file_checksum", new TableInfo.Column("file_checksum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuns.put("end_ts", new TableInfo.Column("end_ts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRuns = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRuns = new HashSet<TableInfo.Index>(4);
        _indicesRuns.add(new TableInfo.Index("index_runs_component_id", false, Arrays.asList("component_id"), Arrays.asList("ASC")));
        _indicesRuns.add(new TableInfo.Index("index_runs_customer_id_server_id", true, Arrays.asList("customer_id", "server_id"), Arrays.asList("ASC", "ASC")));
        _indicesRuns.add(new TableInfo.Index("index_runs_layer_id", false, Arrays.asList("layer_id"), Arrays.asList("ASC")));
        _indicesRuns.add(new TableInfo.Index("index_runs_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")));
        final TableInfo _infoRuns = new TableInfo("runs", _columnsRuns, _foreignKeysRuns, _indicesRuns);
        final TableInfo _existingRuns = TableInfo.read(db, "runs");
        if (!_infoRuns.equals(_existingRuns)) {
          return new RoomOpenHelper.ValidationResult(false, "runs(com.core.dto.tables.Run)."
              + "\n Expected:\n" + _infoRuns + "\n Found:\n" + _existingRuns);
        }
        final HashMap<String, TableInfo.Column> _columnsRunPoints = new HashMap<String, TableInfo.Column>(31);
        _columnsRunPoints.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunPoints.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunPoints.put("recent_in_history", new TableInfo.Column("recent_in_history", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunPoints.put("path_thumbnail_s3", new TableInfo.Column("path_thumbnail_s3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunPoints.put("local_file", new TableInfo.Column("local_file", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunPoints.put("project_id", new TableInfo.Column("project_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunPoints.put("downloading", new TableInfo.Column("downloading", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunPoints.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunPoints.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunPoints.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunPoints.put("component_id", new TableInfo.Column("component_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunPoints.put("run_id", new TableInfo.Column("run_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunPoints.put("has_history", new TableInfo.Column("has_history", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunPoints.put("path_s3", new TableInfo.Column("path_s3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunPoints.put("failed", new TableInfo.Column("failed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunPoints.put("server_id", new TableInfo.Column("server_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunPoints.put("downloaded", new TableInfo.Column("downloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunPoints.put("angle_rad", new TableInfo.Column("angle_rad", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunPoints.put("current_angle_rad", new TableInfo.Column("current_angle_rad", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunPoints.put("x", new TableInfo.Column("x", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunPoints.put("view_angle_rad", new TableInfo.Column("view_angle_rad", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunPoints.put("y", new TableInfo.Column("y", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunPoints.put("syncable", new TableInfo.Column("syncable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunPoints.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunPoints.put("idx", new TableInfo.Column("idx", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunPoints.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunPoints.put("local_path", new TableInfo.Column("local_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunPoints.put("ts", new TableInfo.Column("ts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunPoints.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunPoints.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRunPoints.put("aligned_angle_rad", new TableInfo.Column("aligned_angle_rad", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRunPoints = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRunPoints = new HashSet<TableInfo.Index>(1);
        _indicesRunPoints.add(new TableInfo.Index("index_run_points_server_id", true, Arrays.asList("server_id"), Arrays.asList("ASC")));
        final TableInfo _infoRunPoints = new TableInfo("run_points", _columnsRunPoints, _foreignKeysRunPoints, _indicesRunPoints);
        final TableInfo _existingRunPoints = TableInfo.read(db, "run_points");
        if (!_infoRunPoints.equals(_existingRunPoints)) {
          return new RoomOpenHelper.ValidationResult(false, "run_points(com.core.dto.tables.RunPoint)."
              + "\n Expected:\n" + _infoRunPoints + "\n Found:\n" + _existingRunPoints);
        }
        final HashMap<String, TableInfo.Column> _columnsSiteViewPaymentPlan = new HashMap<String, TableInfo.Column>(14);
        _columnsSiteViewPaymentPlan.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteViewPaymentPlan.put("server_id", new TableInfo.Column("server_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteViewPaymentPlan.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteViewPaymentPlan.put("allowed_over_usage_minutes", new TableInfo.Column("allowed_over_usage_minutes", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteViewPaymentPlan.put("renewal_date", new TableInfo.Column("renewal_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteViewPaymentPlan.put("total_package_minutes", new TableInfo.Column("total_package_minutes", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteViewPaymentPlan.put("remaining_package_minutes", new TableInfo.Column("remaining_package_minutes", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteViewPaymentPlan.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteViewPaymentPlan.put("trial_minutes", new TableInfo.Column("trial_minutes", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteViewPaymentPlan.put("consumed_minutes", new TableInfo.Column("consumed_minutes", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteViewPaymentPlan.put("total_package_allowed", new TableInfo.Column("total_package_allowed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteViewPaymentPlan.put("trial_package", new TableInfo.Column("trial_package", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteViewPaymentPlan.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteViewPaymentPlan.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSiteViewPaymentPlan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSiteViewPaymentPlan = new HashSet<TableInfo.Index>(1);
        _indicesSiteViewPaymentPlan.add(new TableInfo.Index("index_site_view_payment_plan_server_id_customer_id", true, Arrays.asList("server_id", "customer_id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoSiteViewPaymentPlan = new TableInfo("site_view_payment_plan", _columnsSiteViewPaymentPlan, _foreignKeysSiteViewPaymentPlan, _indicesSiteViewPaymentPlan);
        final TableInfo _existingSiteViewPaymentPlan = TableInfo.read(db, "site_view_payment_plan");
        if (!_infoSiteViewPaymentPlan.equals(_existingSiteViewPaymentPlan)) {
          return new RoomOpenHelper.ValidationResult(false, "site_view_payment_plan(com.core.dto.tables.SiteViewPaymentPlan)."
              + "\n Expected:\n" + _infoSiteViewPaymentPlan + "\n Found:\n" + _existingSiteViewPaymentPlan);
        }
        final HashMap<String, TableInfo.Column> _columnsSignatures = new HashMap<String, TableInfo.Column>(19);
        _columnsSignatures.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignatures.put("server_id", new TableInfo.Column("server_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignatures.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignatures.put("project_id", new TableInfo.Column("project_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignatures.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignatures.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignatures.put("ticket_uuid", new TableInfo.Column("ticket_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignatures.put("signer_name", new TableInfo.Column("signer_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignatures.put("sign_as_someone", new TableInfo.Column("sign_as_someone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignatures.put("someone_else_name", new TableInfo.Column("someone_else_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignatures.put("signature_type", new TableInfo.Column("signature_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignatures.put("signature_text", new TableInfo.Column("signature_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignatures.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignatures.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignatures.put("downloading", new TableInfo.Column("downloading", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignatures.put("downloaded", new TableInfo.Column("downloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignatures.put("local_file", new TableInfo.Column("local_file", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignatures.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignatures.put("updated_date", new TableInfo.Column("updated_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSignatures = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSignatures = new HashSet<TableInfo.Index>(3);
        _indicesSignatures.add(new TableInfo.Index("index_signatures_customer_id_server_id", false, Arrays.asList("customer_id", "server_id"), Arrays.asList("ASC", "ASC")));
        _indicesSignatures.add(new TableInfo.Index("index_signatures_local_id", true, Arrays.asList("local_id"), Arrays.asList("ASC")));
        _indicesSignatures.add(new TableInfo.Index("index_signatures_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")));
        final TableInfo _infoSignatures = new TableInfo("signatures", _columnsSignatures, _foreignKeysSignatures, _indicesSignatures);
        final TableInfo _existingSignatures = TableInfo.read(db, "signatures");
        if (!_infoSignatures.equals(_existingSignatures)) {
          return new RoomOpenHelper.ValidationResult(false, "signatures(com.core.dto.tables.Signatures)."
              + "\n Expected:\n" + _infoSignatures + "\n Found:\n" + _existingSignatures);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @NonNull
      private RoomOpenHelper.ValidationResult onValidateViews(@NonNull final SupportSQLiteDatabase db) {
        final ViewInfo _infoCustomerView = new ViewInfo("customer_view", "CREATE VIEW `customer_view` AS SELECT customers.server_id, platform_path, platform_id, compare_url, company_name, active, watcher, licensed, permissions, permission_type, subcontractor, is_enable, expired, trial, paymentPlan, COUNT(DISTINCT projects.server_id) as projects, COUNT(DISTINCT site_report_temps.server_id) as templates FROM customers LEFT JOIN projects ON (customers.server_id == projects.customer_id and projects.enable == 1)  LEFT JOIN site_report_temps ON (customers.server_id == site_report_temps.customer_id) GROUP by customers.server_id, platform_path, platform_id, compare_url, company_name, active, watcher, licensed, permissions, permission_type, subcontractor, is_enable, expired");
        final ViewInfo _existingCustomerView = ViewInfo.read(db, "customer_view");
        if (!_infoCustomerView.equals(_existingCustomerView)) {
          return new RoomOpenHelper.ValidationResult(false, "customer_view(com.core.dto.dbViews.ViewCustomers)."
              + "\n Expected:\n" + _infoCustomerView + "\n Found:\n" + _existingCustomerView);
        }
        final ViewInfo _infoDocumentView = new ViewInfo("document_view", "CREATE VIEW `document_view` AS SELECT a.local_id, a.server_id, uuid, title, document_type, is_scanned, a.is_processed, file_name, a.project_id as project_id, a.customer_id as customer_id, p.name as project_name, ticket_uuid, component_id, c.name as component_name, downloaded, updated, local_file, url, downloading  from document_assets a  LEFT JOIN projects p ON (a.project_id = p.server_id and a.customer_id = p.customer_id) LEFT JOIN components c ON (a.component_id = c.server_id and a.customer_id = c.customer_id)");
        final ViewInfo _existingDocumentView = ViewInfo.read(db, "document_view");
        if (!_infoDocumentView.equals(_existingDocumentView)) {
          return new RoomOpenHelper.ValidationResult(false, "document_view(com.core.dto.dbViews.ViewDocuments)."
              + "\n Expected:\n" + _infoDocumentView + "\n Found:\n" + _existingDocumentView);
        }
        final ViewInfo _infoBimIfcModelView = new ViewInfo("bim_ifc_model_view", "CREATE VIEW `bim_ifc_model_view` AS SELECT a.server_id as model_id, b.server_id as file_id, a.title, a.uuid,  b.uuid as file, a.is_processed,  a.is_active,  a.is_stories_shown, b.is_selected, b.filename, b.error, a.processing_failed, a.customer_id, a.project_id, a.component_id, a.user_id FROM bim_ifc_model a LEFT JOIN bim_ifc_file b ON (a.customer_id == b.customer_id and a.server_id == b.ifc_models)");
        final ViewInfo _existingBimIfcModelView = ViewInfo.read(db, "bim_ifc_model_view");
        if (!_infoBimIfcModelView.equals(_existingBimIfcModelView)) {
          return new RoomOpenHelper.ValidationResult(false, "bim_ifc_model_view(com.core.dto.dbViews.ViewBimIFCModel)."
              + "\n Expected:\n" + _infoBimIfcModelView + "\n Found:\n" + _existingBimIfcModelView);
        }
        final ViewInfo _infoViewProjectGroup = new ViewInfo("view_project_group", "CREATE VIEW `view_project_group` AS SELECT groups.customer_id, project_id, project_groups.group_id, name, leader_id, users.first_name, users.last_name, users.company, groups.users_in_group FROM project_groups INNER JOIN groups on (project_groups.group_id = groups.server_id and project_groups.customer_id = groups.customer_id) LEFT JOIN users ON (leader_id = users.server_id and project_groups.customer_id = users.customer_id)");
        final ViewInfo _existingViewProjectGroup = ViewInfo.read(db, "view_project_group");
        if (!_infoViewProjectGroup.equals(_existingViewProjectGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "view_project_group(com.core.dto.dbViews.ViewProjectGroup)."
              + "\n Expected:\n" + _infoViewProjectGroup + "\n Found:\n" + _existingViewProjectGroup);
        }
        final ViewInfo _infoPushDataView = new ViewInfo("push_data_view", "CREATE VIEW `push_data_view` AS SELECT count(*) as documents, (SELECT count(*) from site_reports WHERE has_Local_changes = 1) as reports, (SELECT count(*) from image_assets WHERE updated = 1) as images, (SELECT count(*) from audio_assets WHERE updated = 1) as audios, (SELECT count(*) from comments) as comments, (SELECT count(*) from tickets WHERE ticket_has_changed = 1 and syncable = 1) as tickets from document_assets  WHERE updated  = 1");
        final ViewInfo _existingPushDataView = ViewInfo.read(db, "push_data_view");
        if (!_infoPushDataView.equals(_existingPushDataView)) {
          return new RoomOpenHelper.ValidationResult(false, "push_data_view(com.core.dto.dbViews.ViewPushData)."
              + "\n Expected:\n" + _infoPushDataView + "\n Found:\n" + _existingPushDataView);
        }
        final ViewInfo _infoScheduleViewNoOverdue = new ViewInfo("schedule_view_no_overdue", "CREATE VIEW `schedule_view_no_overdue` AS SELECT a.local_id, (a.customer_id || '_' || a.server_id) as item_key, a.server_id, a.customer_id, a.project_id, a.user_id, a.parent_id, a.title, a.uuid, a.path, depth, progress_phase, custom_progress, start_date, end_date, task_order, taskable_id, taskable_type, (SELECT count(*) from schedule b where b.customer_id = a.customer_id and b.project_id = a.project_id and b.taskable_type = 0 and b.parent_id = a.server_id) as phases, (SELECT count(*) from schedule b where b.customer_id = a.customer_id and b.project_id = a.project_id and b.taskable_type = 1 and b.parent_id = a.server_id) as ticket, tickets.uuid as ticket_uuid, component_id, ticket_type_id, ticket_layouts.name as ticket_layout_name, plan_x, plan_y, plan_z, sequential_id, status_id, progress, ticket_has_changed, priority_id,lat, lng, author_user_id, (author.first_name || ' ' || author.last_name) as author_name, assigned_to_user_id,(assignee.first_name || ' ' || assignee.last_name) as assigned_user_name, tickets.created_date as ticket_created_date, tickets.subject, due_date, is_auto, duration from schedule a  LEFT JOIN tickets ON a.taskable_id = tickets.server_id and a.taskable_type = 1 and a.customer_id = tickets.customer_id LEFT JOIN ticket_layouts ON tickets.ticket_type_id = ticket_layouts.server_id and tickets.customer_id = ticket_layouts.customer_id LEFT JOIN users assignee ON (tickets.assigned_to_user_id = assignee.server_id and tickets.customer_id = assignee.customer_id) LEFT JOIN users author ON (tickets.author_user_id = author.server_id and tickets.customer_id = author.customer_id)");
        final ViewInfo _existingScheduleViewNoOverdue = ViewInfo.read(db, "schedule_view_no_overdue");
        if (!_infoScheduleViewNoOverdue.equals(_existingScheduleViewNoOverdue)) {
          return new RoomOpenHelper.ValidationResult(false, "schedule_view_no_overdue(com.core.dto.dbViews.ViewScheduleNoOverdue)."
              + "\n Expected:\n" + _infoScheduleViewNoOverdue + "\n Found:\n" + _existingScheduleViewNoOverdue);
        }
        final ViewInfo _infoSyncTrackView = new ViewInfo("sync_track_view", "CREATE VIEW `sync_track_view` AS select sync_id, sync_type, start_time, end_time, retry, (select count() from sync_log WHERE status = 3) as done, (select count() from sync_log WHERE status = 2) as failed, (select count() from sync_log WHERE status = 0 or status = 1) as in_progress from sync_track order by start_time");
        final ViewInfo _existingSyncTrackView = ViewInfo.read(db, "sync_track_view");
        if (!_infoSyncTrackView.equals(_existingSyncTrackView)) {
          return new RoomOpenHelper.ValidationResult(false, "sync_track_view(com.core.dto.dbViews.ViewSyncTrack)."
              + "\n Expected:\n" + _infoSyncTrackView + "\n Found:\n" + _existingSyncTrackView);
        }
        final ViewInfo _infoMediaAssetsView = new ViewInfo("media_assets_view", "CREATE VIEW `media_assets_view` AS SELECT server_id, customer_id, project_id, uuid, ticket_uuid, image_url, 'image_assets' as mediaType, caption, '' as stream_url, latitude, longitude, downloaded, local_file, syncable, updated, created_date, updated_date, (select users.last_name || ' ' || users.first_name FROM users where users.server_id = image_assets.created_by) AS name, created_by, processing, downloading, local_id from image_assets union SELECT server_id, customer_id, project_id, uuid, ticket_uuid, screenshot_url, 'video_assets' as mediaType, caption, hls_url as stream_url, latitude, longitude, downloaded, local_file, syncable, updated, created_date, updated_date, (select users.last_name || ' ' || users.first_name FROM users where users.server_id = video_assets.created_by) AS name, created_by, processing, downloading, local_id from video_assets");
        final ViewInfo _existingMediaAssetsView = ViewInfo.read(db, "media_assets_view");
        if (!_infoMediaAssetsView.equals(_existingMediaAssetsView)) {
          return new RoomOpenHelper.ValidationResult(false, "media_assets_view(com.core.dto.dbViews.ViewMediaAssets)."
              + "\n Expected:\n" + _infoMediaAssetsView + "\n Found:\n" + _existingMediaAssetsView);
        }
        final ViewInfo _infoProjectInfoView = new ViewInfo("project_info_view", "CREATE VIEW `project_info_view` AS SELECT customer_id, server_id as project_id, name, project_number, issue_view_mode, issue_creation_mode, issue_delete_mode, issue_edit_mode, gantt_task_view_mode, gantt_task_manage_mode, project_view_edit_mode, document_view_mode, document_creation_mode, document_edit_mode, document_delete_mode, site_reports_view_mode, site_reports_create_mode, site_reports_edit_mode, site_reports_delete_mode, dms_view_mode, dms_creation_mode, dms_edit_mode, dms_delete_mode, approval_requests_view_mode, approval_requests_creation_mode, approval_requests_edit_mode, approval_requests_delete_mode, site_view_creation_mode, site_view_view_mode, site_view_edit_mode, site_view_delete_mode, role_id,(SELECT count(*) FROM tickets WHERE tickets.project_id = projects.server_id and has_access = 1) as ticket_count,(SELECT count(*) FROM runs WHERE runs.project_id = projects.server_id and runs.state not in (-1, 1)) as run_count, (SELECT count(*) from tickets WHERE tickets.customer_id == projects.customer_id and tickets.project_id == projects.server_id and has_access = 1 and tickets.status_id = 'gk') as closed_tickets, (SELECT count() as temps from site_report_temps WHERE limit_access = 0 or projectIds like '%' || projects.server_id || '%' ) as temps, enable FROM projects");
        final ViewInfo _existingProjectInfoView = ViewInfo.read(db, "project_info_view");
        if (!_infoProjectInfoView.equals(_existingProjectInfoView)) {
          return new RoomOpenHelper.ValidationResult(false, "project_info_view(com.core.dto.dbViews.ViewProjectInfo)."
              + "\n Expected:\n" + _infoProjectInfoView + "\n Found:\n" + _existingProjectInfoView);
        }
        final ViewInfo _infoProjectAssetsInfoView = new ViewInfo("project_assets_info_view", "CREATE VIEW `project_assets_info_view` AS SELECT customer_id, server_id as project_id, name, (SELECT count(*) FROM project_member_ship WHERE project_member_ship.project_id = projects.server_id) as user_count,(SELECT count(*) FROM tickets WHERE tickets.project_id = projects.server_id and has_access = 1) as ticket_count, (SELECT count(*)  FROM document_assets  WHERE document_assets.project_id = projects.server_id) as documents, (SELECT count(*) FROM image_assets WHERE image_assets.project_id = projects.server_id) as images, (SELECT count(*)  FROM audio_assets WHERE audio_assets.project_id = projects.server_id) as audios, (SELECT count() as temps from site_report_temps WHERE  limit_access = 0 or projectIds like '%' || projects.server_id || '%' ) as temps, enable  FROM projects");
        final ViewInfo _existingProjectAssetsInfoView = ViewInfo.read(db, "project_assets_info_view");
        if (!_infoProjectAssetsInfoView.equals(_existingProjectAssetsInfoView)) {
          return new RoomOpenHelper.ValidationResult(false, "project_assets_info_view(com.core.dto.dbViews.ViewProjectAssetsInfo)."
              + "\n Expected:\n" + _infoProjectAssetsInfoView + "\n Found:\n" + _existingProjectAssetsInfoView);
        }
        final ViewInfo _infoProjectMemberShipView = new ViewInfo("project_member_ship_view", "CREATE VIEW `project_member_ship_view` AS SELECT project_member_ship.server_id, project_member_ship.customer_id as customer_id, project_member_ship.role_id as role_id, project_member_ship.project_id as project_id, project_member_ship.user_id as user_id, users.mail, users.company, users.first_name, users.last_name, users.subcontractor, users.watcher, users.otp_required_for_login, project_member_ship.is_mobile_sync, project_member_ship.project_status, project_member_ship.is_enable FROM project_member_ship  INNER JOIN users ON (project_member_ship.customer_id = users.customer_id and project_member_ship.user_id = users.server_id)");
        final ViewInfo _existingProjectMemberShipView = ViewInfo.read(db, "project_member_ship_view");
        if (!_infoProjectMemberShipView.equals(_existingProjectMemberShipView)) {
          return new RoomOpenHelper.ValidationResult(false, "project_member_ship_view(com.core.dto.dbViews.ViewProjectMemberShip)."
              + "\n Expected:\n" + _infoProjectMemberShipView + "\n Found:\n" + _existingProjectMemberShipView);
        }
        final ViewInfo _infoProjectTicketsStatusView = new ViewInfo("project_tickets_status_view", "CREATE VIEW `project_tickets_status_view` AS SELECT projects.customer_id as customer_id, projects.server_id as project_id, projects.name as name, tickets.status_id as status_id, count(tickets.status_id) as type_count  FROM projects LEFT JOIN tickets ON projects.server_id = tickets.project_id group by project_id, name, status_id");
        final ViewInfo _existingProjectTicketsStatusView = ViewInfo.read(db, "project_tickets_status_view");
        if (!_infoProjectTicketsStatusView.equals(_existingProjectTicketsStatusView)) {
          return new RoomOpenHelper.ValidationResult(false, "project_tickets_status_view(com.core.dto.dbViews.ViewProjectTicketsStatus)."
              + "\n Expected:\n" + _infoProjectTicketsStatusView + "\n Found:\n" + _existingProjectTicketsStatusView);
        }
        final ViewInfo _infoTypedValuesView = new ViewInfo("typed_values_view", "CREATE VIEW `typed_values_view` AS SELECT ticket_uuid, GROUP_CONCAT(value,',') as value from typed_values GROUP by ticket_uuid");
        final ViewInfo _existingTypedValuesView = ViewInfo.read(db, "typed_values_view");
        if (!_infoTypedValuesView.equals(_existingTypedValuesView)) {
          return new RoomOpenHelper.ValidationResult(false, "typed_values_view(typed_values_view)."
              + "\n Expected:\n" + _infoTypedValuesView + "\n Found:\n" + _existingTypedValuesView);
        }
        final ViewInfo _infoTicketLayoutView = new ViewInfo("ticket_layout_view", "CREATE VIEW `ticket_layout_view` AS SELECT ticket_layouts.local_id, ticket_layouts.server_id as server_id, ticket_layout_project.server_id as ticket_layout_project_id, ticket_layout_project.collapsed_groups, name, status, typed_fields, static_fields, form_decorators, parent_ticket_editable, parent_ticket_visible, author_id, ticket_layouts.customer_id as customer_id, project_id, has_media, has_plan_position, has_comments, has_recurring_reminders, has_locking, has_signature, has_sign_as_someone_else, store_geolocation_data, required_fields, can_change, ticket_layouts.is_deleted as is_deleted, ticket_layouts.description as description, ticket_layouts.updated_date as form_updated_date, ticket_layout_project.updated_date as form_project_updated_date FROM ticket_layouts INNER JOIN ticket_layout_project  ON ticket_layouts.server_id = ticket_layout_project.ticket_type_id");
        final ViewInfo _existingTicketLayoutView = ViewInfo.read(db, "ticket_layout_view");
        if (!_infoTicketLayoutView.equals(_existingTicketLayoutView)) {
          return new RoomOpenHelper.ValidationResult(false, "ticket_layout_view(com.core.dto.dbViews.ViewTicketLayout)."
              + "\n Expected:\n" + _infoTicketLayoutView + "\n Found:\n" + _existingTicketLayoutView);
        }
        final ViewInfo _infoTicketMarkerView = new ViewInfo("ticket_marker_view", "CREATE VIEW `ticket_marker_view` AS SELECT a.local_id, a.server_id, a.customer_id, project_id, component_id, ticket_type_id, uuid, parent_id, subject, layout.name as ticket_layout_name, plan_x, plan_y, plan_z, lat, lng, is_locked, status_id, priority_id, progress,  ticket_has_changed, due_date_change_count, assigned_to_user_id, assignee_type, ((CASE WHEN ifnull(a.assigned_to_user_id, '') = '' THEN '' ELSE (CASE WHEN a.assignee_type = 'LorsarixGroup' THEN (select ifnull(g.name, '') from `groups` g WHERE g.server_id = a.assigned_to_user_id AND g.customer_id = a.customer_id) ELSE (SELECT u.first_name || ' ' || u.last_name from users u WHERE u.server_id = a.assigned_to_user_id AND u.customer_id = a.customer_id) END) END)) as assignee_name, author_user_id, (author.first_name || ' ' || author.last_name) as author_name, sequential_id, has_access, a.updated_date, a.created_date, updated_by_user_id, due_date, extension_date, ifc_entity_uuid, meta_options, bim_ifc_model_id, syncable, ext_uri, server_updated_at, a.is_deleted FROM tickets a LEFT JOIN ticket_layouts layout ON (a.ticket_type_id = layout.server_id and a.customer_id = layout.customer_id  ) LEFT JOIN users author ON (a.author_user_id = author.server_id and a.customer_id = author.customer_id)");
        final ViewInfo _existingTicketMarkerView = ViewInfo.read(db, "ticket_marker_view");
        if (!_infoTicketMarkerView.equals(_existingTicketMarkerView)) {
          return new RoomOpenHelper.ValidationResult(false, "ticket_marker_view(com.core.dto.dbViews.ViewTicketMarker)."
              + "\n Expected:\n" + _infoTicketMarkerView + "\n Found:\n" + _existingTicketMarkerView);
        }
        final ViewInfo _infoTicketAssetsView = new ViewInfo("ticket_assets_view", "CREATE VIEW `ticket_assets_view` AS SELECT tickets.uuid, tickets.subject, COUNT(DISTINCT image_assets.uuid) as images, COUNT(DISTINCT video_assets.uuid) as videos,  COUNT(DISTINCT audio_assets.uuid) as audios, COUNT(DISTINCT document_assets.uuid) as documents, COUNT(DISTINCT qrcodes.linkedId) as qrCodes from tickets LEFT JOIN image_assets ON tickets.uuid = image_assets.ticket_uuid  LEFT JOIN video_assets ON tickets.uuid = video_assets.ticket_uuid LEFT JOIN audio_assets ON tickets.uuid = audio_assets.ticket_uuid  LEFT JOIN qrcodes ON tickets.uuid = qrcodes.linkedId LEFT JOIN document_assets ON tickets.uuid = document_assets.ticket_uuid  GROUP BY tickets.uuid ORDER BY tickets.project_id, tickets.sequential_id");
        final ViewInfo _existingTicketAssetsView = ViewInfo.read(db, "ticket_assets_view");
        if (!_infoTicketAssetsView.equals(_existingTicketAssetsView)) {
          return new RoomOpenHelper.ValidationResult(false, "ticket_assets_view(com.core.dto.dbViews.ViewTicketAssets)."
              + "\n Expected:\n" + _infoTicketAssetsView + "\n Found:\n" + _existingTicketAssetsView);
        }
        final ViewInfo _infoTicketSubscriberView = new ViewInfo("ticket_subscriber_view", "CREATE VIEW `ticket_subscriber_view` AS SELECT s.local_id as local_id, ticket_uuid, s.customer_id as customer_id, s.server_id as server_id, type, (u.first_name || '  ' || u.last_name) as user_name, company, g.name as group_name, s.is_deleted as is_deleted FROM ticket_subscribers s LEFT JOIN users u ON (s.server_id = u.server_id AND s.customer_id = u.customer_id AND s.type = 'User')  LEFT JOIN [groups] g ON (s.server_id == g.server_id AND s.customer_id = g.customer_id AND s.type = 'LorsarixGroup')");
        final ViewInfo _existingTicketSubscriberView = ViewInfo.read(db, "ticket_subscriber_view");
        if (!_infoTicketSubscriberView.equals(_existingTicketSubscriberView)) {
          return new RoomOpenHelper.ValidationResult(false, "ticket_subscriber_view(com.core.dto.dbViews.ViewTicketSubscribers)."
              + "\n Expected:\n" + _infoTicketSubscriberView + "\n Found:\n" + _existingTicketSubscriberView);
        }
        final ViewInfo _infoTicketSubTicketView = new ViewInfo("ticket_sub_ticket_view", "CREATE VIEW `ticket_sub_ticket_view` AS SELECT a.local_id, a.server_id, a.customer_id, a.project_id, a.component_id, a.ticket_type_id, a.uuid, a.parent_id, a.subject, ticket_layouts.name as ticket_layout_name, ticket_layouts.parent_ticket_editable, ticket_layouts.parent_ticket_visible, a.plan_x, a.plan_y, a.plan_z, a.lat, a.lng, a.status_id, a.priority_id, a.progress,  a.ticket_has_changed, a.due_date_change_count, a.assigned_to_user_id, ((CASE WHEN ifnull(a.assigned_to_user_id, '') = '' THEN '' ELSE (CASE WHEN a.assignee_type = 'LorsarixGroup' THEN (select ifnull(g.name, '') from `groups` g WHERE g.server_id = a.assigned_to_user_id AND g.customer_id = a.customer_id) ELSE (SELECT u.first_name || ' ' || u.last_name from users u WHERE u.server_id = a.assigned_to_user_id AND u.customer_id = a.customer_id) END) END)) as assignee_name, a.author_user_id, author.first_name || ' ' || author.last_name as author_name, a.sequential_id, a.has_access, a.updated_date, a.created_date, a.updated_by_user_id, a.due_date, a.extension_date, a.ifc_entity_uuid, a.meta_options, COUNT(DISTINCT b.uuid) as sub_tickets FROM tickets a  LEFT JOIN ticket_layouts ON a.ticket_type_id = ticket_layouts.server_id and a.customer_id = ticket_layouts.customer_id LEFT JOIN tickets b ON a.uuid = b.parent_id  LEFT JOIN users author ON (a.author_user_id = author.server_id and a.customer_id = author.customer_id) GROUP By a.server_id, a.customer_id, a.project_id, a.component_id, a.ticket_type_id, a.uuid, a.parent_id, a.subject, ticket_layout_name, parent_ticket_editable,parent_ticket_visible, a.plan_x, a.plan_y, a.plan_z, a.lat, a.lng, a.status_id, a.priority_id, a.progress, a.ticket_has_changed, a.due_date_change_count, a.assigned_to_user_id, a.assignee_type, assignee_name, a.author_user_id, author_name, a.sequential_id, a.has_access, a.updated_date, a.created_date, a.updated_by_user_id, a.due_date, a.extension_date, a.ifc_entity_uuid, a.meta_options");
        final ViewInfo _existingTicketSubTicketView = ViewInfo.read(db, "ticket_sub_ticket_view");
        if (!_infoTicketSubTicketView.equals(_existingTicketSubTicketView)) {
          return new RoomOpenHelper.ValidationResult(false, "ticket_sub_ticket_view(com.core.dto.dbViews.ViewTicketWithSubTickets)."
              + "\n Expected:\n" + _infoTicketSubTicketView + "\n Found:\n" + _existingTicketSubTicketView);
        }
        final ViewInfo _infoLayerChildrenView = new ViewInfo("layer_children_view", "CREATE VIEW `layer_children_view` AS SELECT customer_id, ifnull(parent_id, '') as parent_id, count(*) as children from components WHERE parent_id != '' GROUP BY customer_id, parent_id");
        final ViewInfo _existingLayerChildrenView = ViewInfo.read(db, "layer_children_view");
        if (!_infoLayerChildrenView.equals(_existingLayerChildrenView)) {
          return new RoomOpenHelper.ValidationResult(false, "layer_children_view(com.core.dto.dbViews.ViewLayerChildren)."
              + "\n Expected:\n" + _infoLayerChildrenView + "\n Found:\n" + _existingLayerChildrenView);
        }
        final ViewInfo _infoQrCodeView = new ViewInfo("qr_code_view", "CREATE VIEW `qr_code_view` AS SELECT qrcodes.server_id, qrcodes.uuid as uuid,(case when(subject is null) then '#' || tickets.sequential_id else '#' || tickets.sequential_id || ' - ' ||  tickets.subject END) as title, linkedId, linked_to_type from qrcodes LEFT JOIN tickets ON qrcodes.linkedId = tickets.uuid");
        final ViewInfo _existingQrCodeView = ViewInfo.read(db, "qr_code_view");
        if (!_infoQrCodeView.equals(_existingQrCodeView)) {
          return new RoomOpenHelper.ValidationResult(false, "qr_code_view(com.core.dto.dbViews.ViewQRCode)."
              + "\n Expected:\n" + _infoQrCodeView + "\n Found:\n" + _existingQrCodeView);
        }
        final ViewInfo _infoFilterView = new ViewInfo("filter_view", "CREATE VIEW `filter_view` AS SELECT filters.local_id,  filters.server_id, filters.name, filters.uuid, filters.visibility, filters.filters, filters.customer_id, filters.user_id, filters.project_id, filters.visibile_for_projects, (creator.first_name || ' ' || creator.last_name) as creator_user_name FROM filters LEFT JOIN users as creator ON (filters.user_id = creator.server_id and filters.customer_id = creator.customer_id)");
        final ViewInfo _existingFilterView = ViewInfo.read(db, "filter_view");
        if (!_infoFilterView.equals(_existingFilterView)) {
          return new RoomOpenHelper.ValidationResult(false, "filter_view(com.core.dto.dbViews.ViewFilter)."
              + "\n Expected:\n" + _infoFilterView + "\n Found:\n" + _existingFilterView);
        }
        final ViewInfo _infoRunView = new ViewInfo("run_view", "CREATE VIEW `run_view` AS SELECT r.server_id, r.layer_id, r.uuid, r.run_name as title, r.file_cam, r.customer_id, r.project_id, c.server_id as component, r.is_valid, r.is_failed, r.state, r.chunks_count, r.chunks_uploaded, r.start_ts, p.is_demo from runs r LEFT JOIN components c ON r.layer_id = c.ml_uuid OR r.component_id = c.server_id LEFT JOIN plans p ON p.component_id = c.server_id AND p.active = 1");
        final ViewInfo _existingRunView = ViewInfo.read(db, "run_view");
        if (!_infoRunView.equals(_existingRunView)) {
          return new RoomOpenHelper.ValidationResult(false, "run_view(com.core.dto.dbViews.ViewRun)."
              + "\n Expected:\n" + _infoRunView + "\n Found:\n" + _existingRunView);
        }
        final ViewInfo _infoComponentView = new ViewInfo("component_view", "CREATE VIEW `component_view` AS SELECT a.parent_id as parent_id, a.customer_id as customer_id, a.project_id, a.server_id as component_id, a.name as component_name, a.component_type, a.is_deleted as is_deleted, a.is_selected as is_selected, a.is_run_selected as run_selected, a.is_expanded as is_expanded, a.plan_file_name as plan_file_name, COUNT(DISTINCT b.server_id) as children, (SELECT count(c.server_id) from plans c WHERE c.component_id == a.server_id and c.customer_id == a.customer_id) as plans, plans.server_id as active_plan, plans.downloaded as downloaded, a.has_failed, a.has_inactive_processed_plans,  a.is_processed,  a.root_node, (SELECT COUNT(uuid) FROM tickets where tickets.customer_id == a.customer_id and tickets.component_id == a.server_id and tickets.has_access = 1) as ticket_count, (SELECT COUNT(r.uuid) FROM run_view r where r.project_id == a.project_id and r.component == a.server_id and r.state not in (-1, 1)) as run_count, (SELECT count(uuid) FROM tickets where tickets.customer_id == a.customer_id and tickets.component_id == a.server_id and tickets.has_access = 1 and tickets.status_id = 'gk') as closed_ticket, a.[order] as order_index, a.ml_uuid as ml_uuid FROM components a  LEFT JOIN components b ON  (b.parent_id == a.server_id and b.is_deleted = 0)  LEFT JOIN plans ON (a.customer_id = plans.customer_id and a.server_id  = plans.component_id and plans.active = 1) GROUP by a.parent_id, a.customer_id, a.project_id, a.server_id, a.name, a.component_type, a.is_deleted, a.plan_file_name, a.has_failed, a.has_inactive_processed_plans, a.is_processed, a.root_node, order_index");
        final ViewInfo _existingComponentView = ViewInfo.read(db, "component_view");
        if (!_infoComponentView.equals(_existingComponentView)) {
          return new RoomOpenHelper.ValidationResult(false, "component_view(com.core.dto.dbViews.ViewComponents)."
              + "\n Expected:\n" + _infoComponentView + "\n Found:\n" + _existingComponentView);
        }
        final ViewInfo _infoScheduleView = new ViewInfo("schedule_view", "CREATE VIEW `schedule_view` AS SELECT a.local_id, a.item_key, a.server_id, a.customer_id, a.project_id, a.user_id, a.parent_id, a.title, a.uuid, a.path, a.depth, a.progress_phase, a.custom_progress, a.start_date, a.end_date, a.task_order, a.taskable_id, a.taskable_type, a.phases, a.ticket, a.ticket_uuid, a.component_id, a.ticket_type_id, a.ticket_layout_name, a.plan_x, a.plan_y, a.plan_z, a.sequential_id, a.status_id, a.progress, a.ticket_has_changed, a.priority_id, a.lat, a.lng, a.author_user_id, a.author_name, a.assigned_to_user_id, a.assigned_user_name, a.ticket_created_date, a.subject, a.due_date, (SELECT count(*) > 0  FROM schedule_view_no_overdue c WHERE a.customer_id  = c.customer_id  AND a.project_id  = c.project_id  AND c.path <> a.path AND c.path like (a.path || '%') AND ((c.taskable_type = 0 AND STRFTIME('%s')*1000 > ifnull(c.end_date, STRFTIME('%s')*1000+1)) OR (c.taskable_type = 1 AND status_id <> '' AND status_id <> 'gk' AND (STRFTIME('%s')*1000 > ifnull(c.end_date, STRFTIME('%s')*1000+1) OR STRFTIME('%s')*1000 > ifnull(due_date, STRFTIME('%s')*1000+1))))) AS over_due_children, a.is_auto, a.duration FROM schedule_view_no_overdue a");
        final ViewInfo _existingScheduleView = ViewInfo.read(db, "schedule_view");
        if (!_infoScheduleView.equals(_existingScheduleView)) {
          return new RoomOpenHelper.ValidationResult(false, "schedule_view(com.core.dto.dbViews.ViewSchedule)."
              + "\n Expected:\n" + _infoScheduleView + "\n Found:\n" + _existingScheduleView);
        }
        final ViewInfo _infoScheduleCompletedView = new ViewInfo("schedule_completed_view", "CREATE VIEW `schedule_completed_view` AS SELECT schedule_view.local_id, (customer_id || '_' || parent_id) as parent_key, customer_id, project_id, parent_id, taskable_type, closed, count(status_id) as tickets, sum(progress) as progress from schedule_view INNER JOIN ticket_status on status_id = ticket_status.server_id  GROUP BY customer_id, project_id, parent_id, taskable_type, closed");
        final ViewInfo _existingScheduleCompletedView = ViewInfo.read(db, "schedule_completed_view");
        if (!_infoScheduleCompletedView.equals(_existingScheduleCompletedView)) {
          return new RoomOpenHelper.ValidationResult(false, "schedule_completed_view(com.core.dto.dbViews.ViewScheduleCompleted)."
              + "\n Expected:\n" + _infoScheduleCompletedView + "\n Found:\n" + _existingScheduleCompletedView);
        }
        final ViewInfo _infoScheduleProgressView = new ViewInfo("schedule_progress_view", "CREATE VIEW `schedule_progress_view` AS WITH gantt (level, path,server_id, title, parent_id, progress, custom_progress, taskable_type) AS (SELECT 0, parent_id || '-' ||server_id as path,server_id, title, parent_id,  (CASE WHEN (taskable_type = 0) THEN (CASE WHEN (custom_progress = 1) THEN progress_phase ELSE NULL END) ELSE (CASE WHEN (status_id = 'gk') THEN 100 ELSE progress END) END) as progress, custom_progress, taskable_type from schedule_view UNION ALL SELECT gantt.level + 1, gantt.path || '-' || c.server_id as path ,c.server_id, c.title, c.parent_id, (CASE WHEN (c.taskable_type = 0) THEN (CASE WHEN (c.custom_progress = 1) THEN c.progress_phase ELSE NULL END) ELSE (CASE WHEN (c.status_id = 'gk') THEN 100 ELSE c.progress END) END) as progress, c.custom_progress, c.taskable_type from schedule_view c JOIN gantt ON c.parent_id = gantt.server_id where gantt.custom_progress != 1) SELECT level, substr(path, 0, instr(path, '-')) as parent_key, parent_id, server_id, progress,  taskable_type from gantt");
        final ViewInfo _existingScheduleProgressView = ViewInfo.read(db, "schedule_progress_view");
        if (!_infoScheduleProgressView.equals(_existingScheduleProgressView)) {
          return new RoomOpenHelper.ValidationResult(false, "schedule_progress_view(com.core.dto.dbViews.ViewScheduleProgress)."
              + "\n Expected:\n" + _infoScheduleProgressView + "\n Found:\n" + _existingScheduleProgressView);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3faef008ebf5499da95bf3e9d5c7d9cc", "c17cc3b68810515874f250fc5890015a");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // This map is empty, so no table is tracked through a shadow table. Every tracked name below
    // is watched directly.
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    // Each view maps to the base tables it reads. A write to any listed table invalidates queries
    // that observe the view. The capacity of 26 equals the number of views registered below. Each
    // HashSet is likewise sized to the number of tables added to it.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(26);
    HashSet<String> _shadowTablesTmp = new HashSet<String>(3);
    _shadowTablesTmp.add("customers");
    _shadowTablesTmp.add("projects");
    _shadowTablesTmp.add("site_report_temps");
    _viewTables.put("customer_view", _shadowTablesTmp);
    _shadowTablesTmp = new HashSet<String>(3);
    _shadowTablesTmp.add("document_assets");
    _shadowTablesTmp.add("projects");
    _shadowTablesTmp.add("components");
    _viewTables.put("document_view", _shadowTablesTmp);
    _shadowTablesTmp = new HashSet<String>(2);
    _shadowTablesTmp.add("bim_ifc_model");
    _shadowTablesTmp.add("bim_ifc_file");
    _viewTables.put("bim_ifc_model_view", _shadowTablesTmp);
    _shadowTablesTmp = new HashSet<String>(3);
    _shadowTablesTmp.add("project_groups");
    _shadowTablesTmp.add("groups");
    _shadowTablesTmp.add("users");
    _viewTables.put("view_project_group", _shadowTablesTmp);
    _shadowTablesTmp = new HashSet<String>(6);
    _shadowTablesTmp.add("site_reports");
    _shadowTablesTmp.add("image_assets");
    _shadowTablesTmp.add("audio_assets");
    _shadowTablesTmp.add("comments");
    _shadowTablesTmp.add("tickets");
    _shadowTablesTmp.add("document_assets");
    // push_data_view has the widest dependency set. A write to any of these six tables invalidates
    // observers of this view.
    _viewTables.put("push_data_view", _shadowTablesTmp);
    _shadowTablesTmp = new HashSet<String>(4);
    _shadowTablesTmp.add("schedule");
    _shadowTablesTmp.add("tickets");
    _shadowTablesTmp.add("ticket_layouts");
    _shadowTablesTmp.add("users");
    // schedule_view_no_overdue, schedule_view and schedule_progress_view depend on the same four
    // tables. schedule_completed_view adds ticket_status to them.
    _viewTables.put("schedule_view_no_overdue", _shadowTablesTmp);
    _shadowTablesTmp = new HashSet<String>(2);
    _shadowTablesTmp.add("sync_log");
    _shadowTablesTmp.add("sync_track");
    _viewTables.put("sync_track_view", _shadowTablesTmp);
    _shadowTablesTmp = new HashSet<String>(3);
    _shadowTablesTmp.add("users");
    _shadowTablesTmp.add("image_assets");
    _shadowTablesTmp.add("video_assets");
    _viewTables.put("media_assets_view", _shadowTablesTmp);
    _shadowTablesTmp = new HashSet<String>(4);
    _shadowTablesTmp.add("tickets");
    _shadowTablesTmp.add("runs");
    _shadowTablesTmp.add("site_report_temps");
    _shadowTablesTmp.add("projects");
    _viewTables.put("project_info_view", _shadowTablesTmp);
    _shadowTablesTmp = new HashSet<String>(7);
    _shadowTablesTmp.add("project_member_ship");
    _shadowTablesTmp.add("tickets");
    _shadowTablesTmp.add("document_assets");
    _shadowTablesTmp.add("image_assets");
    _shadowTablesTmp.add("audio_assets");
    _shadowTablesTmp.add("site_report_temps");
    _shadowTablesTmp.add("projects");
    _viewTables.put("project_assets_info_view", _shadowTablesTmp);
    _shadowTablesTmp = new HashSet<String>(2);
    _shadowTablesTmp.add("project_member_ship");
    _shadowTablesTmp.add("users");
    _viewTables.put("project_member_ship_view", _shadowTablesTmp);
    _shadowTablesTmp = new HashSet<String>(2);
    _shadowTablesTmp.add("projects");
    _shadowTablesTmp.add("tickets");
    _viewTables.put("project_tickets_status_view", _shadowTablesTmp);
    _shadowTablesTmp = new HashSet<String>(1);
    _shadowTablesTmp.add("typed_values");
    _viewTables.put("typed_values_view", _shadowTablesTmp);
    _shadowTablesTmp = new HashSet<String>(2);
    _shadowTablesTmp.add("ticket_layouts");
    _shadowTablesTmp.add("ticket_layout_project");
    _viewTables.put("ticket_layout_view", _shadowTablesTmp);
    _shadowTablesTmp = new HashSet<String>(4);
    _shadowTablesTmp.add("groups");
    _shadowTablesTmp.add("users");
    _shadowTablesTmp.add("tickets");
    _shadowTablesTmp.add("ticket_layouts");
    _viewTables.put("ticket_marker_view", _shadowTablesTmp);
    _shadowTablesTmp = new HashSet<String>(6);
    _shadowTablesTmp.add("tickets");
    _shadowTablesTmp.add("image_assets");
    _shadowTablesTmp.add("video_assets");
    _shadowTablesTmp.add("audio_assets");
    _shadowTablesTmp.add("qrcodes");
    _shadowTablesTmp.add("document_assets");
    _viewTables.put("ticket_assets_view", _shadowTablesTmp);
    _shadowTablesTmp = new HashSet<String>(3);
    _shadowTablesTmp.add("ticket_subscribers");
    _shadowTablesTmp.add("users");
    // The view's SQL writes this table with brackets, "[groups]", but the tracker gets the plain
    // name "groups", as in the other sets.
    _shadowTablesTmp.add("groups");
    _viewTables.put("ticket_subscriber_view", _shadowTablesTmp);
    _shadowTablesTmp = new HashSet<String>(4);
    _shadowTablesTmp.add("groups");
    _shadowTablesTmp.add("users");
    _shadowTablesTmp.add("tickets");
    _shadowTablesTmp.add("ticket_layouts");
    _viewTables.put("ticket_sub_ticket_view", _shadowTablesTmp);
    _shadowTablesTmp = new HashSet<String>(1);
    _shadowTablesTmp.add("components");
    _viewTables.put("layer_children_view", _shadowTablesTmp);
    _shadowTablesTmp = new HashSet<String>(2);
    _shadowTablesTmp.add("qrcodes");
    _shadowTablesTmp.add("tickets");
    _viewTables.put("qr_code_view", _shadowTablesTmp);
    _shadowTablesTmp = new HashSet<String>(2);
    _shadowTablesTmp.add("filters");
    _shadowTablesTmp.add("users");
    _viewTables.put("filter_view", _shadowTablesTmp);
    _shadowTablesTmp = new HashSet<String>(3);
    _shadowTablesTmp.add("runs");
    _shadowTablesTmp.add("components");
    _shadowTablesTmp.add("plans");
    _viewTables.put("run_view", _shadowTablesTmp);
    _shadowTablesTmp = new HashSet<String>(4);
    _shadowTablesTmp.add("plans");
    _shadowTablesTmp.add("tickets");
    _shadowTablesTmp.add("components");
    _shadowTablesTmp.add("runs");
    _viewTables.put("component_view", _shadowTablesTmp);
    _shadowTablesTmp = new HashSet<String>(4);
    _shadowTablesTmp.add("schedule");
    _shadowTablesTmp.add("tickets");
    _shadowTablesTmp.add("ticket_layouts");
    _shadowTablesTmp.add("users");
    _viewTables.put("schedule_view", _shadowTablesTmp);
    _shadowTablesTmp = new HashSet<String>(5);
    _shadowTablesTmp.add("ticket_status");
    _shadowTablesTmp.add("schedule");
    _shadowTablesTmp.add("tickets");
    _shadowTablesTmp.add("ticket_layouts");
    _shadowTablesTmp.add("users");
    _viewTables.put("schedule_completed_view", _shadowTablesTmp);
    _shadowTablesTmp = new HashSet<String>(4);
    _shadowTablesTmp.add("schedule");
    _shadowTablesTmp.add("tickets");
    _shadowTablesTmp.add("ticket_layouts");
    _shadowTablesTmp.add("users");
    _viewTables.put("schedule_progress_view", _shadowTablesTmp);
    // These are the tables the tracker watches. Observers of a table not in this list are never
    // notified of its changes. The names match the DELETE list in clearAllTables one for one, in
    // the same order. Add or remove a table in both places together.
    return new InvalidationTracker(this, shadowTablesMap, _viewTables, "plans","users","groups","filters","tickets","projects","comments","customers","components","ticket_seen","ticket_status","journals","site_reports","site_report_photo","site_report_ticket","site_report_temps","video_assets","image_assets","audio_assets","document_assets","export_pdf","remote_message","ticket_temp","temp_filters","typed_values","ticket_layouts","ticket_layout_list","ticket_layout_list_entry","ticket_subscribers","ticket_layout_project","recurring_reminder","project_member_ship","project_groups","bim_ifc_model","bim_ifc_file","bim_ifc_node","machine_learning","schedule","qrcodes","dmsversion","push_log","sync_log","sync_track","runs","run_points","site_view_payment_plan","signatures");
  }

  @Override
  public void clearAllTables() {
    // Clearing every table is blocking disk work, so calling this on the main thread fails here
    // before any table is touched.
    super.assertNotMainThread();
    // The writable database is opened before the transaction begins. The same connection is later
    // used for the checkpoint and VACUUM outside the transaction.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction. If any DELETE throws, setTransactionSuccessful is never
      // reached, endTransaction rolls back, and every table keeps its rows. No partial wipe is
      // committed.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `plans`");
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `groups`");
      _db.execSQL("DELETE FROM `filters`");
      _db.execSQL("DELETE FROM `tickets`");
      _db.execSQL("DELETE FROM `projects`");
      _db.execSQL("DELETE FROM `comments`");
      _db.execSQL("DELETE FROM `customers`");
      _db.execSQL("DELETE FROM `components`");
      _db.execSQL("DELETE FROM `ticket_seen`");
      _db.execSQL("DELETE FROM `ticket_status`");
      _db.execSQL("DELETE FROM `journals`");
      _db.execSQL("DELETE FROM `site_reports`");
      _db.execSQL("DELETE FROM `site_report_photo`");
      _db.execSQL("DELETE FROM `site_report_ticket`");
      _db.execSQL("DELETE FROM `site_report_temps`");
      _db.execSQL("DELETE FROM `video_assets`");
      _db.execSQL("DELETE FROM `image_assets`");
      _db.execSQL("DELETE FROM `audio_assets`");
      _db.execSQL("DELETE FROM `document_assets`");
      _db.execSQL("DELETE FROM `export_pdf`");
      _db.execSQL("DELETE FROM `remote_message`");
      _db.execSQL("DELETE FROM `ticket_temp`");
      _db.execSQL("DELETE FROM `temp_filters`");
      _db.execSQL("DELETE FROM `typed_values`");
      _db.execSQL("DELETE FROM `ticket_layouts`");
      _db.execSQL("DELETE FROM `ticket_layout_list`");
      _db.execSQL("DELETE FROM `ticket_layout_list_entry`");
      _db.execSQL("DELETE FROM `ticket_subscribers`");
      _db.execSQL("DELETE FROM `ticket_layout_project`");
      _db.execSQL("DELETE FROM `recurring_reminder`");
      _db.execSQL("DELETE FROM `project_member_ship`");
      _db.execSQL("DELETE FROM `project_groups`");
      _db.execSQL("DELETE FROM `bim_ifc_model`");
      _db.execSQL("DELETE FROM `bim_ifc_file`");
      _db.execSQL("DELETE FROM `bim_ifc_node`");
      _db.execSQL("DELETE FROM `machine_learning`");
      _db.execSQL("DELETE FROM `schedule`");
      _db.execSQL("DELETE FROM `qrcodes`");
      _db.execSQL("DELETE FROM `dmsversion`");
      _db.execSQL("DELETE FROM `push_log`");
      _db.execSQL("DELETE FROM `sync_log`");
      _db.execSQL("DELETE FROM `sync_track`");
      _db.execSQL("DELETE FROM `runs`");
      _db.execSQL("DELETE FROM `run_points`");
      _db.execSQL("DELETE FROM `site_view_payment_plan`");
      _db.execSQL("DELETE FROM `signatures`");
      // This is reached only after all 47 DELETE statements succeed. Without it, endTransaction
      // would roll back even a fully successful run.
      super.setTransactionSuccessful();
    } finally {
      // This runs in finally, so the transaction is closed on both success and failure. The
      // checkpoint and the VACUUM check below also run after a failed, rolled-back clear.
      super.endTransaction();
      // The WAL checkpoint runs after endTransaction so the committed deletes are written back
      // into the main database file before VACUUM. VACUUM cannot run inside a transaction, so it
      // is skipped while an outer transaction on this connection is still open. In that case the
      // file keeps its size until a later vacuum.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO interface maps to the type-converter classes its implementation needs. A DAO
    // missing from this map has its converter needs left unchecked.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DaoPlan.class, DaoPlan_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoUser.class, DaoUser_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoGroup.class, DaoGroup_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoTicket.class, DaoTicket_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoSubTicket.class, DaoSubTicket_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoTicketDetails.class, DaoTicketDetails_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoFilter.class, DaoFilter_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoProject.class, DaoProject_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoComments.class, DaoComments_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoCustomer.class, DaoCustomer_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoComponent.class, DaoComponent_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoRemoteMessage.class, DaoRemoteMessage_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoTicketSeen.class, DaoTicketSeen_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoObjects.class, DaoObjects_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoJournal.class, DaoJournal_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoListEntry.class, DaoListEntry_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoSiteReport.class, DaoSiteReport_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoReportPhoto.class, DaoReportPhoto_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoReportTicket.class, DaoReportTicket_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoSiteReportTemplate.class, DaoSiteReportTemplate_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoTicketLayout.class, DaoTicketLayout_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoTicketLayoutList.class, DaoTicketLayoutList_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoTicketSubscribers.class, DaoTicketSubscribers_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoTicketLayoutProject.class, DaoTicketLayoutProject_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoRecurringReminder.class, DaoRecurringReminder_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoProjectMemberShip.class, DaoProjectMemberShip_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoProjectGroups.class, DaoProjectGroups_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoBimIFCModel.class, DaoBimIFCModel_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoBimIFCNode.class, DaoBimIFCNode_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoMachineLearning.class, DaoMachineLearning_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoVideo.class, DaoVideo_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoImage.class, DaoImage_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoAudio.class, DaoAudio_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoDocument.class, DaoDocument_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoExportPdf.class, DaoExportPdf_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoChecksum.class, DaoChecksum_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoSchedule.class, DaoSchedule_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoLinks.class, DaoLinks_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoDMSVersion.class, DaoDMSVersion_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoRunPoint.class, DaoRunPoint_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoRun.class, DaoRun_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoPushLog.class, DaoPushLog_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoSyncLog.class, DaoSyncLog_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoSiteViewPaymentPlan.class, DaoSiteViewPaymentPlan_Impl.getRequiredConverters());
    _typeConvertersMap.put(DaoSignature.class, DaoSignature_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are required, so this set is always empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are defined, so this list is always empty. Any schema upgrade has to come
    // from migrations supplied elsewhere.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public DaoPlan daoPlan() {
    // Fast path. Once the DAO exists, it is returned without taking the lock.
    if (_daoPlan != null) {
      return _daoPlan;
    } else {
      // Double-checked creation. The second null test inside the lock keeps two threads that both
      // saw null from each building a DAO. Only one DaoPlan_Impl is ever stored, and every caller
      // receives that instance.
      synchronized(this) {
        if(_daoPlan == null) {
          _daoPlan = new DaoPlan_Impl(this);
        }
        return _daoPlan;
      }
    }
  }

  @Override
  public DaoUser daoUser() {
    // This uses the same double-checked pattern as daoPlan. At most one DaoUser_Impl is created
    // per database instance.
    if (_daoUser != null) {
      return _daoUser;
    } else {
      synchronized(this) {
        if(_daoUser == null) {
          _daoUser = new DaoUser_Impl(this);
        }
        return _daoUser;
      }
    }
  }
  /**
   * Each DAO field starts null and is set at most once, under the lock on this database. The
   * volatile write publishes the fully built DAO to threads that read the field without the lock
   * in the fast path below.
   */
  public volatile DaoGroup _daoGroup;

  public volatile DaoTicket _daoTicket;

  public volatile DaoSubTicket _daoSubTicket;

  public volatile DaoTicketDetails _daoTicketDetails;

  public volatile DaoFilter _daoFilter;

  public volatile DaoProject _daoProject;

  public volatile DaoComments _daoComments;

  public volatile DaoCustomer _daoCustomer;

  public volatile DaoComponent _daoComponent;

  public volatile DaoRemoteMessage _daoRemoteMessage;

  public volatile DaoTicketSeen _daoTicketSeen;

  public volatile DaoObjects _daoObjects;

  public volatile DaoListEntry _daoListEntry;

  public volatile DaoSiteReport _daoSiteReport;

  public volatile DaoReportPhoto _daoReportPhoto;

  public volatile DaoReportTicket _daoReportTicket;

  public volatile DaoSiteReportTemplate _daoSiteReportTemplate;

  public volatile DaoTicketLayout _daoTicketLayout;

  public volatile DaoTicketLayoutList _daoTicketLayoutList;

  public volatile DaoTicketSubscribers _daoTicketSubscribers;

  public volatile DaoTicketLayoutProject _daoTicketLayoutProject;

  public volatile DaoRecurringReminder _daoRecurringReminder;

  public volatile DaoProjectMemberShip _daoProjectMemberShip;

  public volatile DaoProjectGroups _daoProjectGroups;

  public volatile DaoBimIFCModel _daoBimIFCModel;

  public volatile DaoBimIFCNode _daoBimIFCNode;

  public volatile DaoVideo _daoVideo;

  public volatile DaoImage _daoImage;

  public volatile DaoAudio _daoAudio;

  public volatile DaoDocument _daoDocument;

  public volatile DaoExportPdf _daoExportPdf;

  public volatile DaoChecksum _daoChecksum;

  public volatile DaoSchedule _daoSchedule;

  public volatile DaoLinks _daoLinks;

  public volatile DaoDMSVersion _daoDMSVersion;

  public volatile DaoRunPoint _daoRunPoint;

  public volatile DaoRun _daoRun;

  public volatile DaoPushLog _daoPushLog;

  public volatile DaoSyncLog _daoSyncLog;

  public volatile DaoSiteViewPaymentPlan _daoSiteViewPaymentPlan;

  public volatile DaoSignature _daoSignature;

  /**
   * All accessors in this class follow the same pattern. The first call creates the
   * implementation, and every later call returns that same cached object.
   */
  @Override
  public DaoGroup daoGroup() {
    // This is the fast path. Once the DAO exists, callers get it without taking the lock. This
    // relies on the volatile field. With a plain field, a thread could see a non-null reference
    // before the DAO's constructor writes were visible.
    if (_daoGroup != null) {
      return _daoGroup;
    } else {
      // The lock is the database instance itself, which every accessor in this class shares. Two
      // threads building different DAOs therefore wait on each other, but only until each field
      // has been set once.
      synchronized(this) {
        // The field is checked a second time because another thread may have created the DAO
        // between the unlocked check and acquiring the lock. Without this check, two instances
        // could be built, and callers could keep references to different DAOs.
        if(_daoGroup == null) {
          // Each DAO is built with this database, so every DAO from one database object works
          // against the same instance.
          _daoGroup = new DaoGroup_Impl(this);
        }
        // The return reads the field inside the lock, so it always yields the instance that this
        // or an earlier thread stored. It never returns null.
        return _daoGroup;
      }
    }
  }

  @Override
  public DaoTicket daoTicket() {
    // The same unlocked fast path as daoGroup applies here. Once a thread sees the field as
    // non-null, it skips synchronization entirely.
    if (_daoTicket != null) {
      return _daoTicket;
    } else {
      synchronized(this) {
        // The re-check under the lock ensures that only one DaoTicket_Impl is ever created, even
        // when several threads call this accessor at the same time.
        if(_daoTicket == null) {
          _daoTicket = new DaoTicket_Impl(this);
        }
        return _daoTicket;
      }
    }
  }

  @Override
  public DaoSubTicket daoSubTicket() {
    if (_daoSubTicket != null) {
      return _daoSubTicket;
    } else {
      synchronized(this) {
        // The single-creation rule holds here as well. Sub-ticket DAO creation is serialized with
        // all other DAO creation through the shared monitor.
        if(_daoSubTicket == null) {
          _daoSubTicket = new DaoSubTicket_Impl(this);
        }
        return _daoSubTicket;
      }
    }
  }

  @Override
  public DaoTicketDetails daoTicketDetails() {
    if (_daoTicketDetails != null) {
      return _daoTicketDetails;
    } else {
      synchronized(this) {
        if(_daoTicketDetails == null) {
          _daoTicketDetails = new DaoTicketDetails_Impl(this);
        }
        return _daoTicketDetails;
      }
    }
  }

  @Override
  public DaoFilter daoFilter() {
    if (_daoFilter != null) {
      return _daoFilter;
    } else {
      synchronized(this) {
        if(_daoFilter == null) {
          _daoFilter = new DaoFilter_Impl(this);
        }
        return _daoFilter;
      }
    }
  }

  @Override
  public DaoProject daoProject() {
    if (_daoProject != null) {
      return _daoProject;
    } else {
      synchronized(this) {
        if(_daoProject == null) {
          _daoProject = new DaoProject_Impl(this);
        }
        return _daoProject;
      }
    }
  }

  @Override
  public DaoComments daoComments() {
    if (_daoComments != null) {
      return _daoComments;
    } else {
      synchronized(this) {
        if(_daoComments == null) {
          _daoComments = new DaoComments_Impl(this);
        }
        return _daoComments;
      }
    }
  }

  @Override
  public DaoCustomer daoCustomer() {
    if (_daoCustomer != null) {
      return _daoCustomer;
    } else {
      synchronized(this) {
        if(_daoCustomer == null) {
          _daoCustomer = new DaoCustomer_Impl(this);
        }
        return _daoCustomer;
      }
    }
  }

  @Override
  public DaoComponent daoComponent() {
    if (_daoComponent != null) {
      return _daoComponent;
    } else {
      synchronized(this) {
        if(_daoComponent == null) {
          _daoComponent = new DaoComponent_Impl(this);
        }
        return _daoComponent;
      }
    }
  }

  @Override
  public DaoRemoteMessage daoRemoteMessage() {
    if (_daoRemoteMessage != null) {
      return _daoRemoteMessage;
    } else {
      synchronized(this) {
        if(_daoRemoteMessage == null) {
          _daoRemoteMessage = new DaoRemoteMessage_Impl(this);
        }
        return _daoRemoteMessage;
      }
    }
  }

  @Override
  public DaoTicketSeen daoTicketSeen() {
    if (_daoTicketSeen != null) {
      return _daoTicketSeen;
    } else {
      synchronized(this) {
        if(_daoTicketSeen == null) {
          _daoTicketSeen = new DaoTicketSeen_Impl(this);
        }
        return _daoTicketSeen;
      }
    }
  }

  /**
   * This accessor is named daoDeleteObjects but reads and fills the _daoObjects field with
   * DaoObjects_Impl. Overrides and callers must keep this pairing.
   */
  @Override
  public DaoObjects daoDeleteObjects() {
    if (_daoObjects != null) {
      return _daoObjects;
    } else {
      synchronized(this) {
        if(_daoObjects == null) {
          _daoObjects = new DaoObjects_Impl(this);
        }
        return _daoObjects;
      }
    }
  }

  @Override
  public DaoListEntry daoListEntry() {
    if (_daoListEntry != null) {
      return _daoListEntry;
    } else {
      synchronized(this) {
        if(_daoListEntry == null) {
          _daoListEntry = new DaoListEntry_Impl(this);
        }
        return _daoListEntry;
      }
    }
  }

  @Override
  public DaoSiteReport daoSiteReport() {
    if (_daoSiteReport != null) {
      return _daoSiteReport;
    } else {
      synchronized(this) {
        if(_daoSiteReport == null) {
          _daoSiteReport = new DaoSiteReport_Impl(this);
        }
        return _daoSiteReport;
      }
    }
  }

  @Override
  public DaoReportPhoto daoReportPhoto() {
    if (_daoReportPhoto != null) {
      return _daoReportPhoto;
    } else {
      synchronized(this) {
        if(_daoReportPhoto == null) {
          _daoReportPhoto = new DaoReportPhoto_Impl(this);
        }
        return _daoReportPhoto;
      }
    }
  }

  @Override
  public DaoReportTicket daoReportTicket() {
    if (_daoReportTicket != null) {
      return _daoReportTicket;
    } else {
      synchronized(this) {
        if(_daoReportTicket == null) {
          _daoReportTicket = new DaoReportTicket_Impl(this);
        }
        return _daoReportTicket;
      }
    }
  }

  @Override
  public DaoSiteReportTemplate daoSiteReportTemplate() {
    // The first call from any thread pays for acquiring the lock. Later calls on any thread cost
    // only a volatile read.
    if (_daoSiteReportTemplate != null) {
      return _daoSiteReportTemplate;
    } else {
      synchronized(this) {
        if(_daoSiteReportTemplate == null) {
          _daoSiteReportTemplate = new DaoSiteReportTemplate_Impl(this);
        }
        return _daoSiteReportTemplate;
      }
    }
  }

  @Override
  public DaoTicketLayout daoTicketLayout() {
    if (_daoTicketLayout != null) {
      return _daoTicketLayout;
    } else {
      synchronized(this) {
        if(_daoTicketLayout == null) {
          _daoTicketLayout = new DaoTicketLayout_Impl(this);
        }
        return _daoTicketLayout;
      }
    }
  }

  @Override
  public DaoTicketLayoutList daoTicketLayoutList() {
    if (_daoTicketLayoutList != null) {
      return _daoTicketLayoutList;
    } else {
      synchronized(this) {
        if(_daoTicketLayoutList == null) {
          _daoTicketLayoutList = new DaoTicketLayoutList_Impl(this);
        }
        return _daoTicketLayoutList;
      }
    }
  }

  @Override
  public DaoTicketSubscribers daoTicketSubscribers() {
    if (_daoTicketSubscribers != null) {
      return _daoTicketSubscribers;
    } else {
      synchronized(this) {
        if(_daoTicketSubscribers == null) {
          _daoTicketSubscribers = new DaoTicketSubscribers_Impl(this);
        }
        return _daoTicketSubscribers;
      }
    }
  }

  @Override
  public DaoTicketLayoutProject daoTicketLayoutProject() {
    if (_daoTicketLayoutProject != null) {
      return _daoTicketLayoutProject;
    } else {
      synchronized(this) {
        if(_daoTicketLayoutProject == null) {
          _daoTicketLayoutProject = new DaoTicketLayoutProject_Impl(this);
        }
        return _daoTicketLayoutProject;
      }
    }
  }

  @Override
  public DaoRecurringReminder daoRecurringReminder() {
    if (_daoRecurringReminder != null) {
      return _daoRecurringReminder;
    } else {
      synchronized(this) {
        if(_daoRecurringReminder == null) {
          _daoRecurringReminder = new DaoRecurringReminder_Impl(this);
        }
        return _daoRecurringReminder;
      }
    }
  }

  @Override
  public DaoProjectMemberShip daoProjectMemberShip() {
    if (_daoProjectMemberShip != null) {
      return _daoProjectMemberShip;
    } else {
      synchronized(this) {
        if(_daoProjectMemberShip == null) {
          _daoProjectMemberShip = new DaoProjectMemberShip_Impl(this);
        }
        return _daoProjectMemberShip;
      }
    }
  }

  @Override
  public DaoProjectGroups daoProjectGroups() {
    if (_daoProjectGroups != null) {
      return _daoProjectGroups;
    } else {
      synchronized(this) {
        if(_daoProjectGroups == null) {
          _daoProjectGroups = new DaoProjectGroups_Impl(this);
        }
        return _daoProjectGroups;
      }
    }
  }

  @Override
  public DaoBimIFCModel daoBimIFCModel() {
    if (_daoBimIFCModel != null) {
      return _daoBimIFCModel;
    } else {
      synchronized(this) {
        // A new DAO is stored only when the field is still null under the lock. An existing
        // instance is never replaced.
        if(_daoBimIFCModel == null) {
          _daoBimIFCModel = new DaoBimIFCModel_Impl(this);
        }
        return _daoBimIFCModel;
      }
    }
  }

  @Override
  public DaoBimIFCNode daoBimIFCNode() {
    if (_daoBimIFCNode != null) {
      return _daoBimIFCNode;
    } else {
      synchronized(this) {
        if(_daoBimIFCNode == null) {
          _daoBimIFCNode = new DaoBimIFCNode_Impl(this);
        }
        return _daoBimIFCNode;
      }
    }
  }

  /**
   * The accessor name ends in Asset, while the field and type are DaoVideo. The same holds for the
   * image, audio and document accessors that follow.
   */
  @Override
  public DaoVideo daoVideoAsset() {
    if (_daoVideo != null) {
      return _daoVideo;
    } else {
      synchronized(this) {
        if(_daoVideo == null) {
          _daoVideo = new DaoVideo_Impl(this);
        }
        return _daoVideo;
      }
    }
  }

  @Override
  public DaoImage daoImageAsset() {
    if (_daoImage != null) {
      return _daoImage;
    } else {
      synchronized(this) {
        if(_daoImage == null) {
          _daoImage = new DaoImage_Impl(this);
        }
        return _daoImage;
      }
    }
  }

  @Override
  public DaoAudio daoAudioAsset() {
    if (_daoAudio != null) {
      return _daoAudio;
    } else {
      synchronized(this) {
        if(_daoAudio == null) {
          _daoAudio = new DaoAudio_Impl(this);
        }
        return _daoAudio;
      }
    }
  }

  @Override
  public DaoDocument daoDocumentAsset() {
    if (_daoDocument != null) {
      return _daoDocument;
    } else {
      synchronized(this) {
        if(_daoDocument == null) {
          _daoDocument = new DaoDocument_Impl(this);
        }
        return _daoDocument;
      }
    }
  }

  @Override
  public DaoExportPdf daoExportPdf() {
    if (_daoExportPdf != null) {
      return _daoExportPdf;
    } else {
      synchronized(this) {
        if(_daoExportPdf == null) {
          _daoExportPdf = new DaoExportPdf_Impl(this);
        }
        return _daoExportPdf;
      }
    }
  }

  @Override
  public DaoChecksum daoChecksum() {
    if (_daoChecksum != null) {
      return _daoChecksum;
    } else {
      synchronized(this) {
        if(_daoChecksum == null) {
          _daoChecksum = new DaoChecksum_Impl(this);
        }
        return _daoChecksum;
      }
    }
  }

  /**
   * The plural accessor daoSchedules maps to the singular _daoSchedule field. Only one DaoSchedule
   * instance is ever created per database object.
   */
  @Override
  public DaoSchedule daoSchedules() {
    if (_daoSchedule != null) {
      return _daoSchedule;
    } else {
      synchronized(this) {
        if(_daoSchedule == null) {
          _daoSchedule = new DaoSchedule_Impl(this);
        }
        return _daoSchedule;
      }
    }
  }

  @Override
  public DaoLinks daoLinks() {
    if (_daoLinks != null) {
      return _daoLinks;
    } else {
      synchronized(this) {
        if(_daoLinks == null) {
          _daoLinks = new DaoLinks_Impl(this);
        }
        return _daoLinks;
      }
    }
  }

  /**
   * This accessor is named daoDMSFile but caches a DaoDMSVersion in _daoDMSVersion. The name and
   * the stored type differ, and both must stay as they are for the override to match.
   */
  @Override
  public DaoDMSVersion daoDMSFile() {
    if (_daoDMSVersion != null) {
      return _daoDMSVersion;
    } else {
      synchronized(this) {
        if(_daoDMSVersion == null) {
          _daoDMSVersion = new DaoDMSVersion_Impl(this);
        }
        return _daoDMSVersion;
      }
    }
  }

  @Override
  public DaoRunPoint daoRunPoint() {
    if (_daoRunPoint != null) {
      return _daoRunPoint;
    } else {
      synchronized(this) {
        if(_daoRunPoint == null) {
          _daoRunPoint = new DaoRunPoint_Impl(this);
        }
        return _daoRunPoint;
      }
    }
  }

  @Override
  public DaoRun daoRun() {
    if (_daoRun != null) {
      return _daoRun;
    } else {
      synchronized(this) {
        if(_daoRun == null) {
          _daoRun = new DaoRun_Impl(this);
        }
        return _daoRun;
      }
    }
  }

  @Override
  public DaoPushLog daoPushLog() {
    if (_daoPushLog != null) {
      return _daoPushLog;
    } else {
      synchronized(this) {
        if(_daoPushLog == null) {
          _daoPushLog = new DaoPushLog_Impl(this);
        }
        return _daoPushLog;
      }
    }
  }

  /**
   * This accessor is named daoLog, yet it fills _daoSyncLog with DaoSyncLog_Impl. It is separate
   * from daoPushLog, which has its own field.
   */
  @Override
  public DaoSyncLog daoLog() {
    if (_daoSyncLog != null) {
      return _daoSyncLog;
    } else {
      synchronized(this) {
        if(_daoSyncLog == null) {
          _daoSyncLog = new DaoSyncLog_Impl(this);
        }
        return _daoSyncLog;
      }
    }
  }

  @Override
  public DaoSiteViewPaymentPlan daoSiteViewPaymentPlan() {
    if (_daoSiteViewPaymentPlan != null) {
      return _daoSiteViewPaymentPlan;
    } else {
      synchronized(this) {
        // Creation happens only here, under the monitor. After creation, every caller shares one
        // DaoSiteViewPaymentPlan for the life of this database object.
        if(_daoSiteViewPaymentPlan == null) {
          _daoSiteViewPaymentPlan = new DaoSiteViewPaymentPlan_Impl(this);
        }
        return _daoSiteViewPaymentPlan;
      }
    }
  }

  @Override
  public DaoSignature daoSignature() {
    if (_daoSignature != null) {
      return _daoSignature;
    } else {
      synchronized(this) {
        // This is the last DAO in the class and follows the same rule. It is built at most once,
        // stored before the lock is released, and then returned from the field.
        if(_daoSignature == null) {
          _daoSignature = new DaoSignature_Impl(this);
        }
        return _daoSignature;
      }
    }
  }
}
