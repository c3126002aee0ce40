package com.core.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

// Room migrations that upgrade the local database schema from one version to the next.
class DatabaseMigration {
    companion object {
        @JvmField
        val MIGRATION_45_46: Migration = object : Migration(45, 46) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("Alter Table customers ADD `is_selected` INTEGER NOT NULL DEFAULT (0)")
                db.execSQL("Alter Table projects ADD `is_selected` INTEGER NOT NULL DEFAULT (0)")
                db.execSQL("Alter Table components ADD `is_expanded` INTEGER NOT NULL DEFAULT (0)")
                db.execSQL("Alter Table components ADD `is_selected` INTEGER NOT NULL DEFAULT (0)")

                db.execSQL("Alter Table export_pdf ADD `is_seen` INTEGER NOT NULL DEFAULT (0)")
                db.execSQL("ALTER TABLE ticket_layouts ADD `description` TEXT NULL DEFAULT ''")
                // A SQLite view cannot be altered in place, so it is dropped and rebuilt to expose
                // the new description column; the rebuilt SQL must match the view definition Room
                // expects for version 46, or schema validation fails on open.
                db.execSQL("DROP VIEW `ticket_layout_view`")
                db.execSQL("CREATE VIEW `ticket_layout_view` AS SELECT ticket_layouts.local_id, ticket_layouts.server_id as server_id, name, status, typed_fields, static_fields, form_decorators, parent_ticket_editable, parent_ticket_visible, author_id, ticket_layouts.customer_id as customer_id, project_id, has_media, has_plan_position, has_comments, has_recurring_reminders, store_geolocation_data, required_fields, can_change, ticket_layouts.is_deleted as is_deleted, ticket_layouts.description as description from ticket_layouts INNER JOIN ticket_layout_project  ON ticket_layouts.server_id = ticket_layout_project.ticket_type_id")

                db.execSQL("ALTER TABLE `ticket_temp` ADD `userInput` TEXT NOT NULL DEFAULT '[]'")

                db.execSQL("DROP VIEW `component_view`")
                // Rebuilt so the view exposes the is_selected and is_expanded columns added above;
                // it reads a.is_selected and a.is_expanded, so it must come after those ALTER
                // statements.
                db.execSQL("CREATE VIEW `component_view` AS SELECT a.parent_id as parent_id, a.customer_id as customer_id, a.project_id, a.server_id as component_id, a.name as component_name, a.component_type, a.is_deleted as is_deleted, a.is_selected as is_selected, a.is_expanded as is_expanded, a.plan_file_name as plan_file_name, COUNT(DISTINCT b.server_id) as children, (SELECT count(c.server_id) from plans c WHERE c.component_id == a.server_id and c.customer_id == a.customer_id) as plans, plans.server_id as active_plan, plans.downloaded as downloaded, a.has_failed, a.has_inactive_processed_plans,  a.is_processed,  a.root_node, (SELECT COUNT(uuid) FROM tickets where tickets.customer_id == a.customer_id and tickets.component_id == a.server_id and tickets.has_access = 1) as ticket_count, (SELECT count(uuid) FROM tickets where tickets.customer_id == a.customer_id and tickets.component_id == a.server_id and tickets.has_access = 1 and tickets.status_id = 'gk') as closed_ticket, a.[order] as order_index FROM components a  LEFT JOIN components b ON  (b.parent_id == a.server_id and b.is_deleted = 0)  LEFT JOIN plans ON (a.customer_id = plans.customer_id and a.server_id  = plans.component_id and plans.active = 1) GROUP by a.parent_id, a.customer_id, a.project_id, a.server_id, a.name, a.component_type, a.is_deleted, a.plan_file_name, a.has_failed, a.has_inactive_processed_plans, a.is_processed, a.root_node, order_index")

                // One row per ticket_uuid holding all of that ticket's values joined by commas;
                // NULL values are skipped by GROUP_CONCAT.
                db.execSQL("CREATE VIEW `typed_values_view` AS SELECT ticket_uuid, GROUP_CONCAT(value,',') as value from typed_values GROUP by ticket_uuid")
            }
        }


        @JvmField
        val MIGRATION_46_47: Migration = object : Migration(46, 47) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // parent_id != '' already drops NULL rows, since a comparison with NULL is never
                // true, so ifnull only changes the output type, never a value.
                db.execSQL("CREATE VIEW `layer_children_view` AS SELECT customer_id, ifnull(parent_id, '') as parent_id, count(*) as children from components WHERE parent_id != '' GROUP BY customer_id, parent_id")
            }
        }

        @JvmField
        val MIGRATION_47_48: Migration = object : Migration(47, 48) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE `sync_log` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sync_id` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `project_id` TEXT NOT NULL, `content` TEXT NOT NULL, `page` INTEGER NOT NULL, `time` INTEGER NOT NULL, `error` TEXT NOT NULL)")
                // Identifies one synced page: a repeated (sync_id, customer_id, project_id,
                // content, page) insert conflicts instead of adding a second row.
                db.execSQL("CREATE UNIQUE INDEX `index_sync_log_sync_id_customer_id_project_id_content_page` ON `sync_log` (`sync_id`, `customer_id`, `project_id`, `content`, `page`)")

                // SQLite cannot change column constraints or defaults in place, so filters is
                // copied out, dropped, recreated with the new definition and refilled. local_id is
                // left out of both inserts, so rows are renumbered by AUTOINCREMENT.
                db.execSQL("CREATE TABLE `filters_copy` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `name` TEXT NOT NULL, `uuid` TEXT NOT NULL, `visibility` INTEGER NOT NULL, `filters` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `user_id` TEXT NOT NULL DEFAULT '', `project_id` TEXT  NULL DEFAULT '', `visibile_for_projects` INTEGER NOT NULL DEFAULT 1, `created_date` INTEGER, `updated_date` INTEGER)")
                db.execSQL("INSERT INTO filters_copy (server_id, name, uuid, visibility, [filters], customer_id, user_id, project_id, visibile_for_projects, created_date, updated_date)  SELECT server_id, name, uuid, visibility, [filters], customer_id, user_id, project_id, visibile_for_projects, created_date, updated_date from filters")
                db.execSQL("DROP TABLE filters")
                db.execSQL("CREATE TABLE `filters` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `name` TEXT NOT NULL, `uuid` TEXT NOT NULL, `visibility` INTEGER NOT NULL, `filters` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `user_id` TEXT NOT NULL DEFAULT '', `project_id` TEXT  NULL DEFAULT '', `visibile_for_projects` INTEGER NOT NULL DEFAULT 1, `created_date` INTEGER, `updated_date` INTEGER)")
                db.execSQL("INSERT INTO filters (server_id, name, uuid, visibility, [filters], customer_id, user_id, project_id, visibile_for_projects, created_date, updated_date)  SELECT server_id, name, uuid, visibility, [filters], customer_id, user_id, project_id, visibile_for_projects, created_date, updated_date from filters_copy")
                db.execSQL("DROP TABLE filters_copy")

                // These unique indexes are created after the refill; a duplicate (server_id,
                // customer_id) pair or a duplicate uuid in the old rows makes index creation throw
                // and the migration fail.
                db.execSQL("CREATE UNIQUE INDEX `index_filters_server_id_customer_id` ON `filters` (`server_id`, `customer_id`)")
                db.execSQL("CREATE UNIQUE INDEX `index_filters_uuid` ON `filters` (`uuid`)")

                db.execSQL("DROP TABLE site_report_temp_list")
            }
        }

        @JvmField
        val MIGRATION_48_49: Migration = object : Migration(48, 49) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE site_reports ADD `photos_count` INTEGER NOT NULL DEFAULT (0)")
                db.execSQL("ALTER TABLE site_reports ADD `tickets_count` INTEGER NOT NULL DEFAULT (0)")
                db.execSQL("ALTER TABLE site_report_temps ADD `allow_tickets_attachments` INTEGER NOT NULL DEFAULT (0)")

                db.execSQL("CREATE TABLE `site_report_ticket` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `uuid` TEXT NOT NULL, `site_report_id` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `project_id` TEXT NOT NULL, `ticket_id` TEXT NOT NULL, `site_report_uuid` TEXT NOT NULL, `ticket_uuid` TEXT NOT NULL, `is_unlinked` INTEGER NOT NULL, `created_date` INTEGER, `updated_date` INTEGER)")
                db.execSQL("CREATE UNIQUE INDEX `index_site_report_ticket_customer_id_site_report_uuid_ticket_uuid` ON `site_report_ticket` (`customer_id`, `site_report_uuid`, `ticket_uuid`)")
                db.execSQL("CREATE UNIQUE INDEX `index_site_report_ticket_uuid` ON `site_report_ticket` (`uuid`)")

                // Each link row is matched to its ticket and report by server id or by uuid, so
                // links made before the server ids arrive still resolve. LEFT JOIN keeps links
                // whose ticket or report is missing, with NULL ids.
                db.execSQL("CREATE VIEW `site_report_ticket_view` AS SELECT st.server_id, st.uuid, st.customer_id, st.project_id, st.is_unlinked as is_unlinked, t.server_id as ticket_id, t.uuid  as ticket_uuid, s.server_id as site_report_id , s.uuid as site_report_uuid FROM site_report_ticket st LEFT JOIN ticket_marker_view t ON (st.customer_id = t.customer_id) AND (st.ticket_id = t.server_id OR st.ticket_uuid = t.uuid) LEFT JOIN site_reports s ON  (st.customer_id = s.customer_id) AND (st.site_report_id = s.server_id OR st.site_report_uuid = s.uuid)")
            }
        }

        @JvmField
        val MIGRATION_49_50: Migration = object : Migration(49, 50) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE `projects` ADD `document_sync_time` INTEGER NOT NULL DEFAULT (0)")
                db.execSQL("ALTER TABLE `sync_log` ADD `date` INTEGER NOT NULL DEFAULT (0)")
                // Both new and existing timestamps start equal to sync_time, so the new document
                // sync begins from the last normal sync rather than from 0.
                db.execSQL("update projects SET sync_time_accessible = sync_time, document_sync_time = sync_time")
            }
        }

        @JvmField
        val MIGRATION_50_51: Migration = object : Migration(50, 51) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Recursive CTE that walks the schedule tree from every row in schedule_view down
                // through its children. Descent stops under any node whose custom_progress is 1,
                // so its own progress is not replaced by its children's. A row with taskable_type
                // 0 reports progress_phase only when custom_progress is 1 and NULL otherwise;
                // other rows report 100 when status_id is 'gk' and progress otherwise.
                db.execSQL("CREATE VIEW `schedule_progress_view` AS WITH gantt (level, path,server_id, title, parent_id, progress, custom_progress, taskable_type) AS (SELECT 0, parent_id || '-' ||server_id as path,server_id, title, parent_id,  (CASE WHEN (taskable_type = 0) THEN (CASE WHEN (custom_progress = 1) THEN progress_phase ELSE NULL END) ELSE (CASE WHEN (status_id = 'gk') THEN 100 ELSE progress END) END) as progress, custom_progress, taskable_type from schedule_view UNION ALL SELECT gantt.level + 1, gantt.path || '-' || c.server_id as path ,c.server_id, c.title, c.parent_id, (CASE WHEN (c.taskable_type = 0) THEN (CASE WHEN (c.custom_progress = 1) THEN c.progress_phase ELSE NULL END) ELSE (CASE WHEN (c.status_id = 'gk') THEN 100 ELSE c.progress END) END) as progress, c.custom_progress, c.taskable_type from schedule_view c JOIN gantt ON c.parent_id = gantt.server_id where gantt.custom_progress != 1) SELECT level, substr(path, 0, instr(path, '-')) as parent_key, parent_id, server_id, progress,  taskable_type from gantt")

                // Existing rows are cleared before the new NOT NULL columns are added, so old
                // entries are never tagged with the default type and step.
                db.execSQL("DELETE FROM sync_log")
                db.execSQL("ALTER TABLE `sync_log` ADD `type` TEXT NOT NULL DEFAULT 'normal_sync'")
                db.execSQL("ALTER TABLE `sync_log` ADD `step` TEXT NOT NULL DEFAULT 'undefine_step'")
                db.execSQL("ALTER TABLE `sync_log` ADD `status` INTEGER NOT NULL DEFAULT 0")


                db.execSQL("CREATE TABLE `sync_track` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sync_id` TEXT NOT NULL, `sync_type` TEXT NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `retry` INTEGER NOT NULL)")
                db.execSQL("CREATE UNIQUE INDEX `index_sync_track_sync_id` ON `sync_track` (`sync_id`)")

                // Each project's sync times are reset to its customer's last_sync_date. Projects
                // with no matching customer get NULL from the subquery.
                db.execSQL("UPDATE projects SET sync_time = (SELECT last_sync_date FROM customers WHERE projects.customer_id = customers.server_id), sync_time_accessible = (SELECT last_sync_date FROM customers WHERE projects.customer_id = customers.server_id), document_sync_time = (SELECT last_sync_date FROM customers WHERE projects.customer_id = customers.server_id)")
            }
        }

        @JvmField
        val MIGRATION_51_52: Migration = object : Migration(51, 52) {

            override fun migrate(db: SupportSQLiteDatabase) {
                // Unique indexes on the primary-key columns, so Room's schema check for version 52
                // finds the indexes its entities declare.
                db.execSQL("CREATE UNIQUE INDEX `index_audio_assets_local_id` ON `audio_assets` (`local_id`)")
                db.execSQL("CREATE UNIQUE INDEX `index_components_local_id` ON `components` (`local_id`)")
                db.execSQL("CREATE UNIQUE INDEX `index_document_assets_local_id` ON `document_assets` (`local_id`)")
                db.execSQL("CREATE UNIQUE INDEX `index_filters_local_id` ON `filters` (`local_id`)")
                db.execSQL("CREATE UNIQUE INDEX `index_groups_local_id` ON `groups` (`local_id`)")
                db.execSQL("CREATE UNIQUE INDEX `index_group_member_ship_customer_id_user_id_group_id` ON `group_member_ship` (`customer_id`, `user_id`, `group_id`)")
                db.execSQL("CREATE UNIQUE INDEX `index_image_assets_local_id` ON `image_assets` (`local_id`)")
                db.execSQL("CREATE UNIQUE INDEX `index_ticket_layout_list_entry_local_id` ON `ticket_layout_list_entry` (`local_id`)")
                db.execSQL("CREATE UNIQUE INDEX `index_plans_local_id` ON `plans` (`local_id`)")
                db.execSQL("CREATE UNIQUE INDEX `index_projects_local_id` ON `projects` (`local_id`)")
                db.execSQL("CREATE UNIQUE INDEX `index_project_groups_local_id` ON `project_groups` (`local_id`)")
                db.execSQL("CREATE UNIQUE INDEX `index_project_member_ship_local_id` ON `project_member_ship` (`local_id`)")
                db.execSQL("CREATE UNIQUE INDEX `index_qrcodes_local_id` ON `qrcodes` (`local_id`)")
                db.execSQL("CREATE UNIQUE INDEX `index_site_report_photo_localId` ON `site_report_photo` (`localId`)")
                db.execSQL("CREATE UNIQUE INDEX `index_schedule_local_id` ON `schedule` (`local_id`)")
                db.execSQL("CREATE UNIQUE INDEX `index_site_reports_localId` ON `site_reports` (`localId`)")
                db.execSQL("CREATE UNIQUE INDEX `index_tickets_local_id` ON `tickets` (`local_id`)")
                db.execSQL("CREATE UNIQUE INDEX `index_ticket_layouts_local_id` ON `ticket_layouts` (`local_id`)")
                db.execSQL("CREATE UNIQUE INDEX `index_ticket_layout_list_local_id` ON `ticket_layout_list` (`local_id`)")
                db.execSQL("CREATE UNIQUE INDEX `index_ticket_layout_project_local_id` ON `ticket_layout_project` (`local_id`)")
                db.execSQL("CREATE UNIQUE INDEX `index_users_local_id` ON `users` (`local_id`)")
                db.execSQL("CREATE UNIQUE INDEX `index_video_assets_local_id` ON `video_assets` (`local_id`)")

                // Dropped before ticket_subscribers and the other tables are rebuilt; both
                // triggers are created again at the end of this migration.
                db.execSQL("DROP TRIGGER IF EXISTS after_delete_project")
                // The view reads ticket_subscribers, which is rebuilt below, so it is dropped
                // first and recreated once the new table is in place.
                db.execSQL("DROP VIEW IF EXISTS `ticket_subscriber_view`")

                //Temporary values
                db.execSQL("CREATE TABLE `temp_values` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ticket_uuid` TEXT NOT NULL, `field_id` TEXT NOT NULL, `value` TEXT)")
                // Same copy, drop, recreate and refill pattern as filters. The data is copied back
                // before the (ticket_uuid, field_id) unique index exists, so two old rows with the
                // same pair make the index creation throw.
                db.execSQL("INSERT INTO temp_values (ticket_uuid, field_id, value)  SELECT ticket_uuid, field_id, value from typed_values")
                db.execSQL("DROP TABLE `typed_values`")
                db.execSQL("CREATE TABLE `typed_values` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ticket_uuid` TEXT NOT NULL, `field_id` TEXT NOT NULL, `value` TEXT)")
                db.execSQL("INSERT INTO typed_values (ticket_uuid, field_id, value)  SELECT ticket_uuid, field_id, value from temp_values")
                db.execSQL("DROP TABLE `temp_values`")
                db.execSQL("CREATE UNIQUE INDEX `index_typed_values_ticket_uuid_field_id` ON `typed_values` (`ticket_uuid`, `field_id`)")
                db.execSQL("CREATE UNIQUE INDEX `index_typed_values_local_id` ON `typed_values` (`local_id`)")

                //ticket subscribers without server_id
                db.execSQL("CREATE TABLE `ticket_subscribers_temp` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ticket_uuid` TEXT NOT NULL, `user_id` TEXT, `group_id` TEXT, `is_deleted` INTEGER NOT NULL, `created_date` INTEGER, `updated_date` INTEGER)")
                // server_id and the old dates are not copied, so created_date and updated_date
                // start as NULL in the rebuilt table.
                db.execSQL("INSERT INTO ticket_subscribers_temp (ticket_uuid, user_id, group_id, is_deleted) SELECT ticket_uuid, user_id, group_id, is_deleted from ticket_subscribers")
                db.execSQL("DROP TABLE IF EXISTS ticket_subscribers")

                db.execSQL("CREATE TABLE `ticket_subscribers` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ticket_uuid` TEXT NOT NULL, `user_id` TEXT, `group_id` TEXT, `is_deleted` INTEGER NOT NULL, `created_date` INTEGER, `updated_date` INTEGER)")
                db.execSQL("INSERT INTO ticket_subscribers (ticket_uuid, user_id, group_id, is_deleted) SELECT ticket_uuid, user_id, group_id, is_deleted from ticket_subscribers_temp")
                // SQLite treats NULLs as distinct in a unique index, so rows with a NULL user_id
                // or group_id never collide here, even when the other two columns repeat.
                db.execSQL("CREATE UNIQUE INDEX `index_ticket_subscribers_ticket_uuid_user_id_group_id` ON `ticket_subscribers` (`ticket_uuid`, `user_id`, `group_id`)")
                db.execSQL("CREATE UNIQUE INDEX `index_ticket_subscribers_local_id` ON `ticket_subscribers` (`local_id`)")
                db.execSQL("DROP TABLE IF EXISTS ticket_subscribers_temp")
                db.execSQL("CREATE VIEW `ticket_subscriber_view` AS SELECT ticket_subscribers.local_id, ticket_uuid, user_id, users.first_name, users.last_name, users.company, group_id, groups.name as group_name, groups.leader_id, is_deleted from ticket_subscribers LEFT JOIN users ON (ticket_subscribers.user_id = users.server_id) LEFT JOIN groups ON (ticket_subscribers.group_id == groups.server_id)")

                //Add project and tickets delete trigger
                db.execSQL(AllaNorDatabase.triggerProjectDelete())
                db.execSQL(AllaNorDatabase.triggerTicketDelete())
            }
        }

        @JvmField
        val MIGRATION_Hierarchy_List: Migration = object : Migration(52, 53) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Existing lists become non-hierarchical, and existing entries get order_index 1
                // and a NULL path and parent_id.
                db.execSQL("ALTER table ticket_layout_list ADD `is_hierarchy` INTEGER NOT NULL DEFAULT 0")
                db.execSQL("ALTER table ticket_layout_list_entry ADD `is_selected` INTEGER NOT NULL DEFAULT 0")
                db.execSQL("ALTER table ticket_layout_list_entry ADD `path` TEXT NULL")
                db.execSQL("ALTER table ticket_layout_list_entry ADD `parent_id` TEXT NULL")
                db.execSQL("ALTER table ticket_layout_list_entry ADD `order_index` INTEGER NOT NULL DEFAULT 1")
            }
        }

        @JvmField
        val MIGRATION_53_54: Migration = object : Migration(53, 54) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Column order and sort directions match filtering by customer, project and status
                // and then sorting by newest updated_date.
                db.execSQL("CREATE INDEX `index_site_reports_customer_id_project_id_status_updated_date` ON `site_reports` (`customer_id` ASC, `project_id` ASC, `status` ASC, `updated_date` DESC)")
                db.execSQL("CREATE INDEX `index_site_report_photo_site_report_uuid` ON `site_report_photo` (`site_report_uuid`)")
                db.execSQL("CREATE INDEX `index_site_report_photo_site_report_id` ON `site_report_photo` (`site_report_id`)")

                db.execSQL("CREATE INDEX `index_site_report_ticket_site_report_uuid` ON `site_report_ticket` (`site_report_uuid`)")
                db.execSQL("CREATE INDEX `index_site_report_ticket_site_report_id` ON `site_report_ticket` (`site_report_id`)")
            }
        }

    }
}
