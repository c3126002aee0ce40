/*
 * Holds a count, a page, optional minimum-API details and a server time that defaults to 0.
 */
package com.core.dto

import androidx.annotation.Keep

import com.core.dto.responseModel.MinApiResponse

@Keep
data class MetaModel(
    @Keep
    val count: Long,
    @Keep
    val page: Long,
    @Keep
    var min_api: MinApiResponse? = null,
    @Keep
    val server_time: Long? = 0
)
