/*
 * Base class for data-binding dialog fragments. It inflates the subclass layout, then sizes,
 * places and styles the dialog window from a DialogStyle, and routes view-model network states to
 * progress and error hooks. initViewModel subscribes to networkStatus, and handleNetworkStatus
 * sends each state to showProgress, hideProgress or handleError; handleError lets a BaseActivity
 * host turn the failure into a message. Analytics go through an ApplicationListener kept between
 * onAttach and onDetach, or straight to Firebase Analytics without one. dataBinding exists only
 * after onCreateView, so anything touching it must run after that.
 */
package com.core.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

import com.core.dto.enums.AnalyticEvent
import com.core.dto.enums.ErrorType
import com.core.dto.enums.NetworkState
import com.core.dto.enums.Status
import com.core.utils.exception.PrivacyPolicyException
import com.core.utils.extension.hideKeyboardEx
import com.core.utils.extension.showMessage
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.core.utils.widget.gravity
import com.core.utils.widget.height
import com.core.utils.widget.setDialog
import com.core.utils.widget.width
import com.lorsarix.R
import com.lorsarix.ui.signIn.dialogFagments.PrivacyPolicyDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics

import timber.log.Timber

abstract class BaseDialogFragment<E : ViewDataBinding> : DialogFragment(), BaseResultHandler {

    abstract val resourceLayoutId: Int

    /**
     * Called again each time it is needed (onStart, onCreateView, notifyDialogGravityChanged), so
     * a subclass may return a different style later and then call notifyDialogGravityChanged.
     */
    abstract fun dialogStyle(): DialogStyle

    abstract val statusBar: StatusBarStyle

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataBinding: E

    override fun getTheme(): Int {
        return R.style.NavTheme_Dialog
    }

    /**
     * Observers use the fragment itself as lifecycle owner. The event cast fails with an exception
     * if the fragment has no activity or the application is not a BaseApp.
     */
    open fun initViewModel(viewModel: BaseViewModel) {
        viewModel.networkStatus.observe(this) { network ->
            handleNetworkStatus(network)
        }
        viewModel.eventSubmit.observe(this) { pair ->
            (activity?.application as BaseApp).submitEvent(pair.first, pair.second)
        }
    }

    /**
     * Every status other than RUNNING and SUCCESS, failures included, goes to handleError.
     */
    open fun handleNetworkStatus(network: NetworkState) {
        when (network.status) {
            Status.RUNNING -> showProgress(network.tag)
            Status.SUCCESS -> hideProgress(network.tag)
            else -> handleError(network)
        }
    }

    /**
     * Resumed inside a BaseActivity, the activity maps the failure to a message, and an empty
     * message only hides progress. Resumed inside any other activity, progress is hidden and no
     * message shown. Not resumed, showError gets fixed text, which it shows only if dataBinding is
     * set.
     */
    open fun handleError(network: NetworkState) {
        Timber.d("-------- handleError ${isAdded} ---- $isResumed")
        if (isResumed) {
            val activity = requireActivity()
            if (activity is BaseActivity<*>)
                activity.handleFailureStatus(network) {
                    if (it.isEmpty())
                        hideProgress(network.tag)
                    else
                        showError(network.tag, it, network.type)
                }
            else {
                hideProgress(network.tag)
            }
        } else {
            showError(network.tag," it's not added in the activity ", network.type)
        }
    }

    override fun onStart() {
        super.onStart()
        // Sets the window size on each start, so it follows the current DialogStyle; skipped when
        // there is no dialog.
        dialog?.window?.setLayout(dialogStyle().width(requireContext()), dialogStyle().height(requireContext()))
    }

