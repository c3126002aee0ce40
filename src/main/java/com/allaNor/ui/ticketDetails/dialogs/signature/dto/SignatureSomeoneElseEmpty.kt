/*
 * Thrown by Save.signature() when signing as someone else with a null or blank name.
 */
package com.allaNor.ui.ticketDetails.dialogs.signature.dto

import androidx.annotation.Keep
import com.core.utils.exception.BaseException
import com.lorsarix.R

@Keep
class SignatureSomeoneElseEmpty : BaseException(
    R.string.signature_input_name_required,
    "",
    null,
    true,
)
