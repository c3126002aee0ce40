/*
 * Shows a project's menu screen: a list of menu entries, a collapsing toolbar with journal and
 * sync actions, an image header and an embedded profile fragment. Taps on list rows and toolbar
 * items never act directly; they call viewModel.navigate, and the observer of the view model's
 * navigation stream decides what happens: the host listener for menu items, an activity for the
 * journal, the nav graph for pricing, or a background sync worker. All observers are registered in
 * onCreate with the fragment as owner, so they outlive any single view. Each non-null projectInfo
 * update restyles the header and toolbar.
 */
package com.allaNor.navigation.ui.fragments

import android.content.Context
import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.core.dto.enums.AnalyticEvent
import com.core.dto.info.ProjectInfo
import com.core.utils.extension.collapseToolbarHandler
import com.core.utils.extension.initToolbar
import com.core.utils.extension.inflateToolbarMenu
import com.core.utils.extension.safeNavigate
import com.core.utils.extension.setMenuTintColor
import com.core.utils.extension.setTransition
import com.core.utils.extension.showMessage
import com.core.utils.widget.StatusBarStyle
import com.core.worker.syncDb.SyncWorker
import com.lorsarix.R
import com.lorsarix.databinding.FragmentProjectMenuBinding
import com.lorsarix.ui.journal.JournalListActivity
import com.allaNor.navigation.dto.NavigationProjectMenu
import com.allaNor.navigation.listeners.NavigationListener
import com.allaNor.navigation.ui.adapter.RvAdapterProjectsMenu
import com.allaNor.navigation.viewModels.ProjectMenuViewModel
import com.allaNor.navigation.viewModels.ProjectMenuViewModelImpl
import dagger.hilt.android.AndroidEntryPoint

//region ProjectMenuFragment
@AndroidEntryPoint
class ProjectMenuFragment : Hilt_ProjectMenuFragment<FragmentProjectMenuBinding>() {

    //region Fields
    val viewModel: ProjectMenuViewModel by viewModels<ProjectMenuViewModelImpl>()
    /**
     * Set in onAttach only when the host context implements NavigationListener; otherwise it stays
     * null, and menu selections and back presses are silently dropped.
     */
    var listener: NavigationListener? = null
    //endregion

    //region Override Fun
    override val statusBar: StatusBarStyle
        get() = StatusBarStyle.IgnoreTablet(StatusBarStyle.BackgroundStyle)

    override val resourceLayoutId: Int get() {
        return R.layout.fragment_project_menu
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavigationListener) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model receives this fragment's lifecycle callbacks from here on.
        lifecycle.addObserver(viewModel)
        setTransition()

        with(viewModel) {
            // The fragment itself, not viewLifecycleOwner, owns these observers, so they stay
            // registered from create to destroy.
            projectMenu().observe(this@ProjectMenuFragment) { list ->
                // Selection is only highlighted on tablets
                _adapter.submitList(list) { menu ->
                    menu.isSelected && isTablet()
                }
            }

            // Each emitted target maps to exactly one action; only MenuItem depends on the host
            // listener being present.
            navigation().observe(this@ProjectMenuFragment) {
                when (it) {
                    is NavigationProjectMenu.MenuItem ->
                        listener?.onProjectMenuSelected(it.projectMenu, it.customerId, it.projectId)

                    is NavigationProjectMenu.Journal ->
                        JournalListActivity.show(requireContext(), it.customerId)

                    is NavigationProjectMenu.PricingPlan ->
                        findNavController().safeNavigate(ProjectMenuFragmentDirections.navigateToPricingPlan(it.projectMenu))

                    is NavigationProjectMenu.SyncProcess ->
                        SyncWorker.startSyncWorker(requireContext())
                }
            }

            errorHandler().observe(this@ProjectMenuFragment) {
                dataBinding.showMessage(it)
            }

            // A null project info leaves the header as it was.
            projectInfo().observe(this@ProjectMenuFragment) {
                if (it != null) {
                    setImageStatus(it)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collapsed title is white and the expanded one transparent, so the title only shows
        // in the collapsed bar.
        dataBinding.projectMenuAppBarLayout.collapseToolbarHandler(true, 1.25f) { isCollapsed ->
            val color = if (isCollapsed) R.color.white else R.color.transparent
            dataBinding.projectMenuCollapsingToolbar.setCollapsedTitleTextColor(ContextCompat.getColor(requireContext(), color))
        }

        dataBinding.projectMenuToolbar.run {
            initToolbar(R.mipmap.icon_back, R.color.white) {
                onBackPressed()
            }

            // Every click is reported as consumed, including ids not matched below.
            inflateToolbarMenu(R.menu.menu_project_menu) {
                when (it.itemId) {
                    R.id.project_menu_journal -> viewModel.navigate(NavigationProjectMenu.Journal())

                    R.id.project_menu_sync -> {
                        // The analytics event is sent before the sync is requested.
                        submitEvent(AnalyticEvent.EVENT_PRESSED_SYNC_BUTTON)
                        viewModel.navigate(NavigationProjectMenu.SyncProcess())
                    }
                }
                true
            }
        }

        // First access to the lazy adapter happens here or in the projectMenu observer, whichever
        // runs first.
        dataBinding.projectMenuRecyclerView.adapter = _adapter
        addFragment(R.id.project_menu_profile, ProfileFragment.newInstance())
    }

    /**
     * Back handling is left entirely to the host; without a listener nothing happens.
     */
    override fun onBackPressed() {
        listener?.backPressed()
    }
    //endregion

    //region Logic
    private val _adapter: RvAdapterProjectsMenu by lazy {
        // isTablet() is read once, when the adapter is first created.
        RvAdapterProjectsMenu(isTablet()).apply {
            addSelectItemListener {
                viewModel.navigate(NavigationProjectMenu.MenuItem(it.type))
            }
        }
    }

    /**
     * Called on every non-null projectInfo emission, and each call registers a further collapse
     * handler. Example: without an image and expanded, the toolbar is transparent with blue_idle
     * icons; collapsed, it is blue_plan_radar with white icons. With an image, icons stay white in
     * both states.
     */
    private fun setImageStatus(info: ProjectInfo) {
        dataBinding.projectInfo = info
        // Starts a transition on the image's parent so the visibility change below is animated
        // rather than abrupt.
        TransitionManager.beginDelayedTransition(dataBinding.projectMenuImageView.parent as ViewGroup)
        dataBinding.projectMenuImageView.isVisible = info.hasImage()

        dataBinding.projectMenuAppBarLayout.collapseToolbarHandler(true) { isCollapsed ->
            val backGroundColor = if (isCollapsed) R.color.blue_plan_radar else R.color.transparent
            dataBinding.projectMenuToolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), backGroundColor))

            val color = when {
                info.hasImage() -> R.color.white
                isCollapsed -> R.color.white
                else -> R.color.blue_idle
            }
            dataBinding.projectMenuToolbar.navigationIcon?.setTint(ContextCompat.getColor(requireContext(), color))
            dataBinding.projectMenuToolbar.setMenuTintColor(color)
        }
    }
    //endregion
}
//endregion
