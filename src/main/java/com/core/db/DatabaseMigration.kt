/*
 * Upgrades the app's local SQLite database one schema version at a time, from 8 to 64, with one
 * Room Migration per version pair that issues its SQL through execSQL on the database Room passes
 * in. When a table's columns or constraints change, the step creates a replacement table, copies
 * rows across with INSERT ... SELECT, drops the old table and renames or recreates it, then
 * rebuilds its unique indexes. Views that read such a table are dropped before it is touched and
 * recreated afterwards with their new column list, so the same view is redefined many times along
 * the chain and only its last definition remains. A few steps do more than run fixed SQL: one
 * reads ticket layouts and parses their JSON, one loops over comments to give each its own UUID,
 * and some run trigger or sync-log SQL built by helpers elsewhere. The migrations function returns
 * the whole chain in version order, and insertTicketStatus seeds the status rows, including the
 * 'gk' id that the views count as closed.
 */
package com.core.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.core.dto.embedded.StaticField
import com.core.dto.embedded.StaticFieldType
import java.util.UUID
import android.content.Context
import com.core.dto.tables.createSyncLogs
import com.core.worker.syncDb.SyncLogType

/**
 * Every migration is a property of this object, so each is created once, when the object is first
 * used. None of them keeps state between calls; all of their effects live in the database passed
 * to migrate. migration22to23 is the exception: it builds a new instance on each call because it
 * needs a Context.
 */
object DatabaseMigration {

    /**
     * Rebuilds components and plans through temporary copies. Both views that read components are
     * dropped first and recreated only after both tables are back under their usual names, so each
     * view is defined against the rebuilt tables.
     */
    val MIGRATION_9_10 = object : Migration(9, 10) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("DROP VIEW `document_view`")
            db.execSQL("DROP VIEW `component_view`")
            // local_id is left out of the INSERT below, so AUTOINCREMENT hands out new local ids
            // in the replacement table and the earlier ones are not kept.
            db.execSQL("CREATE TABLE `components_temp` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `name` TEXT NOT NULL, `order` INTEGER NOT NULL, `description` TEXT, `customer_id` TEXT NOT NULL, `project_id` TEXT NOT NULL, `user_id` TEXT, `parent_id` TEXT, `plan_file_name` TEXT, `is_processed` INTEGER, `root_node` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `created_date` INTEGER, `updated_date` INTEGER)")
            // INSERT ... SELECT matches columns by position, not by name, so the two column lists
            // must stay in the same order. `order` is quoted because ORDER is an SQL keyword.
            db.execSQL("INSERT INTO components_temp(server_id, name, `order`, description, customer_id, project_id, user_id, parent_id, plan_file_name, is_processed, root_node, is_deleted, created_date, updated_date) " +
                    " SELECT server_id, name, `order`, description, customer_id, project_id, user_id, parent_id, plan_file_name, is_processed, root_node, is_deleted, created_date, updated_date FROM components")

            // Dropping a table also drops its indexes, which is why the unique indexes on plans
            // and components are created again after the renames.
            db.execSQL("DROP TABLE components")
            db.execSQL("ALTER TABLE components_temp RENAME TO components")

            // plans gets the same rebuild as components: create the replacement, copy by column
            // position without local_id, drop the old table, rename.
            db.execSQL("CREATE TABLE `plans_temp` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `name` TEXT NOT NULL, `width` REAL NOT NULL, `height` REAL NOT NULL, `active` INTEGER NOT NULL, `zoom_level` INTEGER, `raster_height` INTEGER NOT NULL, `raster_width` INTEGER NOT NULL, `client_plan_height` INTEGER NOT NULL, `client_plan_width` INTEGER NOT NULL, `plan_zip_url` TEXT NOT NULL, `plan_tiles_base_url` TEXT NOT NULL, `tile_columns` INTEGER NOT NULL, `tile_rows` INTEGER NOT NULL, `download_file_size` INTEGER NOT NULL, `downloaded` INTEGER NOT NULL, `is_processed` INTEGER NOT NULL, `plan_file_updated` INTEGER, `tile_image_type` TEXT, `tile_hash` TEXT, `component_id` TEXT NOT NULL, `project_id` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `user_id` TEXT, `created_date` INTEGER, `updated_date` INTEGER)")
            db.execSQL("INSERT INTO plans_temp(server_id, name, width, height, active, zoom_level, raster_height, raster_width, client_plan_height, client_plan_width, plan_zip_url, plan_tiles_base_url, tile_columns, tile_rows, download_file_size, downloaded, is_processed, plan_file_updated, tile_image_type, tile_hash, component_id, project_id, customer_id, user_id, created_date, updated_date)" +
                    " SELECT server_id, name, width, height, active, zoom_level, raster_height, raster_width, client_plan_height, client_plan_width, plan_zip_url, plan_tiles_base_url, tile_columns, tile_rows, download_file_size, downloaded, is_processed, plan_file_updated, tile_image_type, tile_hash, component_id, project_id, customer_id, user_id, created_date, updated_date from plans")

            db.execSQL("DROP TABLE plans")
            db.execSQL("ALTER TABLE plans_temp RENAME TO plans")

            // Recreated on the renamed table. If two copied plans share a server_id and
            // customer_id pair, the CREATE fails, the migration throws, and Room does not complete
            // the upgrade.
            db.execSQL("CREATE UNIQUE INDEX `index_plans_server_id_customer_id` ON `plans` (`server_id`, `customer_id`)")

            // The same rule applies to components, keyed on customer_id and then server_id: a
            // repeated pair among the copied rows makes this statement fail.
            db.execSQL("CREATE UNIQUE INDEX `index_components_customer_id_server_id` ON `components` (`customer_id`, `server_id`)")

            //Create document_view
            db.execSQL("CREATE VIEW `document_view` AS SELECT document_assets.local_id, document_assets.server_id, uuid, title, document_type, is_scanned, is_processed, file_name, projects.server_id as project_id, projects.customer_id as customer_id, projects.name as project_name, ticket_uuid, component_id, components.name as component_name, downloaded, updated, local_file, url, downloading  from document_assets  LEFT JOIN projects ON document_assets.project_id = projects.server_id LEFT JOIN components ON document_assets.component_id = components.server_id")
            //Create component_view
            db.execSQL("CREATE VIEW `component_view` AS SELECT components.parent_id, components.customer_id as customer_id, components.project_id, components.server_id as component_id, components.name as component_name, components.is_deleted as is_deleted, components.plan_file_name as plan_file_name, bim_model.filename as bim_file_name, bim_model.server_id as bim_model_id, xkt_downloaded, meta_downloaded, glb_downloaded, meta_gen_downloaded,  mobile_meta_downloaded, (SELECT count(*) from components as o_components WHERE o_components.parent_id == components.server_id and o_components.is_deleted = 0) as children, (SELECT count(*) from plans WHERE plans.component_id == components.server_id) as plans, (SELECT plans.server_id from plans  WHERE PLANS.active == 1 and plans.component_id == components.server_id and plans.customer_id == components.customer_id) as active_plan, (SELECT plans.downloaded from plans  WHERE PLANS.active == 1 and plans.component_id == components.server_id and plans.customer_id == components.customer_id) as downloaded, (SELECT count(*) from tickets WHERE tickets.customer_id == components.customer_id and tickets.component_id == components.server_id and has_access = 1)  as ticket_count, root_node, [order] as order_index FROM components  LEFT JOIN bim_model ON (components.server_id = bim_model.component_id and components.customer_id = bim_model.customer_id and bim_model.is_active = 1)  group by parent_id, components.customer_id, components.project_id, components.server_id, component_name, plan_file_name, bim_file_name, bim_model_id, xkt_downloaded, meta_downloaded, glb_downloaded, meta_gen_downloaded, mobile_meta_downloaded, active_plan, root_node, order_index")
        }
    }
    /**
     * Removes the component and marker views and three ticket-related tables, then recreates both
     * views. DROP TABLE IF EXISTS lets the step run on databases where those tables were never
     * created, but the two DROP VIEW statements have no IF EXISTS and need the views to be
     * present.
     */
    val MIGRATION_8_9 = object : Migration(8, 9) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("DROP VIEW `component_view`")
            db.execSQL("DROP VIEW `ticket_marker_view`")
            db.execSQL("DROP TABLE  IF EXISTS ticketSeen")
            db.execSQL("DROP TABLE  IF EXISTS ticketLayouts")
            db.execSQL("DROP TABLE  IF EXISTS ticketLayoutList")

            // For each component row, children counts non-deleted rows whose parent_id equals its
            // server_id, plans counts all of its plans, and active_plan and downloaded come from
            // the plan with active = 1 for the same customer. If several plans are active, the
            // scalar subquery takes the first row SQLite finds. GROUP BY folds together rows the
            // bim_model LEFT JOIN adds when more than one active model matches.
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

            // Only tickets placed on a plan appear here. ifNull turns a null plan_x or plan_y into
            // 0.0, so a ticket is left out when either coordinate is null or exactly 0.0. For
            // example, plan_x 12.5 with plan_y null is excluded. ticket_layout_name is looked up
            // per ticket by type id and customer.
            db.execSQL("CREATE VIEW " +
                    "`ticket_marker_view` AS SELECT customer_id, project_id, component_id, subject, uuid, plan_x, plan_y, plan_z, status_id, "
                    + " (select name from ticket_layouts where ticket_layouts.server_id = ticket_type_id and ticket_layouts.customer_id = tickets.customer_id) as ticket_layout_name,"
                    + " ticket_has_changed, assigned_to_user_id, author_user_id, sequential_id, has_access, updated_date, created_date, due_date, ifc_entity_uuid, meta_options "
                    + " from tickets where ifNull(plan_x, 0.0) != 0.0 and ifNull(plan_y, 0.0) != 0.0")
        }
    }

    /**
     * Redefines project_info_view only; no table changes in this step.
     */
    val MIGRATION_10_11 = object : Migration(10, 11) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("DROP VIEW `project_info_view`")

            // temps counts report templates that have limit_access = 0 or whose projectIds text
            // contains the project's server_id anywhere, because LIKE '%' || id || '%' is a
            // substring match. For example, a template with limit_access 1 whose projectIds holds
            // p7 is counted for project p7. count() with no argument counts rows, like count(*).
            db.execSQL("CREATE VIEW `project_info_view` AS SELECT customer_id, server_id as project_id, name, project_number, "
                    + "issue_view_mode, issue_creation_mode, issue_delete_mode, issue_edit_mode, project_view_edit_mode, document_view_mode, "
                    + "document_creation_mode, document_edit_mode, document_delete_mode, site_reports_view_mode, site_reports_create_mode, "
                    + "site_reports_edit_mode, site_reports_delete_mode, role_id,"
                    + "(SELECT count(*) FROM tickets WHERE tickets.project_id = projects.server_id and has_access = 1) as ticket_count, "
                    + "(SELECT count() as temps from site_report_temps WHERE  limit_access = 0 or projectIds like '%' || projects.server_id || '%' ) as temps, enable  FROM projects")
        }
    }

    /**
     * Rebuilds tickets with the column set of tickets_temp. errors exists in the new table but not
     * in the copy lists, so every migrated ticket starts with errors null. local_id is renumbered
     * as well.
     */
    val MIGRATION_11_12 = object : Migration(11, 12) {
        override fun migrate(db: SupportSQLiteDatabase) {

            // After migrate returns, Room compares each table with the schema it expects for the
            // target version and throws if names, types, nullability or the primary key differ, so
            // this definition has to match the ticket entity exactly.
            db.execSQL("CREATE TABLE `tickets_temp` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `uuid` TEXT NOT NULL, `subject` TEXT, `errors` TEXT, `lat` REAL, `lng` REAL, `ticket_has_changed` INTEGER NOT NULL, `syncable` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `has_access` INTEGER NOT NULL, `parent_id` TEXT, `ext_uri` TEXT, `status_id` TEXT, `priority_id` TEXT, `customer_id` TEXT NOT NULL, `project_id` TEXT NOT NULL, `sequential_id` INTEGER NOT NULL, `component_id` TEXT NOT NULL, `ticket_type_id` TEXT, `author_user_id` TEXT, `updated_by_user_id` TEXT, `assigned_to_user_id` TEXT, `due_date` INTEGER, `extension_date` INTEGER, `server_updated_at` INTEGER, `due_date_change_count` INTEGER, `progress` INTEGER, `plan_x` REAL, `plan_y` REAL, `plan_z` REAL, `ifc_entity_uuid` TEXT, `meta_options` TEXT, `created_date` INTEGER, `updated_date` INTEGER, `isometric` TEXT, `top` TEXT, `isometricFile` TEXT, `topFile` TEXT, `isometricDownload` INTEGER NOT NULL, `topDownload` INTEGER NOT NULL)")
            db.execSQL("INSERT INTO tickets_temp(server_id, uuid, subject, lat, lng, ticket_has_changed, syncable, is_deleted, has_access, parent_id, ext_uri, status_id, priority_id, customer_id, project_id, sequential_id, component_id, ticket_type_id, author_user_id, updated_by_user_id, assigned_to_user_id, due_date, extension_date,  server_updated_at, due_date_change_count, progress, plan_x, plan_y, plan_z, ifc_entity_uuid, meta_options, created_date, updated_date, isometric, top, isometricFile, topFile, isometricDownload, topDownload)"
                    + " SELECT server_id, uuid, subject, lat, lng, ticket_has_changed, syncable, is_deleted, has_access, parent_id, ext_uri, status_id, priority_id, customer_id, project_id, sequential_id, component_id, ticket_type_id, author_user_id, updated_by_user_id, assigned_to_user_id, due_date, extension_date,  server_updated_at, due_date_change_count, progress, plan_x, plan_y, plan_z, ifc_entity_uuid, meta_options, created_date, updated_date, isometric, top, isometricFile, topFile, isometricDownload, topDownload from tickets")

            // The old table is gone from here on. The six views that read tickets are dropped next
            // and recreated below, once tickets exists again under its own name.
            db.execSQL("DROP TABLE tickets")

            db.execSQL("DROP VIEW `component_view`")
            db.execSQL("DROP VIEW `push_data_view`")
            db.execSQL("DROP VIEW `project_info_view`")
            db.execSQL("DROP VIEW `project_assets_info_view`")
            db.execSQL("DROP VIEW `project_tickets_status_view`")
            db.execSQL("DROP VIEW `ticket_marker_view`")


            // The rename runs only after every view that reads tickets has been dropped. Each of
            // those views is recreated below against the renamed table.
            db.execSQL("ALTER TABLE tickets_temp RENAME TO tickets")

            // The earlier composite index went away with the old table. This one lets the same
            // server_id appear under a different uuid or customer_id.
            db.execSQL("CREATE UNIQUE INDEX `index_tickets_server_id_uuid_customer_id` ON `tickets` (`server_id`, `uuid`, `customer_id`)")

            // component_view in the same form as before, now defined against the rebuilt tickets
            // table.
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

            // Returns a single row of pending-change counts. The outer count(*) over
            // document_assets with updated = 1 fills documents, and the subqueries fill the rest:
            // site reports with has_Local_changes = 1, images and audios with updated = 1, tickets
            // that are both changed and syncable, and every comment row regardless of any flag.
            db.execSQL("CREATE VIEW `push_data_view` AS SELECT count(*) as documents, "
                    + "(SELECT count(*) from site_reports WHERE has_Local_changes = 1) as reports,"
                    + " (SELECT count(*) from image_assets WHERE updated = 1) as images,"
                    + " (SELECT count(*) from audio_assets WHERE updated = 1) as audios,"
                    + " (SELECT count(*) from comments) as comments,"
                    + " (SELECT count(*) from tickets WHERE ticket_has_changed = 1 and syncable = 1) as tickets"
                    + " from document_assets  WHERE updated  = 1")
            // The same definition project_info_view had at version 11, recreated against the
            // rebuilt tickets table.
            db.execSQL("CREATE VIEW `project_info_view` AS SELECT customer_id, server_id as project_id, name, project_number, "
                    + "issue_view_mode, issue_creation_mode, issue_delete_mode, issue_edit_mode, project_view_edit_mode, document_view_mode, "
                    + "document_creation_mode, document_edit_mode, document_delete_mode, site_reports_view_mode, site_reports_create_mode, "
                    + "site_reports_edit_mode, site_reports_delete_mode, role_id,"
                    + "(SELECT count(*) FROM tickets WHERE tickets.project_id = projects.server_id and has_access = 1) as ticket_count, "
                    + "(SELECT count() as temps from site_report_temps WHERE  limit_access = 0 or projectIds like '%' || projects.server_id || '%' ) as temps, enable  FROM projects")

            // Per project: membership rows, accessible tickets, document, image and audio assets
            // linked by project_id, and templates counted by the same limit_access or substring
            // rule as project_info_view.
            db.execSQL("CREATE VIEW `project_assets_info_view` AS SELECT customer_id, server_id as project_id, name, (SELECT count(*) FROM project_member_ship WHERE project_member_ship.project_id = projects.server_id) as user_count," +
                    "(SELECT count(*) FROM tickets WHERE tickets.project_id = projects.server_id and has_access = 1) as ticket_count, " +
                    "(SELECT count(*)  FROM document_assets  WHERE document_assets.project_id = projects.server_id) as documents," +
                    " (SELECT count(*) FROM image_assets WHERE image_assets.project_id = projects.server_id) as images, (SELECT count(*) " +
                    " FROM audio_assets WHERE audio_assets.project_id = projects.server_id) as audios, (SELECT count() as temps from site_report_temps WHERE  limit_access = 0 or projectIds like '%' || projects.server_id || '%' ) as temps, enable  FROM projects")

            // One row per project and status. The LEFT JOIN keeps projects that have no tickets;
            // for those, status_id is null and count(tickets.status_id) is 0, because counting a
            // column skips nulls.
            db.execSQL("CREATE VIEW `project_tickets_status_view` AS SELECT projects.customer_id as customer_id, projects.server_id as project_id, projects.name as name," +
                    " tickets.status_id as status_id, count(tickets.status_id) as type_count " +
                    " FROM projects LEFT JOIN tickets ON projects.server_id = tickets.project_id group by project_id, name, status_id")

            // The same marker view as at version 9, again limited to tickets with a non-zero plan
            // position.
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
            // An added column that is NOT NULL needs a DEFAULT, so existing templates and reports
            // get 0 in each new column.
            db.execSQL("ALTER TABLE `site_report_temps` ADD allowed_image_size INTEGER NOT NULL DEFAULT (0)")
            db.execSQL("ALTER TABLE `site_reports` ADD is_processing INTEGER NOT NULL DEFAULT (0)")
            // site_report_photo names its key column localId rather than local_id, and later
            // statements on this table use that name.
            db.execSQL("CREATE TABLE `site_report_photo` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `site_report_id` TEXT NOT NULL, " +
                    "`site_report_uuid` TEXT NOT NULL, `image_url` TEXT NOT NULL, `mime_type` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `server_id` TEXT NOT NULL, `caption` TEXT, `uuid` TEXT NOT NULL, `created_by` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `processing` INTEGER NOT NULL, `project_id` TEXT NOT NULL, `latitude` REAL, `longitude` REAL, `downloading` INTEGER NOT NULL, `downloaded` INTEGER NOT NULL, `local_file` TEXT, `syncable` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `created_date` INTEGER, `updated_date` INTEGER)")
            db.execSQL("CREATE UNIQUE INDEX `index_site_report_photo_customer_id_server_id` ON `site_report_photo` (`customer_id`, `server_id`)")
        }
    }

