/*
 * Error report; resource keeps 0 (NO_ERROR_RES_ID) when no string resource is set.
 */
package com.allanor.unityViewer.dto

data class UnityError(
    val resource: Int = NO_ERROR_RES_ID,
    val error: String? = null,
    val throwable: Throwable? = null
) {
    companion object {
        const val NO_ERROR_RES_ID = 0
    }
}
