/*
 * Supplies a customer's site view payment plan: fetchSiteViewLimits loads it from the API on the
 * IO dispatcher and saves it through the DAO, and flowLimit streams the stored plan, falling back
 * to that fetch when the stored value is null.
 */
package com.allaNor.siteView.useCases

import com.core.api.ApiSiteView
import com.core.db.DaoSiteViewPaymentPlan
import com.core.dto.dbViews.SiteViewPaymentPlan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class UseCaseSiteViewImpl(
    private val apiSiteView : ApiSiteView,
    private val daoSiteView : DaoSiteViewPaymentPlan
) : UseCaseSiteView {

    override suspend fun fetchSiteViewLimits(customerId: String): Result<SiteViewPaymentPlan> {
        return withContext(Dispatchers.IO) {
            // Any exception, including a failed cast of data, becomes Result.failure instead of
            // being thrown.
            runCatching {
                val result = apiSiteView.fetchSiteViewLimit(customerId).data as SiteViewPaymentPlan
                // Set before saving so the stored plan carries the id that flowLimit queries by.
                result.customerId = customerId
                daoSiteView.insertOrUpdate(result)
                result
            }
        }
    }

    override fun flowLimit(customerId: String): Flow<Result<SiteViewPaymentPlan>> {
        return channelFlow<Result<SiteViewPaymentPlan>> {
            // Without a stored plan, the limits are loaded from the API instead.
            daoSiteView.flowLimit(customerId).collectLatest { limitModel ->
                send(limitModel?.let { Result.success(it) } ?: fetchSiteViewLimits(customerId))
            }
        }.catch {
            // Errors from the DAO stream end the flow with one failure result, while fetch errors
            // already arrive as Result.failure values.
            emit(Result.failure(it))
        }.flowOn(Dispatchers.IO)
    }
}
