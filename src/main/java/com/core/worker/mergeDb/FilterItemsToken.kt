/*
 * Subclassing Gson's TypeToken captures FilterItems as a type for deserialization.
 */
package com.core.worker.mergeDb

import com.core.dto.embedded.FilterItems
import com.google.gson.reflect.TypeToken

internal class FilterItemsToken : TypeToken<FilterItems>()
