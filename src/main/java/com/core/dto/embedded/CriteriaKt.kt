/*
 * Decides whether a predicate needs no value: "has", "has_not" and "rd_" prefixes do, unless
 * "custom" appears; null gives false.
 */
@file:JvmName("CriteriaKt")

package com.core.dto.embedded

@Suppress("SpellCheckingInspection")
fun isNoNeedValue(predicate: String?): Boolean {
    return predicate != null && (predicate == "has" || predicate == "has_not" || predicate.startsWith("rd_")) && !predicate.contains(
        "custom"
    )
}
