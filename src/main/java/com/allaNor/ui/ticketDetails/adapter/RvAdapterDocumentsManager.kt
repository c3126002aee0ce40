/*
 * Shows a preview of at most three rows for a list of document assets: the first two as document
 * rows and, when there are more than two, a third row that says how many remain. Each row's view
 * type is its own position, so onCreateViewHolder picks the summary layout for position 2. Every
 * holder binds itself from its position against the shared documents list. Clicks on a document
 * row pass that asset to onShowDocument, and a click on the summary row calls onItemSelected.
 */
package com.allaNor.ui.ticketDetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.core.dto.tables.DocumentAsset
import com.lorsarix.R
import com.lorsarix.databinding.LayoutItemRowDocumentAssetBinding
import com.lorsarix.databinding.LayoutItemRowMoreItemsBinding
import com.allaNor.ui.documents.document.adapter.colorRes
import com.allaNor.ui.documents.document.adapter.icon

class RvAdapterDocumentsManager(
    private val documents: List<DocumentAsset>,
    private val onShowDocument: (DocumentAsset) -> Unit,
    private val onItemSelected: () -> Unit
) : RecyclerView.Adapter<RvAdapterDocumentsManager.BaseHolder>() {

    /**
     * Common base so the adapter can create and bind both row kinds by position alone; subclasses
     * read the outer documents list themselves.
     */
    abstract class BaseHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        // Only position 2 reaches this branch, because getItemViewType returns the position;
        // positions 0 and 1 get document rows.
        return if (viewType == 2) {
            val binding = LayoutItemRowMoreItemsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ShowMoreHolder(binding)
        } else {
            val binding = LayoutItemRowDocumentAssetBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            Holder(binding)
        }
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        // With 5 documents the rows are positions 0 and 1 plus the summary at 2; with 2 or fewer,
        // every document gets its own row and no summary appears. With exactly 3, the third
        // document is not shown and the summary reads one more item.
        return if (documents.size > 2)
            3
        else documents.size
    }

    /**
     * Hands back the position unchanged, which is what lets onCreateViewHolder tell the summary
     * row apart.
     */
    override fun getItemViewType(viewType: Int): Int {
        return viewType
    }

    inner class Holder(private val binding: LayoutItemRowDocumentAssetBinding) :
        BaseHolder(binding) {
        override fun bind(position: Int) {
            val item = documents[position]
            binding.constraint.setOnDelayClickListener {
                onShowDocument.invoke(item)
            }
            binding.document = item
            // Downloaded documents take their type's colour; all others are tinted black.
            binding.iconImageView.setTintColor(
                when (item.downloaded) {
                    true -> item.documentType.colorRes()
                    false -> R.color.black
                }
            )
            // Not downloaded shows the download icon; downloaded and not updated shows the type's
            // own icon; downloaded and updated shows the upload icon.
            binding.iconImageView.setImageResource(
                if (item.downloaded) {
                    if (!item.updated) item.documentType.icon() else R.mipmap.icon_upload
                } else {
                    R.mipmap.icon_download
                }
            )
        }
    }

    inner class ShowMoreHolder(private val binding: LayoutItemRowMoreItemsBinding) :
        BaseHolder(binding) {
        override fun bind(position: Int) {
            // Counts every document past the two shown rows, e.g. 7 documents give 5.
            val moreItems = documents.size - 2
            // moreItems picks the plural form, and the number is then filled into that pattern as
            // a string.
            val size = itemView.resources.getQuantityText(R.plurals.more_item_plural, moreItems)
                .toString()
            binding.text = String.format(size, moreItems.toString())
            binding.itemRowMoreItemConstraint.setOnDelayClickListener {
                onItemSelected.invoke()
            }
        }
    }
}
