package com.core.worker.mergeDb

import com.google.gson.reflect.TypeToken

/**
 * Keeps MutableList<String> as a runtime generic type for Gson string-list parsing.
 */
class ProjectReportTemplateStringListTypeToken1 : TypeToken<MutableList<String>>()
