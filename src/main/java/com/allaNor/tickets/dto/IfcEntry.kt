/*
 * Models one node of an IFC object tree, using Gson field names, with its children nested as the
 * same type. It gives its id and name to the search layer through SearchableModel. It can flatten
 * its subtree into a breadth-first list of typed nodes. It also converts itself into a BimIFCNode
 * whose single general section lists localized label/value pairs.
 */
package com.allaNor.tickets.dto

import android.content.Context
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.embedded.BimNodeSection
import com.core.dto.embedded.BimNodeSectionAttribute
import com.core.dto.embedded.NodeData
import com.core.dto.tables.BimIFCNode
import com.lorsarix.R
import com.google.gson.annotations.SerializedName
import com.allaNor.core.SearchableModel
import kotlinx.parcelize.Parcelize
import java.util.ArrayDeque

@Keep
@Parcelize
data class IfcEntry(
    @SerializedName("Id")
    @Keep
    val id: String = "",
    @SerializedName("Tag")
    @Keep
    val tag: String? = "",
    @SerializedName("Type")
    @Keep
    var type : String = "",
    @SerializedName("Name")
    @Keep
    var name: String = "",
    @SerializedName("LongName")
    @Keep
    var longName: String? = "",
    @SerializedName("ObjectPlacement")
    @Keep
    val objectPlacement: String? = "",
    @SerializedName("Children")
    @Keep
    val children: List<IfcEntry>? = emptyList()
) : SearchableModel, Parcelable {

    /**
     * Entries that keep the default empty id all return the same key.
     */
    override fun uniqueKey(): String {
        return id
    }

    override fun comparable(): String {
        return name
    }

    // Breadth-first walk of the tree, keeping only entries that have a type
    fun flatten() : Collection<IfcEntry> {
        // A FIFO queue gives level order: the root first, then its children, then its
        // grandchildren.
        val queue : ArrayDeque<Pair<IfcEntry?, IfcEntry>> = ArrayDeque()
        queue.offer(Pair(null, this))
        val flattened : MutableCollection<IfcEntry> = mutableListOf()
        while (queue.isNotEmpty()) {
            val current = queue.poll()
            if (current != null) {
                // Untyped nodes are left out of the result, but their children are still queued,
                // so typed descendants of an untyped grouping node still appear.
                if (current.second.type.isNotEmpty()) {
                    flattened.add(current.second)
                }
                // A null children list is treated as a leaf.
                current.second.children?.forEach { child ->
                    queue.offer(Pair(current.second, child))
                }
            }
        }
        // Root A (typed) with children B (untyped) and C, where B has child D, yields A, C, D.
        return flattened
    }

    fun toBimNode(context: Context): BimIFCNode {
        // The leading positional arguments are fixed at 0 and empty strings; this entry's id fills
        // the fifth.
        return BimIFCNode(
            0,
            "",
            "",
            "",
            id,
            data = NodeData(sections = listOf(BimNodeSection(
                id = id,
                name = context.getString(R.string.general_header),
                attributes = mutableListOf<BimNodeSectionAttribute>().apply {
                    // Id, name and type are always listed, in that order, even when they are
                    // empty.
                    add(
                        BimNodeSectionAttribute(
                            context.getString(R.string.bim_node_id),
                            id
                        )
                    )
                    add(
                        BimNodeSectionAttribute(
                            context.getString(R.string.bim_node_name),
                            name
                        )
                    )
                    add(
                        BimNodeSectionAttribute(
                            context.getString(R.string.bim_node_object_type),
                            type
                        )
                    )
                    // Tag, long name and placement are added only when they are non-empty, so the
                    // section holds three to six attributes.
                    if (!tag.isNullOrEmpty()) {
                        add(
                            BimNodeSectionAttribute(
                                context.getString(R.string.bim_node_tag),
                                tag
                            )
                        )
                    }
                    // longName is a var, so the null check does not smart-cast it, and orEmpty
                    // supplies a non-null String.
                    if (!longName.isNullOrEmpty()) {
                        add(
                            BimNodeSectionAttribute(
                                context.getString(R.string.bim_node_long_name),
                                longName.orEmpty()
                            )
                        )
                    }
                    if (!objectPlacement.isNullOrEmpty()) {
                        add(
                            BimNodeSectionAttribute(
                                context.getString(R.string.bim_node_object_placement),
                                objectPlacement.orEmpty()
                            )
                        )
                    }
                }.toList()
            )))
        )
    }
}
