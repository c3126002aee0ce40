/*
 * Turns resource IDs into a bracketed, comma-separated list of their entry names.
 */
@file:JvmName("ResourceUtilsKt")

package com.pspdfkit.internal.utilities

import android.content.Context

internal fun formatResources(resources: List<Int>, context: Context): String = resources.map { context.resources.getResourceEntryName(it) }.toString()
