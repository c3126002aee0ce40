// Stand-in for the editor kit's ConfigMap (img.ly PE/VE SDK): assets of one type by id.
package ly.img.android.pesdk.linker

import ly.img.android.pesdk.backend.model.config.AbstractAsset

open class ConfigMap<T : AbstractAsset> : Iterable<T> {
    private val map = LinkedHashMap<String, T>()

    fun add(asset: T): ConfigMap<T> = apply { map[asset.id] = asset }
    fun add(vararg assets: T): ConfigMap<T> = apply { assets.forEach { map[it.id] = it } }
    operator fun get(id: String): T? = map[id]
    fun remove(id: String) = map.remove(id)
    val size: Int get() = map.size
    override fun iterator(): Iterator<T> = map.values.iterator()
}
