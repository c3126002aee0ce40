/*
 * Callback contract for a tapped camera row, receiving its BLE device.
 */
package com.allaNor.siteView.ui.connect.presenter

import com.clj.fastble.data.BleDevice

interface CameraConnectPresenter {

    fun onItemClicked(element: BleDevice)

}
