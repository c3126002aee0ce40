/*
 * Flattens each BIM IFC file record into a positional row of its column values, one row per input
 * model, keeping input order.
 */
package com.allaNor.tickets.useCases

import com.core.dto.tables.BimIFCFile

internal object BimIfcFileRowsMapper : (List<BimIFCFile>) -> List<List<Any?>> {
    /**
     * Each row holds 22 values in a fixed column order, and an empty input yields an empty list.
     */
    override fun invoke(models: List<BimIFCFile>): List<List<Any?>> =
        models.map { m ->
            listOf(
                m.localId, m.uuid, m.ifcModel, m.customerId, m.serverId, m.componentId,
                m.filename, m.modelUrl, m.glbPath, m.mobileMetadataPath, m.modelInfoPath,
                m.processingFailed, m.isActive, m.modelMemorySizeMB, m.modelNoCombinationMemorySizeMB,
                m.error, m.isStoriesDownloaded, m.isMetadataDownloaded, m.isInfoDownloaded,
                m.isGlbDownloaded, m.userId, m.projectId
            )
        }
}
