// Stand-in for the editor kit's ConfigMap (img.ly PE/VE SDK): assets of one type by id.
package ly.img.android.pesdk.linker

import ly.img.android.pesdk.backend.model.config.AbstractAsset

open class ConfigMap<T : AbstractAsset> : Iterable<T> {
    private val map = LinkedHashMap<String, T>()

    fun add(asset: T): ConfigMap<T> = apply { map[asset.id] = asset }
    operator fun get(id: String): T? = map[id]
    override fun iterator(): Iterator<T> = map.values.iterator()
}
