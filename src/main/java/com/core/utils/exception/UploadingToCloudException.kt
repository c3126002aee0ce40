/*
 * Exception for an upload-to-cloud notice: a title and content from string resources and an icon
 * from a drawable, each defaulting to this app's resources and handed to the base exception.
 */
package com.core.utils.exception

import android.annotation.SuppressLint
import androidx.annotation.Keep
import androidx.annotation.StringRes

import com.lorsarix.R

/**
 * Only content is declared as a val, so it alone is readable as a property of this class.
 */
@Keep
class UploadingToCloudException(@StringRes
                                title: Int = R.string.run_uploading_to_cloud_title,
                                @SuppressLint("ResourceType")
                                @StringRes
                                val content: Int = R.string.run_uploading_to_cloud_content,
                                icon: Int = R.drawable.upload_to_cloud) : BaseException(title = title, icon = icon, content = content)
