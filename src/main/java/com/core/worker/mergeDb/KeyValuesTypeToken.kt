/*
 * Gives Gson the KeyValues type through a TypeToken subclass.
 */
package com.core.worker.mergeDb

import com.core.dto.embedded.KeyValues
import com.google.gson.reflect.TypeToken

internal class KeyValuesTypeToken : TypeToken<KeyValues>()
