/*
 * Shows a schedule's details as a display-only list of cells. The view model is registered as a
 * lifecycle observer and emits errors, cell lists and a loading flag; the fragment sends these to
 * a message, the list adapter and the binding. Because the adapter is lazy and created once, lists
 * submitted from onCreate go into the same instance that onViewCreated later attaches to the
 * recycler.
 */
package com.allaNor.schedule.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.core.dto.CellItem
import com.core.dto.CellTypeActions
import com.core.utils.extension.initToolbar
import com.core.utils.extension.showMessage
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentScheduleDetailsBinding
import com.allaNor.schedule.viewModel.ScheduleDetailsViewModel
import com.allaNor.schedule.viewModel.ScheduleDetailsViewModelImpl
import com.allaNor.ui.ticketDetails.adapter.RvAdapterCell
import com.allaNor.ui.ticketDetails.dto.RvAdapterCellListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScheduleDetailsFragment :
    Hilt_ScheduleDetailsFragment<FragmentScheduleDetailsBinding>() {

    var uuid = ""

    /**
     * The property is typed as the interface, but the viewModels delegate creates the Impl class,
     * scoped to this fragment.
     */
    val viewModel: ScheduleDetailsViewModel by viewModels<ScheduleDetailsViewModelImpl>()

    private val _adapter: RvAdapterCell by lazy {
        // The listener gives each cell an empty value and empty error text, and it ignores clicks
        // and thumbnail load errors.
        RvAdapterCell(object : RvAdapterCellListener {
            override fun getValue(item: CellItem): Any = ""

            override fun onItemClickListener(
                item: CellItem,
                action: CellTypeActions,
                value: Any?
            ) {

            }

            override fun onSiteViewThumbLoadError(item: CellItem) {

            }

            override fun errorMessage(key: String): String = ""
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registering the view model as an observer means it receives this fragment's lifecycle
        // events.
        lifecycle.addObserver(viewModel)

        viewModel.observableErrorHandler().observe(this) {
            dataBinding.showMessage(throwable = it)
        }

        viewModel.observableDetails().observe(this) {
            _adapter.submitList(it)
        }

        viewModel.observableLoading().observe(this) {
            dataBinding.loading = it
        }
    }


    override val resourceLayoutId: Int
        get() = R.layout.fragment_schedule_details

    override val statusBar: StatusBarStyle
        get() = StatusBarStyle.BackgroundStyle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.scheduleDetailsToolbar.apply {
            // The toolbar's back action returns to the previous destination by popping the
            // navigation back stack.
            initToolbar(color = R.color.blue_idle) {
                findNavController().popBackStack()
            }
        }
        // The adapter may already hold a list submitted in onCreate, so it shows that list as soon
        // as it is attached.
        dataBinding.rvScheduleDetails.adapter = _adapter
    }
}
