/*
 * Shows a full-screen dialog with two image players: one for the original run point and one for a
 * point chosen to compare against it. Both players are fed by the LiveData streams of
 * RunCompareViewModel. show() dismisses any instance already under the tag, stores the ids in the
 * arguments and shows a new instance. onCreate attaches the view model to the fragment lifecycle
 * and listens on the activity's fragment manager for the compare point uid. onViewCreated routes
 * each player's gestures and load completion into updateAngel and applies the returned angle to
 * the opposite player; onDetach destroys both players.
 */
package com.allaNor.siteView.ui

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.melsatra.sdkmedia.player.image.ImageParamsBuilder
import com.melsatra.sdkmedia.player.listener.PlayerGestureListener
import com.melsatra.sdkmedia.player.listener.PlayerViewListener
import com.melsatra.sdkmedia.work.WorkWrapper
import com.core.utils.extension.inflateToolbarMenu
import com.core.utils.extension.safeNavigate
import com.core.utils.extension.showMessage
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.core.widget.emptyPage.Action
import com.core.widget.emptyPage.ActionType
import com.core.widget.emptyPage.EmptyStatus
import com.core.widget.emptyPage.NoStatus
import com.lorsarix.R
import com.lorsarix.databinding.FragmentDialogRunCompareBinding
import com.allaNor.siteView.dto.NavigationRunCompare
import com.allaNor.siteView.viewmodels.RunCompareViewModel
import com.allaNor.siteView.viewmodels.RunCompareViewModelImpl

import dagger.hilt.android.AndroidEntryPoint

import timber.log.Timber

@AndroidEntryPoint
class RunCompareDialogFragment : Hilt_RunCompareDialogFragment<FragmentDialogRunCompareBinding>() {

    override val resourceLayoutId: Int get() {
        return R.layout.fragment_dialog_run_compare
    }

    override val statusBar: StatusBarStyle get() {
        // Tablets get the gray status bar and phones the blue one, which matches the isTablet
        // split used for the toolbar icons and tints.
        return if (isTablet()) StatusBarStyle.GrayStyle else StatusBarStyle.BlueStyle
    }

    override fun dialogStyle(): DialogStyle {
        return DialogStyle.FullScreen
    }

    /**
     * The field is typed as the interface, but viewModels creates the Impl class, scoped to this
     * fragment.
     */
    val viewModel: RunCompareViewModel by viewModels<RunCompareViewModelImpl>()

