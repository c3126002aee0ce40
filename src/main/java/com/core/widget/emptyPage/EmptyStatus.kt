/*
 * Empty-list state whose title, content and icon default to a no-search-result message, with
 * optional actions, description, progress and contentStr. Its size is always 0.
 */
package com.core.widget.emptyPage

import androidx.annotation.Keep
import com.lorsarix.R

@Keep
data class EmptyStatus(
    val title: Int = R.string.filter_search_no_result_title,
    val content: Int = R.string.filter_search_no_result_subtitle,
    val icon: Int = R.drawable.icon_empty_search,
    val action: Action? = null,
    val description: Description? = null,
    val secondaryAction: Action? = null,
    val progress: ProgressAction? = null,
    val contentStr: String? = null,
) : BaseStatus(0) {
    companion object
}
