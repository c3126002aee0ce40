/*
 * Keeps a target class so a map can be converted repeatedly without passing the class each time.
 */
package com.core.utils.extension

import com.facebook.react.bridge.ReadableMap

class ReadableMapConverter<T : Any>(@JvmField val cls: Class<T>) {
    fun convert(map: ReadableMap, subMaps: List<String> = listOf()): T = cls.run { map.convert(this, subMaps) }
}
