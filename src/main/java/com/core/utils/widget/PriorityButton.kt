/*
 * Text chip that shows one TicketPriority and implements Checkable. setPriority must run before
 * initLayout or setChecked, because ticketPriority is lateinit. A click does not change the
 * checked state by itself: it only calls the listener, and only while editable, leaving the choice
 * to whoever listens.
 */
package com.core.utils.widget

import android.content.Context
import android.view.View
import android.widget.Checkable

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.core.dto.enums.TicketPriority
import com.lorsarix.R

open class PriorityButton(context: Context) : AppCompatTextView(context), Checkable, View.OnClickListener {

    private lateinit var ticketPriority: TicketPriority
    private var mIsEditable = true
    private var mChecked: Boolean = false
    private var listener: OnSelectedPriority? = null

    fun initLayout() {
        // The tag carries the priority value, which matches the id that PriorityGroup assigns.
        tag = ticketPriority.intVal
        setOnClickListener(this)
        setText(ticketPriority.stringRes)
        setTextAppearance(R.style.fontStyle_body_2)
        setTextColor(ContextCompat.getColor(context,
            if (mChecked) R.color.white else R.color.gray_dark))

        background = ContextCompat.getDrawable(context,
            if (mChecked) R.drawable.bg_blue_active_circle else R.drawable.bg_gray_light_circle)
    }

    override fun onClick(view: View) {
        if (mIsEditable)
            listener?.onSelected(this)
    }

    fun setOnSelectedPriority(listener: OnSelectedPriority) {
        this.listener = listener
    }

    fun setPriority(itemRole: TicketPriority) {
        ticketPriority = itemRole
        initLayout()
    }

    fun setEditable(mIsEditable: Boolean) {
        this.mIsEditable = mIsEditable
    }

    override fun setChecked(checked: Boolean) {
        if (mChecked != checked) {
            mChecked = checked
            // Appearance is rebuilt only on a real change, since initLayout reads mChecked to pick
            // colors and background.
            initLayout()
        }
    }

    override fun isChecked(): Boolean {
        return this.mChecked
    }

    override fun toggle() {
        // Only ever turns the button on; toggling a checked button leaves it checked.
        if (!isChecked)
            setChecked(!mChecked)
    }

    interface OnSelectedPriority {
        fun onSelected(view: View)
    }
}
