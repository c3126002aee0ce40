/*
 * Groups the callbacks a viewer host implements into four interfaces: Core, Extra, Extended and
 * Menu, so an implementer can take only the groups it needs. Only Extra.measurementModeChanged has
 * a default body, so every other member must be implemented. Default parameter values on
 * trackEvent and finishedLoadingModel apply only to Kotlin callers.
 */
package com.allanor.unityViewer.dto

import android.os.Bundle

import allanor.unity.android.PinData
import allanor.unity.android.UIElementScreenRatios

interface UnityListener {
    interface Core {
        fun lowMemoryReceived()

        fun onError(error: UnityError)

        fun submitPerformance(performance: Bundle)

        fun pinCreated(pin: PinData)

        fun logs(message: String)

        fun finishedLoadingAllModels()

        fun onUiChanged(ratios: UIElementScreenRatios?)

        /**
         * params defaults to null, so a caller may report just the event name.
         */
        fun trackEvent(name: String, params: Bundle? = null)
    }

    interface Extra {
        fun walkModeChanged(isWalkMode: Boolean)

        /**
         * Empty default body, so implementers that ignore measurement mode need not override it.
         */
        fun measurementModeChanged(isMeasuringMode: Boolean) {}

        /**
         * The model id, element id and name are all nullable, so handlers must cope with any of
         * them missing.
         */
        fun elementSelected(
            modelId: String?,
            elementId: String?,
            elementName: String?,
            isSelected: Boolean,
            isMultiSelect: Boolean,
            selectedCount: Int
        )

        /**
         * Both the element id and the array of visible ids may be null.
         */
        fun onVisibilityChanged(elementId: String?, visibleElementIds: Array<out String>?)

        fun onResetHiddenIsCalled()
        /**
         * modelName defaults to null when the caller passes only the model id.
         */
        fun finishedLoadingModel(modelId: String, modelName: String? = null)
    }

    interface Extended {
        fun showElementInfo(modelId: String, elementId: String)
        fun pinClicked(pinId: String)
    }

    interface Menu {
        fun floorsMenuClick()
        fun modelsMenuClick()
        fun objectsMenuClick()
    }
}
