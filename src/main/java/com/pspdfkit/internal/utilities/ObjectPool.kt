/*
 * Recycles objects: getObject reuses a pooled one or asks the creator for a new one, and returned
 * objects go back into a deque capped at itemLimit.
 */
package com.pspdfkit.internal.utilities

import java.util.ArrayDeque

internal class ObjectPool<T>(private val creator: ObjectCreator<T>, private val itemLimit: Int) {
    // Not synchronized.
    private val pool: ArrayDeque<T> = ArrayDeque()

    interface ObjectCreator<T> {
        fun create(): T
    }

    fun getObject(): T = if (pool.isEmpty()) creator.create() else pool.pop()

    fun returnObject(pooledObject: T) {
        pool.add(pooledObject)
        trimToSize()
    }

    fun returnObjects(pooledObjects: Collection<T>) {
        pool.addAll(pooledObjects)
        trimToSize()
    }

    private fun trimToSize() {
        // Pops from the head, so the oldest returned objects are dropped first.
        while (pool.size > itemLimit) {
            pool.pop()
        }
    }
}
