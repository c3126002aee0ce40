/*
 * Preference row with a switch that can be swapped for a progress spinner while a change is
 * pending. User toggles and row clicks go to a change listener stored here. The caller then calls
 * startLoading, and later stopLoading or setChecked, to settle the state. _isChecked keeps the
 * state across rebinds, and isTouched tells user toggles apart from programmatic ones.
 */
package com.core.utils.widget.prefernce

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.core.utils.widget.TextViewCustom
import com.lorsarix.R

class PreferenceSwitchWithLoading(context: Context, attrs: AttributeSet, defStyle: Int) :
    Preference(context, attrs, defStyle) {
    lateinit var waitingProgress: ProgressBar
    private var _isChecked = false
    /**
     * Set by the touch listener and cleared when a user toggle is reported.
     */
    var isTouched = false
    lateinit var switchCompat: SwitchCompat
    private var onChangeListener: OnPreferenceChangeListener? = null

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        val textView = holder.findViewById(R.id.title_textView) as TextViewCustom
        textView.text = title
        val summary = holder.findViewById(R.id.summary_textView) as TextViewCustom
        summary.text = getSummary()
        waitingProgress = holder.findViewById(R.id.progress_waiting) as ProgressBar
        waitingProgress.visibility = View.INVISIBLE
        switchCompat = holder.findViewById(R.id.switch_read) as SwitchCompat
        switchCompat.visibility = View.VISIBLE
        // Returning false lets the switch still handle the touch and toggle.
        switchCompat.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
                isTouched = true
                return false
            }
        })

        val thumbStates = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked)
            ),
            intArrayOf(
                ContextCompat.getColor(context, R.color.green_idle),
                ContextCompat.getColor(context, R.color.gray)
            )
        )

        val trackStates = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked)
            ),
            intArrayOf(
                ContextCompat.getColor(context, R.color.indicator_alternating_cell_background),
                ContextCompat.getColor(context, R.color.light_gray)
            )
        )

        switchCompat.thumbTintList = thumbStates
        switchCompat.trackTintList = trackStates
        // Only user-initiated changes notify the listener. Programmatic isChecked assignments,
        // like the one below, leave isTouched false and so do not notify.
        switchCompat.setOnCheckedChangeListener { _, isChecked ->
            if (isTouched) {
                isTouched = false
                _isChecked = isChecked
                onChangeListener?.onPreferenceChange(this, isChecked)
            }
        }
        switchCompat.isChecked = _isChecked
        // A row click reports the opposite of the current state but does not flip the switch; the
        // listener decides the final value.
        holder.itemView.setOnClickListener {
            onChangeListener?.onPreferenceChange(this, !switchCompat.isChecked)
        }
    }

    /**
     * The listener is kept only here and is not passed to the base class, so it is reached only
     * through the switch and row handlers.
     */
    override fun setOnPreferenceChangeListener(onPreferenceChangeListener: OnPreferenceChangeListener?) {
        onChangeListener = onPreferenceChangeListener
    }

    /**
     * Can be called before the first bind; the stored state is applied when onBindViewHolder runs.
     */
    fun setChecked(isCheck: Boolean) {
        if (::switchCompat.isInitialized) {
            switchCompat.isChecked = isCheck
        }
        _isChecked = isCheck
    }

    /**
     * Needs a prior bind, because the lateinit views are set only in onBindViewHolder.
     */
    fun startLoading() {
        waitingProgress.visibility = View.VISIBLE
        switchCompat.visibility = View.INVISIBLE
    }

    /**
     * Sets the switch programmatically, so unless a touch is pending the listener is not notified.
     */
    fun stopLoading(isChecked: Boolean) {
        waitingProgress.visibility = View.INVISIBLE
        switchCompat.visibility = View.VISIBLE
        switchCompat.isChecked = isChecked
        _isChecked = isChecked
    }

    init {
        layoutResource = R.layout.preference_layout_switch
    }
}
