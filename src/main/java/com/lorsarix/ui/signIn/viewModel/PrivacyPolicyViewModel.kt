/*
 * Defines what the privacy dialog screen observes (accepted, loading, update-dialog and error
 * streams) and its single accept request.
 */
package com.lorsarix.ui.signIn.viewModel

import androidx.lifecycle.LiveData

import com.core.base.BaseViewModel

abstract class PrivacyPolicyViewModel : BaseViewModel() {
  abstract fun observablePrivacyPolicyAccepted(): LiveData<Boolean>
  abstract fun observablePrivacyPolicyLoading(): LiveData<Boolean>
  abstract fun observableUpdatedPrivacyDialog(): LiveData<Boolean>
  abstract fun observableErrorHandler(): LiveData<Throwable>
  abstract fun requestAcceptPrivacyPolicy()
}
