package com.allanor.mediaPicker.dto

/**
 * @param isMultiPick means if user can pick more than one media
 * @param isMultiGallery means if multiPick should show gallery instead of camera
 * @param limit, quota for user to choose media
 * @param previousType use to prevent user pick different types of media
 * @param videoAllowed, means if user can select video
 * @param mediaFrom where media should be from (internal camera, external camera, gallery)
 **/
data class CameraRequest(
    val isMultiPick: Boolean = false,
    val isMultiGallery: Boolean = false,
    val saveInGallery: Boolean = false,
    val limit: Int = -1,
    val previousType: Media.MediaType = Media.MediaType.NONE,
    val videoAllowed: Boolean = true,
    val mediaFrom: MediaFrom = MediaFrom.INTERNAL_CAMERA
)
