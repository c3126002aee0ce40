package com.core.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.core.dto.embedded.StaticField
import com.core.dto.embedded.StaticFieldType

object DatabaseMigration {

     val MIGRATION_33_34: Migration  =                object : Migration(33, 34) {
            override fun migrate(db: SupportSQLiteDatabase) {

                // SQLite views are fixed when created, so this view is dropped and rebuilt below
                // to expose the new dms and approval columns.
                db.execSQL("DROP VIEW `project_info_view`")

                // NOT NULL columns added to existing rows need a DEFAULT, and 0 is used for every
                // new mode.
                db.execSQL("ALTER TABLE `projects` ADD dms_view_mode INTEGER NOT NULL DEFAULT (0)")
                db.execSQL("ALTER TABLE `projects` ADD dms_creation_mode INTEGER NOT NULL DEFAULT (0)")
                db.execSQL("ALTER TABLE `projects` ADD dms_edit_mode INTEGER NOT NULL DEFAULT (0)")
                db.execSQL("ALTER TABLE `projects` ADD dms_delete_mode INTEGER NOT NULL DEFAULT (0)")

                db.execSQL("ALTER TABLE `projects` ADD approval_requests_view_mode INTEGER NOT NULL DEFAULT (0)")
                db.execSQL("ALTER TABLE `projects` ADD approval_requests_creation_mode INTEGER NOT NULL DEFAULT (0)")
                db.execSQL("ALTER TABLE `projects` ADD approval_requests_edit_mode INTEGER NOT NULL DEFAULT (0)")
                db.execSQL("ALTER TABLE `projects` ADD approval_requests_delete_mode INTEGER NOT NULL DEFAULT (0)")

                // ticket_count counts only tickets with has_access = 1, and closed_tickets further
                // limits these to status_id 'gk'. temps counts templates with limit_access = 0 or
                // whose projectIds text contains this project's server_id.
                db.execSQL("CREATE VIEW `project_info_view` AS SELECT customer_id, server_id as project_id, name, project_number, issue_view_mode, issue_creation_mode, issue_delete_mode, issue_edit_mode, gantt_task_view_mode, gantt_task_manage_mode, project_view_edit_mode, document_view_mode, document_creation_mode, document_edit_mode, document_delete_mode, site_reports_view_mode, site_reports_create_mode, site_reports_edit_mode, site_reports_delete_mode, dms_view_mode, dms_creation_mode, dms_edit_mode, dms_delete_mode, approval_requests_view_mode, approval_requests_creation_mode, approval_requests_edit_mode, approval_requests_delete_mode, role_id,(SELECT count(*) FROM tickets WHERE tickets.project_id = projects.server_id and has_access = 1) as ticket_count, (SELECT count(*) from tickets WHERE tickets.customer_id == projects.customer_id and tickets.project_id == projects.server_id and has_access = 1  and tickets.status_id = 'gk')  as closed_tickets, (SELECT count() as temps from site_report_temps WHERE  limit_access = 0 or projectIds like '%' || projects.server_id || '%' ) as temps, enable  FROM projects")

                db.execSQL("CREATE TABLE `dmsversion` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customer_id` TEXT NOT NULL, `project_id` TEXT NOT NULL, `uuid_version` TEXT NOT NULL, `revision` INTEGER NOT NULL, `node_id` TEXT, `mime_type` TEXT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `size` INTEGER NOT NULL, `offline_patch` TEXT NOT NULL, `cached_path` TEXT NOT NULL, `meta_data` TEXT NOT NULL);")

                // One dmsversion row per (customer_id, project_id, uuid_version); a second insert
                // with the same triple fails.
                db.execSQL("CREATE UNIQUE INDEX `index_dmsversion_customer_id_project_id_uuid_version` ON `dmsversion` (`customer_id`, `project_id`, `uuid_version`);")

            }
        }

