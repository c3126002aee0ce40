/*
 * Supplies the column lists that finalizeQuery puts after SELECT when it builds a ticket query,
 * plus the matching list it puts after GROUP BY. The constant passed to toQuery or finalizeQuery
 * picks both the shape of the result and the extra clauses added. Those clauses are the
 * plan-position filter for OnlyPIns, ordering for AllItems, and no grouping for OnlySize. When
 * queryForGrouping is not given, it is the same text as query.
 */
package com.lorsarix.ui.main.dto

/**
 * Because queryForGrouping defaults to query, OnlyUUID selects "uuid" and also groups by "uuid".
 */
enum class TicketQueryItems(val query : String,val queryForGrouping : String = query){
    /**
     * Selecting COUNT(distinct ...) as num returns a single row, because finalizeQuery appends no
     * GROUP BY or ORDER BY for OnlySize.
     */
    OnlySize(query = "COUNT(distinct ticket.uuid) as num"),
    OnlyUUID("uuid"),
    /**
     * The grouping list repeats the selected columns without their AS aliases, so a column added
     * to or removed from one list must change in the other too. For this constant finalizeQuery
     * also requires plan_x and plan_y to be non-null.
     */
    OnlyPIns(query = "ticket.local_id AS local_id, ticket.server_id AS server_id, ticket.customer_id AS customer_id, ticket.project_id AS project_id, " +
            "ticket.component_id AS component_id, ticket_type_id, ticket.uuid AS uuid, " +
            "ticket.parent_id AS parent_id, ticket.subject as subject, ticket_layout_name, " +
            "plan_x, plan_y, plan_z, lat, lng, " +
            "status_id, is_locked, priority_id, progress,  ticket_has_changed, due_date_change_count, " +
            "assigned_to_user_id, assignee_type, assignee_name, author_user_id,  author_name, " +
            "sequential_id, has_access, updated_date, created_date, updated_by_user_id, " +
            "due_date, extension_date, ifc_entity_uuid, meta_options, bim_ifc_model_id, " +
            "syncable, ext_uri, server_updated_at, is_deleted", queryForGrouping = "ticket.local_id, ticket.server_id, ticket.customer_id, ticket.project_id, " +
            "ticket.component_id, ticket_type_id, ticket.uuid, " +
            "ticket.parent_id, ticket.subject, ticket_layout_name, " +
            "plan_x, plan_y, plan_z, lat, lng, " +
            "status_id, is_locked, priority_id, progress,  ticket_has_changed, due_date_change_count, " +
            "assigned_to_user_id, assignee_type, assignee_name, author_user_id,  author_name, " +
            "sequential_id, has_access, updated_date, created_date, updated_by_user_id, " +
            "due_date, extension_date, ifc_entity_uuid, meta_options, bim_ifc_model_id, " +
                "syncable, ext_uri, server_updated_at, is_deleted"),
    /**
     * AllItems uses the same text as OnlyPIns and is the default for toQuery. It differs only in
     * finalizeQuery, which adds no plan filter and appends the parent-aware ORDER BY.
     */
    AllItems("ticket.local_id AS local_id, ticket.server_id AS server_id, ticket.customer_id AS customer_id, ticket.project_id AS project_id, " +
            "ticket.component_id AS component_id, ticket_type_id, ticket.uuid AS uuid, " +
            "ticket.parent_id AS parent_id, ticket.subject as subject, ticket_layout_name, " +
            "plan_x, plan_y, plan_z, lat, lng, " +
            "status_id, is_locked, priority_id, progress,  ticket_has_changed, due_date_change_count, " +
            "assigned_to_user_id, assignee_type, assignee_name, author_user_id,  author_name, " +
            "sequential_id, has_access, updated_date, created_date, updated_by_user_id, " +
            "due_date, extension_date, ifc_entity_uuid, meta_options, bim_ifc_model_id, " +
            "syncable, ext_uri, server_updated_at, is_deleted", queryForGrouping = "ticket.local_id, ticket.server_id, ticket.customer_id, ticket.project_id, " +
            "ticket.component_id, ticket_type_id, ticket.uuid, " +
            "ticket.parent_id, ticket.subject, ticket_layout_name, " +
            "plan_x, plan_y, plan_z, lat, lng, " +
            "status_id, is_locked, priority_id, progress,  ticket_has_changed, due_date_change_count, " +
            "assigned_to_user_id, assignee_type, assignee_name, author_user_id,  author_name, " +
            "sequential_id, has_access, updated_date, created_date, updated_by_user_id, " +
            "due_date, extension_date, ifc_entity_uuid, meta_options, bim_ifc_model_id, " +
            "syncable, ext_uri, server_updated_at, is_deleted");
}
