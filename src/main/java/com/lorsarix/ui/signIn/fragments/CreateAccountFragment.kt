/*
 * Hosts the account registration web page in a WebView and turns its redirects into app actions.
 * The view model supplies the registration URL and an allowed redirect URL. The WebViewClient
 * loads known pages and answers HTTP auth for hosts taken from those URLs. When a redirect carries
 * a session key, it notifies the application, submits an analytics event and asks the view model
 * to log in with that key. Load errors or an empty registration URL report an error and leave the
 * screen, while file inputs on the page go to a system chooser whose result returns through an
 * activity result launcher to the stored WebView callback.
 */
package com.lorsarix.ui.signIn.fragments

import android.annotation.SuppressLint
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.HttpAuthHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.core.base.ApplicationListener
import com.core.dto.enums.AnalyticEvent
import com.core.utils.extension.safeNavigate
import com.core.utils.extension.showMessage
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentCreateAccountBinding
import com.lorsarix.ui.SettingManager
import com.lorsarix.ui.signIn.viewModel.SignInViewModel
import com.lorsarix.ui.signIn.viewModel.SignInViewModelImpl
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class CreateAccountFragment : Hilt_CreateAccountFragment<FragmentCreateAccountBinding>() {

    /**
     * Pending file request from the page; set in onShowFileChooser and answered by
     * fileChooserLauncher.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Assigned only when the view model emits a non-null redirect URL, so every read checks
     * isInitialized first.
     */
    private lateinit var redirectAllowUrl: String
    /**
     * Null until the registration URL arrives; isKnownHost includes it only once set.
     */
    private var registrationUrl: String? = null

    @Inject
    lateinit var settingManager: SettingManager


    // Prefix of the redirect that carries the session key of the newly created account
    private val urlApiKey = "appcomm://"
    private val timeout = "/timeout"

    private val userAgent = "mobile-registration-from-android;120521"


    /**
     * Registered at construction, because the activity result API requires registration before the
     * fragment starts. RESULT_OK with a Uri returns a one-element array; a cancel, or RESULT_OK
     * with no Uri, returns null.
     */
    private val fileChooserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        if (result.resultCode == RESULT_CANCELED) {
            mFilePathCallback?.onReceiveValue(null)
        } else if (result.resultCode == RESULT_OK) {
            if (data?.data != null) {
                val cameraImageUri = data?.data
                mFilePathCallback?.onReceiveValue(arrayOf(cameraImageUri!!))
            } else {
                mFilePathCallback?.onReceiveValue(null)
            }
        }
    }


    /**
     * Activity-scoped, so its state is shared with other fragments of the same activity.
     */
    val viewModel: SignInViewModel by activityViewModels<SignInViewModelImpl>()


    override val statusBar: StatusBarStyle get() = StatusBarStyle.WhiteStyle


    override val resourceLayoutId: Int get() = R.layout.fragment_create_account


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel(viewModel)
    }


    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading stays on until onPageFinished calls hideProgress.
        showProgress()
        dataBinding.createAccountWebView.initWebView(userAgent)
        // Clients are attached before any page loads, since loadUrl only runs in the observer
        // below.
        dataBinding.createAccountWebView.webViewClient = CreateAccountWebViewClient()
        dataBinding.createAccountWebView.webChromeClient = InputHandlerChromeClient()

        viewModel.requestRegistrationUrl()
        viewModel.observableRegistrationUrl().observe(viewLifecycleOwner) { url: String ->
            if (url.isNotEmpty()) {
                registrationUrl = url
                dataBinding.createAccountWebView.loadUrl(url)
            } else {
                viewModel.requestShowOfflineError()
                onBackPressed()
            }
        }

        viewModel.observableRedirectRegistrationUrl().observe(viewLifecycleOwner) { url: String? ->
            if (url != null)
                redirectAllowUrl = url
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


    private fun isKnownHost(host: String): Boolean {
        val urls = mutableListOf(settingManager.getEnvironment().defaultUrl)
        registrationUrl?.let { urls.add(it) }
        if (::redirectAllowUrl.isInitialized) urls.add(redirectAllowUrl)
        return urls.any { Uri.parse(it).host?.equals(host, true) == true }
    }


    inner class CreateAccountWebViewClient : WebViewClient() {

        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            if (isAdded) {
                // Connection, lookup, timeout and IO failures count as offline; other errors show
                // the WebView's description. Both paths close the screen.
                if (errorCode == ERROR_CONNECT || errorCode == ERROR_HOST_LOOKUP || errorCode == ERROR_TIMEOUT || errorCode == ERROR_IO) {
                    viewModel.requestShowOfflineError()
                } else {
                    dataBinding.showMessage(description)
                }
                onBackPressed()
            }
        }


        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            if (isAdded) {
                hideProgress()
            }
        }


        override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String, realm: String) {
            if (isAdded && isKnownHost(host)) {
                // Credentials come from string resources and go only to hosts accepted by
                // isKnownHost; other hosts get the default WebViewClient handling.
                handler.proceed(getString(R.string.api_user), getString(R.string.api_pass))
            } else {
                super.onReceivedHttpAuthRequest(view, handler, host, realm)
            }
        }


        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // For session-key redirects only the prefix is logged, so the key itself is not
            // written to the log.
            Timber.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>> url : ${if (url.startsWith(urlApiKey)) urlApiKey else url}")
            if (isAdded) {
                if (url.startsWith(urlApiKey)) {
                    val sessionKey = url.substring(urlApiKey.length)

                    val applicationContext = requireContext().applicationContext
                    if(applicationContext != null && applicationContext is ApplicationListener) {
                        applicationContext.newUserCreated()
                    }

                    viewModel.submitEvent(AnalyticEvent.EVENT_ACCOUNT_CREATED)
                    viewModel.requestLoginWithSessionKey(sessionKey, isTablet(), true)
                    // Returning true stops the WebView from trying to load the custom scheme.
                    return true
                } else if (url.startsWith("http")) {
                    if (url.startsWith(settingManager.getEnvironment().defaultUrl)) {
                        // E.g. the default URL plus "/onboarding/step" hides the back button,
                        // while a URL ending in "/timeout" leaves it shown.
                        if (!url.endsWith(timeout) && url.contains("onboarding")) {
                            viewModel.backButtonVisibility(false)
                        }
                        return false
                    } else if (url.contains("app-vendor.example/login", true)) {
                        // Returning true cancels the page load and navigates to the native email
                        // login screen instead.
                        findNavController().safeNavigate(CreateAccountFragmentDirections.actionExistAccountToEmailLogin())
                        return true
                    } else if (::redirectAllowUrl.isInitialized && url.startsWith(redirectAllowUrl)) {
                        return false
                    }
                }

            }
            // Any other URL, including http URLs that match no branch, is loaded by the WebView.
            return false
        }

    }


    inner class InputHandlerChromeClient : WebChromeClient() {
        override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
            val takePictureIntent = fileChooserParams?.createIntent()
            if (takePictureIntent != null) {
                try {
                    takePictureIntent.type = fileChooserParams.acceptTypes?.fold("") { acc, type -> if (acc.isNullOrEmpty()) type else "$acc, $type" }
                    takePictureIntent.putExtra(Intent.EXTRA_MIME_TYPES, fileChooserParams.acceptTypes)
                    // Stored before launching so fileChooserLauncher can answer this request.
                    mFilePathCallback = filePathCallback
                    fileChooserLauncher.launch(takePictureIntent)
                    return true
                } catch (e: ActivityNotFoundException) {
                    Timber.e(e)
                }
                // Returning false after a failed launch tells the WebView that no chooser was
                // shown.
                return false
            }
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
        }
    }


    companion object {

        /**
         * Creates a new instance of this fragment.
         */
        @JvmStatic
        fun newInstance() = CreateAccountFragment()
    }

}
