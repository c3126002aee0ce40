/*
 * Renders document rows in a searchable RecyclerView list built on BaseSearchableAdapter.
 * viewHolder inflates one item binding per row. Each Holder binds a ViewDocuments item and picks
 * its status icon and tint. It forwards taps on the row and on its menu icon to the callback
 * passed into the constructor, which decides what happens next.
 */
package com.allaNor.ui.documents.document.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.core.base.adapter.BaseSearchableAdapter
import com.core.dto.dbViews.ViewDocuments
import com.lorsarix.R
import com.lorsarix.databinding.LayoutItemDocumentsAssetsBinding
import com.allaNor.ui.documents.dto.NavigationDocuments

class RvAdapterDocuments(val callBack: (NavigationDocuments) -> Unit) :
    BaseSearchableAdapter<ViewDocuments, RvAdapterDocuments.Holder>() {

    override fun viewHolder(parent: ViewGroup, i: Int): BaseHolder<ViewDocuments> {
        return Holder(
            LayoutItemDocumentsAssetsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class Holder(private val binding: LayoutItemDocumentsAssetsBinding) :
        BaseHolder<ViewDocuments>(binding.root) {

        /**
         * Listeners are set again on every bind, so a recycled row reports the item and position
         * it currently shows.
         */
        override fun bind(value: ViewDocuments, p: Int) {
            binding.data = value
            binding.constraint.setOnDelayClickListener { callBack.invoke(NavigationDocuments.Action.Click(value)) }
            binding.iconImageView.setOnDelayClickListener {
                callBack.invoke(
                    NavigationDocuments.Action.MenuClick(
                        value,
                        p
                    )
                )
            }
            // Example: a downloaded item with updated true shows the upload icon, tinted in its
            // type colour below (red for PDF). An item that is not downloaded shows the download
            // icon in black.
            binding.extensionImageView.setImageResource(
                if (value.downloaded) {
                    if (value.updated.not()) {
                        value.documentType.icon()
                    } else {
                        R.mipmap.icon_upload
                    }
                } else {
                    R.mipmap.icon_download
                }
            )
            binding.extensionImageView.setTintColor(
                if (value.downloaded) {
                    value.documentType.colorRes()
                } else {
                    R.color.black
                }
            )
        }

    }

}