// Room migrations for the local database; each one runs its SQL statements against the database.


    val MIGRATION_13_14: Migration = object : Migration(13, 14) {
        // Adds author_id to projects and compare_url to customers, redefines the marker and
        // customer views, and creates ticket_assets_view.
        override fun migrate(db: SupportSQLiteDatabase) {
            // author_id is nullable with a null default. compare_url is NOT NULL, so existing
            // customers get ''.
            db.execSQL("ALTER TABLE `projects` ADD author_id TEXT DEFAULT null")

            db.execSQL("ALTER TABLE `customers` ADD compare_url TEXT NOT NULL DEFAULT ''")

            db.execSQL("DROP VIEW ticket_marker_view")
            // The marker view now joins users twice, under the aliases assignee and author. In
            // SQLite, || with a null operand yields null, so assignee_name is null when either
            // name part is null or no user matches. The plan-position filter is gone, so every
            // ticket appears.
            db.execSQL("CREATE VIEW `ticket_marker_view` AS SELECT tickets.server_id, tickets.customer_id, project_id, component_id, ticket_type_id, uuid, parent_id, subject, ticket_layouts.name as ticketLayout, plan_x, plan_y, plan_z, lat, lng, status_id, priority_id,  ticket_has_changed, assigned_to_user_id, assignee.first_name || ' ' || assignee.last_name as assignee_name, author_user_id, author.first_name || ' ' || author.last_name as author_name, sequential_id, has_access, tickets.updated_date, tickets.created_date, updated_by_user_id, due_date, ifc_entity_uuid, meta_options  from tickets LEFT JOIN ticket_layouts ON tickets.ticket_type_id = ticket_layouts.server_id and tickets.customer_id = ticket_layouts.customer_id LEFT JOIN users assignee ON tickets.assigned_to_user_id = assignee.server_id LEFT JOIN users author ON tickets.author_user_id = author.server_id")


            db.execSQL("DROP VIEW customer_view")
            // Counts distinct enabled projects and distinct templates per customer. DISTINCT
            // matters because both LEFT JOINs apply at once: a customer with 3 enabled projects
            // and 2 templates yields 6 joined rows, and COUNT(DISTINCT ...) brings the counts back
            // to 3 and 2. A customer with neither gets one row of nulls, counted as 0.
            db.execSQL("CREATE VIEW `customer_view` AS SELECT customers.server_id, platform_path, platform_id, compare_url, company_name, active, watcher, licensed, permission_type, subcontractor, is_enable, COUNT(DISTINCT projects.server_id) as projects, COUNT(DISTINCT site_report_temps.server_id) as templates FROM customers LEFT JOIN projects ON (customers.server_id == projects.customer_id and projects.enable == 1)  LEFT JOIN site_report_temps ON (customers.server_id == site_report_temps.customer_id) GROUP by customers.server_id, platform_path, platform_id, compare_url, company_name, active, watcher, licensed, permission_type, subcontractor, is_enable")


            // One row per ticket with distinct image, video, audio and document counts. The four
            // LEFT JOINs multiply rows just as in customer_view, and DISTINCT on uuid undoes that.
            // Rows are ordered by project_id and then sequential_id.
            db.execSQL("CREATE VIEW `ticket_assets_view` AS SELECT tickets.uuid, tickets.subject, COUNT(DISTINCT image_assets.uuid) as images, COUNT(DISTINCT video_assets.uuid) as videos,  COUNT(DISTINCT audio_assets.uuid) as audios, COUNT(DISTINCT document_assets.uuid) as documents  from tickets LEFT JOIN image_assets ON tickets.uuid = image_assets.ticket_uuid  LEFT JOIN video_assets ON tickets.uuid = video_assets.ticket_uuid LEFT JOIN audio_assets ON tickets.uuid = audio_assets.ticket_uuid  LEFT JOIN document_assets ON tickets.uuid = document_assets.ticket_uuid  GROUP BY tickets.uuid ORDER BY tickets.project_id, tickets.sequential_id")
        }
    }

    /**
     * Rebuilds customers so that compare_url is declared inside CREATE TABLE, and rebuilds
     * video_assets to add hls_url, recreating the two views that read them.
     */
    val MIGRATION_14_15: Migration = object : Migration(14, 15) {
        override fun migrate(db: SupportSQLiteDatabase) {

            // compare_url is declared last with DEFAULT '' and is not in the copy list below, so
            // every customer ends up with compare_url '' after this step, whatever value it held
            // before. local_id is renumbered too.
            db.execSQL("CREATE TABLE `customers_temp` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `unmask_id` TEXT NOT NULL, `platform_id` INTEGER NOT NULL, `platform_is_main` INTEGER NOT NULL, `platform_path` TEXT NOT NULL, `last_sync_date` INTEGER, `server_id` TEXT NOT NULL, `country` TEXT, `security_options` TEXT, `higher_security_mode` INTEGER NOT NULL, `payment_plan_type` TEXT NOT NULL, `company_name` TEXT NOT NULL, `enable_saml` INTEGER NOT NULL, `owner_id` TEXT NOT NULL, `users_typed_fields` TEXT NOT NULL, `projects_typed_fields` TEXT NOT NULL, `is_enable` INTEGER NOT NULL, `created_date` INTEGER, `updated_date` INTEGER, `active` INTEGER NOT NULL, `watcher` INTEGER NOT NULL, `licensed` INTEGER NOT NULL, `permissions` TEXT NOT NULL, `permission_type` TEXT NOT NULL, `subcontractor` INTEGER NOT NULL, compare_url TEXT NOT NULL DEFAULT '')")
            db.execSQL("INSERT INTO customers_temp(unmask_id, platform_id, platform_is_main, platform_path, last_sync_date, server_id, country, security_options, higher_security_mode, payment_plan_type, company_name, enable_saml, owner_id, users_typed_fields, projects_typed_fields, is_enable, created_date, updated_date, active, watcher, licensed, permissions, permission_type, subcontractor) SELECT unmask_id, platform_id, platform_is_main, platform_path, last_sync_date, server_id, country, security_options, higher_security_mode, payment_plan_type, company_name, enable_saml, owner_id, users_typed_fields, projects_typed_fields, is_enable, created_date, updated_date, active, watcher, licensed, permissions, permission_type, subcontractor from customers")
            // customers is dropped before customer_view, and the view is gone before the rename.
            // The view is then rebuilt once the renamed table and its unique index exist.
            db.execSQL("DROP TABLE customers")
            db.execSQL("DROP VIEW customer_view")
            db.execSQL("ALTER TABLE customers_temp RENAME TO customers")

            // Unique on unmask_id and platform_id. The statement fails if the copied rows repeat a
            // pair.
            db.execSQL("CREATE UNIQUE INDEX `index_customers_unmask_id_platform_id` ON `customers` (`unmask_id`, `platform_id`)")

            db.execSQL("CREATE VIEW `customer_view` AS SELECT customers.server_id, platform_path, platform_id, compare_url, company_name, active, watcher, licensed, permission_type, subcontractor, is_enable, COUNT(DISTINCT projects.server_id) as projects, COUNT(DISTINCT site_report_temps.server_id) as templates FROM customers LEFT JOIN projects ON (customers.server_id == projects.customer_id and projects.enable == 1)  LEFT JOIN site_report_temps ON (customers.server_id == site_report_temps.customer_id) GROUP by customers.server_id, platform_path, platform_id, compare_url, company_name, active, watcher, licensed, permission_type, subcontractor, is_enable")

            // hls_url is quoted with double quotes, which SQLite also accepts for identifiers. It
            // is absent from the copy below, so every migrated video gets hls_url null.
            db.execSQL("CREATE TABLE `video_assets_temp` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `duration` TEXT, `video_url` TEXT, `screenshot_url` TEXT, `ticket_id` TEXT NOT NULL, `ticket_uuid` TEXT NOT NULL, \"hls_url\" TEXT, `screenshot_file` TEXT NOT NULL, `screenshot_downloaded` INTEGER NOT NULL, `downloadUrl` TEXT, `uploaded` INTEGER NOT NULL, `processFailed` INTEGER NOT NULL, `server_id` TEXT NOT NULL, `caption` TEXT, `uuid` TEXT NOT NULL, `created_by` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `processing` INTEGER NOT NULL, `project_id` TEXT NOT NULL, `latitude` REAL, `longitude` REAL, `downloading` INTEGER NOT NULL, `downloaded` INTEGER NOT NULL, `local_file` TEXT, `syncable` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `created_date` INTEGER, `updated_date` INTEGER)")
            db.execSQL("INSERT INTO video_assets_temp(duration,video_url, screenshot_url, ticket_id, ticket_uuid, screenshot_file, screenshot_downloaded, downloadUrl, uploaded, processFailed, server_id, caption, uuid, created_by, customer_id, processing, project_id, latitude, longitude, downloading, downloaded, local_file, syncable, updated, created_date, updated_date) SELECT duration,video_url, screenshot_url, ticket_id, ticket_uuid, screenshot_file, screenshot_downloaded, downloadUrl, uploaded, processFailed, server_id, caption, uuid, created_by, customer_id, processing, project_id, latitude, longitude, downloading, downloaded, local_file, syncable, updated, created_date, updated_date  from video_assets")
            db.execSQL("DROP TABLE video_assets")
            // ticket_assets_view reads video_assets, so it is dropped before the rename and
            // recreated after the new table and its index exist.
            db.execSQL("DROP VIEW ticket_assets_view")
            db.execSQL("ALTER TABLE video_assets_temp RENAME TO video_assets")
            db.execSQL("CREATE UNIQUE INDEX `index_video_assets_customer_id_server_id_uuid` ON `video_assets` (`customer_id`, `server_id`, `uuid`)")
            db.execSQL("CREATE VIEW `ticket_assets_view` AS SELECT tickets.uuid, tickets.subject, COUNT(DISTINCT image_assets.uuid) as images, COUNT(DISTINCT video_assets.uuid) as videos,  COUNT(DISTINCT audio_assets.uuid) as audios, COUNT(DISTINCT document_assets.uuid) as documents  from tickets LEFT JOIN image_assets ON tickets.uuid = image_assets.ticket_uuid  LEFT JOIN video_assets ON tickets.uuid = video_assets.ticket_uuid LEFT JOIN audio_assets ON tickets.uuid = audio_assets.ticket_uuid  LEFT JOIN document_assets ON tickets.uuid = document_assets.ticket_uuid  GROUP BY tickets.uuid ORDER BY tickets.project_id, tickets.sequential_id")

        }
    }

    val MIGRATION_15_16: Migration = object : Migration(15, 16) {
        override fun migrate(db: SupportSQLiteDatabase) {

            // Adds failure and type flags. Existing components get component_type 1; has_failed
            // and has_inactive_processed_plans start at 0.
            db.execSQL("ALTER TABLE `components` ADD has_failed INTEGER NOT NULL DEFAULT (0)")
            db.execSQL("ALTER TABLE `components` ADD component_type INTEGER NOT NULL DEFAULT (1)")
            db.execSQL("ALTER TABLE `components` ADD has_inactive_processed_plans INTEGER NOT NULL DEFAULT (0)")
            db.execSQL("ALTER TABLE `plans` ADD has_failed INTEGER NOT NULL DEFAULT (0)")

            db.execSQL("DROP VIEW `project_info_view`")
            // closed_tickets counts accessible tickets whose status_id is 'gk', the id
            // insertTicketStatus stores under the name closed with closed = 1.
            db.execSQL("CREATE VIEW `project_info_view` AS SELECT customer_id, server_id as project_id, name, project_number, issue_view_mode, issue_creation_mode, issue_delete_mode, issue_edit_mode, project_view_edit_mode, document_view_mode, document_creation_mode, document_edit_mode, document_delete_mode, site_reports_view_mode, site_reports_create_mode, site_reports_edit_mode, site_reports_delete_mode, role_id,(SELECT count(*) FROM tickets WHERE tickets.project_id = projects.server_id and has_access = 1) as ticket_count, (SELECT count(*) from tickets WHERE tickets.customer_id == projects.customer_id and tickets.project_id == projects.server_id and has_access = 1  and tickets.status_id = 'gk')  as closed_tickets, (SELECT count() as temps from site_report_temps WHERE  limit_access = 0 or projectIds like '%' || projects.server_id || '%' ) as temps, enable  FROM projects")
            db.execSQL("DROP VIEW `component_view`")
            // Adds has_failed, has_inactive_processed_plans, is_processed and closed_ticket to
            // component_view; closed_ticket applies the same 'gk' test per component and customer.
            db.execSQL("CREATE VIEW `component_view` AS SELECT components.parent_id, components.customer_id as customer_id, components.project_id, components.server_id as component_id, components.name as component_name, components.is_deleted as is_deleted, components.plan_file_name as plan_file_name, bim_model.filename as bim_file_name, bim_model.server_id as bim_model_id, xkt_downloaded, meta_downloaded, glb_downloaded, meta_gen_downloaded,  mobile_meta_downloaded, (SELECT count(*) from components as o_components WHERE o_components.parent_id == components.server_id and o_components.is_deleted = 0) as children, (SELECT count(*) from plans WHERE plans.component_id == components.server_id) as plans, (SELECT plans.server_id from plans WHERE PLANS.active == 1 and plans.component_id == components.server_id and plans.customer_id == components.customer_id) as active_plan, (SELECT plans.downloaded from plans WHERE PLANS.active == 1 and plans.component_id == components.server_id and plans.customer_id == components.customer_id) as downloaded, components.has_failed,components.has_inactive_processed_plans, components.is_processed, (SELECT count(*) from tickets WHERE tickets.customer_id == components.customer_id and tickets.component_id == components.server_id and has_access = 1)  as ticket_count,(SELECT count(*) from tickets WHERE tickets.customer_id == components.customer_id and tickets.component_id == components.server_id and has_access = 1  and tickets.status_id = 'gk')  as closed_ticket, root_node, [order] as order_index FROM components LEFT JOIN bim_model ON (components.server_id = bim_model.component_id and components.customer_id = bim_model.customer_id and bim_model.is_active = 1)  group by parent_id, components.customer_id, components.project_id, components.server_id, component_name, plan_file_name, bim_file_name, bim_model_id, xkt_downloaded, meta_downloaded, glb_downloaded, meta_gen_downloaded, mobile_meta_downloaded, active_plan, root_node, order_index")
        }
    }

    val MIGRATION_16_17: Migration = object : Migration(16, 17) {
        override fun migrate(db: SupportSQLiteDatabase) {

            db.execSQL("DROP VIEW `ticket_marker_view`")
            // The marker view gains progress and extension_date; the joins stay as before.
            db.execSQL("CREATE VIEW `ticket_marker_view` AS SELECT tickets.server_id, tickets.customer_id, project_id, component_id, ticket_type_id, uuid, parent_id, subject, ticket_layouts.name as ticketLayout, plan_x, plan_y, plan_z, lat, lng, status_id, priority_id, progress,  ticket_has_changed, assigned_to_user_id, assignee.first_name || ' ' || assignee.last_name as assignee_name, author_user_id, author.first_name || ' ' || author.last_name as author_name, sequential_id, has_access, tickets.updated_date, tickets.created_date, updated_by_user_id, due_date, extension_date, ifc_entity_uuid, meta_options  from tickets LEFT JOIN ticket_layouts ON tickets.ticket_type_id = ticket_layouts.server_id and tickets.customer_id = ticket_layouts.customer_id LEFT JOIN users assignee ON tickets.assigned_to_user_id = assignee.server_id LEFT JOIN users author ON tickets.author_user_id = author.server_id")
        }
    }

    val MIGRATION_17_18: Migration = object : Migration(17, 18) {
        override fun migrate(db: SupportSQLiteDatabase) {

            // Creates ticket_temp with its own unique key on uuid and customer_id and copies no
            // rows into it. Later steps add to it the columns they also add to tickets
            // (bim_ifc_model_id, is_locked, site_view_thumb, assignee_type), plus its own
            // userInput and collapsed_groups.
            db.execSQL("CREATE TABLE `ticket_temp` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `uuid` TEXT NOT NULL, `subject` TEXT, `errors` TEXT, `lat` REAL, `lng` REAL, `ticket_has_changed` INTEGER NOT NULL, `syncable` INTEGER NOT NULL, `parent_id` TEXT, `ext_uri` TEXT, `status_id` TEXT, `priority_id` TEXT, `customer_id` TEXT NOT NULL, `project_id` TEXT NOT NULL, `sequential_id` INTEGER NOT NULL, `component_id` TEXT NOT NULL, `ticket_type_id` TEXT, `author_user_id` TEXT, `updated_by_user_id` TEXT, `assigned_to_user_id` TEXT, `due_date` INTEGER, `extension_date` INTEGER, `server_updated_at` INTEGER, `due_date_change_count` INTEGER, `progress` INTEGER, `read_status` INTEGER NOT NULL, `plan_x` REAL, `plan_y` REAL, `plan_z` REAL,`typed_value` TEXT NOT NULL, `subscribers` TEXT NOT NULL, `ifc_entity_uuid` TEXT, `meta_options` TEXT, `created_date` INTEGER, `updated_date` INTEGER)")

            db.execSQL("CREATE UNIQUE INDEX `index_ticket_temp_uuid_customer_id` ON `ticket_temp` (`uuid`, `customer_id`)")

        }
    }

    val MIGRATION_18_19: Migration = object : Migration(18, 19) {
        override fun migrate(db: SupportSQLiteDatabase) {

            db.execSQL("DROP VIEW `customer_view`")

            // customer_view gains the permissions column, both in the SELECT list and in GROUP BY.
            db.execSQL("CREATE VIEW `customer_view` AS SELECT customers.server_id, platform_path, platform_id, compare_url, company_name, active, watcher, licensed, permissions, permission_type, subcontractor, is_enable, COUNT(DISTINCT projects.server_id) as projects, COUNT(DISTINCT site_report_temps.server_id) as templates FROM customers LEFT JOIN projects ON (customers.server_id == projects.customer_id and projects.enable == 1)  LEFT JOIN site_report_temps ON (customers.server_id == site_report_temps.customer_id) GROUP by customers.server_id, platform_path, platform_id, compare_url, company_name, active, watcher, licensed, permissions, permission_type, subcontractor, is_enable")
        }
    }

    val MIGRATION_19_20: Migration = object : Migration(19, 20) {
        override fun migrate(db: SupportSQLiteDatabase) {

            // project_image is nullable with a '' default. The two columns added next are NOT
            // NULL, so existing projects get 0 for image_downloaded and '' for image_path.
            db.execSQL("ALTER TABLE `projects` ADD project_image TEXT DEFAULT ''")
            db.execSQL("ALTER TABLE `projects` ADD image_downloaded INTEGER NOT NULL DEFAULT 0")
            db.execSQL("ALTER TABLE `projects` ADD image_path TEXT NOT NULL DEFAULT ''")

        }
    }

    val MIGRATION_20_21: Migration = object : Migration(20, 21) {
        override fun migrate(db: SupportSQLiteDatabase) {

            // Makes uuid unique in seven tables; these DELETEs come first because CREATE UNIQUE
            // INDEX fails while any duplicate remains. For each uuid, the row with the smallest
            // local_id survives. For example, three audio rows sharing a uuid with local ids 4, 7
            // and 9 give MIN 4, so 7 and 9 are deleted.
            db.execSQL("DELETE FROM audio_assets WHERE local_id NOT IN (SELECT MIN(local_id) FROM audio_assets GROUP BY uuid)")
            db.execSQL("DELETE FROM document_assets WHERE local_id NOT IN (SELECT MIN(local_id) FROM document_assets GROUP BY uuid)")
            db.execSQL("DELETE FROM image_assets WHERE local_id NOT IN (SELECT MIN(local_id) FROM image_assets GROUP BY uuid)")
            // site_report_photo and site_reports use localId as their key column, so their dedupe
            // groups and keeps by that column.
            db.execSQL("DELETE FROM site_report_photo WHERE localId NOT IN (SELECT MIN(localId) FROM site_report_photo GROUP BY uuid)")
            db.execSQL("DELETE FROM site_reports WHERE localId NOT IN (SELECT MIN(localId) FROM site_reports GROUP BY uuid)")
            db.execSQL("DELETE FROM tickets WHERE local_id NOT IN (SELECT MIN(local_id) FROM tickets GROUP BY uuid)")
            db.execSQL("DELETE FROM video_assets WHERE local_id NOT IN (SELECT MIN(local_id) FROM video_assets GROUP BY uuid)")


            // The old composite indexes that included uuid are dropped. Each is replaced below by
            // a unique index on uuid alone plus a unique key on the customer and server id pair.
            db.execSQL("DROP INDEX `index_audio_assets_customer_id_server_id_uuid`")
            db.execSQL("DROP INDEX `index_document_assets_customer_id_uuid_server_id`")
            db.execSQL("DROP INDEX `index_image_assets_server_id_uuid_customer_id`")
            db.execSQL("DROP INDEX `index_tickets_server_id_uuid_customer_id`")
            db.execSQL("DROP INDEX `index_video_assets_customer_id_server_id_uuid`")

            // Each table now gets two unique indexes. The pair index still requires that no two
            // surviving rows share the same customer_id and server_id; otherwise the statement
            // fails.
            db.execSQL("CREATE UNIQUE INDEX `index_audio_assets_customer_id_server_id` ON `audio_assets` (`customer_id`, `server_id`)")
            db.execSQL("CREATE UNIQUE INDEX `index_audio_assets_uuid` ON `audio_assets` (`uuid`)")

            db.execSQL("CREATE UNIQUE INDEX `index_document_assets_customer_id_server_id` ON `document_assets` (`customer_id`, `server_id`)")
            db.execSQL("CREATE UNIQUE INDEX `index_document_assets_uuid` ON `document_assets` (`uuid`)")

            db.execSQL("CREATE UNIQUE INDEX `index_image_assets_server_id_customer_id` ON `image_assets` (`server_id`, `customer_id`)")
            db.execSQL("CREATE UNIQUE INDEX `index_image_assets_uuid` ON `image_assets` (`uuid`)")

            db.execSQL("CREATE UNIQUE INDEX `index_site_report_photo_uuid` ON `site_report_photo` (`uuid`)")
            db.execSQL("CREATE UNIQUE INDEX `index_site_reports_uuid` ON `site_reports` (`uuid`)")

            db.execSQL("CREATE UNIQUE INDEX `index_tickets_server_id_customer_id` ON `tickets` (`server_id`, `customer_id`)")
            db.execSQL("CREATE UNIQUE INDEX `index_tickets_uuid` ON `tickets` (`uuid`)")
            db.execSQL("CREATE UNIQUE INDEX `index_video_assets_customer_id_server_id` ON `video_assets` (`customer_id`, `server_id`)")
            db.execSQL("CREATE UNIQUE INDEX `index_video_assets_uuid` ON `video_assets` (`uuid`)")

        }
    }

    val MIGRATION_21_22: Migration = object : Migration(21, 22) {
        override fun migrate(db: SupportSQLiteDatabase) {

            // journals is unique per server_id and customer_id. It has to exist before the trigger
            // SQL below runs.
            db.execSQL("CREATE TABLE `journals` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `notes` TEXT, `user_id` TEXT, `entity_id` TEXT, `entity_type` TEXT, `created_date` INTEGER, `updated_date` INTEGER)")
            db.execSQL("CREATE UNIQUE INDEX `index_journals_server_id_customer_id` ON `journals` (`server_id`, `customer_id`)")
            // Registers the project-delete trigger SQL returned by
            // AllaNorDatabase.triggerProjectDelete after journals exists, so a trigger that
            // references journals can be created.
            db.execSQL(AllaNorDatabase.triggerProjectDelete())
        }
    }

    val MIGRATION_23_24 = object : Migration(23, 24)
    {
        override fun migrate(db: SupportSQLiteDatabase)
        {
            // Runs the SQL returned by the ticket-update and site-report-update trigger builders.
            // What those triggers do is set by the builders, not here.
            db.execSQL(AllaNorDatabase.triggerTicketUpdate())
            db.execSQL(AllaNorDatabase.triggerSiteReportUpdate())

        }
    }

    val MIGRATION_24_25 = object : Migration(24, 25) {
        override fun migrate(db : SupportSQLiteDatabase) {
            // Existing customers get expired 0. customer_view is then rebuilt so that expired
            // appears in both its columns and its grouping.
            db.execSQL("ALTER TABLE `customers` ADD expired INTEGER NOT NULL DEFAULT (0)")


            db.execSQL("DROP VIEW `customer_view`")
            db.execSQL("CREATE VIEW `customer_view` AS SELECT customers.server_id, platform_path, platform_id, compare_url, company_name, active, watcher, licensed, permissions, permission_type, subcontractor, is_enable, expired, COUNT(DISTINCT projects.server_id) as projects, COUNT(DISTINCT site_report_temps.server_id) as templates FROM customers LEFT JOIN projects ON (customers.server_id == projects.customer_id and projects.enable == 1)  LEFT JOIN site_report_temps ON (customers.server_id == site_report_temps.customer_id) GROUP by customers.server_id, platform_path, platform_id, compare_url, company_name, active, watcher, licensed, permissions, permission_type, subcontractor, is_enable, expired")
        }
    }

    val MIGRATION_25_26 = object : Migration(25, 26) {
        override fun migrate(db : SupportSQLiteDatabase) {
            // Existing comments get is_deleted 0.
            db.execSQL("ALTER TABLE `comments` ADD is_deleted INTEGER NOT NULL DEFAULT (0)")
        }
    }

    val MIGRATION_26_27 = object : Migration(26, 27)
    {
        override fun migrate(db: SupportSQLiteDatabase)
        {

            db.execSQL("DROP VIEW `component_view`")
            // Correlated subqueries are replaced by LEFT JOINs. Because children (b), the active
            // plan, accessible tickets (d) and closed tickets all join at once, one component can
            // expand to many rows, and COUNT(DISTINCT) restores each count. For example, 2
            // children, 5 tickets and 1 closed ticket give 2 × 5 × 1 = 10 joined rows, with
            // distinct counts of 2, 5 and 1. plans stays a subquery, now also matched on customer.
            db.execSQL("CREATE VIEW `component_view` AS SELECT a.parent_id, a.customer_id as customer_id, a.project_id, a.server_id as component_id, a.name as component_name, a.is_deleted as is_deleted, a.plan_file_name as plan_file_name, bim_model.filename as bim_file_name, bim_model.server_id as bim_model_id, xkt_downloaded, meta_downloaded, glb_downloaded, meta_gen_downloaded,  mobile_meta_downloaded, COUNT(DISTINCT b.server_id) as children, (SELECT count(*) from plans c WHERE c.component_id == a.server_id and c.customer_id == a.customer_id) as plans, plans.server_id as active_plan, plans.downloaded as downloaded, a.has_failed, a.has_inactive_processed_plans,  a.is_processed,  COUNT(DISTINCT d.server_id) as ticket_count, COUNT(DISTINCT closed.server_id) as closed_ticket, a.root_node, a.[order] as order_index FROM components a LEFT JOIN bim_model ON (a.server_id = bim_model.component_id and a.customer_id = bim_model.customer_id and bim_model.is_active = 1)  LEFT JOIN components b ON (b.parent_id == a.server_id and b.is_deleted = 0) LEFT JOIN plans ON (a.customer_id = plans.customer_id and a.server_id  = plans.component_id and plans.active = 1) LEFT JOIN tickets d ON (d.customer_id == a.customer_id and d.component_id == a.server_id and d.has_access = 1) LEFT JOIN tickets closed ON (closed.customer_id == a.customer_id and closed.component_id == a.server_id and closed.has_access = 1 and closed.status_id = 'gk') group by a.parent_id, a.customer_id, a.project_id, a.server_id, component_name, a.plan_file_name, bim_file_name, bim_model_id, xkt_downloaded, meta_downloaded, glb_downloaded, meta_gen_downloaded,  mobile_meta_downloaded, a.root_node, order_index")
        }
    }

    val MIGRATION_27_28 = object : Migration(27, 28) {
        override fun migrate(db : SupportSQLiteDatabase) {
            // 'cancel_downloading' is written in single quotes, which SQLite accepts as a column
            // name in this position. `is-processed` contains a hyphen, so it can only be referred
            // to quoted.
            db.execSQL("CREATE TABLE `export_pdf` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `author_id` TEXT, `created_on` INTEGER, `export_type` TEXT, `updated_on` TEXT, `generate_download_url` TEXT, 'cancel_downloading' INTEGER NOT NULL DEFAULT (0),`server_id` TEXT NOT NULL, `uuid` TEXT NOT NULL, `project_id` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `is-processed` INTEGER NOT NULL, `ticket_uuid` TEXT, `file_name` TEXT, `latitude` REAL, `longitude` REAL, `downloading` INTEGER NOT NULL, `downloaded` INTEGER NOT NULL, `local_file` TEXT, `syncable` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `created_date` INTEGER, `updated_date` INTEGER)")
            db.execSQL("CREATE UNIQUE INDEX `index_export_pdf_customer_id_uuid` ON `export_pdf` (`customer_id`, `uuid`)")


            db.execSQL("DROP VIEW `document_view`")
            // Projects and components are now matched on both id and customer_id, so a document
            // only pairs with rows of its own customer. project_id and customer_id come from the
            // document row itself, so they are filled even when no project matches.
            db.execSQL("CREATE VIEW `document_view` AS SELECT a.local_id, a.server_id, uuid, title, document_type, is_scanned, a.is_processed, file_name, a.project_id as project_id, a.customer_id as customer_id, p.name as project_name, ticket_uuid, component_id, c.name as component_name, downloaded, updated, local_file, url, downloading  from document_assets a  LEFT JOIN projects p ON (a.project_id = p.server_id and a.customer_id = p.customer_id) LEFT JOIN components c ON (a.component_id = c.server_id and a.customer_id = c.customer_id)")

            // bim glb model redownload
            db.execSQL("Update bim_model SET glb_downloaded=0, mobile_meta_downloaded=0")
        }
    }

    /**
     * Both triggers are dropped up front. Only the project-delete trigger is recreated, after
     * project_info_view. insertTicketStatus runs last, filling the ticket_status table created
     * here.
     */
    val MIGRATION_28_29 = object : Migration(28, 29)
    {
        override fun migrate(db : SupportSQLiteDatabase)
        {
            db.execSQL("DROP TRIGGER IF EXISTS after_delete_ticket_subscriber")
            db.execSQL("DROP TRIGGER IF EXISTS after_delete_project")
            // server_id is unique in ticket_status, so the six seed rows inserted by
            // insertTicketStatus can go into an empty table only once.
            db.execSQL("CREATE TABLE `ticket_status` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `name` TEXT NOT NULL, `closed` INTEGER NOT NULL)")
            db.execSQL("CREATE UNIQUE INDEX `index_ticket_status_server_id` ON `ticket_status` (`server_id`)")
            // Schedule rows point to their parent through parent_id and carry a path. The views
            // below count children with taskable_type 0 as phases and those with taskable_type 1
            // as tickets.
            db.execSQL("CREATE TABLE schedule (local_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, server_id TEXT NOT NULL, customer_id TEXT NOT NULL, project_id TEXT NOT NULL, user_id TEXT NOT NULL, title TEXT, uuid TEXT NOT NULL, path TEXT NOT NULL, start_date INTEGER, end_date INTEGER, task_order INTEGER NOT NULL, taskable_id TEXT, taskable_type INTEGER, parent_id TEXT, depth INTEGER NOT NULL, created_date INTEGER, updated_date INTEGER)")
            db.execSQL("CREATE UNIQUE INDEX `index_schedule_uuid` ON `schedule` (`uuid`)")
            db.execSQL("CREATE UNIQUE INDEX `index_schedule_customer_id_server_id` ON `schedule` (`customer_id`, `server_id`)")

            // item_key joins customer and server id with an underscore; for example, customer c1
            // and server id 42 give c1_42. phases and ticket count direct children of each type in
            // the same customer and project. Ticket columns come through a LEFT JOIN on
            // taskable_id and are null when no ticket matches.
            db.execSQL("CREATE VIEW `schedule_view` AS SELECT a.local_id, (a.customer_id || '_' || a.server_id) as item_key, a.server_id, a.customer_id, a.project_id, a.user_id, a.parent_id, a.title, a.uuid, a.path, depth, start_date, end_date, task_order, taskable_id, taskable_type, (SELECT count(*) from schedule b where b.customer_id = a.customer_id and b.project_id = a.project_id and b.taskable_type = 0 and b.parent_id = a.server_id) as phases, (SELECT count(*) from schedule b where b.customer_id = a.customer_id and b.project_id = a.project_id and b.taskable_type = 1 and b.parent_id = a.server_id) as ticket, tickets.uuid as ticket_uuid, component_id, ticket_type_id, ticket_layouts.name as ticket_layout_name, plan_x, plan_y, plan_z, sequential_id, status_id, progress, ticket_has_changed, priority_id,lat, lng, author_user_id, (author.first_name || ' ' || author.last_name) as author_name, assigned_to_user_id,(assignee.first_name || ' ' || assignee.last_name) as assigned_user_name, tickets.created_date as ticket_created_date, tickets.subject, due_date  from schedule a  LEFT JOIN tickets ON a.taskable_id = tickets.server_id and a.customer_id = tickets.customer_id LEFT JOIN ticket_layouts ON tickets.ticket_type_id = ticket_layouts.server_id and tickets.customer_id = ticket_layouts.customer_id LEFT JOIN users assignee ON tickets.assigned_to_user_id = assignee.server_id LEFT JOIN users author ON tickets.author_user_id = author.server_id")
            // Groups ticket rows by parent, type and the status's closed flag. The INNER JOIN
            // drops rows whose status_id is null or not in ticket_status. sum(DISTINCT progress)
            // adds each distinct value once: progress 50, 50 and 20 in one group sum to 70.
            db.execSQL("CREATE VIEW `schedule_completed_view` AS SELECT schedule_view.local_id, (customer_id || '_' || parent_id) as parent_key, customer_id, project_id, parent_id, taskable_type, closed, count(status_id) as tickets, sum(DISTINCT progress) as progress from schedule_view INNER JOIN ticket_status on status_id = ticket_status.server_id  GROUP BY customer_id, project_id, parent_id, taskable_type, closed")
            // Both gantt permission columns default to 0 for existing projects.
            db.execSQL("ALTER TABLE `projects` ADD gantt_task_view_mode INTEGER NOT NULL DEFAULT (0)")
            db.execSQL("ALTER TABLE `projects` ADD gantt_task_manage_mode INTEGER NOT NULL DEFAULT (0)")


            db.execSQL("DROP VIEW `project_info_view`")
            // project_info_view gains the two gantt flags and otherwise matches the version 16
            // definition.
            db.execSQL("CREATE VIEW `project_info_view` AS SELECT customer_id, server_id as project_id, name, project_number, issue_view_mode, issue_creation_mode, issue_delete_mode, issue_edit_mode, gantt_task_view_mode, gantt_task_manage_mode, project_view_edit_mode, document_view_mode, document_creation_mode, document_edit_mode, document_delete_mode, site_reports_view_mode, site_reports_create_mode, site_reports_edit_mode, site_reports_delete_mode, role_id,(SELECT count(*) FROM tickets WHERE tickets.project_id = projects.server_id and has_access = 1) as ticket_count, (SELECT count(*) from tickets WHERE tickets.customer_id == projects.customer_id and tickets.project_id == projects.server_id and has_access = 1  and tickets.status_id = 'gk')  as closed_tickets, (SELECT count() as temps from site_report_temps WHERE  limit_access = 0 or projectIds like '%' || projects.server_id || '%' ) as temps, enable  FROM projects")

            // The project-delete trigger is recreated from its builder once every table this step
            // adds exists.
            db.execSQL(AllaNorDatabase.triggerProjectDelete())

            // Seeds ticket_status; this must follow its CREATE TABLE above.
            insertTicketStatus(db)
        }
    }

    val MIGRATION_29_30 = object : Migration(29, 30) {
        override fun migrate(db : SupportSQLiteDatabase)
        {

            db.execSQL("CREATE TABLE `qrcodes` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `project_id` TEXT NOT NULL, `linked_to_type` TEXT NOT NULL, `uuid` TEXT NOT NULL, `linkedId` TEXT NOT NULL, `syncable` INTEGER NOT NULL, `created_date` INTEGER, `updated_date` INTEGER);")
            // Unique on the combination of server_id, customer_id, uuid and linkedId, not on any
            // one of them.
            db.execSQL("CREATE UNIQUE INDEX `index_qrcodes_server_id_customer_id_uuid_linkedId` ON `qrcodes` (`server_id`, `customer_id`, `uuid`, `linkedId`);")


            db.execSQL("DROP VIEW `ticket_assets_view`")
            // qrCodes counts distinct linkedId values of the qrcodes rows whose linkedId equals
            // the ticket's uuid. The other counts keep the DISTINCT-on-uuid pattern.
            db.execSQL("CREATE VIEW `ticket_assets_view` AS SELECT tickets.uuid, tickets.subject, COUNT(DISTINCT image_assets.uuid) as images, COUNT(DISTINCT video_assets.uuid) as videos,  COUNT(DISTINCT audio_assets.uuid) as audios, COUNT(DISTINCT document_assets.uuid) as documents, COUNT(DISTINCT qrcodes.linkedId) as qrCodes from tickets LEFT JOIN image_assets ON tickets.uuid = image_assets.ticket_uuid  LEFT JOIN video_assets ON tickets.uuid = video_assets.ticket_uuid LEFT JOIN audio_assets ON tickets.uuid = audio_assets.ticket_uuid  LEFT JOIN qrcodes ON tickets.uuid = qrcodes.linkedId LEFT JOIN document_assets ON tickets.uuid = document_assets.ticket_uuid  GROUP BY tickets.uuid ORDER BY tickets.project_id, tickets.sequential_id")

            // Any existing after_update_ticket trigger is removed before the ticket-update
            // builder's SQL runs, and the same is done for after_delete_project below.
            db.execSQL("DROP TRIGGER IF EXISTS after_update_ticket")
            db.execSQL(AllaNorDatabase.triggerTicketUpdate())


            db.execSQL("DROP TRIGGER IF EXISTS after_delete_project")
            db.execSQL(AllaNorDatabase.triggerProjectDelete())


            // title joins '#', sequential_id, ' - ' and subject. Because || with null yields null,
            // a QR code with no matching ticket, or a ticket with a null subject, gets a null
            // title.
            db.execSQL("CREATE VIEW `qr_code_view` AS SELECT qrcodes.server_id, qrcodes.uuid as uuid,'#' || tickets.sequential_id || ' - ' ||  tickets.subject as title, linkedId, linked_to_type from qrcodes LEFT JOIN tickets ON qrcodes.linkedId = tickets.uuid")
        }
    }

    val MIGRATION_30_31 = object : Migration(30, 31) {
        override fun migrate(db : SupportSQLiteDatabase)
        {
            // Existing customers get the default JSON, in which every listed capability is false
            // and type is ''. The backslash before the closing quote is a Kotlin escape that
            // yields a plain single quote.
            db.execSQL("ALTER TABLE `customers` ADD `paymentPlan` TEXT NOT NULL DEFAULT '{\"can-access-advanced-templates\":false,\"can-access-api\":false,\"can-access-gantt\":false,\"can-access-nfc\":false,\"can-access-project-reports\":false,\"can-access-qrcodes\":false,\"can-access-referrals\":false,\"can-access-user-metrics\":false,\"can-set-password-policy\":false,\"can-use-bim-models\":false,\"can-use-saml\":false,\"type\":\"\"}\'")

            db.execSQL("DROP VIEW `customer_view`")
            // paymentPlan is selected but not listed in GROUP BY. SQLite allows such a bare column
            // in an aggregate query and takes its value from one row of the group.
            db.execSQL("CREATE VIEW `customer_view` AS SELECT customers.server_id, platform_path, platform_id, compare_url, company_name, active, watcher, licensed, permissions, permission_type, subcontractor, is_enable, expired, paymentPlan, COUNT(DISTINCT projects.server_id) as projects, COUNT(DISTINCT site_report_temps.server_id) as templates FROM customers LEFT JOIN projects ON (customers.server_id == projects.customer_id and projects.enable == 1)  LEFT JOIN site_report_temps ON (customers.server_id == site_report_temps.customer_id) GROUP by customers.server_id, platform_path, platform_id, compare_url, company_name, active, watcher, licensed, permissions, permission_type, subcontractor, is_enable, expired")
        }
    }


    val MIGRATION_31_32 = object : Migration(31, 32) {
        override fun migrate(db : SupportSQLiteDatabase)
        {
            // UNION merges images and videos into one list and removes rows that are identical in
            // every column. Column names come from the first SELECT, so a video's screenshot_url
            // appears under image_url, and type tells the two apart.
            db.execSQL("CREATE VIEW `media_assets_view` AS SELECT server_id, customer_id, project_id, uuid, ticket_uuid, image_url, 'image_assets' as type, caption, '' as stream_url, latitude, longitude, downloaded, local_file, syncable, updated, created_date, updated_date  from image_assets union SELECT server_id, customer_id, project_id, uuid, ticket_uuid, screenshot_url, 'video_assets' as type, caption, hls_url as stream_url, latitude, longitude, downloaded, local_file, syncable, updated, created_date, updated_date  from video_assets")

            // Both schedule columns default to 0 for existing rows.
            db.execSQL("ALTER TABLE `schedule` ADD `custom_progress` INTEGER NOT NULL DEFAULT 0")
            db.execSQL("ALTER TABLE `schedule` ADD `progress_phase` INTEGER NOT NULL DEFAULT 0")


            db.execSQL("DROP VIEW `schedule_completed_view`")
            // sum(progress) now adds every value: 50, 50 and 20 give 120, where the DISTINCT form
            // gave 70.
            db.execSQL("CREATE VIEW `schedule_completed_view` AS SELECT schedule_view.local_id, (customer_id || '_' || parent_id) as parent_key, customer_id, project_id, parent_id, taskable_type, closed, count(status_id) as tickets, sum(progress) as progress from schedule_view INNER JOIN ticket_status on status_id = ticket_status.server_id  GROUP BY customer_id, project_id, parent_id, taskable_type, closed")


            // schedule_view_no_overdue is schedule_view plus progress_phase and custom_progress.
            // The ticket join now also requires taskable_type = 1, so a phase whose taskable_id
            // equals a ticket's server_id gets no ticket columns.
            db.execSQL("CREATE VIEW `schedule_view_no_overdue` AS SELECT a.local_id, (a.customer_id || '_' || a.server_id) as item_key, a.server_id, a.customer_id, a.project_id, a.user_id, a.parent_id, a.title, a.uuid, a.path, depth, progress_phase, custom_progress, start_date, end_date, task_order, taskable_id, taskable_type, (SELECT count(*) from schedule b where b.customer_id = a.customer_id and b.project_id = a.project_id and b.taskable_type = 0 and b.parent_id = a.server_id) as phases, (SELECT count(*) from schedule b where b.customer_id = a.customer_id and b.project_id = a.project_id and b.taskable_type = 1 and b.parent_id = a.server_id) as ticket, tickets.uuid as ticket_uuid, component_id, ticket_type_id, ticket_layouts.name as ticket_layout_name, plan_x, plan_y, plan_z, sequential_id, status_id, progress, ticket_has_changed, priority_id,lat, lng, author_user_id, (author.first_name || ' ' || author.last_name) as author_name, assigned_to_user_id,(assignee.first_name || ' ' || assignee.last_name) as assigned_user_name, tickets.created_date as ticket_created_date, tickets.subject, due_date from schedule a  LEFT JOIN tickets ON a.taskable_id = tickets.server_id and a.taskable_type = 1 and a.customer_id = tickets.customer_id LEFT JOIN ticket_layouts ON tickets.ticket_type_id = ticket_layouts.server_id and tickets.customer_id = ticket_layouts.customer_id LEFT JOIN users assignee ON tickets.assigned_to_user_id = assignee.server_id LEFT JOIN users author ON tickets.author_user_id = author.server_id")


            // schedule_view is rebuilt on top of schedule_view_no_overdue, so it is dropped and
            // recreated only after that view exists. schedule_completed_view, recreated above,
            // reads schedule_view by name.
            db.execSQL("DROP VIEW `schedule_view`")
            // over_due_children is 1 when some descendant in the same customer and project is
            // overdue, else 0. A descendant is a row whose path starts with this path and differs
            // from it. A phase is overdue when now (STRFTIME('%s') × 1000 ms) exceeds end_date. A
            // ticket also needs a status other than '' and 'gk', and then a past end_date or
            // due_date. A null date becomes now + 1 and never counts: at now 1,700,000,000,000 it
            // compares against 1,700,000,000,001.
            db.execSQL("CREATE VIEW `schedule_view` AS SELECT a.local_id, a.item_key, a.server_id, a.customer_id, a.project_id, a.user_id, a.parent_id, a.title, a.uuid, a.path, a.depth, a.progress_phase, a.custom_progress, a.start_date, a.end_date, a.task_order, a.taskable_id, a.taskable_type, a.phases, a.ticket, a.ticket_uuid, a.component_id, a.ticket_type_id, a.ticket_layout_name, a.plan_x, a.plan_y, a.plan_z, a.sequential_id, a.status_id, a.progress, a.ticket_has_changed, a.priority_id, a.lat, a.lng, a.author_user_id, a.author_name, a.assigned_to_user_id, a.assigned_user_name, a.ticket_created_date, a.subject, a.due_date, (SELECT count(*) > 0  FROM schedule_view_no_overdue c WHERE a.customer_id  = c.customer_id  AND a.project_id  = c.project_id  AND c.path <> a.path AND c.path like (a.path || '%') AND ((c.taskable_type = 0 AND STRFTIME('%s')*1000 > ifnull(c.end_date, STRFTIME('%s')*1000+1)) OR (c.taskable_type = 1 AND status_id <> '' AND status_id <> 'gk' AND (STRFTIME('%s')*1000 > ifnull(c.end_date, STRFTIME('%s')*1000+1) OR STRFTIME('%s')*1000 > ifnull(due_date, STRFTIME('%s')*1000+1))))) AS over_due_children FROM schedule_view_no_overdue a")
        }
    }


    val MIGRATION_32_33 = object : Migration(32, 33) {
        override fun migrate(db: SupportSQLiteDatabase)
        {
            // Existing customers get trial 0. customer_view is rebuilt to select trial, and plans
            // gets errorCount 0 further down.
            db.execSQL("ALTER TABLE `customers` ADD `trial` INTEGER NOT NULL DEFAULT 0")

            db.execSQL("DROP VIEW `customer_view`")
            db.execSQL("CREATE VIEW `customer_view` AS SELECT customers.server_id, platform_path, platform_id, compare_url, company_name, active, watcher, licensed, permissions, permission_type, subcontractor, is_enable, expired, trial, paymentPlan, COUNT(DISTINCT projects.server_id) as projects, COUNT(DISTINCT site_report_temps.server_id) as templates FROM customers LEFT JOIN projects ON (customers.server_id == projects.customer_id and projects.enable == 1)  LEFT JOIN site_report_temps ON (customers.server_id == site_report_temps.customer_id) GROUP by customers.server_id, platform_path, platform_id, compare_url, company_name, active, watcher, licensed, permissions, permission_type, subcontractor, is_enable, expired")

            db.execSQL("ALTER TABLE `plans` ADD `errorCount` INTEGER NOT NULL DEFAULT 0")
        }
    }

     val MIGRATION_33_34: Migration  =                object : Migration(33, 34) {
            override fun migrate(db: SupportSQLiteDatabase) {

                // project_info_view is dropped first and recreated only after the eight new
                // project columns exist, since the new definition selects them.
                db.execSQL("DROP VIEW `project_info_view`")

                // Every DMS and approval-request flag is NOT NULL with a default of 0, so existing
                // projects start with 0 in each.
                db.execSQL("ALTER TABLE `projects` ADD dms_view_mode INTEGER NOT NULL DEFAULT (0)")
                db.execSQL("ALTER TABLE `projects` ADD dms_creation_mode INTEGER NOT NULL DEFAULT (0)")
                db.execSQL("ALTER TABLE `projects` ADD dms_edit_mode INTEGER NOT NULL DEFAULT (0)")
                db.execSQL("ALTER TABLE `projects` ADD dms_delete_mode INTEGER NOT NULL DEFAULT (0)")

                db.execSQL("ALTER TABLE `projects` ADD approval_requests_view_mode INTEGER NOT NULL DEFAULT (0)")
                db.execSQL("ALTER TABLE `projects` ADD approval_requests_creation_mode INTEGER NOT NULL DEFAULT (0)")
                db.execSQL("ALTER TABLE `projects` ADD approval_requests_edit_mode INTEGER NOT NULL DEFAULT (0)")
                db.execSQL("ALTER TABLE `projects` ADD approval_requests_delete_mode INTEGER NOT NULL DEFAULT (0)")

                db.execSQL("CREATE VIEW `project_info_view` AS SELECT customer_id, server_id as project_id, name, project_number, issue_view_mode, issue_creation_mode, issue_delete_mode, issue_edit_mode, gantt_task_view_mode, gantt_task_manage_mode, project_view_edit_mode, document_view_mode, document_creation_mode, document_edit_mode, document_delete_mode, site_reports_view_mode, site_reports_create_mode, site_reports_edit_mode, site_reports_delete_mode, dms_view_mode, dms_creation_mode, dms_edit_mode, dms_delete_mode, approval_requests_view_mode, approval_requests_creation_mode, approval_requests_edit_mode, approval_requests_delete_mode, role_id,(SELECT count(*) FROM tickets WHERE tickets.project_id = projects.server_id and has_access = 1) as ticket_count, (SELECT count(*) from tickets WHERE tickets.customer_id == projects.customer_id and tickets.project_id == projects.server_id and has_access = 1  and tickets.status_id = 'gk')  as closed_tickets, (SELECT count() as temps from site_report_temps WHERE  limit_access = 0 or projectIds like '%' || projects.server_id || '%' ) as temps, enable  FROM projects")

                // dmsversion rows are unique per customer, project and uuid_version.
                db.execSQL("CREATE TABLE `dmsversion` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customer_id` TEXT NOT NULL, `project_id` TEXT NOT NULL, `uuid_version` TEXT NOT NULL, `revision` INTEGER NOT NULL, `node_id` TEXT, `mime_type` TEXT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `size` INTEGER NOT NULL, `offline_patch` TEXT NOT NULL, `cached_path` TEXT NOT NULL, `meta_data` TEXT NOT NULL);")

                db.execSQL("CREATE UNIQUE INDEX `index_dmsversion_customer_id_project_id_uuid_version` ON `dmsversion` (`customer_id`, `project_id`, `uuid_version`);")

            }
        }

    val MIGRATION_34_35: Migration =  object : Migration(34, 35) {
        override fun migrate(db: SupportSQLiteDatabase) {

            //Filter
            db.execSQL("delete from filters")

            // All filters were deleted just above. With two or more rows left, each would get uuid
            // '' from this ALTER and the unique uuid index below would fail.
            db.execSQL("ALTER TABLE `filters` ADD `uuid` TEXT NOT NULL DEFAULT ''")
            db.execSQL("ALTER TABLE `filters` ADD `user_id` TEXT NOT NULL DEFAULT ''")
            db.execSQL("ALTER TABLE `filters` ADD `project_id` TEXT NOT NULL DEFAULT ''")
            db.execSQL("ALTER TABLE `filters` ADD `visibile_for_projects` INTEGER NOT NULL DEFAULT 1")

            db.execSQL("CREATE UNIQUE INDEX `index_filter_uuid` ON `filters` (`uuid`)")


            //TempFilters
            db.execSQL("CREATE TABLE `temp_filters` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `name` TEXT NOT NULL, `uuid` TEXT NOT NULL, `visibility` INTEGER NOT NULL, `filters` TEXT NOT NULL, `is_selected` INTEGER NOT NULL, `has_changed` INTEGER NOT NULL, `customer_id` TEXT NOT NULL, `user_id` TEXT NOT NULL DEFAULT '', `project_id` TEXT NOT NULL DEFAULT '', `visibile_for_projects` INTEGER NOT NULL DEFAULT 1)")

            // temp_filters is unique per server_id and customer_id; user_id, project_id and
            // visibile_for_projects carry the same defaults as the columns just added to filters.
            db.execSQL("CREATE UNIQUE INDEX `index_temp_filters_server_id_customer_id` ON `temp_filters` (`server_id`, `customer_id`)")

            // creator_user_name joins users on server_id only. It is null when no user matches or
            // when either name part is null.
            db.execSQL("CREATE VIEW `filter_view` AS SELECT filters.local_id,  filters.server_id, filters.name, filters.uuid, filters.visibility, filters.filters, filters.customer_id, filters.user_id, filters.project_id, filters.visibile_for_projects, (creator.first_name || ' ' || creator.last_name) as creator_user_name FROM filters LEFT JOIN users as creator ON filters.user_id = creator.server_id")

            db.execSQL("DROP VIEW `ticket_marker_view`")

            // The marker view gains due_date_change_count; the joins are the same as at version
            // 17.
            db.execSQL("CREATE VIEW `ticket_marker_view` AS SELECT tickets.server_id, tickets.customer_id, project_id, component_id, ticket_type_id, uuid, parent_id, subject, ticket_layouts.name as ticketLayout, plan_x, plan_y, plan_z, lat, lng, status_id, priority_id, progress,  ticket_has_changed, due_date_change_count, assigned_to_user_id, assignee.first_name || ' ' || assignee.last_name as assignee_name, author_user_id, author.first_name || ' ' || author.last_name as author_name, sequential_id, has_access, tickets.updated_date, tickets.created_date, updated_by_user_id, due_date, extension_date, ifc_entity_uuid, meta_options  from tickets LEFT JOIN ticket_layouts ON tickets.ticket_type_id = ticket_layouts.server_id and tickets.customer_id = ticket_layouts.customer_id LEFT JOIN users assignee ON tickets.assigned_to_user_id = assignee.server_id LEFT JOIN users author ON tickets.author_user_id = author.server_id")

        }
    }

    val MIGRATION_35_36: Migration =  object : Migration(35, 36) {
        override fun migrate(db: SupportSQLiteDatabase) {

            db.execSQL("DROP VIEW `media_assets_view`")

            // name is last_name, a space, then first_name, looked up by created_by; it is null
            // when no user matches or either part is null. The second SELECT lists the same
            // columns in the same order, because UNION pairs them by position.
            db.execSQL("CREATE VIEW `media_assets_view` AS SELECT server_id, customer_id, project_id, uuid, ticket_uuid, image_url, 'image_assets' as mediaType, caption, '' as stream_url, latitude, longitude, downloaded, local_file, syncable, updated, created_date, updated_date, (select users.last_name || ' ' || users.first_name FROM users where users.server_id = image_assets.created_by) AS name, created_by, processing, downloading, local_id from image_assets union SELECT server_id, customer_id, project_id, uuid, ticket_uuid, screenshot_url, 'video_assets' as mediaType, caption, hls_url as stream_url, latitude, longitude, downloaded, local_file, syncable, updated, created_date, updated_date, (select users.last_name || ' ' || users.first_name FROM users where users.server_id = video_assets.created_by) AS name, created_by, processing, downloading, local_id from video_assets")

        }
    }

    val MIGRATION_36_37: Migration =  object : Migration(36, 37) {
        override fun migrate(db: SupportSQLiteDatabase) {

            db.execSQL("DROP VIEW `qr_code_view`")

            // title is '#' plus sequential_id, followed by ' - ' and subject only when subject is
            // not null. For example, sequential id 12 with subject Leak gives #12 - Leak, and a
            // null subject gives #12. A QR code with no matching ticket still gets a null title.
            db.execSQL("CREATE VIEW `qr_code_view` AS SELECT qrcodes.server_id, qrcodes.uuid as uuid,(case when(subject is null) then '#' || tickets.sequential_id else '#' || tickets.sequential_id || ' - ' ||  tickets.subject END) as title, linkedId, linked_to_type from qrcodes LEFT JOIN tickets ON qrcodes.linkedId = tickets.uuid")

        }
    }

    /**
     * Adds parent-ticket permission columns to layouts, a sub-ticket view, customer-scoped users,
     * and new definitions of every view that joins users.
     */
    val MIGRATION_37_38: Migration =  object : Migration(37, 38) {
        override fun migrate(db: SupportSQLiteDatabase) {

            // Every existing layout starts with '[]' in both new columns. Only layouts whose
            // static_fields contain the text ParentTicket are updated by the loop below.
            db.execSQL("Alter Table ticket_layouts ADD `parent_ticket_editable` TEXT NOT NULL DEFAULT '[]'")
            db.execSQL("Alter Table ticket_layouts ADD `parent_ticket_visible` TEXT NOT NULL DEFAULT '[]'")

            //ADD Visible to FOR PARENTTICKET FROM STATIC FIELDS

            val cursor = db.query("SELECT server_id, customer_id,  static_fields from ticket_layouts where static_fields like '%ParentTicket%'")
            // cursor.use closes the cursor when the loop ends or throws. Each row is read by
            // position in the SELECT: server_id, customer_id, static_fields.
            cursor.use {
            while (cursor.moveToNext()) {

                val ticketLayoutId = cursor.getString(0)
                val customerId = cursor.getString(1)
                val staticFields = cursor.getString(2);

                // Converters.convertFromJson parses static_fields. A null result becomes an empty
                // list, and that row is then written with "[]" in both columns.
                val staticFieldsList: List<StaticField> = Converters.convertFromJson<List<StaticField>>(staticFields) ?: emptyList()

                // LIKE matched the text anywhere in the JSON, so the parsed list is checked again
                // for a field whose type is ParentTicket, and only the first such field is used.
                var parentTicketStaticField = staticFieldsList.firstOrNull { i -> i.type == StaticFieldType.ParentTicket }

                // When no such field exists, or when its visibleTo or editableTo is null, the
                // value written is "[]".
                val visibleTo = parentTicketStaticField?.visibleTo ?: "[]"
                val editableTo = parentTicketStaticField?.editableTo ?: "[]"

                // Values are passed as bound arguments in placeholder order, editable first and
                // visible second, so the JSON text needs no escaping. The row is matched on both
                // customer_id and server_id.
                db.execSQL(
                    "UPDATE ticket_layouts SET parent_ticket_editable=?, parent_ticket_visible=? WHERE customer_id=? and server_id = ?",
                    arrayOf<Any?>(editableTo.toString(), visibleTo.toString(), customerId, ticketLayoutId)
                )
            }
            }


            //ADD SUBTICKET COUNT WITH PARENT TICKET FIELDS

            db.execSQL("CREATE VIEW `ticket_sub_ticket_view` AS SELECT a.server_id, a.customer_id, a.project_id, a.component_id, a.ticket_type_id, a.uuid, a.parent_id, a.subject, ticket_layouts.name as ticket_layout_name, ticket_layouts.parent_ticket_editable, ticket_layouts.parent_ticket_visible, a.plan_x, a.plan_y, a.plan_z, a.lat, a.lng, a.status_id, a.priority_id, a.progress,  a.ticket_has_changed, a.due_date_change_count, a.assigned_to_user_id, assignee.first_name || ' ' || assignee.last_name as assignee_name, a.author_user_id, author.first_name || ' ' || author.last_name as author_name, a.sequential_id, a.has_access, a.updated_date, a.created_date, a.updated_by_user_id, a.due_date, a.extension_date, a.ifc_entity_uuid, a.meta_options, COUNT(DISTINCT b.uuid) as sub_tickets FROM tickets a  LEFT JOIN ticket_layouts ON a.ticket_type_id = ticket_layouts.server_id and a.customer_id = ticket_layouts.customer_id  LEFT JOIN tickets b ON a.uuid = b.parent_id  LEFT JOIN users assignee ON a.assigned_to_user_id = assignee.server_id  LEFT JOIN users author ON a.author_user_id = author.server_id GROUP By a.server_id, a.customer_id, a.project_id, a.component_id, a.ticket_type_id, a.uuid, a.parent_id, a.subject, ticket_layout_name, parent_ticket_editable,parent_ticket_visible, a.plan_x, a.plan_y, a.plan_z, a.lat, a.lng, a.status_id, a.priority_id, a.progress, a.ticket_has_changed, a.due_date_change_count, a.assigned_to_user_id, assignee_name, a.author_user_id, author_name, a.sequential_id, a.has_access, a.updated_date, a.created_date, a.updated_by_user_id, a.due_date, a.extension_date, a.ifc_entity_uuid, a.meta_options")


            // Users are now keyed by server_id and customer_id
            db.execSQL("Alter Table users ADD `customer_id` TEXT NOT NULL DEFAULT ''")

            // At this point every user has customer_id '' from the ALTER above, so this pair index
            // is built over server_id values alone.
            db.execSQL("DROP INDEX `index_users_server_id`")
            db.execSQL("CREATE UNIQUE INDEX `index_users_server_id_customer_id` ON `users` (`server_id`, `customer_id`)")

            // The number of customers decides how users.customer_id is filled below.
            val cursor_customer = db.query("SELECT count(*) from customers")
            // A count(*) query always returns exactly one row, so moveToFirst and getInt(0) have a
            // value to read even when customers is empty.
            cursor_customer.moveToFirst()
            val count = cursor_customer.getInt(0)
            cursor_customer.close()

            // With exactly one customer, every user is assigned that customer's server_id. With no
            // customers or with several, the users table is emptied, so no user is left with
            // customer_id ''.
            if(count == 1){
                db.execSQL("UPDATE users SET customer_id=(SELECT server_id from customers) ")
            }  else {
                db.execSQL("DELETE from users")
            }

            db.execSQL("DROP VIEW `ticket_marker_view`")
            // The marker view now matches assignee and author on customer_id as well as server_id.
            db.execSQL("CREATE VIEW `ticket_marker_view` AS SELECT tickets.server_id, tickets.customer_id, project_id, component_id, ticket_type_id, uuid, parent_id, subject, ticket_layouts.name as ticketLayout, plan_x, plan_y, plan_z, lat, lng, status_id, priority_id, progress,  ticket_has_changed, due_date_change_count, assigned_to_user_id, assignee.first_name || ' ' || assignee.last_name as assignee_name, author_user_id, author.first_name || ' ' || author.last_name as author_name, sequential_id, has_access, tickets.updated_date, tickets.created_date, updated_by_user_id, due_date, extension_date, ifc_entity_uuid, meta_options  from tickets LEFT JOIN ticket_layouts ON tickets.ticket_type_id = ticket_layouts.server_id and tickets.customer_id = ticket_layouts.customer_id  LEFT JOIN users assignee ON (tickets.assigned_to_user_id = assignee.server_id and tickets.customer_id = assignee.customer_id) LEFT JOIN users author ON (tickets.author_user_id = author.server_id and tickets.customer_id = author.customer_id)")


            //VIEW GROUP
            db.execSQL("DROP VIEW `view_project_group`")
            // The INNER JOIN keeps only project groups that have a matching group of the same
            // customer. Leader details come from users of that customer and are null when none
            // matches.
            db.execSQL("CREATE VIEW `view_project_group` AS SELECT groups.customer_id, project_id, project_groups.group_id, name, leader_id, users.first_name, users.last_name, users.company, groups.users_in_group FROM project_groups INNER JOIN groups on (project_groups.group_id = groups.server_id and project_groups.customer_id = groups.customer_id) LEFT JOIN users ON (leader_id = users.server_id and project_groups.customer_id = users.customer_id)")

            //VIEW PROJECT MEMBERSHIP
            db.execSQL("DROP VIEW `project_member_ship_view`")
            // The INNER JOIN drops memberships whose user has no row for that customer, so the
            // view returns nothing while users is empty.
            db.execSQL("CREATE VIEW `project_member_ship_view` AS SELECT project_member_ship.server_id, project_member_ship.customer_id as customer_id, project_member_ship.role_id as role_id, project_member_ship.project_id as project_id, project_member_ship.user_id as user_id, users.mail, users.company, users.first_name, users.last_name, users.subcontractor, users.watcher, users.otp_required_for_login, project_member_ship.is_mobile_sync, project_member_ship.project_status, project_member_ship.is_enable FROM project_member_ship  INNER JOIN users ON (project_member_ship.customer_id = users.customer_id and project_member_ship.user_id = users.server_id)")


            //Filter
            db.execSQL("DROP VIEW `filter_view`")
            // filter_view matches the creator on customer_id as well as server_id.
            db.execSQL("CREATE VIEW `filter_view` AS SELECT filters.local_id,  filters.server_id, filters.name, filters.uuid, filters.visibility, filters.filters, filters.customer_id, filters.user_id, filters.project_id, filters.visibile_for_projects, (creator.first_name || ' ' || creator.last_name) as creator_user_name FROM filters LEFT JOIN users as creator ON (filters.user_id = creator.server_id and filters.customer_id = creator.customer_id)")


            // SCHEDULE View without Overdue Tasks
            db.execSQL("DROP VIEW `schedule_view_no_overdue`")
            // schedule_view_no_overdue keeps its columns and now matches assignee and author users
            // by customer as well.
            db.execSQL("CREATE VIEW `schedule_view_no_overdue` AS SELECT a.local_id, (a.customer_id || '_' || a.server_id) as item_key, a.server_id, a.customer_id, a.project_id, a.user_id, a.parent_id, a.title, a.uuid, a.path, depth, progress_phase, custom_progress, start_date, end_date, task_order, taskable_id, taskable_type, (SELECT count(*) from schedule b where b.customer_id = a.customer_id and b.project_id = a.project_id and b.taskable_type = 0 and b.parent_id = a.server_id) as phases, (SELECT count(*) from schedule b where b.customer_id = a.customer_id and b.project_id = a.project_id and b.taskable_type = 1 and b.parent_id = a.server_id) as ticket, tickets.uuid as ticket_uuid, component_id, ticket_type_id, ticket_layouts.name as ticket_layout_name, plan_x, plan_y, plan_z, sequential_id, status_id, progress, ticket_has_changed, priority_id,lat, lng, author_user_id, (author.first_name || ' ' || author.last_name) as author_name, assigned_to_user_id,(assignee.first_name || ' ' || assignee.last_name) as assigned_user_name, tickets.created_date as ticket_created_date, tickets.subject, due_date from schedule a  LEFT JOIN tickets ON a.taskable_id = tickets.server_id and a.taskable_type = 1 and a.customer_id = tickets.customer_id LEFT JOIN ticket_layouts ON tickets.ticket_type_id = ticket_layouts.server_id and tickets.customer_id = ticket_layouts.customer_id LEFT JOIN users assignee ON (tickets.assigned_to_user_id = assignee.server_id and tickets.customer_id = assignee.customer_id) LEFT JOIN users author ON (tickets.author_user_id = author.server_id and tickets.customer_id = author.customer_id)")


            // VIEW TICKET SUBSCRIBER
            db.execSQL("DROP VIEW `ticket_subscriber_view`")
            // Subscribers match users and groups within their own customer; rows with neither
            // match keep null name and company fields.
            db.execSQL("CREATE VIEW `ticket_subscriber_view` AS SELECT ticket_subscribers.local_id, ticket_subscribers.customer_id, ticket_uuid, user_id, users.first_name, users.last_name, users.company, group_id, groups.name as group_name, groups.leader_id, is_deleted from ticket_subscribers LEFT JOIN users ON (ticket_subscribers.user_id = users.server_id and ticket_subscribers.customer_id = users.customer_id) LEFT JOIN groups ON (ticket_subscribers.customer_id == groups.customer_id and ticket_subscribers.group_id == groups.server_id)")


            // VIEW TICKET_LAYOUT
            db.execSQL("DROP VIEW `ticket_layout_view`")
            // The INNER JOIN yields one row per layout and project link, and none for a layout
            // with no link. The join uses ticket_type_id only, without customer_id.
            db.execSQL("CREATE VIEW `ticket_layout_view` AS SELECT ticket_layouts.local_id, ticket_layouts.server_id as server_id, name, status, typed_fields, static_fields, form_decorators, parent_ticket_editable, parent_ticket_visible, author_id, ticket_layouts.customer_id as customer_id, project_id, has_media, has_plan_position, has_comments, has_recurring_reminders, store_geolocation_data, required_fields, can_change, ticket_layouts.is_deleted as is_deleted from ticket_layouts INNER JOIN ticket_layout_project  ON ticket_layouts.server_id = ticket_layout_project.ticket_type_id")

        }
    }

