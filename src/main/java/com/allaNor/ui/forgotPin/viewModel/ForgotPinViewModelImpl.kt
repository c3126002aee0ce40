/*
 * Runs the forgot-PIN actions in the view model's coroutine scope and reports their outcome
 * through two event streams. A ClearData or ExportData request shows progress, calls its use case,
 * then emits Logout or a success message; any other event only hides progress. Failures go to the
 * error stream, and progress is hidden again after every request, whatever its result.
 */
package com.allaNor.ui.forgotPin.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.core.useCase.UseCaseSettings
import com.core.useCase.UseCaseUploadDiagnosisFile
import com.core.utils.SingleLiveEvent
import com.lorsarix.R
import com.allaNor.ui.forgotPin.dto.NavigationForgot
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import javax.inject.Inject

class ForgotPinViewModelImpl @Inject constructor(
    private val useCaseSettings: UseCaseSettings,
    private val uploadDiagnosis: UseCaseUploadDiagnosisFile
) : ForgotPinViewModel() {
    private val _navigate = SingleLiveEvent<NavigationForgot>()
    private val _error = SingleLiveEvent<Throwable>()
    override fun navigation(): LiveData<NavigationForgot> = _navigate
    override fun navigate(navigate: NavigationForgot) {
        // Each call starts its own coroutine, so two quick taps can run two requests at the same
        // time.
        viewModelScope.launch {
            try {
                when (navigate) {
                    is NavigationForgot.ClearData -> {
                        _navigate.postValue(NavigationForgot.Progress(true))
                        // getOrThrow turns a failed result into an exception, so the Logout below
                        // is reached only when clearing succeeds.
                        useCaseSettings.clearContent().getOrThrow()
                        // Set, not posted: the Progress(false) posted in finally would replace a
                        // pending Logout before the screen got it.
                        _navigate.value = NavigationForgot.Logout
                    }
                    is NavigationForgot.ExportData -> {
                        _navigate.postValue(NavigationForgot.Progress(true))
                        // The success message is set only after the upload succeeds; a failure
                        // skips it and goes to the catch.
                        uploadDiagnosis(true).getOrThrow()
                        // viewModelScope runs on the main thread, so assigning value directly is
                        // allowed after the suspending upload returns.
                        _navigate.value =
                            NavigationForgot.Message(R.string.data_sent_successfully)
                    }
                    else -> _navigate.postValue(NavigationForgot.Progress(false))
                }
            } catch (ex: CancellationException) {
                // Rethrown so that cancelling the scope, for instance when the view model is
                // cleared, is not reported as an error; the finally still runs.
                throw ex
            } catch (ex: Exception) {
                _error.postValue(ex)
            } finally {
                // Runs on success, failure and cancellation alike, so the progress indicator is
                // switched off after every request ends.
                _navigate.postValue(NavigationForgot.Progress(false))
            }
        }
    }

    override fun errorHandler(): LiveData<Throwable> = _error
}
