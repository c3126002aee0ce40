/*
 * Row model for one report template entry, either a chosen user or a replacement token.
 */
package com.allaNor.template.dto

import androidx.annotation.Keep

@Keep
data class UserSelectTemplate(
    @Keep
    val index: Int = 0,
    @Keep
    val title: String = "",
    @Keep
    val hint: String = "",
    @Keep
    val uniqueId: String = "",
    @Keep
    val type: Int = 0,
) {

}
