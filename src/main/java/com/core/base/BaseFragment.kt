/*
 * Base fragment that inflates a data-binding layout from resourceLayoutId, applies its status bar
 * style on every resume, and turns a view model's network status and analytics events into
 * overridable UI hooks. Subclasses obtain view models through initialize() and pass each to
 * initViewModel. From then on, RUNNING maps to showProgress, SUCCESS to hideProgress, and anything
 * else to handleError. handleError asks the hosting BaseActivity for a message and then calls
 * showError or hideProgress. It also bundles helpers for debounced search, permission checks,
 * child fragment swaps and event submission through the application.
 */
package com.core.base

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.core.dto.enums.AnalyticEvent
import com.core.dto.enums.ErrorType
import com.core.dto.enums.NetworkState
import com.core.dto.enums.Status
import com.core.utils.exception.PrivacyPolicyException
import com.core.utils.extension.showMessage
import com.core.utils.widget.StatusBarStyle
import com.core.utils.widget.setFragment
import com.lorsarix.R
import com.lorsarix.ui.signIn.dialogFagments.PrivacyPolicyDialogFragment
import timber.log.Timber

abstract class BaseFragment<E : ViewDataBinding> : Fragment(), BaseResultHandler {

    abstract val resourceLayoutId: Int

    /**
     * Assigned in onCreateView; reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataBinding: E

    /**
     * Set only while attached and only when the application context implements
     * ApplicationListener; otherwise it stays null.
     */
    private var applicationListener: ApplicationListener? = null

    abstract val statusBar: StatusBarStyle

    /**
     * The view model is resolved on first access of value from a ViewModelProvider over
     * requireActivity(), so it is shared with the activity and its other fragments. That first
     * access must happen while attached. Later reads return the cached instance without touching
     * the provider.
     */
    inline fun <reified VM : BaseViewModel> initialize(): Lazy<VM> {

        return object : Lazy<VM> {
            private var cached: VM? = null

            override val value: VM
                get() {
                    var viewModel = cached
                    if (viewModel == null) {
                        cached = ViewModelProvider(requireActivity())[VM::class.java]
                        viewModel = cached
                    }
                    return viewModel!!
                }

            override fun isInitialized(): Boolean = cached != null
        }
    }

    open fun initViewModel(viewModel: BaseViewModel) {
        viewModel.networkStatus.observe(this) { network ->
            when (network.status) {
                Status.RUNNING -> {
                    showProgress(network.tag)
                }

                Status.SUCCESS -> {
                    hideProgress(network.tag)
                }

                else -> {
                    // Every status other than RUNNING and SUCCESS, whatever it is, is treated as a
                    // failure.
                    handleError(network)
                }
            }
        }

        viewModel.eventSubmit.observe(this) {
            (activity?.application as BaseApp).submitEvent(it.first, it.second)
        }
    }

    open fun handleError(network: NetworkState) {
        // The isAdded guard keeps requireActivity from throwing when a failure arrives after the
        // fragment is detached.
        if (isAdded) {
            when (val activity = requireActivity()) {
                is BaseActivity<*> -> {
                    // An empty message from the activity only clears progress; a non-empty one
                    // reaches showError together with the error type.
                    activity.handleFailureStatus(network) { msg ->
                        if (msg.isEmpty())
                            hideProgress(network.tag)
                        else
                            showError(network.tag, msg, network.type)
                    }
                }

                else -> {
                    // Under a host that is not a BaseActivity, a failure only clears progress for
                    // its tag.
                    hideProgress(network.tag)
                }
            }
        }
    }

    /**
     * Empty by default; the tag lets subclasses track several concurrent requests separately.
     */
    override fun showProgress(tag: String) {

    }

    override fun hideProgress(tag: String) {

    }

    open fun showEmptyListPage(emptyMessage: Int) {

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passes false for attachToParent because the fragment manager adds the returned root to
        // the container itself.
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            resourceLayoutId,
            container,
            false
        )
        return dataBinding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context.applicationContext is ApplicationListener)
            applicationListener = context.applicationContext as ApplicationListener
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on each resume, so coming back from another screen restores this fragment's
        // status bar style.
        statusBar.setFragment(this)
    }

    override fun onDetach() {
        super.onDetach()
        applicationListener = null
    }

    open fun handleSearchView(menuItem: MenuItem, onTextChanged: (query: String) -> Unit) {
        // One timer variable per call, captured by the listener, so each search menu item
        // debounces on its own.
        var countDownTimer: CountDownTimer? = null
        (menuItem.actionView as SearchView?)?.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            // Returning false leaves submit handling to the SearchView's default behaviour.
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            // Restarts the timer on every change so the callback only fires once typing pauses
            override fun onQueryTextChange(newText: String): Boolean {
                // Typing "a" then "b" quickly starts a timer for "a", cancels it, and starts one
                // for "ab". Only "ab" is delivered, about 1000 ms after the last change.
                countDownTimer?.cancel()
                countDownTimer = object :
                    CountDownTimer(1000, 1500) {
                    override fun onTick(millisUntilFinished: Long) {

                    }

                    override fun onFinish() {
                        onTextChanged(newText)
                    }
                }.start()
                return true
            }
        })
    }

    open fun isTablet(): Boolean {
        return resources.getBoolean(R.bool.isTablet)
    }

    open fun onBackPressed() {
        Timber.d("---------------------- onBackPressed")
        requireActivity().onBackPressed()
    }


    open fun checkPermissionsGranted(permissions: Array<String>): Boolean {
        // Stops at the first denied permission and returns false; an empty array returns true.
        permissions.forEach { permission ->
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    permission
                ) == PackageManager.PERMISSION_DENIED
            ) {
                return false
            }
        }
        return true
    }

    open fun showError(tag: String, error: String, type: ErrorType) {
        // By default an error only clears progress for its tag; subclasses override this to
        // display the message.
        hideProgress(tag)
    }

    override fun handleException(throwable: Throwable, msg: String) {
        hideProgress()
        dataBinding.showMessage(msg)
    }

    override fun logout(resId: Int) {
        with(requireActivity()) {
            (application as BaseApp).logoutApp(this, resId)
        }
    }

    override fun privacyPolicy(data: PrivacyPolicyException) {
        PrivacyPolicyDialogFragment.show(data, parentFragmentManager)
    }

    open fun addFragment(containerViewId: Int, fragment: Fragment) {
        // replace removes whatever fragment already occupies the container. The commit runs
        // asynchronously.
        childFragmentManager.beginTransaction().replace(containerViewId, fragment).commit()
    }

    open fun removeFragment(containerViewId: Int, tag: String) {
        childFragmentManager.let {
            val fragment = it.findFragmentByTag(tag)
            // An unknown tag makes this a no-op.
            fragment?: return
            it.beginTransaction().remove(fragment).commit()
        }
    }

    /**
     * submit events to analytical servers
     *
     * @param event     the event type you want to submit
     * @param bundle    (optional) bundle of event parameters
     */
    open fun submitEvent(event: AnalyticEvent, bundle: Bundle = Bundle()) {
        // Events sent while detached are dropped. This overload sends the enum's value, while the
        // String overload forwards the name unchanged.
        if (isAdded) {
            (requireActivity().application as BaseApp).submitEvent(event.value, bundle)
        }
    }

    /**
     * submit events to analytical servers
     *
     * @param event     the event type you want to submit
     * @param bundle    (optional) bundle of event parameters
     */
    open fun submitEvent(event: String, bundle: Bundle = Bundle()) {
        if (isAdded) {
            (requireActivity().application as BaseApp).submitEvent(event, bundle)
        }
    }
}
