/*
 * Turns BIMViewerFile entries into library Model objects and derives their on-disk paths. Info and
 * metadata files live at basePath/bims/serverId/name_*, and the name_stories folder holds the main
 * GLB, the file whose name contains _base.glb, plus the storey files. scene instead uses
 * basePath/component/layerId. toModels does the directory listings of glb and storiesUrls on the
 * IO dispatcher. requiredMemory sums the per-file sizes.
 */
package com.allanor.unityViewer.extensions

import com.allanor.unityViewer.dto.BIMViewerFile
import com.allanor.unityViewer.dto.UnityRequiredMemory

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import allanor.unity.android.Model

/**
 * Must be called from a coroutine; the array keeps the collection's iteration order.
 */
suspend fun Collection<BIMViewerFile>.toModels(
    noCombination: Boolean = true
): Array<Model> = withContext(Dispatchers.IO) {
    map {
        val model = Model(it.uniqueId())
        model.setModelInfoPath(it.info())
        model.setJsonPath(it.json())
        model.setGLBPath(it.glb())
        model.setStoreysUris(it.storiesUrls())
        // The flag is set straight from noCombination, so true here sets NoCombination to true.
        model.NoCombination = noCombination
        model
    }.toTypedArray()
}

/**
 * Sums both sizes over every file; an empty collection gives two zeros.
 */
fun Collection<BIMViewerFile>.requiredMemory(): UnityRequiredMemory {
    var memory = 0L
    var combination = 0L
    forEach {
        memory += it.memorySize()
        combination += it.combinationMemorySize()
    }
    return UnityRequiredMemory(
        memorySize = memory,
        combinationMemorySize = combination
    )
}

private const val BIM_DIR = "bims"
private const val COMPONENT_DIR = "component"

/**
 * For basePath /data, serverId 42 and name house this gives /data/bims/42/house_info.json.
 */
fun BIMViewerFile.info(): String =
    "${basePath()}/$BIM_DIR/${serverId()}/${name()}_info.json"

/**
 * Relative path beginning with a slash, e.g. /bims/42/house_stories, so callers prepend
 * basePath().
 */
fun BIMViewerFile.storiesFolder(): String =
    "/$BIM_DIR/${serverId()}/${name()}_stories"

fun BIMViewerFile.json(): String =
    "${basePath()}/$BIM_DIR/${serverId()}/${name()}_mobile_meta.json"

/**
 * Uses layerId twice and the component directory instead of serverId.
 */
fun BIMViewerFile.scene(): String =
    "${basePath()}/$COMPONENT_DIR/${layerId()}/${layerId()}_scene.json"

// All files of the stories folder except the base model
fun BIMViewerFile.storiesUrls(): Array<String> {
    // A missing folder makes listFiles return null, which gives an empty array; the order follows
    // listFiles, which is unsorted.
    return File(basePath() + storiesFolder()).listFiles()
        ?.filterNot {
            // The match uses contains, so any name holding _base.glb anywhere is left out here.
            it.name.contains("_base.glb")
        }
        ?.map {
            it.absolutePath
        }
        ?.toTypedArray() ?: emptyArray()
}

// The base model lies in the stories folder
fun BIMViewerFile.glb(): String {
    val folder = storiesFolder()
    val baseGlbFile = File(basePath() + folder).listFiles()
        ?.firstOrNull {
            it.name.contains("_base.glb")
        }
    // With no base file or no folder, the path is an empty string.
    return baseGlbFile?.absolutePath ?: ""
}
