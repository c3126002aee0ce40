/*
 * Joins strings into comma-separated chunks of at most chunkSize items each. An empty list returns
 * an empty result.
 */
package com.core.dto.responseModel

fun List<String>.stringItems(chunkSize: Int = 600): List<String> {
    val returnValue = arrayListOf<String>()
    val stringToAppend = StringBuilder()
    forEachIndexed { index, string ->
        stringToAppend.append(string)
        // Flushes after each chunkSize-th item or after the last one. For example, five items with
        // chunkSize 2 give "a,b", "c,d" and "e".
        if ((index + 1) % chunkSize == 0 || index == size - 1) {
            val value = stringToAppend.toString()
            returnValue.add(value)
            stringToAppend.clear()
        } else {
            stringToAppend.append(",")
        }
    }
    return returnValue
}
