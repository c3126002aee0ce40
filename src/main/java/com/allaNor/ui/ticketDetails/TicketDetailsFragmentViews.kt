package com.allaNor.ui.ticketDetails

import android.content.Context
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.core.dto.enums.TicketStatus
import com.core.dto.relation.TicketDetails
import com.core.utils.extension.showDiscardDialog
import com.core.utils.extension.showRemoveCancelDialog
import com.core.widget.emptyPage.ErrorStatus
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorsarix.R
import com.lorsarix.databinding.FragmentTicketDetailsBinding

/**
 * View helpers of TicketDetailsFragment: the comment bottom sheet, the toolbar and the load error
 * page.
 */

/** The extra-action button opens and closes the bottom sheet with the popup actions. */
internal fun setBottomSheet(binding: FragmentTicketDetailsBinding) {
    val behavior = BottomSheetBehavior.from(binding.detailsBottomSheet.root)
    binding.detailsBottomSheet.extraActionButton.setOnClickListener {
        behavior.state = if (behavior.state == BottomSheetBehavior.STATE_EXPANDED)
            BottomSheetBehavior.STATE_COLLAPSED else BottomSheetBehavior.STATE_EXPANDED
    }
}

internal fun collapseBottomSheet(bottomSheet: View) {
    BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_COLLAPSED
}

/**
 * A ticket that came back with a load error (any code but 423, locked) shows the error page in
 * place of its fields. Returns true when it did.
 */
internal fun handleLoadErrors(binding: FragmentTicketDetailsBinding, details: TicketDetails): Boolean {
    if (details.errorCode == 0 || details.errorCode == 423) return false
    val context = binding.root.context
    binding.ticketDetailsEmptyStateView.setPageStatus(
        ErrorStatus(Exception(context.getString(R.string.ticket_details_load_error)))
    )
    return true
}

internal fun setToolbarInfo(
    binding: FragmentTicketDetailsBinding,
    title: String,
    interactive: Boolean,
    listener: Toolbar.OnMenuItemClickListener
) {
    binding.ticketDetailsToolbar.title = title
    binding.ticketDetailsToolbar.setOnMenuItemClickListener(listener)
    binding.interactiveMode = interactive
}

/** Editing uses the light app bar; reading shows the ticket's status colour. */
internal fun FragmentTicketDetailsBinding.setAppBarTheme(interactive: Boolean, status: TicketStatus) {
    lightTheme = interactive
    ticketDetailsEditToolbar.lightTheme = interactive
    val color = if (interactive) R.color.color_primary else status.colorStatus
    ticketDetailsAppBar.setBackgroundColor(ContextCompat.getColor(root.context, color))
}

/** In read mode the collapsed state of the app bar is kept on the binding. */
internal fun handleCollapseToolbar(binding: FragmentTicketDetailsBinding, status: TicketStatus) {
    binding.ticketDetailsCollapseToolbar.setContentScrimColor(
        ContextCompat.getColor(binding.root.context, status.colorStatus)
    )
    binding.ticketDetailsAppBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBar, offset ->
        binding.isCollapsed = appBar.totalScrollRange + offset == 0
    })
}

/** Asks before closing a ticket with unsaved changes. */
internal fun closeWithAlertDialog(context: Context, onClose: () -> Unit) {
    context.showDiscardDialog(
        R.string.ticket_details_discard_title,
        R.string.ticket_details_discard_message,
        R.string.dialog_discard,
        onAction = onClose
    )
}

internal fun Context.ticketDeleteDialog(onDelete: () -> Unit) {
    showRemoveCancelDialog(
        R.string.ticket_details_delete_title,
        getString(R.string.ticket_details_delete_message),
        onPositive = onDelete
    ).show()
}
