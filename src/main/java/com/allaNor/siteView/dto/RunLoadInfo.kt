/*
 * Immutable value of run-loading options, each defaulted so callers set only what differs.
 */
package com.allaNor.siteView.dto

data class RunLoadInfo (val layerId: String = "", val hasLayer: Boolean = true, val permission: Boolean = false, val filter: Int = 0,
                        val userQuery: String = "", val showImages: Boolean = true, val reload: Boolean = false)
