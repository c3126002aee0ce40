/*
 * Exception shown in a dialog with the generic_error resource, with a message text that names the
 * unique id, server id and class.
 */
package com.core.utils.exception

import androidx.annotation.Keep
import com.lorsarix.R
import kotlin.reflect.KClass

@Keep
class EntityNotFoundException(
    val uniqueId: String,
    val serverId: String,
    val cls: String
) :
    BaseException(
        R.string.generic_error,
        "Entity not found with this unique id $uniqueId and server id $serverId  and class is $cls",
        showDialog = true
    ) {
    /**
     * Leaves serverId empty and names the class by its simple Java name.
     */
    constructor(uniqueId: String, cls: KClass<*>) : this(uniqueId, "", cls.java.simpleName)
}
