package com.allaNor.ui.ticketDetails.dialogs.ticketUsers

import androidx.databinding.ViewDataBinding
import com.core.base.BaseDialogFragment
import com.allaNor.ui.ticketDetails.dialogs.ticketUsers.viewModels.TicketUsersViewModel

/**
 * Base of the ticket user selection dialogs: each names the users view model it works with.
 */
abstract class TicketUsersDialogFragment<E : ViewDataBinding> : BaseDialogFragment<E>() {
    abstract val viewModel: TicketUsersViewModel
}
