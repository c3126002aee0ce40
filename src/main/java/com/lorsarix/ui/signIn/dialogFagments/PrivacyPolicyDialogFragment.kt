/*
 * Shows a dialog that loads the privacy policy page in a WebView and lets the user accept or
 * decline it. The view model drives four LiveData streams: acceptance notifies the listener and
 * closes the dialog, loading toggles progress, an update event opens an alert, and errors show a
 * message. The listener comes from the host in onAttach and is cleared in onDetach. Both companion
 * show methods build an argument bundle, from a User or from a PrivacyPolicyException, and add the
 * fragment only when none with the same tag is already present.
 */
package com.lorsarix.ui.signIn.dialogFagments

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.HttpAuthHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.core.dto.tables.Customer
import com.core.dto.tables.User
import com.core.utils.exception.PrivacyPolicyException
import com.core.utils.exception.message
import com.core.utils.extension.handleCancelable
import com.core.utils.extension.showMessage
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentDialogPrivacyPolicyBinding
import com.lorsarix.ui.signIn.dto.PrivacyPolicyListener
import com.lorsarix.ui.signIn.viewModel.PrivacyPolicyViewModel
import com.lorsarix.ui.signIn.viewModel.PrivacyPolicyViewModelImpl
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bundle key under which the User-based show method passes the user's privacy policy as a
 * Parcelable.
 */
const val updatePrivacyKey = "privacy_policy_has_been_updated"

@AndroidEntryPoint
class PrivacyPolicyDialogFragment : Hilt_PrivacyPolicyDialogFragment<FragmentDialogPrivacyPolicyBinding>() {

    /**
     * Passed to initWebView as the agent string the page load identifies with.
     */
    private val userAgent = "mobile-registration-from-android"

    var listener: PrivacyPolicyListener? = null

    val viewModel: PrivacyPolicyViewModel by viewModels<PrivacyPolicyViewModelImpl>()

    override val resourceLayoutId: Int get() = R.layout.fragment_dialog_privacy_policy

    override val statusBar: StatusBarStyle get() = StatusBarStyle.WhiteStyle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the observers below, so the view model gets this fragment's lifecycle
        // events.
        lifecycle.addObserver(viewModel)

        // Only the emission matters, its value is ignored; dismissAllowingStateLoss lets the
        // dialog close even after instance state has been saved.
        viewModel.observablePrivacyPolicyAccepted().observe(this) {
            listener?.privacyAccepted()
            dismissAllowingStateLoss()
        }

        // A null value counts as not loading and hides progress.
        viewModel.observablePrivacyPolicyLoading().observe(this) { isLoading ->
            if (isLoading == true)
                showProgress()
            else
                hideProgress()
        }

        viewModel.observableUpdatedPrivacyDialog().observe(this) {
            updatePrivacyPolicyDialog()
        }

        viewModel.observableErrorHandler().observe(this) {
            dataBinding.showMessage(it.message(requireContext()))
        }
    }

    /**
     * Besides the base progress handling, sets the binding's loading flag so the layout can
     * reflect the state.
     */
    override fun showProgress(tag: String) {
        super.showProgress(tag)
        dataBinding.loading = true
    }

    /**
     * Mirrors showProgress by clearing the binding's loading flag.
     */
    override fun hideProgress(tag: String) {
        super.hideProgress(tag)
        dataBinding.loading = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.handleCancelable { true }

        dataBinding.run {
            // Accept only asks the view model; the dialog closes later, when the accepted event
            // reaches the observer set up in onCreate.
            buttonAccept.setOnDelayClickListener {
                viewModel.requestAcceptPrivacyPolicy()
            }

            // Decline bypasses the view model: it tells the listener and closes at once.
            buttonDecline.setOnDelayClickListener {
                listener?.privacyDeclined()
                dismissAllowingStateLoss()
            }

            // Progress shown here stays until the web client's onPageFinished hides it.
            showProgress()
            val url = getString(R.string.privacy_policy)

            // The web view identifies itself with a custom user agent
            webView.initWebView(userAgent)
            webView.webViewClient = PrivacyPolicyWebViewClient()

            webView.loadUrl(url)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is only taken from a host that implements PrivacyPolicyListener; otherwise
        // it keeps its current value.
        if (context is PrivacyPolicyListener) this.listener = context
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Only informs the user; its OK button just closes the alert and leaves the policy dialog
     * open.
     */
    private fun updatePrivacyPolicyDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.dialog_important_info))
            .setMessage(getString(R.string.privacy_policy_has_been_updated))
            .setPositiveButton(R.string.dialog_ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    companion object {

        @JvmStatic
        fun show(user: User, fragmentManager: FragmentManager) {
            val tag = PrivacyPolicyDialogFragment::class.java.simpleName

            if (fragmentManager.findFragmentByTag(tag) == null) {
                val fragment = PrivacyPolicyDialogFragment()
                fragment.arguments = Bundle().apply {
                    putString(
                        "customer_id_key",
                        user.relationships.get(Customer::class.java.simpleName)?.first() ?: ""
                    )
                    putInt(
                        "customer_platform_id_key",
                        user.platform?.id ?: 1
                    )
                    putParcelable(updatePrivacyKey, user.privacyPolicy)
                }

                fragment.show(fragmentManager, tag)
            }
        }

        @JvmStatic
        fun show(data: PrivacyPolicyException, fragmentManager: FragmentManager) {
            val tag = PrivacyPolicyDialogFragment::class.java.simpleName

            if (fragmentManager.findFragmentByTag(tag) == null) {
                val fragment = PrivacyPolicyDialogFragment()
                fragment.arguments = Bundle().apply {
                    putString("customer_id_key", data.customerId)
                    putInt("customer_platform_id_key", data.platformId)

                    putInt("privacy_policy_accept_version_updated", data.accepted)
                    putInt("privacy_policy_latest_version_updated", data.latest)
                }

                fragment.show(fragmentManager, tag)
            }
        }
    }

    override fun dialogStyle(): DialogStyle = DialogStyle.TabletCenter

    inner class PrivacyPolicyWebViewClient : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // The page may finish after the fragment is detached, when progress handling and
            // resources are no longer reachable.
            if (isAdded) {
                hideProgress()
            }
        }

        override fun onReceivedHttpAuthRequest(
            view: WebView,
            handler: HttpAuthHandler,
            host: String,
            realm: String
        ) {
            if (isAdded) {
                // Credentials are sent only when the challenging host equals, ignoring case, the
                // host of the policy URL; any other host, or a URL with no host, gets the request
                // cancelled.
                val expectedHost = Uri.parse(getString(R.string.privacy_policy)).host
                if (expectedHost == null || !expectedHost.equals(host, ignoreCase = true)) {
                    handler.cancel()
                    return
                }
                val password = getString(R.string.api_pass)
                val user = getString(R.string.api_user)
                handler.proceed(user, password)
            }
        }
    }
}
