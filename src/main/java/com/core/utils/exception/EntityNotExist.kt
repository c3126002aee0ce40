/*
 * Exception for a uuid with no stored row of the given entity's class, shown to users as the
 * not_synced string.
 */
package com.core.utils.exception

import com.core.dto.BaseEntity
import com.lorsarix.R

class EntityNotExist(val uuid: String, val entity: BaseEntity) : BaseException(
    message = "we don't have any value in tablet ${entity::class.java} with this - $uuid - uuid ",
    messageRes = R.string.not_synced
)
