/*
 * Shows one run point's image in a player, either as a full-screen dialog or embedded in a parent
 * fragment, and routes its buttons to a view model shared with that parent. The view model's point
 * UI state drives the loading, error, history and run flags and the navigation-button tints, and
 * it hands each new image path to the player. Player gestures report the camera yaw back to the
 * view model, and yaw updates from the view model rotate the camera. On phones, dialog mode allows
 * sensor rotation, while dismissing or closing forces portrait. The fullscreen button toggles
 * modes: in dialog mode it passes the point to the parent listener and dismisses; embedded, it
 * opens a dialog copy with the same arguments.
 */
package com.allaNor.siteView.ui

import android.content.Context
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.melsatra.graphicpath.render.engine.Transform
import com.melsatra.sdkmedia.player.image.ImageParamsBuilder
import com.melsatra.sdkmedia.player.listener.PlayerGestureListener
import com.melsatra.sdkmedia.player.listener.PlayerViewListener
import com.melsatra.sdkmedia.work.WorkWrapper
import com.core.base.BaseDialogFragment
import com.core.dto.enums.AnalyticEvent
import com.core.utils.Utils
import com.core.utils.extension.showMessage
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.lorsarix.R
import com.lorsarix.databinding.FragmentDialogPointViewerBinding
import com.allaNor.navigation.listeners.NavigationListener
import com.allaNor.siteView.dto.NavigationRunMap
import com.allaNor.siteView.interfaces.RunPointInteractionListener
import com.allaNor.siteView.viewmodels.RunsMapViewModel
import com.allaNor.siteView.viewmodels.RunsMapViewModelImpl
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint(BaseDialogFragment::class)
class PointViewerDialogFragment : Hilt_PointViewerDialogFragment<FragmentDialogPointViewerBinding>() {

    /**
     * Scoped to the parent fragment, so this fragment and its parent share one view model
     * instance; requireParentFragment throws if there is no parent fragment when the property is
     * first read.
     */
    val viewModel: RunsMapViewModel by viewModels<RunsMapViewModelImpl>(
        ownerProducer = { requireParentFragment() }
    )

    companion object {

        // Builds an instance carrying the five ids and shows it as a dialog, tagged with the
        // class's simple name; the returned instance has already been shown.
        @JvmStatic
        fun show(
            customerId: String,
            projectId: String,
            componentId: String,
            pointId: String,
            runUUID: String,
            fragmentManager: FragmentManager,
        ): PointViewerDialogFragment {
            val instance = PointViewerDialogFragment()

            val bundle = Bundle()
            bundle.putString("customer_id_key", customerId)
            bundle.putString("project_id_key", projectId)
            bundle.putString("bundle_component_key", componentId)
            bundle.putString("run_key", runUUID)
            bundle.putString("run_point_key", pointId)
            instance.arguments = bundle

            instance.show(fragmentManager, PointViewerDialogFragment::class.java.simpleName)
            return instance
        }

        // Builds an instance with the same five ids and also sets "bundle_show_as_dialog" to
        // false, which show does not; the caller must add the fragment itself.
        @JvmStatic
        fun newInstance(
            customerId: String,
            projectId: String,
            componentId: String,
            pointId: String,
            runUUID: String,
        ): PointViewerDialogFragment {
            val instance = PointViewerDialogFragment()

            val bundle = Bundle()
            bundle.putString("customer_id_key", customerId)
            bundle.putString("project_id_key", projectId)
            bundle.putString("bundle_component_key", componentId)
            bundle.putString("run_key", runUUID)
            bundle.putString("run_point_key", pointId)
            bundle.putBoolean("bundle_show_as_dialog", false)
            instance.arguments = bundle

            return instance
        }
    }

    /**
     * Set from the attached context in onAttach, then from the parent fragment in onResume if it
     * implements the interface, and cleared in onDetach.
     */
    private var navigationListener: RunPointInteractionListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // dialog is null when the fragment is embedded, so this only takes effect in dialog mode.
        dialog?.setCanceledOnTouchOutside(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Restores portrait on every dismissal, whatever triggered it.
        changeToPortrait()
    }

