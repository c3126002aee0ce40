/*
 * Subclasses Gson's TypeToken so the FileData type is kept at runtime for parsing.
 */
package com.core.worker.mergeDb

import com.core.dto.embedded.FileData
import com.google.gson.reflect.TypeToken

class ProjectReportTemplateFileDataTypeToken : TypeToken<FileData>()
