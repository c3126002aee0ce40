/*
 * Keeps the profile screen's data and one-shot navigation events in step with the screen's
 * lifecycle. On resume it collects the use case's profile stream and stores each finished result
 * in a state flow. When that profile requires a forced sync, it posts a sync navigation. On pause
 * the collection is cancelled. Navigation requests are passed straight through, except settings
 * requests, which are first filled in with the selected account.
 */
package com.allaNor.navigation.viewModels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.core.base.BaseResult
import com.core.dto.info.ProfileInfo
import com.core.utils.SingleLiveEvent
import com.core.utils.extension.collector
import com.lorsarix.ui.SettingManager
import com.allaNor.navigation.dto.NavigationProfile
import com.allaNor.navigation.useCases.UseCaseNavigation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class ProfileViewModelImpl @Inject constructor(
    val useCase: UseCaseNavigation,
    val settingManager: SettingManager,
) : ProfileViewModel() {

    /**
     * Holds the collection started in onResume so that onPause can cancel it, and is replaced on
     * each resume.
     */
    private var profileJob: Job? = null

    private val _navigate = SingleLiveEvent<NavigationProfile>()

    private val _profile = MutableStateFlow(ProfileInfo())

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        profileJob = viewModelScope.launch {
            // Loading results are ignored, so the stored profile and any sync navigation change
            // only on finished results.
            collector(useCase.profileInfo(), this, BaseResult.loading()) { result ->

                    if (result.isLoading) return@collector

                    // Keep the current profile when the result carries no data
                    val data = result.getOrNull() ?: _profile.value
                    _profile.update { data }

                    if (data.forceSync)
                        _navigate.postValue(
                            NavigationProfile.SyncProcess(settingManager.inAppSync())
                        )

                }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        profileJob?.cancel()
    }

    override fun navigate(navigate: NavigationProfile) {
        viewModelScope.launch {
            if (navigate is NavigationProfile.Setting) {
                // If the account lookup fails, nothing is posted, and a null account is sent as an
                // empty string.
                runCatching { useCase.selectedAccount().getOrThrow() }
                    .onSuccess { NavigationProfile.Setting(it ?: "").also(_navigate::postValue) }
            } else {
                _navigate.postValue(navigate)
            }
        }
    }

    override fun observableNavigation(): LiveData<NavigationProfile> = _navigate

    override fun profileInfo(): StateFlow<ProfileInfo> = _profile
}
