package com.core.db

import android.content.Context
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.core.dto.tables.createSyncLogs
import com.core.worker.syncDb.SyncLogType

class DatabaseMigration {

    companion object {

        /**
         * Every migration runs inside Room's migration step. One failing statement aborts the
         * upgrade.
         */
        val MIGRATION_57_58 = object : Migration(57, 58) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("Alter Table runs ADD `file_checksum` TEXT")
            }
        }

        val MIGRATION_59_60 = object : Migration(59, 60) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `bim_ifc_type`")
            }
        }

        val MIGRATION_Signatures = object : Migration(60, 61) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // The column list and the indexes below must match what Room expects for the
                // signatures entity, or Room's schema check fails when the database is opened.
                db.execSQL("CREATE TABLE `signatures` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `project_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `uuid` TEXT NOT NULL, `ticket_uuid` TEXT NOT NULL, `signer_name` TEXT NOT NULL, `sign_as_someone` INTEGER NOT NULL DEFAULT (0), `someone_else_name` TEXT, `signature_type` TEXT NOT NULL, `signature_text` TEXT, `updated_at` INTEGER, `image_url` TEXT, `downloading` INTEGER NOT NULL, `downloaded` INTEGER NOT NULL, `local_file` TEXT, `created_date` INTEGER, `updated_date` INTEGER)")
                db.execSQL("CREATE UNIQUE INDEX `index_signatures_local_id` ON `signatures` (`local_id`)")
                db.execSQL("CREATE UNIQUE INDEX `index_signatures_uuid` ON `signatures` (`uuid`)")
                db.execSQL("CREATE INDEX `index_signatures_customer_id_server_id` ON `signatures` (`customer_id`, `server_id`)")

                // NOT NULL columns added to tables that already hold rows need a default, so
                // existing rows read as 0.
                db.execSQL("ALTER TABLE `ticket_layouts` ADD has_signature INTEGER NOT NULL DEFAULT (0)")
                db.execSQL("ALTER TABLE `ticket_layouts` ADD has_sign_as_someone_else INTEGER NOT NULL DEFAULT (0)")
                db.execSQL("ALTER TABLE `tickets` ADD is_locked INTEGER NOT NULL DEFAULT (0)")
                db.execSQL("ALTER TABLE `ticket_temp` ADD is_locked INTEGER NOT NULL DEFAULT (0)")

                // Views name their columns when created, so each one is dropped and rebuilt to
                // expose the columns added above. They must come after the ALTERs, or CREATE VIEW
                // would refer to columns that do not exist yet.
                db.execSQL("DROP VIEW `ticket_layout_view`")
                db.execSQL("CREATE VIEW `ticket_layout_view` AS SELECT ticket_layouts.local_id, ticket_layouts.server_id as server_id, ticket_layout_project.server_id as ticket_layout_project_id, name, status, typed_fields, static_fields, form_decorators, parent_ticket_editable, parent_ticket_visible, author_id, ticket_layouts.customer_id as customer_id, project_id, has_media, has_plan_position, has_comments, has_recurring_reminders, has_signature, has_sign_as_someone_else, store_geolocation_data, required_fields, can_change, ticket_layouts.is_deleted as is_deleted, ticket_layouts.description as description, ticket_layouts.updated_date as form_updated_date, ticket_layout_project.updated_date as form_project_updated_date FROM ticket_layouts INNER JOIN ticket_layout_project  ON ticket_layouts.server_id = ticket_layout_project.ticket_type_id")

                db.execSQL("DROP VIEW `ticket_marker_view`")
                db.execSQL("CREATE VIEW `ticket_marker_view` AS SELECT a.local_id, a.server_id, a.customer_id, project_id, component_id, ticket_type_id, uuid, parent_id, subject, layout.name as ticket_layout_name, plan_x, plan_y, plan_z, lat, lng, is_locked, status_id, priority_id, progress,  ticket_has_changed, due_date_change_count, assigned_to_user_id, (assignee.first_name || ' ' || assignee.last_name) as assignee_name, author_user_id, (author.first_name || ' ' || author.last_name) as author_name, sequential_id, has_access, a.updated_date, a.created_date, updated_by_user_id, due_date, extension_date, ifc_entity_uuid, meta_options, bim_ifc_model_id, syncable, ext_uri, server_updated_at, a.is_deleted FROM tickets a LEFT JOIN ticket_layouts layout ON (a.ticket_type_id = layout.server_id and a.customer_id = layout.customer_id  ) LEFT JOIN users assignee ON (a.assigned_to_user_id = assignee.server_id and a.customer_id = assignee.customer_id)  LEFT JOIN users author ON (a.author_user_id = author.server_id and a.customer_id = author.customer_id)")

                db.execSQL("DROP VIEW `ticket_sub_ticket_view`")
                db.execSQL("CREATE VIEW `ticket_sub_ticket_view` AS SELECT a.local_id, a.server_id, a.customer_id, a.project_id, a.component_id, a.ticket_type_id, a.uuid, a.parent_id, a.subject, ticket_layouts.name as ticket_layout_name, ticket_layouts.parent_ticket_editable, ticket_layouts.parent_ticket_visible, a.plan_x, a.plan_y, a.plan_z, a.lat, a.lng, a.status_id, a.priority_id, a.progress,  a.ticket_has_changed, a.due_date_change_count, a.assigned_to_user_id, assignee.first_name || ' ' || assignee.last_name as assignee_name, a.author_user_id, author.first_name || ' ' || author.last_name as author_name, a.sequential_id, a.has_access, a.updated_date, a.created_date, a.updated_by_user_id, a.due_date, a.extension_date, a.ifc_entity_uuid, a.meta_options, COUNT(DISTINCT b.uuid) as sub_tickets FROM tickets a  LEFT JOIN ticket_layouts ON a.ticket_type_id = ticket_layouts.server_id and a.customer_id = ticket_layouts.customer_id LEFT JOIN tickets b ON a.uuid = b.parent_id  LEFT JOIN users assignee ON (a.assigned_to_user_id = assignee.server_id and a.customer_id = assignee.customer_id)  LEFT JOIN users author ON (a.author_user_id = author.server_id and a.customer_id = author.customer_id) GROUP By a.server_id, a.customer_id, a.project_id, a.component_id, a.ticket_type_id, a.uuid, a.parent_id, a.subject, ticket_layout_name, parent_ticket_editable,parent_ticket_visible, a.plan_x, a.plan_y, a.plan_z, a.lat, a.lng, a.status_id, a.priority_id, a.progress, a.ticket_has_changed, a.due_date_change_count, a.assigned_to_user_id, assignee_name, a.author_user_id, author_name, a.sequential_id, a.has_access, a.updated_date, a.created_date, a.updated_by_user_id, a.due_date, a.extension_date, a.ifc_entity_uuid, a.meta_options")

                // Creates sync log entries for the listed types so their data is fetched again
                // under the new schema.
                db.createSyncLogs(
                        SyncLogType.TicketLayout,
                        SyncLogType.ListEntry,
                        SyncLogType.ProjectTicketLayoutList,
                        SyncLogType.ProjectSignatures,
                        SyncLogType.TicketLayoutProject
                )
            }
        }

        val MIGRATION_Field_Grouping: Migration = object : Migration(61, 62) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE `ticket_layout_project` ADD collapsed_groups TEXT")
                db.execSQL("ALTER TABLE `ticket_temp` ADD collapsed_groups TEXT")

                // Rebuilt so the view exposes ticket_layout_project.collapsed_groups, which is
                // added just above.
                db.execSQL("DROP VIEW `ticket_layout_view`")
                db.execSQL("CREATE VIEW `ticket_layout_view` AS SELECT ticket_layouts.local_id, ticket_layouts.server_id as server_id, ticket_layout_project.server_id as ticket_layout_project_id, ticket_layout_project.collapsed_groups, name, status, typed_fields, static_fields, form_decorators, parent_ticket_editable, parent_ticket_visible, author_id, ticket_layouts.customer_id as customer_id, project_id, has_media, has_plan_position, has_comments, has_recurring_reminders, has_signature, has_sign_as_someone_else, store_geolocation_data, required_fields, can_change, ticket_layouts.is_deleted as is_deleted, ticket_layouts.description as description, ticket_layouts.updated_date as form_updated_date, ticket_layout_project.updated_date as form_project_updated_date FROM ticket_layouts INNER JOIN ticket_layout_project  ON ticket_layouts.server_id = ticket_layout_project.ticket_type_id")
            }
        }

        val MIGRATION_62_63 = object : Migration(62, 63) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE  IF EXISTS group_member_ship")
                db.execSQL("ALTER TABLE `plans` ADD `plan_scale` TEXT")

                db.execSQL("ALTER TABLE `ticket_layouts` ADD `has_locking` INTEGER NOT NULL DEFAULT 0")
                // The view lists its columns when it is created and does not pick up has_locking
                // by itself, so it is dropped and built again after the ALTER.
                db.execSQL("DROP VIEW IF EXISTS `ticket_layout_view`")

                db.execSQL("CREATE VIEW `ticket_layout_view` AS SELECT ticket_layouts.local_id, ticket_layouts.server_id as server_id, ticket_layout_project.server_id as ticket_layout_project_id, ticket_layout_project.collapsed_groups, name, status, typed_fields, static_fields, form_decorators, parent_ticket_editable, parent_ticket_visible, author_id, ticket_layouts.customer_id as customer_id, project_id, has_media, has_plan_position, has_comments, has_recurring_reminders, has_locking, has_signature, has_sign_as_someone_else, store_geolocation_data, required_fields, can_change, ticket_layouts.is_deleted as is_deleted, ticket_layouts.description as description, ticket_layouts.updated_date as form_updated_date, ticket_layout_project.updated_date as form_project_updated_date FROM ticket_layouts INNER JOIN ticket_layout_project  ON ticket_layouts.server_id = ticket_layout_project.ticket_type_id")

                db.execSQL("ALTER TABLE `tickets` ADD COLUMN site_view_thumb TEXT")
                db.execSQL("ALTER TABLE `ticket_temp` ADD COLUMN site_view_thumb TEXT")

                // Layouts that already had a signature start with locking on. This runs after
                // has_locking is added with default 0, so every row is then overwritten.
                db.execSQL("update ticket_layouts SET has_locking = has_signature")
            }
        }

        val MIGRATION_Group_Feature = object : Migration(63, 64) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("DROP View IF EXISTS `ticket_subscriber_view`")
                // The old subscriber rows are staged here first, because the table is dropped and
                // rebuilt with a new unique key on ticket_uuid, server_id and type.
                db.execSQL("CREATE TABLE ticket_subscribers_temp (local_id INTEGER NOT NULL, ticket_uuid TEXT, server_id TEXT, type TEXT, is_deleted INTEGER, PRIMARY KEY(local_id AUTOINCREMENT))")
                // Rows whose user_id is null or empty are typed as groups, all others as users.
                // server_id becomes user_id || group_id, so in SQLite it is null whenever either
                // part is null, and the copy into the NOT NULL table below would then fail.
                db.execSQL("INSERT INTO ticket_subscribers_temp (ticket_uuid, server_id, type, is_deleted) SELECT ticket_uuid, (user_id || group_id) as id, (CASE WHEN ifnull(user_id, '') == '' THEN 'LorsarixGroup' ELSE 'User' END) as type, is_deleted from ticket_subscribers")
                db.execSQL("DROP INDEX IF EXISTS `index_ticket_subscribers_local_id`")
                db.execSQL("DROP INDEX IF EXISTS `index_ticket_subscribers_ticket_uuid_user_id_group_id`")
                db.execSQL("DROP TABLE IF EXISTS ticket_subscribers")
                db.execSQL("CREATE TABLE ticket_subscribers (local_id INTEGER NOT NULL, ticket_uuid TEXT NOT NULL, server_id TEXT NOT NULL, type TEXT NOT NULL, is_deleted INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(local_id AUTOINCREMENT))")
                db.execSQL("CREATE UNIQUE INDEX `index_ticket_subscribers_ticket_uuid_server_id_type` ON `ticket_subscribers` (`ticket_uuid`, `server_id`, `type`)")
                db.execSQL("CREATE UNIQUE INDEX `index_ticket_subscribers_local_id` ON `ticket_subscribers` (`local_id`)")

                // The staged local_id values are not copied, so AUTOINCREMENT numbers the rebuilt
                // rows afresh. Any two staged rows with the same ticket_uuid, server_id and type
                // break the new unique index and fail the migration.
                db.execSQL("INSERT INTO ticket_subscribers (ticket_uuid, server_id, type, is_deleted) SELECT ticket_uuid, server_id, type, is_deleted from ticket_subscribers_temp")

                // SQLite only allows ADD COLUMN with NOT NULL when a non-null default is given,
                // hence the empty-string default, which is then overwritten below.
                db.execSQL("ALTER TABLE ticket_subscribers ADD COLUMN customer_id TEXT NOT NULL DEFAULT ''")
                // customer_id is taken from the first ticket with a matching uuid. A subscriber
                // with no such ticket gets NULL from the subquery, which the NOT NULL column
                // rejects.
                db.execSQL("UPDATE ticket_subscribers SET customer_id = (SELECT customer_id FROM tickets WHERE ticket_subscribers.ticket_uuid = tickets.uuid LIMIT 1)")

                // The view is built only after customer_id exists, since it joins users and groups
                // on that column. The two joins never match the same row because each is
                // restricted by type. The groups name is bracketed because it is an SQL keyword.
                db.execSQL("CREATE VIEW `ticket_subscriber_view` AS SELECT s.local_id as local_id, ticket_uuid, s.customer_id as customer_id, s.server_id as server_id, type, (u.first_name || '  ' || u.last_name) as user_name, company, g.name as group_name, s.is_deleted as is_deleted FROM ticket_subscribers s LEFT JOIN users u ON (s.server_id = u.server_id AND s.customer_id = u.customer_id AND s.type = 'User')  LEFT JOIN [groups] g ON (s.server_id == g.server_id AND s.customer_id = g.customer_id AND s.type = 'LorsarixGroup')")
                db.execSQL("DROP TABLE IF EXISTS ticket_subscribers_temp")

                db.execSQL("ALTER TABLE `tickets` ADD `assignee_type` TEXT DEFAULT ''")
                db.execSQL("ALTER TABLE `ticket_temp` ADD `assignee_type` TEXT DEFAULT ''")

                // Only tickets that already have an assignee are marked as user-assigned. The rest
                // keep the empty default, which the views treat as having no assignee.
                db.execSQL("UPDATE `tickets` SET `assignee_type` = 'User' WHERE assigned_to_user_id IS NOT NULL AND assigned_to_user_id != ''")
                db.execSQL("UPDATE `ticket_temp` SET `assignee_type` = 'User' WHERE assigned_to_user_id IS NOT NULL AND assigned_to_user_id != ''")

                db.execSQL("DROP VIEW `ticket_marker_view`")
                // assignee_name now reads from groups or users depending on assignee_type. An
                // empty or null assigned_to_user_id gives an empty name instead of a lookup.
                db.execSQL("CREATE VIEW `ticket_marker_view` AS SELECT a.local_id, a.server_id, a.customer_id, project_id, component_id, ticket_type_id, uuid, parent_id, subject, layout.name as ticket_layout_name, plan_x, plan_y, plan_z, lat, lng, is_locked, status_id, priority_id, progress,  ticket_has_changed, due_date_change_count, assigned_to_user_id, assignee_type, ((CASE WHEN ifnull(a.assigned_to_user_id, '') = '' THEN '' ELSE (CASE WHEN a.assignee_type = 'LorsarixGroup' THEN (select ifnull(g.name, '') from `groups` g WHERE g.server_id = a.assigned_to_user_id AND g.customer_id = a.customer_id) ELSE (SELECT u.first_name || ' ' || u.last_name from users u WHERE u.server_id = a.assigned_to_user_id AND u.customer_id = a.customer_id) END) END)) as assignee_name, author_user_id, (author.first_name || ' ' || author.last_name) as author_name, sequential_id, has_access, a.updated_date, a.created_date, updated_by_user_id, due_date, extension_date, ifc_entity_uuid, meta_options, bim_ifc_model_id, syncable, ext_uri, server_updated_at, a.is_deleted FROM tickets a LEFT JOIN ticket_layouts layout ON (a.ticket_type_id = layout.server_id and a.customer_id = layout.customer_id  ) LEFT JOIN users author ON (a.author_user_id = author.server_id and a.customer_id = author.customer_id)")

                db.execSQL("DROP VIEW `ticket_sub_ticket_view`")
                db.execSQL("CREATE VIEW `ticket_sub_ticket_view` AS SELECT a.local_id, a.server_id, a.customer_id, a.project_id, a.component_id, a.ticket_type_id, a.uuid, a.parent_id, a.subject, ticket_layouts.name as ticket_layout_name, ticket_layouts.parent_ticket_editable, ticket_layouts.parent_ticket_visible, a.plan_x, a.plan_y, a.plan_z, a.lat, a.lng, a.status_id, a.priority_id, a.progress,  a.ticket_has_changed, a.due_date_change_count, a.assigned_to_user_id, ((CASE WHEN ifnull(a.assigned_to_user_id, '') = '' THEN '' ELSE (CASE WHEN a.assignee_type = 'LorsarixGroup' THEN (select ifnull(g.name, '') from `groups` g WHERE g.server_id = a.assigned_to_user_id AND g.customer_id = a.customer_id) ELSE (SELECT u.first_name || ' ' || u.last_name from users u WHERE u.server_id = a.assigned_to_user_id AND u.customer_id = a.customer_id) END) END)) as assignee_name, a.author_user_id, author.first_name || ' ' || author.last_name as author_name, a.sequential_id, a.has_access, a.updated_date, a.created_date, a.updated_by_user_id, a.due_date, a.extension_date, a.ifc_entity_uuid, a.meta_options, COUNT(DISTINCT b.uuid) as sub_tickets FROM tickets a  LEFT JOIN ticket_layouts ON a.ticket_type_id = ticket_layouts.server_id and a.customer_id = ticket_layouts.customer_id LEFT JOIN tickets b ON a.uuid = b.parent_id  LEFT JOIN users author ON (a.author_user_id = author.server_id and a.customer_id = author.customer_id) GROUP By a.server_id, a.customer_id, a.project_id, a.component_id, a.ticket_type_id, a.uuid, a.parent_id, a.subject, ticket_layout_name, parent_ticket_editable,parent_ticket_visible, a.plan_x, a.plan_y, a.plan_z, a.lat, a.lng, a.status_id, a.priority_id, a.progress, a.ticket_has_changed, a.due_date_change_count, a.assigned_to_user_id, a.assignee_type, assignee_name, a.author_user_id, author_name, a.sequential_id, a.has_access, a.updated_date, a.created_date, a.updated_by_user_id, a.due_date, a.extension_date, a.ifc_entity_uuid, a.meta_options")

                db.execSQL("ALTER TABLE `sync_log` ADD `filter` TEXT")
                // push_log is emptied before the group-assignee ticket sync log is added, so no
                // old push entries remain after the subscriber rebuild.
                db.execSQL("DELETE from push_log")
                // This sync log carries a filter value, which relies on the filter column added
                // just above.
                db.createSyncLogs(SyncLogType.ProjectTickets to "filter[assignee-type]=LorsarixGroup")
            }
        }
    }

    /**
     * Room chains these by their start and end versions. A gap between versions leaves a device on
     * the older version with no upgrade path. migration22to23 needs a Context, so this is a
     * function and not a constant array.
     */
    fun migrations(context: Context) = arrayOf(
            MIGRATION_8_9, MIGRATION_9_10, MIGRATION_10_11, MIGRATION_11_12, MIGRATION_12_13, MIGRATION_13_14, MIGRATION_14_15,
            MIGRATION_15_16, MIGRATION_16_17, MIGRATION_17_18, MIGRATION_18_19, MIGRATION_19_20, MIGRATION_20_21, MIGRATION_21_22,
            migration22to23(context), MIGRATION_23_24,
            MIGRATION_24_25, MIGRATION_25_26, MIGRATION_26_27,
            MIGRATION_27_28, MIGRATION_28_29, MIGRATION_29_30, MIGRATION_30_31, MIGRATION_31_32, MIGRATION_32_33, MIGRATION_33_34, MIGRATION_34_35,
            MIGRATION_35_36, MIGRATION_36_37, MIGRATION_37_38, MIGRATION_38_39, MIGRATION_39_40,
            MIGRATION_40_41, MIGRATION_41_42, MIGRATION_42_43, MIGRATION_43_44, MIGRATION_44_45, MIGRATION_45_46, MIGRATION_46_47, MIGRATION_47_48, MIGRATION_48_49,
            MIGRATION_49_50, MIGRATION_50_51, MIGRATION_51_52, MIGRATION_Hierarchy_List, MIGRATION_53_54, MIGRATION_54_55, MIGRATION_55_56, MIGRATION_56_57, MIGRATION_57_58, MIGRATION_58_59, MIGRATION_59_60, MIGRATION_Signatures, MIGRATION_Field_Grouping, MIGRATION_62_63,
        MIGRATION_Group_Feature
    )

    /**
     * default ticket statuses
     */
    fun insertTicketStatus(db: SupportSQLiteDatabase) {
        // Seeds the built-in statuses. Only the last one, closed, is marked as closed.
        db.execSQL("INSERT INTO ticket_status (server_id , name , closed) VALUES ('lm', 'open', 0)")
        db.execSQL("INSERT INTO ticket_status (server_id , name , closed) VALUES ('ol', 'in_progress', 0)")
        db.execSQL("INSERT INTO ticket_status (server_id , name , closed) VALUES ('ma', 'resolved', 0)")
        db.execSQL("INSERT INTO ticket_status (server_id , name , closed) VALUES ('ex', 'feedback', 0)")
        db.execSQL("INSERT INTO ticket_status (server_id , name , closed) VALUES ('ky', 'rejected', 0)")
        db.execSQL("INSERT INTO ticket_status (server_id , name , closed) VALUES ('gk', 'closed', 1)")
    }

    fun migration22to23(context: Context) = Migration22to23(context)
}
