/*
 * Copies any collection into a new ArrayList, keeping its iteration order.
 */
@file:JvmName("CollectionsKt")

package com.pspdfkit.internal.utilities

internal fun <E> Collection<E>.toArrayList(): ArrayList<E> = ArrayList(this)
