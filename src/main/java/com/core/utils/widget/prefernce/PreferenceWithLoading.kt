package com.core.utils.widget.prefernce

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.core.utils.widget.TextViewCustom
import com.lorsarix.R

class PreferenceWithLoading(context: Context, attrs: AttributeSet, defStyle: Int) :
    Preference(context, attrs, defStyle) {
    lateinit var waitingProgress: ProgressBar

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * The progress bar starts hidden on every bind, so loading state does not survive rebinding.
     */
    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        val textView = holder.findViewById(R.id.title_textView) as TextViewCustom
        textView.text = title
        waitingProgress = holder.findViewById(R.id.progress_waiting) as ProgressBar
        waitingProgress.visibility = View.INVISIBLE
    }

    /**
     * A click starts loading and notifies the change listener with an empty string as the new
     * value; the preference's own click handling runs as usual.
     */
    override fun onClick() {
        startLoading()
        callChangeListener("")
    }

    /**
     * This must follow onBindViewHolder, since waitingProgress is lateinit.
     */
    fun startLoading() {
        waitingProgress.visibility = View.VISIBLE
    }

    init {
        layoutResource = R.layout.preference_layout_loading
    }
}
