/*
 * Shows a full-screen dialog that lists the Bluetooth LE cameras found by the view model's scan.
 * onViewCreated adds the view model as a lifecycle observer, binds the camera model from the
 * manager and turns loading on. It then requests permissions, subscribes to the device list and
 * selection events, and sets up the list and toolbar. Each device list replaces all adapter rows,
 * and a camera selection closes the dialog.
 */
package com.allaNor.siteView.ui.connect

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.clj.fastble.data.BleScanState
import com.core.base.BaseDialogFragment
import com.core.utils.shouldShowRationale
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.core.utils.widget.model.TextProvider
import com.lorsarix.R
import com.lorsarix.databinding.FragmentCameraConnectBinding
import com.allaNor.siteView.camera.SiteViewManager
import com.allaNor.siteView.ui.RunsFragment.Companion.REQUIRED_PERMISSIONS
import com.allaNor.siteView.ui.connect.adapter.RvCameraConnectAdapter
import com.allaNor.siteView.ui.connect.entity.CameraModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * The type Camera connect fragment.
 * This class used for show available cameras for connection.
 *
 * @property viewModel camera connect view model, uses for discovery of cameras.
 * @property siteViewManager site view manager, provides the camera model.
 */
@AndroidEntryPoint
class CameraConnectFragment : Hilt_CameraConnectFragment<FragmentCameraConnectBinding>() {

    /**
     * The Impl class is created by viewModels but exposed as the abstract type, so this fragment
     * depends only on that contract.
     */
    val viewModel: CameraConnectViewModel by viewModels<CameraConnectViewModelImpl>()

    @Inject
    lateinit var siteViewManager: SiteViewManager

    /**
     * The adapter is created lazily and gets the view model as its presenter.
     */
    private val adapter by lazy {
        RvCameraConnectAdapter(presenter = viewModel)
    }

    /**
     * This is registered as a property initializer because result launchers must be registered
     * before the fragment starts. The callback only logs each permission's result.
     */
    private val requestMultiplePermissions = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        permissions.entries.forEach {
            Timber.d("PERMISSION ${it.key} = ${it.value}")
        }
    }

    override val resourceLayoutId: Int get() {
        return R.layout.fragment_camera_connect
    }

    override fun dialogStyle(): DialogStyle = DialogStyle.FullScreen

    override val statusBar: StatusBarStyle get() {
        return StatusBarStyle.BlueStyle
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This works because CameraConnectViewModel implements LifecycleObserver, so it receives
        // this fragment's lifecycle events.
        lifecycle.addObserver(viewModel)

        val model = siteViewManager.cameraModel

        dataBinding.model = model
        // Loading stays on until a non-empty device list arrives.
        dataBinding.isLoading = true

        checkRequiredPermissions()
        setObservers()
        setupAdapter()
        setupToolbar()
    }

    private fun setupToolbar() {
        with(dataBinding.fragmentConnectCameraToolbar) {
            setNavigationIcon(R.drawable.ic_close)

            navigationIcon?.setTint(ContextCompat.getColor(requireContext(), R.color.white))

            setNavigationOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    private fun checkRequiredPermissions() {
        // When a rationale is indicated, the dialog is left through onBackPressed instead of
        // asking again.
        if (shouldShowRationale(REQUIRED_PERMISSIONS)) {
            onBackPressed()
        } else {
            requestMultiplePermissions.launch(REQUIRED_PERMISSIONS)
        }
    }

    private fun setObservers() {
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.onBleDevicesFounded().observe(viewLifecycleOwner) {
            onBleDevicesFounded(it)
        }
        // The emitted Boolean is ignored, and every emission dismisses the dialog.
        viewModel.onCameraSelected().observe(viewLifecycleOwner) {
            dismissAllowingStateLoss()
        }
    }

    private fun setupAdapter() {
        dataBinding.isTablet = isTablet()
        dataBinding.cameraScanResultRecycleView.apply {
            layoutManager = LinearLayoutManager(this@CameraConnectFragment.context)
            adapter = this@CameraConnectFragment.adapter
        }
    }

    private fun onBleDevicesFounded(devices: List<BleDevice>) {
        // For example, an empty list keeps the loading state, while two devices turn it off and
        // show two rows.
        dataBinding.isLoading = devices.isEmpty()

        // Each device becomes a row whose title is the raw BLE device name.
        adapter.items = devices.map { device ->
            CameraModel(
                bleDevice = device,
                cameraName = TextProvider.Text(device.name)
            )
        }
        // A result that arrives after the scan has finished starts another scan, so the list keeps
        // refreshing while the dialog is open.
        if (BleManager.getInstance().scanSate != BleScanState.STATE_SCANNING) {
            viewModel.scanForCameras()
        }
    }

}
