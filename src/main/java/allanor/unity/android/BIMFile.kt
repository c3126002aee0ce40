/*
 * Describes a BIM file: unique id, name, base path, memory sizes and layer id.
 */
package allanor.unity.android

import androidx.annotation.Keep

@Keep
interface BIMFile {
    fun uniqueId(): String

    fun name(): String

    fun basePath(): String

    fun memorySize(): Long

    fun combinationMemorySize(): Long

    fun layerId(): String
}
