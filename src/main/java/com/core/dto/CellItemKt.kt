/*
 * Converts a CellItem into a Criteria, parsing data into a list.
 */
package com.core.dto

import com.core.dto.embedded.Criteria

fun CellItem.toCriteria(): Criteria {
    return Criteria(key, dataToArray(), data2, order, getIcon(0), removable, getListOf(), dataType)
}
