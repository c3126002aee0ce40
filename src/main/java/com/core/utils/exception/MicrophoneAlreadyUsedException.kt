/*
 * Exception that carries only the message resource microphone_already_in_use_error and has no
 * dialog.
 */
package com.core.utils.exception

import androidx.annotation.Keep
import com.lorsarix.R

@Keep
class MicrophoneAlreadyUsedException :
    BaseException(R.string.microphone_already_in_use_error)
