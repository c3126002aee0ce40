/*
 * Defines an exception that carries a PushLog in its log property.
 */
package com.core.dto.tables

import androidx.annotation.Keep
import com.core.utils.exception.BaseException

@Keep
class PushLogNotExistsException(val log: PushLog): BaseException()
