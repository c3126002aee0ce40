package com.core.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DatabaseMigration {

    val MIGRATION_9_10 = object : Migration(9, 10) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Views that read `components` or `plans` are dropped before those tables are rebuilt,
            // so no view ever points at a table that is missing while the migration runs.
            db.execSQL("DROP VIEW `document_view`")
            db.execSQL("DROP VIEW `component_view`")
            // SQLite cannot change a column's type or constraints in place, so each table is
            // rebuilt: create a copy with the new schema, copy the rows, drop the old table and
            // rename the copy over it.
            db.execSQL("CREATE TABLE `components_temp` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `name` TEXT NOT NULL, `order` INTEGER NOT NULL, `description` TEXT, `customer_id` TEXT NOT NULL, `project_id` TEXT NOT NULL, `user_id` TEXT, `parent_id` TEXT, `plan_file_name` TEXT, `is_processed` INTEGER, `root_node` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `created_date` INTEGER, `updated_date` INTEGER)")
            // `local_id` is left out of the column list, so AUTOINCREMENT gives every copied row a
            // fresh id starting from 1. Anything that stored an old `local_id` will no longer
            // match.
            db.execSQL("INSERT INTO components_temp(server_id, name, `order`, description, customer_id, project_id, user_id, parent_id, plan_file_name, is_processed, root_node, is_deleted, created_date, updated_date) " +
                    " SELECT server_id, name, `order`, description, customer_id, project_id, user_id, parent_id, plan_file_name, is_processed, root_node, is_deleted, created_date, updated_date FROM components")

            db.execSQL("DROP TABLE components")
            db.execSQL("ALTER TABLE components_temp RENAME TO components")

            db.execSQL("CREATE TABLE `plans_temp` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `name` TEXT NOT NULL, `width` REAL NOT NULL, `height` REAL NOT NULL, `active` INTEGER NOT NULL, `zoom_level` INTEGER, `raster_height` INTEGER NOT NULL, `raster_width` INTEGER NOT NULL, `client_plan_height` INTEGER NOT NULL, `client_plan_width` INTEGER NOT NULL, `plan_zip_url` TEXT NOT NULL, `plan_tiles_base_url` TEXT NOT NULL, `tile_columns` INTEGER NOT NULL, `tile_rows` INTEGER NOT NULL, `download_file_size` INTEGER NOT NULL, `downloaded` INTEGER NOT NULL, `is_processed` INTEGER NOT NULL, `plan_file_updated` INTEGER, `tile_image_type` TEXT, `tile_hash` TEXT, `component_id` TEXT NOT NULL, `project_id` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `user_id` TEXT, `created_date` INTEGER, `updated_date` INTEGER)")
            // The same rebuild pattern as for `components`. Here `local_id` is also left out, so
            // plan rows are renumbered, and any NULL in a NOT NULL column of `plans_temp` makes
            // the migration fail.
            db.execSQL("INSERT INTO plans_temp(server_id, name, width, height, active, zoom_level, raster_height, raster_width, client_plan_height, client_plan_width, plan_zip_url, plan_tiles_base_url, tile_columns, tile_rows, download_file_size, downloaded, is_processed, plan_file_updated, tile_image_type, tile_hash, component_id, project_id, customer_id, user_id, created_date, updated_date)" +
                    " SELECT server_id, name, width, height, active, zoom_level, raster_height, raster_width, client_plan_height, client_plan_width, plan_zip_url, plan_tiles_base_url, tile_columns, tile_rows, download_file_size, downloaded, is_processed, plan_file_updated, tile_image_type, tile_hash, component_id, project_id, customer_id, user_id, created_date, updated_date from plans")

            db.execSQL("DROP TABLE plans")
            db.execSQL("ALTER TABLE plans_temp RENAME TO plans")

            // Unique indexes belong to the table they index, so they are created only after the
            // rename. An index built on the temporary table would have to match whatever Room
            // expects for `plans`. If duplicate (`server_id`, `customer_id`) pairs exist, this
            // statement fails.
            db.execSQL("CREATE UNIQUE INDEX `index_plans_server_id_customer_id` ON `plans` (`server_id`, `customer_id`)")

            // The column order here is (`customer_id`, `server_id`), while the `plans` index uses
            // (`server_id`, `customer_id`). The index name follows Room's index_<table>_<columns>
            // pattern, so the name and the column order have to stay in line with the entity's
            // declared index.
            db.execSQL("CREATE UNIQUE INDEX `index_components_customer_id_server_id` ON `components` (`customer_id`, `server_id`)")

            //Create document_view
            db.execSQL("CREATE VIEW `document_view` AS SELECT document_assets.local_id, document_assets.server_id, uuid, title, document_type, is_scanned, is_processed, file_name, projects.server_id as project_id, projects.customer_id as customer_id, projects.name as project_name, ticket_uuid, component_id, components.name as component_name, downloaded, updated, local_file, url, downloading  from document_assets  LEFT JOIN projects ON document_assets.project_id = projects.server_id LEFT JOIN components ON document_assets.component_id = components.server_id")
            //Create component_view
            db.execSQL("CREATE VIEW `component_view` AS SELECT components.parent_id, components.customer_id as customer_id, components.project_id, components.server_id as component_id, components.name as component_name, components.is_deleted as is_deleted, components.plan_file_name as plan_file_name, bim_model.filename as bim_file_name, bim_model.server_id as bim_model_id, xkt_downloaded, meta_downloaded, glb_downloaded, meta_gen_downloaded,  mobile_meta_downloaded, (SELECT count(*) from components as o_components WHERE o_components.parent_id == components.server_id and o_components.is_deleted = 0) as children, (SELECT count(*) from plans WHERE plans.component_id == components.server_id) as plans, (SELECT plans.server_id from plans  WHERE PLANS.active == 1 and plans.component_id == components.server_id and plans.customer_id == components.customer_id) as active_plan, (SELECT plans.downloaded from plans  WHERE PLANS.active == 1 and plans.component_id == components.server_id and plans.customer_id == components.customer_id) as downloaded, (SELECT count(*) from tickets WHERE tickets.customer_id == components.customer_id and tickets.component_id == components.server_id and has_access = 1)  as ticket_count, root_node, [order] as order_index FROM components  LEFT JOIN bim_model ON (components.server_id = bim_model.component_id and components.customer_id = bim_model.customer_id and bim_model.is_active = 1)  group by parent_id, components.customer_id, components.project_id, components.server_id, component_name, plan_file_name, bim_file_name, bim_model_id, xkt_downloaded, meta_downloaded, glb_downloaded, meta_gen_downloaded, mobile_meta_downloaded, active_plan, root_node, order_index")
        }
    }
    /**
     * Room chooses migrations by their (start, end) pair, not by where they appear in this object,
     * so declaring 8→9 after 9→10 is harmless.
     */
    val MIGRATION_8_9 = object : Migration(8, 9) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // `component_view` and `ticket_marker_view` are dropped and then recreated with the
            // same statements that 9→10 and 11→12 use. They have to stay identical to the SQL Room
            // generates for the view entities at each version, or schema validation fails when the
            // database opens.
            db.execSQL("DROP VIEW `component_view`")
            // DROP VIEW here has no IF EXISTS, so a database that lacks this view makes the
            // migration throw. The DROP TABLE lines below use IF EXISTS and do not have this
            // problem.
            db.execSQL("DROP VIEW `ticket_marker_view`")
            db.execSQL("DROP TABLE  IF EXISTS ticketSeen")
            db.execSQL("DROP TABLE  IF EXISTS ticketLayouts")
            db.execSQL("DROP TABLE  IF EXISTS ticketLayoutList")

            db.execSQL("CREATE VIEW `component_view` AS SELECT components.parent_id, components.customer_id as customer_id,"
                    + " components.project_id, components.server_id as component_id, components.name as component_name, components.is_deleted as is_deleted,"
                    + " components.plan_file_name as plan_file_name, bim_model.filename as bim_file_name, bim_model.server_id as bim_model_id, xkt_downloaded, meta_downloaded, glb_downloaded, meta_gen_downloaded, "
                    + " mobile_meta_downloaded, (SELECT count(*) from components as o_components WHERE o_components.parent_id == components.server_id"
                    + " and o_components.is_deleted = 0) as children, (SELECT count(*) from plans WHERE plans.component_id == components.server_id)"
                    + " as plans, (SELECT plans.server_id from plans  WHERE PLANS.active == 1 and plans.component_id == components.server_id"
                    + " and plans.customer_id == components.customer_id) as active_plan, (SELECT plans.downloaded from plans  WHERE PLANS.active == 1"
                    + " and plans.component_id == components.server_id and plans.customer_id == components.customer_id) as downloaded, (SELECT count(*)"
                    + " from tickets WHERE tickets.customer_id == components.customer_id and tickets.component_id == components.server_id"
                    + " and has_access = 1) "
                    + " as ticket_count, root_node, [order] as order_index FROM components " +
                    " LEFT JOIN bim_model ON (components.server_id = bim_model.component_id and components.customer_id = bim_model.customer_id and bim_model.is_active = 1) "
                    + " group by parent_id, components.customer_id, components.project_id, components.server_id, component_name, plan_file_name,"
                    + " bim_file_name, bim_model_id, xkt_downloaded, meta_downloaded, glb_downloaded, meta_gen_downloaded, mobile_meta_downloaded, active_plan, root_node, order_index")

            // Markers only include tickets whose `plan_x` and `plan_y` are both non-zero once NULL
            // is treated as 0.0. For example, a ticket with `plan_x` 12.5 and a NULL `plan_y` is
            // left out.
            db.execSQL("CREATE VIEW " +
                    "`ticket_marker_view` AS SELECT customer_id, project_id, component_id, subject, uuid, plan_x, plan_y, plan_z, status_id, "
                    + " (select name from ticket_layouts where ticket_layouts.server_id = ticket_type_id and ticket_layouts.customer_id = tickets.customer_id) as ticket_layout_name,"
                    + " ticket_has_changed, assigned_to_user_id, author_user_id, sequential_id, has_access, updated_date, created_date, due_date, ifc_entity_uuid, meta_options "
                    + " from tickets where ifNull(plan_x, 0.0) != 0.0 and ifNull(plan_y, 0.0) != 0.0")
        }
    }

    val MIGRATION_10_11 = object : Migration(10, 11) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("DROP VIEW `project_info_view`")

            // `temps` counts the site report templates that are open to everyone (`limit_access` =
            // 0) or whose `projectIds` text contains this project's `server_id` as a substring. A
            // short id can therefore match inside a longer one.
            db.execSQL("CREATE VIEW `project_info_view` AS SELECT customer_id, server_id as project_id, name, project_number, "
                    + "issue_view_mode, issue_creation_mode, issue_delete_mode, issue_edit_mode, project_view_edit_mode, document_view_mode, "
                    + "document_creation_mode, document_edit_mode, document_delete_mode, site_reports_view_mode, site_reports_create_mode, "
                    + "site_reports_edit_mode, site_reports_delete_mode, role_id,"
                    + "(SELECT count(*) FROM tickets WHERE tickets.project_id = projects.server_id and has_access = 1) as ticket_count, "
                    + "(SELECT count() as temps from site_report_temps WHERE  limit_access = 0 or projectIds like '%' || projects.server_id || '%' ) as temps, enable  FROM projects")
        }
    }

    val MIGRATION_11_12 = object : Migration(11, 12) {
        override fun migrate(db: SupportSQLiteDatabase) {

            // The `errors` column is new in `tickets_temp` and is not in the INSERT list, so every
            // migrated ticket starts with `errors` as NULL. `local_id` is renumbered as well.
            db.execSQL("CREATE TABLE `tickets_temp` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `uuid` TEXT NOT NULL, `subject` TEXT, `errors` TEXT, `lat` REAL, `lng` REAL, `ticket_has_changed` INTEGER NOT NULL, `syncable` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `has_access` INTEGER NOT NULL, `parent_id` TEXT, `ext_uri` TEXT, `status_id` TEXT, `priority_id` TEXT, `customer_id` TEXT NOT NULL, `project_id` TEXT NOT NULL, `sequential_id` INTEGER NOT NULL, `component_id` TEXT NOT NULL, `ticket_type_id` TEXT, `author_user_id` TEXT, `updated_by_user_id` TEXT, `assigned_to_user_id` TEXT, `due_date` INTEGER, `extension_date` INTEGER, `server_updated_at` INTEGER, `due_date_change_count` INTEGER, `progress` INTEGER, `plan_x` REAL, `plan_y` REAL, `plan_z` REAL, `ifc_entity_uuid` TEXT, `meta_options` TEXT, `created_date` INTEGER, `updated_date` INTEGER, `isometric` TEXT, `top` TEXT, `isometricFile` TEXT, `topFile` TEXT, `isometricDownload` INTEGER NOT NULL, `topDownload` INTEGER NOT NULL)")
            db.execSQL("INSERT INTO tickets_temp(server_id, uuid, subject, lat, lng, ticket_has_changed, syncable, is_deleted, has_access, parent_id, ext_uri, status_id, priority_id, customer_id, project_id, sequential_id, component_id, ticket_type_id, author_user_id, updated_by_user_id, assigned_to_user_id, due_date, extension_date,  server_updated_at, due_date_change_count, progress, plan_x, plan_y, plan_z, ifc_entity_uuid, meta_options, created_date, updated_date, isometric, top, isometricFile, topFile, isometricDownload, topDownload)"
                    + " SELECT server_id, uuid, subject, lat, lng, ticket_has_changed, syncable, is_deleted, has_access, parent_id, ext_uri, status_id, priority_id, customer_id, project_id, sequential_id, component_id, ticket_type_id, author_user_id, updated_by_user_id, assigned_to_user_id, due_date, extension_date,  server_updated_at, due_date_change_count, progress, plan_x, plan_y, plan_z, ifc_entity_uuid, meta_options, created_date, updated_date, isometric, top, isometricFile, topFile, isometricDownload, topDownload from tickets")

            // `tickets` is dropped before the dependent views. SQLite lets a view refer to a table
            // that is missing, and the error only shows when the view is used. Every view here is
            // dropped and recreated before the migration ends, so none is left in that broken
            // state.
            db.execSQL("DROP TABLE tickets")

            db.execSQL("DROP VIEW `component_view`")
            db.execSQL("DROP VIEW `push_data_view`")
            db.execSQL("DROP VIEW `project_info_view`")
            db.execSQL("DROP VIEW `project_assets_info_view`")
            db.execSQL("DROP VIEW `project_tickets_status_view`")
            db.execSQL("DROP VIEW `ticket_marker_view`")


            // The rename runs after the views are dropped. With no views in place, none has to be
            // checked against the renamed table during the ALTER.
            db.execSQL("ALTER TABLE tickets_temp RENAME TO tickets")

            // The unique index on (`server_id`, `uuid`, `customer_id`) is rebuilt after the rename
            // because dropping `tickets` also dropped its indexes. Duplicate rows copied over from
            // the old table make this statement fail.
            db.execSQL("CREATE UNIQUE INDEX `index_tickets_server_id_uuid_customer_id` ON `tickets` (`server_id`, `uuid`, `customer_id`)")



            db.execSQL("CREATE VIEW `component_view` AS SELECT components.parent_id, components.customer_id as customer_id,"
                    + " components.project_id, components.server_id as component_id, components.name as component_name, components.is_deleted as is_deleted,"
                    + " components.plan_file_name as plan_file_name, bim_model.filename as bim_file_name, bim_model.server_id as bim_model_id, xkt_downloaded, meta_downloaded, glb_downloaded, meta_gen_downloaded, "
                    + " mobile_meta_downloaded, (SELECT count(*) from components as o_components WHERE o_components.parent_id == components.server_id"
                    + " and o_components.is_deleted = 0) as children, (SELECT count(*) from plans WHERE plans.component_id == components.server_id)"
                    + " as plans, (SELECT plans.server_id from plans  WHERE PLANS.active == 1 and plans.component_id == components.server_id"
                    + " and plans.customer_id == components.customer_id) as active_plan, (SELECT plans.downloaded from plans  WHERE PLANS.active == 1"
                    + " and plans.component_id == components.server_id and plans.customer_id == components.customer_id) as downloaded, (SELECT count(*)"
                    + " from tickets WHERE tickets.customer_id == components.customer_id and tickets.component_id == components.server_id"
                    + " and has_access = 1) "
                    + " as ticket_count, root_node, [order] as order_index FROM components " +
                    " LEFT JOIN bim_model ON (components.server_id = bim_model.component_id and components.customer_id = bim_model.customer_id and bim_model.is_active = 1) "
                    + " group by parent_id, components.customer_id, components.project_id, components.server_id, component_name, plan_file_name,"
                    + " bim_file_name, bim_model_id, xkt_downloaded, meta_downloaded, glb_downloaded, meta_gen_downloaded, mobile_meta_downloaded, active_plan, root_node, order_index")



            // `documents` is the count of the outer query over `document_assets` rows with
            // `updated` = 1. The other counts are independent subqueries. Every comment row counts
            // as pending, since `comments` has no filter.
            db.execSQL("CREATE VIEW `push_data_view` AS SELECT count(*) as documents, "
                    + "(SELECT count(*) from site_reports WHERE has_Local_changes = 1) as reports,"
                    + " (SELECT count(*) from image_assets WHERE updated = 1) as images,"
                    + " (SELECT count(*) from audio_assets WHERE updated = 1) as audios,"
                    + " (SELECT count(*) from comments) as comments,"
                    + " (SELECT count(*) from tickets WHERE ticket_has_changed = 1 and syncable = 1) as tickets"
                    + " from document_assets  WHERE updated  = 1")
            db.execSQL("CREATE VIEW `project_info_view` AS SELECT customer_id, server_id as project_id, name, project_number, "
                    + "issue_view_mode, issue_creation_mode, issue_delete_mode, issue_edit_mode, project_view_edit_mode, document_view_mode, "
                    + "document_creation_mode, document_edit_mode, document_delete_mode, site_reports_view_mode, site_reports_create_mode, "
                    + "site_reports_edit_mode, site_reports_delete_mode, role_id,"
                    + "(SELECT count(*) FROM tickets WHERE tickets.project_id = projects.server_id and has_access = 1) as ticket_count, "
                    + "(SELECT count() as temps from site_report_temps WHERE  limit_access = 0 or projectIds like '%' || projects.server_id || '%' ) as temps, enable  FROM projects")

            db.execSQL("CREATE VIEW `project_assets_info_view` AS SELECT customer_id, server_id as project_id, name, (SELECT count(*) FROM project_member_ship WHERE project_member_ship.project_id = projects.server_id) as user_count," +
                    "(SELECT count(*) FROM tickets WHERE tickets.project_id = projects.server_id and has_access = 1) as ticket_count, " +
                    "(SELECT count(*)  FROM document_assets  WHERE document_assets.project_id = projects.server_id) as documents," +
                    " (SELECT count(*) FROM image_assets WHERE image_assets.project_id = projects.server_id) as images, (SELECT count(*) " +
                    " FROM audio_assets WHERE audio_assets.project_id = projects.server_id) as audios, (SELECT count() as temps from site_report_temps WHERE  limit_access = 0 or projectIds like '%' || projects.server_id || '%' ) as temps, enable  FROM projects")



            // The LEFT JOIN keeps projects that have no tickets. Such a project gives one row with
            // a NULL `status_id` and `type_count` 0, because count(column) skips NULLs.
            db.execSQL("CREATE VIEW `project_tickets_status_view` AS SELECT projects.customer_id as customer_id, projects.server_id as project_id, projects.name as name," +
                    " tickets.status_id as status_id, count(tickets.status_id) as type_count " +
                    " FROM projects LEFT JOIN tickets ON projects.server_id = tickets.project_id group by project_id, name, status_id")

            db.execSQL("CREATE VIEW " +
                    "`ticket_marker_view` AS SELECT customer_id, project_id, component_id, subject, uuid, plan_x, plan_y, plan_z, status_id, "
                    + " (select name from ticket_layouts where ticket_layouts.server_id = ticket_type_id and ticket_layouts.customer_id = tickets.customer_id) as ticket_layout_name,"
                    + " ticket_has_changed, assigned_to_user_id, author_user_id, sequential_id, has_access, updated_date, created_date, due_date, ifc_entity_uuid, meta_options "
                    + " from tickets where ifNull(plan_x, 0.0) != 0.0 and ifNull(plan_y, 0.0) != 0.0")

        }
    }

    val MIGRATION_12_13 = object : Migration(12, 13) {
        override fun migrate(db: SupportSQLiteDatabase) {
            //Image upload
            db.execSQL("ALTER TABLE `site_report_temps` ADD support_image_upload INTEGER NOT NULL DEFAULT (0)")
            db.execSQL("ALTER TABLE `site_report_temps` ADD allowed_image_size INTEGER NOT NULL DEFAULT (0)")
            db.execSQL("ALTER TABLE `site_reports` ADD is_processing INTEGER NOT NULL DEFAULT (0)")
            // The primary key column is camel-case `localId`, while the other tables use
            // `local_id`. The SQL has to match the entity exactly, or Room's schema check fails.
            db.execSQL("CREATE TABLE `site_report_photo` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `site_report_id` TEXT NOT NULL, " +
                    "`site_report_uuid` TEXT NOT NULL, `image_url` TEXT NOT NULL, `mime_type` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `server_id` TEXT NOT NULL, `caption` TEXT, `uuid` TEXT NOT NULL, `created_by` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `processing` INTEGER NOT NULL, `project_id` TEXT NOT NULL, `latitude` REAL, `longitude` REAL, `downloading` INTEGER NOT NULL, `downloaded` INTEGER NOT NULL, `local_file` TEXT, `syncable` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `created_date` INTEGER, `updated_date` INTEGER)")
            // The index name and its (`customer_id`, `server_id`) column order have to match the
            // index that Room generates for this entity.
            db.execSQL("CREATE UNIQUE INDEX `index_site_report_photo_customer_id_server_id` ON `site_report_photo` (`customer_id`, `server_id`)")
        }
    }

}
