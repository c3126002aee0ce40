/*
 * Signals a missing video: the title, message and image resources go up to BaseException, and the
 * message resource `content` defaults to 0.
 */
package com.core.utils.exception

import androidx.annotation.Keep

import com.lorsarix.R

@Keep
class MissingVideoException(
    titleRes: Int = R.string.missing_video_title,
    val content: Int = 0,
    imageRes: Int = R.drawable.missing_video_img,
) : BaseException(
    unlocalizedMessage = content,
    titleRes = titleRes,
    imageRes = imageRes,
)
