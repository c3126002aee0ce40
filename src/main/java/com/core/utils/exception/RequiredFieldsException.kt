/*
 * Identifies the ticket uuid, form, field and optional group involved, and passes
 * cannot_save_ticket plus two empty strings positionally, with isCustomException set.
 */
package com.core.utils.exception

import androidx.annotation.Keep

import com.lorsarix.R

@Keep
class RequiredFieldsException(
    val uuid: String = "",
    val formId: String = "",
    val field: String = "",
    val groupId: String? = null,
) : BaseException(
    R.string.cannot_save_ticket,
    "",
    "",
    isCustomException = true,
)
