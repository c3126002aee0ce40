/*
 * Preference row with a custom button layout whose title and summary colors come from XML
 * attributes and default to black. The init block reads the colors and sets the layout, and
 * onBindViewHolder applies the colors to that layout's views on each bind.
 */
package com.core.utils.widget.prefernce

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.core.utils.widget.TextViewCustom
import com.lorsarix.R

class PreferenceButtonColored @SuppressLint("Recycle") constructor(
    context: Context,
    attrs: AttributeSet,
    defStyle: Int
) :
    Preference(context, attrs, defStyle) {
    /**
     * Declared before the init block, so these defaults exist when it reads the attributes over
     * them.
     */
    private var titleTextColor = ContextCompat.getColor(context, R.color.black)
    private var summaryTextColor = ContextCompat.getColor(context, R.color.black)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // The layout set in init must hold TextViewCustom views with these ids, or the cast
        // throws.
        val textView = holder.findViewById(R.id.title_textView) as TextViewCustom
        textView.text = title
        textView.setTextColor(titleTextColor)
        val summary = holder.findViewById(R.id.summary_textView) as TextViewCustom
        summary.setTextColor(summaryTextColor)
        // A null or empty summary sets the view to GONE, so it takes no space; for example, a
        // summary of "" gives GONE and "On" gives VISIBLE.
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
     * The typed array is recycled after reading. When an attribute is missing, the existing value is
     * kept as the default.
     */
    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.PreferenceColored
        )
        // Indices into R.styleable.PreferenceColored: 1 = title color, 0 = summary color
        titleTextColor = typedArray.getColor(1, titleTextColor)
        summaryTextColor =
            typedArray.getColor(0, summaryTextColor)
        typedArray.recycle()
        layoutResource = R.layout.preference_layout_button
    }
}
