/*
 * ListPreference version of the colored button row, with the same attribute-driven title and
 * summary colors bound to a list layout. The colors are read once in init and applied again on
 * every bind.
 */
package com.core.utils.widget.prefernce

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.preference.ListPreference
import androidx.preference.PreferenceViewHolder
import com.core.utils.widget.TextViewCustom
import com.lorsarix.R

class PreferenceListColored @SuppressLint("Recycle") constructor(
    context: Context,
    attrs: AttributeSet,
    defStyle: Int
) :
    ListPreference(context, attrs, defStyle) {
    private var titleTextColor = ContextCompat.getColor(context, R.color.black)
    private var summaryTextColor = ContextCompat.getColor(context, R.color.black)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // The title view is found by an id from a library's R class and the summary by an app id.
        // Both must resolve to TextViewCustom in preference_layout_list, or the cast throws.
        val textView = holder.findViewById(com.pspdfkit.R.id.title) as TextViewCustom
        textView.text = title
        textView.setTextColor(titleTextColor)
        val summary = holder.findViewById(R.id.summary) as TextViewCustom
        summary.setTextColor(summaryTextColor)
        // The summary is shown only when it is non-null and non-empty; otherwise it is GONE.
        getSummary()?.let {
            if (it.isEmpty()) {
                summary.visibility = View.GONE
            } else {
                summary.visibility = View.VISIBLE
            }
            summary.text = getSummary()
        } ?: run {
            summary.visibility = View.GONE
        }
    }

    /**
     * Runs after the color fields are initialized, so a missing attribute keeps black as the
     * fallback.
     */
    init {
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.PreferenceColored
        )
        // Indices into R.styleable.PreferenceColored: 1 = title color, 0 = summary color
        titleTextColor = typedArray.getColor(1, titleTextColor)
        summaryTextColor =
            typedArray.getColor(0, summaryTextColor)
        typedArray.recycle()
        layoutResource = R.layout.preference_layout_list
    }
}
