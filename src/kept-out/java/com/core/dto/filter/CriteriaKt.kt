@file:JvmName("CriteriaKt")

package com.core.dto.filter

// Predicates that need no value entered, excluding custom ones
fun isNoNeedValue(predicate: String?): Boolean {
    // Matches has, has_not and any rd_ prefix, but a name containing custom is always excluded,
    // even with the rd_ prefix.
    return predicate != null
            && (predicate == "has"
            || predicate == "has_not"
            || predicate.startsWith("rd_"))
            && !predicate.contains("custom")
}
