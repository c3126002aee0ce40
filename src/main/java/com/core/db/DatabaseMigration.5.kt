package com.core.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

// Room schema migrations, each defined as a constant that runs its SQL statements against the database.
@Suppress("ObjectPropertyName")
object DatabaseMigration {

    // Migrating from 38 to 39
    val MIGRATION_38_39: Migration = object : Migration(38, 39) {
        // The order of steps matters: create the new tables and indexes, drop the views and old
        // tables, add the new columns, then recreate the views that read those columns.
        override fun migrate(db: SupportSQLiteDatabase) {
            // Room compares these tables, columns, nullability and indexes against its entities
            // once migrate returns, and a mismatch makes the migration fail. Column names and NOT
            // NULL flags must therefore stay in step with the entity classes.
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
            // The ifc_models column holds the value that bim_ifc_model_view compares with the
            // model's server_id.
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
            // In bim_ifc_node, created_date and updated_date are the only nullable columns.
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
            // The shown column is stored as an INTEGER flag, the same way as the other boolean
            // columns in these tables.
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
            // This unique index rejects a second file with the same customer_id and server_id, so
            // inserts that reuse that pair conflict instead of creating a duplicate.
            db.execSQL(
                "CREATE UNIQUE INDEX `index_bim_ifc_file_customer_id_server_id` ON `bim_ifc_file` " +
                    "(`customer_id`, `server_id`)"
            )
            // uuid must be unique across all files, independent of customer.
            db.execSQL(
                "CREATE UNIQUE INDEX `index_bim_ifc_file_uuid` ON `bim_ifc_file` (`uuid`)"
            )
            // This allows only one model per (customer_id, server_id) pair.
            db.execSQL(
                "CREATE UNIQUE INDEX `index_bim_ifc_model_customer_id_server_id` ON `bim_ifc_model` " +
                    "(`customer_id`, `server_id`)"
            )
            // Model uuids are unique across the whole table.
            db.execSQL(
                "CREATE UNIQUE INDEX `index_bim_ifc_model_uuid` ON `bim_ifc_model` (`uuid`)"
            )
            // Nodes are unique per customer, model and server_id, so the same server_id may repeat
            // across different models.
            db.execSQL(
                "CREATE UNIQUE INDEX `index_bim_ifc_node_customer_id_model_id_server_id` " +
                    "ON `bim_ifc_node` (`customer_id`, `model_id`, `server_id`)"
            )
            // Despite its name, this index is created on bim_ifc_type. It keeps a type name unique
            // within each customer, component and model.
            db.execSQL(
                "CREATE UNIQUE INDEX " +
                    "`index_bim_ifc_node_customer_id_component_id_model_id_name` " +
                    "ON `bim_ifc_type` (`customer_id`, `component_id`, `model_id`, `name`)"
            )

            // Dropping Views
            db.execSQL("DROP VIEW `ticket_marker_view`")
            // Both views are dropped before the tables and columns they depend on change.
            // ticket_marker_view is recreated to select bim_ifc_model_id, so it can only be
            // created after that column is added to tickets below.
            db.execSQL("DROP VIEW `component_view`")

            // Dropping old BIM tables
            db.execSQL("DROP TABLE `bim_storey`")
            // IF EXISTS lets this step pass when bim_model is already absent.
            db.execSQL("DROP TABLE IF EXISTS bim_model")
            // IF EXISTS lets this step pass when the index is already gone.
            db.execSQL("DROP INDEX IF EXISTS `index_bim_model_customer_id_server_id`")

            // Adding new column in tickets and ticket_temp
            db.execSQL("ALTER TABLE `tickets`     ADD `bim_ifc_model_id` TEXT")
            // The column is nullable, so rows that already exist in ticket_temp keep NULL here.
            db.execSQL("ALTER TABLE `ticket_temp` ADD `bim_ifc_model_id` TEXT")

            // Adding new columns in components
            db.execSQL("ALTER TABLE `components` ADD `model_info_path` TEXT")
            // Adding a NOT NULL column in SQLite requires a default value. Every existing
            // component row starts with info_downloaded = 0.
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
            // A model is matched to a file whose ifc_models value equals the model's server_id
            // under the same customer. A model with no file still appears, with NULL file columns.
            // A model matched by several files appears once per file.
            db.execSQL(
                "CREATE VIEW `bim_ifc_model_view` AS SELECT a.server_id as model_id, " +
                    "b.server_id as file_id, a.title, a.uuid,  b.uuid as file, a.is_processed, " +
                    " a.is_active,  a.is_stories_shown, b.is_selected, " +
                    "b.filename, b.error, a.processing_failed, a.customer_id, a.project_id, " +
                    "a.component_id, a.user_id FROM bim_ifc_model a LEFT JOIN bim_ifc_file b " +
                    "ON (a.customer_id == b.customer_id and a.server_id == b.ifc_models)"
            )
            // children and the ticket counts use COUNT(DISTINCT ...) because each LEFT JOIN
            // multiplies the rows per component. Without DISTINCT, every child would be counted
            // once for each matching ticket or plan row.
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
        // The user joins now also match on customer_id. Without that, a user row with the same
        // server_id under another customer could be matched, giving wrong names or repeated ticket
        // rows.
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
        // ticket_count and closed_ticket are computed in correlated subqueries, so they no longer
        // depend on the rows produced by the children and plans joins. A component with no tickets
        // gets 0 rather than NULL.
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
            // NOT NULL needs a default here, so every schedule row that already exists gets
            // is_auto = 1.
            db.execSQL("ALTER TABLE schedule ADD COLUMN is_auto INTEGER NOT NULL DEFAULT 1")
        }
    }

