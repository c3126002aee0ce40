/*
 * Converts collected viewer data into bundles and tracks one "bim_model_loaded" event per bundle.
 */
package com.allanor.unityViewer

import com.allanor.unityViewer.extensions.getViewerDataBundles

internal fun UnityAdapterImpl.handleViewerDataCollected(aValue: String?) {
    // A null value tracks nothing.
    if (aValue != null) {
        aValue.getViewerDataBundles().forEach {
            _coreListener?.trackEvent("bim_model_loaded", it)
        }
    }
}
