/*
 * Camera connection message under an error title, with isCustomException set.
 */
package com.core.utils.exception

import androidx.annotation.Keep

import com.lorsarix.R

@Keep
class SiteViewConnectionException : BaseException(
    unlocalizedMessage = R.string.connecto_to_camera_create,
    titleRes = R.string.error,
    isCustomException = true,
)
