/*
 * Gives Gson the full generic type of Annotations through a TypeToken subclass.
 */
package com.core.worker.mergeDb

import com.core.dto.embedded.Annotations
import com.google.gson.reflect.TypeToken

internal class AnnotationsTypeToken : TypeToken<Annotations>()
