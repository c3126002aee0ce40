/*
 * Three meta-object display modes with integer codes. parse turns a code back into a mode by
 * scanning every value in turn.
 */
package com.allaNor.tickets.dto

enum class MetaObjectShowType(val value: Int) {
    Selected(0),
    Story(1),
    Node(2);

    companion object {
        fun parse(value: Int): MetaObjectShowType {
            for (type in values()) {
                if (type.value == value) {
                    return type
                }
            }
            // Unknown codes, such as 5 or -1, fall back to Selected.
            return Selected
        }
    }
}
