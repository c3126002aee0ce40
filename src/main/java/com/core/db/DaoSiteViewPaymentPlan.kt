/*
 * Writes site_view_payment_plan rows after the customer id check. It also observes one plan by
 * uuid as a Flow that emits again when the table changes.
 */
package com.core.db

import androidx.room.Insert
import androidx.room.OnConflictStrategy

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import com.core.dto.baseClasses.customerIdChecker
import com.core.dto.dbViews.SiteViewPaymentPlan

import kotlinx.coroutines.flow.Flow

@Dao
interface DaoSiteViewPaymentPlan : DaoBase<SiteViewPaymentPlan> {
    // Declared here rather than in DaoBase, as its implementation provides them.
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun privateInsertOrUpdate(entity: SiteViewPaymentPlan): Long




    @Transaction
    fun insertOrUpdate(entity: SiteViewPaymentPlan): Long {
        customerIdChecker(entity.customerId)
        // REPLACE deletes a conflicting row and inserts the new one, so no stored column value
        // survives a replace.
        return privateInsertOrUpdate(entity)
    }


    @Transaction
    @Query("SELECT * FROM site_view_payment_plan WHERE uuid = :uuid LIMIT 1")
    fun flowLimit(uuid :String): Flow<SiteViewPaymentPlan?>
}
