package com.core.worker.mergeDb

import com.core.dto.embedded.MappedFields
import com.google.gson.reflect.TypeToken

/**
 * Keeps the MappedFields type at runtime so Gson can deserialize it.
 */
class ProjectReportTemplateMappedFieldsTypeToken : TypeToken<MappedFields>()
