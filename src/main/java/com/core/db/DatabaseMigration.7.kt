package com.core.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.UUID

/**
 * Each Migration object steps the schema up by exactly one version. Room chains them in order, so
 * a database at 54 runs 54→55→56 and so on up to 60.
 */
object DatabaseMigration {

    /**
     * The count subqueries are not filtered by sync_id. Every row of this view therefore carries
     * the same totals taken over all of sync_log.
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

    val MIGRATION_55_56 = object : Migration(55, 56) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // SQLite only accepts ADD of a NOT NULL column when a non-null default is given.
            // Existing rows take that default, here 0.
            db.execSQL("Alter Table components ADD `is_run_selected` INTEGER NOT NULL DEFAULT (0)")
            db.execSQL("Alter Table components ADD `has_runs` INTEGER NOT NULL DEFAULT (0)")
            db.execSQL("Alter Table components ADD `ml_uuid` TEXT")
            db.execSQL("Alter Table components ADD `calibration` TEXT")
            db.execSQL("Alter Table projects ADD `runs_filter` INTEGER NOT NULL DEFAULT (0)")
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
            // Inserting a second run with an existing server_id or uuid fails with a constraint
            // error unless the insert uses a conflict strategy.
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
            // server_id must be unique across run_points. uuid has no index here.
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

            // meta is added after the CREATE rather than inside it, so it becomes the last column
            // of runs. Existing rows get '{}'.
            db.execSQL("ALTER TABLE runs ADD COLUMN meta TEXT NOT NULL DEFAULT '{}'")

            //update views after tables creation
            db.execSQL("DROP VIEW `project_info_view`")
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
            // component_view, created just above, reads from run_view through its run_count
            // subquery. run_view must exist before component_view is queried.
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
            // The column is nullable with no default, so existing rows read null until written.
            db.execSQL("Alter Table run_points ADD `aligned_angle_rad` REAL NULL")
            // ticket_marker_view is rebuilt with the same drop-then-create pattern. The two users
            // joins are aliased so assignee and author names come from separate rows.
            db.execSQL("DROP VIEW `ticket_marker_view`")
            // If either first_name or last_name is null, the || concatenation makes the whole name
            // null. A missing user from the LEFT JOIN does the same.
            db.execSQL("CREATE VIEW `ticket_marker_view` AS SELECT a.local_id, a.server_id, a.customer_id, project_id, component_id, ticket_type_id, uuid, parent_id, subject, layout.name as ticket_layout_name, plan_x, plan_y, plan_z, lat, lng, status_id, priority_id, progress,  ticket_has_changed, due_date_change_count, assigned_to_user_id, (assignee.first_name || ' ' || assignee.last_name) as assignee_name, author_user_id, (author.first_name || ' ' || author.last_name) as author_name, sequential_id, has_access, a.updated_date, a.created_date, updated_by_user_id, due_date, extension_date, ifc_entity_uuid, meta_options, bim_ifc_model_id, syncable, ext_uri, server_updated_at, a.is_deleted FROM tickets a LEFT JOIN ticket_layouts layout ON (a.ticket_type_id = layout.server_id and a.customer_id = layout.customer_id  ) LEFT JOIN users assignee ON (a.assigned_to_user_id = assignee.server_id and a.customer_id = assignee.customer_id)  LEFT JOIN users author ON (a.author_user_id = author.server_id and a.customer_id = author.customer_id)")
            db.execSQL("CREATE TABLE `push_log` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customer_id` TEXT NOT NULL, `project_id` TEXT NOT NULL, `unique_id` TEXT NOT NULL, `parent` TEXT NULL, `is_created` INTEGER NOT NULL, `content` TEXT NOT NULL, `retry` INTEGER NOT NULL, `reported` INTEGER NOT NULL, `status` INTEGER NOT NULL, `code` INTEGER NOT NULL, `errors` TEXT NOT NULL)")
            // A push_log entry is unique per (customer_id, unique_id) pair.
            db.execSQL("CREATE UNIQUE INDEX `index_push_log_customer_id_unique_id` ON `push_log` (`customer_id`, `unique_id`)")
            db.execSQL("ALTER table sync_log   ADD `code` INTEGER NOT NULL DEFAULT 0")
            db.execSQL("ALTER table sync_track ADD `debug_uploaded` INTEGER NOT NULL DEFAULT 0")
            db.execSQL("ALTER table sync_track ADD `debug_upload_time` INTEGER NOT NULL DEFAULT 0")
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
            while(cursor.moveToNext())
            {
                 val localId = cursor.getLong(0)
                 // UUID.randomUUID() runs once each time this string is built, so it must sit
                 // inside the loop. Put in a single INSERT ... SELECT, it would stamp the same
                 // uuid on every row. local_id is not copied, so rows get fresh ids. created_on
                 // moves into created_date, and updated_date stays null.
                 db.execSQL("INSERT INTO `comments` (customer_id, project_id, uuid, ticket_uuid, comment, is_deleted, created_date) SELECT customer_id, project_id,'${UUID.randomUUID()}', ticket_uuid, comment, is_deleted, created_on"+
                         " from comments_temp WHERE local_id = $localId")
            }
            db.execSQL("DROP TABLE `comments_temp`")
            db.execSQL("CREATE TABLE `site_view_payment_plan` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL , `server_id` TEXT NOT NULL , `customer_id` TEXT NOT NULL , `allowed_over_usage_minutes` REAL NOT NULL, `renewal_date` TEXT , `total_package_minutes` REAL NOT NULL, `remaining_package_minutes` REAL NOT NULL, `status` TEXT NOT NULL, `trial_minutes` REAL NOT NULL, `consumed_minutes` REAL NOT NULL, `total_package_allowed` REAL NOT NULL, `trial_package` INTEGER NOT NULL, `created_date` INTEGER , `updated_date` INTEGER)")
            // A payment plan is unique per (server_id, customer_id) pair.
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
            // The view that reads site_report_ticket is dropped before its table is altered.
            db.execSQL("Alter Table site_report_ticket ADD `job_id` TEXT NOT NULL DEFAULT ''")
            db.execSQL(
                "DROP VIEW `run_view`")
            // This redefinition adds file_cam and p.is_demo. plans.is_demo is only added further
            // down in this same migration, but no view is evaluated until it is queried, which
            // happens after migrate() returns.
            db.execSQL(
                "CREATE VIEW `run_view` AS " +
                        "SELECT r.server_id, r.layer_id, r.uuid, r.run_name as title, " +
                        "r.file_cam, r.customer_id, r.project_id, c.server_id as component, " +
                        "r.is_valid, r.is_failed, r.state, r.chunks_count, r.chunks_uploaded, r.start_ts, p.is_demo " +
                        "from runs r " +
                        "LEFT JOIN components c ON r.layer_id = c.ml_uuid OR r.component_id = c.server_id LEFT JOIN plans p ON p.component_id = c.server_id AND p.active = 1")
            // The single-column unique index on server_id gives way to a (customer_id, server_id)
            // pair. The same server_id can now exist under different customers, but not twice for
            // one customer.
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
            // IF EXISTS keeps this step from failing on databases where the table was never
            // created.
            db.execSQL("DROP TABLE IF EXISTS `bim_ifc_type`")
        }
    }

}
