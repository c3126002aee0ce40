package com.allaNor.siteView.interfaces

/**
 * The outdoor options sheet of the start position: option 0 (not outdoor) or 1 (outdoor, GPS), or
 * dismissed without a choice.
 */
interface OutdoorRunOptionsListener {
    fun onOptionSelected(option: Int)
    fun onDialogDismissed()
}
