/*
 * Declares the view-model contract the connect fragment uses for device results, selection events
 * and scanning.
 */
package com.allaNor.siteView.ui.connect

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import com.clj.fastble.data.BleDevice
import com.core.base.BaseViewModel
import com.core.utils.SingleLiveEvent
import com.allaNor.siteView.ui.connect.presenter.CameraConnectPresenter

/**
 * It also serves as the adapter's presenter and as a lifecycle observer.
 */
abstract class CameraConnectViewModel : BaseViewModel(), CameraConnectPresenter, LifecycleObserver {

    abstract fun onCameraSelected(): SingleLiveEvent<Boolean>

    abstract fun onBleDevicesFounded(): LiveData<List<BleDevice>>

    abstract fun scanForCameras()

    abstract fun stopScanner()

}
