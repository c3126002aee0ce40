package com.core.useCase

import com.core.db.DaoTicket

/**
 * The ticket field use case under the name the view models and AppModule use; the work is the one
 * in com.allaNor.ui.ticketDetails.useCases, which this joins.
 */
interface UseCaseUpdateStaticFields : com.allaNor.ui.ticketDetails.useCases.UseCaseUpdateStaticFields

class UseCaseUpdateStaticFieldsImpl(daoTicket: DaoTicket) : UseCaseUpdateStaticFields,
    com.allaNor.ui.ticketDetails.useCases.UseCaseUpdateStaticFields by com.allaNor.ui.ticketDetails.useCases.UseCaseUpdateStaticFieldsImpl(daoTicket)
