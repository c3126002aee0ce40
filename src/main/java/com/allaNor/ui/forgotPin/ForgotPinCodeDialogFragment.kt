/*
 * Shows a centered dialog with three choices for a forgotten PIN: close it, export data, or clear
 * data after a yes/no confirmation. Button taps are sent to the view model as NavigationForgot
 * events. The view model answers through two LiveData streams observed in onCreate: errors become
 * a generic alert, and navigation events show a message, set the loading state on the binding, or
 * log the app out. Callers open it through the companion show method.
 */
package com.allaNor.ui.forgotPin

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.core.utils.extension.showAlertDialog
import com.core.utils.extension.showMessage
import com.core.utils.extension.showYesOrNoDialog
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentDialogForgotPinCodeBinding
import com.allaNor.AllaNorApplication
import com.allaNor.ui.forgotPin.dto.NavigationForgot
import com.allaNor.ui.forgotPin.viewModel.ForgotPinViewModel
import com.allaNor.ui.forgotPin.viewModel.ForgotPinViewModelImpl
import com.allaNor.ui.forgotPin.viewModel.ForgotPinViewModelFactory
import com.lorsarix.ui.SettingManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ForgotPinCodeDialogFragment : Hilt_ForgotPinCodeDialogFragment<FragmentDialogForgotPinCodeBinding>() {

    @Inject
    lateinit var settingManager: SettingManager

    @Inject
    lateinit var factory: ForgotPinViewModelFactory

    /**
     * Created lazily on first access, so the observers in onCreate are what create it; it is typed
     * as the interface but built as ForgotPinViewModelImpl.
     */
    val viewModel: ForgotPinViewModel by viewModels<ForgotPinViewModelImpl>()

    override fun dialogStyle() = DialogStyle.Center
    override val resourceLayoutId: Int get() = R.layout.fragment_dialog_forgot_pin_code
    override val statusBar: StatusBarStyle get() = StatusBarStyle.Ignore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The emitted error value is ignored; every error shows the same generic alert with a
        // single OK button.
        viewModel.errorHandler().observe(this) {
            requireContext().showAlertDialog(
                R.string.error,
                getString(R.string.generic_error),
                R.string.dialog_ok
            )
        }

        // Observed with the fragment itself as lifecycle owner, so events arrive only while the
        // fragment is at least started; any subtype other than Message, Logout or Progress falls
        // to the empty else branch and is ignored here.
        viewModel.navigation().observe(this) {
            when (it) {
                is NavigationForgot.Message -> {
                    dataBinding.showMessage(it.res)
                }
                is NavigationForgot.Logout -> {
                    (requireActivity().application as AllaNorApplication).logoutApp(
                        requireActivity(),
                        0
                    )
                }
                is NavigationForgot.Progress -> {
                    dataBinding.setLoading(it.loading)
                }
                else -> {
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBinding.buttonCancelForgotPin.setOnDelayClickListener {
            // Allowing state loss lets the dismiss go through even after the host has saved its
            // state.
            dismissAllowingStateLoss()
        }

        dataBinding.buttonUploadDataForgotPin.setOnDelayClickListener {
            viewModel.navigate(NavigationForgot.ExportData)
        }

        // The ClearData event is sent only when the user confirms; a negative answer does nothing
        // here.
        dataBinding.buttonClearDataForgotPin.setOnDelayClickListener {
            requireContext().showYesOrNoDialog(
                R.string.pref_dialog_reset_title,
                R.string.pref_dialog_reset_message,
                onPositive = {
                    viewModel.navigate(
                        NavigationForgot.ClearData
                    )
                }
            )
        }
    }

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            // The tag is the simple name of the companion class, which is Companion.
            ForgotPinCodeDialogFragment().show(fragmentManager, Companion::class.java.simpleName)
        }
    }
}
