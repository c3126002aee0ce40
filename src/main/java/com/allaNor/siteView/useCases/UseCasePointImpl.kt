/*
 * Serves site-view points by combining a local run-point table, a remote API and an asset
 * downloader. Single lookups read the table first and fall back to the API. Points that come from
 * the API are stamped with the requested customer, project and component ids, and single fetches
 * are then stored. fetchPointOrDownload builds on fetchPoint and passes the point to the asset
 * downloader unless it already has a local file. Listing pages through the API, while history and
 * download write their changes back to the table. Most errors come back as Result or BaseResult
 * failures.
 */
package com.allaNor.siteView.useCases

import android.content.res.Resources
import com.core.api.ApiSiteView
import com.core.base.BaseResult
import com.core.db.DaoRun
import com.core.db.DaoRunPoint
import com.core.dto.baseClasses.BaseEntity
import com.core.dto.tables.Run
import com.core.dto.tables.RunPoint
import com.core.useCase.UseCaseAssets
import com.core.utils.exception.UnExpectedResultException
import com.core.utils.exception.UnExpectedTypeException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

class UseCasePointImpl(
    private val apiSiteView: ApiSiteView,
    private val useCaseAssets: UseCaseAssets,
    private val daoRunPoint: DaoRunPoint,
    private val daoRun: DaoRun,
) : UseCasePoint {

    override fun flowPoint(
        customerId: String,
        projectId: String,
        componentId: String,
        pointId: String,
    ): Flow<Result<RunPoint>> {
        // Each value the DAO flow emits is wrapped as a success. A failure ends the stream with
        // one failure item, except throwables that are not Exception, which are rethrown.
        return flow {
            daoRunPoint.flowPoint(customerId, projectId, componentId, pointId).collect {
                emit(Result.success(it))
            }
        }.catch { e ->
            if (e !is Exception) throw e
            emit(Result.failure(e))
        }
    }

    override suspend fun fetchPoint(
        customerId: String,
        projectId: String,
        componentId: String,
        pointId: String,
    ): Result<RunPoint> {
        return withContext(Dispatchers.IO) {
            try {
                // A stored point is returned without calling the API, so once a point is in the
                // table this method never reaches the server for it again.
                val storedPoint = daoRunPoint.fetchPoint(pointId)
                if (storedPoint != null) {
                    return@withContext Result.success(storedPoint)
                }
                val pointView = apiSiteView.fetchPoint(customerId, projectId, componentId, pointId)
                // The cast is unchecked, so data that is not a RunPoint throws ClassCastException,
                // which the catch below turns into a failure.
                val point = pointView.data as RunPoint
                // The requested ids are written onto the API result, with pointId kept as
                // serverId, before saving, so the stored row matches the keys it was fetched by.
                point.apply {
                    this.serverId = pointId
                    this.customerId = customerId
                    this.projectId = projectId
                    this.componentId = componentId
                }
                daoRunPoint.insertOrUpdate(point)
                return@withContext Result.success(point)
            } catch (e: Exception) {
                Timber.e(e.message.toString())
                return@withContext Result.failure(e)
            }
        }
    }

    override suspend fun fetchPointOrDownload(
        customerId: String,
        projectId: String,
        componentId: String,
        pointId: String,
    ): Result<RunPoint> {
        return kotlin.runCatching {
            var result: RunPoint = fetchPoint(customerId, projectId, componentId, pointId).getOrThrow()
            // The point is ready only when downloaded is true and localFile is non-empty, so a
            // downloaded flag with a blank path still triggers a download.
            if (result.downloaded && !result.localFile.isNullOrEmpty()) {
                return@runCatching result
            }
            // A downloader result that is not a RunPoint becomes UnExpectedResultException.
            // Download failures are rethrown, and runCatching turns both into a failed Result.
            result = useCaseAssets.download(result, true, true).fold(
                onSuccess = { it as? RunPoint ?: throw UnExpectedResultException() },
                onFailure = {
                    throw it
                }
            )
            return@runCatching result
        }

    }

    override suspend fun flowPoints(
        customerId: String,
        projectId: String,
        componentId: String,
        runUUID: String,
    ): Flow<Result<List<RunPoint>>> {
        return flow {
            // lastPage starts at 1 only so the loop body runs at least once. Page numbering starts
            // at 1.
            var page = 1
            var lastPage = 1

            // Keep requesting pages until the server reports none left
            while (lastPage > 0) {
                // An empty runUUID lists every point of the component; otherwise the request is
                // filtered by capture id.
                val pointsView = if (runUUID.isEmpty()) {
                    apiSiteView.fetchPoints(
                        customerId = customerId,
                        projectId = projectId,
                        componentId = componentId,
                        page = page,
                        pageSize = 200
                    )
                } else {
                    apiSiteView.fetchPoints(
                        customerId = customerId,
                        projectId = projectId,
                        componentId = componentId,
                        captureId = runUUID,
                        page = page,
                        pageSize = 200
                    )
                }
                val points = pointsView.data.map {
                    (it as? RunPoint ?: throw UnExpectedTypeException(it as BaseEntity))
                        .also { point ->
                            point.customerId = customerId
                            point.projectId = projectId
                            point.componentId = componentId

                        }
                }
                // The remaining-page count is computed before emitting, so the last page is still
                // emitted. If leftPages returns 0 after page 1, exactly one list is emitted.
                lastPage = pointsView.leftPages(page, 200)
                page++
                emit(Result.success(points))
            }
        }.flowOn(Dispatchers.IO)
            .catch {
                emit(Result.failure(it))
            }
    }


    override suspend fun fetchPointHistory(
        customerId: String,
        projectId: String,
        componentId: String,
        pointId: String,
    ): Result<List<RunPoint>> {
        return withContext(Dispatchers.IO) {
            try {
                val result = apiSiteView.fetchPointsHistory(customerId, projectId, componentId, pointId).data.map {
                    val point = it as? RunPoint ?: throw UnExpectedTypeException(it as BaseEntity)
                    // hasHistory is set on each returned entry before the partial update, so the
                    // table records that history was loaded.
                    point.apply {
                        this.customerId = customerId
                        this.projectId = projectId
                        this.componentId = componentId
                        this.hasHistory = true
                    }
                }
                // If the table update throws, the whole call fails even though the API data was
                // fetched.
                daoRunPoint.updatePartial(result)
                return@withContext Result.success(result)
            } catch (e: Exception) {
                return@withContext Result.failure(e)
            }
        }
    }

    override suspend fun download(
        customerId: String,
        projectId: String,
        pointId: String,
    ): BaseResult<Unit> {
        // This loading result is mutated in place by set or createFailure and returned only after
        // the download call finishes.
        val result: BaseResult<Unit> = BaseResult.loading()
        try {
            // A point missing from the table raises NotFoundException, which the catch turns into
            // a failure.
            val point = daoRunPoint.fetchPoint(pointId) ?: throw Resources.NotFoundException()
            // The flags are reset and saved before downloading, so the table shows a pending state
            // while the download runs.
            point.failed = false
            point.downloaded = false
            daoRunPoint.insertOrUpdate(point)
            useCaseAssets.download(point, true, true)
                .onSuccess {
                    result.set(Unit)
                }
                .onFailure {
                    // On failure the point is saved as failed with downloaded false, before the
                    // error is recorded in the result.
                    point.failed = true
                    point.downloaded = false
                    daoRunPoint.insertOrUpdate(point)
                    result.createFailure(it)
                }
        } catch (e: Exception) {
            Timber.e(e)
            result.createFailure(e)
        }
        return result
    }

    override suspend fun fetchRun(customerId: String, projectId: String, uuid: String): Result<Run?> {
        return withContext(Dispatchers.IO) {
            try {
                // A missing run still yields a success holding null, so callers must check the
                // value as well as the Result.
                return@withContext Result.success(daoRun.fetchRun(uuid))
            } catch (e: Exception) {
                return@withContext Result.failure(e)
            }
        }
    }
}
