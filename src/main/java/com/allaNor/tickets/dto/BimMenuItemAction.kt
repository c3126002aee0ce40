/*
 * Menu choices for the BIM view: three fixed sections as singletons, plus an element-info entry
 * carrying model and element ids.
 */
package com.allaNor.tickets.dto

sealed class BimMenuItemAction {
    object Models: BimMenuItemAction()
    object Floors: BimMenuItemAction()
    object Objects: BimMenuItemAction()
    data class ElementInfo(val modelId: String, val elementId: String): BimMenuItemAction()
}
