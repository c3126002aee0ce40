/*
 * Wraps a ListAdapter so rows are diffed by key, can be filtered against a kept copy of the last
 * submitted list, and may end with one extra bottom row. Each submitList variant stores the
 * unfiltered input in arrayItems and hands DiffUtil a copy with viewBottomRecycler's item
 * appended. filter, filterWithCount and notifyLatestItem later rebuild the shown list from that
 * stored copy. getItemViewType and onCreateViewHolder send the appended row to ViewEndRecycler and
 * every other row to the subclass's viewHolder.
 */
package com.core.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.allaNor.core.SearchableModel

abstract class BaseSearchableAdapter<T : SearchableModel, U> :
    ListAdapter<T, BaseSearchableAdapter.BaseHolder<T>>(object : DiffUtil.ItemCallback<T>() {
        /**
         * Rows with equal uniqueKey count as the same row, so DiffUtil treats them as moved or
         * changed rather than removed and inserted.
         */
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
            oldItem.uniqueKey() == newItem.uniqueKey()

        /**
         * Only asked for rows whose keys already match; unequal comparable() values make that row
         * rebind.
         */
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean =
            oldItem.comparable() == newItem.comparable()
    }) {

    abstract fun viewHolder(parent: ViewGroup, viewType: Int): BaseHolder<T>

    abstract class BaseHolder<T : SearchableModel>(rootView: View) :
        RecyclerView.ViewHolder(rootView) {
        abstract fun bind(value: T, position: Int)
    }

    // Told after each filter call whether no rows matched; filterWithCount never calls it.
    private var emptyFilterResultListener: ((isEmpty: Boolean) -> Unit)? = null

    val viewType: Int = 0

    private var mCheckedIndex = -1

    // Unfiltered copy of the last submitted list, without the bottom extra item; every filter
    // starts from it, so filters replace each other instead of narrowing further.
    private val arrayItems = mutableListOf<T>()

    fun setOnEmptyFilterResult(listener: (isEmpty: Boolean) -> Unit) {
        emptyFilterResultListener = listener
    }

    override fun submitList(list: MutableList<T>?) {
        mCheckedIndex = -1
        super.submitList(listWithExtraView(list))
        arrayItems.clear()
        // The stored copy comes from the caller's list, not from the submitted one, so it never
        // holds the bottom item.
        arrayItems.addAll(list?.toList().orEmpty())
    }


    open fun submitList(list: Collection<T>?, index: Int = -1) {
        mCheckedIndex = index
        super.submitList(listWithExtraView(list))
        arrayItems.clear()
        arrayItems.addAll(list?.toList().orEmpty())
    }

    /**
     * delete all current item in adapter and showViewWithAction new list of data
     * select item in the list based on condition [default]
     */
    open fun submitList(list: Collection<T>?, default: (T) -> Boolean) {
        // The scan runs over the list that already has the bottom item appended, so default can
        // also match that item; only the first match is kept.
        val listInclude = listWithExtraView(list)
        for ((index, item) in listInclude.withIndex()) {
            if (default(item)) {
                mCheckedIndex = index
                break
            }
        }

        super.submitList(listInclude)

        arrayItems.clear()
        arrayItems.addAll(list?.toList().orEmpty())
    }

    /**
     * filter the list of data by [condition]
     */
    open fun filter(condition: (T) -> Boolean) {
        val filterList = mutableListOf<T>().also {
            arrayItems.forEach { item ->
                if (condition(item)) {
                    it.add(item)
                }
            }
        }
        // The listener is called before submission, e.g. with true when a condition matches none
        // of 5 stored rows.
        emptyFilterResultListener?.invoke(filterList.isEmpty())
        // Filtered rows are submitted without the bottom extra item, so that row stays hidden
        // until submitList or notifyLatestItem runs again.
        super.submitList(filterList)
    }

    open fun filterWithCount(condition: (T) -> Boolean): Int {
        val filterList = mutableListOf<T>().also {
            arrayItems.forEach { item ->
                if (condition(item)) {
                    it.add(item)
                }
            }
        }
        super.submitList(filterList)
        // Returns the number of matching stored rows, which equals the submitted size because no
        // bottom item is added here.
        return filterList.size
    }

    /**
     * get the list of data without hidden item
     */
    open fun getItems(): List<T> = arrayItems.toList()

    //region VIEW TYPE ITEM
    /*
        custom view type to hide other view type in bottom recycler view
     */
    open fun getCustomViewType(): Int = -1

    // The custom type applies only to the last position and only when that row's key matches
    // viewBottomRecycler's item. Every other row uses its own position as its view type, which
    // onCreateViewHolder passes on to viewHolder. Example: with 3 stored rows plus the bottom
    // item, position 3 gets getCustomViewType() and positions 0 to 2 get 0, 1 and 2.
    override fun getItemViewType(position: Int): Int =
        if ((position + 1) == itemCount &&
            viewBottomRecycler()?.second?.let { getItem(position).uniqueKey() == it.uniqueKey() } == true
        ) {
            getCustomViewType()
        } else {
            position
        }

    open fun viewBottomRecycler(): Pair<Int, T>? = null

    open fun onCustomEndViewBind(view: View, value: T, position: Int) {}

    inner class ViewEndRecycler(view: View) : BaseHolder<T>(view) {
        override fun bind(value: T, position: Int) {
            onCustomEndViewBind(itemView, value, position)
        }
    }
    //endregion

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseHolder<T> = if (getCustomViewType() == viewType) {
        // Inflates the layout id from viewBottomRecycler's first value; without one, the row gets
        // an empty plain View so a holder is still returned.
        viewBottomRecycler()?.first?.let {
            ViewEndRecycler(
                LayoutInflater.from(parent.context).inflate(it, parent, false)
            )
        } ?: ViewEndRecycler(View(parent.context))
    } else {
        viewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: BaseHolder<T>, position: Int) {
        val value = getItem(position)
        holder.bind(value, position)
    }

    // Always builds a new mutable list, empty for null input, with viewBottomRecycler's item
    // appended last when there is one.
    private fun listWithExtraView(list: Collection<T>? = null): MutableList<T> =
        (list?.toMutableList() ?: mutableListOf<T>()).also { tList ->
            viewBottomRecycler()?.second?.let { tList.add(it) }
        }

    // Shows the full stored list plus the bottom item again, e.g. after a filter hid both some
    // rows and the bottom row.
    fun notifyLatestItem() {
        val listInclude = listWithExtraView(arrayItems)
        super.submitList(listInclude)
    }

    // Removes the item from the backing copy and resubmits the shown list without it.
    fun removeAt(index: Int) {
        // The index refers to arrayItems, not to the shown list; an out-of-range index does
        // nothing.
        if (index >= 0 && index < arrayItems.size) {
            val removed = arrayItems.removeAt(index)
            // Matching is by reference, so an equal but different instance stays on screen.
            super.submitList(currentList.filterNot { it === removed })
        }
    }
}
