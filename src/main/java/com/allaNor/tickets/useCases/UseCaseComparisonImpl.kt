/*
 * Runs the data work behind comparing two plans on the IO dispatcher and hands back each outcome
 * as a Result instead of throwing. load returns a stored plan and downloads it again when its
 * archive is missing or unreadable. compare fetches both plans from the API, rejects a pair that
 * is not comparable, and bundles them with a one-time password and the stored comparison URL.
 * tickets turns ids and a user identity into a SQL query and streams matching ticket markers from
 * the database.
 */
package com.allaNor.tickets.useCases

import android.content.res.Resources
import androidx.sqlite.db.SimpleSQLiteQuery
import com.core.api.ApiPlan
import com.core.db.DaoPlan
import com.core.db.DaoTicket
import com.core.dto.Otp
import com.core.dto.dbViews.ViewTicketMarker
import com.core.dto.tables.Plan
import com.core.useCase.UseCasePlan
import com.core.utils.exception.PlanNotComparableException
import com.lorsarix.ui.SettingManager
import com.lorsarix.ui.main.dto.TicketQueryMaker
import com.lorsarix.ui.main.dto.toQuery
import com.allaNor.tickets.dto.PlanCompareInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * basePath is the directory that canOpenZip checks local archives against.
 */
class UseCaseComparisonImpl(
    private val basePath: String,
    private val daoPlan: DaoPlan,
    private val apiPlan: ApiPlan,
    private val daoTicket: DaoTicket,
    private val useCasePlan: UseCasePlan,
    private val settingManager: SettingManager
) : UseCaseComparison {
    override suspend fun userIdentity(
        customerId: String
    ): Result<String> = withContext(Dispatchers.IO) {
        runCatching {
            daoTicket.userIdentity(customerId)
        }
    }

    override suspend fun load(customerId: String, planId: String, forceDownload: Boolean): Result<Plan> =
        withContext(Dispatchers.IO) {
            runCatching {
                // A missing plan row becomes a NotFoundException inside runCatching, so the caller
                // gets a failed Result rather than an exception.
                val plan = daoPlan.fetchPlan(customerId, planId)
                    ?: throw Resources.NotFoundException()
                // Reuse the local copy when its archive can be opened, otherwise download it
                if (plan.downloaded  && plan.canOpenZip(basePath)) {
                    plan
                } else {
                    // The download runs in a fresh scope not bound to the caller, and getOrThrow
                    // turns a failed download into this call's failure.
                    useCasePlan.download(CoroutineScope(Dispatchers.IO), plan).getOrThrow()
                }
            }
        }

    override suspend fun compare(
        customerId: String,
        projectId: String,
        originalPlan: String,
        comparedPlan: String,
        selectedColor: String?
    ): Result<PlanCompareInfo> = withContext(Dispatchers.IO) {
        runCatching {
            // If data is not a Plan, the cast throws, and runCatching reports that as a failure.
            val plan1 = apiPlan.plan(customerId, projectId, originalPlan, true).data as Plan
            val plan2 = apiPlan.plan(customerId, projectId, comparedPlan, true).data as Plan
            // Comparability is checked before the OTP request, so a mismatched pair never asks the
            // API for a password.
            if (!plan1.comparable(plan2)){
                throw PlanNotComparableException()
            }
            val otp = apiPlan.generateOtp(customerId).data as Otp
            val compareUrl = daoPlan.compareUrl(customerId)

            // The two-plan constructor names the screen after the compared plan; with no colour
            // given the comparison keeps the "red" default.
            PlanCompareInfo(
                firstPlan = plan1,
                secondPlan = plan2,
                compareUrl = compareUrl,
                selectedColor = selectedColor ?: "red",
                otp = otp
            )
        }
    }

    override fun tickets(
        customerId: String,
        projectId: String,
        componentId: String,
        userIdentity: String
    ): Flow<Result<List<ViewTicketMarker>>> {
        // The try covers only building the query and the flow, so errors raised later while the
        // flow is collected are not wrapped here.
        return try {
            val query = TicketQueryMaker(
                customerId,
                projectId,
                componentId,
                userIdentity
            ).toQuery(settingManager)
            daoTicket.ticketsView(SimpleSQLiteQuery(query))
                .map { Result.success(it) }
                .flowOn(Dispatchers.IO)
        } catch (error: Exception) {
            // A query-building error reaches collectors as one failed Result, so the return type
            // stays the same on both paths.
            flow { emit(Result.failure(error)) }
        }
    }
}
