package com.lorsarix.ui.main.dto

import androidx.annotation.Keep
import com.core.dto.dbViews.ViewComponents
import com.core.dto.embedded.FilterCriteria
import com.core.dto.tables.TempFilter

/**
 * Empty strings are the defaults for every id, and an empty filter list is the default for
 * filters.
 */
@Keep
data class TicketQueryMaker(
    val customerId : String = "",
    val projectId : String = "",
    val componentId : String = "",
    val userIdentity : String = "",
    val userQuery : String = "",
    var filters : Collection<FilterCriteria> = listOf()
) {
    /**
     * A null filter, or one with no filter items, gives an empty filter list.
     */
    constructor(customerId : String,
                projectId : String,
                componentId : String,
                userIdentity : String,
                userQuery : String,
                filter : TempFilter?)
            : this(customerId,projectId,componentId,userIdentity,userQuery,filter?.filters?.items ?: listOf())

    /**
     * userIdentity is left at its empty default here.
     */
    constructor(component : ViewComponents,
                query : String,
                filter : TempFilter? = null)
            : this(component.customerId,component.projectId,component.componentId, userQuery = query, filters = filter?.filters?.items ?: listOf())

    companion object{
        // LIMIT 0 returns no rows but keeps the ticket column shape.
        const val EMPTY_QUERY = "select * from tickets ticket LIMIT 0"
    }
}