    companion object {

        // show() uses the same tag to add the dialog and getDialogFragment uses it to find the
        // dialog, which lets an earlier instance be located and dismissed.
        private const val CLASS_NAME: String = "run_compare_class_name"

        @JvmStatic
        fun show(
            customerId: String,
            projectId: String,
            componentId: String,
            pointId: String,
            runUUID: String,
            fragmentManager: FragmentManager
        ): RunCompareDialogFragment {
            val dialogFragment = RunCompareDialogFragment()
            // If a previous instance is present, it is dismissed before the new one is shown. The
            // state-loss variant does not throw when the fragment manager has already saved its
            // state.
            val existingDialog = getDialogFragment(fragmentManager)
            if (existingDialog != null) {
                existingDialog.dismissAllowingStateLoss()
            }

            // The point uid goes under "run_point_key" and the run UUID under "run_key". The
            // PointHistory navigation later overwrites "run_point_key" in this same bundle.
            val bundle = Bundle()
            bundle.putString("customer_id_key", customerId)
            bundle.putString("project_id_key", projectId)
            bundle.putString("bundle_component_key", componentId)
            bundle.putString("run_key", runUUID)
            bundle.putString("run_point_key", pointId)

            dialogFragment.arguments = bundle
            // show() commits a transaction, so the returned instance has no view yet when the
            // caller receives it.
            dialogFragment.show(
                fragmentManager,
                CLASS_NAME
            )
            return dialogFragment
        }

        @JvmStatic
        fun getDialogFragment(fragmentManager: FragmentManager) =
            fragmentManager.findFragmentByTag(CLASS_NAME) as RunCompareDialogFragment?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model observes the fragment lifecycle, not the view lifecycle, so it keeps
        // receiving events across view recreation.
        lifecycle.addObserver(viewModel)
        // Because this fragment is the lifecycle owner, results are delivered only while it is
        // started and the listener is dropped on destroy. A missing uid reaches loadComparePoint
        // as an empty string.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "call_back_onStorey_view_key",
            this
        ) { _, bundle ->
            val runPointUid = bundle.getString("run_point_key") ?: ""
            Timber.d("::::::::::: loadComparePoint $runPointUid")
            viewModel.loadComparePoint(runPointUid)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()

        // region <-- lifecycle set
        dataBinding.pointViewer.pointViewerPlayer.apply {
            // For every updateAngel call, the flag names the player that produced the transform:
            // true means pointViewer and false means comparePointViewer. For example, a scroll
            // here sends (true, transform), and the viewAngle observer applies any (true, t) it
            // receives to comparePointViewer.
            setLifecycle(lifecycle)
            setGestureListener(object : PlayerGestureListener {
                override fun onScroll() {
                    super.onScroll()
                    viewModel.updateAngel(true, cameraTransform)
                }

                override fun onFlingAnimation() {
                    viewModel.updateAngel(true, cameraTransform)
                }
            })
        }

        dataBinding.comparePointViewer.pointViewerPlayer.apply {
            setLifecycle(lifecycle)
            setGestureListener(object : PlayerGestureListener {
                override fun onScroll() {
                    super.onScroll()
                    viewModel.updateAngel(false, cameraTransform)
                }

                override fun onFlingAnimation() {
                    // Unlike onScroll, this override does not call super before reporting the
                    // transform.
                    viewModel.updateAngel(false, cameraTransform)
                }
            })
        }

        dataBinding.lockBtn.setOnDelayClickListener {
            // The new lock state returns through locked() into dataBinding.locked and is not read
            // here.
            viewModel.switchLock()
        }
        // endregion <-- lifecycle set

        // region <-- image player setup
        val imageParamsBuilder = ImageParamsBuilder()
            .setWithSwitchingAnimation(true)
        // This status is shown until a compare point arrives. Its ghost action opens the point
        // history with comingFromBottom = true, just like the compare viewer's date button.
        val noSelection = EmptyStatus(
            title = R.string.nothing_to_compare,
            icon = R.drawable.processing_run,
            action = Action(
                type = ActionType.Ghost,
                title = R.string.select_360
            )
        )
        // Cleared to NoStatus by the first non-null compare point, even if that point is still
        // downloading.
        dataBinding.status = noSelection

        dataBinding.pointViewer.compare = true
        dataBinding.comparePointViewer.compare = true

        // endregion <-- image player setup

        // region <-- onClicks
        dataBinding.compareViewerEmptyPage.setActionClickListener {
            viewModel.navigate(NavigationRunCompare.PointHistory(comingFromBottom = true))
        }

        dataBinding.comparePointViewer.pointViewerDateButton.setOnClickListener {
            viewModel.navigate(NavigationRunCompare.PointHistory(comingFromBottom = true))
        }

        dataBinding.pointViewer.pointViewerDateButton.setOnClickListener {
            // The date button of the original point viewer opens the history for the top slot, so
            // comingFromBottom is false.
            viewModel.navigate(NavigationRunCompare.PointHistory(comingFromBottom = false))
        }
        // endregion <-- onClicks

        // region <-- set scrolls
        dataBinding.comparePointViewer.pointViewerPlayer.setPlayerViewListener(object :
            PlayerViewListener {
            override fun onLoadingFinish() {
                // Once loading finishes, the player reports its current transform so the other
                // player can align, then switches to perspective mode.
                super.onLoadingFinish()
                with(dataBinding.comparePointViewer.pointViewerPlayer) {
                    viewModel.updateAngel(false, this.cameraTransform)
                    this.switchPerspectiveMode()
                }
            }
        })

        dataBinding.pointViewer.pointViewerPlayer.setPlayerViewListener(object : PlayerViewListener {
            override fun onLoadingFinish() {
                super.onLoadingFinish()
                with(dataBinding.pointViewer.pointViewerPlayer) {
                    viewModel.updateAngel(true, this.cameraTransform)
                    this.switchPerspectiveMode()
                }
            }
        })
        // endregion <-- set scrolls

        // region <-- subscribe

        viewModel.originalPoint().observe(viewLifecycleOwner) { runPoint ->

            if (runPoint != null) {
                // Loading is true only when the point is neither downloaded nor failed. For
                // example, downloaded=false and failed=false gives loading with no prepare, while
                // either flag being true hides loading and runs the timestamp and prepare steps.
                val downloading = !(runPoint.downloaded || runPoint.failed)
                dataBinding.pointViewer.loading = downloading
                dataBinding.pointViewer.error = runPoint.failed
                if (!downloading) {
                    dataBinding.pointViewer.pointViewerDateTextView.setSimpleDateTime(runPoint.timestamp)
                    dataBinding.pointViewer.pointViewerDateButton.setSimpleDateTime(runPoint.timestamp)
                    val workWrapper = WorkWrapper(runPoint.localFile)
                    imageParamsBuilder.setImageFusion(workWrapper.isPanoramaFile)
                    // Prepare and play failures are logged and shown as a message, and the player
                    // is left without playback.
                    try {
                        dataBinding.pointViewer.pointViewerPlayer.prepare(
                            workWrapper,
                            imageParamsBuilder
                        )
                        dataBinding.pointViewer.pointViewerPlayer.play()
                    } catch (e: Exception) {
                        Timber.e(e)
                        dataBinding.showMessage(e)
                    }
                }
            } else {
                // A null original point sets the error flag and leaves the loading flag as it was.
                dataBinding.pointViewer.error = true
            }
        }

        viewModel.comparePoint().observe(viewLifecycleOwner) { runPoint ->
            if (runPoint == null) {
                // A null compare point puts the empty page back into the noSelection status.
                dataBinding.compareViewerEmptyPage.setPageStatus(noSelection)
            } else {
                dataBinding.status = NoStatus

                val downloading = !(runPoint.downloaded || runPoint.failed)
                dataBinding.comparePointViewer.loading = downloading
                dataBinding.comparePointViewer.error = runPoint.failed
                if (!downloading) {
                    dataBinding.comparePointViewer.pointViewerDateTextView.setSimpleDateTime(runPoint.timestamp)
                    dataBinding.comparePointViewer.pointViewerDateButton.setSimpleDateTime(runPoint.timestamp)
                    try {
                        val workWrapper = WorkWrapper(runPoint.localFile)
                        imageParamsBuilder.setImageFusion(workWrapper.isPanoramaFile)
                        dataBinding.comparePointViewer.pointViewerPlayer.prepare(
                            workWrapper,
                            imageParamsBuilder
                        )
                        dataBinding.comparePointViewer.pointViewerPlayer.play()
                        // The lock button appears only after the compare player has prepared and
                        // started without throwing.
                        dataBinding.showLock = true
                    } catch (e: Exception) {
                        Timber.e(e)
                        dataBinding.showMessage(e)
                    }
                }
            }
        }

        // The first element of the pair names the source player, and the transform is applied to
        // the other player. The animation is cleared before cameraTransform is assigned.
        viewModel.viewAngle().observe(viewLifecycleOwner) { angle ->
            if (angle.first) {
                dataBinding.comparePointViewer.pointViewerPlayer.apply {
                    clearAnimation()
                    cameraTransform = angle.second
                }
            } else {
                dataBinding.pointViewer.pointViewerPlayer.apply {
                    clearAnimation()
                    cameraTransform = angle.second
                }
            }
        }

        viewModel.navigation().observe(viewLifecycleOwner) {
            when (it) {
                is NavigationRunCompare.PointHistory -> {
                    // This fragment's own arguments are reused, so the ids stored by show() are
                    // passed along with the topView and bottomView uids. If the arguments are
                    // null, nothing is shown.
                    this@RunCompareDialogFragment.arguments?.let { bundle ->
                        bundle.putString("run_point_key", it.topView)
                        bundle.putString("run_point_compare_key", it.bottomView)
                        RunPointHistoryDialogFragment.show(
                            bundle,
                            parentFragmentManager
                        )
                    }
                }

                is NavigationRunCompare.RunDetails -> {
                    // Builds the run-details directions from the ids carried by the event and
                    // navigates with this dialog's nav controller. Any other navigation type that
                    // reaches this observer is ignored.
                    val directions = RunsFragmentDirections.navigateToRunDetailsFragment(
                        it.customerId,
                        it.projectId,
                        it.runId
                    )
                    findNavController().safeNavigate(directions)
                }

                else -> {}
            }
        }

        viewModel.locked().observe(viewLifecycleOwner) {
            dataBinding.locked = it
        }

        viewModel.error().observe(viewLifecycleOwner) {
            // Each error emitted by the view model is shown through the same message helper used
            // for player failures.
            dataBinding.showMessage(it)
        }
        // endregion <-- subscribe
    }

