package com.core.utils.extension

import com.core.base.BaseRepository

/*
 * Ids as the server and the app hold them. A numeric server id travels as a hash id
 * (BaseRepository.jsonServerHash), e.g. 12 -> "9w". A customer is known on the device by its
 * masked id "<platform id>_<hash id>" (Customer.generateServerId), e.g. "2_9w"; its unmasked id is
 * the hash id alone.
 */

private val maskedCustomerId = Regex("^(\\d+)_([^_]+)$")

/** True for a masked customer id such as "2_9w". */
fun String?.isCustomerId(): Boolean = this != null && maskedCustomerId.matches(this)

/** The hash id inside a masked customer id: "2_9w" -> "9w"; any other text is returned as it is. */
fun String.unMaskId(): String = maskedCustomerId.matchEntire(this)?.groupValues?.get(2) ?: this

/** Same as [unMaskId], spelled for callers that may hold either form. */
fun String.fetchUnMaskIdOnlyWhenMasked(): String = if (isCustomerId()) unMaskId() else this

/** The platform of a masked customer id: "2_9w" -> 2; an unmasked id belongs to platform 1. */
fun String?.fetchPlatFormId(): Int =
    this?.let { maskedCustomerId.matchEntire(it)?.groupValues?.get(1)?.toIntOrNull() } ?: 1

/** Numeric server id -> hash id ("12" -> "9w"); text that is not a number is returned as it is. */
fun String?.toHashId(): String = if (this == null) "" else BaseRepository.previousIdEncode(this)

fun Long.toHashId(): String = BaseRepository.previousIdEncode(toString())

fun Int.toHashId(): String = BaseRepository.previousIdEncode(toString())

/**
 * Hash id -> numeric server id ("9w" -> 12). A plain number is already the id; text that is
 * neither gives 0.
 */
fun String.toNumberId(): Long =
    toLongOrNull() ?: try {
        BaseRepository.jsonServerHash.decode(this).firstOrNull() ?: 0L
    } catch (e: Exception) {
        0L
    }
