/*
 * Adapter for the linked QR code results list. Each row shows the title and an icon chosen by
 * linked type. Its background depends on where the row sits among all rows. Taps are handed, with
 * the row's item, to the listener given to the constructor.
 */
package com.allaNor.ui.qrcode.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.core.base.adapter.BaseSearchableAdapter
import com.core.dto.dbViews.ViewQRCode
import com.core.dto.enums.CellPositionType
import com.core.dto.enums.LinkedToType
import com.lorsarix.R
import com.lorsarix.databinding.LayoutItemQrCodeLinkedBinding

class RvAdapterLinkedQrCode(
    val listener: RvAdapterLinkedQrCodeItemsListener
) : BaseSearchableAdapter<ViewQRCode, RvAdapterLinkedQrCode.Holder>() {

    override fun viewHolder(parent: ViewGroup, type: Int): BaseSearchableAdapter.BaseHolder<ViewQRCode> {
        return Holder(
            LayoutItemQrCodeLinkedBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    inner class Holder(val binding: LayoutItemQrCodeLinkedBinding) :
        BaseSearchableAdapter.BaseHolder<ViewQRCode>(binding.root) {

        override fun bind(value: ViewQRCode, position: Int) {
            binding.linkedItemTitle.text = value.title

            when (value.linkedToType) {
                // Only Ticket and Document set an icon here; other types make no call on
                // linkedItemImage.
                LinkedToType.Ticket -> binding.linkedItemImage.setResource(R.mipmap.icon_ticket)
                LinkedToType.Document -> binding.linkedItemImage.setResource(R.mipmap.icon_pdf)
                else -> {}
            }

            // CellPositionType.get gets the row's position and the current itemCount, and its
            // background() gives the drawable, so a row's look depends on its place in the list.
            binding.linkedItemBackground.setBackgroundResource(
                with(CellPositionType) {
                    get(position, itemCount).background()
                }
            )

            // Only the item is passed; the listener's second parameter takes its default Any().
            binding.linkedItemConstraint.setOnDelayClickListener {
                listener.onItemClickListener(value)
            }
        }
    }
}
