/*
 * Shows a searchable dialog listing a run point's history entries so the user can pick one for
 * comparison. The companion's show functions put the keys into the arguments and open the dialog.
 * The adapter reads those keys to know which points are already compared. A tap on an allowed item
 * posts the chosen serverId as a fragment result and closes the dialog. The view model is tied to
 * this fragment's lifecycle and feeds the status and list observers set up in onViewCreated.
 */
package com.allaNor.siteView.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.core.utils.extension.handleSearchView
import com.core.utils.extension.init
import com.core.utils.extension.inflateToolbarMenu
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.core.widget.emptyPage.NoStatus
import com.lorsarix.R
import com.lorsarix.databinding.FragmentDialogRunCompareSelectorBinding
import com.allaNor.siteView.ui.adapter.RvAdapterRunPointHistory
import com.allaNor.siteView.viewmodels.RunPointHistoryViewModel
import com.allaNor.siteView.viewmodels.RunPointHistoryViewModelImpl

class RunPointHistoryDialogFragment : Hilt_RunPointHistoryDialogFragment<FragmentDialogRunCompareSelectorBinding>() {

    val viewModel: RunPointHistoryViewModel by viewModels<RunPointHistoryViewModelImpl>()

    /**
     * Lazy, so the arguments are read on first use in onViewCreated, after show has set them. A
     * missing key becomes an empty string.
     */
    private val _adapter by lazy {
        val runPointKey = arguments?.getString("run_point_key") ?: ""
        val runCompareKey = arguments?.getString("run_point_compare_key") ?: ""

        RvAdapterRunPointHistory(runPointKey, runCompareKey).apply {
            addSelectItemListener { _data ->
                // Points already shown in the comparison are not selectable again
                if (_data.serverId != runPointKey && _data.serverId != runCompareKey) {
                    // The result goes to the activity's support fragment manager, so a listener
                    // must be registered there under CALLBACK_KEY. It reads the chosen serverId
                    // from "run_point_key".
                    requireActivity().supportFragmentManager.setFragmentResult(CALLBACK_KEY, Bundle().apply {
                        putString("run_point_key", _data.serverId)
                    })

                    // The state-loss variant avoids an exception if the host state was already
                    // saved when the item is tapped.
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance in onCreate, so the view model gets lifecycle
        // events before any view exists.
        lifecycle.addObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dataBinding.runHistoryList.adapter = _adapter

        dataBinding.runCompareToolbar.init(R.mipmap.icon_close, true) {
            dismissAllowingStateLoss()
        }
        // The lambda returns true for every item, so all menu clicks count as handled, but only
        // menu_search acts. Each search text is passed to viewModel.search.
        dataBinding.runCompareToolbar.inflateToolbarMenu(R.menu.menu_report_ticket_add, R.color.blue_text) {
            when (it.itemId) {
                R.id.menu_search -> {
                    it.handleSearchView {
                        viewModel.search(it)
                    }
                }
            }
            true
        }

        // Observing with viewLifecycleOwner drops the observers when the view is destroyed, so a
        // recreated view does not collect duplicates.
        viewModel.status().observe(viewLifecycleOwner) {
            dataBinding.status = it
        }

        viewModel.list().observe(viewLifecycleOwner) {
            // Each list emission resets the status to NoStatus before submitting, replacing any
            // status shown earlier.
            dataBinding.status = NoStatus
            _adapter.submitList(it)
        }
    }

    override val resourceLayoutId: Int get() = R.layout.fragment_dialog_run_compare_selector

    override val statusBar: StatusBarStyle get() = StatusBarStyle.BlueStyle

    override fun dialogStyle(): DialogStyle = DialogStyle.TabletCenter

    companion object {
        /**
         * Result listeners must use this same key.
         */
        const val CALLBACK_KEY = "call_back_onStorey_view_key"

        @JvmStatic
        fun show(
            customerId: String,
            projectId: String,
            componentId: String,
            pointId: String,
            runUUID: String,
            fragmentManager: FragmentManager
        ): RunPointHistoryDialogFragment {
            return RunPointHistoryDialogFragment().apply {
                // The dialog opens only when no fragment with this dialog's tag is found in this
                // manager; otherwise the returned instance is never shown
                // and carries no arguments.
                if (fragmentManager.findFragmentByTag(RunPointHistoryDialogFragment::class.java.simpleName) == null) {
                    // This overload never sets "run_point_compare_key", so the adapter's compare
                    // key stays empty and only pointId is excluded from selection.
                    arguments = Bundle().apply {
                        putString("customer_id_key", customerId)
                        putString("project_id_key", projectId)
                        putString("bundle_component_key", componentId)
                        putString("run_key", runUUID)
                        putString("run_point_key", pointId)
                    }
                    show(fragmentManager, RunPointHistoryDialogFragment::class.java.simpleName)
                }
            }
        }

        @JvmStatic
        fun show(
            bundle: Bundle,
            fragmentManager: FragmentManager
        ): RunPointHistoryDialogFragment {
            return RunPointHistoryDialogFragment().apply {
                if (fragmentManager.findFragmentByTag(RunPointHistoryDialogFragment::class.java.simpleName) == null) {
                    // The caller's bundle is copied into a new one. Its keys must match those read
                    // in _adapter for the exclusion to work.
                    arguments = Bundle().apply {
                        putAll(bundle)
                    }
                    show(fragmentManager, RunPointHistoryDialogFragment::class.java.simpleName)
                }
            }
        }

    }
}
