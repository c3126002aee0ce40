package com.allaNor.siteView.interfaces

/**
 * The run type filter and the search of the runs page.
 */
interface RunsInteractionListener {
    fun onRunTypeSelected(runType: Int)
    fun searchQueryHasChanged(query: String)
    fun searchModeRunsEnabled(enable: Boolean)
}
