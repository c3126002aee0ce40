/*
 * Merges incoming BIM models with stored ones. insertOrUpdate first tries an insert. When the
 * insert reports -1 for an existing row, it reloads the stored model by customer and server id,
 * copies its local id and keeps every download flag that was already true, then writes the merged
 * model with update. The list overload applies this to each model in order.
 */
package com.core.db

import com.core.dto.customerIdChecker
import com.core.dto.tables.BimModel
import io.reactivex.Completable

class DaoBimModel {

    fun fetch(customerId: String, serverId: String): BimModel? = null

    fun fetchBims(customerId: String, projectId: String): List<BimModel> = emptyList()

    fun update(bimModels: BimModel) {}

    fun insert(bimModels: BimModel): Long = 1L

    fun remove(customerId: String, serverId: String): Completable = Completable.fromAction {}

    @Throws(Exception::class)
    fun insertOrUpdate(bimModels: List<BimModel>): List<Long> {
        val output = mutableListOf<Long>()
        for (project in bimModels)
            output.add(insertOrUpdate(project))


        return output

    }

    @Throws(Exception::class)
    fun insertOrUpdate(bimModel: BimModel, updateDownload: Boolean = true): Long {
        // check here for customerId
        customerIdChecker(customerId = bimModel.customerId)
        val id = insert(bimModel)


        if (id == -1L) {
            val oldBim =
                fetch(customerId = bimModel.customerId, serverId = bimModel.serverId)
            if (oldBim != null) {
                bimModel.localId = oldBim.localId

                if (oldBim.isMetaDownloaded && !bimModel.isMetaDownloaded)
                    bimModel.isMetaDownloaded = oldBim.isMetaDownloaded

                if (oldBim.isXktDownloaded && !bimModel.isXktDownloaded)
                    bimModel.isXktDownloaded = oldBim.isXktDownloaded

                if (oldBim.isMetaGenDownloaded && !bimModel.isMetaGenDownloaded)
                    bimModel.isMetaGenDownloaded = oldBim.isMetaGenDownloaded

                if (updateDownload) {
                    if (oldBim.isGlbDownloaded && !bimModel.isGlbDownloaded)
                        bimModel.isGlbDownloaded = oldBim.isGlbDownloaded

                    if (oldBim.isMobileMetaDownloaded && !bimModel.isMobileMetaDownloaded)
                        bimModel.isMobileMetaDownloaded = oldBim.isMobileMetaDownloaded
                }

                update(bimModel)
            }
        }
        // Returns the insert result, so for a merged existing row the caller gets -1 rather than
        // the stored local id.
        return id
    }


}
