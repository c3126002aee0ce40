/*
 * Shows a ticket's comment journal as a chat list and lets the user post new comments. The static
 * show method packs the user id, customer, project, ticket uuid and permission flag into the
 * fragment arguments. onCreate reads the user id before the lazy adapter is first used, so the
 * adapter is built with that sender id. LiveData from the view model drives the screen: a full
 * journal replaces the list and ends the loading state, the permission flag goes to the binding,
 * and a posted comment is prepended. The toolbar, pull-to-refresh and message input wired in
 * onViewCreated all lead back into the view model or dismiss the dialog.
 */
package com.allaNor.ui.ticketDetails

import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.amulyakhare.textdrawable.TextDrawable
import com.amulyakhare.textdrawable.util.ColorGenerator
import com.core.base.BaseDialogFragment
import com.core.dto.Journal
import com.core.dto.enums.AnalyticEvent
import com.core.dto.tables.Ticket
import com.core.dto.tables.User
import com.core.utils.Utils
import com.core.utils.extension.initToolbar
import com.core.utils.glide.GlideApp
import com.core.utils.widget.DialogStyle
import com.core.utils.widget.StatusBarStyle
import com.core.widget.emptyPage.EmptyStatus
import com.core.widget.emptyPage.LoadingStatus
import com.lorsarix.R
import com.lorsarix.databinding.FragmentTicketJournalDialogBinding
import com.allaNor.ui.imageViewer.MediaViewerDialogFragment
import com.allaNor.ui.imageViewer.dto.MediaSourceType
import com.allaNor.ui.ticketDetails.holder.InComingImageMessageViewHolder
import com.allaNor.ui.ticketDetails.holder.InComingTextMessageViewHolder
import com.allaNor.ui.ticketDetails.holder.OutComingImageMessageViewHolder
import com.allaNor.ui.ticketDetails.holder.OutComingTextMessageViewHolder
import com.allaNor.ui.ticketDetails.viewModel.TicketJournalViewModel
import com.allaNor.ui.ticketDetails.viewModel.TicketJournalViewModelImpl
import com.stfalcon.chatkit.commons.ImageLoader
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.messages.MessageInput
import com.stfalcon.chatkit.messages.MessagesListAdapter
import com.stfalcon.chatkit.utils.DateFormatter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import timber.log.Timber

