/*
 * Serves a customer's groups from local storage and, when progress display is requested, also
 * refreshes them from the remote API. The API page is filtered to Group items, each stamped with
 * the customer id, and inserted locally. Only after that insert succeeds are the page count, the
 * success callback and progress hiding triggered.
 */
package com.core.repository.remote.impl

import com.core.api.ApiUser
import com.core.dto.BaseEntity
import com.core.dto.tables.Group
import com.core.repository.local.LocalRepositoryGroup
import com.core.repository.remote.RepositoryUser

class RepositoryUserImpl(
    val apiUser: ApiUser,
    val localGroup: LocalRepositoryGroup,
): RepositoryUser() {

    override fun groups(
        customerId:String,
        page: Long?,
        pageSize: Long?,
        layer: Long?,
        showProgress: Boolean,
        onPages: ((pages:Int) -> Unit)?,
        onSuccess: ((error: Throwable?) -> Unit)?
    ): Response<List<Group>> {
        val tag= RepositoryUserImpl::class.java.simpleName+"_groups"
        // Stored groups are read first and returned whatever the network outcome.
        val response= localGroup.fetch(customerId)
        // Without showProgress no request is made at all, and onSuccess receives null at once.
        if(showProgress) {
            showingProgress(tag)
            // Fetched groups are stored locally; the returned LiveData picks them up from there
            addExecutorThreads(
                apiUser.groups(customerId,page,pageSize, layer),
                onSuccessResponse = { it ->
                    if (it.data.isNullOrEmpty()) {
                        // A null or empty page counts as success and leaves local storage
                        // untouched.
                        onSuccess?.invoke(null)
                        hideProgress(tag)
                    } else {
                        val entities = arrayListOf<BaseEntity>()
                        it.data?.forEach {current ->
                            if (current is Group){
                                // Tagged with the same customerId key that localGroup.fetch is
                                // called with above.
                                current.customerId = customerId
                                entities.add(current)
                            }
                        }
                        // On insert failure the error is passed to onSuccess and then to
                        // handleError.
                        localGroup.insert(
                            entities,
                            onSuccess = { _ ->
                                onPages?.invoke(it.leftPages(page,pageSize).toInt())
                                onSuccess?.invoke(null)
                                hideProgress(tag)
                            },
                            onError = {
                                onSuccess?.invoke(it)
                                handleError(tag, it)
                            }
                        )
                    }
                }, onError = {
                    handleError(tag,it)
                    onSuccess?.invoke(it)
                }
            )
        }else onSuccess?.invoke(null)
        return Response(response, networkStatus)
    }
}
