/*
 * Holds one filter condition (a predicate string, a list of values and an optional second value)
 * that can be displayed, checked for completeness and written out as Gson JSON or a Parcel. Only
 * predicate, value and value2 take part in equality, parceling and JSON; order, icon, removable,
 * contents and dataType are kept for display, are marked transient so Gson skips them, and come
 * back as defaults after a Parcel round trip. Most checks take a CriteriaType or DataType from the
 * caller, because the object does not rely on its own stored dataType.
 */
package com.core.dto.embedded

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.enums.CriteriaType
import com.core.dto.enums.DataType
import com.core.dto.enums.Predicate
import com.lorsarix.R
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.allaNor.core.Selectable
import com.allaNor.core.SelectableBase

@Keep
data class Criteria(
    var predicate: String,
    var value: List<String> = emptyList(),
    var value2: String = "",
    @Transient
    var order: Int = 0,
    @Transient
    var icon: Int = R.mipmap.icon_text,
    @Transient
    var removable: Boolean = false,
    @Transient
    var contents: List<Selectable> = emptyList(),
    @Transient
    var dataType: DataType = DataType.UndefineType,
) : Parcelable, SelectableBase {

    constructor(predicate: Predicate, value: List<String> = emptyList(), value2: String = "") : this(
        predicate.value, value, value2
    )

    constructor(type: CriteriaType) : this(type.defaultPredicate())

    /**
     * Combines display order and predicate, so order 2 with predicate "eq" gives "2_eq"; two
     * criteria with the same predicate at different positions get different ids.
     */
    override fun uniqueId(): String = "${order}_${predicate}"
    /**
     * Built from toString, so unlike equals it also changes when value2 changes.
     */
    override fun contentKey(): String = "$this"
    override fun itemKey(): String = predicate

    /**
     * Hashes the same fields that equals compares, so equal criteria hash alike.
     */
    override fun hashCode(): Int {
        return 31 * predicate.hashCode() + value.hashCode()
    }

    /**
     * value2 is ignored here, so two criteria that differ only in value2 are equal; hashCode above
     * follows the same rule.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Criteria) {
            return other.value == this.value &&
                    other.predicate == this.predicate
        }
        return super.equals(other)
    }

    override fun toString(): String {
        return "$predicate - $value $value2"
    }

    fun predicate(type: CriteriaType): Predicate {
        return Predicate.get(predicate, type, value)
    }

    /**
     * Formats only the first value; an empty list shows as an empty string.
     */
    fun showingValue(type: DataType): String {
        return if (value.isNotEmpty()) type.showValue(value[0]) else ""
    }

    fun showingValue2(type: DataType): String {
        return type.showValue(value2)
    }

    fun updateValue(data: List<String>) {
        value = data
    }

    /**
     * BooleanType always sends "eq" with a boolean that is true only when the predicate is "yes".
     * ShortText joins values with no separator, so ["ab","c"] becomes "abc". Other types send the
     * values as a JSON array. In the last two cases value2 is added only when it is non-empty.
     */
    fun toJson(dataType: DataType): JsonObject {
        val jsonObject = JsonObject()
        when (dataType) {
            DataType.BooleanType -> {
                jsonObject.addProperty("predicate", "eq")
                jsonObject.addProperty("value", predicate == "yes")
            }

            DataType.ShortText -> {
                jsonObject.addProperty("predicate", predicate)
                jsonObject.addProperty("value", value.joinToString(""))
                if (value2.isNotEmpty()) {
                    jsonObject.addProperty("value2", value2)
                }
            }


            else -> {
                jsonObject.addProperty("predicate", predicate)
                jsonObject.add("value", JsonArray().also { array ->
                    value.map { array.add(it) }
                })
                if (value2.isNotEmpty()) {
                    jsonObject.addProperty("value2", value2)
                }
            }
        }

        return jsonObject
    }

    /**
     * Checks whether the criteria holds as many values as its predicate requires.
     * @param criteriaType the criteria type.
     * @return a boolean value, true has value, false no value.
     */
    fun hasValue(criteriaType: CriteriaType): Boolean {
        val predicate = predicate(criteriaType)
        // Joining first means a list such as ["",""] still counts as having no value.
        val valueNotEmpty = value.joinToString("").isNotEmpty()
        val value2NotEmpty = value2.isNotEmpty()
        // A required size above 2 falls back to checking only the first value list.
        return when (predicate.requiredValueSize) {
            0 -> true
            1 -> valueNotEmpty
            2 -> valueNotEmpty && value2NotEmpty
            else -> valueNotEmpty
        }
    }

    /***
     * Join values with user id
     * @param userId the user id
     * @return joined values string
     */
    fun joinValues(userId: String) = value.joinToString(",") {
        // Each item is wrapped in single quotes and "IS_ME" is swapped for the user id, so
        // ["IS_ME","7"] with user "42" gives "'42','7'".
        val singleQuote = "'"
        when (it) {
            "IS_ME" -> String.format("%s%s%s", singleQuote, userId, singleQuote)
            else -> String.format("%s%s%s", singleQuote, it, singleQuote)
        }
    }

    fun emptyValue(): Boolean {
        // Only the first element is checked: an empty list or ["", "x"] both return true.
        return value.firstOrNull()?.isEmpty() ?: true
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Criteria> {
            override fun createFromParcel(source: Parcel): Criteria {
                // Reads in the same order writeToParcel writes (predicate, value list, value2);
                // the !! throws if any of them comes back null.
                return Criteria(source.readString()!!, source.createStringArrayList()!!, source.readString()!!)
            }

            override fun newArray(size: Int): Array<Criteria?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Transient display fields are not written, so the receiving side gets their defaults.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(predicate)
        out.writeStringList(this.value)
        out.writeString(value2)
    }
}
