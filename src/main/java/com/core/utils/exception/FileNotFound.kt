/*
 * Exception with no message resource, whose text names the asset's key, the thumbnail flag, the
 * asset itself and its file URL. The context-aware lookup shows it as file_not_found.
 */
package com.core.utils.exception

import androidx.annotation.Keep
import com.core.dto.baseClasses.BaseEntity

@Keep
class FileNotFound(val asset: BaseEntity, useThumbnailAsset: Boolean = false) :
    BaseException(msg = "File Not Found for ${asset.key()}  locally $useThumbnailAsset ---  $asset --- ${asset.fileUrl()}")
