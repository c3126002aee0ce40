// Stand-in for the editor kit's list adapter (img.ly PE/VE SDK).
package ly.img.android.pesdk.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class DataSourceListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Nothing fills this list here, so no rows ever show, unlike the kit's adapter.
     */
    private var items: List<Any?> = emptyList()

    fun invalidateItem(item: Any?) {
        val index = items.indexOf(item)
        if (index >= 0) notifyItemChanged(index)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(View(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    override fun getItemCount(): Int = items.size
}
