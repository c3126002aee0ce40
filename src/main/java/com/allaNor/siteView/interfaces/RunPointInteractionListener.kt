package com.allaNor.siteView.interfaces

/**
 * A run point picked on the map or list, and the drawer of the runs page opening or closing.
 */
interface RunPointInteractionListener {
    fun onPointSelected(id: String)
    fun onDrawerOpened(isOpened: Boolean)
}
