/*
 * Adds a server id to BIMFile; the path helpers in Mapper place files under it.
 */
package com.allanor.unityViewer.dto

import androidx.annotation.Keep

import allanor.unity.android.BIMFile

@Keep
interface BIMViewerFile : BIMFile {
    fun serverId(): String
}
