package com.allaNor.siteView.useCases

import com.core.dto.dbViews.SiteViewPaymentPlan
import kotlin.Result
import kotlinx.coroutines.flow.Flow

/**
 * Contract for a site view's payment-plan limits, offered either as an ongoing flow or as a
 * one-time fetch.
 */
interface UseCaseSiteView {

    fun flowLimit(siteViewId: String): Flow<Result<SiteViewPaymentPlan>>

    suspend fun fetchSiteViewLimits(siteViewId: String): Result<SiteViewPaymentPlan>
}
