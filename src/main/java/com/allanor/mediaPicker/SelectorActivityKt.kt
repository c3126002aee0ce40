@file:JvmName("SelectorActivityKt")

package com.allanor.mediaPicker

/**
 * Media selector image source extra key
 */
const val IMAGE_FROM_SOURCE = "image_from_source"

/**
 * Media selector initial URIs extra key
 */
internal const val INITIAL_MEDIA_URIS = "initial_media_uris"

/**
 * Media selector initial media type extra key
 */
const val INITIAL_MEDIA_TYPE = "initial_media_type"

/**
 * Media selector pick limit extra key
 */
const val PICK_LIMIT = "multi_pick_limit"

/**
 * Media selector ticket title extra key
 */
const val TICKET_TITLE = "ticket_title"
