/*
 * Shared string keys, swipe thresholds and request codes used across the camera package; the
 * JvmName annotation fixes the Java-visible name of the class holding these top-level constants.
 */
@file:JvmName("CameraActivityKt")

package com.allanor.camera

const val QUALITY_VIDEO = "QUALITY_VIDEO"

const val FLASH_PHOTO = "FLASH_PHOTO"

const val FLASH_VIDEO = "FLASH_VIDEO"

/**
 * Both swipe limits are plain integers, so comparisons against them stay integer-based.
 */
const val SWIPE_THRESHOLD = 100
const val SWIPE_VELOCITY_THRESHOLD = 100

public const val REQUEST_GALLERY_CODE_CAMERA = 835

internal const val CAMERA_VIEW_STATE_KEY = "camera_view_state_key"

public const val ZSL_FALLBACK_SUPPORT = "zsl_fallback_support"

const val QUALITY_PHOTO = "QUALITY_PHOTO"
