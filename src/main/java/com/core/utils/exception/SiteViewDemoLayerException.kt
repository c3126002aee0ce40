/*
 * Every display argument can be overridden; by default it shows an information title, the
 * demo_project_cannot_be_modified text and the processing_run image, with isCustomException set.
 */
package com.core.utils.exception

import androidx.annotation.Keep

import com.lorsarix.R

@Keep
class SiteViewDemoLayerException(
    titleRes: Int = R.string.information,
    val content: Int = R.string.demo_project_cannot_be_modified,
    imageRes: Int = R.drawable.processing_run,
) : BaseException(
    unlocalizedMessage = content,
    isCustomException = true,
    titleRes = titleRes,
    imageRes = imageRes,
)