    val MIGRATION_42_43: Migration = object : Migration(42, 43) {
        // Both ticket views are rebuilt with local_id as their first column. Each old view is
        // dropped before its new version is created.
        override fun migrate(db: SupportSQLiteDatabase) {
            //Dropping the current view
            db.execSQL("DROP VIEW `ticket_marker_view`")

            // The view now also exposes local_id, errors, syncable, ext_uri, server_updated_at and
            // is_deleted. When no user row matches, the || concatenation yields a NULL
            // assignee_name or author_name.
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

            // The sub_tickets column counts distinct child uuids, where a child's parent_id equals
            // this ticket's uuid. Every other selected column appears in the GROUP BY, so each
            // ticket gives exactly one row.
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

    val MIGRATION_43_44: Migration = object : Migration(43, 44) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The index is dropped and then created again under the same name. CREATE INDEX fails
            // if that name is already taken, and the new definition is a plain index that does not
            // enforce uniqueness on (server_id, customer_id).
            db.execSQL("DROP INDEX `index_image_assets_server_id_customer_id`")
            db.execSQL("CREATE INDEX `index_image_assets_server_id_customer_id` ON `image_assets` (`server_id`, `customer_id`)")
        }
    }

    val MIGRATION_44_45: Migration = object : Migration(44, 45) {
        // The new column is added before the views are rebuilt, because both views select
        // duration.
        override fun migrate(db: SupportSQLiteDatabase) {
            // Existing schedule rows get duration = -1, because a NOT NULL column added to a table
            // that already has rows needs a default.
            db.execSQL("ALTER TABLE schedule ADD COLUMN duration INTEGER NOT NULL DEFAULT -1")

            // The rebuilt view adds is_auto and duration to its select list. The old definition is
            // dropped first because CREATE VIEW fails if a view with the same name still exists.
            db.execSQL("DROP VIEW `schedule_view_no_overdue`")
            // item_key joins customer_id and server_id with an underscore, so customer 'c1' with
            // server_id '42' gives 'c1_42'. The phases column counts direct children with
            // taskable_type 0, and the ticket column counts direct children with taskable_type 1,
            // both within the same customer and project.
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

            // schedule_view selects from schedule_view_no_overdue, including its is_auto and
            // duration columns. It is therefore dropped and recreated only after that view has
            // been rebuilt with the new column.
            db.execSQL("DROP VIEW `schedule_view`")
            // The over_due_children flag is true when at least one descendant row in
            // schedule_view_no_overdue is overdue. A descendant is a row whose path starts with
            // this row's path but is not equal to it: for a path of '1/', a path of '1/5/' counts,
            // while '1/' itself and '2/' do not. STRFTIME('%s')*1000 is the current Unix time in
            // milliseconds, which puts it on the same scale as end_date and due_date. A NULL
            // end_date or due_date becomes now + 1, so a row with no date is never overdue.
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
}
