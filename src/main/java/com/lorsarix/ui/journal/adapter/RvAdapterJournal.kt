/*
 * Shows notification journal entries in a paged RecyclerView and calls back when one is tapped.
 * Rows are matched by server id and compared with equals when diffing. Each row is inflated
 * through data binding and given full-width params with equal margins. JournalHolder turns the
 * notification's action type into a label and a note text and sets the click callback.
 */
package com.lorsarix.ui.journal.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.annotation.StringRes
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.core.dto.Notification
import com.core.dto.enums.NotificationType
import com.lorsarix.R
import com.lorsarix.databinding.LayoutUserJournalItemBinding
import java.lang.ref.WeakReference

class RvAdapterJournal(private val onItemSelected: (msg: Notification) -> Unit):
    PagingDataAdapter<Notification, RvAdapterJournal.JournalHolder>(object : DiffUtil.ItemCallback<Notification>(){
        override fun areItemsTheSame(oldItem: Notification, newItem: Notification): Boolean {
            // Two items count as the same row when their serverId matches, so changed contents
            // show as an update rather than a removal followed by an insertion.
            return oldItem.serverId == newItem.serverId
        }

        /**
         * Content comparison depends on Notification's equals, and the annotation silences the
         * lint warning about that.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Notification, newItem: Notification): Boolean {
            return (oldItem == newItem)
        }
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JournalHolder {
        // The view is inflated without a parent, so its root has no layout params, and params must
        // be set explicitly below.
        val binding = LayoutUserJournalItemBinding.inflate(LayoutInflater.from(parent.context))
        val params = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        // 6dp converted to pixels
        val margin = (6 * Resources.getSystem().displayMetrics.density).toInt()

        // All four sides get the same margin, so neighbouring rows end up twice the margin apart.
        // For example, at density 2.75 the margin is 6 × 2.75 = 16.5, which toInt truncates to 16
        // px.
        with(params) {
            marginStart = margin
            marginEnd = margin
            topMargin = margin
            bottomMargin = margin
        }
        binding.root.layoutParams = params
        return JournalHolder(binding)
    }

    override fun onBindViewHolder(holder: JournalHolder, position: Int) {
        // getItem returns null for a placeholder, and in that case the holder keeps whatever it
        // showed before.
        getItem(position)?.let { holder.setMessage(it) }
    }

    inner class JournalHolder(private val binding: LayoutUserJournalItemBinding): RecyclerView.ViewHolder(binding.root) {

        /**
         * The item view's context is used for string lookups and is passed to Notification.note
         * only through a WeakReference.
         */
        private val context: Context = itemView.context

        fun getString(@StringRes resource: Int): String =
            context.getString(resource)

        fun setMessage(msg: Notification) {
            binding.msg = msg
            // The listener is replaced on every bind, so a recycled row always reports the
            // notification currently bound to it.
            binding.journalListConstraint.setOnDelayClickListener {
                onItemSelected(msg)
            }
            // Created gets the created label, and every other type, including the fallback, gets
            // the edited label.
            when(msg.actionType) {
                NotificationType.Created -> {
                    binding.messageType = getString(R.string.created)
                    binding.messageTypeNote = getString(R.string.user_journal_issue_created)
                }
                NotificationType.Journal -> {
                    binding.messageType = getString(R.string.edited)
                    binding.messageTypeNote = msg.note(WeakReference(context))
                }
                // This type pairs the edited label with the same "issue created" note text that
                // Created uses.
                NotificationType.ArtificialCreatedMessage -> {
                    binding.messageType = getString(R.string.edited)
                    binding.messageTypeNote = getString(R.string.user_journal_issue_created)
                }
                NotificationType.DeletedTicket -> {
                    binding.messageType = getString(R.string.edited)
                    // The note is inserted into a localized format string, and String.format uses
                    // the default locale.
                    binding.messageTypeNote = String.format(getString(R.string.user_journal_issue_deleted),
                        msg.note(WeakReference(context)))
                }
                NotificationType.SystemMessage -> {
                    binding.messageType = getString(R.string.edited)
                    binding.messageTypeNote = msg.note(WeakReference(context))
                }
                NotificationType.Comment -> {
                    binding.messageType = getString(R.string.edited)
                    binding.messageTypeNote = String.format(getString(R.string.user_journal_issue_commented),
                        msg.note(WeakReference(context)))
                }
                else -> {
                    // Only the fallback branch guards against exceptions; if building the label or
                    // note throws, the note is set to an empty string.
                    try {
                        binding.messageType = context.getString(R.string.edited)
                        binding.messageTypeNote = msg.note(WeakReference(context))
                    } catch (e: Exception) {
                        binding.messageTypeNote = ""
                    }
                }
            }
        }
    }
}
