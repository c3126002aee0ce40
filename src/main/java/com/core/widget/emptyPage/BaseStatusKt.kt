@file:JvmName("BaseStatusKt")

package com.core.widget.emptyPage

import androidx.paging.LoadState
import timber.log.Timber

 /**
  * Loading is reported only while the list is empty; a refresh over existing items yields NoStatus
  * so the content stays visible. A failed load of an empty list yields its ErrorStatus.
  */
 fun LoadState.status(size: Int, emptyStatus: EmptyStatus = EmptyStatus()): BaseStatus {
    val isLoading = this is LoadState.Loading && size == 0
    Timber.d("==================== size $size === $isLoading")
    return when {
        isLoading -> LoadingStatus(size)
        this is LoadState.Error && size == 0 -> ErrorStatus(error)
        size == 0 -> emptyStatus
        else -> NoStatus
    }

}
