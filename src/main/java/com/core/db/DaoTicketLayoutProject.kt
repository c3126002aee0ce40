/*
 * Writes ticket_layout_project rows by trying an insert first and updating on conflict, keyed by
 * customer, project and form_id. Each call runs as one transaction, so the insert and its
 * follow-up update or delete are committed together.
 */
package com.core.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.core.dto.baseClasses.customerIdChecker
import com.core.dto.tables.TicketLayoutProject

import io.reactivex.Completable
import io.reactivex.Single

import java.util.Date

@Dao
interface DaoTicketLayoutProject {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertLayout(layout: TicketLayoutProject) : Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertMergeDb(layouts : List<TicketLayoutProject>) : Single<List<Long>>

    /**
     * insertLayout returns -1 when IGNORE drops a conflicting row. In that case the stored row's
     * required_fields, can_change and updated_date are overwritten and -1 is returned. When the
     * insert succeeds, the new row id is returned and rows for the same customer, project and
     * form_id whose server_id is null are deleted.
     */
    @Transaction
    fun insertOrUpdate(layout: TicketLayoutProject): Long {
        customerIdChecker(layout.customerId)
        val result = insertLayout(layout)
        if (result == -1L) {
            update(
                layout.customerId,
                layout.projectId,
                layout.ticketTypeId,
                layout.requiredFields,
                layout.canChange,
                layout.updatedDate
            )
        } else {
            deleteProjectLayoutMergeDatabase(
                layout.customerId,
                layout.projectId,
                layout.ticketTypeId
            )
        }
        return result
    }

    /**
     * All layouts share one outer transaction. Results follow input order, with -1 marking layouts
     * that updated an existing row.
     */
    @Transaction
    fun insertOrUpdate(layouts: List<TicketLayoutProject>): List<Long> {
        val result = arrayListOf<Long>()
        layouts.forEach {
            val id = insertOrUpdate(it)
            result.add(id)
        }
        return result
    }

    @Query("UPDATE ticket_layout_project set required_fields=:requiredFields, can_change=:canChange, updated_date=:updatedDate WHERE customer_id = :customerId and project_id = :projectId and form_id =:ticketTypeId")
    fun update(customerId: String, projectId : String, ticketTypeId : String, requiredFields : List<String>, canChange : Boolean, updatedDate: Date?)

    @Query("DELETE from ticket_layout_project WHERE customer_id = :customerId and project_id = :projectId and form_id =:ticketTypeId and server_id is null")
    fun deleteProjectLayoutMergeDatabase(customerId: String, projectId : String, ticketTypeId : String)

    /**
     * formId is matched against server_id, not against the form_id column that update and
     * deleteProjectLayoutMergeDatabase filter on.
     */
    @Query("DELETE FROM ticket_layout_project where customer_id = :customerId and project_id=:projectId and server_id=:formId")
    fun removeByProjectFormId(customerId: String, projectId: String, formId: String) : Completable
}
