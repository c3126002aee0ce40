/*
 * Caption-update success callback that runs the optional handler, publishes the photo, then marks
 * the tag loaded on network.
 */
package com.allaNor.siteReports.repository.remote.impl

import androidx.lifecycle.MutableLiveData
import com.core.dto.MediaAsset
import com.core.dto.enums.NetworkState
import com.core.dto.tables.ReportPhoto
import com.core.utils.SingleLiveEvent

internal class ReportPhotoCaptionUpdateSuccess(val onSuccess: (() -> Unit)?,
                                               val data: MutableLiveData<MediaAsset>,
                                               val reportPhoto: ReportPhoto,
                                               val network: SingleLiveEvent<NetworkState>,
                                               val tag: String): (Long) -> Unit {
    /**
     * The Long argument is ignored, so every call emits the photo captured at construction.
     */
    override fun invoke(p1: Long) {
        onSuccess?.invoke()
        // The photo is posted into a MediaAsset LiveData, which compiles only because ReportPhoto
        // is a MediaAsset.
        data.postValue(reportPhoto)
        network.postValue(NetworkState.loaded(tag))
    }
}
