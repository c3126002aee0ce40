/*
 * Response wrapper for a list of entities plus optional included entities and meta. Its leftPages
 * overloads work out how many pages remain to load from meta.count, the current page and the page
 * size.
 */
package com.core.dto.responseModel

import androidx.annotation.Keep
import com.core.dto.MetaModel
import com.core.dto.baseClasses.BaseEntity
import kotlin.math.ceil

@Keep
data class BaseArrayResult(@Keep val data: List<BaseEntity> = emptyList(),
                           @Keep val included: List<BaseEntity>? = null,
                           @Keep val meta: MetaModel? = null) {
    /**
     * Widens limit to Long and delegates to the Long overload.
     */
    fun leftPages(page: Long? = null, limit: Int? = null): Long =
        leftPages(page, limit?.toLong())

    // Number of pages still to load after the given page for the given page size
    fun leftPages(page: Long? = null, limit: Long? = null): Long = if (page != null &&
                                                                       limit != null &&
                                                                       meta != null) {
        // Only pages beyond the ones already covered count. For example, count 45, limit 10, page
        // 2: 20 < 45, so ceil(4.5) = 5, minus 2 leaves 3.
        if (page * limit < meta.count) {
            ceil(meta.count / limit.toFloat()) - page
        } else {
            0L
        }
    } else {
        // Any null argument or missing meta gives 0.
        0L
    }.toLong()

    /**
     * Int version of the same rule. Once page times limit reaches count, the result is 0.
     */
    fun leftPages(page: Int? = null, limit: Int? = null): Int = if (page != null &&
                                                                    limit != null &&
                                                                    meta != null &&
                                                                    page * limit < meta.count) {
        (ceil(meta.count / limit.toFloat()) - page).toInt()
    } else {
        0
    }
}
