/*
 * Response wrapper for a single entity, with optional included entities, meta and a notice.
 */
package com.core.dto.responseModel

import androidx.annotation.Keep
import com.core.dto.MetaModel
import com.core.dto.Notice
import com.core.dto.baseClasses.BaseEntity

@Keep
data class BaseObjectResult(@Keep val data: BaseEntity,
                            @Keep val included: List<BaseEntity>? = null,
                            @Keep val meta: MetaModel? = null,
                            @Keep val notice: Notice? = null)
