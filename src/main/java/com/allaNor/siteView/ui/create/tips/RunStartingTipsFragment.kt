/*
 * Shows a full-screen dialog that lists tips before a run is created, with a back arrow, a "don't
 * show again" checkbox, and start and close buttons whose clicks reach this fragment through the
 * presenter interface. Pressing start asks the view model to navigate. The view model's navigation
 * stream, observed in onViewCreated, then calls navigateToRunCreation, which builds the directions
 * from the position's customer and project ids. The switch stores the opposite of its checked
 * state as the view model's show-tips setting.
 */
package com.allaNor.siteView.ui.create.tips

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.core.utils.extension.safeNavigate
import com.core.utils.extension.setTransition
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentRunStartingTipsBinding
import com.allaNor.siteView.dto.NavigationRuns
import com.allaNor.siteView.ui.RunsFragmentDirections
import com.allaNor.siteView.ui.create.tips.adapter.RvAdapterTips
import com.allaNor.siteView.ui.create.tips.entity.RunTipModel
import com.allaNor.siteView.ui.create.tips.presenter.RunStartingPresenter

class RunStartingTipsFragment :
    Hilt_RunStartingTipsFragment<FragmentRunStartingTipsBinding>(), RunStartingPresenter {
    /**
     * Typed as the view model interface but built as the Impl class, so callers here only see the
     * interface methods.
     */
    val viewModel: RunStartingTipsViewModel by viewModels<RunStartingTipsViewModelImpl>()
    override val resourceLayoutId: Int get() = R.layout.fragment_run_starting_tips

    /**
     * Lazy, so the adapter is built on first use in setupAdapter, and it is given this fragment.
     */
    private val tipsAdapter by lazy { RvAdapterTips(this) }

    override fun dialogStyle(): DialogStyle = DialogStyle.FullScreen
    override val statusBar: StatusBarStyle get() = StatusBarStyle.BlueStyle
    override fun isTabletView(): Boolean = isTablet()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()
        setTransition()
        setupToolbar()
        // The observer is bound to the view's lifecycle, so navigation events stop arriving once
        // the view is destroyed and are never handled on a dead view.
        viewModel.navigation().observe(viewLifecycleOwner, ::navigateToRunCreation)
    }

    private fun setupToolbar(){
        dataBinding.fragmentRunsToolbar.apply {
            setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
            navigationIcon?.setTint(ContextCompat.getColor(requireContext(), R.color.white))
            // Dismissing with state loss allowed lets the arrow close the dialog even after its
            // state has been saved.
            setNavigationOnClickListener { dismissAllowingStateLoss() }
        }
    }

    private fun setupAdapter() {
        dataBinding.apply {
            // The binding gets the checkbox model, this fragment as the click presenter, and the
            // tablet flag used by the layout.
            model = RunTipModel.RunTipShowAgainCheckBox()
            presenter = this@RunStartingTipsFragment
            isTablet = isTabletView()
            startRunTipsRecycleView.layoutManager = LinearLayoutManager(context)
            startRunTipsRecycleView.adapter = tipsAdapter
        }
        // Items are set after the adapter is attached to the list, and the content comes from the
        // view model.
        tipsAdapter.items = viewModel.listOfContent()
    }

    fun navigateToRunCreation(position: NavigationRuns.RunPosition) {
        val directions = RunsFragmentDirections.navigateToRunCreation(
            customerIdKey = position.customerId,
            projectIdKey = position.projectId,
            bundleComponentKey= ""
        )
        findNavController().safeNavigate(directions)
    }

    override fun onCloseButtonClicked() = onBackPressed()

    override fun onStartButtonClicked() {
        try {
            // A default position is sent. Only IllegalStateException is caught and printed, so if
            // that is thrown the dialog stays open and nothing navigates.
            viewModel.navigate(NavigationRuns.RunPosition())
        }
        catch (error:IllegalStateException){
            error.printStackTrace()
        }
    }
    override fun onNotShowAgainSwitch(notShowAgain: Boolean) {
        // Inverted on purpose: checking "not show again" (true) stores false for showing tips on
        // run creation.
        viewModel.setShowTipsWhenCreateRun(!notShowAgain)
    }
}
