/*
 * Subclassing TypeToken keeps List<TypedField>'s element type, otherwise erased, available to
 * Gson.
 */
package com.core.worker.mergeDb

import com.core.dto.embedded.TypedField
import com.google.gson.reflect.TypeToken

internal class TypedFieldListToken : TypeToken<List<TypedField>>()
