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
            // Items match on the BLE device name only, so two cameras with the same name, or two
            // rows without a device, count as one item.
            return oldItem.bleDevice?.name == newItem.bleDevice?.name
        }

        override fun areContentsTheSame(oldItem: CameraModel, newItem: CameraModel): Boolean {
            // Only the display name is compared; a change in SSID, password or type alone will not
            // trigger a rebind.
            return oldItem.cameraName == newItem.cameraName
        }

    }

}
