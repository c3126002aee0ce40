/*
 * Binds a paged list of PDF exports to rows and sends user actions back through the two
 * constructor callbacks. DiffUtil matches rows by uuid and compares their contents with isSame. A
 * tap passes the export to onItemSelectedListener, and a long press opens a popup menu whose
 * chosen item id goes to onItemMenuListener together with that export.
 */
package com.allaNor.ticketReports.adapter

import com.core.dto.enums.CellPositionType.Companion.background
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.core.dto.enums.CellPositionType
import com.core.dto.tables.ExportPdf
import com.lorsarix.R
import com.lorsarix.databinding.LayoutItemTicketReportBinding

class RvAdapterTicketReport(
    val onItemSelectedListener: (ExportPdf) -> Unit,
    val onItemMenuListener: (Int, ExportPdf) -> Unit
) : PagingDataAdapter<ExportPdf, RvAdapterTicketReport.ReportHolder>(
    object : DiffUtil.ItemCallback<ExportPdf>() {
        override fun areItemsTheSame(oldItem: ExportPdf, newItem: ExportPdf): Boolean = oldItem.uuid == newItem.uuid
        override fun areContentsTheSame(oldItem: ExportPdf, newItem: ExportPdf): Boolean = oldItem.isSame(newItem)
    }
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportHolder = ReportHolder(
        LayoutItemTicketReportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
    override fun onBindViewHolder(holder: ReportHolder, position: Int) {
        // Paging returns null for a placeholder that is not loaded yet, so that row stays unbound
        // and keeps whatever its recycled view last showed.
        getItem(position)?.let { holder.bind(it, position) }
    }

    inner class ReportHolder(val binding: LayoutItemTicketReportBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(export: ExportPdf, position: Int) {
            // The background depends on itemCount as well as position, so the same row can get a
            // different background once more pages load and it is rebound.
            binding.ticketReportsBackground.setBackgroundResource(CellPositionType.get(position, itemCount).background())
            binding.ticketReportsConstraint.setOnDelayClickListener { onItemSelectedListener.invoke(export) }
            // Returning true consumes the long press.
            binding.ticketReportsConstraint.setOnLongClickListener { showingMenu(export); true }
            binding.setSeen(export.isSeen)
            binding.setTitle(export.title())
            binding.setSubtitle(export.subtitle(itemView.context))
            // An already downloaded export never shows the downloading state
            binding.setDownloading(if (export.downloaded) false else export.downloading)
        }

        private fun showingMenu(pdf: ExportPdf) {
            // The ContextThemeWrapper applies the PopupMenuBlack style to this popup only, and the
            // menu is anchored to the row's root view.
            val menu = PopupMenu(ContextThemeWrapper(binding.root.context, R.style.PopupMenuBlack), binding.root)
            menu.menuInflater.inflate(R.menu.menu_pdf_export, menu.menu)
            menu.setOnMenuItemClickListener {
                onItemMenuListener.invoke(it.itemId, pdf)
                true
            }
            menu.show()
        }
    }
}
