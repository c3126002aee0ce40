/*
 * Fetches components through the API on executor threads and writes them to the local component
 * store, reporting outcomes through callbacks rather than the returned LiveData. Each network call
 * is wrapped in showingProgress and hideProgress under a method-specific tag, and failures go to
 * handleError with that same tag. allComponent fetches one page at a time and tells the caller how
 * many pages remain. getComponent fetches and stores a single component. removeComponent clears
 * local components and then plans by layer for one customer and project.
 */
package com.core.repository.remote.impl

import androidx.lifecycle.MutableLiveData
import com.core.api.ApiComponent
import com.core.base.BaseObserver
import com.core.base.BaseRepository
import com.core.dto.baseClasses.BaseEntity
import com.core.dto.responseModel.BaseArrayResult
import com.core.dto.responseModel.BaseObjectResult
import com.core.dto.tables.Component
import com.core.repository.local.LocalRepositoryComponents
import com.core.repository.local.LocalRepositoryPlans
import com.core.repository.remote.RepositoryComponent
import com.core.utils.exception.UnExpectedResultException

class RepositoryComponentImpl(
    val apiComponent: ApiComponent,
    val repoLocalPlan: LocalRepositoryPlans,
    val repoLocalComponents: LocalRepositoryComponents
) : RepositoryComponent() {

    override fun allComponent(
        customerId: String,
        projectId: String,
        page: Long?,
        pageSize: Long?,
        timestamp: Long?,
        onSuccess: ((Throwable?, Int) -> Unit)?
    ): Response<Any?> {
        val tag = "${RepositoryComponentImpl::class.java.simpleName}_allComponent"
        showingProgress(tag)
        apiComponent.allComponent(customerId, projectId, page, pageSize, timestamp).addExecutorThreads({
            hideProgress(tag)
            // A null or empty page ends the fetch. The callback gets no error and 0 remaining
            // pages, and nothing is written locally.
            if (it.data.isNullOrEmpty()) {
                onSuccess?.invoke(null, 0)
            } else {
                val data = mutableListOf<Component>()
                // Items that are not a Component are dropped. Each kept item is given the caller's
                // customerId before storing.
                it.data!!.forEach { cr ->
                    if (cr is Component) {
                        cr.customerId = customerId
                        data.add(cr)
                    }
                }
                // leftPages gives the pages after this one. A value of 0 marks the last page, and
                // insert receives that as its boolean flag. onSuccess receives the same count.
                val isRemaining = it.leftPages(page, pageSize).toInt()
                repoLocalComponents.insert(customerId, projectId, isRemaining == 0, data,
                    {
                        onSuccess?.invoke(null, isRemaining)
                    },
                    { er ->
                        onSuccess?.invoke(er, isRemaining)
                        handleError(tag, er)
                    })
            }
        }, {
            handleError(tag, it)
            onSuccess?.invoke(it, 0)
        })
        // The LiveData here is new and never filled, so results reach the caller only through
        // onSuccess.
        return Response(MutableLiveData(), BaseObserver.networkStatus)
    }

    override fun getComponent(customerId: String, projectId: String, componentId: String, onSuccess: ((Component) -> Unit)?, onError: ((Throwable) -> Unit)?, refresh: Boolean): Response<Component?> {
        val liveData = MutableLiveData<Component>()
        val tag = "${RepositoryComponentImpl::class.java.simpleName}_getComponent"
        // With refresh false nothing is fetched, and the empty LiveData is returned at once.
        if (refresh) {
            showingProgress(tag)
            apiComponent.getComponent(customerId, projectId, componentId).addExecutorThreads({
                hideProgress(tag)
                if (it.data is Component) {
                    // The fetched component gets the caller's customerId and rootNode false before
                    // insertOrUpdate stores it.
                    val data = (it.data as Component).apply {
                        this.customerId = customerId
                        this.rootNode = false
                    }

                    repoLocalComponents.insertOrUpdate(data, {
                        onSuccess?.invoke(data)
                    }, { er ->
                        onError?.invoke(er)
                        handleError(tag, er)
                    })

                } else {
                    // Data that is not a Component is reported as UnExpectedResultException
                    // through both onError and handleError.
                    val er = UnExpectedResultException()
                    onError?.invoke(er)
                    handleError(tag, er)
                }
            }, {
                onError?.invoke(it)
                handleError(tag, it)
            })
        }
        return Response(liveData, BaseObserver.networkStatus)
    }



    override suspend fun removeComponent(customerId: String, projectId: String): Result<Unit?> {
        return try {
            // A throw from either removal becomes a failure Result. If component removal throws,
            // plan removal is skipped.
            repoLocalComponents.remove(customerId, projectId)
            repoLocalPlan.removeByLayer(customerId, projectId)
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
