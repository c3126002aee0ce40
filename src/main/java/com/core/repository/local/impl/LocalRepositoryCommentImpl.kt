/*
 * Stores comments through the DAO inside a deferred Rx source. The resulting row ids reach the
 * callbacks via addExecutorThreads.
 */
package com.core.repository.local.impl

import io.reactivex.Single
import com.core.db.DaoComments
import com.core.dto.tables.Comment
import com.core.repository.local.LocalRepositoryComment

class LocalRepositoryCommentImpl(
    private val daoComments: DaoComments
) : LocalRepositoryComment() {

    override fun insert(
        comments: List<Comment>,
        onSuccess: ((List<Long>) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ) {
        // Each comment gets its own upsert call, in list order. The id list therefore lines up
        // index by index with the input, and an empty list yields an empty result.
        addExecutorThreads(Single.fromCallable { comments.map { daoComments.insertOrUpdate(it) } }, onSuccess, onError)
    }
}
