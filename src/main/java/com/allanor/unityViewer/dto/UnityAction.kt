/*
 * Commands aimed at a single element, named by its model id and element id.
 */
package com.allanor.unityViewer.dto

sealed interface UnityAction {
    class CenterElement(val modelId: String,val elementId: String) : UnityAction
    class IsolateElement(val modelId: String,val elementId: String) : UnityAction
}