@AndroidEntryPoint
class TicketJournalDialogFragment : BaseDialogFragment<FragmentTicketJournalDialogBinding>(),
    MessageInput.InputListener {

    // [START] Variables
    private var userId: String = ""

    val viewModel: TicketJournalViewModel by viewModels<TicketJournalViewModelImpl>()

    /**
     * Maps incoming and outgoing text and image messages to custom holder classes and layouts;
     * only these four kinds are configured here.
     */
    private val holdersConfig =
        MessageHolders()
            .setIncomingTextConfig(
                InComingTextMessageViewHolder::class.java,
                R.layout.item_custom_incoming_text_message
            )
            .setOutcomingTextConfig(
                OutComingTextMessageViewHolder::class.java,
                R.layout.item_journal_outcoming_text_message
            )
            .setOutcomingImageConfig(
                OutComingImageMessageViewHolder::class.java,
                R.layout.item_custom_outcoming_image_message
            )
            .setIncomingImageConfig(
                InComingImageMessageViewHolder::class.java,
                R.layout.item_custom_incoming_image_message
            )

    // short values are initials drawn as a round letter avatar, anything else is loaded as an image url
    private val imageLoader =
        ImageLoader { imageView, url, payload ->
            if ((url?.length ?: 0) <= 2) {

                // The color is derived from the initials string, so the same initials get the same
                // color; a null or empty value also reaches this branch, since its length counts
                // as 0.
                val color = ColorGenerator.MATERIAL.getColor(url)

                // Builds a 50x50 round avatar with the text uppercased, so "ab" is drawn as "AB".
                val drawable = TextDrawable.builder()
                    .beginConfig()
                    .width(50)
                    .height(50)
                    .fontSize(20)
                    .toUpperCase()
                    .endConfig()
                    .buildRound(url, color)

                imageView?.setImageDrawable(drawable)
            } else {
                imageView?.apply {
                    // Values longer than two characters are treated as a URL, and Glide loads them
                    // into this same ImageView.
                    GlideApp.with(imageView)
                        .asDrawable()
                        .load(url)
                        .into(this)
                }
            }
        }

    /**
     * Lazy so that construction waits until userId has been set in onCreate; chatkit compares each
     * message's sender with this id to choose the outgoing or incoming layout.
     */
    private val adapter by lazy {
        MessagesListAdapter<Journal>(userId, holdersConfig, imageLoader).apply {
            // on click image show it in the media viewer
            setOnMessageViewClickListener { view, message ->
               message?.image?.apply {
                    // The click only acts when the message has an image; text messages fall
                    // through the safe call and nothing happens.
                    viewModel.submitEvent(AnalyticEvent.EVENT_SHOW_PICTURE_FROM_CHAT)
                    // Opens the viewer on the image's uuid at position 0.
                    MediaViewerDialogFragment.showMedia(
                        uuid,
                        0,
                        MediaSourceType.Journal,
                        parentFragmentManager
                    )
                }
            }
            // format date
            setDateHeadersFormatter {
                // Headers read as the today string, then an abbreviated relative day for
                // yesterday, and otherwise a date in the resource pattern.
                if (DateFormatter.isToday(it)) {
                    getString(R.string.key_today)
                } else if (DateFormatter.isYesterday(it)) {
                    // Yesterday's header is a relative day string, abbreviated; a minimum
                    // resolution of one day keeps the unit at days.
                    val calendar = Calendar.getInstance()
                    calendar.time = it
                    DateUtils.getRelativeTimeSpanString(
                        calendar.timeInMillis,
                        System.currentTimeMillis(),
                        DateUtils.DAY_IN_MILLIS,
                        DateUtils.FORMAT_ABBREV_ALL
                    ).toString()
                } else {
                    // The date pattern comes from a string resource, so it can change per locale.
                    getString(R.string.journal_date_format).run { Utils.getSaveSimpleDateFormat(this).format(it) }
                }
            }
        }
    }

    // [END] Variables

    override fun getResourceLayoutId(): Int {
        return R.layout.fragment_ticket_journal_dialog
    }


    override fun dialogStyle(): DialogStyle {
        return DialogStyle.TabletCenter
    }

    override fun getStatusBar(): StatusBarStyle {
        return StatusBarStyle.BlueStyle
    }

    companion object {
        @JvmStatic
        fun show(
            userId: String,
            permission: Boolean = false,
            ticket: Ticket,
            fragmentManager: FragmentManager
        ) {
            // Of these keys, only the user id is read back in this class; permission defaults to
            // false when the caller omits it.
            TicketJournalDialogFragment().apply {
                val bundle = Bundle()
                bundle.putString("bundle_user_identify_key", userId)
                bundle.putString("customer_id_key", ticket.customerId)
                bundle.putString("project_id_key", ticket.projectId)
                bundle.putString("bundle_ticket_uuid_key", ticket.uuid)
                bundle.putBoolean("bundle_permission_key", permission)
                this.arguments = bundle
            }.show(fragmentManager, javaClass.simpleName)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the view model as a lifecycle observer, so it receives this fragment's
        // lifecycle events.
        lifecycle.addObserver(viewModel)
        // get user identify
        userId = arguments?.getString("bundle_user_identify_key") ?: ""
        // Each emission replaces the whole list: clear, then addToEnd without reversing. An empty
        // list still ends the loading state and sets the empty flag.
        viewModel.observableJournals().observe(this) {
            dataBinding.empty = it.isEmpty()
            hideProgress()
            Timber.d(">>>>>>>>>>>>>>>>>>>> journal ${it.isEmpty()} --- hideProgress()")
            adapter.clear()
            adapter.addToEnd(it, false)
        }
        viewModel.observablePermission().observe(this) {
            dataBinding.permission = it ?: false
        }
        // The new comment gets a user built from this user's id, so chatkit renders it as
        // outgoing; addToStart with true scrolls the list to it.
        viewModel.observableNewComment().observe(this) {
            // create temp user
            val user = User(0, userId)
            adapter.addToStart(Journal(it, user), true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // event
        submitEvent(AnalyticEvent.EVENT_SHOW_TICKET_COMMENTS)
        // toolbar
        dataBinding.ticketJournalToolbar.initToolbar(
            R.mipmap.icon_back,
            R.color.white
        ) {
            // Dismisses while allowing state loss, so closing still works after the fragment's
            // state has been saved.
            dismissAllowingStateLoss()
        }
        // pull to refresh
        dataBinding.ticketJournalSwipeRefreshLayout.setOnRefreshListener {
            // Only starts a reload; the swipe spinner is stopped in hideProgress when data
            // arrives.
            viewModel.refresh()
        }
        // send message
        dataBinding.ticketJournalMessageInput.setInputListener(this)
        // bind rv
        dataBinding.ticketJournalMessagesList.setAdapter(adapter)
    }

    override fun showProgress(tag: String) {
        super.showProgress(tag)
        // Switches the compose view to its loading page and raises the binding's loading flag.
        dataBinding.ticketJournalComposeView.setPageStatus(LoadingStatus(0))
        dataBinding.loading = true
    }

    override fun hideProgress(tag: String) {
        super.hideProgress(tag)
        // Stops the pull-to-refresh spinner and sets the page to its no-message status; whether
        // that page shows depends on the empty flag set by the journal observer.
        dataBinding.ticketJournalSwipeRefreshLayout.isRefreshing = false
        dataBinding.ticketJournalComposeView.setPageStatus(
            EmptyStatus(
                descRes = R.string.no_message_title,
                imageRes = R.drawable.icon_no_meesage
            )
        )
        dataBinding.loading = false
    }


    /**
     * A null input is turned into an empty string and is still passed to the view model. The
     * return value tells the chatkit input whether to clear its text: true for any non-empty
     * input, so "hi" clears the field, while "" or null leaves it as is.
     */
    override fun onSubmit(input: CharSequence?): Boolean {
        val newComment = input?.toString() ?: ""
        Timber.d(":::::::::::::: ticket journal message ::: $newComment")
        viewModel.newComment(newComment)
        return !input.isNullOrEmpty()
    }
}
