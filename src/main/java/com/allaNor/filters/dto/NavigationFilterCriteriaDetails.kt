/*
 * Declares two event types: PredicateNav carries a criteria type, predicate and id, all required
 * and without defaults, while Ignore is a data-less singleton.
 */
package com.allaNor.filters.dto

import androidx.annotation.Keep
import com.core.dto.enums.CriteriaType
import com.core.dto.enums.Predicate

interface NavigationFilterCriteriaDetails {
    @Keep
    data class PredicateNav(
        val criteria: CriteriaType,
        val predicate: Predicate,
        val uniqueId: String
    ) : NavigationFilterCriteriaDetails

    object Ignore : NavigationFilterCriteriaDetails
}
