/*
 * Shows a dialog with two tabs, a filtering page and a saved-filter list, for one customer,
 * project and component. show() builds the argument Bundle, onCreate copies it into fields, and
 * the pager adapter passes those fields to each tab's fragment, so the fields are set before the
 * pager creates any page. Pages can switch tabs or close the dialog through the PagerHandler
 * methods.
 */
package com.allaNor.filters.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.core.base.BaseMenuHostDialogFragment
import com.core.dto.tables.Project
import com.core.utils.extension.init
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentDialogFilterTicketsBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.allaNor.filters.ui.filtering.FilteringFragment
import com.allaNor.filters.ui.savedFilters.FilterSavedListFragment
import timber.log.Timber

class FilterTicketDialogFragment : BaseMenuHostDialogFragment<FragmentDialogFilterTicketsBinding>(), PagerHandler {

    /**
     * These hold empty strings rather than null when an argument is absent, so the tab factories
     * always get non-null ids.
     */
    private var customerId = ""
    private var projectId = ""
    private var componentId = ""
    override val statusBar: StatusBarStyle get() = StatusBarStyle.BlueStyle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This local shadows the field, so the assignment below needs this. to reach the field.
        val componentId = arguments?.getString("bundle_component_key")
        customerId = arguments?.getString("customer_id_key") ?: ""
        projectId = arguments?.getString("project_id_key") ?: ""
        this.componentId = componentId ?: ""
        Timber.d("------------------- filters $customerId -- $projectId --- ${this.componentId}")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.filterTicketToolbar.init(iconRes = R.mipmap.icon_back) {
            dismissAllowingStateLoss()
        }
        setToolbar(dataBinding.filterTicketToolbar)
        dataBinding.filterTicketPager.adapter = PvFilterTickets(this)
        // Tab 0 gets the filtering title and any other position the saved-list title, which
        // matches the adapter's page order.
        TabLayoutMediator(dataBinding.filterTicketTabLayout, dataBinding.filterTicketPager) { tab, position ->
            tab.text = getString(if (position == 0) R.string.filter_tickets_filtering else R.string.filter_tickets_filter_list)
        }.attach()
    }

    inner class PvFilterTickets(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = 2

        /**
         * Position 0 builds the filtering page; position 1, the only other one given the item
         * count of 2, builds the saved-filter list.
         */
        override fun createFragment(position: Int): Fragment = if (position == 0)
            FilteringFragment.show(customerId, projectId, componentId)
        else FilterSavedListFragment.newInstance(customerId,
                projectId,
                componentId)
    }

    override val resourceLayoutId get() = R.layout.fragment_dialog_filter_tickets

    override fun dialogStyle(): DialogStyle = DialogStyle.TabletEnd

    /**
     * Index 0 selects the filtering page and 1 the saved list.
     */
    override fun setPagerFragment(item: Int) {
        dataBinding.filterTicketPager.currentItem = item
    }

    override fun closePage() {
        dismissAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun show(project: Project, componentId: String, fragmentManager: FragmentManager) {
            val dialog = FilterTicketDialogFragment()
            // These keys match the ones read in onCreate; project.serverId is stored as the
            // project id.
            dialog.arguments = bundleOf("customer_id_key" to project.customerId,
                    "project_id_key" to project.serverId,
                    "bundle_component_key" to componentId)
            dialog.show(fragmentManager, FilterTicketDialogFragment::class.java.simpleName)
        }
    }
}
