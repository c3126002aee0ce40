/*
 * Exception without a message resource whose text embeds the url, printing "null" when none is
 * given.
 */
package com.core.utils.exception

import androidx.annotation.Keep

@Keep
class InvalidUrlException(val url: String? = null) :
    BaseException(msg = "Url is not valid $url")
