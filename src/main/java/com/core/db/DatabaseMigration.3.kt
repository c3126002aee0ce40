package com.core.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DatabaseMigration {
    val MIGRATION_23_24 = object : Migration(23, 24)
    {
        override fun migrate(db: SupportSQLiteDatabase)
        {
            // These triggers are created for the first time at version 24. The calls return the
            // SQL text that is executed here.
            db.execSQL(AllaNorDatabase.triggerTicketUpdate())
            db.execSQL(AllaNorDatabase.triggerSiteReportUpdate())

        }
    }

    val MIGRATION_24_25 = object : Migration(24, 25) {
        override fun migrate(db : SupportSQLiteDatabase) {
            // SQLite only allows adding a NOT NULL column when it has a default. Existing rows get
            // 0.
            db.execSQL("ALTER TABLE `customers` ADD expired INTEGER NOT NULL DEFAULT (0)")


            db.execSQL("DROP VIEW `customer_view`")
            // SQLite has no ALTER VIEW, so the view is dropped and recreated to expose the new
            // expired column. The ALTER TABLE above must run first so that expired exists when the
            // view is read. The projects and templates joins multiply rows: 2 projects and 3
            // templates give 6 joined rows. COUNT(DISTINCT) still reports 2 and 3.
            db.execSQL("CREATE VIEW `customer_view` AS SELECT customers.server_id, platform_path, platform_id, compare_url, company_name, active, watcher, licensed, permissions, permission_type, subcontractor, is_enable, expired, COUNT(DISTINCT projects.server_id) as projects, COUNT(DISTINCT site_report_temps.server_id) as templates FROM customers LEFT JOIN projects ON (customers.server_id == projects.customer_id and projects.enable == 1)  LEFT JOIN site_report_temps ON (customers.server_id == site_report_temps.customer_id) GROUP by customers.server_id, platform_path, platform_id, compare_url, company_name, active, watcher, licensed, permissions, permission_type, subcontractor, is_enable, expired")
        }
    }

    val MIGRATION_25_26 = object : Migration(25, 26) {
        override fun migrate(db : SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE `comments` ADD is_deleted INTEGER NOT NULL DEFAULT (0)")
        }
    }

    val MIGRATION_26_27 = object : Migration(26, 27)
    {
        override fun migrate(db: SupportSQLiteDatabase)
        {

            db.execSQL("DROP VIEW `component_view`")
            // The plans value is a correlated subquery rather than a join count, so it is not
            // inflated by the ticket and component joins. Only plans with active = 1 supply
            // active_plan and downloaded.
            db.execSQL("CREATE VIEW `component_view` AS SELECT a.parent_id, a.customer_id as customer_id, a.project_id, a.server_id as component_id, a.name as component_name, a.is_deleted as is_deleted, a.plan_file_name as plan_file_name, bim_model.filename as bim_file_name, bim_model.server_id as bim_model_id, xkt_downloaded, meta_downloaded, glb_downloaded, meta_gen_downloaded,  mobile_meta_downloaded, COUNT(DISTINCT b.server_id) as children, (SELECT count(*) from plans c WHERE c.component_id == a.server_id and c.customer_id == a.customer_id) as plans, plans.server_id as active_plan, plans.downloaded as downloaded, a.has_failed, a.has_inactive_processed_plans,  a.is_processed,  COUNT(DISTINCT d.server_id) as ticket_count, COUNT(DISTINCT closed.server_id) as closed_ticket, a.root_node, a.[order] as order_index FROM components a LEFT JOIN bim_model ON (a.server_id = bim_model.component_id and a.customer_id = bim_model.customer_id and bim_model.is_active = 1)  LEFT JOIN components b ON (b.parent_id == a.server_id and b.is_deleted = 0) LEFT JOIN plans ON (a.customer_id = plans.customer_id and a.server_id  = plans.component_id and plans.active = 1) LEFT JOIN tickets d ON (d.customer_id == a.customer_id and d.component_id == a.server_id and d.has_access = 1) LEFT JOIN tickets closed ON (closed.customer_id == a.customer_id and closed.component_id == a.server_id and closed.has_access = 1 and closed.status_id = 'gk') group by a.parent_id, a.customer_id, a.project_id, a.server_id, component_name, a.plan_file_name, bim_file_name, bim_model_id, xkt_downloaded, meta_downloaded, glb_downloaded, meta_gen_downloaded,  mobile_meta_downloaded, a.root_node, order_index")
        }
    }

    val MIGRATION_27_28 = object : Migration(27, 28) {
        override fun migrate(db : SupportSQLiteDatabase) {
            db.execSQL("CREATE TABLE `export_pdf` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `author_id` TEXT, `created_on` INTEGER, `export_type` TEXT, `updated_on` TEXT, `generate_download_url` TEXT, 'cancel_downloading' INTEGER NOT NULL DEFAULT (0),`server_id` TEXT NOT NULL, `uuid` TEXT NOT NULL, `project_id` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `is-processed` INTEGER NOT NULL, `ticket_uuid` TEXT, `file_name` TEXT, `latitude` REAL, `longitude` REAL, `downloading` INTEGER NOT NULL, `downloaded` INTEGER NOT NULL, `local_file` TEXT, `syncable` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `created_date` INTEGER, `updated_date` INTEGER)")
            // This makes (customer_id, uuid) unique per export. A second insert with the same pair
            // fails unless it is written as a conflict-resolving insert.
            db.execSQL("CREATE UNIQUE INDEX `index_export_pdf_customer_id_uuid` ON `export_pdf` (`customer_id`, `uuid`)")


            db.execSQL("DROP VIEW `document_view`")
            // document_view is rebuilt in the same migration that adds export_pdf, so the schema
            // Room validates at version 28 matches.
            db.execSQL("CREATE VIEW `document_view` AS SELECT a.local_id, a.server_id, uuid, title, document_type, is_scanned, is_processed, file_name, a.project_id as project_id, a.customer_id as customer_id, p.name as project_name, ticket_uuid, component_id, c.name as component_name, downloaded, updated, local_file, url, downloading  from document_assets a  LEFT JOIN projects p ON (a.project_id = p.server_id and a.customer_id = p.customer_id) LEFT JOIN components c ON (a.component_id = c.server_id and a.customer_id = c.customer_id)")

            // bim glb model redownload
            db.execSQL("Update bim_model SET glb_downloaded=0, mobile_meta_downloaded=0")
        }
    }

    val MIGRATION_28_29 = object : Migration(28, 29)
    {
        override fun migrate(db : SupportSQLiteDatabase)
        {
            // These triggers are dropped here; only the project-delete trigger is recreated below.
            db.execSQL("DROP TRIGGER IF EXISTS after_delete_ticket_subscriber")
            db.execSQL("DROP TRIGGER IF EXISTS after_delete_project")
            db.execSQL("CREATE TABLE `ticket_status` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `name` TEXT NOT NULL, `closed` INTEGER NOT NULL)")
            db.execSQL("CREATE UNIQUE INDEX `index_ticket_status_server_id` ON `ticket_status` (`server_id`)")
            db.execSQL("CREATE TABLE schedule (local_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, server_id TEXT NOT NULL, customer_id TEXT NOT NULL, project_id TEXT NOT NULL, user_id TEXT NOT NULL, title TEXT, uuid TEXT NOT NULL, path TEXT NOT NULL, start_date INTEGER, end_date INTEGER, task_order INTEGER NOT NULL, taskable_id TEXT, taskable_type INTEGER, parent_id TEXT, depth INTEGER NOT NULL, created_date INTEGER, updated_date INTEGER)")
            db.execSQL("CREATE UNIQUE INDEX `index_schedule_uuid` ON `schedule` (`uuid`)")
            db.execSQL("CREATE UNIQUE INDEX `index_schedule_customer_id_server_id` ON `schedule` (`customer_id`, `server_id`)")

            // item_key joins customer and server id, for example "c1" and "s9" become "c1_s9". If
            // either part is null the key is null. The phases subquery counts direct children with
            // taskable_type 0, and the ticket subquery counts those with type 1.
            db.execSQL("CREATE VIEW `schedule_view` AS SELECT a.local_id, (a.customer_id || '_' || a.server_id) as item_key, a.server_id, a.customer_id, a.project_id, a.user_id, a.parent_id, a.title, a.uuid, a.path, depth, start_date, end_date, task_order, taskable_id, taskable_type, (SELECT count(*) from schedule b where b.customer_id = a.customer_id and b.project_id = a.project_id and b.taskable_type = 0 and b.parent_id = a.server_id) as phases, (SELECT count(*) from schedule b where b.customer_id = a.customer_id and b.project_id = a.project_id and b.taskable_type = 1 and b.parent_id = a.server_id) as ticket, tickets.uuid as ticket_uuid, component_id, ticket_type_id, ticket_layouts.name as ticket_layout_name, plan_x, plan_y, plan_z, sequential_id, status_id, progress, ticket_has_changed, priority_id,lat, lng, author_user_id, (author.first_name || ' ' || author.last_name) as author_name, assigned_to_user_id,(assignee.first_name || ' ' || assignee.last_name) as assigned_user_name, tickets.created_date as ticket_created_date, tickets.subject, due_date  from schedule a  LEFT JOIN tickets ON a.taskable_id = tickets.server_id and a.customer_id = tickets.customer_id LEFT JOIN ticket_layouts ON tickets.ticket_type_id = ticket_layouts.server_id and tickets.customer_id = ticket_layouts.customer_id LEFT JOIN users assignee ON tickets.assigned_to_user_id = assignee.server_id LEFT JOIN users author ON tickets.author_user_id = author.server_id")
            // The INNER JOIN drops rows whose status_id has no ticket_status row, so ticket_status
            // must be filled before this view returns data.
            db.execSQL("CREATE VIEW `schedule_completed_view` AS SELECT schedule_view.local_id, (customer_id || '_' || parent_id) as parent_key, customer_id, project_id, parent_id, taskable_type, closed, count(status_id) as tickets, sum(DISTINCT progress) as progress from schedule_view INNER JOIN ticket_status on status_id = ticket_status.server_id  GROUP BY customer_id, project_id, parent_id, taskable_type, closed")
            db.execSQL("ALTER TABLE `projects` ADD gantt_task_view_mode INTEGER NOT NULL DEFAULT (0)")
            db.execSQL("ALTER TABLE `projects` ADD gantt_task_manage_mode INTEGER NOT NULL DEFAULT (0)")


            db.execSQL("DROP VIEW `project_info_view`")
            // The temps subquery counts templates that are either unrestricted or whose projectIds
            // text contains this project's id as a substring.
            db.execSQL("CREATE VIEW `project_info_view` AS SELECT customer_id, server_id as project_id, name, project_number, issue_view_mode, issue_creation_mode, issue_delete_mode, issue_edit_mode, gantt_task_view_mode, gantt_task_manage_mode, project_view_edit_mode, document_view_mode, document_creation_mode, document_edit_mode, document_delete_mode, site_reports_view_mode, site_reports_create_mode, site_reports_edit_mode, site_reports_delete_mode, role_id,(SELECT count(*) FROM tickets WHERE tickets.project_id = projects.server_id and has_access = 1) as ticket_count, (SELECT count(*) from tickets WHERE tickets.customer_id == projects.customer_id and tickets.project_id == projects.server_id and has_access = 1  and tickets.status_id = 'gk')  as closed_tickets, (SELECT count() as temps from site_report_temps WHERE  limit_access = 0 or projectIds like '%' || projects.server_id || '%' ) as temps, enable  FROM projects")

            db.execSQL(AllaNorDatabase.triggerProjectDelete())

            // This runs after ticket_status is created above; the seeding depends on that table
            // existing.
            insertTicketStatus(db)
        }
    }

    val MIGRATION_29_30 = object : Migration(29, 30) {
        override fun migrate(db : SupportSQLiteDatabase)
        {

            db.execSQL("CREATE TABLE `qrcodes` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `project_id` TEXT NOT NULL, `linked_to_type` TEXT NOT NULL, `uuid` TEXT NOT NULL, `linkedId` TEXT NOT NULL, `syncable` INTEGER NOT NULL, `created_date` INTEGER, `updated_date` INTEGER);")
            // Uniqueness covers all four columns, so the same uuid may appear with a different
            // linkedId.
            db.execSQL("CREATE UNIQUE INDEX `index_qrcodes_server_id_customer_id_uuid_linkedId` ON `qrcodes` (`server_id`, `customer_id`, `uuid`, `linkedId`);")


            db.execSQL("DROP VIEW `ticket_assets_view`")
            // The extra joins multiply rows per ticket, so each count uses DISTINCT.
            db.execSQL("CREATE VIEW `ticket_assets_view` AS SELECT tickets.uuid, tickets.subject, COUNT(DISTINCT image_assets.uuid) as images, COUNT(DISTINCT video_assets.uuid) as videos,  COUNT(DISTINCT audio_assets.uuid) as audios, COUNT(DISTINCT document_assets.uuid) as documents, COUNT(DISTINCT qrcodes.linkedId) as qrCodes from tickets LEFT JOIN image_assets ON tickets.uuid = image_assets.ticket_uuid  LEFT JOIN video_assets ON tickets.uuid = video_assets.ticket_uuid LEFT JOIN audio_assets ON tickets.uuid = audio_assets.ticket_uuid  LEFT JOIN qrcodes ON tickets.uuid = qrcodes.linkedId LEFT JOIN document_assets ON tickets.uuid = document_assets.ticket_uuid  GROUP BY tickets.uuid ORDER BY tickets.project_id, tickets.sequential_id")

            // CREATE TRIGGER fails if the name already exists, so the old trigger is removed
            // before it is recreated.
            db.execSQL("DROP TRIGGER IF EXISTS after_update_ticket")
            db.execSQL(AllaNorDatabase.triggerTicketUpdate())


            // The project-delete trigger is recreated here as well, after qrcodes exists.
            db.execSQL("DROP TRIGGER IF EXISTS after_delete_project")
            db.execSQL(AllaNorDatabase.triggerProjectDelete())


            // title is built as "#<sequential_id> - <subject>", for example "#12 - Leak". If the
            // linked ticket is missing, the concatenation with null makes title null.
            db.execSQL("CREATE VIEW `qr_code_view` AS SELECT qrcodes.server_id, qrcodes.uuid as uuid,'#' || tickets.sequential_id || ' - ' ||  tickets.subject as title, linkedId, linked_to_type from qrcodes LEFT JOIN tickets ON qrcodes.linkedId = tickets.uuid")
        }
    }

    val MIGRATION_30_31 = object : Migration(30, 31) {
        override fun migrate(db : SupportSQLiteDatabase)
        {
            // Existing customers get this JSON with every flag false and an empty type, which
            // satisfies NOT NULL.
            db.execSQL("ALTER TABLE `customers` ADD `paymentPlan` TEXT NOT NULL DEFAULT '{\"can-access-advanced-templates\":false,\"can-access-api\":false,\"can-access-gantt\":false,\"can-access-nfc\":false,\"can-access-project-reports\":false,\"can-access-qrcodes\":false,\"can-access-referrals\":false,\"can-access-user-metrics\":false,\"can-set-password-policy\":false,\"can-use-bim-models\":false,\"can-use-saml\":false,\"type\":\"\"}\'")

            db.execSQL("DROP VIEW `customer_view`")
            // This is recreated so the view exposes paymentPlan. The column list must match what
            // Room expects for this view.
            db.execSQL("CREATE VIEW `customer_view` AS SELECT customers.server_id, platform_path, platform_id, compare_url, company_name, active, watcher, licensed, permissions, permission_type, subcontractor, is_enable, expired, paymentPlan, COUNT(DISTINCT projects.server_id) as projects, COUNT(DISTINCT site_report_temps.server_id) as templates FROM customers LEFT JOIN projects ON (customers.server_id == projects.customer_id and projects.enable == 1)  LEFT JOIN site_report_temps ON (customers.server_id == site_report_temps.customer_id) GROUP by customers.server_id, platform_path, platform_id, compare_url, company_name, active, watcher, licensed, permissions, permission_type, subcontractor, is_enable, expired")
        }
    }


    val MIGRATION_31_32 = object : Migration(31, 32) {
        override fun migrate(db : SupportSQLiteDatabase)
        {
            // UNION, unlike UNION ALL, removes rows that are identical across both tables. Image
            // rows supply '' as stream_url so that both halves have the same column count.
            db.execSQL("CREATE VIEW `media_assets_view` AS SELECT server_id, customer_id, project_id, uuid, ticket_uuid, image_url, 'image_assets' as type, caption, '' as stream_url, latitude, longitude, downloaded, local_file, syncable, updated, created_date, updated_date  from image_assets union SELECT server_id, customer_id, project_id, uuid, ticket_uuid, screenshot_url, 'video_assets' as type, caption, hls_url as stream_url, latitude, longitude, downloaded, local_file, syncable, updated, created_date, updated_date  from video_assets")

            // Existing schedule rows get 0 for both new columns.
            db.execSQL("ALTER TABLE `schedule` ADD `custom_progress` INTEGER NOT NULL DEFAULT 0")
            db.execSQL("ALTER TABLE `schedule` ADD `progress_phase` INTEGER NOT NULL DEFAULT 0")


            db.execSQL("DROP VIEW `schedule_completed_view`")
            // This reads schedule_view, which is replaced further down in this migration. SQLite
            // resolves view columns when a query runs, so by then the new definition is the one in
            // use.
            db.execSQL("CREATE VIEW `schedule_completed_view` AS SELECT schedule_view.local_id, (customer_id || '_' || parent_id) as parent_key, customer_id, project_id, parent_id, taskable_type, closed, count(status_id) as tickets, sum(progress) as progress from schedule_view INNER JOIN ticket_status on status_id = ticket_status.server_id  GROUP BY customer_id, project_id, parent_id, taskable_type, closed")


            // This is the same projection as schedule_view plus the two new schedule columns. The
            // ticket join also requires taskable_type = 1, so phase rows never pick up ticket
            // fields.
            db.execSQL("CREATE VIEW `schedule_view_no_overdue` AS SELECT a.local_id, (a.customer_id || '_' || a.server_id) as item_key, a.server_id, a.customer_id, a.project_id, a.user_id, a.parent_id, a.title, a.uuid, a.path, depth, progress_phase, custom_progress, start_date, end_date, task_order, taskable_id, taskable_type, (SELECT count(*) from schedule b where b.customer_id = a.customer_id and b.project_id = a.project_id and b.taskable_type = 0 and b.parent_id = a.server_id) as phases, (SELECT count(*) from schedule b where b.customer_id = a.customer_id and b.project_id = a.project_id and b.taskable_type = 1 and b.parent_id = a.server_id) as ticket, tickets.uuid as ticket_uuid, component_id, ticket_type_id, ticket_layouts.name as ticket_layout_name, plan_x, plan_y, plan_z, sequential_id, status_id, progress, ticket_has_changed, priority_id,lat, lng, author_user_id, (author.first_name || ' ' || author.last_name) as author_name, assigned_to_user_id,(assignee.first_name || ' ' || assignee.last_name) as assigned_user_name, tickets.created_date as ticket_created_date, tickets.subject, due_date from schedule a  LEFT JOIN tickets ON a.taskable_id = tickets.server_id and a.taskable_type = 1 and a.customer_id = tickets.customer_id LEFT JOIN ticket_layouts ON tickets.ticket_type_id = ticket_layouts.server_id and tickets.customer_id = ticket_layouts.customer_id LEFT JOIN users assignee ON tickets.assigned_to_user_id = assignee.server_id LEFT JOIN users author ON tickets.author_user_id = author.server_id")


            db.execSQL("DROP VIEW `schedule_view`")
            // schedule_view is rebuilt on top of schedule_view_no_overdue, so that view has to be
            // created first, above. over_due_children is true when any descendant is overdue. A
            // descendant has the same customer and project, and a path that starts with this row's
            // path but is not equal to it, so the row itself never counts. STRFTIME('%s')*1000 is
            // the current time in epoch milliseconds. A null end_date or due_date is replaced by
            // now+1 ms, so it can never be overdue. For example, at now = 1,000,000 ms a null date
            // becomes 1,000,001, and 1,000,000 > 1,000,001 is false.
            db.execSQL("CREATE VIEW `schedule_view` AS SELECT a.local_id, a.item_key, a.server_id, a.customer_id, a.project_id, a.user_id, a.parent_id, a.title, a.uuid, a.path, a.depth, a.progress_phase, a.custom_progress, a.start_date, a.end_date, a.task_order, a.taskable_id, a.taskable_type, a.phases, a.ticket, a.ticket_uuid, a.component_id, a.ticket_type_id, a.ticket_layout_name, a.plan_x, a.plan_y, a.plan_z, a.sequential_id, a.status_id, a.progress, a.ticket_has_changed, a.priority_id, a.lat, a.lng, a.author_user_id, a.author_name, a.assigned_to_user_id, a.assigned_user_name, a.ticket_created_date, a.subject, a.due_date, (SELECT count(*) > 0  FROM schedule_view_no_overdue c WHERE a.customer_id  = c.customer_id  AND a.project_id  = c.project_id  AND c.path <> a.path AND c.path like (a.path || '%') AND ((c.taskable_type = 0 AND STRFTIME('%s')*1000 > ifnull(c.end_date, STRFTIME('%s')*1000+1)) OR (c.taskable_type = 1 AND status_id <> '' AND status_id <> 'gk' AND (STRFTIME('%s')*1000 > ifnull(c.end_date, STRFTIME('%s')*1000+1) OR STRFTIME('%s')*1000 > ifnull(due_date, STRFTIME('%s')*1000+1))))) AS over_due_children FROM schedule_view_no_overdue a")
        }
    }


    val MIGRATION_32_33 = object : Migration(32, 33) {
        override fun migrate(db: SupportSQLiteDatabase)
        {
            db.execSQL("ALTER TABLE `customers` ADD `trial` INTEGER NOT NULL DEFAULT 0")

            db.execSQL("DROP VIEW `customer_view`")
            // trial is added to the view after the column is created just above.
            db.execSQL("CREATE VIEW `customer_view` AS SELECT customers.server_id, platform_path, platform_id, compare_url, company_name, active, watcher, licensed, permissions, permission_type, subcontractor, is_enable, expired, trial, paymentPlan, COUNT(DISTINCT projects.server_id) as projects, COUNT(DISTINCT site_report_temps.server_id) as templates FROM customers LEFT JOIN projects ON (customers.server_id == projects.customer_id and projects.enable == 1)  LEFT JOIN site_report_temps ON (customers.server_id == site_report_temps.customer_id) GROUP by customers.server_id, platform_path, platform_id, compare_url, company_name, active, watcher, licensed, permissions, permission_type, subcontractor, is_enable, expired")

            // Existing plans start with an errorCount of 0.
            db.execSQL("ALTER TABLE `plans` ADD `errorCount` INTEGER NOT NULL DEFAULT 0")
        }
    }

}
