package com.allanor.camera.handlers

// Actions which can be passed to the camera component
const val CAPTURE_MULTI_PICK = "allow_capture_multiple"
/**
 * These values are the literal extra keys; callers must pass exactly this text, so changing a
 * value breaks existing intents.
 */
const val GALLERY_MULTI_PICK = "allow_gallery_multiple"
const val MAXIMUM_CAPTURE_LIMIT = "max_capture_limit"
const val MAXIMUM_RECORD_SECONDS = "max_record_seconds"
const val MAX_RESOLUTION_SIDE = "max_side_resolution"
const val ENABLE_GALLERY = "enable_gallery"
const val ENABLE_VIDEO = "enable_video_recording"
const val SAVE_IN_GALLERY = "save_in_galley"
const val DONT_USE_EDITOR = "dont_use_editor"
const val PREVIOUS_SELECTED_TYPE_KEY = "previous_selected_type"
const val ENABLE_SHUTTER_SOUND = "enable_shutter_sound"

// Actions which are send from the camera as results
const val EVENT_ADD_NEW_PHOTO_FROM_CAROUSEL = "add_new_photo_from_carousel"
/**
 * Event names go unchanged through CameraEventHandler.submitEvent, and receivers match on the
 * exact text, so keep values stable.
 */
const val EVENT_DELETE_PHOTO_FROM_CAROUSEL = "delete_photo_from_carousel"
const val EVENT_UPLOAD_ALL = "upload_all_to_ticket"
const val EVENT_DISCARD_EVERYTHING = "discard_all_photos"
const val EVENT_DISCARD_EDITS = "discard_edits"
const val EVENT_CAPTION_APPLIED = "caption_applied"
const val EVENT_EDIT_OPTION_USED = "edit_option_was_applied"
const val EVENT_HOW_MANY_EDITS = "how_many_edit_option_were_applied"
const val CAMERA_PHOTO_FLASH_CHANGED = "camera_phot_flashmode_changed"
const val CAMERA_VIDEO_FLASH_CHANGED = "camera_video_flashlight_toggled"
const val CAMERA_FOCAL_CHANGED = "camera_focallength_changed"
const val CAMERA_CHANGED_DIRECTION = "camera_changed_direction"
const val CAMERA_MODE_CHANGED = "camera_mode_changed"
const val CAMERA_LIBRARY_ADDED_SINGLE = "camera_library_added_single_asset"
