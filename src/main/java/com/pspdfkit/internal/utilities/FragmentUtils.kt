/*
 * Wraps FragmentManager add and remove transactions and reports whether one was committed. Every
 * function runs the threading module's main-thread check first, then builds a single-operation
 * transaction and commits it immediately or later, depending on waitForExecution. Tag-based
 * removes look the fragment up and delegate to the fragment overloads. The AllowingStateLoss
 * variants differ only in which commit methods they call.
 */
@file:JvmName("FragmentUtils")

package com.pspdfkit.internal.utilities

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.pspdfkit.internal.Modules

/** Adds [fragment] under [fragmentTag] unless it is already added; [waitForExecution] commits synchronously. */
internal fun addFragment(
    fragmentManager: FragmentManager,
    fragment: Fragment,
    fragmentTag: String,
    waitForExecution: Boolean
): Boolean {
    Modules.getThreading().ensureUiThread("addFragment() may only be called from the main thread.")
    // An already added fragment is left alone and yields false, so repeated calls with one
    // instance commit a single add.
    return if (!fragment.isAdded) {
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction().add(fragment, fragmentTag)
        // commitNow applies the add before returning, so findFragmentByTag sees it at once, while
        // commit only schedules it.
        if (waitForExecution) fragmentTransaction.commitNow() else fragmentTransaction.commit()

        true
    } else {
        false
    }
}

/**
 * Same add-once logic as addFragment, but with state-loss-tolerant commits, so it does not throw
 * after the host's state is saved.
 */
internal fun addFragmentAllowingStateLoss(
    fragmentManager: FragmentManager,
    fragment: Fragment,
    fragmentTag: String,
    waitForExecution: Boolean
): Boolean {
    Modules.getThreading().ensureUiThread("addFragment() may only be called from the main thread.")
    return if (!fragment.isAdded) {
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction().add(fragment, fragmentTag)
        if (waitForExecution) {
            fragmentTransaction.commitNowAllowingStateLoss()
        } else {
            fragmentTransaction.commitAllowingStateLoss()
        }

        true
    } else {
        false
    }
}

internal fun removeFragment(
    fragmentManager: FragmentManager,
    fragmentTag: String,
    waitForExecution: Boolean
): Boolean {
    Modules.getThreading().ensureUiThread("removeFragment() may only be called from the main thread.")
    // An unknown tag yields false without committing anything.
    return fragmentManager.findFragmentByTag(fragmentTag)?.let { fragment ->
        removeFragment(fragmentManager, fragment, waitForExecution)
    } ?: false
}

internal fun removeFragment(
    fragmentManager: FragmentManager,
    fragment: Fragment,
    waitForExecution: Boolean
): Boolean {
    Modules.getThreading().ensureUiThread("removeFragment() may only be called from the main thread.")
    val fragmentTransaction: FragmentTransaction =
        fragmentManager.beginTransaction().remove(fragment)
    if (waitForExecution) fragmentTransaction.commitNow() else fragmentTransaction.commit()

    // Always true, since this overload never checks whether the fragment belongs to the manager.
    return true
}

internal fun removeFragmentAllowingStateLoss(
    fragmentManager: FragmentManager,
    fragmentTag: String,
    waitForExecution: Boolean
): Boolean {
    Modules.getThreading()
        .ensureUiThread("removeFragmentAllowingStateLoss() may only be called from the main thread.")
    return fragmentManager.findFragmentByTag(fragmentTag)?.let { fragment ->
        removeFragmentAllowingStateLoss(fragmentManager, fragment, waitForExecution)
    } ?: false
}

/**
 * Mirrors the fragment overload of removeFragment with state-loss-tolerant commits, and likewise
 * always returns true.
 */
internal fun removeFragmentAllowingStateLoss(
    fragmentManager: FragmentManager,
    fragment: Fragment,
    waitForExecution: Boolean
): Boolean {
    Modules.getThreading()
        .ensureUiThread("removeFragmentAllowingStateLoss() may only be called from the main thread.")
    val fragmentTransaction: FragmentTransaction =
        fragmentManager.beginTransaction().remove(fragment)
    if (waitForExecution) {
        fragmentTransaction.commitNowAllowingStateLoss()
    } else {
        fragmentTransaction.commitAllowingStateLoss()
    }

    return true
}
