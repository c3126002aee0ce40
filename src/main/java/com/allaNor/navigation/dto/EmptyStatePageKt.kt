/*
 * Maps a page to an EmptyStatus, passing title, content and icon.
 */
@file:JvmName("EmptyStatePageKt")

package com.allaNor.navigation.dto

import com.core.widget.emptyPage.EmptyStatus

fun EmptyStatePage.emptyStatus(): EmptyStatus {
    return EmptyStatus(this.title, this.content, this.icon)
}
