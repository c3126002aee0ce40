/*
 * Adds swipe-left-to-unlink to a list backed by RvAdapterTicketSimple. onSwiped looks up the
 * swiped ticket in the adapter's currentList and opens a confirmation dialog. Only the dialog's
 * confirm action passes the ticket to onUnlinkConfirmed. notifyItemChanged then redraws the row
 * straight away, so it slides back into place whatever the user chooses. While the row is dragged,
 * onChildDraw paints a rounded button with an unlink icon and label behind it and limits how far
 * the row moves. onMove returns false, so rows cannot be dragged to reorder.
 */
package com.allaNor.ui.ticketDetails.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.core.dto.dbViews.ViewTicketWithSubTickets
import com.core.utils.extension.showOperateOrCancelDialog
import com.lorsarix.R
import timber.log.Timber
import kotlin.math.max

class SwipeToUnlinkHelper(
    private val context: Context,
    private var adapter: RvAdapterTicketSimple,
    private val onUnlinkConfirmed: (ViewTicketWithSubTickets) -> Unit
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        val position = viewHolder.adapterPosition

        // The position can be NO_POSITION while a holder is being removed, or past the end if the
        // list shrank during the swipe. Either case only logs.
        if (position != RecyclerView.NO_POSITION && position < adapter.currentList.size) {
            val ticket = adapter.currentList[position].ticket

            viewHolder.itemView.context.showOperateOrCancelDialog(
                R.string.unlink_sub_ticket_title,
                R.string.unlink_sub_ticket_content,
                R.string.dialog_unlink,
            ) {
                onUnlinkConfirmed(ticket)
            }
            adapter.notifyItemChanged(position)
        } else {
            Timber.e("SwipeToUnlinkHelper: Invalid position $position, list size: ${adapter.currentList.size}")
        }
    }

    /**
     * A swipe counts only after the row travels 30% of its width. Escape velocity is ten times the
     * default, so a quick fling alone rarely completes a swipe.
     */
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float = 0.3f

    override fun getSwipeEscapeVelocity(defaultValue: Float): Float = defaultValue * 10

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView
        val context = itemView.context

        val unlinkIcon = ContextCompat.getDrawable(context, R.drawable.ic_unlink)

        val background = Paint().apply {
            color = Color.parseColor("#2388C7")
        }

        // The button is 30% of the row width. swipeX follows dX until it reaches -buttonWidth. For
        // a 1000 px row, dX of -500 is clamped to -300.
        val buttonWidth = itemView.width * 0.3f
        val swipeX = max(dX, -buttonWidth)

        // The button is drawn only while the row moves left.
        if (dX < 0) {
            val radius = 8f
            val marginStart=5f
            val paddingEnd=5f
            val marginVertical=20f
            val marginBottom=5f
            // The rectangle fills the button area, inset 5 px on the left, right and bottom and 20
            // px from the top.
            val rect = RectF(
                itemView.right - buttonWidth+marginStart,
                itemView.top + marginVertical,
                itemView.right- paddingEnd,
                itemView.bottom-marginBottom
            )

            // The radii come as x/y pairs for the top-left, top-right, bottom-right and
            // bottom-left corners, so only the right-hand corners are rounded.
            val radii = floatArrayOf(0f, 0f, radius, radius, radius, radius, 0f, 0f)

            val path = Path()
            path.addRoundRect(rect, radii, Path.Direction.CW)

            c.drawPath(path, background)


            unlinkIcon?.let { icon ->
                //icon
                val iconSize = 60
                val iconMarginEnd = 30
                val paddingBottom = 10

                val text = context.getString(R.string.dialog_unlink)
                // iconLeft sits 30 px left of the button's centre, so the 60 px icon is centred
                // horizontally. iconTop puts the icon's bottom edge 10 px above the row's vertical
                // middle.
                val iconLeft =
                    itemView.right - (buttonWidth / 2) - iconMarginEnd
                val iconTop =
                    itemView.top + ((itemView.height / 2) - (iconSize + paddingBottom))
                val iconBottom = iconTop + iconSize

                icon.setBounds(
                    iconLeft.toInt(),
                    iconTop,
                    (iconLeft + iconSize).toInt(),
                    iconBottom
                )
                icon.draw(c)

                val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    color = Color.WHITE
                    textSize = 32f
                    typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                    textAlign = Paint.Align.CENTER
                }

                val textX = (itemView.right - (buttonWidth / 2)).toFloat()
                // The text baseline is one text size plus 25 px below the icon. Align CENTER
                // centres the text on textX, the button's middle.
                val textY = iconBottom + textPaint.textSize + 25
                c.drawText(text, textX, textY, textPaint)

            }
        }
        // super receives swipeX instead of dX, and this is what stops the row from moving further
        // than the button's width.
        super.onChildDraw(c, recyclerView, viewHolder, swipeX, dY, actionState, isCurrentlyActive)
    }
}