    val MIGRATION_34_35: Migration =  object : Migration(34, 35) {
        override fun migrate(db: SupportSQLiteDatabase) {

            //Filter
            db.execSQL("delete from filters")

            // The table was emptied above, so every new uuid starts out unique. Without the
            // delete, all existing rows would get the '' default and the unique index below would
            // fail.
            db.execSQL("ALTER TABLE `filters` ADD `uuid` TEXT NOT NULL DEFAULT ''")
            db.execSQL("ALTER TABLE `filters` ADD `user_id` TEXT NOT NULL DEFAULT ''")
            db.execSQL("ALTER TABLE `filters` ADD `project_id` TEXT NOT NULL DEFAULT ''")
            db.execSQL("ALTER TABLE `filters` ADD `visibile_for_projects` INTEGER NOT NULL DEFAULT 1")

            db.execSQL("CREATE UNIQUE INDEX `index_filter_uuid` ON `filters` (`uuid`)")


            //TempFilters
            db.execSQL("CREATE TABLE `temp_filters` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `name` TEXT NOT NULL, `uuid` TEXT NOT NULL, `visibility` INTEGER NOT NULL, `filters` TEXT NOT NULL, `is_selected` INTEGER NOT NULL, `has_changed` INTEGER NOT NULL, `customer_id` TEXT NOT NULL, `user_id` TEXT NOT NULL DEFAULT '', `project_id` TEXT NOT NULL DEFAULT '', `visibile_for_projects` INTEGER NOT NULL DEFAULT 1)")

            // A temp filter is unique per server_id within one customer.
            db.execSQL("CREATE UNIQUE INDEX `index_temp_filters_server_id_customer_id` ON `temp_filters` (`server_id`, `customer_id`)")

            // With a LEFT JOIN, a filter whose user is missing still appears, but
            // creator_user_name concatenates NULLs and comes out NULL.
            db.execSQL("CREATE VIEW `filter_view` AS SELECT filters.local_id,  filters.server_id, filters.name, filters.uuid, filters.visibility, filters.filters, filters.customer_id, filters.user_id, filters.project_id, filters.visibile_for_projects, (creator.first_name || ' ' || creator.last_name) as creator_user_name FROM filters LEFT JOIN users as creator ON filters.user_id = creator.server_id")

            // The marker view is recreated only to redefine its columns; the table data is
            // untouched.
            db.execSQL("DROP VIEW `ticket_marker_view`")

            db.execSQL("CREATE VIEW `ticket_marker_view` AS SELECT tickets.server_id, tickets.customer_id, project_id, component_id, ticket_type_id, uuid, parent_id, subject, ticket_layouts.name as ticketLayout, plan_x, plan_y, plan_z, lat, lng, status_id, priority_id, progress,  ticket_has_changed, due_date_change_count, assigned_to_user_id, assignee.first_name || ' ' || assignee.last_name as assignee_name, author_user_id, author.first_name || ' ' || author.last_name as author_name, sequential_id, has_access, tickets.updated_date, tickets.created_date, updated_by_user_id, due_date, extension_date, ifc_entity_uuid, meta_options  from tickets LEFT JOIN ticket_layouts ON tickets.ticket_type_id = ticket_layouts.server_id and tickets.customer_id = ticket_layouts.customer_id LEFT JOIN users assignee ON tickets.assigned_to_user_id = assignee.server_id LEFT JOIN users author ON tickets.author_user_id = author.server_id")

        }
    }

    val MIGRATION_35_36: Migration =  object : Migration(35, 36) {
        override fun migrate(db: SupportSQLiteDatabase) {

            db.execSQL("DROP VIEW `media_assets_view`")

            // UNION merges images and videos into one result and drops identical rows. Images have
            // no stream, so stream_url is the empty string for them, and for videos the screenshot
            // URL fills the image_url column.
            db.execSQL("CREATE VIEW `media_assets_view` AS SELECT server_id, customer_id, project_id, uuid, ticket_uuid, image_url, 'image_assets' as mediaType, caption, '' as stream_url, latitude, longitude, downloaded, local_file, syncable, updated, created_date, updated_date, (select users.last_name || ' ' || users.first_name FROM users where users.server_id = image_assets.created_by) AS name, created_by, processing, downloading, local_id from image_assets union SELECT server_id, customer_id, project_id, uuid, ticket_uuid, screenshot_url, 'video_assets' as mediaType, caption, hls_url as stream_url, latitude, longitude, downloaded, local_file, syncable, updated, created_date, updated_date, (select users.last_name || ' ' || users.first_name FROM users where users.server_id = video_assets.created_by) AS name, created_by, processing, downloading, local_id from video_assets")

        }
    }

