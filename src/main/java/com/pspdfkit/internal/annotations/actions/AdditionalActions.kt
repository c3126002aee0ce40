/*
 * Maps each trigger event to at most one action, and a null action on set means removal. Reads go
 * through lookups, size checks and an unmodifiable map view. Equality and hashing depend only on
 * the mapped contents.
 */
package com.pspdfkit.internal.annotations.actions

import com.pspdfkit.annotations.actions.Action
import com.pspdfkit.annotations.actions.AnnotationTriggerEvent

import java.util.Collections
import java.util.HashMap

/**
 * Holds the AdditionalActions of an annotation or form element.
 */
class AdditionalActions(initialCapacity: Int = 0) {

    private val actionsMap = HashMap<AnnotationTriggerEvent, Action>(initialCapacity)

    /**
     * Entries are copied into a map sized to the source, so later edits to the source map do not
     * reach this object.
     */
    constructor(map: Map<AnnotationTriggerEvent, Action>) : this(map.size) {
        actionsMap.putAll(map)
    }

    fun setAction(triggerEvent: AnnotationTriggerEvent, action: Action?) {
        if (action == null) actionsMap.remove(triggerEvent)
        else actionsMap[triggerEvent] = action
    }

    fun getAction(triggerEvent: AnnotationTriggerEvent): Action? {
        return actionsMap[triggerEvent]
    }

    fun isEmpty(): Boolean = actionsMap.isEmpty()

    fun size(): Int = actionsMap.size

    /**
     * Unlike getAdditionalActionsMap, this exposes the backing map's live entry set rather than an
     * unmodifiable wrapper.
     */
    fun entrySet(): Set<Map.Entry<AnnotationTriggerEvent, Action>> = actionsMap.entries

    fun getAdditionalActionsMap(): Map<AnnotationTriggerEvent, Action> {
        return Collections.unmodifiableMap(actionsMap)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AdditionalActions

        if (actionsMap != other.actionsMap) return false

        return true
    }

    override fun hashCode(): Int {
        return actionsMap.hashCode()
    }
}
