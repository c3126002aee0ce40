/*
 * Lists the devices that can be logged out, each with a checkbox. A toggle writes the new state
 * into that DeviceData's selected field and passes the whole list to the callback, which filters
 * the selected entries itself.
 */
package com.lorsarix.ui.signIn.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.dto.embedded.DeviceData
import com.lorsarix.databinding.RecyclerLogoutDevicesBinding

/**
 * onItemSelected always receives the full devices list, not just the toggled item.
 */
class DeviceAdapter(private val devices: List<DeviceData>, private val onItemSelected: (List<DeviceData>) -> Unit) : RecyclerView.Adapter<DeviceAdapter.Holder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
    val inflater = LayoutInflater.from(parent.context)
    val binding = RecyclerLogoutDevicesBinding.inflate(inflater, parent, false)
    return Holder(binding)
  }

  override fun getItemCount(): Int = devices.size

  override fun onBindViewHolder(holder: Holder, position: Int) {
    val item = devices[position]
    holder.bind(item)
  }

  
  inner class Holder(private val dataBinding: RecyclerLogoutDevicesBinding) : RecyclerView.ViewHolder(dataBinding.root) {

    fun bind(device: DeviceData) {
      dataBinding.device = device
      // Setting a listener replaces the one left from the holder's previous item. So a toggle
      // always writes to the device currently bound.
      dataBinding.checker.setOnCheckedChangeListener { _, isChecked ->
        device.selected = isChecked
        onItemSelected(devices)
      }
    }
  }
}
