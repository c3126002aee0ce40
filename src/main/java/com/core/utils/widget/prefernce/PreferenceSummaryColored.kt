/*
 * Plain preference whose summary is restyled after the default bind, in black and italic.
 */
package com.core.utils.widget.prefernce

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.lorsarix.R

class PreferenceSummaryColored(context: Context, attrs: AttributeSet) :
    Preference(context, attrs) {

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        val summary = holder.findViewById(android.R.id.summary) as TextView
        summary.setTextColor(ContextCompat.getColor(context, R.color.black))
        // Keeps the current typeface family and adds italic. This runs on every bind, since bound
        // views can be recycled.
        summary.setTypeface(summary.typeface, Typeface.ITALIC)
    }
}
