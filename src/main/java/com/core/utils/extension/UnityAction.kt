/*
 * Sealed set of viewer actions, each aimed at one element by modelId and elementId; @Keep stops
 * shrinkers from renaming or removing them.
 */
package com.core.utils.extension

import androidx.annotation.Keep

@Keep
sealed class UnityAction {
    @Keep
    class CenterElement(val modelId: String, val elementId: String) : UnityAction()

    @Keep
    class IsolateElement(val modelId: String, val elementId: String) : UnityAction()
}
