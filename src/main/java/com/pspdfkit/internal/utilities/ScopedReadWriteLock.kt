package com.pspdfkit.internal.utilities

import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * A scoped read write lock is a wrapper around a [ReentrantReadWriteLock] that can be identified
 * with a [id] parameter.
 *
 * A [ScopedReadWriteLockStore] can be used to make sure that every object sharing a common id,
 * will be shared a common instance of [ScopedReadWriteLock].
 *
 * It is recommended that you always create a [ScopedReadWriteLock] by asking the
 * [ScopedReadWriteLockStore] to provide a lock instead of creating a lock instance by hand using the
 * [ScopedReadWriteLock] constructor.
 *
 */
internal class ScopedReadWriteLock(val id: String, private val lockStore: ScopedReadWriteLockStore) : ReentrantReadWriteLock() {

  /**
   * Returns this so a lock can be fetched and taken in one expression. Unlocking must happen on
   * the thread that locked.
   */
  fun lockWrite(): ScopedReadWriteLock {
    writeLock().lock()
    return this
  }

  fun lockRead(): ScopedReadWriteLock {
    readLock().lock()
    return this
  }

  fun unlockRead() {
    readLock().unlock()
  }

  fun unlockWrite() {
    writeLock().unlock()
  }

  /**
   * Called by the garbage collector once no references remain, and removes this id from the store.
   */
  fun finalize() {
    lockStore.releaseLock(this)
  }
}
