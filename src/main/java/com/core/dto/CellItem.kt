/*
 * Holds one list row as a CellItem, which carries its cell type, order, raw string values and
 * display settings. The nested Builder fills a single CellItem step by step and can append it to a
 * list. For list updates, rows count as the same item when type and order match, and as changed
 * when their content() strings differ. The data and data2 fields may hold bracketed,
 * comma-separated lists, which dataToArray and data2ToArray split back out.
 */
package com.core.dto

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import com.core.dto.enums.DataType
import com.core.dto.enums.UserType
import com.lorsarix.R
import com.allaNor.core.SelectableBase

@Keep
data class CellItem(
    @Keep
    var order: Int = 0,
    @Keep
    val type: CellType,
    @Keep
    var isEditable: Boolean = true,
    @Keep
    var isMandatory: Boolean = false,
    @Keep
    var data: String = "",
    @Keep
    var description: String? = "",
    @Keep
    var data2: String = "",
    @Keep
    var key: String = "",
    @Keep
    var hasGPSEnabled: Boolean = false,
    @Keep
    var isShown: Boolean = false,
    @Keep
    var dataType: DataType = DataType.UndefineType,
    @Keep
    var fields: List<CellItem> = emptyList(),
    @Keep
    var isExpanded: Boolean? = null,
) {

    /**
     * Only the constructor properties take part in the generated equals, hashCode and copy, so
     * body properties such as this one are ignored by them and copy() resets them. A nonzero title
     * resource takes priority over titleStr.
     */
    @Keep
    private var title: Int = 0

    @Keep
    private var titleStr: String = ""

    /**
     * A value of 0 makes getSubTitle return an empty string.
     */
    @Keep
    private var subtitle: Int = 0

    /**
     * With private setters, this and the properties below can only be set through the nested
     * Builder.
     */
    var uniqueId: String = ""
        private set

    /**
     * A value of 0 means no icon, and getIcon then returns the caller's default.
     */
    @Keep
    private var icon: Int = 0

    var removable: Boolean = false
        private set

    var mappedValue: String = ""
        private set
    var extraValue: String = ""
        private set
    var customerId: String = ""
        private set
    var projectId: String = ""
        private set

    var userType: UserType = UserType.Watcher
        private set

    var textColor: Int = R.color.black
        private set

    var backgroundColor: Int = R.color.white
        private set

    /**
     * Stored without its element type; getListOf casts it to whatever type the caller asks for.
     */
    private var listOf: List<SelectableBase> = emptyList()

    var tag: Any = Any()
        private set

    companion object {
        fun diffUtils(): DiffUtil.ItemCallback<CellItem> {
            return object : DiffUtil.ItemCallback<CellItem>() {
                override fun areItemsTheSame(old: CellItem, new: CellItem): Boolean {
                    // Two rows of the same type at the same order count as the same item even when
                    // their keys differ.
                    return "${old.type}_${old.order}" == "${new.type}_${new.order}"
                }

                override fun areContentsTheSame(old: CellItem, new: CellItem): Boolean {
                    // Fields left out of content(), such as titles or colors, do not make a row
                    // count as changed.
                    return (old.content() == new.content())

                }

            }
        }

        /**
         * Appends a Separator row titled by labelId, keyed CapabilityHeader, to list.
         */
        fun createHeader(
            order: Int,
            customerId: String,
            projectId: String,
            @StringRes labelId: Int,
            list: MutableList<CellItem>,
        ) {
            Builder(CellType.Separator, order)
                .setTitle(labelId)
                .setProjectInfo(customerId, projectId)
                .setKey("CapabilityHeader")
                .addTo(list)
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun getTitle(context: Context): String {
        return if (title != 0) {
            context.getString(title)
        } else {
            titleStr
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun getSubTitle(context: Context): String {
        return if (subtitle != 0) {
            context.getString(subtitle)
        } else {
            ""
        }
    }

    fun getTitle(): String {
        return titleStr
    }

    fun getTitleResource(): Int {
        return title
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun getIcon(defaultRes: Int): Int {
        return if (icon != 0) {
            icon
        } else {
            defaultRes
        }
    }

    fun dataToArray(): List<String> {
        // Removes every double quote and one leading [ and trailing ], then splits on commas. For
        // example, ["a","b"] gives a and b. Spaces after commas are kept, and an empty result
        // gives an empty list rather than one empty string.
        val data = data.replace("\"", "").removePrefix("[").removeSuffix("]")
        return if (data.isEmpty()) emptyList() else data.split(",")
    }

    fun data2ToArray(): List<String> {
        val data = data2.replace("\"", "").removePrefix("[").removeSuffix("]")
        return if (data.isEmpty()) emptyList() else data.split(",")
    }

    fun content(): String {
        // This local shadows the data property. For Group rows it joins each child's key, data and
        // data2, so an edit to a child counts as a content change.
        val data = if (type == CellType.Group) {
            fields.joinToString("|") { "${it.key}_${it.data}_${it.data2}" }
        } else {
            ""
        }
        // Here this.data is the property, while the trailing $data is the child summary built
        // above.
        return "${type}_${key}_${this.data}_${this.data2}_${isEditable}_${removable}_" +
                "${isMandatory}_${description}_${isExpanded}_$data"
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : SelectableBase> getListOf(): List<T> {
        // Because of type erasure, the cast does not check element types.
        return try {
            listOf as List<T>
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * The item is created once, so every setter changes that same instance and build returns it
     * each time. Setter calls made after build or addTo still change the item already handed out.
     */
    class Builder(type: CellType, order: Int) {
        @JvmField
        val item: CellItem = CellItem(order, type)

        fun setProjectInfo(customerId: String, projectId: String): Builder {
            item.customerId = customerId
            item.projectId = projectId
            return this
        }

        fun setTitle(@StringRes label: Int, @DrawableRes icon: Int = 0): Builder {
            this.item.title = label
            this.item.icon = icon
            return this
        }

        fun setSubtitle(@StringRes label: Int): Builder {
            this.item.subtitle = label
            return this
        }

        fun setTitle(title: String, @DrawableRes icon: Int = 0): Builder {
            this.item.titleStr = title
            this.item.icon = icon
            return this
        }

        fun setMandatory(mandatory: Boolean): Builder {
            this.item.isMandatory = mandatory
            return this
        }

        fun setEditable(editable: Boolean): Builder {
            this.item.isEditable = editable
            return this
        }

        fun setDataType(dataType: DataType): Builder {
            this.item.dataType = dataType
            return this
        }

        fun setData(data: String?): Builder {
            // A null value leaves the current data unchanged.
            if (data != null) {
                this.item.data = data
            }
            return this
        }

        fun setData(data: List<String>): Builder {
            // Joined without brackets or quotes, which dataToArray still splits back as long as no
            // element contains a comma.
            this.item.data = data.joinToString(",")
            return this
        }

        fun setData2(data: String): Builder {
            this.item.data2 = data
            return this
        }

        fun setRemovable(removable: Boolean): Builder {
            this.item.removable = removable
            return this
        }

        fun setMappedValue(data: String): Builder {
            this.item.mappedValue = data
            return this
        }

        fun setKey(key: String): Builder {
            this.item.key = key
            return this
        }

        fun setListOf(list: List<SelectableBase>): Builder {
            this.item.listOf = list
            return this
        }

        fun setExtraValue(data: String): Builder {
            this.item.extraValue = data
            return this
        }

        fun setUniqueId(id: String): Builder {
            this.item.uniqueId = id
            return this
        }

        /**
         * Takes the background color first, which is the reverse of the assignment order below.
         */
        fun setColors(@ColorRes backgroundColor: Int, @ColorRes textColor: Int): Builder {
            this.item.textColor = textColor
            this.item.backgroundColor = backgroundColor
            return this
        }

        fun setTag(tag: Any): Builder {
            this.item.tag = tag
            return this
        }

        fun setDescription(description: String?): Builder {
            this.item.description = description
            return this
        }

        fun setFields(fields: List<CellItem>): Builder {
            this.item.fields = fields
            return this
        }

        fun setExpanded(isExpanded: Boolean?): Builder {
            this.item.isExpanded = isExpanded
            return this
        }

        fun build(): CellItem {
            return this.item
        }

        fun addTo(list: MutableList<CellItem>) {
            list.add(build())
        }

        fun addTo(uniqueId: String, list: MutableList<CellItem>) {
            list.add(setUniqueId(uniqueId).build())
        }

        fun setGPSEnabled(enabled: Boolean): Builder {
            this.item.hasGPSEnabled = enabled
            return this
        }

        fun setShown(shown: Boolean): Builder {
            this.item.isShown = shown
            return this
        }

    }

}
