/*
 * Exception that keeps the entity as data and names its class and uniqueId() in the message.
 */
package com.core.utils.exception

import com.core.dto.BaseEntity

class UnSyncableTicket(baseEntity: BaseEntity) :
    BaseException(
        message = "UnSyncableTicket(${baseEntity.javaClass} with unique id ${baseEntity.uniqueId()})",
        data = baseEntity
    )
