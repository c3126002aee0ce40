/*
 * Shows saved filters as list rows, each with the filter name and a subtitle made of a creator
 * label and the creator's user name. Tapping a row passes its filter to the listener set through
 * setOnFilterListener. The row's overflow button opens a popup menu whose edit and delete items
 * call the constructor callbacks with that row's filter. The adapter keeps the last popup it
 * opened so it can dismiss it when detached from the RecyclerView.
 */
package com.allaNor.filters.ui.adapter

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.core.base.adapter.BaseSearchableAdapter
import com.core.dto.dbViews.ViewFilter
import com.lorsarix.R
import com.lorsarix.databinding.LayoutItemFilterSavedBinding

class RvAdapterSavedFilters(
    private val actionEdit: (ViewFilter) -> Unit,
    private val actionDelete: (ViewFilter) -> Unit,
    private val emptyUserString: String
) : BaseSearchableAdapter<ViewFilter, RvAdapterSavedFilters.SavedFilterHolder>() {

    /**
     * Stays null until setOnFilterListener is called, so row taps before then do nothing because
     * of the safe call.
     */
    private var onSelectedFilterListener: ((ViewFilter) -> Unit)? = null
    /**
     * Holds only the most recently opened popup; each overflow tap replaces it, so detaching
     * dismisses just that one.
     */
    private var popUpMenu: PopupMenu? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedFilterHolder {
        val itemBinding =
            LayoutItemFilterSavedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SavedFilterHolder(itemBinding)
    }

    /**
     * Builds the same holder as onCreateViewHolder, so both creation paths show rows alike.
     */
    override fun viewHolder(parent: ViewGroup, viewType: Int): BaseHolder<ViewFilter> {
        val itemBinding =
            LayoutItemFilterSavedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SavedFilterHolder(itemBinding)
    }

    fun setOnFilterListener(listener: ((ViewFilter) -> Unit)) {
        onSelectedFilterListener = listener
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Keeps an open menu from outliving the list it belongs to.
        popUpMenu?.dismiss()
    }

    inner class SavedFilterHolder(
        val dataBinding: LayoutItemFilterSavedBinding
    ) : BaseHolder<ViewFilter>(dataBinding.root) {

        override fun bind(value: ViewFilter, position: Int) {
            dataBinding.title = value.name
            val sb = StringBuilder()
            sb.append(itemView.context.getString(R.string.defect_detail_createuser))
            sb.append(" ")
            // A null or empty creator name falls back to emptyUserString, giving "<label>
            // <emptyUserString>".
            sb.append(if (value.creatorUserName.isNullOrEmpty()) emptyUserString else value.creatorUserName)

            dataBinding.subtitle = sb.toString()

            dataBinding.filterConstraint.setOnDelayClickListener {
                onSelectedFilterListener?.invoke(value)
            }

            // The click handlers capture value from this bind, so a recycled holder acts on the
            // filter it was last bound to.
            dataBinding.itemFilterSavedOverflowMenu.setOnDelayClickListener {
                popUpMenu = PopupMenu(
                    ContextThemeWrapper(dataBinding.root.context, R.style.PopupMenuBlack),
                    dataBinding.itemFilterSavedOverflowMenu
                )

                popUpMenu?.menuInflater?.inflate(R.menu.menu_filter_list_item, popUpMenu?.menu)

                popUpMenu?.setOnMenuItemClickListener {
                    // Other item ids return false, leaving them unhandled here.
                    when (it.itemId) {
                        R.id.action_edit -> {
                            actionEdit(value)
                            true
                        }
                        R.id.action_delete -> {
                            actionDelete(value)
                            true
                        }
                        else -> false
                    }
                }
                popUpMenu?.show()
            }
        }
    }
}
