/*
 * Builds an exception message from the expected entity's class name and the class names of the
 * passed values, joined with " or ", with separate wording when the expected entity is null.
 */
package com.core.utils.exception

import androidx.annotation.Keep

import com.core.dto.baseClasses.BaseEntity

@Keep
class UnExpectedTypeException(entity: BaseEntity? = BaseEntity(), vararg values: BaseEntity = arrayOf()) : BaseException() {

    init {
        val builder = StringBuilder()
        // A separator is added only before the second and later names, so values of classes A and
        // B give "A or B" and no values leave the list empty.
        values.forEach {
            if (builder.isNotEmpty())
                builder.append(" or ")
            builder.append(it.javaClass.simpleName)
        }

        msg = if (entity == null) {
            "UnExpectedTypeException(we not expecting null but you have passed $builder)"
        } else {
            "UnExpectedTypeException(we were expecting ${entity.javaClass.simpleName} but you have passed $builder)"
        }
    }
}
