/*
 * Keeps the active element-type filters in step with Unity visibility messages, then forwards each
 * message to the extra listener.
 */
package com.allanor.unityViewer

import timber.log.Timber

internal fun UnityAdapterImpl.handleVisibilityChanged(newVisibilityState: String?, elements: Array<out String?>?) {
    Timber.tag("UnityAdapter").d("onVisibilityChanged $newVisibilityState elements: ${elements?.joinToString(" ")}")

    // For example, TypeHidden with ["Wall", null] adds "Wall", TypeShown removes the listed types,
    // and Reset empties the filters. Any other state leaves them unchanged.
    when (newVisibilityState) {
        "TypeHidden" -> elements?.let { activeElementTypesFilters.addAll(it.filterNotNull()) }
        "TypeShown" -> elements?.let { activeElementTypesFilters.removeAll(it.filterNotNull()) }
        "Reset" -> activeElementTypesFilters.clear()
    }

    // The listener is called even for unknown states.
    _extraListener?.onVisibilityChanged(newVisibilityState, elements?.filterNotNull()?.toTypedArray())
}
