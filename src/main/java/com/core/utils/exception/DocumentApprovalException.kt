/*
 * Exception that carries only the message resource label_you_lack_permission and has no dialog.
 */
package com.core.utils.exception

import androidx.annotation.Keep
import com.lorsarix.R

@Keep
class DocumentApprovalException :
    BaseException(R.string.label_you_lack_permission)
