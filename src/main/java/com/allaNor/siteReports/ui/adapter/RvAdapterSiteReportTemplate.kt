/*
 * Shows paged site report templates and tracks a single selected row by its adapter position.
 * Tapping a row or its download icon goes through handleClick. handleClick flags an undownloaded
 * template as downloading, moves the selection, refreshes the previously selected row and reports
 * the template to onItemSelected. A long press opens a popup that has entries only for downloaded
 * templates, and the chosen item id is passed to onLongSelected. Rows count as the same when their
 * uuid matches, and as unchanged when isTheSame returns true.
 */
package com.allaNor.siteReports.ui.adapter

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.core.dto.enums.CellPositionType
import com.core.dto.tables.SiteReportTemplate
import com.core.utils.extension.setSingleClickListener
import com.lorsarix.R
import com.lorsarix.databinding.LayoutItemSiteReportTemplateBinding

class RvAdapterSiteReportTemplate(
        private val onItemSelected: (SiteReportTemplate) -> Unit,
        private val onLongSelected: (SiteReportTemplate, Int) -> Unit
) : PagingDataAdapter<SiteReportTemplate, RvAdapterSiteReportTemplate.Holder>(object : DiffUtil.ItemCallback<SiteReportTemplate>() {

    override fun areItemsTheSame(oldItem: SiteReportTemplate, newItem: SiteReportTemplate): Boolean {
        return oldItem.uuid == newItem.uuid
    }

    override fun areContentsTheSame(oldItem: SiteReportTemplate, newItem: SiteReportTemplate): Boolean {
        return oldItem.isTheSame(newItem)
    }

}) {

    // Holds a position, not a template, so if items shift after a refresh the selection stays on
    // the position; -1 means nothing is selected.
    var selectedIndex = -1

    inner class Holder(val binding: LayoutItemSiteReportTemplateBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(siteReportTemplate: SiteReportTemplate, position: Int) {

            binding.apply {

                isSelected = position == selectedIndex
                temp = siteReportTemplate

                // The background depends on both the position and itemCount.
                reportTemplateBackground.setBackgroundResource(with(CellPositionType) { CellPositionType.get(position, itemCount).background() })

                reportTemplateConstraint.setSingleClickListener {
                    handleClick(siteReportTemplate, position)
                }
                reportTemplateConstraint.setOnLongClickListener {
                    showingMenu(siteReportTemplate)
                    true
                }

                downloadImageView.setOnDelayClickListener {
                    handleClick(siteReportTemplate, position)
                }

                // When the selected row is rebound after its download finishes, the selection is
                // reported again. closePrevious is false here because previous equals this
                // position, and notifying it would rebind this row and repeat this branch.
                if (position == selectedIndex && siteReportTemplate.downloaded) {
                    handleClick(siteReportTemplate, position, false)
                }
            }
        }

        private fun handleClick(template: SiteReportTemplate, index: Int, closePrevious: Boolean = true) {
            // Clicks are ignored while the template is downloading. The first click on an
            // undownloaded template sets the flag on the shared item object.
            if (!template.downloading) {
                if (!template.downloaded) {
                    template.downloading = true
                }
                val previous = selectedIndex

                selectedIndex = index
                // Only the old row needs a refresh; the new row is updated directly through its
                // binding.
                if (previous > -1 && closePrevious) {
                    notifyItemChanged(previous)
                }
                binding.isSelected = true
                binding.temp = template
                onItemSelected(template)
            }
        }

        private fun showingMenu(template: SiteReportTemplate) {

            val context = ContextThemeWrapper(binding.getRoot().getContext(), R.style.PopupMenu)

            PopupMenu(context, binding.getRoot()).also { menu ->

                if (template.downloaded) {
                    menu.menuInflater.inflate(R.menu.menu_site_report_template_item, menu.menu)
                }

                menu.setOnMenuItemClickListener {
                    // Every item id is passed on and treated as handled.
                    onLongSelected(template, it.itemId)
                    true
                }

                menu.show()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {

        val binding = LayoutItemSiteReportTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        getItem(position)?.let { holder.onBind(it, position) }
    }

    fun getSelectedTemplate(): SiteReportTemplate? {

        // Returns null when there is no selection, or when getItem has no loaded item at that
        // position.
        return if (selectedIndex > -1) getItem(selectedIndex) else null
    }
}
