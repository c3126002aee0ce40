/*
 * Subclassing TypeToken keeps List<StaticField> available to Gson at runtime.
 */
package com.core.db

import com.core.dto.embedded.StaticField
import com.google.gson.reflect.TypeToken

class StaticFieldListToken : TypeToken<List<StaticField>>()