    /**
     * Tablets are never forced; the orientation is only assigned when it differs from portrait.
     */
    private fun changeToPortrait() {
        if (!isTablet()) {
            if (requireActivity().requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }

    private fun changeToSensor() {
        if (!isTablet()) {
            if (requireActivity().requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_SENSOR) {
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs after onAttach, so a listening parent fragment replaces a listener taken from the
        // activity.
        if (parentFragment is RunPointInteractionListener) {
            navigationListener = parentFragment as RunPointInteractionListener
        }
        // Re-enables rotation on each resume in dialog mode, undoing portrait forced by other
        // screens in the meantime.
        if (showsDialog) {
            changeToSensor()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBinding.pointViewer.pointViewerPlayer.setLifecycle(lifecycle)
        // Fling and scroll both send the camera's current yaw, which is null while the player has
        // no camera transform.
        dataBinding.pointViewer.pointViewerPlayer.setGestureListener(object : PlayerGestureListener {
            override fun onFlingAnimation() {
                viewModel.updatePointAngle(dataBinding.pointViewer.pointViewerPlayer.cameraTransform?.yaw)
            }

            override fun onScroll() {
                super.onScroll()
                viewModel.updatePointAngle(dataBinding.pointViewer.pointViewerPlayer.cameraTransform?.yaw)
            }
        })

        // showsDialog fixes the layout style and orientation once for each created view.
        switchToFullScreen(showsDialog)

        dataBinding.pointViewerSwitchToRun.setOnDelayClickListener {
            submitEvent(AnalyticEvent.TRACKING_EVENT_SITE_VIEW_SWITCH_TO_RUN)
            viewModel.navigate(NavigationRunMap.RunDetails())
        }
        dataBinding.pointViewer.reloadContainer.setOnClickListener {
            viewModel.refreshPoint()
        }
        // Missing arguments become empty strings. In the embedded branch, the new dialog is shown
        // through parentFragmentManager, and this embedded instance is not removed.
        dataBinding.fullscreenBtn.setOnDelayClickListener {
            submitEvent(AnalyticEvent.TRACKING_EVENT_SITE_VIEW_MAXIMISED)
            if (showsDialog) {
                navigationListener?.onPointSelected(arguments?.getString("run_point_key").orEmpty())
                dismissAllowingStateLoss()
            } else {
                val customerId = arguments?.getString("customer_id_key").orEmpty()
                val projectId = arguments?.getString("project_id_key").orEmpty()
                val componentId = arguments?.getString("bundle_component_key").orEmpty()
                val pointId = arguments?.getString("run_point_key").orEmpty()
                val runUUID = arguments?.getString("run_key").orEmpty()
                show(
                    customerId,
                    projectId,
                    componentId,
                    pointId,
                    runUUID,
                    parentFragmentManager
                )
            }
        }
        // Close forces portrait first, dismisses only in dialog mode and always clears the
        // selection in the view model.
        dataBinding.closeBtn.setOnDelayClickListener {
            changeToPortrait()
            if (showsDialog) {
                dismissAllowingStateLoss()
            }
            viewModel.unSelectPoint()
        }
        dataBinding.pointViewerCompare.setOnDelayClickListener {
            viewModel.navigate(NavigationRunMap.RunPointCompare())
        }
        dataBinding.pointViewer.nextBtn.setOnDelayClickListener {
            viewModel.nextPoint()
        }
        dataBinding.pointViewer.prevBtn.setOnDelayClickListener {
            viewModel.prevPoint()
        }

        // Unlike pointViewerCompare, this button forces portrait before navigating, because it is
        // the compare action used from full screen.
        dataBinding.compareBtnFullscreen.setOnDelayClickListener {
            changeToPortrait()
            viewModel.navigate(NavigationRunMap.RunPointCompare())
        }

        dataBinding.pointViewer.pointViewerPlayer.setPlayerViewListener(object :
            PlayerViewListener {
            // Every loading status change hides the player, whether isLoading is true or false; it
            // only reappears in onLoadingFinish, which also notifies the view model.
            override fun onLoadingStatusChanged(isLoading: Boolean) {
                super.onLoadingStatusChanged(isLoading)

                dataBinding.pointViewer.pointViewerPlayer.setVisibility(View.GONE)
            }

            override fun onLoadingFinish() {
                super.onLoadingFinish()

                dataBinding.pointViewer.pointViewerPlayer.setVisibility(View.VISIBLE)
                viewModel.viewerFinishedLoading()
            }
        })
        // A single builder is reused for every image; only the fusion flag changes per image, set
        // from whether the path is a panorama file.
        val builder = ImageParamsBuilder().setWithSwitchingAnimation(true)

        viewModel.pointUiState().observe(viewLifecycleOwner) {
            dataBinding.loading = it.loading
            dataBinding.setRunView(it.isRunView)
            dataBinding.hasHistory = it.hasHistory
            dataBinding.hasError = it.error

            dataBinding.pointViewer.setRun(it.isRunView)

            // Tints are applied only once loading ends. Example: with pointsCount 3, index 0 tints
            // prev, index 2 tints next, and index 1 clears both tints; with pointsCount 1, both
            // are tinted.
            if (!it.loading) {
                if (it.currentPointIndex == 0) {
                    dataBinding.pointViewer.prevBtn.setTintColor(R.color.transparent_80)
                } else {
                    dataBinding.pointViewer.prevBtn.imageTintList = null
                }
                if (it.currentPointIndex + 1 == it.pointsCount) {
                    dataBinding.pointViewer.nextBtn.setTintColor(R.color.transparent_80)
                } else {
                    dataBinding.pointViewer.nextBtn.imageTintList = null
                }
            }

            // The player is prepared only with a loaded, non-empty path. Failures while setting
            // the date, wrapping the path or preparing are shown to the user and logged instead of
            // crashing.
            if (!it.loading && it.imagePath.isNotEmpty()) {
                try {
                    dataBinding.pointViewer.pointViewerDateTextView.setSimpleDateTime(it.time)
                    val imagePath = WorkWrapper(it.imagePath)
                    builder.setImageFusion(imagePath.isPanoramaFile)
                    dataBinding.pointViewer.pointViewerPlayer.prepare(imagePath, builder)
                    dataBinding.pointViewer.pointViewerPlayer.play()
                } catch (e: Exception) {
                    dataBinding.showMessage(e)
                    Timber.e(e)
                }
            }
        }

        // Rebuilds the camera transform with the new yaw, keeping the pitch and distance and
        // passing 0 as the last value; nothing happens while the player has no transform.
        viewModel.updateViewerYaw().observe(viewLifecycleOwner) {
            dataBinding.pointViewer.pointViewerPlayer.cameraTransform?.let { transform ->
                dataBinding.pointViewer.pointViewerPlayer.cameraTransform =
                    Transform(it, transform.pitch, transform.distance, 0.0f)
                dataBinding.pointViewer.pointViewerPlayer.switchPerspectiveMode()
            }
        }

        viewModel.errorHandler().observe(viewLifecycleOwner) {
            dataBinding.showMessage(it)
        }
    }

    /**
     * Styles the container for either mode. Padding is 0 dp in full screen and 16 dp embedded,
     * converted to pixels. Tablets always get point_viewer_bg, while phones get gray_background in
     * full screen and round_background_white embedded.
     */
    private fun switchToFullScreen(isFullScreen: Boolean) {
        if (isFullScreen) {
            changeToSensor()
        } else {
            changeToPortrait()
        }
        dataBinding.fullscreen = isFullScreen
        dataBinding.fullscreenBtn.background = ContextCompat.getDrawable(
            requireContext(), if (isFullScreen)
                R.drawable.ic_fullscreen_collapse_arrow
            else
                R.drawable.ic_fullscreen_expand_arrow
        )

        val pointViewerFullScreenContainer =
            dataBinding.viewerContainer

        val radius = Utils.dpToPx(requireContext(), if (isFullScreen) 0F else 16F)
        pointViewerFullScreenContainer.setPadding(radius, radius, radius, radius)
        pointViewerFullScreenContainer.background = AppCompatResources.getDrawable(
            requireContext(), if (!isTablet()) {
                if (isFullScreen) {
                    R.drawable.gray_background
                } else {
                    R.drawable.round_background_white
                }
            } else {
                R.drawable.point_viewer_bg
            }
        )
        // Requests a new layout so the changed padding and background are applied.
        pointViewerFullScreenContainer.requestLayout()
    }

    /**
     * Logs an analytics event each time the configuration turns to landscape; no event is logged
     * for portrait.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            submitEvent(AnalyticEvent.TRACKING_EVENT_SITE_VIEW_LANDSCAPE)
        }
    }

    override val resourceLayoutId: Int get() {
        return R.layout.fragment_dialog_point_viewer
    }

    override val statusBar: StatusBarStyle get() {
        return StatusBarStyle.WhiteStyle
    }

    override fun dialogStyle(): DialogStyle {
        return DialogStyle.FullScreen
    }

    /**
     * A listener taken from the activity here may be replaced by the parent fragment in onResume.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is RunPointInteractionListener) {
            navigationListener = context as RunPointInteractionListener
        }
    }

    /**
     * Player destruction failures are logged and swallowed, so the listener is still cleared
     * afterwards.
     */
    override fun onDetach() {
        super.onDetach()

        try {
            dataBinding.pointViewer.pointViewerPlayer.destroy()
        } catch (e: Exception) {
            Timber.e(e)
        }
        navigationListener = null
    }
}
