/*
 * Shows a schedule chart as a web page in a WebView, with a loading status while a page loads and
 * an error page if loading fails. Each time the view model emits chart info, its URL and headers
 * are loaded, and the client's onFinished or onError callback clears the progress. The toolbar
 * menu asks the view model to open settings. The view model's settings observable then shows a
 * dialog, whose fragment result either changes the chart mode or closes the screen. Landscape is
 * allowed while the view exists, and portrait is locked again on detach.
 */
package com.allaNor.schedule.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebResourceError
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.core.base.BaseFragment
import com.core.utils.OkHttpWebViewClient
import com.core.utils.OkHttpWebViewListener
import com.core.utils.Utils
import com.core.utils.extension.initToolbar
import com.core.utils.extension.inflateToolbarMenu
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.core.widget.emptyPage.EmptyStatus
import com.core.widget.emptyPage.LoadingStatus
import com.core.widget.emptyPage.NoStatus
import com.lorsarix.R
import com.lorsarix.databinding.FragmentScheduleChartBinding
import com.allaNor.NavigationActivity
import com.allaNor.schedule.dto.SettingsViewSchedule
import com.allaNor.schedule.dto.settings.OptionsScheduleModel
import com.allaNor.schedule.dto.settings.ViewModeSchedule
import com.allaNor.schedule.viewModel.ScheduleChartViewModel
import com.allaNor.schedule.viewModel.ScheduleChartViewModelImpl
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScheduleChartFragment : Hilt_ScheduleChartFragment<FragmentScheduleChartBinding>(), OkHttpWebViewListener {

    val viewModel: ScheduleChartViewModel by viewModels<ScheduleChartViewModelImpl>()

    override val statusBar: StatusBarStyle get() = StatusBarStyle.BackgroundStyle
    fun dialogStyle(): DialogStyle = DialogStyle.FullScreen
    override val resourceLayoutId: Int get() = R.layout.fragment_schedule_chart

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registers the view model as an observer of this fragment's lifecycle, so it receives the
        // fragment's lifecycle events.
        lifecycle.addObserver(viewModel)

        // Settings dialog result: apply the chosen chart mode, otherwise leave the chart screen
        parentFragmentManager.setFragmentResultListener(CALLBACK_SETTING, this) { _, result ->
            val type = SettingsViewSchedule.get(result.getInt("bundle_data_value_key"))
            // Any settings type other than Chart takes the else branch and closes the screen.
            if (type == SettingsViewSchedule.Chart) {
                val viewMode = ViewModeSchedule.get(result.getString("bundle_selected_item_Key"))
                // A missing subject falls back to a default OptionsScheduleModel, so updateMode
                // always gets a non-null value.
                val subject = result.getParcelable<OptionsScheduleModel>("bundle_subject_Key") ?: OptionsScheduleModel()
                viewModel.updateMode(viewMode, subject)
            } else {
                // The pop waits DELAY (500 ms) on the main looper, and the isAdded check skips it
                // if the fragment was removed during the wait.
                Handler(Looper.getMainLooper()).postDelayed({ if (isAdded) findNavController().popBackStack() }, DELAY)
            }
        }
        // This uses the fragment as owner rather than viewLifecycleOwner because it is registered
        // in onCreate, before any view exists. The dialog is shown on parentFragmentManager, the
        // same manager the result listener above is registered on.
        viewModel.observableSetting().observe(this) {
            ScheduleSettingsDialogFragment.show(
                CALLBACK_SETTING,
                SettingsViewSchedule.Chart,
                it,
                parentFragmentManager
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The loading status is shown right away, before the WebView is set up or any chart info
        // arrives.
        showProgress()

        (activity as NavigationActivity).allowLandscape()

        dataBinding.scheduleChartToolbar.apply {
            initToolbar(color = R.color.blue_active) {
                findNavController().popBackStack()
            }
            inflateToolbarMenu(R.menu.schedule_chart_menu, R.color.blue_active) {
                when (it.itemId) {
                    // run calls navigateSetting and then returns true to mark the item as handled;
                    // all other items return false.
                    R.id.schedule_chart_menu_more -> viewModel.navigateSetting().run { true }
                    else -> false
                }
            }
        }

        dataBinding.scheduleWebView.initWebView(USER_AGENT)

        val password = requireContext().getString(R.string.api_pass)
        val user = requireContext().getString(R.string.api_user)

        // Page loads go through OkHttpWebViewClient with the API credentials for the app's server,
        // and it reports back to this fragment through onFinished and onError.
        val apiUrl = (viewModel as ScheduleChartViewModelImpl).settingManager.baseUrl
        dataBinding.scheduleWebView.webViewClient = OkHttpWebViewClient("defects-planning", user, password, apiUrl, this)

        // Each new chart info shows the loading status again, and it stays until onFinished or
        // onError calls hideProgress.
        viewModel.observableChartInfo().observe(viewLifecycleOwner){
            showProgress()
            dataBinding.scheduleWebView.loadUrl(it.getUrl(), it.getHeaders())
        }
    }

    override fun showProgress(tag: String) {
        super.showProgress(tag)
        // Besides the base progress handling, this sets the bound status, which the layout uses to
        // show the loading page.
        dataBinding.status = LoadingStatus()
    }

    override fun hideProgress(tag: String) {
        super.hideProgress(tag)
        dataBinding.status = NoStatus
    }

    override fun onDetach() {
        super.onDetach()
        (activity as NavigationActivity).lockPhonePortrait()
        // The WebView is destroyed on detach, after portrait lock is restored.
        dataBinding.scheduleWebView.destroy()
    }

    override fun onError(error: WebResourceError?) {
        // This sets the error page after hideProgress runs, because hideProgress would replace
        // any status set before it with NoStatus.
        hideProgress()
        // EmptyStatus shows the generic error text with the disconnect icon in place of the chart.
        dataBinding.status = EmptyStatus(R.string.generic_error, 0, R.drawable.icon_disconnect)
    }

    override fun onFinished(url: String?) {
        hideProgress()
    }

    companion object {
        /**
         * This fixed desktop browser user agent is passed to initWebView for every page the chart
         * loads.
         */
        private const val USER_AGENT = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.5060.134 Safari/537.36"
        /**
         * The same key is passed to the dialog and to the result listener, so the two must stay
         * equal for the result to arrive.
         */
        private const val CALLBACK_SETTING = "setting_chart_navigation_call_back"
        private const val DELAY = 500L

        @JvmStatic
        fun newInstance(customerId: String, projectId: String, viewMode: ViewModeSchedule) =
            ScheduleChartFragment().apply {
                // The customer id, project id and the view mode's string value are stored under
                // fixed keys in the fragment arguments.
                arguments = Bundle().apply {
                    putString("customer_id_key", customerId)
                    putString("project_id_key", projectId)
                    putString("bundle_data_value_key", viewMode.value)
                }
            }
    }
}
