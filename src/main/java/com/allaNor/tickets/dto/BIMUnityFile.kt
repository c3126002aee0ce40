/*
 * Adapts a record describing a BIM model file to the BIMViewerFile interface. Each private
 * property is exposed only through its matching accessor.
 */
package com.allaNor.tickets.dto

import androidx.annotation.Keep
import com.allanor.unityViewer.dto.BIMViewerFile

@Keep
data class BIMUnityFile(
    @Keep private val uniqueId: String,
    @Keep private val layerId: String,
    @Keep private val name: String,
    @Keep private val serverId: String,
    @Keep private val memorySize: Long,
    @Keep private val memorySizeCombined: Long,
    @Keep private val basePath: String
): BIMViewerFile {
    override fun uniqueId(): String = uniqueId
    override fun layerId(): String = layerId
    override fun name(): String = name
    override fun serverId(): String = serverId
    override fun basePath(): String = basePath
    override fun memorySize(): Long = memorySize
    override fun combinationMemorySize(): Long = memorySizeCombined
}
