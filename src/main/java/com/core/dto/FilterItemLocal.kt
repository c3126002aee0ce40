/*
 * Models a selectable filter option whose label is either a string resource (valueRes) or literal
 * text (value). Its identity comes from the key inherited from BaseFilter.
 */
package com.core.dto

import androidx.annotation.Keep

import com.core.base.dto.SelectableItem

@Keep
data class FilterItemLocal(
    @Keep val valueRes: Int,
    @Keep val value: String,
    @Keep var subTitle: Int? = 0,
    @Keep val addTitle: String? = null
) : BaseFilter(), SelectableItem {

    /**
     * The secondary constructors exist to set key, which the primary constructor cannot take. A
     * valueRes of 0 marks a literal-text label.
     */
    constructor(key: String, value: String, subTitle: Int, addTitle: String? = null) : this(
        0,
        value,
        subTitle,
        addTitle
    ) {
        this.key = key
        this.subTitle = subTitle
    }

    /**
     * Leaves value as "", so every resource-labelled item returns "" from itemKey.
     */
    constructor(key: String, valueRes: Int, subTitle: Int, addTitle: String? = null) : this(
        valueRes,
        "",
        subTitle,
        addTitle
    ) {
        this.key = key
        this.subTitle = subTitle
    }

    override fun uniqueId(): String {
        return key
    }

    /**
     * The data-class toString covers only the four constructor properties, so a change to key
     * alone leaves contentKey unchanged.
     */
    override fun contentKey(): String {
        return this.toString()
    }

    override fun itemKey(): String {
        return value ?: ""
    }
}
