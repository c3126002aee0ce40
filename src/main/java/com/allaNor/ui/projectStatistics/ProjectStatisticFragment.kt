/*
 * Shows a project's statistics screen. In onCreate the fragment subscribes to three view-model
 * LiveData streams: asset info is bound straight into the layout, per-status ticket counts become
 * bound counters and pie slices via showingChart, and errors become on-screen messages. A host
 * implementing NavigationListener sets up the toolbar once the view exists.
 */
package com.allaNor.ui.projectStatistics

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import com.core.dto.dbViews.ViewProjectTicketsStatus
import com.core.dto.enums.AnalyticEvent
import com.core.dto.enums.TicketStatus
import com.core.utils.exception.message
import com.core.utils.extension.setTransition
import com.core.utils.extension.showMessage
import com.core.utils.widget.PieChartView
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentProjectStatisticBinding
import com.lorsarix.ui.main.dto.TicketTypeCount
import com.allaNor.navigation.listeners.NavigationListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProjectStatisticFragment: Hilt_ProjectStatisticFragment<FragmentProjectStatisticBinding>() {
	
	override val resourceLayoutId: Int
		get() = R.layout.fragment_project_statistic
	
	/**
	 * Typed as the abstract view model but created from ProjectStatisticViewModelImpl.
	 */
	val viewModel: ProjectStatisticViewModel by viewModels<ProjectStatisticViewModelImpl>()
	
	private var listener: NavigationListener? = null
	
	override fun onAttach(context: Context) {
		super.onAttach(context)
		// Hosts that do not implement NavigationListener leave this null, so toolbar setup is
		// skipped.
		if (context is NavigationListener) listener = context
	}
	
	override fun onDetach() {
		super.onDetach()
		// Cleared so the fragment keeps no reference to a detached host.
		listener = null
	}
	
	override val statusBar: StatusBarStyle get() = StatusBarStyle.BackgroundStyle
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		lifecycle.addObserver(viewModel)
		setTransition()
		viewModel.observeProjectAssets().observe(this) { dataBinding.additional = it }
		viewModel.observeProjectTicketsInfo().observe(this) { showingChart(it) }
		viewModel.observableErrorHandler().observe(this) { dataBinding.showMessage(it.message(requireContext())) }
		initViewModel(viewModel)
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		listener?.projectMenuToolbarHandler(dataBinding.projectStatisticsToolbar, R.color.blue_active)
		submitEvent(AnalyticEvent.EVENT_STATISTICS_SHOWN)
	}
	
	/**
	 * Example: tickets [(OPEN, 3), (CLOSED, 5)] give open = 3 and closed = 5, every other counter
	 * 0, and one slice per status, zero-sized for the rest.
	 */
	private fun showingChart(tickets: List<ViewProjectTicketsStatus>) {
		val statusMap = hashMapOf<TicketStatus, Number>()
		// The zero seed gives statuses absent from the list a counter value and a slice.
		TicketStatus.values().forEach {
			statusMap[it] = 0
		}
		
		tickets.forEach {
			// If a status appears twice, the later count wins.
			statusMap[TicketStatus.parse(it.statusId)] = it.typeCount
		}
		
		val ticketInfo = TicketTypeCount()
		// Every TicketStatus value is a key, so the size equals the enum count and the loop below
		// fills each index in enum order.
		val pieData = arrayOfNulls<PieChartView.SliceData>(statusMap.size)
		TicketStatus.values().forEachIndexed { index, status ->
			val count = statusMap[status] ?: 0
			// Statuses without a counter field fall to else but still get a slice.
			when (status) {
				TicketStatus.IN_PROGRESS -> ticketInfo.inProgress = count.toInt()
				TicketStatus.OPEN -> ticketInfo.open = count.toInt()
				TicketStatus.CLOSED -> ticketInfo.closed = count.toInt()
				TicketStatus.FEEDBACK -> ticketInfo.feedback = count.toInt()
				TicketStatus.REJECTED -> ticketInfo.rejected = count.toInt()
				TicketStatus.RESOLVED -> ticketInfo.resolved = count.toInt()
				else -> {}
			}
			
			pieData[index] = PieChartView.SliceData(count.toFloat(), ResourcesCompat.getColor(resources, status.colorStatus, null))
		}
		
		dataBinding.ticketCount = ticketInfo
		dataBinding.statisticsPieChart.setPieThickness(20)
		dataBinding.statisticsPieChart.setSliceData(*pieData)
	}

}
