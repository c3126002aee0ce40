package com.pspdfkit.internal.utilities

import java.lang.ref.WeakReference
import java.util.HashMap

/**
 * In some cases, we may need to serialize writes to a shared resource using a read/write lock.
 * In order to make sure that different objects use the same read/write lock, when needed, we
 * cache them in a store and use an ID to share them when an ID is recognized.
 *
 */
internal class ScopedReadWriteLockStore {

  /**
   * Values are weak, so a lock lives only while some holder references it, and a later get() then
   * creates a new one.
   */
  private val lockStorage = HashMap<String, WeakReference<ScopedReadWriteLock>>()

  fun get(lockId: String): ScopedReadWriteLock {
    // All map access is synchronized on lockStorage.
    synchronized(lockStorage) {
      val existingLock = lockStorage[lockId]?.get()
      if (existingLock != null) {
        return existingLock
      } else {
        val newLock = ScopedReadWriteLock(lockId, this)
        lockStorage[lockId] = WeakReference(newLock)
        return newLock
      }
    }
  }

  /** Releases the lock from the store. Make sure that no one holds a reference to it before calling this method. */
  fun releaseLock(lock: ScopedReadWriteLock) {
    synchronized(lockStorage) {
      lockStorage.remove(lock.id)
    }
  }
}
