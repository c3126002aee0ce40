/*
 * Exception whose message says a part is unimplemented, appending the given string.
 */
package com.core.utils.exception

import androidx.annotation.Keep

@Keep
class UnImplementedFeature(cls: String) : BaseException(msg = "UnImplementedFeature(this part has not been implemented yet $cls")
