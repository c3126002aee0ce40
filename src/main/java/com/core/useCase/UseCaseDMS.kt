/*
 * Declares document operations on DMS versions: preview, share, silent download, making files
 * available offline or deleting offline copies, and checking whether documents can be approved.
 */
package com.core.useCase

import com.core.base.BaseResult
import com.core.dto.tables.DMSVersion
import com.core.dto.tables.DMSVersionResult

interface UseCaseDMS {
    suspend fun previewFile(version: DMSVersion): BaseResult<DMSVersion>

    suspend fun deleteOfflineFile(version: DMSVersion): Result<Boolean>

    /**
     * The list form takes results and returns the affected versions, whereas the single form
     * returns a Boolean.
     */
    suspend fun deleteOfflineFile(versions: List<DMSVersionResult>): Result<List<DMSVersion>>

    suspend fun makeOfflineAvailable(version: DMSVersion): BaseResult<DMSVersion>

    suspend fun makeOfflineAvailable(versions: List<DMSVersionResult>): BaseResult<List<DMSVersion>>

    suspend fun shareFile(version: DMSVersion): BaseResult<DMSVersion>

    suspend fun silentDownload(version: DMSVersion): BaseResult<Boolean>

    fun canApproveDocuments(customerId: String,projectId: String,uuid: String): BaseResult<Boolean>
}
