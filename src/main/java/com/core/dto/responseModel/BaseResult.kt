/*
 * Response wrapper whose value returns the nested attributes, which may be null.
 */
package com.core.dto.responseModel

import androidx.annotation.Keep

@Keep
data class BaseResult<T>(@Keep val data: BaseData<T>) {
    val value: T?
        get() = data.attributes
}
