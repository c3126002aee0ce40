/*
 * FileNotFoundException for a document asset whose message gives the refreshed flag as text plus
 * the asset's customer, project, server id and uuid.
 */
package com.core.utils.exception

import com.core.dto.tables.DocumentAsset
import java.io.FileNotFoundException

class DocumentsAssetNotFound(asset: DocumentAsset, refreshed: Boolean = false) :
    FileNotFoundException("Document asset not found ${if (refreshed) "refreshed" else "not refreshed"} - " +
            "customer ${asset.customerId} - project ${asset.projectId} - id ${asset.serverId} - uuid ${asset.uuid}")
