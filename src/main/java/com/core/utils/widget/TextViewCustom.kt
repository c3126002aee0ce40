/*
 * Formats domain values such as dates, durations, users, device data and ticket markers into a
 * text view's text, and styles the view by ticket status. The setStatusColor and setStatusBg flags
 * are read from XML attributes in the three-argument constructor and later decide whether the
 * status extensions recolour the text or replace the background. The companion extensions either
 * wrap the instance setters or write text, colours, drawables and visibility directly. Null input
 * usually leaves the current text untouched, but several ticket helpers write a fallback such as
 * "0" or a placeholder string instead. The listener field keeps the click wrapper so it can
 * re-register itself after a delay.
 */
package com.core.utils.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.core.dto.dbViews.ViewTicketMarker
import com.core.dto.embedded.DeviceData
import com.core.dto.enums.Predicate
import com.core.dto.enums.TicketStatus
import com.core.dto.relation.TicketDetails
import com.core.dto.tables.TempTicket
import com.core.dto.tables.Tickets
import com.core.dto.tables.User
import com.core.utils.Utils
import com.core.utils.extension.toLocalDecimalNumber
import com.lorsarix.R
import com.lorsarix.ui.SettingManager
import timber.log.Timber
import java.util.Date

class TextViewCustom : AppCompatTextView {
    /**
     * Holds the wrapper built by setOnDelayClickListener; the delayed task reads this field to
     * restore the wrapper, so replacing it while a delay is pending restores the newer wrapper
     * instead.
     */
    var listener: View.OnClickListener? = null
    /**
     * Starts false, and only the three-argument constructor overwrites it from XML, so views built
     * with just a Context never colour text by status.
     */
    var setStatusColor = false
    /**
     * The Kotlin default is false, but the XML path defaults it to true. Inflated views therefore
     * get status backgrounds unless the attribute disables them, while Context-only views never
     * do.
     */
    var setStatusBg = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    @SuppressLint("Recycle")
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // The TypedArray is recycled once all attributes have been read.
        val array = context.obtainStyledAttributes(attrs, R.styleable.TextViewCustom)
        // Indices into R.styleable.TextViewCustom
        setStatusColor = array.getBoolean(3, false)
        setStatusBg = array.getBoolean(2, true)
        // Transparent serves as the "no tint given" marker, so an explicitly transparent tint is
        // never applied.
        val defaultTint = array.getColor(0, Color.TRANSPARENT)
        if (defaultTint != Color.TRANSPARENT)
            setDrawableColor(defaultTint)
        array.recycle()
        // Lays text out by the locale's direction rather than by its first strong character.
        textDirection = View.TEXT_DIRECTION_LOCALE
    }

    /**
     * Tints every non-null compound drawable (start, top, end, bottom) with SRC_IN, which keeps
     * each drawable's shape but replaces its colour.
     */
    fun setDrawableColor(color: Int) {
        // Posting defers the tint until the message queue runs, which is after the constructor has
        // finished and any XML drawables are set. Drawables assigned after this call runs are not
        // tinted.
        post {
            val drawables: Array<Drawable?> = compoundDrawablesRelative
            for (drawable in drawables) {
                if (drawable != null) {
                    try {
                        drawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
                    } catch (e: Exception) {
                        // A failing drawable is logged and skipped, so the remaining drawables are
                        // still tinted.
                        println(e.message)
                    }
                }
            }
        }
    }

    fun startDrawable(drawable: Int) {
        // Passes a drawable resource for the left slot and clears the other three, so any top,
        // right or bottom icon is removed.
        setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
    }

    fun setDate(timeStamp: Long?) {
        timeStamp?.let {
            val tickDate = Date(timeStamp)
            text = Utils.dateToString(tickDate)
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun setDate(date: Date?) {
        date?.let { text = Utils.dateToString(it) }
    }

    @SuppressLint("SimpleDateFormat")
    fun setSimpleDate(date: Date?) {
        date?.let { text = Utils.simpleDateToString(it) }
    }

    @SuppressLint("SimpleDateFormat")
    fun setSimpleDateTime(date: Date?) {
        date?.let { text = Utils.simpleDateTimeToString(it) }
    }

    fun setJournalUser(user: User?) {
        user?.let {
            // A missing first name shows only the last name. Otherwise the text is "first, last",
            // for example "Ana, Cruz".
            text = if (it.firstName.isNullOrEmpty())
                it.lastName
            else it.firstName.toString() + ", " + it.lastName
        } ?: run {
            text = context.getString(R.string.no_author_default_text)
        }
    }

    fun setTime(spendTime: Long?) {
        // Null is treated as zero milliseconds, so the view always shows a time.
        text = Utils.millisecondToTime(spendTime ?: 0)
    }

    fun setRemain(remainTime: Long?) {
        remainTime?.let {
            // A zero or negative remainder shows the record_max string instead of a time. A null
            // remainder leaves the text unchanged.
            text = if (it > 0) {
                Utils().millisecondToTime(it)
            } else context.getString(R.string.record_max)
        }
    }

    // Relative time for anything newer than a week, the full date otherwise
    fun setDifferenceDate(date: Date?) {
        Timber.d("::::::::::::::::: setDifferenceDate date $date")
        date?.let {
            val currentTime = System.currentTimeMillis()
            val dateTime = date.time

            val diff = currentTime - dateTime
            val minutes = diff / (60 * 1000)
            val hours = diff / (60 * 60 * 1000)
            val days = diff / (24 * 60 * 60 * 1000)
            // A time less than 60 minutes old is also less than 7 days old, so in practice this
            // takes the relative branch for any date under 7 days old. For example, 3 days ago
            // gives relative text, while 8 days ago falls through to setDate. Future dates give a
            // negative diff and also take the relative branch.
            if (minutes < 60 || hours < 24 || days < 7) {
                // A minimum resolution of 0 lets the span go down to seconds, and
                // FORMAT_ABBREV_ALL shortens the unit names.
                text = DateUtils.getRelativeTimeSpanString(
                    dateTime,
                    currentTime,
                    0L,
                    DateUtils.FORMAT_ABBREV_ALL
                ) as String
            } else setDate(date)
        }
    }

    fun setOnDelayClickListener(delayListener: (View) -> Unit) {
        // Uses a default lockout of 2000 ms.
        setOnDelayClickListener(delayListener, 2000L)
    }

    // Disables further clicks for the given delay after each click
    fun setOnDelayClickListener(delayListener: (View) -> Unit, delay: Long) {
        listener = View.OnClickListener { v ->
            setOnClickListener(null)
            delayListener.invoke(v)
            // Re-registration always runs on the main looper, whatever thread the delay started
            // on.
            Handler(Looper.getMainLooper()).postDelayed({
                setOnClickListener(listener)
            }, delay)
        }
        setOnClickListener(listener)
    }

    companion object {

        @JvmStatic
        @SuppressLint("SetTextI18n")
        fun TextViewCustom.setLastActionExt(data: DeviceData?) {
            data?.let {
                // Builds "typeDesc ~label updatedDate", using the default string form of
                // updatedDate.
                text = "${it.typeDesc} ~${resources.getString(R.string.device_last_action)} ${it.updatedDate}"
            }
        }

        @JvmStatic
        @SuppressLint("SetTextI18n")
        fun TextViewCustom.setJournalUserBinding(user: User?) {
            // These @JvmStatic extensions can be called as static methods from Java. This one,
            // like differenceDate, time and remain below, only forwards to the matching instance
            // setter.
            setJournalUser(user)
        }

        @JvmStatic
        fun TextViewCustom.date(date: Date?) {
            // The null check repeats the one inside setDate, so null leaves the text unchanged
            // either way.
            date?.let {
                setDate(it)
            }
        }

        @JvmStatic
        fun TextViewCustom.simpleDate(date: Date?) {
            date?.let {
                setSimpleDate(it)
            }
        }

        @JvmStatic
        fun TextViewCustom.differenceDate(date: Date?) {
            setDifferenceDate(date)
        }

        @JvmStatic
        fun TextViewCustom.time(spendTime: Long?) {
            setTime(spendTime)
        }

        @JvmStatic
        fun TextViewCustom.remain(remainTime: Long?) {
            setRemain(remainTime)
        }

        @JvmStatic
        fun TextViewCustom.numberLocalized(numberText: String?) {
            // An empty or null value shows the set_value placeholder instead of a number.
            if (numberText.isNullOrEmpty()) {
                text = resources.getString(R.string.set_value)
            } else {
                text = numberText.toLocalDecimalNumber()
            }
        }

        @JvmStatic
        fun TextViewCustom.setTicketNumber(marker: ViewTicketMarker?) {
            marker?.let {
                // The background follows setStatusBg, but the text colour is always set: the
                // status colour when setStatusColor is on, otherwise blue for UNDEFINE and white
                // for every other status.
                if (setStatusBg)
                    setBackgroundResource(marker.statusId.drawableRes)
                if (setStatusColor)
                    setTextColor(ContextCompat.getColor(context, marker.statusId.colorStatus))
                else setTextColor(ContextCompat.getColor(context, if (marker.statusId == TicketStatus.UNDEFINE) R.color.blue_active else R.color.white))
                // Changed tickets get a start upload icon with 6 dp of padding, tinted with the
                // same blue or white. Unchanged tickets have all compound drawables cleared, so an
                // icon left by an earlier bind does not remain.
                if (marker.ticketHasChanged) {
                    val colorStatus = ContextCompat.getColor(context, if (marker.statusId == TicketStatus.UNDEFINE)  R.color.blue_active else R.color.white)
                    setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_upload, 0, 0, 0)
                    compoundDrawablePadding = Utils.dpToPx(context, 6f)
                    compoundDrawables.forEach { drawable -> drawable?.colorFilter = PorterDuffColorFilter(colorStatus, PorterDuff.Mode.SRC_IN) }
                } else setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            // A null marker still writes "0", but leaves the background, colours and drawables
            // from the previous bind in place.
            val sequentialId = marker?.let { marker.sequentialId.toString() } ?: "0"
            text = sequentialId
            invalidate()
        }

        @JvmStatic
        fun TextViewCustom.setTicketNumberCard(ticket: TempTicket?) {
            // A null ticket is shown as UNDEFINE with the number "0". This helper always sets the
            // background and text colour, whatever setStatusBg and setStatusColor say.
            val status: TicketStatus = ticket?.statusId ?: TicketStatus.UNDEFINE
            background = status.getBackgroundDrawable(context)
            val sequentialId = ticket?.let { ticket.sequentialId.toString() } ?: "0"
            text = sequentialId
            setTextColor(ContextCompat.getColor(context, status.colorStatus))
            invalidate()
        }

        @JvmStatic
        @SuppressLint("SetTextI18n")
        fun TextViewCustom.setTicketTitleWithTag(marker: ViewTicketMarker?) {
            marker?.let {
                // The order of checks is subject, then layout, then placeholder. For example, id
                // 12 with subject "Leak" gives "#12 - Leak", while the layout variant shows no
                // number at all.
                if (!marker.subject.isNullOrEmpty())
                    text = "#${marker.sequentialId} - ${marker.subject}"
                else {
                    if (!marker.ticketLayout.isNullOrEmpty())
                        text = "${marker.ticketLayout}  -  ${context.getString(R.string.defect_ticket_type)}"
                    else
                        text = "#${marker.sequentialId} - ${context.getString(R.string.no_title_default_text)}"
                }
            }
        }

        @JvmStatic
        @SuppressLint("SetTextI18n")
        fun TextViewCustom.setTicketTitle(marker: ViewTicketMarker?) {
            // A null marker has neither a subject nor a layout, so it ends in the no_title
            // placeholder.
            val subject = marker?.subject ?: ""
            if (subject.isNotEmpty())
                text = subject
            else {
                if (!marker?.ticketLayout.isNullOrEmpty())
                    text = "${marker?.ticketLayout}  -  ${context.getString(R.string.defect_ticket_type)}"
                else
                    text = context.getString(R.string.no_title_default_text)
            }
        }

        @JvmStatic
        @SuppressLint("SetTextI18n")
        fun TextViewCustom.setTicketTitle(details: TicketDetails?) {
            details?.let {
                if (!details.ticket.subject.isNullOrEmpty())
                    text = details.ticket.subject
                else {
                    // A missing layout name gives text that starts with "  -  " and has nothing
                    // before it.
                    val ticketLayout = details.ticketLayout?.name ?: ""
                    text = ticketLayout + "  -  " + context.getString(R.string.defect_ticket_type)
                }
            }
        }

        @JvmStatic
        fun TextViewCustom.setTicketStatus(status: TicketStatus?) {
            val statusId = status ?: TicketStatus.UNDEFINE
            // The status string is always set, but the colour changes only when setStatusColor is
            // on.
            setText(statusId.stringRes)
            if (setStatusColor)
                setTextColor(ContextCompat.getColor(context, statusId.colorStatus))
        }

        @JvmStatic
        fun TextViewCustom.setTicketAssignee(marker: ViewTicketMarker?) {
            val assignedName = marker?.assignedName
            // The text is assigned even when the view is then hidden. A name on an UNDEFINE ticket
            // is still hidden.
            text = assignedName
            visibility = if ((assignedName.isNullOrEmpty()) || (marker?.statusId == TicketStatus.UNDEFINE)) {
                View.GONE
            } else
                View.VISIBLE
        }

        @JvmStatic
        fun TextViewCustom.setTicketAuthor(marker: ViewTicketMarker?) {
            val authorName = marker?.authorName ?: ""
            // An empty or missing author falls back to the name SettingManager returns.
            val defaultAuthor = if (authorName.isEmpty()) SettingManager.getUserName(context) else authorName
            val authorTitle = String.format(context.getString(R.string.defect_item_created_by), defaultAuthor)
            text = authorTitle
        }

        @JvmStatic
        fun TextViewCustom.setTicketAuthor(details: TicketDetails?) {
            // Null details count as UNDEFINE. The view is hidden and its text stays as it was;
            // only the visible branch updates the text.
            visibility = if ((details?.ticket?.statusId ?: TicketStatus.UNDEFINE) == TicketStatus.UNDEFINE) View.GONE
            else {
                val userTitle = details?.authorUser?.title ?: context.getString(R.string.no_author_default_text)
                text = StringBuilder().append(String.format(context.getString(R.string.defect_item_created_by), userTitle))
                View.VISIBLE
            }
        }

        @JvmStatic
        fun ImageViewCustom.setTicketLocation(marker: ViewTicketMarker?) {
            val status = marker?.statusId ?: TicketStatus.UNDEFINE

            // Coordinates count as present only when both are non-zero, so a zero or missing
            // latitude or longitude hides the pin.
            visibility = if (status == TicketStatus.UNDEFINE || !((marker?.lat ?: 0.0) != 0.0 && (marker?.lng ?: 0.0) != 0.0)) {
                View.GONE
            } else {
                setImageResource(R.mipmap.icon_pin)
                View.VISIBLE
            }
        }

        @JvmStatic
        fun TextViewCustom.setPredicate(predicate: Predicate?) {
            val title = predicate?.title(context) ?: ""
            text = title
        }

        @JvmStatic
        fun TextViewCustom.setMarginEndDynamic(dpSize: Float) {
            // The value is truncated to an Int with no dp-to-pixel conversion (8.9 becomes 8).
            // Views whose params are not MarginLayoutParams are left unchanged.
            val params = layoutParams
            if (params is ViewGroup.MarginLayoutParams) {
                params.marginEnd = dpSize.toInt()
                // Assigning the params back is what makes the view request a new layout with the
                // new margin.
                layoutParams = params
            }
        }

        @JvmStatic
        @SuppressLint("SetTextI18n")
        fun TextViewCustom.setTicketNumber(tickets: Tickets?) {
            tickets?.let {
                if (!tickets.subject.isNullOrEmpty())
                    // Unlike setTicketTitleWithTag, there is no "#" before the number. A null
                    // ticket shows the add_ticket_parent prompt.
                    text = "${tickets.sequentialId} - ${tickets.subject}"
                else {
                    text = "${tickets.sequentialId} - ${context.getString(R.string.no_title_default_text)}"
                }
            } ?: run { text = context.getString(R.string.add_ticket_parent) }
        }

        @JvmStatic
        @SuppressLint("SetTextI18n")
        fun TextViewCustom.setTicketViewNumber(marker: ViewTicketMarker?) {
            // Uses the same format as the Tickets overload above, built from a marker.
            marker?.let {
                if (!marker.subject.isNullOrEmpty())
                    text = "${marker.sequentialId} - ${marker.subject}"
                else {
                    text = "${marker.sequentialId} - ${context.getString(R.string.no_title_default_text)}"
                }
            } ?: run { text = context.getString(R.string.add_ticket_parent) }
        }
    }
}
