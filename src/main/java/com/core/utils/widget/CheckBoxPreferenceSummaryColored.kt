/*
 * Checkbox preference that restyles its summary each time a row is bound. After the standard
 * binding runs, the summary text is set to black and italic, keeping its current font family.
 * Because the standard binding runs first on each bind, the restyling is applied again every time.
 */
package com.core.utils.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.preference.CheckBoxPreference
import androidx.preference.PreferenceViewHolder
import com.lorsarix.R

class CheckBoxPreferenceSummaryColored(context: Context, attrs: AttributeSet) :
    CheckBoxPreference(context, attrs) {
    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        val info = holder.findViewById(android.R.id.summary) as TextView
        info.setTextColor(ContextCompat.getColor(context, R.color.black))
        info.setTypeface(info.typeface, Typeface.ITALIC)
    }
}
