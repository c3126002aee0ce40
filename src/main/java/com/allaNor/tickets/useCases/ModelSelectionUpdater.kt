/*
 * Logs the new selection state for a model file uuid, then writes it through the use case's IFC
 * model DAO.
 */
package com.allaNor.tickets.useCases

import timber.log.Timber

internal fun UseCaseMapImpl.logAndUpdateModelSelection(
    fileModelUuid: String,
    isSelected: Boolean
) {
    Timber.d(":::::: BIMIFCBBB UPDATING model file uuid [$fileModelUuid] selection [$isSelected] ")
    daoBimIFCModel.updateModelSelection(fileModelUuid, isSelected)
}