    // region <-- setup
    private fun setupToolbar() {
        dataBinding.runCompareToolbar.apply {
            // Tablets get a back icon tinted blue_active, and phones get a close icon tinted
            // white. The navigation icon is set before it is read for tinting, so the tint applies
            // to the new icon.
            setNavigationIcon(if (isTablet()) R.mipmap.icon_back else R.mipmap.icon_close)
            val menuColorId =
                ContextCompat.getColor(requireContext(), R.color.blue_active)
            val textColorId =
                ContextCompat.getColor(requireContext(), R.color.white)

            val overflowIcon = this.overflowIcon
            overflowIcon?.setTint(if (isTablet()) menuColorId else textColorId)

            val logoIcon = navigationIcon
            logoIcon?.setTint(if (isTablet()) menuColorId else textColorId)

            setNavigationOnClickListener {
                // The navigation button closes the dialog and does not navigate back through the
                // nav controller.
                dismissAllowingStateLoss()
            }

            // The switch items only send a request to the view model. The listener returns true
            // for every item id, including ids not handled here.
            inflateToolbarMenu(
                menuRes = R.menu.menu_run_compare,
                color = if (isTablet()) R.color.blue_text else R.color.white,
                listener = {
                    when (it.itemId) {
                        R.id.menu_switch_bottom -> {
                            viewModel.navigate(NavigationRunCompare.BottomRunDetails)
                        }

                        R.id.menu_switch_top -> {
                            viewModel.navigate(NavigationRunCompare.TopRunDetails)
                        }
                    }
                    return@inflateToolbarMenu true
                })
        }
    }

    // endregion <-- setup

    override fun onDetach() {
        super.onDetach()
        // Both players are destroyed when the fragment detaches. Any exception is only logged, and
        // if the first destroy throws, the second player is not destroyed.
        try {
            dataBinding.pointViewer.pointViewerPlayer.destroy()
            dataBinding.comparePointViewer.pointViewerPlayer.destroy()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
