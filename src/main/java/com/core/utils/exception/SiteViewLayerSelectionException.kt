/*
 * Picks one message string from three flags and always uses dialog_error as the title.
 */
package com.core.utils.exception

import androidx.annotation.Keep

import com.lorsarix.R

@Keep
class SiteViewLayerSelectionException(
    val isBim: Boolean = false,
    val calibrationMissing: Boolean = false,
    val notDownloaded: Boolean = false,
) : BaseException(
    unlocalizedMessage = when {
        /**
         * The first true flag wins in the order isBim, calibrationMissing, notDownloaded, so
         * isBim=true with notDownloaded=true still gives bim_layers_selected_content; when no flag
         * is set the message falls back to dialog_error.
         */
        isBim -> R.string.bim_layers_selected_content
        calibrationMissing -> R.string.layers_selected_content
        notDownloaded -> R.string.layer_not_downloaded_error
        else -> R.string.dialog_error
    },

    isCustomException = true,
    titleRes = R.string.dialog_error,
)
