/*
 * Exception that carries only the message resource error_comment_empty and has no dialog.
 */
package com.core.utils.exception

import androidx.annotation.Keep
import com.lorsarix.R

@Keep
class EmptyCommentException : BaseException(R.string.error_comment_empty)
