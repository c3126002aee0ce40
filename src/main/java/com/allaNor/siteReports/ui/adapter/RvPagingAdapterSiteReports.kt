/*
 * Shows a paged list of site reports mixed with header rows for the draft and submitted groups.
 * DiffUtil matches rows by key() and redraws them when content() changes. getItemViewType picks
 * the holder kind, and onCreateViewHolder builds that holder. Each holder binds itself through the
 * shared onBind(item, position) entry point. Report rows pass taps and long presses to the two
 * constructor callbacks, and they style their background from the status of the row that comes
 * after them.
 */
package com.allaNor.siteReports.ui.adapter

import com.core.dto.enums.CellPositionType.Companion.background
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.core.dto.enums.CellPositionType
import com.core.dto.enums.ReportState
import com.core.dto.info.ProjectReportInfo
import com.core.utils.Utils
import com.core.utils.extension.setSingleClickListener
import com.lorsarix.R
import com.lorsarix.databinding.LayoutItemHeaderWithCaptionBinding
import com.lorsarix.databinding.LayoutItemSiteReportBinding

class RvPagingAdapterSiteReports(
    private val onSiteReportSelected: (ProjectReportInfo) -> Unit,
    private val onSiteReportLong: (ProjectReportInfo, View) -> Unit
) : PagingDataAdapter<ProjectReportInfo, RvPagingAdapterSiteReports.Holder>(object :
    DiffUtil.ItemCallback<ProjectReportInfo>() {

    override fun areItemsTheSame(
        oldItem: ProjectReportInfo,
        newItem: ProjectReportInfo
    ): Boolean =
        oldItem.key() == newItem.key()

    override fun areContentsTheSame(
        oldItem: ProjectReportInfo,
        newItem: ProjectReportInfo
    ): Boolean =
        oldItem.content() == newItem.content()
}) {

    // Both header statuses map to type 0, so they get HeaderHolder. Every other status maps to 1,
    // and so does a null item, which is a paging placeholder; ReportsHolder then skips the bind.
    override fun getItemViewType(position: Int): Int =
        getItem(position)?.status?.let { type ->
            when (type) {
                ReportState.HEADER_DRAFTS,
                ReportState.HEADER_SUBMITTED -> 0

                else -> 1
            }
        } ?: 1

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)

        return when (type) {
            0 -> HeaderHolder(LayoutItemHeaderWithCaptionBinding.inflate(inflater, parent, false))
            else -> ReportsHolder(LayoutItemSiteReportBinding.inflate(inflater, parent, false))
        }
    }

    // Both branches make the same virtual call, so the override in the holder's own class does the
    // work.
    override fun onBindViewHolder(holder: Holder, position: Int) {
        if (holder is HeaderHolder)
            holder.onBind(getItem(position), position)
        else
            holder.onBind(getItem(position), position)
    }

    open inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
        open fun onBind(siteReport: ProjectReportInfo?, position: Int) = Unit
    }

    inner class HeaderHolder(val binding: LayoutItemHeaderWithCaptionBinding): Holder(binding.root)  {

        /**
         * Read once, when the holder is created, from the inflated layout. A recycled holder that
         * earlier drew a submitted header gets this value back when it later shows a drafts
         * header.
         */
        private val defaultTopMargin =
            (binding.itemHeaderConstraint.layoutParams as? LinearLayout.LayoutParams)?.topMargin ?: 0

        override fun onBind(siteReport: ProjectReportInfo?, position: Int) {
            siteReport?.let { onBind(it) }
        }

        fun onBind(siteReport: ProjectReportInfo) {

            // The submitted header gets a 20dp top margin, which separates it from the draft rows
            // above it. The layout params are set again so the new margin takes effect.
            if (siteReport!!.status == ReportState.HEADER_SUBMITTED) {
                binding.itemHeaderConstraint.apply {
                    layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                        topMargin = Utils.dpToPx(itemView.context, 20f)
                    }
                }
            } else {
                (binding.itemHeaderConstraint.layoutParams as? LinearLayout.LayoutParams)?.let {
                    it.topMargin = defaultTopMargin
                    binding.itemHeaderConstraint.layoutParams = it
                }
            }

            binding.value = itemView.context.getString(
                resource(siteReport!!.status))
            // Produces text such as "3 " followed by the items_title string, using the report's
            // tickets count.
            binding.caption = "${siteReport!!.tickets} ${itemView.context.getString(R.string.items_title)}"
        }

        /**
         * The when has no else branch, so these four states must cover every ReportState value.
         * Each draft state maps to the draft title and each submitted state to the submit title.
         */
        fun resource(type: ReportState): Int =
            when(type){
                ReportState.Draft,
                ReportState.HEADER_DRAFTS-> R.string.report_draft
                ReportState.Submitted,
                ReportState.HEADER_SUBMITTED -> R.string.report_submit
            }
    }

    inner class ReportsHolder(val binding: LayoutItemSiteReportBinding) : Holder(binding.root) {

        override fun onBind(siteReport: ProjectReportInfo?, position: Int) {
            if (siteReport == null)
                return

            binding.report = siteReport
            binding.iconImageView.setResource(siteReport.icon())
            binding.iconImageView.setTintColor(siteReport.tint())

            // The background depends on the row's status and on where the row sits in the whole
            // list, so the end of each group can be styled differently.
            binding.itemSiteReportBackground.setBackgroundResource(cellType(siteReport.status, position = position).background())

            binding.itemSiteReportConstraint.setSingleClickListener {
                onSiteReportSelected(siteReport)
            }

            binding.itemSiteReportConstraint.setOnLongClickListener {
                onSiteReportLong(siteReport, it)
                // Returning true consumes the long press, so the single-click listener does not
                // also fire.
                true
            }

        }

        /**
         * A Draft row is the last cell of its group when the next item is a submitted report or
         * the submitted header. Example: with itemCount 5, a Draft at position 2 followed by
         * HEADER_SUBMITTED gives Last, and position 4 always gives Last because 4+1 < 5 is false.
         * Every other row gets CellPositionType.get(position, itemCount).
         */
        private fun cellType(type: ReportState, position: Int) =
            if (position + 1 < itemCount)
                if (type == ReportState.Draft && getItem(position + 1)?.status == ReportState.Submitted ||
                    type == ReportState.Draft && getItem(position + 1)?.status == ReportState.HEADER_SUBMITTED
                ) {
                    CellPositionType.Last
                } else {
                    CellPositionType.get(position, itemCount)
                }
            else
                CellPositionType.Last
    }
}
