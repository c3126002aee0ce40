package com.core.db

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import com.core.dto.baseClasses.customerIdChecker
import com.core.dto.dbViews.SiteViewPaymentPlan

import kotlinx.coroutines.flow.Flow

@Dao
interface DaoSiteViewPaymentPlan : DaoBase<SiteViewPaymentPlan> {


    @Transaction
    fun insertOrUpdate(entity: SiteViewPaymentPlan): Long {
        // The customer id is checked before the write is handed to the base DAO.
        customerIdChecker(entity.customerId)
        return privateInsertOrUpdate(entity)
    }


    /**
     * Emits null while no row has this uuid.
     */
    @Transaction
    @Query("SELECT * FROM site_view_payment_plan WHERE uuid = :uuid LIMIT 1")
    fun flowLimit(uuid :String): Flow<SiteViewPaymentPlan?>
}
