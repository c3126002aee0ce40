/*
 * Shows a dialog for editing a ticket's recurring reminder on daily, weekly, monthly and yearly
 * tabs, asks the view model to save it, and passes the saved reminder back through a callback.
 * getInstance has to set the ticket, reminder and callback before the dialog is shown. onCreate
 * then subscribes to the view model, and onViewCreated builds the toolbar, pager and tabs. The
 * adapter holds the reminder being edited and the selected tab index, and the save action reads
 * both. The repetition flag goes from the checkbox to the view model and comes back into the
 * binding.
 */
package com.lorsarix.ui.recurringReminder

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.core.dto.enums.ErrorType
import com.core.dto.tables.RecurringReminders
import com.core.dto.tables.Ticket
import com.core.utils.extension.inflateMenu
import com.core.utils.extension.setBottomSlideInAnimate
import com.core.utils.extension.showMessage
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentRecurringReminderBinding
import com.lorsarix.ui.recurringReminder.viewModel.RecurringReminderViewModel
import com.lorsarix.ui.recurringReminder.viewModel.RecurringReminderViewModelImpl
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RecurringReminderFragment : BaseMainModelFragment<FragmentRecurringReminderBinding>() {

    val viewModel: RecurringReminderViewModel by viewModels<RecurringReminderViewModelImpl>()

    lateinit var ticket: Ticket

    lateinit var recurringReminder: RecurringReminders

    lateinit var onSaveRecurring: (RecurringReminders) -> Unit

    /**
     * Lazy, so it is built on first use in onViewCreated, after the lateinit reminder is set. Its
     * callback hides the keyboard and expands the app bar when child editing is disabled, and
     * collapses the app bar when it is enabled.
     */
    private val adapter: RvAdapterRecurringReminders by lazy {
        RvAdapterRecurringReminders(recurringReminder, { enabled ->
            if (!enabled) hideKeyboard()
            dataBinding.appBarLayout.setExpanded(!enabled, false)
        }, parentFragmentManager)
    }

    override fun onStart() {
        super.onStart()
        setBottomSlideInAnimate()
    }

    override fun dialogStyle() = DialogStyle.TabletCenter

    override fun getStatusBar() = StatusBarStyle.WhiteStyle

    override fun getResourceLayoutId() = R.layout.fragment_recurring_reminder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.repetitionEnable.observe(this) {
            dataBinding.repetition = it
        }
        // The callback runs before the dialog is dismissed. Allowing state loss keeps a late
        // response from failing after the fragment's state is saved.
        viewModel.saveRecurringResponse.observe(this) { responseRecurringReminder ->
            onSaveRecurring(responseRecurringReminder)
            dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog rebuilt by the system after getInstance() has no ticket, reminder or callback left.
        if (!::recurringReminder.isInitialized) {
            dismissAllowingStateLoss()
            return
        }

        hideProgress()

        dataBinding.toolbar.inflateMenu(R.menu.menu_save_blue, R.color.blue_idle, {
            when (it.itemId) {
                // Saving sends the ticket, the adapter's reminder and the repetition flag
                // currently held in the binding.
                R.id.save -> viewModel.requestSaveRecurringReminder(ticket, adapter.recurringReminder,dataBinding.repetition)
            }
            false
        }) {
            dismissAllowingStateLoss()
        }
        dataBinding.appBarLayout.setExpanded(true)
        dataBinding.pager.adapter = adapter
        // Tab titles must match the page order used below: 1 is weekly, 2 monthly, 3 yearly, and
        // any other position, including 0, is daily.
        TabLayoutMediator(dataBinding.tabs, dataBinding.pager) { tab, position ->
            tab.text = when (position) {
                1 -> getString(R.string.recurring_weekly)
                2 -> getString(R.string.recurring_monthly)
                3 -> getString(R.string.recurring_yearly)
                else -> getString(R.string.recurring_daily)
            }
        }.attach()
        dataBinding.pager.offscreenPageLimit = 1
        // The first non-null schedule wins, checked in the order weekly, monthly, yearly. A
        // reminder with only a monthly schedule opens on tab 2, and one with none opens on daily
        // (0).
        dataBinding.pager.currentItem = when {
            recurringReminder.rawSchedule.weekly != null -> 1
            recurringReminder.rawSchedule.monthly != null -> 2
            recurringReminder.rawSchedule.yearly != null -> 3
            else -> 0
        }
        // Set directly because the tab listener is added afterwards and does not see this initial
        // selection.
        adapter.current = dataBinding.pager.currentItem
        dataBinding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to 0, the daily page.
                adapter.current = tab?.position ?: 0
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // The view model's repetitionEnable observer in onCreate writes this choice back to
        // binding.repetition.
        dataBinding.enableRepeatCheckbox.setOnCheckedChangeListener { _, isChecked ->
            adapter.updateEnableChild(isChecked)
            viewModel.onRepetitionCheckedChange(isChecked)
        }
        dataBinding.repetition = recurringReminder.isActive
    }

    override fun showProgress(tag: String) {
        super.showProgress(tag)
        dataBinding.loading = true
    }

    override fun hideProgress(tag: String) {
        super.hideProgress(tag)
        dataBinding.loading = false
    }

    override fun showError(tag: String, error: String, errorType: ErrorType) {
        super.showError(tag, error, errorType)
        showMessage(dataBinding, error)
    }

    companion object {
        @JvmStatic
        fun getInstance(
            ticket: Ticket,
            reminder: RecurringReminders? = null,
            onSaveRecurring: (RecurringReminders) -> Unit,
            fragmentManager: FragmentManager
        ) {
            RecurringReminderFragment().also {
                it.ticket = ticket
                it.onSaveRecurring = onSaveRecurring
                // A missing reminder is replaced by a cleared one built from the ticket, so
                // onViewCreated always has one to show.
                it.recurringReminder = reminder ?: RecurringReminders.clearRecurringReminder(ticket)
            }.show(fragmentManager, this::class.java.simpleName)
        }
    }
}
