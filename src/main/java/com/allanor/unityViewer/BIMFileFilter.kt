/*
 * Pairs a model id with a file UUID.
 */
package com.allanor.unityViewer

data class BIMFileFilter(
    val modelId: String,
    val fileUuid: String,
)
