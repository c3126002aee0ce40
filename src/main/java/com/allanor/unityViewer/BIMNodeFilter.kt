/*
 * Pairs a node id and server id with a core filter.
 */
package com.allanor.unityViewer

data class BIMNodeFilter(
    val nodeId: String,
    val serverId: String,
    val core: BIMCoreFilter
)
