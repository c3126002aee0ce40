/*
 * Reads and writes ticket layouts (forms). Single-row writes run customerIdChecker and then a
 * REPLACE insert, and the list overload sends each element through that path. Reads go against
 * ticket_layout_view by customer, project, status or form id, in some cases as LiveData or through
 * caller-built SQL. fetchTypedFields merges the field definitions of all of a project's forms into
 * one lookup by field id.
 */
package com.core.db

import androidx.room.Insert
import androidx.room.OnConflictStrategy

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SupportSQLiteQuery
import com.core.dto.baseClasses.customerIdChecker
import com.core.dto.dbViews.ViewTicketLayout
import com.core.dto.embedded.Capabilities
import com.core.dto.embedded.TypedField
import com.core.dto.tables.TicketLayout

@Dao
interface DaoTicketLayout : DaoBase<TicketLayout> {
    // Declared here rather than in DaoBase, as its implementation provides them.
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun privateInsertOrUpdate(entity: TicketLayout): Long

    @Query("select role_id from projects where customer_id=:customerId and server_id=:projectId ")
    fun roleId(customerId: String, projectId: String?): String?



    @Query("select * from ticket_layout_view where customer_id = :customerId and project_id = :projectId")
    fun fetchTicketLayoutView(customerId: String, projectId: String): List<ViewTicketLayout>

    /**
     * coalesce turns "no active layout" into an empty string, so the result is never null.
     */
    @Query("select coalesce((select name from ticket_layouts where customer_id = :customerId and server_id = :serverId and status = 1), '')")
    fun fetchName(customerId: String, serverId: String): String

    /**
     * Returns only rows whose status equals the given value.
     */
    @Query("select * from ticket_layout_view where customer_id = :customerId and status = :status")
    fun fetchViewWithDeactivated(customerId: String, status: String): List<ViewTicketLayout>

    @RawQuery
    fun fetchViewsQuery(queryInfo: SupportSQLiteQuery): List<ViewTicketLayout>

    /**
     * Filters on substrings of the static_fields JSON text: a visible flag set to true and a
     * ParentTicket entry, limited to active forms.
     */
    @Query("SELECT * FROM ticket_layout_view  WHERE  customer_id =:customerId and project_id =:projectId AND static_fields LIKE '%\"visible\":true%' AND parent_ticket_editable LIKE '%%' AND static_fields like '%ParentTicket%' AND status = 1")
    fun fetchEditableParent(
        customerId: String,
        projectId: String,
        userType: String
    ): List<ViewTicketLayout>

    @Query("SELECT capabilities FROM ticket_layout_view where customer_id =:customerId and server_id = :formId")
    fun capabilities(customerId: String, formId: String): Capabilities

    /**
     * The LiveData emits again whenever the tables behind ticket_layout_view change.
     */
    @Transaction
    @Query("select count(*) from ticket_layout_view where customer_id = :customerId and project_id = :projectId")
    fun countForms(customerId: String, projectId: String): LiveData<Int>

    /**
     * Row ids come back in input order; a layout that fails the check stops the loop, and the
     * earlier ones stay written.
     */
    fun insertOrUpdate(layouts: List<TicketLayout>): List<Long> {
        return buildList {
            for (layout in layouts) {
                add(insertOrUpdate(layout))
            }
        }
    }

    /**
     * The customer check runs before anything is written.
     */
    fun insertOrUpdate(layout: TicketLayout): Long {
        customerIdChecker(layout.customerId)
        return privateInsertOrUpdate(layout)
    }

    /**
     * Returns a Map with every field ID in the project's forms mapped to its
     * [TypedField] definition.
     */
    fun fetchTypedFields(customerId: String, projectId: String): Map<String, TypedField> {
        // associateBy keeps the last definition when forms share a field id, so a field "f1" found
        // in two forms maps to the one from the later form.
        return fetchTicketLayoutView(customerId, projectId)
            .map { it.typedFields.fields }
            .flatten()
            .associateBy { it.id }
    }
}
