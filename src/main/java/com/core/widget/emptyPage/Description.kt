/*
 * Pairs a title with a link; EmptyStatus holds one as its description.
 */
package com.core.widget.emptyPage

import androidx.annotation.Keep

@Keep
data class Description(
    val title: String,
    val link: String
)
