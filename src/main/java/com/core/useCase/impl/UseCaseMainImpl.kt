/*
 * Answers three queries: whether an app-rating prompt is due, the QR links for one identifier, and
 * a liveness stream taken directly from the profile use case. The rating check reads the current
 * user and saved prompt settings on the IO dispatcher. The first two queries return thrown errors
 * as failed results.
 */
package com.core.useCase.impl

import com.core.base.BaseResult
import com.core.db.DaoFilter
import com.core.db.DaoLinks
import com.core.db.DaoTicket
import com.core.db.DaoUser
import com.core.dto.dbViews.ViewQRCode
import com.core.useCase.UseCaseMain
import com.core.useCase.UseCaseProfile
import com.core.utils.extension.diffDays
import com.lorsarix.ui.SettingManager
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class UseCaseMainImpl(
    private val settingManager: SettingManager,
    private val daoUser: DaoUser,
    private val daoLinks: DaoLinks,
    private val daoTicket: DaoTicket,
    private val daoFilter: DaoFilter,
    private val useCaseProfile: UseCaseProfile
) : UseCaseMain {
    override suspend fun promoteAppRating(source: String): Result<Boolean> = withContext(Dispatchers.IO){
        runCatching {
            // If there is no current user, this throws, and runCatching turns it into a failure.
            val user = daoUser.fetchCurrentUserWithCreateDate()!!
            val paymentPlan = settingManager.paymentPlan
            if(!(user.watcher || user.subcontractor || paymentPlan.equals("trial", true))) {
                // A null creation date gives -1, so the 30-day check below fails.
                val accountAgeDays = user.createdDate?.let { diffDays(it, Date()) } ?: -1
                val clickNum = settingManager.promptAppRating
                if(accountAgeDays > 30) {

                    // The prompt count sets the required wait: 0 needs none, 1 needs 30 days and 2
                    // needs 90. Any other count never prompts.
                    val daysAllow =
                        when (clickNum) {
                            0 -> 0
                            1 -> 30
                            2 -> 90
                            3 -> -1
                            else -> -1
                        }
                    if(daysAllow >= 0) {
                        // A stored check time of 0 means none was saved, so the wait counts as met.
                        val dateCheckNext = settingManager.promptAppRatingCheckTime.let { if(it == 0L) Date(System.currentTimeMillis()) else Date(it) }
                        // Example: with a saved time and diffDays returning 31, days is 30, which
                        // meets a 30-day wait. With no saved time, days equals daysAllow, so the
                        // check always passes.
                        val days = if(settingManager.promptAppRatingCheckTime == 0L) daysAllow.toLong() else diffDays(dateCheckNext, Date()) - 1
                        if(days >= daysAllow) true else false
                    } else false
                } else false
            } else false
        }
    }

    override suspend fun listQRCodes(qrUUID: String): BaseResult<List<ViewQRCode>> = withContext(Dispatchers.IO){
        try {
            BaseResult.success(daoLinks.listQRLinks(qrUUID))
        } catch (e: Exception) {
            BaseResult.failure(e)
        }
    }

    override fun alive(): Flow<BaseResult<Boolean>> {
        return useCaseProfile.alive()
    }
}
