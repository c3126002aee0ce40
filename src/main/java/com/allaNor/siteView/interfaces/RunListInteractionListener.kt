package com.allaNor.siteView.interfaces

/**
 * A filter chip of the run list switched off.
 */
interface RunListInteractionListener {
    fun onDeactivateFilter(filter: Int)
}
