package com.core.worker.mergeDb

import com.google.gson.reflect.TypeToken

/**
 * Keeps MutableList<String> as a runtime generic type for Gson parsing, the same as token 1.
 */
class ProjectReportTemplateStringListTypeToken2 : TypeToken<MutableList<String>>()
