/*
 * Signals that no filter is selected and leaves every BaseException argument at its default.
 */
package com.core.utils.exception

import androidx.annotation.Keep

@Keep
class NoFilterSelected : BaseException()
