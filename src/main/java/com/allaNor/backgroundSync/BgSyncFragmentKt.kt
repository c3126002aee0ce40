/*
 * Declares a top-level Long constant, reachable from Java through BgSyncFragmentKt.
 */
@file:JvmName("BgSyncFragmentKt")

package com.allaNor.backgroundSync

const val DELAY_FOR_HIDING_VIEW = 1_000L
