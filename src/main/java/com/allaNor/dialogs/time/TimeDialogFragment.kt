/*
 * Shows a dialog for picking a 24-hour time, then saving or clearing it, and leaves every decision
 * to a TimeViewModel. Callers open it through the companion's show methods, which store a Bundle
 * as the fragment's arguments. The view model's uiState pushes a stored hour:minute string into
 * the picker and the binding, and each picker change rewrites the binding's time. The save menu
 * item hands that string back to the view model, whose navigate events then either post a fragment
 * result or just close the dialog.
 */
package com.allaNor.dialogs.time

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.core.utils.Utils
import com.core.utils.extension.inflateMenu
import com.core.utils.extension.setBottomSlideInAnimate
import com.core.utils.extension.showMessage
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentDialogTimeBinding
import com.allaNor.dialogs.time.dto.NavigationTime
import com.allaNor.siteReports.dto.navigation.NavigationProjectReportViewer
import com.allaNor.ui.ticketDetails.dto.NavigationTicketDetails
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TimeDialogFragment :
    Hilt_TimeDialogFragment<FragmentDialogTimeBinding>(),
    Toolbar.OnMenuItemClickListener {

    /**
     * Created as TimeViewModelImpl but typed as the abstract TimeViewModel, so the fragment
     * depends only on that contract.
     */
    val viewModel: TimeViewModel by viewModels<TimeViewModelImpl>()

    companion object {
        // Each overload builds a new fragment and sets its arguments before show, so they are in
        // place when the fragment is added; all of them use the same tag.
        @JvmStatic
        fun show(bundle: Bundle, fragmentManager: FragmentManager) {
            TimeDialogFragment().also {
                it.arguments = bundle
                it.show(fragmentManager, Companion::class.java.simpleName)
            }
        }

        // The navigation overloads convert their object with toBundle, while the Bundle overload
        // passes its argument through unchanged.
        @JvmStatic
        fun show(
            navigation: NavigationProjectReportViewer.Time,
            fragmentManager: FragmentManager
        ) {
            TimeDialogFragment().also {
                it.arguments = navigation.toBundle()
                it.show(fragmentManager, Companion::class.java.simpleName)
            }
        }

        @JvmStatic
        fun show(
            navigation: NavigationTicketDetails.Time,
            fragmentManager: FragmentManager
        ) {
            TimeDialogFragment().also {
                it.arguments = navigation.toBundle()
                it.show(fragmentManager, Companion::class.java.simpleName)
            }
        }
    }

    override fun dialogStyle(): DialogStyle = DialogStyle.TabletCenter
    override val statusBar: StatusBarStyle get() = StatusBarStyle.WhiteStyle
    override val resourceLayoutId get() = R.layout.fragment_dialog_time

    /**
     * Observing with the fragment rather than the view lifecycle keeps the observers across view
     * recreation.
     */
    @SuppressLint("FragmentLiveDataObserve")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered before the observers below, so the view model receives this fragment's
        // lifecycle events.
        lifecycle.addObserver(viewModel)
        viewModel.errorHandler().observe(this) { dataBinding.showMessage(it) }
        viewModel.uiState().observe(this) {
            setTimeValues(it.value)
        }

        viewModel.navigate().observe(this) {
            if (it is NavigationTime.CallBack) {
                // The result is keyed by the event's callBack string, so the requesting screen
                // must listen under that same key.
                setFragmentResult(it.callBack, it.bundle())
                dismissAllowingStateLoss()
            } else
                dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        setBottomSlideInAnimate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        dataBinding
            .dialogTimeToolbar
            .inflateMenu(
                menuRes = R.menu.menu_save_blue,
                color = R.color.blue_idle,
                listener = this,
                function = { dismissAllowingStateLoss() }
            )

        with(dataBinding.dialogTimeTimePicker) {
            // With the 24-hour view, the hour read back is 0 to 23.
            setIs24HourView(true)

            // The listener ignores its arguments and calls setTimeValues with its empty default,
            // which re-reads the picker.
            setOnTimeChangedListener { timePicker, i, i2 ->
                setTimeValues()
            }
        }

        dataBinding
            .dialogTimeClearButton
            .setOnDelayClickListener {
                // Nothing changes here; any new state has to come back through the view model's
                // LiveData.
                viewModel.clear()
            }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.save) {
            // A null binding time is sent as an empty string.
            viewModel.save(dataBinding.time ?: "")

            return true
        }
        // Returning false leaves other menu items to other handlers.
        return false
    }

    // A non-empty "HH:mm" value moves the picker; an empty one takes the picker's current time.
    private fun setTimeValues(value: String = "") {
        with(dataBinding.dialogTimeTimePicker) {
            // The assignment runs only after the branch is evaluated, so a non-empty value
            // replaces anything the picker listener writes while hour and minute are being set.
            dataBinding.time =
                if (value.isNotEmpty()) {
                    // The value must hold two numeric parts split by a colon. For example, "09:30"
                    // gives hour 9 and minute 30, "9" throws on time[1], and "ab:cd" throws in
                    // toInt.
                    val time = value.split(":")
                    this.hour = time[0].toInt()
                    this.minute = time[1].toInt()

                    value
                } else
                    Utils.generateTime(this.minute, this.hour)
        }
    }
}
