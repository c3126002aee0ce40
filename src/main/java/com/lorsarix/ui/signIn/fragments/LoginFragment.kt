/*
 * Collects the password for a user name passed in the fragment arguments and sends login requests
 * to the sign-in view model, which is shared across the hosting activity. Observers set up in
 * onCreate drive the loading flag and open an OTP dialog whenever the view model emits a notice.
 * The dialog's actions either resend a code by SMS or email or repeat the login with the entered
 * code. Cancel hands the user name back to the previous screen as a fragment result before going
 * back.
 */
package com.lorsarix.ui.signIn.fragments

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import com.core.dto.CheckMail
import com.core.dto.Notice
import com.core.dto.enums.ErrorType
import com.core.utils.extension.hideKeyboard
import com.core.utils.extension.hideKeyboardClickListener
import com.core.utils.extension.showMessage
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentLoginBinding
import com.lorsarix.ui.signIn.DialogOtp
import com.lorsarix.ui.signIn.OPTActionType
import com.lorsarix.ui.signIn.viewModel.SignInViewModel
import com.lorsarix.ui.signIn.viewModel.SignInViewModelImpl
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment<FragmentLoginBinding>() {

    override val resourceLayoutId: Int = R.layout.fragment_login
    private var checkMail: CheckMail? = null
    /**
     * Stays empty when the "user_name" argument is missing, and is then shown and sent in login
     * requests as is.
     */
    private var userName: String = ""

    /**
     * activityViewModels returns the instance scoped to the hosting activity, so other fragments
     * of that activity see the same notices and responses.
     */
    val viewModel: SignInViewModel by activityViewModels<SignInViewModelImpl>()

    companion object {
        @JvmStatic
        fun newInstance() = LoginFragment()
    }

    override val statusBar: StatusBarStyle
        get() = StatusBarStyle.WhiteStyle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        checkMail = arguments?.getParcelable("email_check")
        userName = arguments?.getString("user_name") ?: ""
        // Registered in onCreate with the fragment as owner, so each fragment instance observes
        // once, not once per recreated view.
        viewModel.showingOtpDialog.observe(this, { notice -> showingOtpDialog(notice) })
        // Every response toggles the layout's loading flag, whether it starts or ends a request.
        viewModel.baseResponse.observe(this, { dataBinding.setLoading(it.isLoading) })
        initViewModel(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.setUserName(userName)
        // Cleared explicitly so the view starts without a loading state until baseResponse emits.
        dataBinding.setLoading(false)
        Timber.d("::::::::::::::::::::::::: onViewCreated")

        // Passes the user name back under the "email_key" request key before popping this screen,
        // so a listener registered for that key receives it.
        dataBinding.buttonCancelLogin.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("email_key", userName)
            setFragmentResult("email_key", bundle)
            onBackPressed()
        }

        dataBinding.buttonForgotPassLogin.setOnDelayClickListener {
            viewModel.requestForgotPassword()
        }

        dataBinding.buttonSubmitLogin.setOnClickListener {
            loginRequest()
        }
        val editText = dataBinding.passwordTextInputLogin.editText
        // Returning true marks every editor action as handled, including ones other than Done or
        // Enter. Enter is matched only on ACTION_DOWN, so one key press, which sends a down and an
        // up event, triggers one request rather than two.
        editText?.setOnEditorActionListener { _, actionId, event ->
            when {
                actionId == EditorInfo.IME_ACTION_DONE ||
                    event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN -> {
                    loginRequest()
                }
            }
            true
        }
        dataBinding.constraintLogin.hideKeyboardClickListener()
    }

    /**
     * Always clears loading first. UnProcessable shows the fixed wrong user or password message,
     * while other types show the raw error text.
     */
    override fun showError(tag: String, error: String, type: ErrorType) {
        dataBinding.setLoading(false)
        when (type) {
            ErrorType.InternetConnection -> viewModel.requestShowOfflineError()
            ErrorType.UnProcessable -> dataBinding.showMessage(R.string.login_user_password_wrong)
            else -> dataBinding.showMessage(error)
        }
    }

    private fun loginRequest() {
        // A missing edit text yields an empty password, which is still sent; checking it is left
        // to the view model through isValidation = true.
        val password = dataBinding.passwordTextInputLogin.editText?.text?.toString() ?: ""
        viewModel.requestLoginUser(
            userName, password,
            isValidation = true, isTablet = isTablet()
        )
        hideKeyboard(requireView())
    }

    /**
     * Each notice opens a new dialog. Resend passes true for SMS and false for email. ValidateCode
     * repeats the login with the current password field and the otp as validation, and other
     * actions only hide the keyboard.
     */
    private fun showingOtpDialog(notice: Notice) {
        DialogOtp(requireContext(), notice) { otp: String, code: OPTActionType ->
            when (code) {
                OPTActionType.ResendSms -> viewModel.requestResendValidationCode(
                    true, userName, dataBinding.passwordTextInputLogin, notice
                )
                OPTActionType.ResendEmail -> viewModel.requestResendValidationCode(
                    false, userName, dataBinding.passwordTextInputLogin, notice
                )
                OPTActionType.ValidateCode -> {
                    val password =
                        dataBinding.passwordTextInputLogin.editText?.text?.toString() ?: ""
                    viewModel.requestLoginUser(
                        userName, password,
                        validation = otp, isTablet = isTablet()
                    )
                    hideKeyboard(requireView())
                }
                else -> hideKeyboard(requireView())
            }
        }
            .show()
    }
}
