/*
 * Shows a ticket's comment journal as a chat list and lets the user add new comments. `show` packs
 * the navigation values into the fragment arguments. `onCreate` reads the user id and subscribes
 * to the view model's journal list, permission flag and new-comment stream, each of which updates
 * the binding or the shared adapter. `onViewCreated` then wires the toolbar, pull-to-refresh, the
 * message input and the list to that same adapter. The adapter is lazy and captures `userId`, so
 * `userId` has to be set before anything first touches the adapter.
 */
package com.allaNor.ui.ticketDetails.dialogs.journal

import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.amulyakhare.textdrawable.TextDrawable
import com.amulyakhare.textdrawable.util.ColorGenerator
import com.core.base.BaseDialogFragment
import com.core.dto.enums.AnalyticEvent
import com.core.dto.tables.Journal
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
import com.allaNor.ui.ticketDetails.dialogs.journal.viewModel.TicketJournalViewModel
import com.allaNor.ui.ticketDetails.dialogs.journal.viewModel.TicketJournalViewModelImpl
import com.allaNor.ui.ticketDetails.dto.NavigationTicketDetails
import com.allaNor.ui.ticketDetails.holder.InComingImageMessageViewHolder
import com.allaNor.ui.ticketDetails.holder.InComingTextMessageViewHolder
import com.allaNor.ui.ticketDetails.holder.OutComingImageMessageViewHolder
import com.allaNor.ui.ticketDetails.holder.OutComingTextMessageViewHolder
import com.stfalcon.chatkit.commons.ImageLoader
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.messages.MessageInput
import com.stfalcon.chatkit.messages.MessagesListAdapter
import com.stfalcon.chatkit.utils.DateFormatter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import timber.log.Timber

/**
 * Implementing `MessageInput.InputListener` lets this fragment register itself on the message
 * input, so sending text calls `onSubmit`.
 */
