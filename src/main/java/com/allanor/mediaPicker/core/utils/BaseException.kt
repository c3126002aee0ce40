/*
 * A base IOException that carries a dialog title, a description resource, a message, extra data
 * and a show-dialog flag.
 */
package com.allanor.mediaPicker.core.utils

import androidx.annotation.StringRes
import com.allanor.mediaPicker.R
import java.io.IOException

abstract class BaseException(
    @StringRes val title: Int = R.string.dialog_error,
    val description: Int = 0,
    var msg: String = "",
    var data: Any? = null,
    var showDialog: Boolean = false,
) : IOException(msg)
