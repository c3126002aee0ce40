package com.core.useCase

import com.core.db.DaoTicket

/**
 * The ticket field use case under the name the view models and AppModule use; the work is the one
 * in com.allaNor.ui.ticketDetails.useCases, which this joins.
 */
interface UseCaseUpdateTypedFields : com.allaNor.ui.ticketDetails.useCases.UseCaseUpdateTypedFields

class UseCaseUpdateTypedFieldsImpl(daoTicket: DaoTicket) : UseCaseUpdateTypedFields,
    com.allaNor.ui.ticketDetails.useCases.UseCaseUpdateTypedFields by com.allaNor.ui.ticketDetails.useCases.UseCaseUpdateTypedFieldsImpl(daoTicket)
