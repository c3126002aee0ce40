/*
 * A dialog fragment that shows the recurring-reminder settings as tabbed pages and passes each
 * user action to a view model. The companion show method builds the fragment with three id
 * arguments and shows it. In onCreate the fragment subscribes to the view model's navigation,
 * UI-state, error, close and tab streams, and those streams drive the dialog. onViewCreated wires
 * the toolbar save menu, the pager and its tab titles, and the repeat checkbox. The pager adapter
 * gets this fragment as its RecurringReminderListener, so note edits and navigation requests from
 * the pages come back through noteUpdated and navigation.
 */
package com.lorsarix.ui.recurringReminder.ui

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.core.utils.extension.inflateMenu
import com.core.utils.extension.setBottomSlideInAnimate
import com.core.utils.extension.showMessage
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentRecurringReminderBinding
import com.lorsarix.ui.recurringReminder.dto.NavigationRecurringReminder
import com.lorsarix.ui.recurringReminder.dto.RecurringReminderListener
import com.lorsarix.ui.recurringReminder.dto.enums.RecurringTab
import com.lorsarix.ui.recurringReminder.dto.showDialog
import com.lorsarix.ui.recurringReminder.ui.adapter.RvAdapterRecurringReminders
import com.lorsarix.ui.recurringReminder.viewModel.RecurringReminderViewModel
import com.lorsarix.ui.recurringReminder.viewModel.RecurringReminderViewModelImpl
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RecurringReminderFragment : Hilt_RecurringReminderFragment<FragmentRecurringReminderBinding>(),
    Toolbar.OnMenuItemClickListener,
    RecurringReminderListener {

    override fun onStart() {
        super.onStart()
        setBottomSlideInAnimate()
    }


    companion object {
        @JvmStatic
        fun show(
            customerId: String, projectId: String, ticketId: String,
            fragmentManager: FragmentManager
        ) {
            // The ids are passed only as arguments under these string keys, so any code that reads
            // them must use exactly these keys.
            RecurringReminderFragment().apply {
                arguments = bundleOf(
                    "customer_id_key" to customerId,
                    "project_id_key" to projectId,
                    "bundle_ticket_id_key" to ticketId
                )
            }
                .show(fragmentManager, Companion::class.java.simpleName)
        }
    }

    override fun dialogStyle(): DialogStyle = DialogStyle.TabletCenter

    override val resourceLayoutId: Int
        get() = R.layout.fragment_recurring_reminder
    override val statusBar: StatusBarStyle
        get() = StatusBarStyle.WhiteStyle
    /**
     * This creates the implementation class scoped to this fragment, but the rest of the fragment
     * sees it only through the interface type.
     */
    val viewModel: RecurringReminderViewModel by viewModels<RecurringReminderViewModelImpl>()
    /**
     * The adapter is lazy, so it is built once per fragment instance and passes this fragment as
     * the listener for every page.
     */
    private val adapter by lazy { RvAdapterRecurringReminders(this) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering the view model as a lifecycle observer lets it react to this fragment's
        // lifecycle events.
        lifecycle.addObserver(viewModel)

        viewModel.navigation().observe(this) {
            // A null navigation value shows nothing. Otherwise the dialog's chosen key and value
            // are written back into the view model.
            it?.showDialog(this) { key, value ->
                viewModel.update(key, value)
            }
        }

        viewModel.uiState().observe(
            this) {
            adapter.submitRecurring(it)
            // The repetition binding variable follows the state's enabled flag, so the checkbox
            // toggle below returns here through uiState.
            dataBinding.repetition = it.enabled
        }

        viewModel.errorHandler().observe(this) {
            dataBinding.showMessage(it)
        }

        viewModel.close().observe(this){
            dismissAllowingStateLoss()
        }

        // The enum ordinal is used as the page index, so the RecurringTab order must match the
        // adapter's page order.
        viewModel.tab().observe(this) { tab ->
            dataBinding.recurringPager.setCurrentItem(tab.ordinal, true)
        }
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        hideProgress()


        dataBinding.recurringAppBarLayout.setExpanded(true)

        // Menu clicks come back to onMenuItemClick through listener = this, and the extra function
        // closes the dialog without saving.
        dataBinding.recurringToolbar.inflateMenu(
            R.menu.menu_save_blue,
            R.color.blue_idle,
            listener = this,
            function = { dismissAllowingStateLoss() }
        )

        dataBinding.recurringPager.apply {
            adapter = this@RecurringReminderFragment.adapter

            // Titles come from RecurringTab.get(position), so page i and enum ordinal i must name
            // the same tab.
            TabLayoutMediator(dataBinding.recurringTabs, this) { tab, position ->
                tab.text = RecurringTab.get(position).title(requireContext())
            }.attach()

            // One page on each side of the current page is kept alive when it is off screen.
            offscreenPageLimit = 1

            // The listener below is built but never attached to the tabs.
            dataBinding.recurringTabs.apply {
                object : TabLayout.OnTabSelectedListener {

                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        val position = tab?.position ?: 0
                        println(
                            "========================= addOnTabSelectedListener " + position
                                    + " ==== " + RecurringTab.get(position)
                        )
                        viewModel.setTab(RecurringTab.get(position))
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
                    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
                }
            }
        }

        // Each toggle is sent to the view model, which decides what the new enabled state is.
        dataBinding.recurringEnableRepeatCheckbox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.repetition(isChecked)
        }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // A null item gives a null itemId and falls to false. Only save is consumed, and it
        // returns true.
        return when (item?.itemId) {
            R.id.save -> {
                viewModel.save()
                true
            }
            else -> false

        }
    }

    /**
     * Note text from the pages is not stored here, only forwarded.
     */
    override fun noteUpdated(value: String) {
        viewModel.updateNote(value)
    }

    override fun navigation(
        tab: RecurringTab,
        navigation: NavigationRecurringReminder
    ) {
        viewModel.navigate(tab, navigation)
    }
}
