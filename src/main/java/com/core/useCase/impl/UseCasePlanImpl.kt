/*
 * Keeps plan zip files on local storage in step with the plan records in the database and the plan
 * API. load reads the active plan from the DAO and calls download only when the plan is not yet
 * usable on disk. download asks refresh for a new zip URL when the stored one is invalid, then
 * updates the plan's flags and error count in place and may write them back through the DAO.
 * Results are returned as Result or BaseResult values, with exceptions caught rather than thrown.
 */
package com.core.useCase.impl

import com.core.api.ApiPlan
import com.core.base.BaseResult
import com.core.db.DaoPlan
import com.core.dto.tables.Plan
import com.core.useCase.UseCaseFile
import com.core.useCase.UseCasePlan
import com.core.utils.exception.UnExpectedTypeException
import com.core.utils.extension.isValidUrl
import com.core.utils.extension.toNumberId
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Builds download targets from basePath and useCaseFile, with the DAO and API as the sources of
 * plan records.
 */
class UseCasePlanImpl(
    val daoPlan: DaoPlan,
    val apiPlan: ApiPlan,
    val basePath: String,
    val useCaseFile: UseCaseFile
) : UseCasePlan {

    override suspend fun load(
        customerId: String,
        projectId: String,
        layerId: String
    ): Result<Plan?> {
        return withContext(Dispatchers.IO) {
            try {
                val plan = daoPlan.fetchActivePlan(customerId, projectId, layerId)
                // A missing plan is a success with null, and a plan already downloaded with a zip
                // that opens is returned without any network work.
                if (plan == null || (plan.downloaded && plan.canOpenZip(basePath))) {
                    Result.success(plan)
                } else {
                    // download changes this same plan object, so the plan returned below carries
                    // its new downloaded flag; getOrThrow turns a failed download into a failure
                    // result.
                    download(CoroutineScope(Dispatchers.IO), plan).getOrThrow()
                    Result.success(plan)
                }
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    override suspend fun update(plan: List<Plan>): Result<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                Timber.d(">>>>>>>>>>>>>> update plan with size ${plan.size}")
                daoPlan.update(plan)
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * Unlike the other DAO calls here, this one does not switch to Dispatchers.IO, so it runs on
     * the caller's dispatcher.
     */
    override suspend fun fetchDownloadList(): BaseResult<List<Plan>> {
        return try {
            BaseResult.success(daoPlan.fetchDownloadList())
        } catch (e: Exception) {
            BaseResult.failure(e)
        }
    }

    suspend fun refresh(plan: Plan): BaseResult<Plan> {
       return try {
            val baseOb = apiPlan.plan(plan.customerId,plan.projectId,plan.serverId)
            val temp = baseOb.data
            // A response whose data is not a Plan becomes a failure result through the catch
            // below.
            if (temp !is Plan){
                throw UnExpectedTypeException(temp, Plan())
            }
            BaseResult.success(temp)
        } catch (e: Exception) {
            BaseResult.failure(e)
        }
    }

    override  suspend fun download(scope: CoroutineScope, plan: Plan,updateDb:Boolean): Result<Plan> {
        return withContext(scope.coroutineContext) {
            try {
                val file = useCaseFile.filePath(plan.directory(), plan.file())
                // A file that exists but cannot be opened as a zip counts as absent and is fetched
                // again.
                if (file.exists() && plan.canOpenZip(basePath)){
                    plan.downloaded = true
                } else {
                    // Fetch a fresh zip url from the server when the stored one is unusable
                    if (!plan.planZipUrl.isValidUrl()) {
                        // Only the URL and the hasFailed and isProcessed flags are copied from the
                        // server plan, so local fields such as localId and errorCount stay as they
                        // were.
                        val temp = refresh(plan).getOrThrow()
                        plan.planZipUrl = temp.planZipUrl
                        plan.hasFailed = temp.hasFailed
                        plan.isProcessed = temp.isProcessed
                    }
                    val temp = useCaseFile.download(
                        plan.planZipUrl,
                        plan.directory(), plan.file(),
                        true, true
                    ).getOrThrow()
                    if (temp.exists()) {
                        plan.downloaded = true
                    } else {
                        // A download that reports success but leaves no file still counts as a
                        // failure, so errorCount goes up and the partial file is removed.
                        plan.downloaded = false
                        plan.errorCount += 1
                        file.delete()
                    }
                }

                // A plan is written back only when it has a positive localId and the caller asked
                // for it, so plans not yet stored are never updated here.
                if (plan.localId > 0 && updateDb) {
                    daoPlan.update(plan)
                }
                Result.success(plan)
            }catch (e:Exception){
                // Thrown errors count too: a plan with errorCount 2 whose refresh fails is left at
                // 3 and returned as a failure.
                plan.errorCount +=1
                if (plan.localId > 0 && updateDb) {
                    daoPlan.update(plan)
                }
                Result.failure(e)
            }


        }
    }

    override suspend fun planPreview(scope: CoroutineScope, plan: Plan): Result<File> {
        return withContext(scope.coroutineContext) {
            try {
                val file = useCaseFile.filePath(plan.directory(), plan.previewName())
                // A cached preview is reused, and only a missing one is fetched, with the project
                // and server ids converted to numbers for the URL request.
                if (!file.exists()) {
                    val url = apiPlan.planPreviewURL(
                        plan.customerId,
                        plan.projectId.toNumberId().toString(),
                        plan.serverId.toNumberId().toString()
                    ).url
                    useCaseFile.download(url, plan.directory(), plan.previewName()).getOrThrow()
                }
                Result.success(file)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

}
