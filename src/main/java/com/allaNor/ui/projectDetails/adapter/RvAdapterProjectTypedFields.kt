/*
 * Renders TypedField entries in one of three row layouts chosen by field type: a plain title and
 * subtitle, a checkbox, or text that can open in full in a LongTextDialogFragment. getItemViewType
 * maps each field's type to a view type number, onCreateViewHolder inflates the holder for that
 * number, and onBindViewHolder calls that holder's bind. Both when blocks must agree on the
 * numbers 0, 1 and 2.
 */
package com.allaNor.ui.projectDetails.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.core.dto.embedded.TypedField
import com.core.dto.enums.DataType
import com.core.utils.Utils
import com.core.utils.extension.setSingleClickListener
import com.core.utils.extension.toDate
import com.lorsarix.databinding.LayoutItemProjectDetailsBinding
import com.lorsarix.databinding.LayoutItemProjectDetailsCheckBoxBinding
import com.lorsarix.databinding.LayoutItemProjectDetailsLongTextBinding
import com.allaNor.dialogs.longText.LongTextDialogFragment

import java.util.Date

class RvAdapterProjectTypedFields(
    val fragmentManager: FragmentManager
) :
    ListAdapter<TypedField, RvAdapterProjectTypedFields.BaseHolder>(object : DiffUtil.ItemCallback<TypedField>() {
        /**
         * Fields are matched by name, so two fields with the same name in one list count as the
         * same row.
         */
        override fun areItemsTheSame(oldItem: TypedField, newItem: TypedField): Boolean {
            return oldItem.name == newItem.name
        }

        override fun areContentsTheSame(oldItem: TypedField, newItem: TypedField): Boolean {
            // A matched row is rebound only when the contentKey() values of the old and new field
            // differ.
            return oldItem.contentKey() == newItem.contentKey()
        }
    }) {

    override fun getItemViewType(position: Int): Int {
        // A missing type falls back to UndefineType and so to 0. For example, BooleanType gives 1
        // and a checkbox row, while DateType or ListType gives 0 and the plain Holder.
        return when (getItem(position)?.type ?: DataType.UndefineType) {
            DataType.ShortText -> 2
            DataType.LongType -> 2
            DataType.BooleanType -> 1
            else -> 0
        }
    }

    inner class Holder(private val dataBinding: LayoutItemProjectDetailsBinding) :
        BaseHolder(dataBinding) {

        override fun bind(typedField: TypedField) {
            dataBinding.title = typedField.name
            dataBinding.subtitle = when (typedField.type) {
                // When toDate() gives null, today's date is shown instead of a blank subtitle.
                DataType.DateType -> Utils.simpleDateToString(
                    typedField.value.toDate() ?: Date()
                )
                DataType.ListType -> {
                    // A list field shows its entry name and falls back to the raw value when that
                    // name is null or empty.
                    when (typedField.listEntryName.isNullOrEmpty()) {
                        true -> typedField.value
                        else -> typedField.listEntryName
                    }
                }
                else -> typedField.value
            }
        }
    }

    inner class HolderText(private val dataBinding: LayoutItemProjectDetailsLongTextBinding) :
        BaseHolder(dataBinding) {

        /**
         * Holds the field from the latest bind; it stays null until the first bind, and the layout
         * listener does nothing while it is null.
         */
        private var typedField: TypedField? = null

        // One listener per holder, added once: it reads the field bound last, so rebinding a
        // recycled row adds no listener and no older field is offered
        init {
            // Once laid out, offer the full text only if the last visible line is ellipsized
            dataBinding.subTitleTextView.viewTreeObserver.addOnGlobalLayoutListener {
                val typedField = typedField ?: return@addOnGlobalLayoutListener
                val l = dataBinding.subTitleTextView.layout
                if (l != null) {
                    val lines = l.lineCount
                    if (lines > 0)
                        if (l.getEllipsisCount(lines - 1) > 0) {
                            // The dialog gets the name and value captured in this layout pass,
                            // which belong to the field bound last.
                            dataBinding.imageViewCustom.visibility = View.VISIBLE
                            dataBinding.clProjectDescriptionItem.setSingleClickListener {
                                (LongTextDialogFragment.show(
                                    typedField.name,
                                    typedField.value,
                                    fragmentManager = fragmentManager
                                ))
                            }
                        } else dataBinding.imageViewCustom.visibility = View.GONE
                }
            }
        }

        /**
         * The field is stored before the text changes, so the layout pass that follows the new
         * subtitle checks ellipsis against this field.
         */
        override fun bind(typedField: TypedField) {
            this.typedField = typedField
            dataBinding.title = typedField.name
            dataBinding.subtitle = typedField.value
        }
    }

    inner class HolderCheckBox(private val dataBinding: LayoutItemProjectDetailsCheckBoxBinding) :
        BaseHolder(dataBinding) {

        override fun bind(typedField: TypedField) {
            dataBinding.title = typedField.name
            // toBoolean() is true only for "true" in any letter case, so any other text or a null
            // value leaves the box unchecked.
            dataBinding.isChecked = typedField.value?.toBoolean() ?: false
        }
    }

    abstract inner class BaseHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(typedField: TypedField)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        val inflate = LayoutInflater.from(parent.context)
        // The numbers come from getItemViewType: 2 gives the expandable text holder, 1 the
        // checkbox, and anything else the plain holder.
        return when (viewType) {
            2 -> HolderText(LayoutItemProjectDetailsLongTextBinding.inflate(inflate, parent, false))
            1 -> HolderCheckBox(
                LayoutItemProjectDetailsCheckBoxBinding.inflate(
                    inflate,
                    parent,
                    false
                )
            )
            else -> Holder(LayoutItemProjectDetailsBinding.inflate(inflate, parent, false))
        }
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        holder.bind(getItem(position))
    }

}
