/*
 * A single-method contract that switches the black navigation display on or off through isShow.
 */
package com.core.base

interface ActivityStatus {
    fun showBlackNavigation(isShow : Boolean)
}
