/*
 * Abstract contract for a profile screen view model. Navigation requests go in through navigate
 * and come back as LiveData, while profile data is exposed as a StateFlow.
 */
package com.allaNor.navigation.viewModels

import androidx.lifecycle.LiveData

import com.core.base.BaseViewModel
import com.core.dto.info.ProfileInfo
import com.allaNor.navigation.dto.NavigationProfile

import kotlinx.coroutines.flow.StateFlow

abstract class ProfileViewModel : BaseViewModel() {

    abstract fun navigate(nav: NavigationProfile)

    abstract fun observableNavigation(): LiveData<NavigationProfile>

    abstract fun profileInfo(): StateFlow<ProfileInfo>
}
