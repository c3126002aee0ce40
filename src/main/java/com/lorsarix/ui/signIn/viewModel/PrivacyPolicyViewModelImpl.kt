/*
 * Backs the privacy policy dialog. It reads the customer and version details from saved state, and
 * on creation decides whether to show the updated-policy notice. On request it runs the acceptance
 * use case and turns each result into one-shot loading, accepted or error events. These are posted
 * from viewModelScope coroutines.
 */
package com.lorsarix.ui.signIn.viewModel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.core.dto.embedded.PrivacyPolicy
import com.core.utils.SingleLiveEvent
import com.lorsarix.ui.signIn.useCases.UseCasePrivacyPolicy

import kotlinx.coroutines.launch
import javax.inject.Inject

class PrivacyPolicyViewModelImpl @Inject constructor(
  handle: SavedStateHandle,
  private val useCasePrivacy: UseCasePrivacyPolicy
) : PrivacyPolicyViewModel() {
  val unmaskId: String = handle.get<String>("customer_id_key").orEmpty()
  val platformId = handle.get<Int?>("customer_platform_id_key") ?: 1
  /**
   * A saved PrivacyPolicy is used first. Otherwise one is built from the two separate ints, each
   * defaulting to 0.
   */
  val version =
    handle.get<PrivacyPolicy>("privacy_policy_has_been_updated") ?: PrivacyPolicy(
      // opened for a PrivacyPolicyException, the dialog gets the versions as two numbers
      handle.get<Int>("privacy_policy_accept_version_updated") ?: 0,
      handle.get<Int>("privacy_policy_latest_version_updated") ?: 0
    )

  private val _updated = SingleLiveEvent<Boolean>()
  private val _accepted = SingleLiveEvent<Boolean>()
  private val _loading = SingleLiveEvent<Boolean>()
  private val _error = SingleLiveEvent<Throwable>()

  override fun onCreate(owner: LifecycleOwner) {
    super.onCreate(owner)
    viewModelScope.launch {
      // This is true only when a real latest version is above the accepted one. Accepted 2 and
      // latest 3 give true, while latest -1 gives false.
      val latestVersion = version.latestVersion != -1 &&
          version.acceptedVersion < version.latestVersion
      _updated.postValue(latestVersion)
    }
  }

  override fun requestAcceptPrivacyPolicy() {
    viewModelScope.launch {
      _loading.postValue(true)
      val call = useCasePrivacy.acceptPolicy(platformId, unmaskId, version.latestVersion)
      call.collect {
        // Loading is cleared before the result is unwrapped, so it ends on success and on failure
        // alike. getOrThrow rethrows a failure, and the catch sends it to the error event.
        _loading.postValue(false)
        try {
          _accepted.postValue(it.getOrThrow())
        } catch (e: Exception) {
          _error.postValue(e)
        }
      }
    }
  }

  override fun observablePrivacyPolicyAccepted(): SingleLiveEvent<Boolean> {
    return _accepted
  }

  override fun observablePrivacyPolicyLoading(): LiveData<Boolean> {
    return _loading
  }

  override fun observableUpdatedPrivacyDialog(): LiveData<Boolean> {
    return _updated
  }

  override fun observableErrorHandler(): LiveData<Throwable> {
    return _error
  }
}
