/*
 * Callback run after a database removal that posts the photo captured at construction into data as
 * a MediaAsset.
 */
package com.allaNor.siteReports.repository.remote.impl

import androidx.lifecycle.MutableLiveData
import com.core.dto.MediaAsset
import com.core.dto.tables.ReportPhoto

internal class ReportPhotoRemoveDbSuccess(val data: MutableLiveData<MediaAsset>,
                                          val reportPhoto: ReportPhoto): () -> Unit {
    override fun invoke() {
        data.postValue(reportPhoto)
    }
}