// Room schema migrations, each defined as a constant that runs its SQL statements against the database.
@Suppress("ObjectPropertyName")


    // Migrating from 38 to 39
    val MIGRATION_38_39: Migration = object : Migration(38, 39) {
        // Replaces the old BIM model and storey tables with model, file, node and type tables,
        // adds the BIM model id to tickets, and rebuilds the marker and component views without
        // the old model columns.
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL (
                "CREATE TABLE `bim_ifc_model` (" +
                    "`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`server_id` TEXT NOT NULL, " +
                    "`uuid` TEXT NOT NULL, " +
                    "`title` TEXT NOT NULL, " +
                    "`active_file` TEXT NOT NULL, " +
                    "`is_active` INTEGER NOT NULL, " +
                    "`is_stories_shown` INTEGER NOT NULL, " +
                    "`processing_failed` INTEGER NOT NULL, " +
                    "`is_processed` INTEGER NOT NULL, " +
                    "`component_id` TEXT NOT NULL, " +
                    "`project_id` TEXT NOT NULL, " +
                    "`customer_id` TEXT NOT NULL, " +
                    "`user_id` TEXT NOT NULL, " +
                    "`created_date` INTEGER, " +
                    "`updated_date` INTEGER)"
            )
            // bim_ifc_file.ifc_models holds the model server_id that bim_ifc_model_view joins on,
            // matched within the same customer.
            db.execSQL(
                "CREATE TABLE `bim_ifc_file` (" +
                    "`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`server_id` TEXT NOT NULL, " +
                    "`uuid` TEXT NOT NULL, " +
                    "`ifc_models` TEXT NOT NULL, " +
                    "`is_active` INTEGER NOT NULL, " +
                    "`is_selected` INTEGER NOT NULL, " +
                    "`filename` TEXT NOT NULL, " +
                    "`model_url` TEXT NOT NULL, " +
                    "`glb_path` TEXT NOT NULL, " +
                    "`mobile_metadata_path` TEXT NOT NULL, " +
                    "`model_info_path` TEXT NOT NULL, " +
                    "`processing_failed` INTEGER NOT NULL, " +
                    "`model_memory_size` INTEGER NOT NULL, " +
                    "`model_no_combination_memory_size` INTEGER NOT NULL, " +
                    "`glb_downloaded` INTEGER NOT NULL, " +
                    "`metadata_downloaded` INTEGER NOT NULL, " +
                    "`stories_downloaded` INTEGER NOT NULL, " +
                    "`info_downloaded` INTEGER NOT NULL, " +
                    "`error` TEXT, " +
                    "`user_id` TEXT NOT NULL, " +
                    "`project_id` TEXT NOT NULL, " +
                    "`customer_id` TEXT NOT NULL, " +
                    "`component_id` TEXT NOT NULL, " +
                    "`created_date` INTEGER, " +
                    "`updated_date` INTEGER)"
            )
            db.execSQL(
                "CREATE TABLE `bim_ifc_node` (" +
                    "`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`server_id` TEXT NOT NULL, " +
                    "`model_id` TEXT NOT NULL, " +
                    "`component_id` TEXT NOT NULL, " +
                    "`project_id` TEXT NOT NULL, " +
                    "`customer_id` TEXT NOT NULL, " +
                    "`compressed_guid` TEXT NOT NULL, " +
                    "`is_showing` INTEGER NOT NULL, " +
                    "`snapshot_url` TEXT NOT NULL, " +
                    "`snapshot_path` TEXT NOT NULL, " +
                    "`downloaded` INTEGER NOT NULL, " +
                    "`path` TEXT NOT NULL, " +
                    "`data` TEXT NOT NULL, " +
                    "`created_date` INTEGER, " +
                    "`updated_date` INTEGER)"
            )
            db.execSQL(
                "CREATE TABLE `bim_ifc_type` (" +
                    "`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`name` TEXT NOT NULL, " +
                    "`parent` TEXT NOT NULL, " +
                    "`customer_id` TEXT NOT NULL, " +
                    "`project_id` TEXT NOT NULL, " +
                    "`component_id` TEXT NOT NULL, " +
                    "`model_id` TEXT NOT NULL, " +
                    "`shown` INTEGER NOT NULL, " +
                    "`created_date` INTEGER, " +
                    "`updated_date` INTEGER)"
            )
            // Each BIM file is unique by its customer and server id pair and separately by uuid.
            // The model table below gets the same two keys.
            db.execSQL(
                "CREATE UNIQUE INDEX `index_bim_ifc_file_customer_id_server_id` ON `bim_ifc_file` " +
                    "(`customer_id`, `server_id`)"
            )
            db.execSQL(
                "CREATE UNIQUE INDEX `index_bim_ifc_file_uuid` ON `bim_ifc_file` (`uuid`)"
            )
            db.execSQL(
                "CREATE UNIQUE INDEX `index_bim_ifc_model_customer_id_server_id` ON `bim_ifc_model` " +
                    "(`customer_id`, `server_id`)"
            )
            db.execSQL(
                "CREATE UNIQUE INDEX `index_bim_ifc_model_uuid` ON `bim_ifc_model` (`uuid`)"
            )
            db.execSQL(
                "CREATE UNIQUE INDEX `index_bim_ifc_node_customer_id_model_id_server_id` " +
                    "ON `bim_ifc_node` (`customer_id`, `model_id`, `server_id`)"
            )
            db.execSQL(
                "CREATE UNIQUE INDEX " +
                    "`index_bim_ifc_node_customer_id_component_id_model_id_name` " +
                    "ON `bim_ifc_type` (`customer_id`, `component_id`, `model_id`, `name`)"
            )

            // Dropping Views
            db.execSQL("DROP VIEW `ticket_marker_view`")
            // component_view reads bim_model, so it is dropped before bim_model goes. The marker
            // view, dropped just above, is recreated only after tickets gains bim_ifc_model_id,
            // which its new definition selects.
            db.execSQL("DROP VIEW `component_view`")

            // Dropping old BIM tables
            db.execSQL("DROP TABLE `bim_storey`")
            // IF EXISTS lets this drop succeed when bim_model is absent, whereas bim_storey above
            // is dropped without it and has to exist.
            db.execSQL("DROP TABLE IF EXISTS bim_model")
            // Dropping bim_model already removes its indexes, so this statement has nothing left
            // to drop whenever that table existed.
            db.execSQL("DROP INDEX IF EXISTS `index_bim_model_customer_id_server_id`")

            // Adding new column in tickets and ticket_temp
            db.execSQL("ALTER TABLE `tickets`     ADD `bim_ifc_model_id` TEXT")
            // ticket_temp receives the same new column as tickets.
            db.execSQL("ALTER TABLE `ticket_temp` ADD `bim_ifc_model_id` TEXT")

            // Adding new columns in components
            db.execSQL("ALTER TABLE `components` ADD `model_info_path` TEXT")
            // model_info_path is nullable; info_downloaded is NOT NULL, so existing components get
            // 0.
            db.execSQL("ALTER TABLE `components` ADD `info_downloaded` INTEGER NOT NULL DEFAULT (0)")

            // Re-creating Views
            db.execSQL(
                "CREATE VIEW `ticket_marker_view` AS SELECT tickets.server_id, tickets.customer_id, " +
                    "project_id, component_id, ticket_type_id, uuid, parent_id, subject, " +
                    "ticket_layouts.name as ticketLayout, plan_x, plan_y, plan_z, lat, lng, " +
                    "status_id, priority_id, progress,  ticket_has_changed, " +
                    "due_date_change_count, assigned_to_user_id, " +
                    "assignee.first_name || ' ' || assignee.last_name as assignee_name, " +
                    "author_user_id, author.first_name || ' ' || author.last_name as author_name, " +
                    "sequential_id, has_access, tickets.updated_date, tickets.created_date, " +
                    "updated_by_user_id, due_date, extension_date, ifc_entity_uuid, " +
                    "meta_options, bim_ifc_model_id " +
                    "from tickets " +
                    "LEFT JOIN ticket_layouts ON " +
                    "tickets.ticket_type_id = ticket_layouts.server_id " +
                    "and tickets.customer_id = ticket_layouts.customer_id " +
                    "LEFT JOIN users assignee ON tickets.assigned_to_user_id = assignee.server_id " +
                    "LEFT JOIN users author ON tickets.author_user_id = author.server_id"
            )
            // One row per model and file pair. A model with no file has null file columns, and a
            // model with several files appears once per file.
            db.execSQL(
                "CREATE VIEW `bim_ifc_model_view` AS SELECT a.server_id as model_id, " +
                    "b.server_id as file_id, a.title, a.uuid,  b.uuid as file, a.is_processed, " +
                    " a.is_active,  a.is_stories_shown, b.is_selected, " +
                    "b.filename, b.error, a.processing_failed, a.customer_id, a.project_id, " +
                    "a.component_id, a.user_id FROM bim_ifc_model a LEFT JOIN bim_ifc_file b " +
                    "ON (a.customer_id == b.customer_id and a.server_id == b.ifc_models)"
            )
            // component_view loses all BIM columns. children and the two ticket counts still come
            // from LEFT JOINs, with COUNT(DISTINCT) undoing the row multiplication, and every
            // non-aggregated column is now listed in GROUP BY.
            db.execSQL(
                "CREATE VIEW `component_view` AS SELECT a.parent_id as parent_id, a.customer_id " +
                    "as customer_id, a.project_id, a.server_id as component_id, a.name as " +
                    "component_name, a.component_type,  a.is_deleted as is_deleted, " +
                    "a.plan_file_name as plan_file_name, COUNT(DISTINCT b.server_id) as " +
                    "children, (SELECT count(*) from plans c WHERE c.component_id == a.server_id " +
                    "and c.customer_id == a.customer_id) as plans, plans.server_id as " +
                    "active_plan, plans.downloaded as downloaded, a.has_failed, " +
                    "a.has_inactive_processed_plans,  a.is_processed,  a.root_node, " +
                    "COUNT(DISTINCT d.server_id) as ticket_count,  " +
                    "COUNT(DISTINCT closed.server_id) as closed_ticket,   " +
                    "a.[order] as order_index FROM components a  LEFT JOIN components b ON " +
                    "(b.parent_id == a.server_id and b.is_deleted = 0)  LEFT JOIN plans ON " +
                    "(a.customer_id = plans.customer_id and a.server_id  = plans.component_id " +
                    "and plans.active = 1)  LEFT JOIN tickets d ON " +
                    "(d.customer_id == a.customer_id and d.component_id == a.server_id and " +
                    "d.has_access = 1)  LEFT JOIN tickets closed ON (closed.customer_id == " +
                    "a.customer_id and closed.component_id == a.server_id and closed.has_access = " +
                    "1 and closed.status_id = 'gk') GROUP by a.parent_id, a.customer_id, a.project_id, " +
                    "a.server_id, a.name, a.component_type, a.is_deleted, a.plan_file_name, " +
                    "a.has_failed, a.has_inactive_processed_plans, a.is_processed, a.root_node, " +
                    "order_index"
            )
        }
    }

    // Users in the ticket views are also matched on customer_id
    val MIGRATION_39_40: Migration = object : Migration(39, 40) {
        // SQLite has no ALTER VIEW, so each view is dropped and created again, and each DROP must
        // come before its CREATE with the same name.
        override fun migrate(db: SupportSQLiteDatabase) {
            //Dropping the current view
            db.execSQL("DROP VIEW `ticket_marker_view`")

            // Re-creating the view with assignee and author joined by customer_id too
            db.execSQL(
                "CREATE VIEW `ticket_marker_view` AS SELECT tickets.server_id, tickets.customer_id, " +
                    "project_id, component_id, ticket_type_id, uuid, parent_id, subject," +
                    " ticket_layouts.name as ticketLayout, plan_x, plan_y, plan_z, lat, lng, " +
                    "status_id, priority_id, progress,  ticket_has_changed, due_date_change_count," +
                    " assigned_to_user_id, assignee.first_name || ' ' || assignee.last_name " +
                    "as assignee_name, author_user_id, author.first_name || ' ' || " +
                    "author.last_name as author_name, sequential_id, has_access, tickets.updated_date," +
                    " tickets.created_date, updated_by_user_id, due_date, extension_date, ifc_entity_uuid, " +
                    "meta_options, bim_ifc_model_id  from tickets " +
                    "LEFT JOIN ticket_layouts ON " +
                    "tickets.ticket_type_id = ticket_layouts.server_id " +
                    "and tickets.customer_id = ticket_layouts.customer_id  " +
                    "LEFT JOIN users assignee ON (tickets.assigned_to_user_id = assignee.server_id and " +
                    "tickets.customer_id = assignee.customer_id) " +
                    "LEFT JOIN users author ON (tickets.author_user_id = author.server_id and" +
                    " tickets.customer_id = author.customer_id)"
            )

            //Dropping the current view
            db.execSQL("DROP VIEW `ticket_sub_ticket_view`")

            // Re-creating the view with assignee and author joined by customer_id too
            db.execSQL(
                "CREATE VIEW `ticket_sub_ticket_view` AS SELECT a.server_id, a.customer_id, " +
                    "a.project_id, a.component_id, a.ticket_type_id, a.uuid, a.parent_id, a.subject, " +
                    "ticket_layouts.name as ticket_layout_name, ticket_layouts.parent_ticket_editable, " +
                    "ticket_layouts.parent_ticket_visible, a.plan_x, a.plan_y, a.plan_z, a.lat, " +
                    "a.lng, a.status_id, a.priority_id, a.progress,  a.ticket_has_changed, " +
                    "a.due_date_change_count, a.assigned_to_user_id, assignee.first_name || ' ' || " +
                    "assignee.last_name as assignee_name, a.author_user_id, " +
                    "author.first_name || ' ' || author.last_name as author_name, " +
                    "a.sequential_id, a.has_access, a.updated_date, a.created_date, " +
                    "a.updated_by_user_id, a.due_date, a.extension_date, a.ifc_entity_uuid, " +
                    "a.meta_options, COUNT(DISTINCT b.uuid) as sub_tickets FROM tickets a  " +
                    "LEFT JOIN ticket_layouts ON a.ticket_type_id = ticket_layouts.server_id and " +
                    "a.customer_id = ticket_layouts.customer_id LEFT JOIN tickets b ON a.uuid = b.parent_id  " +
                    "LEFT JOIN users assignee ON (a.assigned_to_user_id = assignee.server_id and " +
                    "a.customer_id = assignee.customer_id)  " +
                    "LEFT JOIN users author ON (a.author_user_id = author.server_id and a.customer_id = " +
                    "author.customer_id) GROUP By a.server_id, a.customer_id, a.project_id, a.component_id, " +
                    "a.ticket_type_id, a.uuid, a.parent_id, a.subject, ticket_layout_name, " +
                    "parent_ticket_editable,parent_ticket_visible, a.plan_x, a.plan_y, a.plan_z, a.lat, " +
                    "a.lng, a.status_id, a.priority_id, a.progress, a.ticket_has_changed, " +
                    "a.due_date_change_count, a.assigned_to_user_id, assignee_name, a.author_user_id, " +
                    "author_name, a.sequential_id, a.has_access, a.updated_date, a.created_date, " +
                    "a.updated_by_user_id, a.due_date, a.extension_date, a.ifc_entity_uuid, a.meta_options"
            )
        }
    }

    // Ticket counts of the component view come from subqueries instead of joins
    val MIGRATION_40_41: Migration = object : Migration(40, 41) {
        // ticket_count and closed_ticket become correlated subqueries, so only children and the
        // active plan still join. COUNT(uuid) counts every matching ticket, because uuid is NOT
        // NULL in tickets.
        override fun migrate(db: SupportSQLiteDatabase) {

            //Dropping the current view
            db.execSQL("DROP VIEW `component_view`")

            // Re-creating the view with ticket_count and closed_ticket as subqueries
            db.execSQL(
                "CREATE VIEW `component_view` AS SELECT a.parent_id as parent_id, a.customer_id " +
                    "as customer_id, a.project_id, a.server_id as component_id, a.name as " +
                    "component_name, a.component_type, a.is_deleted as is_deleted, a.plan_file_name " +
                    "as plan_file_name, COUNT(DISTINCT b.server_id) as children, (SELECT " +
                    "count(c.server_id) from plans c WHERE c.component_id == a.server_id and " +
                    "c.customer_id == a.customer_id) as plans, plans.server_id as active_plan, " +
                    "plans.downloaded as downloaded, a.has_failed, a.has_inactive_processed_plans," +
                    "  a.is_processed,  a.root_node, (SELECT COUNT(uuid) FROM tickets where " +
                    "tickets.customer_id == a.customer_id and tickets.component_id == a.server_id" +
                    " and tickets.has_access = 1) as ticket_count, (SELECT count(uuid) FROM " +
                    "tickets where tickets.customer_id == a.customer_id and tickets.component_id" +
                    " == a.server_id and tickets.has_access = 1 and tickets.status_id = 'gk') as " +
                    "closed_ticket, a.[order] as order_index FROM components a  LEFT JOIN components" +
                    " b ON  (b.parent_id == a.server_id and b.is_deleted = 0)  LEFT JOIN plans ON " +
                    "(a.customer_id = plans.customer_id and a.server_id  = plans.component_id " +
                    "and plans.active = 1) GROUP by a.parent_id, a.customer_id, a.project_id, " +
                    "a.server_id, a.name, a.component_type, a.is_deleted, a.plan_file_name, " +
                    "a.has_failed, a.has_inactive_processed_plans, a.is_processed, a.root_node, " +
                    "order_index"
            )
        }
    }

    val MIGRATION_41_42: Migration = object : Migration(41, 42) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Existing schedule rows get is_auto 1.
            db.execSQL("ALTER TABLE schedule ADD COLUMN is_auto INTEGER NOT NULL DEFAULT 1")
        }
    }

    val MIGRATION_42_43: Migration = object : Migration(42, 43) {
        override fun migrate(db: SupportSQLiteDatabase) {
            //Dropping the current view
            db.execSQL("DROP VIEW `ticket_marker_view`")

            // The marker view adds local_id, errors, syncable, ext_uri, server_updated_at and
            // is_deleted, and renames its layout column to ticket_layout_name.
            db.execSQL(
                "CREATE VIEW `ticket_marker_view` AS SELECT a.local_id, a.server_id, a.customer_id, " +
                    "project_id, component_id, ticket_type_id, uuid, parent_id, " +
                    "subject, layout.name as ticket_layout_name, plan_x, plan_y, plan_z, " +
                    "lat, lng, status_id, priority_id, progress,  ticket_has_changed, " +
                    "due_date_change_count, assigned_to_user_id, (assignee.first_name || " +
                    "' ' || assignee.last_name) as assignee_name, author_user_id, (author.first_name || " +
                    "' ' || author.last_name) as author_name, sequential_id, has_access, a.updated_date, " +
                    "a.created_date, updated_by_user_id, due_date, extension_date, " +
                    "ifc_entity_uuid, meta_options, bim_ifc_model_id, errors, syncable, " +
                    "ext_uri, server_updated_at, a.is_deleted FROM tickets a " +
                    "LEFT JOIN ticket_layouts layout ON (a.ticket_type_id = layout.server_id and " +
                    "a.customer_id = layout.customer_id  ) " +
                    "LEFT JOIN users assignee ON (a.assigned_to_user_id = assignee.server_id and " +
                    "a.customer_id = assignee.customer_id)  " +
                    "LEFT JOIN users author ON (a.author_user_id = author.server_id and " +
                    "a.customer_id = author.customer_id)"
            )

            //Dropping the current view
            db.execSQL("DROP VIEW `ticket_sub_ticket_view`")

            // sub_tickets counts distinct tickets whose parent_id equals this ticket's uuid. GROUP
            // BY lists every selected column to fold the one-to-many join back to one row per
            // ticket: 3 children give 3 joined rows and one output row with 3, while no children
            // give one row with 0.
            db.execSQL(
                "CREATE VIEW `ticket_sub_ticket_view` AS SELECT a.local_id, a.server_id, " +
                    "a.customer_id, a.project_id, a.component_id, a.ticket_type_id, a.uuid, " +
                    "a.parent_id, a.subject, ticket_layouts.name as ticket_layout_name, " +
                    "ticket_layouts.parent_ticket_editable, ticket_layouts.parent_ticket_visible, " +
                    "a.plan_x, a.plan_y, a.plan_z, a.lat, a.lng, a.status_id, a.priority_id, " +
                    "a.progress,  a.ticket_has_changed, a.due_date_change_count, " +
                    "a.assigned_to_user_id, assignee.first_name || ' ' || " +
                    "assignee.last_name as assignee_name, a.author_user_id, author.first_name || " +
                    "' ' || author.last_name as author_name, a.sequential_id, a.has_access, " +
                    "a.updated_date, a.created_date, a.updated_by_user_id, a.due_date, " +
                    "a.extension_date, a.ifc_entity_uuid, a.meta_options, " +
                    "COUNT(DISTINCT b.uuid) as sub_tickets FROM tickets a  LEFT JOIN " +
                    "ticket_layouts ON a.ticket_type_id = ticket_layouts.server_id and " +
                    "a.customer_id = ticket_layouts.customer_id LEFT JOIN tickets b ON " +
                    "a.uuid = b.parent_id  LEFT JOIN users assignee ON " +
                    "(a.assigned_to_user_id = assignee.server_id and " +
                    "a.customer_id = assignee.customer_id)  LEFT JOIN users author ON " +
                    "(a.author_user_id = author.server_id and a.customer_id = " +
                    "author.customer_id) GROUP By a.server_id, a.customer_id, a.project_id, " +
                    "a.component_id, a.ticket_type_id, a.uuid, a.parent_id, a.subject, " +
                    "ticket_layout_name, parent_ticket_editable,parent_ticket_visible, " +
                    "a.plan_x, a.plan_y, a.plan_z, a.lat, a.lng, a.status_id, a.priority_id, " +
                    "a.progress, a.ticket_has_changed, a.due_date_change_count, " +
                    "a.assigned_to_user_id, assignee_name, a.author_user_id, author_name, " +
                    "a.sequential_id, a.has_access, a.updated_date, a.created_date, " +
                    "a.updated_by_user_id, a.due_date, a.extension_date, a.ifc_entity_uuid, " +
                    "a.meta_options"
            )
        }
    }

    /**
     * Index names must be unique in the schema, so the unique index is dropped before a plain
     * index of the same name replaces it. After this, several images may share a server_id and
     * customer_id.
     */
    val MIGRATION_43_44: Migration = object : Migration(43, 44) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("DROP INDEX `index_image_assets_server_id_customer_id`")
            db.execSQL("CREATE INDEX `index_image_assets_server_id_customer_id` ON `image_assets` (`server_id`, `customer_id`)")
        }
    }

    val MIGRATION_44_45: Migration = object : Migration(44, 45) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Existing schedule rows get duration -1.
            db.execSQL("ALTER TABLE schedule ADD COLUMN duration INTEGER NOT NULL DEFAULT -1")

            db.execSQL("DROP VIEW `schedule_view_no_overdue`")
            // Same definition as at version 38, plus is_auto and duration at the end.
            db.execSQL(
                "CREATE VIEW `schedule_view_no_overdue` AS SELECT a.local_id, (a.customer_id || '_' || a.server_id) as item_key, a.server_id, a.customer_id, " +
                        "a.project_id, a.user_id, a.parent_id, a.title, a.uuid, a.path, depth, " +
                        "progress_phase, custom_progress, start_date, end_date, task_order, " +
                        "taskable_id, taskable_type, (SELECT count(*) from schedule b where " +
                        "b.customer_id = a.customer_id and b.project_id = a.project_id and " +
                        "b.taskable_type = 0 and b.parent_id = a.server_id) as phases, (SELECT " +
                        "count(*) from schedule b where b.customer_id = a.customer_id and " +
                        "b.project_id = a.project_id and b.taskable_type = 1 and b.parent_id = " +
                        "a.server_id) as ticket, tickets.uuid as ticket_uuid, component_id, " +
                        "ticket_type_id, ticket_layouts.name as ticket_layout_name, plan_x, " +
                        "plan_y, plan_z, sequential_id, status_id, progress, ticket_has_changed, " +
                        "priority_id,lat, lng, author_user_id, (author.first_name || ' ' || " +
                        "author.last_name) as author_name, assigned_to_user_id," +
                        "(assignee.first_name || ' ' || assignee.last_name) as assigned_user_name, " +
                        "tickets.created_date as ticket_created_date, tickets.subject, due_date, " +
                        "is_auto, duration from schedule a  LEFT JOIN tickets ON " +
                        "a.taskable_id = tickets.server_id and a.taskable_type = 1 and " +
                        "a.customer_id = tickets.customer_id LEFT JOIN ticket_layouts ON " +
                        "tickets.ticket_type_id = ticket_layouts.server_id and tickets.customer_id " +
                        "= ticket_layouts.customer_id LEFT JOIN users assignee ON " +
                        "(tickets.assigned_to_user_id = assignee.server_id and " +
                        "tickets.customer_id = assignee.customer_id) LEFT JOIN users author ON " +
                        "(tickets.author_user_id = author.server_id and " +
                        "tickets.customer_id = author.customer_id)"
            )

            // schedule_view selects a.is_auto and a.duration from schedule_view_no_overdue, so it
            // can only be recreated after that view exists with those columns.
            db.execSQL("DROP VIEW `schedule_view`")
            db.execSQL(
                "CREATE VIEW `schedule_view` AS SELECT a.local_id, a.item_key, a.server_id, a.customer_id, " +
                        "a.project_id, a.user_id, a.parent_id, a.title, a.uuid, a.path, a.depth, " +
                        "a.progress_phase, a.custom_progress, a.start_date, a.end_date, " +
                        "a.task_order, a.taskable_id, a.taskable_type, a.phases, a.ticket, " +
                        "a.ticket_uuid, a.component_id, a.ticket_type_id, a.ticket_layout_name, " +
                        "a.plan_x, a.plan_y, a.plan_z, a.sequential_id, a.status_id, a.progress," +
                        " a.ticket_has_changed, a.priority_id, a.lat, a.lng, a.author_user_id, " +
                        "a.author_name, a.assigned_to_user_id, a.assigned_user_name, " +
                        "a.ticket_created_date, a.subject, a.due_date, " +
                        "(SELECT count(*) > 0  FROM schedule_view_no_overdue c WHERE " +
                        "a.customer_id  = c.customer_id  AND a.project_id  = c.project_id  " +
                        "AND c.path <> a.path AND c.path like (a.path || '%') " +
                        "AND ((c.taskable_type = 0 AND STRFTIME('%s')*1000 > ifnull(c.end_date, STRFTIME('%s')*1000+1)) " +
                        "OR (c.taskable_type = 1 AND status_id <> '' AND status_id <> 'gk' AND " +
                        "(STRFTIME('%s')*1000 > ifnull(c.end_date, STRFTIME('%s')*1000+1) OR STRFTIME('%s')*1000 > " +
                        "ifnull(due_date, STRFTIME('%s')*1000+1))))) AS over_due_children, a.is_auto, " +
                        "a.duration FROM schedule_view_no_overdue a"
            )
        }
    }

