/*
 * Exception that carries only the message resource empty_clipboard_nothing_to_paste and has no
 * dialog.
 */
package com.core.utils.exception

import androidx.annotation.Keep
import com.lorsarix.R

@Keep
class LoadCopiedTicketException :
    BaseException(R.string.empty_clipboard_nothing_to_paste)
