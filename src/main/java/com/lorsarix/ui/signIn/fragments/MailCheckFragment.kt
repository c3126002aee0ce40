/*
 * Collects an email address, asks the activity-shared sign-in view model to check it, and moves on
 * to the login screen that fits the result. A submit from the keyboard or the button goes through
 * checkMail, which turns the loading state on and calls requestMailCheck. The view model answers
 * on two LiveData streams, which are observed from onCreate. A MailCheck navigation event turns
 * the loading state off and picks the destination. A confirmation event shows a yes/no dialog, and
 * a yes resends the same address with clearData set to true.
 */
package com.lorsarix.ui.signIn.fragments

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.core.dto.AuthenticationType
import com.core.utils.extension.hideKeyboardClickListener
import com.core.utils.extension.safeNavigate
import com.core.utils.extension.showKeyboard
import com.core.utils.extension.showMessage
import com.core.utils.extension.showYesOrNoDialog
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentMailCheckBinding
import com.lorsarix.ui.signIn.dto.NavigationSignIn
import com.lorsarix.ui.signIn.viewModel.SignInViewModel
import com.lorsarix.ui.signIn.viewModel.SignInViewModelImpl
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MailCheckFragment : Hilt_MailCheckFragment<FragmentMailCheckBinding>() {
    override val resourceLayoutId: Int
        get() = R.layout.fragment_mail_check

    override val statusBar: StatusBarStyle
        get() = StatusBarStyle.WhiteStyle

    /**
     * The view model comes from the activity, so other sign-in fragments of the same activity use
     * the same instance.
     */
    val viewModel: SignInViewModel by activityViewModels<SignInViewModelImpl>()

    /**
     * Holds the address that was last read from the field, and checkMail overwrites it before each
     * request.
     */
    private var userName = ""

    companion object {
        @JvmStatic
        fun newInstance() = MailCheckFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no saved state or no "email_key" entry this is empty, and onViewCreated then leaves
        // the field as it is.
        userName = savedInstanceState?.getString("email_key") ?: ""
        val confirmation = viewModel.clearPreviousDataConfirmation()

        // The observers use the fragment as lifecycle owner and are added once per fragment
        // instance.
        confirmation.observe(this){
            clearDataConfirmation(it)
        }
        viewModel.navigation().observe(this) {
            when (it) {
                is NavigationSignIn.MailCheck -> {
                    // This turns off the loading state that checkMail turned on. Every other
                    // navigation type is ignored here.
                    dataBinding.setLoading(false)
                    handleCheckMail(it)
                }

                else -> {}
            }
        }
        initViewModel(viewModel)
    }


    private fun handleCheckMail(mailCheck: NavigationSignIn.MailCheck) {

        // DB authentication goes to password login with the username. Any other type goes to
        // enterprise login with only the CheckMail.
        val action = if (mailCheck.checkMail.authenticationType == AuthenticationType.DB)
            MailCheckFragmentDirections.actionLogin(mailCheck.checkMail, mailCheck.username)
        else
            MailCheckFragmentDirections.actionEnterpriseLogin(mailCheck.checkMail)

        findNavController().safeNavigate(action)
    }

    private fun clearDataConfirmation(username: String) {
        // The emitted username is placed between the two string resources, giving "<part1> name.
        // <part2>".
        val message = getString(R.string.warning_login_different_username1) +
                " $username. " + getString(R.string.warning_login_different_username2)

        requireContext().showYesOrNoDialog(
            R.string.warning,
            message
        ) {
            // Only a yes resends the check. It rereads the field and asks the view model to clear
            // the previous data.
            checkMail(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.setLoading(false)
        dataBinding.emailInputEditText.requestFocus()
        showKeyboard(dataBinding.emailInputEditText)

        if (userName.isNotEmpty()) {
            dataBinding.emailInputTextMainCheck.editText?.setText(userName)
        }

        dataBinding.emailInputTextMainCheck.editText?.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
                checkMail()
            }
            true
        }

        // Submit
        dataBinding.buttonSubmitMainCheck.setOnDelayClickListener {
            checkMail()
        }

        dataBinding.constraintMainCheck.hideKeyboardClickListener()
    }

    private fun checkMail(clearData: Boolean = false) {
        val editText = dataBinding.emailInputTextMainCheck.editText
        // A missing EditText gives an empty string, so the error message is shown and no request
        // is made.
        userName = editText?.text?.toString() ?: ""
        if (userName.isEmpty()) {
            dataBinding.showMessage(R.string.login_u_pw_wrong)
        } else {
            dataBinding.setLoading(true)
            viewModel.requestMailCheck(userName, clearData)
        }
    }

}
