package com.core.dto.filter

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.core.base.dto.SelectableItem
import com.core.dto.CellItem
import com.core.dto.CellType
import com.core.utils.extension.toShortDate
import com.lorsarix.R
import com.lorsarix.ui.dialog.dto.Selectable
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import timber.log.Timber

@Keep
data class Criteria(
    @Keep var predicate: String,
    @Keep var value: List<String> = listOf(),
    @Keep var value2: String = "",
    @Transient var order: Int = 0,
    @Transient var icon: Int = R.mipmap.icon_text,
    @Transient var removable: Boolean = false,
    @Transient var contents: List<Selectable> = listOf(),
    @Transient var dataType: DataType = DataType.UndefineType,
) : Parcelable, SelectableItem {
    constructor(type: CriteriaType) : this(type.defaultPredicate())
    constructor(predicate: Predicate, value: List<String> = listOf(), value2: String = "") :
            this(predicate.value, value, value2)

    /**
     * Only predicate, value and value2 survive parcelling, read in the same order writeToParcel
     * writes them.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString() as String,
        parcel.createStringArrayList()!!,
        parcel.readString() as String,
    )

    constructor(cellItem: CellItem) : this(
        predicate = cellItem.key,
        value = cellItem.dataToArray(),
        value2 = cellItem.data2,
        order = cellItem.order,
        icon = cellItem.getIcon(0),
        removable = cellItem.removable,
        contents = cellItem.listOf,
        dataType = cellItem.dataType,
    )

    /**
     * Builds an instance of `CellItem` to represent a predicate cell item.
     *
     * @param type The `CriteriaType` that the cell item represents.
     * @param removable Optional parameter indicating whether the cell item is removable. Defaults to `false` if not provided.
     * @param selectable The selectable contents offered by the cell item.
     * @param mandatory Optional parameter indicating whether the cell item is mandatory. Defaults to `false` if not provided.
     * @return A new instance of `CellItem` initialized with the provided parameters.
     */
    fun toPredicateCellItem(
        type: CriteriaType,
        removable: Boolean = false,
        selectable: List<Selectable>,
        mandatory: Boolean = false,
    ): CellItem {
        // Mutates this instance as a side effect, so the dataType used later by firstValue and
        // secondValue comes from here.
        this.removable = removable
        this.contents = selectable
        this.dataType = CriteriaType.getInputType(type, predicate)
        this.icon = dataType.mipmap

        val builder = CellItem.Builder(CellType.Predicate, order).apply {
            // Custom fields use their own name as title; built-in types use a string resource.
            if (type is CriteriaType.CustomTypedField) {
                this.setTitle(type.name, icon)
            } else this.setTitle(type.resource, icon)
        }

        return builder.setEditable(true)
            .setMandatory(mandatory)
            .setRemovable(removable)
            .setData(value)
            .setData2(value2)
            .setDataType(dataType)
            .setListOf(selectable)
            .setKey(predicate)
            .setTag(type)
            .setUniqueId(uniqueId())
            .build()
    }

    //region VALUE A AND B

    fun firstValue(): String {
        val first = if (value.isNotEmpty()) value.first() else ""
        return if (this.dataType == DataType.DateType) first.toShortDate() else first
    }

    fun secondValue(): String {
        return if (this.dataType == DataType.DateType) value2.toShortDate() else value2
    }

    //endregion

    /**
     * Updates a specific value in the list at a given index, expanding the list with empty strings as necessary to include the index.
     *
     * @param data The new string value to set at the specified index.
     * @param index The index of the value to update.
     */
    fun updateValue(data: String, index: Int) {
        val mutable = value.toMutableList()
        // Pads the list with empty strings up to index, e.g. size 1 and index 3 gives four entries
        // with data at position 3.
        if (mutable.isEmpty() || mutable.size <= index)
            for (i in mutable.size..index)
                mutable.add(if (mutable.size > index) mutable[i] else "")
        mutable[index] = data
        value = mutable.toList()
    }

    /**
     * Converts the current instance to a JsonObject.
     */
    fun toJson(dataType: DataType): JsonObject {
        val jsonObject = JsonObject()
        // Boolean criteria are sent as an eq test whose value is true only when the stored
        // predicate is "yes"; value and value2 are ignored.
        if (dataType == DataType.BooleanType) {
            Timber.e("::: CRITERIA IS: $predicate $value")
            jsonObject.addProperty("predicate", "eq")
            jsonObject.addProperty("value", this.predicate == "yes")
        } else {
            jsonObject.addProperty("predicate", predicate)

            val valueArray = JsonArray()
            value.forEach { valueArray.add(it) }
            jsonObject.add("value", valueArray)

            // value2 is omitted entirely when empty rather than sent as an empty string.
            if (value2.isNotEmpty()) jsonObject.addProperty("value2", value2)
        }


        return jsonObject
    }

    fun predicate(type: CriteriaType): Predicate {
        return Predicate.get(this, type)
    }

    /**
     * Checks whether the values required by the predicate for the given `CriteriaType` are present.
     */
    fun hasValue(type: CriteriaType): Boolean {
        val predicate = Predicate.get(this, type)
        // Entries are joined, so a list holding only empty strings counts as having no value.
        val valueA = value.joinToString("")
        val hasValueA = valueA.isNotEmpty()
        val hasValueB = value2.isNotEmpty()

        // Any required size other than 0 or 2 needs only the first value.
        return when (predicate.requiredValueSize) {
            0 -> true
            2 -> hasValueA && hasValueB
            else -> hasValueA
        }
    }

    fun isCheckBox(): Boolean {
        return predicate == Predicate.Yes.value || predicate == Predicate.No.value
    }

    override fun toString(): String {
        return "$predicate - $value $value2"
    }

    //region SELECTABLE

    /**
     * Returns a unique identifier for this object by combining the order and predicate.
     */
    override fun uniqueId(): String {
        // Order is part of the id, so the same predicate at two positions gives two distinct ids.
        return "${order}_$predicate"
    }

    override fun contentKey(): String = toString()

    override fun itemKey(): String = predicate

    override fun hashCode(): Int {
        // Hashes the same fields that equals compares, so equal instances hash alike.
        return 31 * predicate.hashCode() + value.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Criteria) {
            // Only value and predicate are compared; value2 and all transient fields are ignored.
            other.value == value && other.predicate == predicate
        } else super.equals(other)
    }

    //endregion

    //region PARCELABLE METHODS

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(predicate)
        parcel.writeStringList(value)
        parcel.writeString(value2)
    }

    companion object CREATOR : Parcelable.Creator<Criteria> {
        override fun createFromParcel(parcel: Parcel): Criteria {
            return Criteria(parcel)
        }

        override fun newArray(size: Int): Array<Criteria?> {
            return arrayOfNulls(size)
        }
    }

    //endregion
}
