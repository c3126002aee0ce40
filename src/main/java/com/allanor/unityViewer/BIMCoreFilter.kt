package com.allanor.unityViewer

/**
 * Identifies one component in one model for one customer; a data class, so equal fields mean the
 * same filter.
 */
data class BIMCoreFilter(
    val customerId: String,
    val componentId: String,
    val modelId: String,
    /**
     * Show or hide given filter.
     */
    val show: Boolean
)
