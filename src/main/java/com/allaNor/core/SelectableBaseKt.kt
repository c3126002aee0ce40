/*
 * Renders a list as a bracketed, comma-separated list of quoted unique ids; ids a and b give
 * ["a","b"], and an empty list gives [].
 */
package com.allaNor.core

fun <T : SelectableBase> List<T>.toStringItems() = joinToString(",", "[", "]") { "\"${it.uniqueId()}\"" }
