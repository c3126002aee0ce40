package com.core.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

// Room migrations for the local database; each one runs its SQL statements against the database.
object DatabaseMigration {

    val MIGRATION_13_14: Migration = object : Migration(13, 14) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Existing projects rows get null for author_id, since the column is nullable with a
            // null default.
            db.execSQL("ALTER TABLE `projects` ADD author_id TEXT DEFAULT null")

            // NOT NULL columns added with ALTER TABLE need a non-null default in SQLite, so
            // existing customers rows get an empty string here.
            db.execSQL("ALTER TABLE `customers` ADD compare_url TEXT NOT NULL DEFAULT ''")

            // A view cannot be altered in place; it is dropped and recreated so that its column
            // list matches the current schema.
            db.execSQL("DROP VIEW ticket_marker_view")
            db.execSQL("CREATE VIEW `ticket_marker_view` AS SELECT tickets.server_id, tickets.customer_id, project_id, component_id, ticket_type_id, uuid, parent_id, subject, ticket_layouts.name as ticketLayout, plan_x, plan_y, plan_z, lat, lng, status_id, priority_id,  ticket_has_changed, assigned_to_user_id, assignee.first_name || ' ' || assignee.last_name as assignee_name, author_user_id, author.first_name || ' ' || author.last_name as author_name, sequential_id, has_access, tickets.updated_date, tickets.created_date, updated_by_user_id, due_date, ifc_entity_uuid, meta_options  from tickets LEFT JOIN ticket_layouts ON tickets.ticket_type_id = ticket_layouts.server_id and tickets.customer_id = ticket_layouts.customer_id LEFT JOIN users assignee ON tickets.assigned_to_user_id = assignee.server_id LEFT JOIN users author ON tickets.author_user_id = author.server_id")


            db.execSQL("DROP VIEW customer_view")
            db.execSQL("CREATE VIEW `customer_view` AS SELECT customers.server_id, platform_path, platform_id, compare_url, company_name, active, watcher, licensed, permission_type, subcontractor, is_enable, COUNT(DISTINCT projects.server_id) as projects, COUNT(DISTINCT site_report_temps.server_id) as templates FROM customers LEFT JOIN projects ON (customers.server_id == projects.customer_id and projects.enable == 1)  LEFT JOIN site_report_temps ON (customers.server_id == site_report_temps.customer_id) GROUP by customers.server_id, platform_path, platform_id, compare_url, company_name, active, watcher, licensed, permission_type, subcontractor, is_enable")