@AndroidEntryPoint
class TicketJournalDialogFragment :
    Hilt_TicketJournalDialogFragment<FragmentTicketJournalDialogBinding>(),
    MessageInput.InputListener {

    override val resourceLayoutId: Int get() = R.layout.fragment_ticket_journal_dialog

    /**
     * The view model is scoped to this fragment and is exposed only through its interface type.
     */
    val viewModel: TicketJournalViewModel by viewModels<TicketJournalViewModelImpl>()

    /**
     * Stays empty until `onCreate` reads it. The adapter uses it to tell outgoing messages from
     * incoming ones, and locally added comments are stamped with it.
     */
    private var userId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering the view model as a lifecycle observer lets it react to this fragment's
        // lifecycle events.
        lifecycle.addObserver(viewModel)
        // If the argument is missing, the id becomes an empty string.
        userId = arguments?.getString("bundle_user_identify_key").orEmpty()
        // The observers use the fragment itself as lifecycle owner, so they outlive any single
        // view. Each emission replaces the whole list.
        viewModel.observableJournals().observe(this) {
            dataBinding.setEmpty(it.isEmpty())
            // A journal emission ends loading: this stops the refresh spinner and switches the
            // page status away from loading.
            hideProgress()
            Timber.d(">>>>>>>>>>>>>>>>>>>> journal ${it.isEmpty()} --- hideProgress()")
            // Clearing first keeps a repeated emission, such as one after a refresh, from
            // duplicating messages.
            adapter.clear()
            adapter.addToEnd(it, false)
        }
        viewModel.observablePermission().observe(this) {
            // A null permission value counts as no permission.
            dataBinding.setPermission(it == true)
        }
        viewModel.observableNewComment().observe(this) {
            // The new comment goes to the top of the list with scrolling on. Its user id is the
            // current user's, so it renders as outgoing.
            adapter.addToStart(Journal(comment = it, user = User(userId = userId)), true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The analytics event fires every time a view is created, including after recreation.
        submitEvent(AnalyticEvent.EVENT_SHOW_TICKET_COMMENTS)
        dataBinding.ticketJournalToolbar.initToolbar(
            iconRes = R.mipmap.icon_back,
            color = R.color.white,
            onClick = { dismissAllowingStateLoss() }
        )

        dataBinding.ticketJournalSwipeRefreshLayout.setOnRefreshListener {
            // The spinner this starts is cleared in `hideProgress` when the next journal list
            // arrives.
            viewModel.refresh()
        }

        dataBinding.ticketJournalMessageInput.setInputListener(this)
        dataBinding.ticketJournalMessagesList.setAdapter(adapter)
    }

    override fun showProgress(tag: String) {
        super.showProgress(tag)
        // The compose view shows a loading page status at the same time as the binding's loading
        // flag is set.
        dataBinding.ticketJournalComposeView.setPageStatus(LoadingStatus(0))
        dataBinding.setLoading(true)
    }

    override fun hideProgress(tag: String) {
        super.hideProgress(tag)
        // Stops a pull-to-refresh spinner as well as the normal progress, since both paths end
        // here.
        dataBinding.ticketJournalSwipeRefreshLayout.isRefreshing = false
        // The page status switches to the empty-page content with the no-message title and icon.
        dataBinding.ticketJournalComposeView.setPageStatus(
            EmptyStatus(
                title = R.string.no_message_title,
                icon = R.drawable.icon_no_meesage
            )
        )
        dataBinding.setLoading(false)
    }

    override fun onSubmit(input: CharSequence?): Boolean {
        val message = input?.toString().orEmpty()
        Timber.d(":::::::::::::: ticket journal message ::: $message")
        // The text goes to the view model even when empty, with null becoming an empty string.
        viewModel.newComment(message)
        // ChatKit clears the input only when this returns true, so an empty submission leaves the
        // field as it is.
        return !input.isNullOrEmpty()
    }

    /**
     * Routes incoming and outgoing text and image messages to the custom holders and their
     * layouts.
     */
    private val holdersConfig: MessageHolders = MessageHolders()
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

    // Short values (initials) are drawn as a round text avatar, anything longer is loaded as an image
    private val imageLoader: ImageLoader = ImageLoader { imageView, url, _ ->
        if ((url?.length ?: 0) <= 2) {
            // For example, "jd" becomes a round 50×50 avatar reading "JD". The color is picked
            // from the material palette by the text, so the same initials always get the same
            // color.
            val textDrawable = TextDrawable.builder()
                .beginConfig()
                .width(50)
                .height(50)
                .fontSize(20)
                .toUpperCase()
                .endConfig()
                .buildRound(
                    url,
                    ColorGenerator.MATERIAL.getColor(
                        url
                    )
                )
            imageView?.setImageDrawable(textDrawable)
        } else {
            if (imageView != null) {
                // Longer values, such as an avatar URL, are loaded by Glide straight into the
                // view.
                GlideApp.with(imageView).asDrawable().load(url).into(imageView)
            }
        }
    }

    /**
     * The adapter is built on first access, and every access comes after `onCreate` has set
     * `userId`. Messages whose user id equals `userId` are laid out as outgoing.
     */
    private val adapter: MessagesListAdapter<Journal> by lazy {
        MessagesListAdapter<Journal>(
            userId,
            holdersConfig,
            imageLoader
        ).apply {
            // Tapping a message that has an image logs an analytics event and opens the media
            // viewer at index 0 for that image's uuid. Messages without an image ignore the tap.
            setOnMessageViewClickListener { _, journal ->
                journal?.image?.let {
                    viewModel.submitEvent(AnalyticEvent.EVENT_SHOW_PICTURE_FROM_CHAT)
                    MediaViewerDialogFragment.showMedia(
                        it.uuid,
                        0,
                        MediaSourceType.Journal,
                        parentFragmentManager
                    )
                }
            }
            setDateHeadersFormatter { date: Date ->
                when {
                    // Header choice: today gives a fixed label, yesterday gives a relative span,
                    // and any other day is formatted with the journal date pattern.
                    DateFormatter.isToday(date) -> {
                        getString(R.string.key_today)
                    }
                    DateFormatter.isYesterday(date) -> {
                        // The calendar only turns the date into epoch milliseconds for the
                        // relative span.
                        val calendar = Calendar.getInstance()
                        calendar.time = date
                        // A minimum resolution of one day keeps the span in days, with
                        // abbreviated wording.
                        DateUtils.getRelativeTimeSpanString(
                            calendar.timeInMillis,
                            System.currentTimeMillis(),
                            DateUtils.DAY_IN_MILLIS,
                            DateUtils.FORMAT_ABBREV_ALL
                        ) as String
                    }
                    else -> {
                        Utils.getSaveSimpleDateFormat(
                            getString(R.string.journal_date_format),
                        ).format(date)
                    }
                }
            }
        }
    }

    /**
     * On tablets the dialog is shown centered.
     */
    override fun dialogStyle() = DialogStyle.TabletCenter

    override val statusBar get() = StatusBarStyle.BlueStyle

    companion object {

        @JvmStatic
        fun show(navigation: NavigationTicketDetails.Journal, fragmentManager: FragmentManager) {
            TicketJournalDialogFragment().apply {
                arguments = bundleOf(
                    "bundle_user_identify_key" to navigation.userId,
                    "customer_id_key" to navigation.customerId,
                    "project_id_key" to navigation.projectId,
                    "bundle_ticket_uuid_key" to navigation.ticketUUID,
                    "bundle_permission_key" to navigation.commentPermission
                )
            }.show(fragmentManager, TicketJournalDialogFragment.Companion::class.java.simpleName)
        }
    }
}
