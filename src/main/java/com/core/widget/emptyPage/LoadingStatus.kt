/*
 * Loading state carrying an item count, 0 by default.
 */
package com.core.widget.emptyPage

import androidx.annotation.Keep

@Keep
class LoadingStatus(size: Int = 0) : BaseStatus(size)
