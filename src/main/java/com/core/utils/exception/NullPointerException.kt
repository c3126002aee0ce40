/*
 * At construction, joins the lookup values for which no entity exists into one message and stores
 * it in the inherited msg.
 */
package com.core.utils.exception

import androidx.annotation.Keep

@Keep
class NullPointerException(val values: Array<String>) : BaseException() {

    init {
        val additionalMsg = StringBuilder()
        values.forEach { value ->
            if (additionalMsg.isNotEmpty()) {
                // The separator goes only between values, so ["a","b"] gives "a - b", and an empty
                // array leaves the list blank.
                additionalMsg.append(" - ")
            }
            additionalMsg.append(value)
        }

        msg = ("NullPointerException(there is no entity with these values - $additionalMsg)")
    }
}
