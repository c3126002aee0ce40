package com.allaNor.navigation.dto

import com.core.dto.BaseInfo

/**
 * Data transfer object (DTO) class representing information item.
 *
 * @property type Type of the item.
 * @property key Key of the item.
 * @property data Data of the item.
 */
data class ItemInfo(
    val type: ItemInfoType = ItemInfoType.Info,
    val key: String = "",
    val data: String = ""
) : BaseInfo() {

    /**
     * Returns the key of the item.
     */
    override fun key(): String {
        // The key alone identifies the item, while content() also covers type and data, so an item
        // keeping its key but changing data keeps its identity with new content.
        return key
    }

    /**
     * Returns the content of the item as a string in the format: "type_key_data".
     */
    override fun content(): String = "${type.value}_${key}_$data"
}
