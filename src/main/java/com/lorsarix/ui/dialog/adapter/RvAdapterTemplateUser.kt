/*
 * Lists template entries in two row kinds, chosen per item by its type value: 0 gives a clickable
 * user row, and any other value gives an editable text row. A click reports the row's position and
 * unique id through onSelectUser. A text edit reports the bound item's unique id and the new text
 * through onUpdateTokens.
 */
package com.lorsarix.ui.dialog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorsarix.databinding.LayoutItemSelectTemplateEditTextBinding
import com.lorsarix.databinding.LayoutItemSelectTemplateUserBinding
import com.allaNor.template.dto.UserSelectTemplate

class RvAdapterTemplateUser(
	private val onSelectUser: (Int, String) -> Unit,
	private val onUpdateTokens: (String, String) -> Unit
) : ListAdapter<UserSelectTemplate, RvAdapterTemplateUser.BaseHolder>(
	object  : DiffUtil.ItemCallback<UserSelectTemplate>(){
		/**
		 * Identity relies on the item's equals for the whole object.
		 */
		override fun areItemsTheSame(oldItem: UserSelectTemplate, newItem: UserSelectTemplate): Boolean = oldItem == newItem
		/**
		 * Only the title is compared, so items that equals treats as the same are rebound only
		 * when their title differs.
		 */
		override fun areContentsTheSame(oldItem: UserSelectTemplate, newItem: UserSelectTemplate): Boolean = oldItem.title == newItem.title
	}
) {

	abstract inner class BaseHolder(binding: ViewDataBinding): RecyclerView.ViewHolder(binding.root) {
		abstract fun bind(item: UserSelectTemplate, position: Int)
	}

	// The item's type value becomes the view type that onCreateViewHolder branches on.
	override fun getItemViewType(position: Int): Int {
		return getItem(position).type
	}

	// View type 0 is a user entry, anything else is a free-text field
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
		val holder: BaseHolder
		if (viewType == 0) {
			val binding = LayoutItemSelectTemplateUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
			holder = UserHolder(binding)
		} else {
			val binding = LayoutItemSelectTemplateEditTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
			holder = EditHolder(binding)
		}
		return holder
	}

	override fun onBindViewHolder(holder: BaseHolder, position: Int) {
		val item = getItem(position)
		holder.bind(item, position)
	}

	inner class UserHolder(val binding: LayoutItemSelectTemplateUserBinding) : BaseHolder(binding) {
		override fun bind(value: UserSelectTemplate, position: Int) {
			// The position is read at click time, so it follows rows that move without a rebind.
			binding.constraint.setOnDelayClickListener {
				if (adapterPosition != RecyclerView.NO_POSITION)
					onSelectUser.invoke(adapterPosition, value.uniqueId)
			}
			binding.value = value.title
		}

	}

	inner class EditHolder(val binding: LayoutItemSelectTemplateEditTextBinding) : BaseHolder(binding) {
		/**
		 * Holds the item last bound, so the listener set once in init reports for the row's
		 * current content; it stays null until the first bind, and edits before then are ignored.
		 */
		private var current: UserSelectTemplate? = null

		init {
			binding.titleEditText.onTextChange { text ->
				current?.let { item -> onUpdateTokens.invoke(item.uniqueId, text) }
			}
		}

		override fun bind(value: UserSelectTemplate, position: Int) {
			current = value
			// Strips the placeholder braces for display, e.g. a hint of {{name}} is shown as name;
			// a hint without them is shown unchanged.
			binding.hint = value.hint.removePrefix("{{").removeSuffix("}}")
			binding.value = value.title
			// One listener is added per holder; it reports for the item most recently bound.
		}

	}

}
