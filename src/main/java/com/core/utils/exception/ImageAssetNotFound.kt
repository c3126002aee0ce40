/*
 * FileNotFoundException whose text lists the asset's customer, project, server id and uuid. It
 * reads "refreshed" when useThumbnailAsset is true and "not refreshed" otherwise, and the
 * context-aware lookup shows it as file_not_found.
 */
package com.core.utils.exception

import com.core.dto.tables.ImageAsset
import java.io.FileNotFoundException

class ImageAssetNotFound(asset: ImageAsset, useThumbnailAsset: Boolean) :
    FileNotFoundException("Image asset not found ${if (useThumbnailAsset) "refreshed" else "not refreshed"} - customer ${asset.customerId} - project ${asset.projectId} - id ${asset.serverId} - uuid ${asset.uuid}")
