/*
 * Shows at most maximumRows() rows from a fixed list, and the last slot becomes a show-more row
 * once the list fills it. An optional footer row is inflated from the layout id returned by
 * viewBottomRecycler(). getItemCount caps the count and adds the footer, and getItemViewType
 * chooses footer, show-more or a per-position type. Holder creation and binding then branch on
 * that type and on the holder class.
 */
package com.core.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseLimitListAdapter<T : Any>(@JvmField val items: List<T>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val VIEW_SHOW_MORE = -1
    private val VIEW_END_RECYCLER = -2

    fun getItem(position: Int): T {
        return items[position]
    }

    fun getItemSize(): Int {
        return items.size
    }

    /**
     * Real rows use their position as view type, so the negative constants never collide. Example:
     * 10 items, maximumRows 4 and a footer give 5 slots, where position 4 is the footer, 3 is
     * show-more and 0–2 are rows.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            (viewBottomRecycler() != null && itemCount - 1 == position) -> VIEW_END_RECYCLER
            (position == maximumRows() - 1) -> VIEW_SHOW_MORE
            else -> position
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_SHOW_MORE -> getShowMoreHolder(inflater, parent)
            VIEW_END_RECYCLER -> {
                val mView = viewBottomRecycler()
                // If viewBottomRecycler() returns null here, a plain row holder is built instead.
                if (mView == null) getRowHolder(inflater, parent)
                else ViewEndRecycler(
                    LayoutInflater.from(parent.context).inflate(mView, parent, false)
                )
            }
            else -> getRowHolder(inflater, parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LimitedHolder -> holder.bind(items.size - maximumRows() +1)
            is BaseLimitListAdapter<*>.ViewEndRecycler -> holder.bind()
            else -> {
                bindViewHolder(holder, getItem(position))
            }
        }
    }

    override fun getItemCount(): Int {
        val itemCount = if (items.size >= maximumRows()) maximumRows() else items.size
        return if (viewBottomRecycler() != null) itemCount + 1 else itemCount
    }

    /**
     * Maximum number of rows shown, including the show-more row
     * */
    abstract fun maximumRows(): Int

    abstract fun getShowMoreHolder(inflater: LayoutInflater, parent: ViewGroup): LimitedHolder

    abstract fun getRowHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun bindViewHolder(holder: RecyclerView.ViewHolder, item: T)

    abstract fun viewBottomRecycler(): Int?

    /**
     * Called automatically by [ViewEndRecycler.bind]
     * */
    open fun onCustomEndViewBind(view: View) {}

    inner class ViewEndRecycler(view: View) : RecyclerView.ViewHolder(view) {
        fun bind() {
            onCustomEndViewBind(itemView)
        }
    }
}
