/*
 * Identifies the supported document formats, either by numeric code, which serves both the Gson
 * names and get(Int), or by file extension through get(File); anything unmatched resolves to
 * UNKNOWN.
 */
package com.core.dto.enums

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.File

@Keep
enum class DocumentType(val value: Int, val extensions: List<String>) {
    UNKNOWN(-1, listOf()),

    @SerializedName("0")
    PDF(0, listOf(".pdf")),

    @SerializedName("1")
    EXCEL(1, listOf(".xls", ".xlsx", ".ods")),

    @SerializedName("2")
    WORD(2, listOf(".doc", ".docx")),

    @SerializedName("3")
    AutoCAD(3, listOf(".dwg")),

    @SerializedName("4")
    CAD(4, listOf(".dxf")),

    @SerializedName("5")
    EML(5, listOf(".eml")),

    @SerializedName("6")
    MSG(6, listOf(".msg"));

    companion object {
        operator fun get(value: Int): DocumentType {
            if (value < 0) return UNKNOWN

            DocumentType.values().forEach {
                if (it.value == value) return it
            }

            return UNKNOWN
        }

        /**
         * Kotlin's extension is the text after the last dot, so a name without a dot gives
         * UNKNOWN; matching is case-sensitive, so "plan.dwg" gives AutoCAD but "plan.DWG" gives
         * UNKNOWN.
         */
        fun get(file: File): DocumentType {
            val ext = file.extension
            if (ext.isEmpty()) return UNKNOWN
            DocumentType.values().forEach {
                if (it.extensions.contains(".$ext")) return it
            }
            return UNKNOWN
        }
    }
}
