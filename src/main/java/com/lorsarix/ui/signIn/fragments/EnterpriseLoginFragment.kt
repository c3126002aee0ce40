/*
 * Runs the enterprise SAML sign-in inside a fragment. onCreate reads a CheckMail argument and
 * observes the activity-scoped view model. onViewCreated sets up the WebView, with a JavaScript
 * bridge and a client, and then asks the view model for a SAML login. When the view model emits a
 * URL and form data, the user picks the external browser or the in-app WebView. The WebView path
 * records loginHost, and the bridge forwards page JSON to the view model only while the current
 * page's host matches it.
 */
package com.lorsarix.ui.signIn.fragments

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.HttpAuthHandler
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.activityViewModels

import com.core.dto.CheckMail
import com.core.utils.extension.showMessage
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentEnterpriseLoginBinding
import com.lorsarix.ui.signIn.viewModel.SignInViewModel
import com.lorsarix.ui.signIn.viewModel.SignInViewModelImpl

import dagger.hilt.android.AndroidEntryPoint

import java.nio.charset.Charset

import timber.log.Timber

@AndroidEntryPoint
class EnterpriseLoginFragment : Hilt_EnterpriseLoginFragment<FragmentEnterpriseLoginBinding>() {

    override val resourceLayoutId = R.layout.fragment_enterprise_login
    override val statusBar: StatusBarStyle = StatusBarStyle.WhiteStyle
    /**
     * Read from the "check_mail" argument in onCreate; when it is null, onViewCreated makes no
     * SAML request.
     */
    private var checkMail: CheckMail? = null
    /**
     * Host of the URL last posted in the WebView; it stays null until openWebView runs, and while
     * it is null neither the bridge nor the HTTP auth handler acts.
     */
    private var loginHost: String? = null
    @Volatile
    private var pageHost: String? = null
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance.
     */
    val viewModel: SignInViewModel by activityViewModels<SignInViewModelImpl>()

    companion object {
        @JvmStatic
        fun newInstance() = EnterpriseLoginFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkMail = arguments?.getParcelable("check_mail")
        // Only a success with a non-null pair opens a page: first is the URL and second the form
        // data, with a null second becoming an empty string; failures do nothing here.
        viewModel.openEnterprisePageRequest().observe(this) {
            Timber.d(":::::::::::::::::::::::::::: openEnterprisePageRequest $it")
            if (it.isSuccess) {
                it.getOrNull()?.let { data ->
                    openPage(data.first, data.second.orEmpty())
                }
            }
        }
        initViewModel(viewModel)
    }

    @SuppressLint("JavascriptInterface")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBinding.enterpriseLoginWebView.initWebView()
        // Page scripts see this object as ALLANOR; processJson drops calls unless the current page
        // host equals loginHost, ignoring case.
        dataBinding.enterpriseLoginWebView.addJavascriptInterface(object {
            @JavascriptInterface
            fun processJson(json: String) {
                // Copied into a local so the null check and the comparison both see one value,
                // even if onPageStarted changes the field meanwhile.
                val host = pageHost
                if (host != null && host.equals(loginHost, ignoreCase = true)) {
                    responseHandler(json)
                }
            }
        }, "ALLANOR")
        dataBinding.enterpriseLoginWebView.webViewClient = EnterpriseLoginWebViewClient()

        // The result of this request arrives through the observer registered in onCreate.
        checkMail?.let {
            viewModel.requestSamlLogin(it)
        }
    }

    override fun showProgress(tag: String) {
        super.showProgress(tag)
        dataBinding.loading = true
    }

    override fun hideProgress(tag: String) {
        super.hideProgress(tag)
        dataBinding.loading = false
    }

    /**
     * Yes opens the external browser and No opens the in-app WebView; both get the same URL and
     * form data.
     */
    private fun openPage(url: String, datas: String) {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.enterprise_open_external))
            .setMessage(getString(R.string.enterprise_open_external_content))
            .setPositiveButton(R.string.dialog_yes) { _, _ ->
                openExternalBrowser(url, datas)
            }
            .setNegativeButton(R.string.dialog_no) { _, _ ->
                openWebView(url, datas)
            }
            .create()
            .show()
    }

    private fun openExternalBrowser(url: String, datas: String) {
        val app = requireActivity().let {
            it.packageManager.getApplicationInfo(
                it.packageName,
                PackageManager.GET_META_DATA
            )
        }
        // The url must already carry a query string, because the code appends & directly; e.g. url
        // "u?x=1" with datas "a=b" gives "u?x=1&applink=<meta-data value>&a=b".
        val newIntentURL = "$url&applink=${app.metaData.getString("com.allanor.enterprisehost")}&$datas"
        Timber.d("-------- url $newIntentURL")

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(newIntentURL))
        startActivity(intent)
        // Leaves this screen once the browser has been launched.
        onBackPressed()
    }

    /**
     * Clears session cookies, history and cache so an earlier session does not carry into this
     * login, then POSTs the form data as UTF-8 bytes.
     */
    private fun openWebView(url: String, datas: String) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeSessionCookies(null)
        dataBinding.enterpriseLoginWebView.clearHistory();
        dataBinding.enterpriseLoginWebView.clearCache(true);
        // Must be set before the page loads, because the bridge and the auth handler compare
        // against it.
        loginHost = Uri.parse(url).host
        // The login page hands its result back through the ALLANOR JavaScript interface
        dataBinding.enterpriseLoginWebView.postUrl("$url&callback=ALLANOR.processJson", datas.toByteArray(Charset.forName("UTF-8")))
    }

    /**
     * Passes the raw JSON to the view model and shows progress until the next page finishes
     * loading.
     */
    private fun responseHandler(value: String) {
        viewModel.handlerEnterpriseLoginResponse(value)
        showProgress()
    }


    inner class EnterpriseLoginWebViewClient : WebViewClient() {

        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            // Every load error reported here shows a generic message and leaves the screen.
            dataBinding.showMessage(R.string.generic_error)
            onBackPressed()
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            // Updated before each load, so the bridge checks the page now loading rather than the
            // one before it.
            pageHost = Uri.parse(url).host
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Clears the progress shown by responseHandler.
            hideProgress()
        }

        override fun onReceivedHttpAuthRequest(
            view: WebView,
            handler: HttpAuthHandler,
            host: String,
            realm: String
        ) {
            // Answer HTTP auth challenges from the login page's host with the API credentials from resources
            val expectedHost = loginHost
            // Only challenges from the login host get the resource credentials; any other host
            // falls to the default handling, which cancels the request.
            if (expectedHost != null && host.equals(expectedHost, ignoreCase = true)) {
                val pass = getString(R.string.api_pass)
                val user = getString(R.string.api_user)
                handler.proceed(user, pass)
            } else {
                super.onReceivedHttpAuthRequest(view, handler, host, realm)
            }
        }

    }
}