// Room migrations that upgrade the local database schema from one version to the next.

    @JvmField
    val MIGRATION_45_46: Migration = object : Migration(45, 46) {
        // Existing customers, projects and components start unselected and collapsed, and existing
        // exports start with is_seen 0.
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("Alter Table customers ADD `is_selected` INTEGER NOT NULL DEFAULT (0)")
            db.execSQL("Alter Table projects ADD `is_selected` INTEGER NOT NULL DEFAULT (0)")
            db.execSQL("Alter Table components ADD `is_expanded` INTEGER NOT NULL DEFAULT (0)")
            db.execSQL("Alter Table components ADD `is_selected` INTEGER NOT NULL DEFAULT (0)")

            db.execSQL("Alter Table export_pdf ADD `is_seen` INTEGER NOT NULL DEFAULT (0)")
            // description is nullable with a '' default, so existing layouts get '' and later rows
            // may hold null.
            db.execSQL("ALTER TABLE ticket_layouts ADD `description` TEXT NULL DEFAULT ''")
            db.execSQL("DROP VIEW `ticket_layout_view`")
            db.execSQL("CREATE VIEW `ticket_layout_view` AS SELECT ticket_layouts.local_id, ticket_layouts.server_id as server_id, name, status, typed_fields, static_fields, form_decorators, parent_ticket_editable, parent_ticket_visible, author_id, ticket_layouts.customer_id as customer_id, project_id, has_media, has_plan_position, has_comments, has_recurring_reminders, store_geolocation_data, required_fields, can_change, ticket_layouts.is_deleted as is_deleted, ticket_layouts.description as description from ticket_layouts INNER JOIN ticket_layout_project  ON ticket_layouts.server_id = ticket_layout_project.ticket_type_id")

            // Existing ticket_temp rows get userInput '[]'.
            db.execSQL("ALTER TABLE `ticket_temp` ADD `userInput` TEXT NOT NULL DEFAULT '[]'")

            db.execSQL("DROP VIEW `component_view`")
            // component_view adds is_selected and is_expanded and otherwise matches the version 41
            // definition.
            db.execSQL("CREATE VIEW `component_view` AS SELECT a.parent_id as parent_id, a.customer_id as customer_id, a.project_id, a.server_id as component_id, a.name as component_name, a.component_type, a.is_deleted as is_deleted, a.is_selected as is_selected, a.is_expanded as is_expanded, a.plan_file_name as plan_file_name, COUNT(DISTINCT b.server_id) as children, (SELECT count(c.server_id) from plans c WHERE c.component_id == a.server_id and c.customer_id == a.customer_id) as plans, plans.server_id as active_plan, plans.downloaded as downloaded, a.has_failed, a.has_inactive_processed_plans,  a.is_processed,  a.root_node, (SELECT COUNT(uuid) FROM tickets where tickets.customer_id == a.customer_id and tickets.component_id == a.server_id and tickets.has_access = 1) as ticket_count, (SELECT count(uuid) FROM tickets where tickets.customer_id == a.customer_id and tickets.component_id == a.server_id and tickets.has_access = 1 and tickets.status_id = 'gk') as closed_ticket, a.[order] as order_index FROM components a  LEFT JOIN components b ON  (b.parent_id == a.server_id and b.is_deleted = 0)  LEFT JOIN plans ON (a.customer_id = plans.customer_id and a.server_id  = plans.component_id and plans.active = 1) GROUP by a.parent_id, a.customer_id, a.project_id, a.server_id, a.name, a.component_type, a.is_deleted, a.plan_file_name, a.has_failed, a.has_inactive_processed_plans, a.is_processed, a.root_node, order_index")

            // GROUP_CONCAT joins all non-null values of a ticket with commas: values a and b give
            // a,b. SQLite does not guarantee the order of the joined values.
            db.execSQL("CREATE VIEW `typed_values_view` AS SELECT ticket_uuid, GROUP_CONCAT(value,',') as value from typed_values GROUP by ticket_uuid")
        }
    }


    @JvmField
    val MIGRATION_46_47: Migration = object : Migration(46, 47) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Counts direct children per customer and parent. The condition parent_id != '' also
            // leaves out null parents, because comparing null with '' is not true.
            db.execSQL("CREATE VIEW `layer_children_view` AS SELECT customer_id, ifnull(parent_id, '') as parent_id, count(*) as children from components WHERE parent_id != '' GROUP BY customer_id, parent_id")
        }
    }

    @JvmField
    val MIGRATION_47_48: Migration = object : Migration(47, 48) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // A sync_log row is unique per sync_id, customer, project, content and page
            // combination.
            db.execSQL("CREATE TABLE `sync_log` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sync_id` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `project_id` TEXT NOT NULL, `content` TEXT NOT NULL, `page` INTEGER NOT NULL, `time` INTEGER NOT NULL, `error` TEXT NOT NULL)")
            db.execSQL("CREATE UNIQUE INDEX `index_sync_log_sync_id_customer_id_project_id_content_page` ON `sync_log` (`sync_id`, `customer_id`, `project_id`, `content`, `page`)")

            // filters is rebuilt by copying rows out to filters_copy, dropping filters, creating
            // it again under its final name and copying back, with no rename. project_id becomes
            // nullable. local_id is left out of both copies, so ids are reassigned.
            db.execSQL("CREATE TABLE `filters_copy` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `name` TEXT NOT NULL, `uuid` TEXT NOT NULL, `visibility` INTEGER NOT NULL, `filters` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `user_id` TEXT NOT NULL DEFAULT '', `project_id` TEXT  NULL DEFAULT '', `visibile_for_projects` INTEGER NOT NULL DEFAULT 1, `created_date` INTEGER, `updated_date` INTEGER)")
            // [filters] is the column, quoted with brackets; the table it is read from has the
            // same name.
            db.execSQL("INSERT INTO filters_copy (server_id, name, uuid, visibility, [filters], customer_id, user_id, project_id, visibile_for_projects, created_date, updated_date)  SELECT server_id, name, uuid, visibility, [filters], customer_id, user_id, project_id, visibile_for_projects, created_date, updated_date from filters")
            // Dropping filters also removes index_filter_uuid. The new uuid and server-id indexes
            // are created after the copy back.
            db.execSQL("DROP TABLE filters")
            db.execSQL("CREATE TABLE `filters` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `name` TEXT NOT NULL, `uuid` TEXT NOT NULL, `visibility` INTEGER NOT NULL, `filters` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `user_id` TEXT NOT NULL DEFAULT '', `project_id` TEXT  NULL DEFAULT '', `visibile_for_projects` INTEGER NOT NULL DEFAULT 1, `created_date` INTEGER, `updated_date` INTEGER)")
            db.execSQL("INSERT INTO filters (server_id, name, uuid, visibility, [filters], customer_id, user_id, project_id, visibile_for_projects, created_date, updated_date)  SELECT server_id, name, uuid, visibility, [filters], customer_id, user_id, project_id, visibile_for_projects, created_date, updated_date from filters_copy")
            db.execSQL("DROP TABLE filters_copy")

            db.execSQL("CREATE UNIQUE INDEX `index_filters_server_id_customer_id` ON `filters` (`server_id`, `customer_id`)")
            db.execSQL("CREATE UNIQUE INDEX `index_filters_uuid` ON `filters` (`uuid`)")

            // site_report_temp_list is dropped without IF EXISTS, so the step needs it to exist.
            db.execSQL("DROP TABLE site_report_temp_list")
        }
    }

    @JvmField
    val MIGRATION_48_49: Migration = object : Migration(48, 49) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Existing reports start with photo and ticket counts of 0, and existing templates
            // with allow_tickets_attachments 0.
            db.execSQL("ALTER TABLE site_reports ADD `photos_count` INTEGER NOT NULL DEFAULT (0)")
            db.execSQL("ALTER TABLE site_reports ADD `tickets_count` INTEGER NOT NULL DEFAULT (0)")
            db.execSQL("ALTER TABLE site_report_temps ADD `allow_tickets_attachments` INTEGER NOT NULL DEFAULT (0)")

            db.execSQL("CREATE TABLE `site_report_ticket` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `uuid` TEXT NOT NULL, `site_report_id` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `project_id` TEXT NOT NULL, `ticket_id` TEXT NOT NULL, `site_report_uuid` TEXT NOT NULL, `ticket_uuid` TEXT NOT NULL, `is_unlinked` INTEGER NOT NULL, `created_date` INTEGER, `updated_date` INTEGER)")
            db.execSQL("CREATE UNIQUE INDEX `index_site_report_ticket_customer_id_site_report_uuid_ticket_uuid` ON `site_report_ticket` (`customer_id`, `site_report_uuid`, `ticket_uuid`)")
            db.execSQL("CREATE UNIQUE INDEX `index_site_report_ticket_uuid` ON `site_report_ticket` (`uuid`)")

            // Each link row finds its ticket by server_id or by uuid within the same customer, and
            // its site report the same way, so a link that holds either id still resolves. Tickets
            // are read through ticket_marker_view rather than tickets.
            db.execSQL("CREATE VIEW `site_report_ticket_view` AS SELECT st.server_id, st.uuid, st.customer_id, st.project_id, st.is_unlinked as is_unlinked, t.server_id as ticket_id, t.uuid  as ticket_uuid, s.server_id as site_report_id , s.uuid as site_report_uuid FROM site_report_ticket st LEFT JOIN ticket_marker_view t ON (st.customer_id = t.customer_id) AND (st.ticket_id = t.server_id OR st.ticket_uuid = t.uuid) LEFT JOIN site_reports s ON  (st.customer_id = s.customer_id) AND (st.site_report_id = s.server_id OR st.site_report_uuid = s.uuid)")
        }
    }

    @JvmField
    val MIGRATION_49_50: Migration = object : Migration(49, 50) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE `projects` ADD `document_sync_time` INTEGER NOT NULL DEFAULT (0)")
            db.execSQL("ALTER TABLE `sync_log` ADD `date` INTEGER NOT NULL DEFAULT (0)")
            // Every project's sync_time_accessible and document_sync_time take the project's
            // current sync_time.
            db.execSQL("update projects SET sync_time_accessible = sync_time, document_sync_time = sync_time")
        }
    }

    @JvmField
    val MIGRATION_50_51: Migration = object : Migration(50, 51) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // gantt starts with every schedule_view row at level 0, path parent_id-server_id, then
            // adds each child of a row whose custom_progress is not 1 at level + 1 with the path
            // extended. parent_key is the text before the first '-'. Example: phase A under P and
            // ticket T under A give (0, P-A, A), (0, A-T, T) and (1, P-A-T, T), keyed P, A and P.
            // Phases use progress_phase only with custom_progress 1, else null; 'gk' tickets
            // report 100. A null parent_id makes path and parent_key null.
            db.execSQL("CREATE VIEW `schedule_progress_view` AS WITH gantt (level, path,server_id, title, parent_id, progress, custom_progress, taskable_type) AS (SELECT 0, parent_id || '-' ||server_id as path,server_id, title, parent_id,  (CASE WHEN (taskable_type = 0) THEN (CASE WHEN (custom_progress = 1) THEN progress_phase ELSE NULL END) ELSE (CASE WHEN (status_id = 'gk') THEN 100 ELSE progress END) END) as progress, custom_progress, taskable_type from schedule_view UNION ALL SELECT gantt.level + 1, gantt.path || '-' || c.server_id as path ,c.server_id, c.title, c.parent_id, (CASE WHEN (c.taskable_type = 0) THEN (CASE WHEN (c.custom_progress = 1) THEN c.progress_phase ELSE NULL END) ELSE (CASE WHEN (c.status_id = 'gk') THEN 100 ELSE c.progress END) END) as progress, c.custom_progress, c.taskable_type from schedule_view c JOIN gantt ON c.parent_id = gantt.server_id where gantt.custom_progress != 1) SELECT level, substr(path, 0, instr(path, '-')) as parent_key, parent_id, server_id, progress,  taskable_type from gantt")

            // sync_log is emptied here. The three columns added next are NOT NULL and carry
            // defaults for any row written without them.
            db.execSQL("DELETE FROM sync_log")
            db.execSQL("ALTER TABLE `sync_log` ADD `type` TEXT NOT NULL DEFAULT 'normal_sync'")
            db.execSQL("ALTER TABLE `sync_log` ADD `step` TEXT NOT NULL DEFAULT 'undefine_step'")
            db.execSQL("ALTER TABLE `sync_log` ADD `status` INTEGER NOT NULL DEFAULT 0")


            // sync_track holds one row per sync_id, enforced by the unique index below.
            db.execSQL("CREATE TABLE `sync_track` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sync_id` TEXT NOT NULL, `sync_type` TEXT NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `retry` INTEGER NOT NULL)")
            db.execSQL("CREATE UNIQUE INDEX `index_sync_track_sync_id` ON `sync_track` (`sync_id`)")

            // Each project's sync times are reset to its customer's last_sync_date. Projects
            // with no matching customer, or a customer not synced yet, get 0.
            db.execSQL("UPDATE projects SET sync_time = ifnull((SELECT last_sync_date FROM customers WHERE projects.customer_id = customers.server_id), 0), sync_time_accessible = ifnull((SELECT last_sync_date FROM customers WHERE projects.customer_id = customers.server_id), 0), document_sync_time = ifnull((SELECT last_sync_date FROM customers WHERE projects.customer_id = customers.server_id), 0)")
        }
    }

    @JvmField
    val MIGRATION_51_52: Migration = object : Migration(51, 52) {

        // Adds local_id indexes, rebuilds typed_values and ticket_subscribers, and recreates the
        // project-delete trigger and a new ticket-delete trigger after the rebuilds.
        override fun migrate(db: SupportSQLiteDatabase) {
            // In tables whose local_id is the INTEGER PRIMARY KEY, as in every table created in
            // this object, these unique indexes cannot fail on existing data.
            db.execSQL("CREATE UNIQUE INDEX `index_audio_assets_local_id` ON `audio_assets` (`local_id`)")
            db.execSQL("CREATE UNIQUE INDEX `index_components_local_id` ON `components` (`local_id`)")
            db.execSQL("CREATE UNIQUE INDEX `index_document_assets_local_id` ON `document_assets` (`local_id`)")
            db.execSQL("CREATE UNIQUE INDEX `index_filters_local_id` ON `filters` (`local_id`)")
            db.execSQL("CREATE UNIQUE INDEX `index_groups_local_id` ON `groups` (`local_id`)")
            // group_member_ship gets a unique key on customer, user and group. The statement fails
            // if a triple already repeats.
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

            // The project-delete trigger and the subscriber view are removed before their tables
            // are rebuilt, and both are recreated at the end of this step.
            db.execSQL("DROP TRIGGER IF EXISTS after_delete_project")
            db.execSQL("DROP VIEW IF EXISTS `ticket_subscriber_view`")

            //Temporary values
            db.execSQL("CREATE TABLE `temp_values` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ticket_uuid` TEXT NOT NULL, `field_id` TEXT NOT NULL, `value` TEXT)")
            // typed_values round-trips through temp_values: copy out, drop, recreate with the same
            // columns, copy back. Then a unique key on ticket_uuid and field_id is added, which
            // fails if any ticket holds two values for one field.
            db.execSQL("INSERT INTO temp_values (ticket_uuid, field_id, value)  SELECT ticket_uuid, field_id, value from typed_values")
            db.execSQL("DROP TABLE `typed_values`")
            db.execSQL("CREATE TABLE `typed_values` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ticket_uuid` TEXT NOT NULL, `field_id` TEXT NOT NULL, `value` TEXT)")
            db.execSQL("INSERT INTO typed_values (ticket_uuid, field_id, value)  SELECT ticket_uuid, field_id, value from temp_values")
            db.execSQL("DROP TABLE `temp_values`")
            db.execSQL("CREATE UNIQUE INDEX `index_typed_values_ticket_uuid_field_id` ON `typed_values` (`ticket_uuid`, `field_id`)")
            db.execSQL("CREATE UNIQUE INDEX `index_typed_values_local_id` ON `typed_values` (`local_id`)")

            //ticket subscribers without server_id
            db.execSQL("CREATE TABLE `ticket_subscribers_temp` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ticket_uuid` TEXT NOT NULL, `user_id` TEXT, `group_id` TEXT, `is_deleted` INTEGER NOT NULL, `created_date` INTEGER, `updated_date` INTEGER)")
            // Only ticket_uuid, user_id, group_id and is_deleted are carried over, so rebuilt
            // subscriber rows get new local ids and null created_date and updated_date.
            db.execSQL("INSERT INTO ticket_subscribers_temp (ticket_uuid, user_id, group_id, is_deleted) SELECT ticket_uuid, user_id, group_id, is_deleted from ticket_subscribers")
            db.execSQL("DROP TABLE IF EXISTS ticket_subscribers")

            db.execSQL("CREATE TABLE `ticket_subscribers` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ticket_uuid` TEXT NOT NULL, `user_id` TEXT, `group_id` TEXT, `is_deleted` INTEGER NOT NULL, `created_date` INTEGER, `updated_date` INTEGER)")
            db.execSQL("INSERT INTO ticket_subscribers (ticket_uuid, user_id, group_id, is_deleted) SELECT ticket_uuid, user_id, group_id, is_deleted from ticket_subscribers_temp")
            // SQLite treats nulls as distinct in a unique index, so rows where user_id or group_id
            // is null never conflict with each other on this key.
            db.execSQL("CREATE UNIQUE INDEX `index_ticket_subscribers_ticket_uuid_user_id_group_id` ON `ticket_subscribers` (`ticket_uuid`, `user_id`, `group_id`)")
            db.execSQL("CREATE UNIQUE INDEX `index_ticket_subscribers_local_id` ON `ticket_subscribers` (`local_id`)")
            db.execSQL("DROP TABLE IF EXISTS ticket_subscribers_temp")
            // ticket_subscribers has no customer_id column at this point, so users and groups are
            // matched by id alone.
            db.execSQL("CREATE VIEW `ticket_subscriber_view` AS SELECT ticket_subscribers.local_id, ticket_uuid, user_id, users.first_name, users.last_name, users.company, group_id, groups.name as group_name, groups.leader_id, is_deleted from ticket_subscribers LEFT JOIN users ON (ticket_subscribers.user_id = users.server_id) LEFT JOIN groups ON (ticket_subscribers.group_id == groups.server_id)")

            //Add project and tickets delete trigger
            db.execSQL(AllaNorDatabase.triggerProjectDelete())
            // Runs the ticket-delete trigger SQL from its builder, after the rebuilt tables exist.
            db.execSQL(AllaNorDatabase.triggerTicketDelete())
        }
    }

    @JvmField
    val MIGRATION_Hierarchy_List: Migration = object : Migration(52, 53) {
        // A list becomes hierarchical with is_hierarchy, and entries gain selection, path, parent
        // and ordering columns.
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER table ticket_layout_list ADD `is_hierarchy` INTEGER NOT NULL DEFAULT 0")
            db.execSQL("ALTER table ticket_layout_list_entry ADD `is_selected` INTEGER NOT NULL DEFAULT 0")
            db.execSQL("ALTER table ticket_layout_list_entry ADD `path` TEXT NULL")
            db.execSQL("ALTER table ticket_layout_list_entry ADD `parent_id` TEXT NULL")
            // Existing entries get order_index 1, while path and parent_id stay null.
            db.execSQL("ALTER table ticket_layout_list_entry ADD `order_index` INTEGER NOT NULL DEFAULT 1")
        }
    }

    @JvmField
    val MIGRATION_53_54: Migration = object : Migration(53, 54) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The index columns follow customer, project and status, then updated_date descending,
            // so SQLite can filter on those leading columns and read the newest updates first
            // straight from the index.
            db.execSQL("CREATE INDEX `index_site_reports_customer_id_project_id_status_updated_date` ON `site_reports` (`customer_id` ASC, `project_id` ASC, `status` ASC, `updated_date` DESC)")
            db.execSQL("CREATE INDEX `index_site_report_photo_site_report_uuid` ON `site_report_photo` (`site_report_uuid`)")
            db.execSQL("CREATE INDEX `index_site_report_photo_site_report_id` ON `site_report_photo` (`site_report_id`)")

            db.execSQL("CREATE INDEX `index_site_report_ticket_site_report_uuid` ON `site_report_ticket` (`site_report_uuid`)")
            db.execSQL("CREATE INDEX `index_site_report_ticket_site_report_id` ON `site_report_ticket` (`site_report_id`)")
        }
    }



    /**
     * One row per sync_track entry, ordered by start_time, carrying counts of sync_log rows by
     * status: 3 as done, 2 as failed, and 0 or 1 as in_progress.
     */
    val MIGRATION_54_55 = object : Migration(54, 55) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                "CREATE VIEW `sync_track_view` AS " +
                        "select sync_id, sync_type, start_time, end_time, retry, " +
                        "(select count() from sync_log WHERE status = 3) as done, " +
                        "(select count() from sync_log WHERE status = 2) as failed, " +
                        "(select count() from sync_log WHERE status = 0 or status = 1) as in_progress from " +
                        "sync_track order by start_time"
            )
        }

    }

    /**
     * Adds run-related flags to components, the runs and run_points tables, site-view permission
     * columns on projects, and run counts in the project and component views.
     */
    val MIGRATION_55_56 = object : Migration(55, 56) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("Alter Table components ADD `is_run_selected` INTEGER NOT NULL DEFAULT (0)")
            db.execSQL("Alter Table components ADD `has_runs` INTEGER NOT NULL DEFAULT (0)")
            db.execSQL("Alter Table components ADD `ml_uuid` TEXT")
            db.execSQL("Alter Table components ADD `calibration` TEXT")
            db.execSQL("Alter Table projects ADD `runs_filter` INTEGER NOT NULL DEFAULT (0)")
            // New run rows default to state -1, is_valid 1 and zeroed upload counters unless the
            // insert sets them.
            db.execSQL(
                "CREATE TABLE `runs` (" +
                        "`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`server_id` TEXT NOT NULL, " +
                        "`layer_id` TEXT NOT NULL, " +
                        "`uuid` TEXT NOT NULL, " +
                        "`component_id` TEXT NOT NULL, " +
                        "`project_id` TEXT NOT NULL, " +
                        "`customer_id` TEXT NOT NULL, " +
                        "`run_name` TEXT NOT NULL, " +
                        "`path` TEXT NOT NULL, " +
                        "`resolution` TEXT, " +
                        "`start_point` TEXT NOT NULL DEFAULT '[]', " +
                        "`fps` REAL NOT NULL, " +
                        "`is_valid` INTEGER NOT NULL DEFAULT 1, " +
                        "`is_outdoor` INTEGER NOT NULL DEFAULT 0, " +
                        "`start_ts` INTEGER NOT NULL, " +
                        "`start_angle_rad` REAL NOT NULL, " +
                        "`state` INTEGER NOT NULL DEFAULT -1, " +
                        "`file_uuid` TEXT NOT NULL, " +
                        "`file_cam` TEXT NOT NULL, " +
                        "`file_size` INTEGER NOT NULL DEFAULT 0, " +
                        "`file_path` TEXT NOT NULL, " +
                        "`file_name` TEXT NOT NULL, " +
                        "`start_time` INTEGER NOT NULL DEFAULT 0, " +
                        "`is_uploaded` INTEGER NOT NULL DEFAULT 0, " +
                        "`is_failed` INTEGER NOT NULL DEFAULT 0, " +
                        "`chunks_uploaded` INTEGER NOT NULL DEFAULT 0, " +
                        "`chunks_count` INTEGER NOT NULL DEFAULT 0, " +
                        "`bytes_uploaded` INTEGER NOT NULL DEFAULT 0, " +
                        "`uploading_time` INTEGER NOT NULL DEFAULT 0, " +
                        "`cellular_enabled` INTEGER NOT NULL DEFAULT 0, " +
                        "`space_available` INTEGER, " +
                        "`created_date` INTEGER, " +
                        "`updated_date` INTEGER" +
                        ")"
            )
            // runs are unique separately by server_id and by uuid.
            db.execSQL("CREATE UNIQUE INDEX `index_runs_server_id` ON `runs` (`server_id`)")
            db.execSQL("CREATE UNIQUE INDEX `index_runs_uuid` ON `runs` (`uuid`)")

            db.execSQL(
                "CREATE TABLE `run_points` (" +
                        "`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL , " +
                        "`uuid` TEXT NOT NULL , " +
                        "`recent_in_history` INTEGER NOT NULL DEFAULT 0, " +
                        "`path_thumbnail_s3` TEXT NOT NULL , " +
                        "`local_file` TEXT, " +
                        "`project_id` TEXT NOT NULL , " +
                        "`downloading` INTEGER NOT NULL DEFAULT 0, " +
                        "`selected` INTEGER NOT NULL DEFAULT 0, " +
                        "`longitude` REAL, " +
                        "`latitude` REAL, " +
                        "`component_id` TEXT NOT NULL , " +
                        "`run_id` TEXT NOT NULL , " +
                        "`has_history` INTEGER NOT NULL DEFAULT 0 , " +
                        "`path_s3` TEXT NOT NULL , " +
                        "`failed` INTEGER NOT NULL DEFAULT 0 , " +
                        "`server_id` TEXT NOT NULL , " +
                        "`downloaded` INTEGER NOT NULL DEFAULT 0, " +
                        "`angle_rad` REAL NOT NULL , " +
                        "`current_angle_rad` REAL NOT NULL , " +
                        "`x` REAL NOT NULL , " +
                        "`view_angle_rad` REAL NOT NULL , " +
                        "`y` REAL NOT NULL , " +
                        "`syncable` INTEGER NOT NULL DEFAULT 0, " +
                        "`customer_id` TEXT NOT NULL , " +
                        "`idx` INTEGER NOT NULL DEFAULT -1 , " +
                        "`updated` INTEGER NOT NULL DEFAULT 0, " +
                        "`local_path` TEXT NOT NULL , " +
                        "`ts` INTEGER NOT NULL, " +
                        "`created_date` INTEGER , " +
                        "`updated_date` INTEGER" +
                        ")"
            )
            // run_points are unique by server_id only.
            db.execSQL("CREATE UNIQUE INDEX `index_run_points_server_id` ON `run_points` (`server_id`)")


            db.execSQL(
                "ALTER TABLE `projects` ADD site_view_creation_mode INTEGER NOT NULL DEFAULT (0)"
            )
            db.execSQL(
                "ALTER TABLE `projects` ADD site_view_view_mode INTEGER NOT NULL DEFAULT (0)"
            )
            db.execSQL(
                "ALTER TABLE `projects` ADD site_view_edit_mode INTEGER NOT NULL DEFAULT (0)"
            )
            db.execSQL(
                "ALTER TABLE `projects` ADD site_view_delete_mode INTEGER NOT NULL DEFAULT (0)"
            )

            // meta is added right after the table is created, so it applies only to rows inserted
            // later, with '{}' as the default.
            db.execSQL("ALTER TABLE runs ADD COLUMN meta TEXT NOT NULL DEFAULT '{}'")

            //update views after tables creation
            db.execSQL("DROP VIEW `project_info_view`")
            // run_count counts the project's runs whose state is neither -1, the column default,
            // nor 1; the other counts are as in the version 34 definition.
            db.execSQL(
                "CREATE VIEW `project_info_view` AS " +
                        "SELECT customer_id, server_id as project_id, name, project_number, " +
                        "issue_view_mode, issue_creation_mode, " +
                        "issue_delete_mode, issue_edit_mode, gantt_task_view_mode, gantt_task_manage_mode, project_view_edit_mode, " +
                        "document_view_mode, document_creation_mode, document_edit_mode, document_delete_mode, " +
                        "site_reports_view_mode, site_reports_create_mode, site_reports_edit_mode, site_reports_delete_mode, " +
                        "dms_view_mode, dms_creation_mode, dms_edit_mode, dms_delete_mode, " +
                        "approval_requests_view_mode, approval_requests_creation_mode, approval_requests_edit_mode, approval_requests_delete_mode, " +
                        "site_view_creation_mode, site_view_view_mode, site_view_edit_mode, site_view_delete_mode, " +
                        "role_id," +
                        "(SELECT count(*) FROM tickets WHERE tickets.project_id = projects.server_id and has_access = 1) as ticket_count," +
                        "(SELECT count(*) FROM runs WHERE runs.project_id = projects.server_id and runs.state not in (-1, 1)) as run_count, " +
                        "(SELECT count(*) from tickets WHERE tickets.customer_id == projects.customer_id and tickets.project_id == projects.server_id and has_access = 1 and tickets.status_id = 'gk') as closed_tickets, " +
                        "(SELECT count() as temps from site_report_temps WHERE limit_access = 0 or projectIds like '%' || projects.server_id || '%' ) as temps, " +
                        "enable FROM projects"
            )
            db.execSQL("DROP VIEW `component_view`")

            // run_count counts rows of run_view whose project and component match this component
            // and whose state is neither -1 nor 1. ml_uuid is exposed as a column.
            db.execSQL(
                "CREATE VIEW `component_view` AS " +
                        "SELECT a.parent_id as parent_id, a.customer_id as customer_id, a.project_id, a.server_id as component_id, " +
                        "a.name as component_name, a.component_type, a.is_deleted as is_deleted, a.is_selected as is_selected, " +
                        "a.is_run_selected as run_selected, a.is_expanded as is_expanded, a.plan_file_name as plan_file_name, " +
                        "COUNT(DISTINCT b.server_id) as children, " +
                        "(SELECT count(c.server_id) from plans c WHERE c.component_id == a.server_id and c.customer_id == a.customer_id) as plans, " +
                        "plans.server_id as active_plan, plans.downloaded as downloaded, a.has_failed, a.has_inactive_processed_plans,  a.is_processed,  a.root_node, " +
                        "(SELECT COUNT(uuid) FROM tickets where tickets.customer_id == a.customer_id and tickets.component_id == a.server_id and tickets.has_access = 1) as ticket_count, " +
                        "(SELECT COUNT(r.uuid) FROM run_view r where r.project_id == a.project_id and r.component == a.server_id and r.state not in (-1, 1)) as run_count, " +
                        "(SELECT count(uuid) FROM tickets where tickets.customer_id == a.customer_id and tickets.component_id == a.server_id and tickets.has_access = 1 and tickets.status_id = 'gk') as closed_ticket, " +
                        "a.[order] as order_index, a.ml_uuid as ml_uuid " +
                        "FROM components a  " +
                        "LEFT JOIN components b ON  (b.parent_id == a.server_id and b.is_deleted = 0)  " +
                        "LEFT JOIN plans ON (a.customer_id = plans.customer_id and a.server_id  = plans.component_id and plans.active = 1) " +
                        "GROUP by a.parent_id, a.customer_id, a.project_id, a.server_id, a.name, a.component_type, a.is_deleted, " +
                        "a.plan_file_name, a.has_failed, a.has_inactive_processed_plans, a.is_processed, a.root_node, order_index"
            )
            // component is the component whose ml_uuid equals the run's layer_id or whose
            // server_id equals its component_id. A run matching two components appears twice, and
            // one matching none has a null component.
            db.execSQL(
                "CREATE VIEW `run_view` AS " +
                        "SELECT r.server_id, r.layer_id, r.uuid, r.run_name as title, " +
                        "r.customer_id, r.project_id, c.server_id as component, " +
                        "r.is_valid, r.is_failed, r.state, r.chunks_count, r.chunks_uploaded, r.start_ts " +
                        "from runs r " +
                        "LEFT JOIN components c ON r.layer_id = c.ml_uuid OR r.component_id = c.server_id"
            )
        }
    }

    val MIGRATION_56_57 = object : Migration(56,57) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("Alter Table run_points ADD `aligned_angle_rad` REAL NULL")
            db.execSQL("DROP VIEW `ticket_marker_view`")
            // The marker view now leaves out the errors column; all other columns and joins are as
            // at version 43.
            db.execSQL("CREATE VIEW `ticket_marker_view` AS SELECT a.local_id, a.server_id, a.customer_id, project_id, component_id, ticket_type_id, uuid, parent_id, subject, layout.name as ticket_layout_name, plan_x, plan_y, plan_z, lat, lng, status_id, priority_id, progress,  ticket_has_changed, due_date_change_count, assigned_to_user_id, (assignee.first_name || ' ' || assignee.last_name) as assignee_name, author_user_id, (author.first_name || ' ' || author.last_name) as author_name, sequential_id, has_access, a.updated_date, a.created_date, updated_by_user_id, due_date, extension_date, ifc_entity_uuid, meta_options, bim_ifc_model_id, syncable, ext_uri, server_updated_at, a.is_deleted FROM tickets a LEFT JOIN ticket_layouts layout ON (a.ticket_type_id = layout.server_id and a.customer_id = layout.customer_id  ) LEFT JOIN users assignee ON (a.assigned_to_user_id = assignee.server_id and a.customer_id = assignee.customer_id)  LEFT JOIN users author ON (a.author_user_id = author.server_id and a.customer_id = author.customer_id)")
            // push_log rows are unique per customer_id and unique_id.
            db.execSQL("CREATE TABLE `push_log` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customer_id` TEXT NOT NULL, `project_id` TEXT NOT NULL, `unique_id` TEXT NOT NULL, `parent` TEXT NULL, `is_created` INTEGER NOT NULL, `content` TEXT NOT NULL, `retry` INTEGER NOT NULL, `reported` INTEGER NOT NULL, `status` INTEGER NOT NULL, `code` INTEGER NOT NULL, `errors` TEXT NOT NULL)")
            db.execSQL("CREATE UNIQUE INDEX `index_push_log_customer_id_unique_id` ON `push_log` (`customer_id`, `unique_id`)")
            db.execSQL("ALTER table sync_log   ADD `code` INTEGER NOT NULL DEFAULT 0")
            db.execSQL("ALTER table sync_track ADD `debug_uploaded` INTEGER NOT NULL DEFAULT 0")
            db.execSQL("ALTER table sync_track ADD `debug_upload_time` INTEGER NOT NULL DEFAULT 0")
            // Comments are copied out to comments_temp so that comments can be recreated with a
            // uuid column, with created_date and updated_date in place of created_on.
            db.execSQL("CREATE TABLE `comments_temp` ("+
                    "`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "+
                    "`customer_id` TEXT NOT NULL, "+
                    "`project_id` TEXT NOT NULL, "+
                    "`ticket_uuid` TEXT NOT NULL, "+
                    "`comment` TEXT NOT NULL, "+
                    "`is_deleted` INTEGER NOT NULL, "+
                    "`created_on` INTEGER NOT NULL)")
            db.execSQL("INSERT INTO `comments_temp` (customer_id, project_id, ticket_uuid, comment, is_deleted, created_on) SELECT customer_id, project_id, ticket_uuid, comment, is_deleted, created_on"+
                    " from comments")
            db.execSQL("DROP TABLE comments")
            db.execSQL("CREATE TABLE `comments` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customer_id` TEXT NOT NULL, `project_id` TEXT NOT NULL, `uuid` TEXT NOT NULL, `ticket_uuid` TEXT NOT NULL, `comment` TEXT NOT NULL, `is_deleted` INTEGER NOT NULL, `created_date` INTEGER, `updated_date` INTEGER)")
            // Copy each comment back one row at a time so every row gets its own new uuid
            val cursor = db.query("select local_id from comments_temp")
            // UUID.randomUUID() runs in Kotlin when each SQL string is built and ends up as a
            // literal, so copying one row per statement is what gives each comment a different
            // value; a single INSERT ... SELECT would give all rows the same one.
            while(cursor.moveToNext())
            {
                 val localId = cursor.getLong(0)
                 // created_on goes into created_date and updated_date stays null. local_id is read
                 // from the cursor as a Long and embedded as a number.
                 db.execSQL("INSERT INTO `comments` (customer_id, project_id, uuid, ticket_uuid, comment, is_deleted, created_date) SELECT customer_id, project_id,'${UUID.randomUUID()}', ticket_uuid, comment, is_deleted, created_on"+
                         " from comments_temp WHERE local_id = $localId")
            }
            // The cursor is closed before comments_temp is dropped.
            cursor.close()
            db.execSQL("DROP TABLE `comments_temp`")
            // site_view_payment_plan rows are unique per server_id and customer_id.
            db.execSQL("CREATE TABLE `site_view_payment_plan` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL , `server_id` TEXT NOT NULL , `customer_id` TEXT NOT NULL , `allowed_over_usage_minutes` REAL NOT NULL, `renewal_date` TEXT , `total_package_minutes` REAL NOT NULL, `remaining_package_minutes` REAL NOT NULL, `status` TEXT NOT NULL, `trial_minutes` REAL NOT NULL, `consumed_minutes` REAL NOT NULL, `total_package_allowed` REAL NOT NULL, `trial_package` INTEGER NOT NULL, `created_date` INTEGER , `updated_date` INTEGER)")
            db.execSQL("CREATE UNIQUE INDEX `index_site_view_payment_plan_server_id_customer_id` ON `site_view_payment_plan` (`server_id`, `customer_id`)")
            db.execSQL("ALTER table runs ADD `duration` REAL NULL")
        }
    }
    val MIGRATION_57_58 = object : Migration(57,58) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("Alter Table runs ADD `file_checksum` TEXT")
        }
    }
    val MIGRATION_58_59 = object : Migration(58,59) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER table runs ADD `end_ts` INTEGER")
            db.execSQL("DROP VIEW `site_report_ticket_view`")
            db.execSQL("Alter Table site_report_ticket ADD `job_id` TEXT NOT NULL DEFAULT ''")
            db.execSQL(
                "DROP VIEW `run_view`")
            // run_view adds file_cam and the is_demo flag of the matched component's active plan;
            // a run with no component or no active plan gets a null is_demo.
            db.execSQL(
                "CREATE VIEW `run_view` AS " +
                        "SELECT r.server_id, r.layer_id, r.uuid, r.run_name as title, " +
                        "r.file_cam, r.customer_id, r.project_id, c.server_id as component, " +
                        "r.is_valid, r.is_failed, r.state, r.chunks_count, r.chunks_uploaded, r.start_ts, p.is_demo " +
                        "from runs r " +
                        "LEFT JOIN components c ON r.layer_id = c.ml_uuid OR r.component_id = c.server_id LEFT JOIN plans p ON p.component_id = c.server_id AND p.active = 1")
            // runs become unique per customer_id and server_id instead of server_id alone. The
            // plain indexes added next cover the columns run_view joins on: layer_id,
            // component_id, components.ml_uuid and plans.component_id.
            db.execSQL("DROP INDEX `index_runs_server_id`")
            db.execSQL("CREATE UNIQUE INDEX `index_runs_customer_id_server_id` ON `runs` (`customer_id`, `server_id`)")
            db.execSQL("CREATE INDEX `index_runs_layer_id` ON `runs` (`layer_id`)")
            db.execSQL("CREATE INDEX `index_runs_component_id` ON `runs` (`component_id`)")
            db.execSQL("CREATE INDEX `index_components_ml_uuid` ON `components` (`ml_uuid`)")
            db.execSQL("ALTER TABLE plans   ADD `is_demo` INTEGER NOT NULL DEFAULT 0")
            db.execSQL("CREATE INDEX `index_plans_component_id` ON `plans` (`component_id`)")

        }

    }
    val MIGRATION_59_60 = object : Migration(59,60)  {
        override fun migrate(db: SupportSQLiteDatabase) {
            // IF EXISTS lets this run whether or not the type table is present.
            db.execSQL("DROP TABLE IF EXISTS `bim_ifc_type`")
        }
    }

    /**
     * Adds signatures, locking and signature flags on layouts and tickets, then rebuilds the
     * layout and ticket views and passes five sync types to createSyncLogs.
     */
    val MIGRATION_Signatures = object : Migration(60, 61) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("CREATE TABLE `signatures` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `project_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `uuid` TEXT NOT NULL, `ticket_uuid` TEXT NOT NULL, `signer_name` TEXT NOT NULL, `sign_as_someone` INTEGER NOT NULL DEFAULT (0), `someone_else_name` TEXT, `signature_type` TEXT NOT NULL, `signature_text` TEXT, `updated_at` INTEGER, `image_url` TEXT, `downloading` INTEGER NOT NULL, `downloaded` INTEGER NOT NULL, `local_file` TEXT, `created_date` INTEGER, `updated_date` INTEGER)")
            db.execSQL("CREATE UNIQUE INDEX `index_signatures_local_id` ON `signatures` (`local_id`)")
            db.execSQL("CREATE UNIQUE INDEX `index_signatures_uuid` ON `signatures` (`uuid`)")
            // Unlike the uuid and local_id indexes above it, the customer and server id index is
            // not unique.
            db.execSQL("CREATE INDEX `index_signatures_customer_id_server_id` ON `signatures` (`customer_id`, `server_id`)")

            db.execSQL("ALTER TABLE `ticket_layouts` ADD has_signature INTEGER NOT NULL DEFAULT (0)")
            db.execSQL("ALTER TABLE `ticket_layouts` ADD has_sign_as_someone_else INTEGER NOT NULL DEFAULT (0)")
            db.execSQL("ALTER TABLE `tickets` ADD is_locked INTEGER NOT NULL DEFAULT (0)")
            db.execSQL("ALTER TABLE `ticket_temp` ADD is_locked INTEGER NOT NULL DEFAULT (0)")

            db.execSQL("DROP VIEW `ticket_layout_view`")
            // ticket_layout_view adds the project link's server_id, both signature flags and the
            // updated dates of the layout and of its project link.
            db.execSQL("CREATE VIEW `ticket_layout_view` AS SELECT ticket_layouts.local_id, ticket_layouts.server_id as server_id, ticket_layout_project.server_id as ticket_layout_project_id, name, status, typed_fields, static_fields, form_decorators, parent_ticket_editable, parent_ticket_visible, author_id, ticket_layouts.customer_id as customer_id, project_id, has_media, has_plan_position, has_comments, has_recurring_reminders, has_signature, has_sign_as_someone_else, store_geolocation_data, required_fields, can_change, ticket_layouts.is_deleted as is_deleted, ticket_layouts.description as description, ticket_layouts.updated_date as form_updated_date, ticket_layout_project.updated_date as form_project_updated_date FROM ticket_layouts INNER JOIN ticket_layout_project  ON ticket_layouts.server_id = ticket_layout_project.ticket_type_id")

            db.execSQL("DROP VIEW `ticket_marker_view`")
            // The marker view gains is_locked; the rest matches version 56.
            db.execSQL("CREATE VIEW `ticket_marker_view` AS SELECT a.local_id, a.server_id, a.customer_id, project_id, component_id, ticket_type_id, uuid, parent_id, subject, layout.name as ticket_layout_name, plan_x, plan_y, plan_z, lat, lng, is_locked, status_id, priority_id, progress,  ticket_has_changed, due_date_change_count, assigned_to_user_id, (assignee.first_name || ' ' || assignee.last_name) as assignee_name, author_user_id, (author.first_name || ' ' || author.last_name) as author_name, sequential_id, has_access, a.updated_date, a.created_date, updated_by_user_id, due_date, extension_date, ifc_entity_uuid, meta_options, bim_ifc_model_id, syncable, ext_uri, server_updated_at, a.is_deleted FROM tickets a LEFT JOIN ticket_layouts layout ON (a.ticket_type_id = layout.server_id and a.customer_id = layout.customer_id  ) LEFT JOIN users assignee ON (a.assigned_to_user_id = assignee.server_id and a.customer_id = assignee.customer_id)  LEFT JOIN users author ON (a.author_user_id = author.server_id and a.customer_id = author.customer_id)")

            db.execSQL("DROP VIEW `ticket_sub_ticket_view`")
            db.execSQL("CREATE VIEW `ticket_sub_ticket_view` AS SELECT a.local_id, a.server_id, a.customer_id, a.project_id, a.component_id, a.ticket_type_id, a.uuid, a.parent_id, a.subject, ticket_layouts.name as ticket_layout_name, ticket_layouts.parent_ticket_editable, ticket_layouts.parent_ticket_visible, a.plan_x, a.plan_y, a.plan_z, a.lat, a.lng, a.status_id, a.priority_id, a.progress,  a.ticket_has_changed, a.due_date_change_count, a.assigned_to_user_id, assignee.first_name || ' ' || assignee.last_name as assignee_name, a.author_user_id, author.first_name || ' ' || author.last_name as author_name, a.sequential_id, a.has_access, a.updated_date, a.created_date, a.updated_by_user_id, a.due_date, a.extension_date, a.ifc_entity_uuid, a.meta_options, COUNT(DISTINCT b.uuid) as sub_tickets FROM tickets a  LEFT JOIN ticket_layouts ON a.ticket_type_id = ticket_layouts.server_id and a.customer_id = ticket_layouts.customer_id LEFT JOIN tickets b ON a.uuid = b.parent_id  LEFT JOIN users assignee ON (a.assigned_to_user_id = assignee.server_id and a.customer_id = assignee.customer_id)  LEFT JOIN users author ON (a.author_user_id = author.server_id and a.customer_id = author.customer_id) GROUP By a.server_id, a.customer_id, a.project_id, a.component_id, a.ticket_type_id, a.uuid, a.parent_id, a.subject, ticket_layout_name, parent_ticket_editable,parent_ticket_visible, a.plan_x, a.plan_y, a.plan_z, a.lat, a.lng, a.status_id, a.priority_id, a.progress, a.ticket_has_changed, a.due_date_change_count, a.assigned_to_user_id, assignee_name, a.author_user_id, author_name, a.sequential_id, a.has_access, a.updated_date, a.created_date, a.updated_by_user_id, a.due_date, a.extension_date, a.ifc_entity_uuid, a.meta_options")

            // Passes five SyncLogType values to createSyncLogs on this database; which rows that
            // writes is decided by that helper.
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

            db.execSQL("DROP VIEW `ticket_layout_view`")
            // ticket_layout_view adds collapsed_groups from the project link.
            db.execSQL("CREATE VIEW `ticket_layout_view` AS SELECT ticket_layouts.local_id, ticket_layouts.server_id as server_id, ticket_layout_project.server_id as ticket_layout_project_id, ticket_layout_project.collapsed_groups, name, status, typed_fields, static_fields, form_decorators, parent_ticket_editable, parent_ticket_visible, author_id, ticket_layouts.customer_id as customer_id, project_id, has_media, has_plan_position, has_comments, has_recurring_reminders, has_signature, has_sign_as_someone_else, store_geolocation_data, required_fields, can_change, ticket_layouts.is_deleted as is_deleted, ticket_layouts.description as description, ticket_layouts.updated_date as form_updated_date, ticket_layout_project.updated_date as form_project_updated_date FROM ticket_layouts INNER JOIN ticket_layout_project  ON ticket_layouts.server_id = ticket_layout_project.ticket_type_id")
        }
    }

    val MIGRATION_62_63 = object : Migration(62, 63) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // group_member_ship is removed if present.
            db.execSQL("DROP TABLE  IF EXISTS group_member_ship")
            db.execSQL("ALTER TABLE `plans` ADD `plan_scale` TEXT")

            db.execSQL("ALTER TABLE `ticket_layouts` ADD `has_locking` INTEGER NOT NULL DEFAULT 0")
            db.execSQL("DROP VIEW IF EXISTS `ticket_layout_view`")

            db.execSQL("CREATE VIEW `ticket_layout_view` AS SELECT ticket_layouts.local_id, ticket_layouts.server_id as server_id, ticket_layout_project.server_id as ticket_layout_project_id, ticket_layout_project.collapsed_groups, name, status, typed_fields, static_fields, form_decorators, parent_ticket_editable, parent_ticket_visible, author_id, ticket_layouts.customer_id as customer_id, project_id, has_media, has_plan_position, has_comments, has_recurring_reminders, has_locking, has_signature, has_sign_as_someone_else, store_geolocation_data, required_fields, can_change, ticket_layouts.is_deleted as is_deleted, ticket_layouts.description as description, ticket_layouts.updated_date as form_updated_date, ticket_layout_project.updated_date as form_project_updated_date FROM ticket_layouts INNER JOIN ticket_layout_project  ON ticket_layouts.server_id = ticket_layout_project.ticket_type_id")

            db.execSQL("ALTER TABLE `tickets` ADD COLUMN site_view_thumb TEXT")
            db.execSQL("ALTER TABLE `ticket_temp` ADD COLUMN site_view_thumb TEXT")

            // Existing layouts get has_locking equal to their has_signature value, replacing the 0
            // default set by the ALTER above.
            db.execSQL("update ticket_layouts SET has_locking = has_signature")
        }
    }

    /**
     * Replaces the user and group columns of ticket_subscribers with one server_id plus a type,
     * adds customer_id to subscribers, adds assignee_type to tickets, and rebuilds the subscriber,
     * marker and sub-ticket views.
     */
    val MIGRATION_Group_Feature = object : Migration(63, 64) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("DROP View IF EXISTS `ticket_subscriber_view`")
            // The temporary table allows nulls everywhere, so it can receive any old row before
            // the strict table below is filled.
            db.execSQL("CREATE TABLE ticket_subscribers_temp (local_id INTEGER NOT NULL, ticket_uuid TEXT, server_id TEXT, type TEXT, is_deleted INTEGER, PRIMARY KEY(local_id AUTOINCREMENT))")
            // Rows whose user_id is null or empty are typed as groups, all others as users.
            // server_id becomes user_id || group_id, with a null part read as an empty
            // string, so the copy into the NOT NULL table below always gets a value.
            db.execSQL("INSERT INTO ticket_subscribers_temp (ticket_uuid, server_id, type, is_deleted) SELECT ticket_uuid, (ifnull(user_id, '') || ifnull(group_id, '')) as id, (CASE WHEN ifnull(user_id, '') == '' THEN 'LorsarixGroup' ELSE 'User' END) as type, is_deleted from ticket_subscribers")
            // Both old indexes are dropped by name before the table, so the names are free for the
            // indexes created on the new table.
            db.execSQL("DROP INDEX IF EXISTS `index_ticket_subscribers_local_id`")
            db.execSQL("DROP INDEX IF EXISTS `index_ticket_subscribers_ticket_uuid_user_id_group_id`")
            db.execSQL("DROP TABLE IF EXISTS ticket_subscribers")
            // The rebuilt table has server_id and type in place of user_id and group_id, all NOT
            // NULL, with is_deleted defaulting to 0.
            db.execSQL("CREATE TABLE ticket_subscribers (local_id INTEGER NOT NULL, ticket_uuid TEXT NOT NULL, server_id TEXT NOT NULL, type TEXT NOT NULL, is_deleted INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(local_id AUTOINCREMENT))")
            // A subscriber is unique per ticket, id and type, so the same id can be stored once as
            // a user and once as a group.
            db.execSQL("CREATE UNIQUE INDEX `index_ticket_subscribers_ticket_uuid_server_id_type` ON `ticket_subscribers` (`ticket_uuid`, `server_id`, `type`)")
            db.execSQL("CREATE UNIQUE INDEX `index_ticket_subscribers_local_id` ON `ticket_subscribers` (`local_id`)")

            // local_id is left out of the copy, so rows are renumbered.
            db.execSQL("INSERT INTO ticket_subscribers (ticket_uuid, server_id, type, is_deleted) SELECT ticket_uuid, server_id, type, is_deleted from ticket_subscribers_temp")

            // customer_id is added after the copy with a '' default and filled by the UPDATE that
            // follows.
            db.execSQL("ALTER TABLE ticket_subscribers ADD COLUMN customer_id TEXT NOT NULL DEFAULT ''")
            // customer_id is taken from the first ticket with a matching uuid. A subscriber
            // with no such ticket gets an empty string.
            db.execSQL("UPDATE ticket_subscribers SET customer_id = ifnull((SELECT customer_id FROM tickets WHERE ticket_subscribers.ticket_uuid = tickets.uuid LIMIT 1), '')")

            // The type column decides which join can match: users for 'User' rows and groups for
            // the group type, so each row has at most one of user_name and group_name. user_name
            // joins first and last name with two spaces. [groups] is bracket-quoted because GROUPS
            // is also a keyword in SQLite's window syntax.
            db.execSQL("CREATE VIEW `ticket_subscriber_view` AS SELECT s.local_id as local_id, ticket_uuid, s.customer_id as customer_id, s.server_id as server_id, type, (u.first_name || '  ' || u.last_name) as user_name, company, g.name as group_name, s.is_deleted as is_deleted FROM ticket_subscribers s LEFT JOIN users u ON (s.server_id = u.server_id AND s.customer_id = u.customer_id AND s.type = 'User')  LEFT JOIN [groups] g ON (s.server_id == g.server_id AND s.customer_id = g.customer_id AND s.type = 'LorsarixGroup')")
            db.execSQL("DROP TABLE IF EXISTS ticket_subscribers_temp")

            // assignee_type defaults to '' in both ticket tables.
            db.execSQL("ALTER TABLE `tickets` ADD `assignee_type` TEXT DEFAULT ''")
            db.execSQL("ALTER TABLE `ticket_temp` ADD `assignee_type` TEXT DEFAULT ''")

            // Tickets with a non-empty assignee are marked as assigned to a user; tickets without
            // an assignee keep ''.
            db.execSQL("UPDATE `tickets` SET `assignee_type` = 'User' WHERE assigned_to_user_id IS NOT NULL AND assigned_to_user_id != ''")
            db.execSQL("UPDATE `ticket_temp` SET `assignee_type` = 'User' WHERE assigned_to_user_id IS NOT NULL AND assigned_to_user_id != ''")

            db.execSQL("DROP VIEW `ticket_marker_view`")
            // assignee_name is '' when a ticket has no assignee. For the group type it is the
            // group's name, else the user's first name, a space and the last name, each looked up
            // within the ticket's customer: first name A and last name B give A B. Author names
            // still come from a LEFT JOIN.
            db.execSQL("CREATE VIEW `ticket_marker_view` AS SELECT a.local_id, a.server_id, a.customer_id, project_id, component_id, ticket_type_id, uuid, parent_id, subject, layout.name as ticket_layout_name, plan_x, plan_y, plan_z, lat, lng, is_locked, status_id, priority_id, progress,  ticket_has_changed, due_date_change_count, assigned_to_user_id, assignee_type, ((CASE WHEN ifnull(a.assigned_to_user_id, '') = '' THEN '' ELSE (CASE WHEN a.assignee_type = 'LorsarixGroup' THEN (select ifnull(g.name, '') from `groups` g WHERE g.server_id = a.assigned_to_user_id AND g.customer_id = a.customer_id) ELSE (SELECT u.first_name || ' ' || u.last_name from users u WHERE u.server_id = a.assigned_to_user_id AND u.customer_id = a.customer_id) END) END)) as assignee_name, author_user_id, (author.first_name || ' ' || author.last_name) as author_name, sequential_id, has_access, a.updated_date, a.created_date, updated_by_user_id, due_date, extension_date, ifc_entity_uuid, meta_options, bim_ifc_model_id, syncable, ext_uri, server_updated_at, a.is_deleted FROM tickets a LEFT JOIN ticket_layouts layout ON (a.ticket_type_id = layout.server_id and a.customer_id = layout.customer_id  ) LEFT JOIN users author ON (a.author_user_id = author.server_id and a.customer_id = author.customer_id)")

            db.execSQL("DROP VIEW `ticket_sub_ticket_view`")
            // The sub-ticket view uses the same assignee_name rule and drops its assignee join.
            // assignee_type is added to GROUP BY.
            db.execSQL("CREATE VIEW `ticket_sub_ticket_view` AS SELECT a.local_id, a.server_id, a.customer_id, a.project_id, a.component_id, a.ticket_type_id, a.uuid, a.parent_id, a.subject, ticket_layouts.name as ticket_layout_name, ticket_layouts.parent_ticket_editable, ticket_layouts.parent_ticket_visible, a.plan_x, a.plan_y, a.plan_z, a.lat, a.lng, a.status_id, a.priority_id, a.progress,  a.ticket_has_changed, a.due_date_change_count, a.assigned_to_user_id, ((CASE WHEN ifnull(a.assigned_to_user_id, '') = '' THEN '' ELSE (CASE WHEN a.assignee_type = 'LorsarixGroup' THEN (select ifnull(g.name, '') from `groups` g WHERE g.server_id = a.assigned_to_user_id AND g.customer_id = a.customer_id) ELSE (SELECT u.first_name || ' ' || u.last_name from users u WHERE u.server_id = a.assigned_to_user_id AND u.customer_id = a.customer_id) END) END)) as assignee_name, a.author_user_id, author.first_name || ' ' || author.last_name as author_name, a.sequential_id, a.has_access, a.updated_date, a.created_date, a.updated_by_user_id, a.due_date, a.extension_date, a.ifc_entity_uuid, a.meta_options, COUNT(DISTINCT b.uuid) as sub_tickets FROM tickets a  LEFT JOIN ticket_layouts ON a.ticket_type_id = ticket_layouts.server_id and a.customer_id = ticket_layouts.customer_id LEFT JOIN tickets b ON a.uuid = b.parent_id  LEFT JOIN users author ON (a.author_user_id = author.server_id and a.customer_id = author.customer_id) GROUP By a.server_id, a.customer_id, a.project_id, a.component_id, a.ticket_type_id, a.uuid, a.parent_id, a.subject, ticket_layout_name, parent_ticket_editable,parent_ticket_visible, a.plan_x, a.plan_y, a.plan_z, a.lat, a.lng, a.status_id, a.priority_id, a.progress, a.ticket_has_changed, a.due_date_change_count, a.assigned_to_user_id, a.assignee_type, assignee_name, a.author_user_id, author_name, a.sequential_id, a.has_access, a.updated_date, a.created_date, a.updated_by_user_id, a.due_date, a.extension_date, a.ifc_entity_uuid, a.meta_options")

            db.execSQL("ALTER TABLE `sync_log` ADD `filter` TEXT")
            // push_log is emptied.
            db.execSQL("DELETE from push_log")
            // Passes a pair of ProjectTickets and an assignee-type filter string to
            // createSyncLogs; how the pair is stored is decided by that helper.
            db.createSyncLogs(SyncLogType.ProjectTickets to "filter[assignee-type]=LorsarixGroup")
        }
    }


    /**
     * Lists every step from 8 to 64 in order with no gap, so any stored version from 8 up has a
     * path to 64. The 22→23 step is built from the Context on each call.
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
        // Inserts six statuses with fixed ids; only 'gk' has closed = 1. Running these again on
        // the same table fails on the unique server_id index.
        db.execSQL("INSERT INTO ticket_status (server_id , name , closed) VALUES ('lm', 'open', 0)")
        db.execSQL("INSERT INTO ticket_status (server_id , name , closed) VALUES ('ol', 'in_progress', 0)")
        db.execSQL("INSERT INTO ticket_status (server_id , name , closed) VALUES ('ma', 'resolved', 0)")
        db.execSQL("INSERT INTO ticket_status (server_id , name , closed) VALUES ('ex', 'feedback', 0)")
        db.execSQL("INSERT INTO ticket_status (server_id , name , closed) VALUES ('ky', 'rejected', 0)")
        db.execSQL("INSERT INTO ticket_status (server_id , name , closed) VALUES ('gk', 'closed', 1)")
    }

    /**
     * Builds a new Migration22to23 around the given Context each time it is called; migrations
     * calls it once per array.
     */
    fun migration22to23(context: Context) = Migration22to23(context)
}
