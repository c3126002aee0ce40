package com.allaNor.siteView.ui.connect.entity

import androidx.recyclerview.widget.DiffUtil

import com.melsatra.insta360.basemedia.model.CameraType
import com.clj.fastble.data.BleDevice
import com.core.utils.widget.model.TextProvider

data class CameraModel(
    val bleDevice: BleDevice? = null,
    val cameraName: TextProvider? = TextProvider.Text("X4"),
    val cameraWiFiSsid: String? = "",
    val cameraPassword: String? = "",
    val cameraType: CameraType? = null
) {
    class CameraConnectRVDiffUtil : DiffUtil.ItemCallback<CameraModel>() {

        override fun areItemsTheSame(oldItem: CameraModel, newItem: CameraModel): Boolean {
            // Items match on the BLE device address; rows without a device match only when equal.
            return if (oldItem.bleDevice == null || newItem.bleDevice == null) oldItem == newItem
            else oldItem.bleDevice?.mac == newItem.bleDevice?.mac
        }

        override fun areContentsTheSame(oldItem: CameraModel, newItem: CameraModel): Boolean {
            // All fields are compared, so a change in device, SSID, password or type triggers a
            // rebind.
            return oldItem == newItem
        }

    }

}
