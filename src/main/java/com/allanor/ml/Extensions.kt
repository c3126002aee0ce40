/*
 * Formats suggestion results as plain text for logging: a line of the given headers, then for each
 * field a dashed banner and one "option :  probability" line per entry.
 */
package com.allanor.ml

import kotlin.collections.emptyList

fun Map<String, List<Pair<String, Double>>>.log(headers: Array<String>): String {
    val strBuilder = StringBuilder()
    // map is used only for its side effect; every header, including the last, is followed by " -
    // ".
    headers.map { strBuilder.append("$it - ") }
    strBuilder.apply { append("\n") }
    for (item in this.keys) {
        strBuilder.append("---------------------------- $item ---------------------------- \n")
        val options = this[item] ?: emptyList()
        for (option in options) strBuilder.append("${option.first} :  ${option.second} \n")
    }
    return strBuilder.toString()
}

fun List<Pair<String, Double>>.log(): String {
    val strBuilder = StringBuilder()
    for (option in this) strBuilder.append("${option.first} :  ${option.second} \n")
    return strBuilder.toString()
}
