/*
 * Exception whose message names the class whose URL could not be generated.
 */
package com.core.utils.exception

import androidx.annotation.Keep

@Keep
class UrlGenerateException(entity: Class<*>) : BaseException(msg = "we have an issue while generating url : $entity")
