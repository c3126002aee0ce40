/*
 * Lists the app features; get matches the exact constant name and returns Undefine for null, empty
 * or unknown strings.
 */
package com.core.dto.enums

enum class Feature {
    Undefine, Ticket,
    Filter;

    companion object {
        operator fun get(value: String?): Feature {
            if (value == null || value.isEmpty()) return Undefine
            for (it in values()) if (it.name == value) return it
            return Undefine
        }
    }


}
