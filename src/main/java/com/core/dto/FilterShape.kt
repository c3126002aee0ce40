/*
 * Maps each filter shape to a fixed Int code from 0 to 2.
 */
package com.core.dto

enum class FilterShape(@JvmField val value: Int) {
    NORMAL(0),
    CHECKBOX(1),
    HEADER(2);

    companion object
}
