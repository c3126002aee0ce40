/*
 * Asks the BIM API to process the given model ids, then fetches each model it reports as
 * processed, together with its included files. Both are stamped with the customer and project ids
 * and stored through the DAO. The result is the number of models still processing; any exception
 * from the API calls, the cast or the DAO becomes a failure through runCatching. Models are stored
 * one at a time inside the loop, and all files in one batch after it.
 */
package com.core.useCase.impl

import com.core.dto.requestModel.toBaseRequest
import com.core.dto.responseModel.ProcessingBIMs
import com.core.dto.tables.BimIFCFile
import com.core.dto.tables.BimIFCModel
import timber.log.Timber

internal suspend fun UseCaseBimImpl.bimProcessing(
    modelIds: List<String>,
    customerId: String,
    projectId: String
): Result<Int> = runCatching {
    Timber.d(":::::: BimProcessingService bimProcessing $modelIds")
    var processing = 0
    val processed = mutableListOf<String>()
    val modelEntities = mutableListOf<BimIFCModel>()
    val result = apiBimModels.bimProcessing(
        customerId,
        projectId,
        ProcessingBIMs(modelIds).toBaseRequest()
    )
    result.data.forEach { data ->
        if (data is BimIFCModel) {
            // A processed model is queued for a full fetch, while an unprocessed one is only
            // counted.
            if (data.isProcessed) processed.add(data.uuid) else processing++
            modelEntities.add(data)
        }
    }
    Timber.d(":::::: BimProcessingService bimProcessing processed $processed processing $processing")
    if (processed.isNotEmpty()) {
        val files = mutableListOf<BimIFCFile>()
        processed.forEach { id ->
            val apiResult = apiBimModels.bimModel(
                customerId,
                projectId,
                id
            )
            // The cast throws on an unexpected response type, and runCatching turns that into a
            // failure result.
            val data = apiResult.data as BimIFCModel
            data.customerId = customerId
            data.projectId = projectId
            daoBimIFCModel.insertOrUpdate(listOf(data))
            val included = apiResult.included ?: mutableListOf()
            val modelFiles = included.filterIsInstance(BimIFCFile::class.java).onEach {
                it.customerId = customerId
                it.projectId = projectId
            }
            Timber.d(":::::: BimProcessingService bimProcessing files  ${modelFiles.size}")
            files.addAll(modelFiles)
        }
        daoBimIFCModel.insertOrUpdateFile(files)
    }
    processing
}
