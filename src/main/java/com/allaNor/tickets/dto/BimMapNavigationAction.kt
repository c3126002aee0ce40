/*
 * Commands aimed at one element, identified by modelId and entryId, that tell the BIM map either
 * to isolate it or to center on it.
 */
package com.allaNor.tickets.dto

sealed class BimMapNavigationAction {
    abstract val modelId: String
    abstract val entryId: String

    data class IsolateElement(
        override val modelId: String,
        override val entryId: String,
    ): BimMapNavigationAction()
    data class CenterElement(
        override val modelId: String,
        override val entryId: String,
    ): BimMapNavigationAction()
}
