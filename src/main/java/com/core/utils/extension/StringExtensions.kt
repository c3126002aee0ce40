/*
 * String helpers for comparing file URLs, checking UUIDs, building file names and testing for
 * content.
 */
package com.core.utils.extension

import java.util.Locale
import java.util.regex.Pattern

/**
 * Only the last path segment, with the query removed, is compared. So "a/file.png?x=1" and
 * "b/file.png" match.
 */
fun String?.isSameS3Url(url: String?): Boolean {
    return if (this.isNullOrEmpty() || url.isNullOrEmpty()) false
    else {
        val oneString = substringBefore("?")
        val otherString = url.substringBefore("?")
        oneString.substringAfterLast("/") == otherString.substringAfterLast("/")
    }
}

fun String?.isUUID(): Boolean {
    if(this.isNullOrEmpty()) return false

    // Matches the 8-4-4-4-12 hex group layout, in either letter case.
    val pattern = Pattern.compile("^[0-9a-fA-F]{8}\\b-[0-9a-fA-F]{4}\\b-[0-9a-fA-F]{4}\\b-[0-9a-fA-F]{4}\\b-[0-9a-fA-F]{12}\$")
    val matcher = pattern.matcher(this)

    return matcher.matches()
}

fun String.addEndIfNotExist(value: String): String {
    // Appends when there is no text after the last dot. So "report" becomes "report.pdf", while
    // "a.txt" stays as it is.
    return if (substringAfterLast('.', "").isEmpty()) this+value else this
}

fun String.firstUpperCase(): String {
    return if (isNotEmpty()) this[0].toString().uppercase(Locale.ROOT) + substring(1) else this
}

fun String.toShortDate(): String {
    return this.toDate()?.toShortString() ?: ""
}

fun String.isValidFileName(): Boolean {
    if(length==0) return false
    // A dot counts as invalid too, so any name with an extension fails this check.
    val invalidCharacters = setOf("*", "\"", "/", "\\", ":", "<", ">", "|", "?",".")

    for (i in 0 until this.length) {
        if (invalidCharacters.contains(this[i].toString()))
            return false
    }
    return true
}

fun String.removeInvalidSignsForFilename() :String{
    if(isValidFileName()) return this

    var newSring = this
    val invalidCharacters = setOf("*", "\"", "/", "\\", ":", "<", ">", "|", "?",".")

    for (c in invalidCharacters){
        newSring = newSring.replace(c,"")
    }
    return  newSring
}

fun String?.hasData(): Boolean {
    return (this!=null && this.length>0)
}
