/*
 * Callback contract for switching the shown pager page and for closing it.
 */
package com.allaNor.filters.ui

interface PagerHandler {
    fun setPagerFragment(position: Int)
    fun closePage()
}