            // One row per ticket uuid; COUNT(DISTINCT ...) keeps the fan-out from the four LEFT
            // JOINs from multiplying counts, so a ticket with 2 images and 3 videos reports images
            // = 2 and videos = 3, not 6 each.
            db.execSQL("CREATE VIEW `ticket_assets_view` AS SELECT tickets.uuid, tickets.subject, COUNT(DISTINCT image_assets.uuid) as images, COUNT(DISTINCT video_assets.uuid) as videos,  COUNT(DISTINCT audio_assets.uuid) as audios, COUNT(DISTINCT document_assets.uuid) as documents  from tickets LEFT JOIN image_assets ON tickets.uuid = image_assets.ticket_uuid  LEFT JOIN video_assets ON tickets.uuid = video_assets.ticket_uuid LEFT JOIN audio_assets ON tickets.uuid = audio_assets.ticket_uuid  LEFT JOIN document_assets ON tickets.uuid = document_assets.ticket_uuid  GROUP BY tickets.uuid ORDER BY tickets.project_id, tickets.sequential_id")
        }
    }

    val MIGRATION_14_15: Migration = object : Migration(14, 15) {
        override fun migrate(db: SupportSQLiteDatabase) {

            db.execSQL("CREATE TABLE `customers_temp` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `unmask_id` TEXT NOT NULL, `platform_id` INTEGER NOT NULL, `platform_is_main` INTEGER NOT NULL, `platform_path` TEXT NOT NULL, `last_sync_date` INTEGER, `server_id` TEXT NOT NULL, `country` TEXT, `security_options` TEXT, `higher_security_mode` INTEGER NOT NULL, `payment_plan_type` TEXT NOT NULL, `company_name` TEXT NOT NULL, `enable_saml` INTEGER NOT NULL, `owner_id` TEXT NOT NULL, `users_typed_fields` TEXT NOT NULL, `projects_typed_fields` TEXT NOT NULL, `is_enable` INTEGER NOT NULL, `created_date` INTEGER, `updated_date` INTEGER, `active` INTEGER NOT NULL, `watcher` INTEGER NOT NULL, `licensed` INTEGER NOT NULL, `permissions` TEXT NOT NULL, `permission_type` TEXT NOT NULL, `subcontractor` INTEGER NOT NULL, compare_url TEXT NOT NULL DEFAULT '')")
            // The insert lists every column but local_id and compare_url, so local_id is
            // renumbered by AUTOINCREMENT and compare_url takes its default of an empty string for
            // every copied row.
            db.execSQL("INSERT INTO customers_temp(unmask_id, platform_id, platform_is_main, platform_path, last_sync_date, server_id, country, security_options, higher_security_mode, payment_plan_type, company_name, enable_saml, owner_id, users_typed_fields, projects_typed_fields, is_enable, created_date, updated_date, active, watcher, licensed, permissions, permission_type, subcontractor) SELECT unmask_id, platform_id, platform_is_main, platform_path, last_sync_date, server_id, country, security_options, higher_security_mode, payment_plan_type, company_name, enable_saml, owner_id, users_typed_fields, projects_typed_fields, is_enable, created_date, updated_date, active, watcher, licensed, permissions, permission_type, subcontractor from customers")
            // customer_view reads from customers, so it is dropped and recreated around the table
            // swap; it is recreated only after the rename so it binds to the new customers table.
            db.execSQL("DROP TABLE customers")
            db.execSQL("DROP VIEW customer_view")
            db.execSQL("ALTER TABLE customers_temp RENAME TO customers")

            // The unique index is recreated because it is lost with the dropped table; if two
            // existing rows share (unmask_id, platform_id), index creation fails and the migration
            // aborts.
            db.execSQL("CREATE UNIQUE INDEX `index_customers_unmask_id_platform_id` ON `customers` (`unmask_id`, `platform_id`)")

            db.execSQL("CREATE VIEW `customer_view` AS SELECT customers.server_id, platform_path, platform_id, compare_url, company_name, active, watcher, licensed, permission_type, subcontractor, is_enable, COUNT(DISTINCT projects.server_id) as projects, COUNT(DISTINCT site_report_temps.server_id) as templates FROM customers LEFT JOIN projects ON (customers.server_id == projects.customer_id and projects.enable == 1)  LEFT JOIN site_report_temps ON (customers.server_id == site_report_temps.customer_id) GROUP by customers.server_id, platform_path, platform_id, compare_url, company_name, active, watcher, licensed, permission_type, subcontractor, is_enable")

            db.execSQL("CREATE TABLE `video_assets_temp` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `duration` TEXT, `video_url` TEXT, `screenshot_url` TEXT, `ticket_id` TEXT NOT NULL, `ticket_uuid` TEXT NOT NULL, \"hls_url\" TEXT, `screenshot_file` TEXT NOT NULL, `screenshot_downloaded` INTEGER NOT NULL, `downloadUrl` TEXT, `uploaded` INTEGER NOT NULL, `processFailed` INTEGER NOT NULL, `server_id` TEXT NOT NULL, `caption` TEXT, `uuid` TEXT NOT NULL, `created_by` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `processing` INTEGER NOT NULL, `project_id` TEXT NOT NULL, `latitude` REAL, `longitude` REAL, `downloading` INTEGER NOT NULL, `downloaded` INTEGER NOT NULL, `local_file` TEXT, `syncable` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `created_date` INTEGER, `updated_date` INTEGER)")
            // hls_url is absent from the insert list, so every copied video row starts with
            // hls_url as null.
            db.execSQL("INSERT INTO video_assets_temp(duration,video_url, screenshot_url, ticket_id, ticket_uuid, screenshot_file, screenshot_downloaded, downloadUrl, uploaded, processFailed, server_id, caption, uuid, created_by, customer_id, processing, project_id, latitude, longitude, downloading, downloaded, local_file, syncable, updated, created_date, updated_date) SELECT duration,video_url, screenshot_url, ticket_id, ticket_uuid, screenshot_file, screenshot_downloaded, downloadUrl, uploaded, processFailed, server_id, caption, uuid, created_by, customer_id, processing, project_id, latitude, longitude, downloading, downloaded, local_file, syncable, updated, created_date, updated_date  from video_assets")
            db.execSQL("DROP TABLE video_assets")
            // ticket_assets_view joins video_assets, so it is dropped with the old table and
            // recreated once video_assets exists again under its final name.
            db.execSQL("DROP VIEW ticket_assets_view")
            db.execSQL("ALTER TABLE video_assets_temp RENAME TO video_assets")
            // Restores the composite unique key on the new table; MIGRATION_20_21 later drops this
            // index by name, so the name has to stay as written.
            db.execSQL("CREATE UNIQUE INDEX `index_video_assets_customer_id_server_id_uuid` ON `video_assets` (`customer_id`, `server_id`, `uuid`)")
            db.execSQL("CREATE VIEW `ticket_assets_view` AS SELECT tickets.uuid, tickets.subject, COUNT(DISTINCT image_assets.uuid) as images, COUNT(DISTINCT video_assets.uuid) as videos,  COUNT(DISTINCT audio_assets.uuid) as audios, COUNT(DISTINCT document_assets.uuid) as documents  from tickets LEFT JOIN image_assets ON tickets.uuid = image_assets.ticket_uuid  LEFT JOIN video_assets ON tickets.uuid = video_assets.ticket_uuid LEFT JOIN audio_assets ON tickets.uuid = audio_assets.ticket_uuid  LEFT JOIN document_assets ON tickets.uuid = document_assets.ticket_uuid  GROUP BY tickets.uuid ORDER BY tickets.project_id, tickets.sequential_id")

        }
    }

    val MIGRATION_15_16: Migration = object : Migration(15, 16) {
        override fun migrate(db: SupportSQLiteDatabase) {

            // Existing components rows get has_failed 0, component_type 1 and
            // has_inactive_processed_plans 0; the NOT NULL defaults are required for ALTER TABLE
            // to succeed on a non-empty table.
            db.execSQL("ALTER TABLE `components` ADD has_failed INTEGER NOT NULL DEFAULT (0)")
            db.execSQL("ALTER TABLE `components` ADD component_type INTEGER NOT NULL DEFAULT (1)")
            db.execSQL("ALTER TABLE `components` ADD has_inactive_processed_plans INTEGER NOT NULL DEFAULT (0)")
            db.execSQL("ALTER TABLE `plans` ADD has_failed INTEGER NOT NULL DEFAULT (0)")

            // Both views are rebuilt so they pick up the columns added just above; component_view
            // now selects has_failed and has_inactive_processed_plans.
            db.execSQL("DROP VIEW `project_info_view`")
            db.execSQL("CREATE VIEW `project_info_view` AS SELECT customer_id, server_id as project_id, name, project_number, issue_view_mode, issue_creation_mode, issue_delete_mode, issue_edit_mode, project_view_edit_mode, document_view_mode, document_creation_mode, document_edit_mode, document_delete_mode, site_reports_view_mode, site_reports_create_mode, site_reports_edit_mode, site_reports_delete_mode, role_id,(SELECT count(*) FROM tickets WHERE tickets.project_id = projects.server_id and has_access = 1) as ticket_count, (SELECT count(*) from tickets WHERE tickets.customer_id == projects.customer_id and tickets.project_id == projects.server_id and has_access = 1  and tickets.status_id = 'gk')  as closed_tickets, (SELECT count() as temps from site_report_temps WHERE  limit_access = 0 or projectIds like '%' || projects.server_id || '%' ) as temps, enable  FROM projects")
            db.execSQL("DROP VIEW `component_view`")
            db.execSQL("CREATE VIEW `component_view` AS SELECT components.parent_id, components.customer_id as customer_id, components.project_id, components.server_id as component_id, components.name as component_name, components.is_deleted as is_deleted, components.plan_file_name as plan_file_name, bim_model.filename as bim_file_name, bim_model.server_id as bim_model_id, xkt_downloaded, meta_downloaded, glb_downloaded, meta_gen_downloaded,  mobile_meta_downloaded, (SELECT count(*) from components as o_components WHERE o_components.parent_id == components.server_id and o_components.is_deleted = 0) as children, (SELECT count(*) from plans WHERE plans.component_id == components.server_id) as plans, (SELECT plans.server_id from plans WHERE PLANS.active == 1 and plans.component_id == components.server_id and plans.customer_id == components.customer_id) as active_plan, (SELECT plans.downloaded from plans WHERE PLANS.active == 1 and plans.component_id == components.server_id and plans.customer_id == components.customer_id) as downloaded, components.has_failed,components.has_inactive_processed_plans, components.is_processed, (SELECT count(*) from tickets WHERE tickets.customer_id == components.customer_id and tickets.component_id == components.server_id and has_access = 1)  as ticket_count,(SELECT count(*) from tickets WHERE tickets.customer_id == components.customer_id and tickets.component_id == components.server_id and has_access = 1  and tickets.status_id = 'gk')  as closed_ticket, root_node, [order] as order_index FROM components LEFT JOIN bim_model ON (components.server_id = bim_model.component_id and components.customer_id = bim_model.customer_id and bim_model.is_active = 1)  group by parent_id, components.customer_id, components.project_id, components.server_id, component_name, plan_file_name, bim_file_name, bim_model_id, xkt_downloaded, meta_downloaded, glb_downloaded, meta_gen_downloaded, mobile_meta_downloaded, active_plan, root_node, order_index")
        }
    }

    val MIGRATION_16_17: Migration = object : Migration(16, 17) {
        override fun migrate(db: SupportSQLiteDatabase) {

            db.execSQL("DROP VIEW `ticket_marker_view`")
            // Recreated to add progress and extension_date, which must already exist as columns on
            // tickets or view creation fails.
            db.execSQL("CREATE VIEW `ticket_marker_view` AS SELECT tickets.server_id, tickets.customer_id, project_id, component_id, ticket_type_id, uuid, parent_id, subject, ticket_layouts.name as ticketLayout, plan_x, plan_y, plan_z, lat, lng, status_id, priority_id, progress,  ticket_has_changed, assigned_to_user_id, assignee.first_name || ' ' || assignee.last_name as assignee_name, author_user_id, author.first_name || ' ' || author.last_name as author_name, sequential_id, has_access, tickets.updated_date, tickets.created_date, updated_by_user_id, due_date, extension_date, ifc_entity_uuid, meta_options  from tickets LEFT JOIN ticket_layouts ON tickets.ticket_type_id = ticket_layouts.server_id and tickets.customer_id = ticket_layouts.customer_id LEFT JOIN users assignee ON tickets.assigned_to_user_id = assignee.server_id LEFT JOIN users author ON tickets.author_user_id = author.server_id")
        }
    }

    val MIGRATION_17_18: Migration = object : Migration(17, 18) {
        override fun migrate(db: SupportSQLiteDatabase) {

            // Only the table and its index are created here; no rows are copied into ticket_temp
            // in this step.
            db.execSQL("CREATE TABLE `ticket_temp` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `uuid` TEXT NOT NULL, `subject` TEXT, `errors` TEXT, `lat` REAL, `lng` REAL, `ticket_has_changed` INTEGER NOT NULL, `syncable` INTEGER NOT NULL, `parent_id` TEXT, `ext_uri` TEXT, `status_id` TEXT, `priority_id` TEXT, `customer_id` TEXT NOT NULL, `project_id` TEXT NOT NULL, `sequential_id` INTEGER NOT NULL, `component_id` TEXT NOT NULL, `ticket_type_id` TEXT, `author_user_id` TEXT, `updated_by_user_id` TEXT, `assigned_to_user_id` TEXT, `due_date` INTEGER, `extension_date` INTEGER, `server_updated_at` INTEGER, `due_date_change_count` INTEGER, `progress` INTEGER, `read_status` INTEGER NOT NULL, `plan_x` REAL, `plan_y` REAL, `plan_z` REAL,`typed_value` TEXT NOT NULL, `subscribers` TEXT NOT NULL, `ifc_entity_uuid` TEXT, `meta_options` TEXT, `created_date` INTEGER, `updated_date` INTEGER)")

            db.execSQL("CREATE UNIQUE INDEX `index_ticket_temp_uuid_customer_id` ON `ticket_temp` (`uuid`, `customer_id`)")

        }
    }

    val MIGRATION_18_19: Migration = object : Migration(18, 19) {
        override fun migrate(db: SupportSQLiteDatabase) {

            // Rebuilt to add permissions to both the selected columns and the GROUP BY list; the
            // two lists are kept in step.
            db.execSQL("DROP VIEW `customer_view`")

            db.execSQL("CREATE VIEW `customer_view` AS SELECT customers.server_id, platform_path, platform_id, compare_url, company_name, active, watcher, licensed, permissions, permission_type, subcontractor, is_enable, COUNT(DISTINCT projects.server_id) as projects, COUNT(DISTINCT site_report_temps.server_id) as templates FROM customers LEFT JOIN projects ON (customers.server_id == projects.customer_id and projects.enable == 1)  LEFT JOIN site_report_temps ON (customers.server_id == site_report_temps.customer_id) GROUP by customers.server_id, platform_path, platform_id, compare_url, company_name, active, watcher, licensed, permissions, permission_type, subcontractor, is_enable")
        }
    }

    val MIGRATION_19_20: Migration = object : Migration(19, 20) {
        override fun migrate(db: SupportSQLiteDatabase) {

            // project_image defaults to an empty string but stays nullable, while image_path is
            // NOT NULL, so existing rows get an empty string for both.
            db.execSQL("ALTER TABLE `projects` ADD project_image TEXT DEFAULT ''")
            db.execSQL("ALTER TABLE `projects` ADD image_downloaded INTEGER NOT NULL DEFAULT 0")
            db.execSQL("ALTER TABLE `projects` ADD image_path TEXT NOT NULL DEFAULT ''")

        }
    }

    val MIGRATION_20_21: Migration = object : Migration(20, 21) {
        override fun migrate(db: SupportSQLiteDatabase) {

            // Collapses rows sharing a uuid down to the one with the smallest local_id, so the
            // unique uuid indexes created below can be built; without this, CREATE UNIQUE INDEX
            // fails on existing duplicates and the whole migration aborts.
            db.execSQL("DELETE FROM audio_assets WHERE local_id NOT IN (SELECT MIN(local_id) FROM audio_assets GROUP BY uuid)")
            db.execSQL("DELETE FROM document_assets WHERE local_id NOT IN (SELECT MIN(local_id) FROM document_assets GROUP BY uuid)")
            db.execSQL("DELETE FROM image_assets WHERE local_id NOT IN (SELECT MIN(local_id) FROM image_assets GROUP BY uuid)")
            db.execSQL("DELETE FROM site_report_photo WHERE localId NOT IN (SELECT MIN(localId) FROM site_report_photo GROUP BY uuid)")
            db.execSQL("DELETE FROM site_reports WHERE localId NOT IN (SELECT MIN(localId) FROM site_reports GROUP BY uuid)")
            db.execSQL("DELETE FROM tickets WHERE local_id NOT IN (SELECT MIN(local_id) FROM tickets GROUP BY uuid)")
            db.execSQL("DELETE FROM video_assets WHERE local_id NOT IN (SELECT MIN(local_id) FROM video_assets GROUP BY uuid)")


            // The old composite indexes are dropped before the new ones are created; the
            // video_assets one was created in MIGRATION_14_15 and must exist here, since DROP
            // INDEX without IF EXISTS throws if it is absent.
            db.execSQL("DROP INDEX `index_audio_assets_customer_id_server_id_uuid`")
            db.execSQL("DROP INDEX `index_document_assets_customer_id_uuid_server_id`")
            db.execSQL("DROP INDEX `index_image_assets_server_id_uuid_customer_id`")
            db.execSQL("DROP INDEX `index_tickets_server_id_uuid_customer_id`")
            db.execSQL("DROP INDEX `index_video_assets_customer_id_server_id_uuid`")

            // Each asset table gets two separate unique keys, (customer_id, server_id) and uuid,
            // so a row is unique on either alone; a duplicate server_id within one customer that
            // survived the uuid cleanup above makes this statement fail.
            db.execSQL("CREATE UNIQUE INDEX `index_audio_assets_customer_id_server_id` ON `audio_assets` (`customer_id`, `server_id`)")
            db.execSQL("CREATE UNIQUE INDEX `index_audio_assets_uuid` ON `audio_assets` (`uuid`)")

            db.execSQL("CREATE UNIQUE INDEX `index_document_assets_customer_id_server_id` ON `document_assets` (`customer_id`, `server_id`)")
            db.execSQL("CREATE UNIQUE INDEX `index_document_assets_uuid` ON `document_assets` (`uuid`)")

            db.execSQL("CREATE UNIQUE INDEX `index_image_assets_server_id_customer_id` ON `image_assets` (`server_id`, `customer_id`)")
            db.execSQL("CREATE UNIQUE INDEX `index_image_assets_uuid` ON `image_assets` (`uuid`)")

            db.execSQL("CREATE UNIQUE INDEX `index_site_report_photo_uuid` ON `site_report_photo` (`uuid`)")
            db.execSQL("CREATE UNIQUE INDEX `index_site_reports_uuid` ON `site_reports` (`uuid`)")

            // tickets must already be free of duplicate uuids here, which the DELETE above
            // guarantees, and free of duplicate (server_id, customer_id) pairs, which nothing in
            // this migration removes.
            db.execSQL("CREATE UNIQUE INDEX `index_tickets_server_id_customer_id` ON `tickets` (`server_id`, `customer_id`)")
            db.execSQL("CREATE UNIQUE INDEX `index_tickets_uuid` ON `tickets` (`uuid`)")
            db.execSQL("CREATE UNIQUE INDEX `index_video_assets_customer_id_server_id` ON `video_assets` (`customer_id`, `server_id`)")
            db.execSQL("CREATE UNIQUE INDEX `index_video_assets_uuid` ON `video_assets` (`uuid`)")

        }
    }

    val MIGRATION_21_22: Migration = object : Migration(21, 22) {
        override fun migrate(db: SupportSQLiteDatabase) {

            db.execSQL("CREATE TABLE `journals` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `notes` TEXT, `user_id` TEXT, `entity_id` TEXT, `entity_type` TEXT, `created_date` INTEGER, `updated_date` INTEGER)")
            db.execSQL("CREATE UNIQUE INDEX `index_journals_server_id_customer_id` ON `journals` (`server_id`, `customer_id`)")
            // Registers the project-delete trigger SQL returned by
            // AllaNorDatabase.triggerProjectDelete after journals exists, so a trigger that
            // references journals can be created.
            db.execSQL(AllaNorDatabase.triggerProjectDelete())
        }
    }

}