    val MIGRATION_36_37: Migration =  object : Migration(36, 37) {
        override fun migrate(db: SupportSQLiteDatabase) {

            db.execSQL("DROP VIEW `qr_code_view`")

            // For a ticket without a subject the title is '#' plus sequential_id, for example
            // '#12'. Otherwise it becomes '#12 - subject'.
            db.execSQL("CREATE VIEW `qr_code_view` AS SELECT qrcodes.server_id, qrcodes.uuid as uuid,(case when(subject is null) then '#' || tickets.sequential_id else '#' || tickets.sequential_id || ' - ' ||  tickets.subject END) as title, linkedId, linked_to_type from qrcodes LEFT JOIN tickets ON qrcodes.linkedId = tickets.uuid")

        }
    }

    val MIGRATION_37_38: Migration =  object : Migration(37, 38) {
        override fun migrate(db: SupportSQLiteDatabase) {

            // The new columns default to '[]' so layouts without a ParentTicket static field still
            // hold a valid empty list.
            db.execSQL("Alter Table ticket_layouts ADD `parent_ticket_editable` TEXT NOT NULL DEFAULT '[]'")
            db.execSQL("Alter Table ticket_layouts ADD `parent_ticket_visible` TEXT NOT NULL DEFAULT '[]'")

            //ADD Visible to FOR PARENTTICKET FROM STATIC FIELDS

            val cursor = db.query("SELECT server_id, customer_id,  static_fields from ticket_layouts where static_fields like '%ParentTicket%'")
            while (cursor.moveToNext()) {

                val ticketLayoutId = cursor.getString(0)
                val customerId = cursor.getString(1)
                val staticFields = cursor.getString(2);

                // A null or unparsable static_fields value falls back to an empty list, so the
                // layout still gets the '[]' defaults below.
                val staticFieldsList: List<StaticField> = Converters.convertFromJson<List<StaticField>>(staticFields) ?: emptyList()

                // The LIKE filter only narrows rows by text, so the ParentTicket field can still
                // be absent here. In that case both columns are written as '[]'.
                var parentTicketStaticField = staticFieldsList.firstOrNull { i -> i.type == StaticFieldType.ParentTicket }

                // visibleTo and editableTo are copied into the new per-layout columns so later
                // reads need not parse static_fields.
                val visibleTo = parentTicketStaticField?.visibleTo ?: "[]"
                val editableTo = parentTicketStaticField?.editableTo ?: "[]"

                // Both customer_id and server_id are matched because a layout server_id is only
                // unique within a customer.
                db.execSQL(
                    "UPDATE ticket_layouts SET parent_ticket_editable=?, parent_ticket_visible=? WHERE customer_id=? and server_id = ?",
                    arrayOf<Any?>(editableTo.toString(), visibleTo.toString(), customerId, ticketLayoutId)
                )
            }


            //ADD SUBTICKET COUNT WITH PARENT TICKET FIELDS

            db.execSQL("CREATE VIEW `ticket_sub_ticket_view` AS SELECT a.server_id, a.customer_id, a.project_id, a.component_id, a.ticket_type_id, a.uuid, a.parent_id, a.subject, ticket_layouts.name as ticket_layout_name, ticket_layouts.parent_ticket_editable, ticket_layouts.parent_ticket_visible, a.plan_x, a.plan_y, a.plan_z, a.lat, a.lng, a.status_id, a.priority_id, a.progress,  a.ticket_has_changed, a.due_date_change_count, a.assigned_to_user_id, assignee.first_name || ' ' || assignee.last_name as assignee_name, a.author_user_id, author.first_name || ' ' || author.last_name as author_name, a.sequential_id, a.has_access, a.updated_date, a.created_date, a.updated_by_user_id, a.due_date, a.extension_date, a.ifc_entity_uuid, a.meta_options, COUNT(DISTINCT b.uuid) as sub_tickets FROM tickets a  LEFT JOIN ticket_layouts ON a.ticket_type_id = ticket_layouts.server_id and a.customer_id = ticket_layouts.customer_id  LEFT JOIN tickets b ON a.uuid = b.parent_id  LEFT JOIN users assignee ON a.assigned_to_user_id = assignee.server_id  LEFT JOIN users author ON a.author_user_id = author.server_id GROUP By a.server_id, a.customer_id, a.project_id, a.component_id, a.ticket_type_id, a.uuid, a.parent_id, a.subject, ticket_layout_name, parent_ticket_editable,parent_ticket_visible, a.plan_x, a.plan_y, a.plan_z, a.lat, a.lng, a.status_id, a.priority_id, a.progress, a.ticket_has_changed, a.due_date_change_count, a.assigned_to_user_id, assignee_name, a.author_user_id, author_name, a.sequential_id, a.has_access, a.updated_date, a.created_date, a.updated_by_user_id, a.due_date, a.extension_date, a.ifc_entity_uuid, a.meta_options")


            // Users are now keyed by server_id and customer_id
            db.execSQL("Alter Table users ADD `customer_id` TEXT NOT NULL DEFAULT ''")

            // The unique index must be rebuilt on (server_id, customer_id). Keeping the old
            // single-column index would reject the same user under a second customer.
            db.execSQL("DROP INDEX `index_users_server_id`")
            db.execSQL("CREATE UNIQUE INDEX `index_users_server_id_customer_id` ON `users` (`server_id`, `customer_id`)")

            // A plain count(*) always returns one row, so moveToFirst and getInt(0) need no empty
            // check.
            val cursor_customer = db.query("SELECT count(*) from customers")
            cursor_customer.moveToFirst()
            val count = cursor_customer.getInt(0)

            // Users are now keyed by (server_id, customer_id), so existing rows need a real
            // customer_id. With exactly one customer every user must belong to it and is
            // backfilled. With zero or several customers the owner cannot be known, so the rows
            // are deleted rather than left with the empty default.
            if(count == 1){
                db.execSQL("UPDATE users SET customer_id=(SELECT server_id from customers) ")
            }  else {
                db.execSQL("DELETE from users")
            }

            // Views that join users are recreated with customer_id added to the join. Otherwise
            // the same server_id under two customers would match twice and duplicate view rows.
            db.execSQL("DROP VIEW `ticket_marker_view`")
            db.execSQL("CREATE VIEW `ticket_marker_view` AS SELECT tickets.server_id, tickets.customer_id, project_id, component_id, ticket_type_id, uuid, parent_id, subject, ticket_layouts.name as ticketLayout, plan_x, plan_y, plan_z, lat, lng, status_id, priority_id, progress,  ticket_has_changed, due_date_change_count, assigned_to_user_id, assignee.first_name || ' ' || assignee.last_name as assignee_name, author_user_id, author.first_name || ' ' || author.last_name as author_name, sequential_id, has_access, tickets.updated_date, tickets.created_date, updated_by_user_id, due_date, extension_date, ifc_entity_uuid, meta_options  from tickets LEFT JOIN ticket_layouts ON tickets.ticket_type_id = ticket_layouts.server_id and tickets.customer_id = ticket_layouts.customer_id  LEFT JOIN users assignee ON (tickets.assigned_to_user_id = assignee.server_id and tickets.customer_id = assignee.customer_id) LEFT JOIN users author ON (tickets.author_user_id = author.server_id and tickets.customer_id = author.customer_id)")


            //VIEW GROUP
            db.execSQL("DROP VIEW `view_project_group`")
            // A user joins only within the same customer, and a group without a matching leader
            // user still appears with NULL user fields.
            db.execSQL("CREATE VIEW `view_project_group` AS SELECT groups.customer_id, project_id, project_groups.group_id, name, leader_id, users.first_name, users.last_name, users.company, groups.users_in_group FROM project_groups INNER JOIN groups on (project_groups.group_id = groups.server_id and project_groups.customer_id = groups.customer_id) LEFT JOIN users ON (leader_id = users.server_id and project_groups.customer_id = users.customer_id)")

            //VIEW PROJECT MEMBERSHIP
            db.execSQL("DROP VIEW `project_member_ship_view`")
            // This is an INNER JOIN, so a membership whose user has no row under that customer
            // drops out of the view.
            db.execSQL("CREATE VIEW `project_member_ship_view` AS SELECT project_member_ship.server_id, project_member_ship.customer_id as customer_id, project_member_ship.role_id as role_id, project_member_ship.project_id as project_id, project_member_ship.user_id as user_id, users.mail, users.company, users.first_name, users.last_name, users.subcontractor, users.watcher, users.otp_required_for_login, project_member_ship.is_mobile_sync, project_member_ship.project_status, project_member_ship.is_enable FROM project_member_ship  INNER JOIN users ON (project_member_ship.customer_id = users.customer_id and project_member_ship.user_id = users.server_id)")


            //Filter
            db.execSQL("DROP VIEW `filter_view`")
            db.execSQL("CREATE VIEW `filter_view` AS SELECT filters.local_id,  filters.server_id, filters.name, filters.uuid, filters.visibility, filters.filters, filters.customer_id, filters.user_id, filters.project_id, filters.visibile_for_projects, (creator.first_name || ' ' || creator.last_name) as creator_user_name FROM filters LEFT JOIN users as creator ON (filters.user_id = creator.server_id and filters.customer_id = creator.customer_id)")


            // SCHEDULE View without Overdue Tasks
            db.execSQL("DROP VIEW `schedule_view_no_overdue`")
            // item_key joins customer_id and server_id with '_', for example 'c1_42'. Phases count
            // children with taskable_type 0 and tickets count those with 1. Tickets join only when
            // taskable_type = 1.
            db.execSQL("CREATE VIEW `schedule_view_no_overdue` AS SELECT a.local_id, (a.customer_id || '_' || a.server_id) as item_key, a.server_id, a.customer_id, a.project_id, a.user_id, a.parent_id, a.title, a.uuid, a.path, depth, progress_phase, custom_progress, start_date, end_date, task_order, taskable_id, taskable_type, (SELECT count(*) from schedule b where b.customer_id = a.customer_id and b.project_id = a.project_id and b.taskable_type = 0 and b.parent_id = a.server_id) as phases, (SELECT count(*) from schedule b where b.customer_id = a.customer_id and b.project_id = a.project_id and b.taskable_type = 1 and b.parent_id = a.server_id) as ticket, tickets.uuid as ticket_uuid, component_id, ticket_type_id, ticket_layouts.name as ticket_layout_name, plan_x, plan_y, plan_z, sequential_id, status_id, progress, ticket_has_changed, priority_id,lat, lng, author_user_id, (author.first_name || ' ' || author.last_name) as author_name, assigned_to_user_id,(assignee.first_name || ' ' || assignee.last_name) as assigned_user_name, tickets.created_date as ticket_created_date, tickets.subject, due_date from schedule a  LEFT JOIN tickets ON a.taskable_id = tickets.server_id and a.taskable_type = 1 and a.customer_id = tickets.customer_id LEFT JOIN ticket_layouts ON tickets.ticket_type_id = ticket_layouts.server_id and tickets.customer_id = ticket_layouts.customer_id LEFT JOIN users assignee ON (tickets.assigned_to_user_id = assignee.server_id and tickets.customer_id = assignee.customer_id) LEFT JOIN users author ON (tickets.author_user_id = author.server_id and tickets.customer_id = author.customer_id)")


            // VIEW TICKET SUBSCRIBER
            db.execSQL("DROP VIEW `ticket_subscriber_view`")
            db.execSQL("CREATE VIEW `ticket_subscriber_view` AS SELECT ticket_subscribers.local_id, ticket_subscribers.customer_id, ticket_uuid, user_id, users.first_name, users.last_name, users.company, group_id, groups.name as group_name, groups.leader_id, is_deleted from ticket_subscribers LEFT JOIN users ON (ticket_subscribers.user_id = users.server_id and ticket_subscribers.customer_id = users.customer_id) LEFT JOIN groups ON (ticket_subscribers.customer_id == groups.customer_id and ticket_subscribers.group_id == groups.server_id)")


            // VIEW TICKET_LAYOUT
            db.execSQL("DROP VIEW `ticket_layout_view`")
            // A layout appears once per linked project in ticket_layout_project, and layouts
            // without a link are left out.
            db.execSQL("CREATE VIEW `ticket_layout_view` AS SELECT ticket_layouts.local_id, ticket_layouts.server_id as server_id, name, status, typed_fields, static_fields, form_decorators, parent_ticket_editable, parent_ticket_visible, author_id, ticket_layouts.customer_id as customer_id, project_id, has_media, has_plan_position, has_comments, has_recurring_reminders, store_geolocation_data, required_fields, can_change, ticket_layouts.is_deleted as is_deleted from ticket_layouts INNER JOIN ticket_layout_project  ON ticket_layouts.server_id = ticket_layout_project.ticket_type_id")

        }
    }


}
