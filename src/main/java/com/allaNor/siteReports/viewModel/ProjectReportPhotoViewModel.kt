/*
 * Declares the contract for a report photo screen. Its inputs show a media item by position or
 * search by query, and its LiveData outputs carry navigation, the media list and a status.
 */
package com.allaNor.siteReports.viewModel

import androidx.lifecycle.LiveData

import com.core.base.BaseViewModel
import com.core.dto.baseClasses.MediaAsset
import com.core.widget.emptyPage.BaseStatus
import com.allaNor.siteReports.dto.navigation.NavigationProjectPhoto

abstract class ProjectReportPhotoViewModel : BaseViewModel() {
    abstract fun showMedia(position: Int)
    abstract fun search(query: String)
    abstract fun navigation(): LiveData<NavigationProjectPhoto>
    abstract fun list(): LiveData<List<MediaAsset>>
    abstract fun status(): LiveData<BaseStatus>
}
