/*
 * Lists the kinds of custom field and form decoration, each paired with the server string that
 * Gson reads and writes through its SerializedName.
 */
package com.core.dto

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
enum class TypedFieldType(val value: String) {
    /**
     * This constant has no SerializedName, so Gson maps it by its name UndefineType; parse returns
     * it both for its value string and as the fallback.
     */
    UndefineType(value = "CustomFields::UNDEFINE"),
    @SerializedName("CustomFields::BooleanType")
    BooleanType(value = "CustomFields::BooleanType"),
    @SerializedName("CustomFields::DateType")
    DateType(value = "CustomFields::DateType"),
    @SerializedName("CustomFields::FloatType")
    FloatType(value = "CustomFields::FloatType"),
    @SerializedName("CustomFields::IntegerType")
    IntegerType(value = "CustomFields::IntegerType"),
    @SerializedName("CustomFields::ListType")
    ListType(value = "CustomFields::ListType"),
    /**
     * The constant name is LongType, while the value and wire string say LongTextType; TypedField
     * parcels use the constant name.
     */
    @SerializedName("CustomFields::LongTextType")
    LongType(value = "CustomFields::LongTextType"),
    @SerializedName("CustomFields::ShortTextType")
    ShortText(value = "CustomFields::ShortTextType"),
    @SerializedName("CustomFields::TimeType")
    TimeType(value = "CustomFields::TimeType"),
    @SerializedName("FormDecorators::Separator")
    Separator(value = "FormDecorators::Separator");

    companion object {
        /**
         * Matches on value, not on the constant name. An unknown string falls back to UndefineType.
         */
        fun parse(typeString: String): TypedFieldType {
            TypedFieldType.values().forEach {
                if (typeString == it.value) return it
            }
            return UndefineType
        }
    }
}