    override fun onResume() {
        super.onResume()
        statusBar.setDialog(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument defaults to true; false makes DialogFragment embed the view like a plain
        // fragment. It must be set in onCreate, before the dialog would be built.
        showsDialog = arguments?.getBoolean("bundle_show_as_dialog", true) ?: true
    }

    override fun onDetach() {
        // The closeSubmit hook runs while the listener is still attached, then the listener is
        // dropped so later events fall back to Firebase.
        closeSubmit()
        applicationListener = null
        super.onDetach()
    }

    private var applicationListener: ApplicationListener? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a context implementing ApplicationListener is kept; otherwise submitEvent logs to
        // Firebase itself.
        if (context is ApplicationListener)
            applicationListener = context
    }
    @SuppressLint("UseGetLayoutInflater")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with an inflater built from requireContext rather than the one passed in; not
        // attached to the container.
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()), resourceLayoutId, container, false
        )
        // Default false: touching outside does not cancel the dialog. When showsDialog is false,
        // dialog is null and these window calls are skipped.
        changeCancelable()
        dialog?.window?.setGravity(dialogStyle().gravity(requireActivity()))
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        return dataBinding.root
    }

    open fun onBackPressed() {
        requireActivity().onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up button dismisses even after state is saved; the super result is still returned.
        if (item.itemId == android.R.id.home)
            dismissAllowingStateLoss()
        return super.onOptionsItemSelected(item)
    }

    fun <VB : ViewDataBinding> menuBinding(toolbar: Toolbar, itemId: Int): VB? {
        return try {
            // Returns null when the item is missing, has no action view, or binding throws.
            DataBindingUtil.bind(toolbar.menu.findItem(itemId)?.actionView ?: return null)
        } catch (ex: Exception) {
            Timber.e(ex)
            null
        }
    }

    open fun handleSearchView(menuItem: MenuItem, onTextChanged: (String) -> Unit) {
        val searchView : SearchView? = menuItem.actionView as SearchView?
        searchView?.setOnCloseListener {
            // On close the listener gets an empty query; returning false keeps the default close
            // behaviour.
            onTextChanged("")
            searchView.clearFocus()
            false
        }
        // One timer per handleSearchView call, shared by all text changes of that search view.
        var timer: CountDownTimer? = null
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Typing "a" then "ab" within a second cancels the "a" timer, so only "ab" is
                // reported, 1000 ms after the last change.
                timer?.cancel()
                // debounce: report the text only after typing pauses
                timer = object : CountDownTimer(1000, 1500) {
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

    open fun changeCancelable(value: Boolean = false) {
        dialog?.setCanceledOnTouchOutside(value)
    }

    open fun isTablet() : Boolean {
        return resources.getBoolean(R.bool.isTablet)
    }

    open fun isShowAsDialog() : Boolean {
        // getBoolean with a default never returns null, so showsDialog is used only when there are
        // no arguments.
        return arguments?.getBoolean("bundle_show_as_dialog", true) ?: showsDialog
    }

    open fun hideKeyboard() {
        hideKeyboardEx()
    }

    @SuppressLint("ClickableViewAccessibility")
    open fun onTouchOutsideListener(onEvent: (Boolean) -> Unit) {
        // On ACTION_DOWN, reports true when the touch lies beyond the view bounds widened by the
        // window touch slop. With slop 16 and width 300, x = -20 gives true and x = 310 gives
        // false. Every event is also forwarded to the activity and consumed.
        dialog?.window?.decorView?.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                val x = event.x.toInt()
                val y = event.y.toInt()
                val slop = ViewConfiguration.get(requireContext()).scaledWindowTouchSlop
                onEvent(
                    (x < -slop || y < -slop ||
                            x > (view.width + slop) ||
                            y > (view.height + slop))
                )
            }
            requireActivity().dispatchTouchEvent(event)
            true
        }
    }

    /**
     * The listener gets the raw event value; the fallback lowercases it and swaps spaces for
     * underscores, so "Sign Up" is logged as "sign_up".
     */
    fun submitEvent(event: AnalyticEvent, params: Bundle = Bundle()) {
        if (applicationListener != null)
            applicationListener!!.submitEvent(event.value, params)
        else {
            Timber.v("::::::::: LOGGING EVENT TO FIREBASE: %s %s", event, params)
            val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
            firebaseAnalytics.logEvent(event.value.replace(" ", "_").lowercase(), params)
        }
    }
    /**
     * Same routing as the enum overload, for a free-form event name.
     */
    fun submitEvent(event: String, params: Bundle = Bundle()) {
        if (applicationListener != null)
            applicationListener!!.submitEvent(event, params)
        else {
            Timber.v("::::::::: LOGGING EVENT TO FIREBASE: %s %s", event, params)
            val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
            firebaseAnalytics.logEvent(event.replace(" ", "_").lowercase(), params)
        }
    }


    override fun showProgress(tag: String) {
    }

    override fun hideProgress(tag: String) {
    }

    /**
     * Needs dataBinding to be set, unlike showError, which checks first.
     */
    override fun handleException(throwable: Throwable, msg: String) {
        dataBinding.showMessage(msg)
    }

    override fun logout(reason: Int) {
        (requireActivity().application as BaseApp).logoutApp(this@BaseDialogFragment.requireActivity(), reason)
    }

    override fun privacyPolicy(data: PrivacyPolicyException) {
        // Shown on the parent fragment manager, so it is not a child of this dialog.
        PrivacyPolicyDialogFragment.show(data, parentFragmentManager)
    }

    /**
     * override to increase behavior
     */
    open fun showError(tag: String, error: String, type: ErrorType) {
        // Progress is hidden before the message, and the message appears only once the binding
        // exists.
        hideProgress(tag)
        if (this@BaseDialogFragment::dataBinding.isInitialized)
            dataBinding.showMessage(error)
    }
    open fun showEmptyListPage(imgResId: Int) {}

    /**
     * If every permission is already granted, granted runs at once with no request. In a
     * BaseActivity, the registered callback passes only denied entries to denied, or calls granted
     * when none were denied. In any other activity the fixed request code is used and neither
     * callback is called here.
     */
    open fun permissionsRequest(permissions: Array<String>, granted: (() -> Unit)? = null, denied: ((Map<String, Boolean>) -> Unit)? = null) {
        if (checkPermissionsGranted(permissions)) {
            granted?.invoke()
        } else {
            val activity = this@BaseDialogFragment.activity
            if (activity is BaseActivity<*>) {
                ActivityCompat.requestPermissions(
                    activity,
                    permissions,
                    activity.registerFragmentPermissionRequest(this) { permissionsMap ->
                        val filteredMap = mutableMapOf<String, Boolean>()
                        permissionsMap.forEach { (permission, granted) ->
                            if (!granted) {
                                filteredMap[permission] = granted
                            }
                        }
                        if (filteredMap.isEmpty())
                            granted?.invoke()
                        else
                            denied?.invoke(filteredMap)

                    }
                )
            } else
                ActivityCompat.requestPermissions(requireActivity(), permissions, permissionRequest)

        }
    }

    open fun checkPermissionsGranted(permissions: Array<String>): Boolean {
        permissions.forEach {
            // Stops at the first denied permission; an empty array counts as all granted.
            if (ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_DENIED) {
                return false
            }
        }
        return true
    }



    open fun closeSubmit(){}
    /**
     * Request code used only when the host is not a BaseActivity.
     */
    private val permissionRequest = 120343

    open fun notifyDialogGravityChanged() {
        // Reapplies size and gravity from the current dialogStyle, for use after the style changes
        // while showing.
        dialog?.window?.setLayout(dialogStyle().width(requireContext()), dialogStyle().height(requireContext()))
        dialog?.window?.setGravity(dialogStyle().gravity(requireActivity()))
    }

    open fun onVideoFileSelected(uri: Uri, title: String = "", tags: List<Uri>? = null) {}


    open fun getSelectedFileName(uri: Uri): String? {
        var result: String? = null
        // A null projection asks for all columns; the query may return null, which the code below
        // handles.
        val cursor: Cursor? = requireActivity().contentResolver.query(uri, null, null, null, null)

        try {
            if (cursor != null) {
                val filename: Int = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                // Returns null when there is no cursor. If the query has no rows or no
                // display-name column, the result stays null. The cursor is
                // always closed.
                if (cursor.moveToFirst() && filename >= 0)
                    result = cursor.getString(filename)
            }
        } finally {
            cursor?.close()
        }
        return result
    }
    companion object {
        /**
         * Shared constants that subclasses can use; this class does not read them itself.
         */
        const val requestCAMERA = 200
        const val requestGALLERY = 400
        const val requestTicketId = "IMGLY_ISSUE_ID"
        const val requestTicketUUID = "IMGLY_ISSUE_UUID"
        const val defaultFileName = "temp_image.jpg"
    }

}
