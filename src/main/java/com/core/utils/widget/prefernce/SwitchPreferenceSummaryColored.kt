/*
 * SwitchPreference that recolors its title, summary and switch on every bind. Text is gray when
 * disabled and dark when enabled, and the switch is green or gray depending on its checked state.
 */
package com.core.utils.widget.prefernce

import android.content.Context
import android.util.AttributeSet
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceViewHolder
import androidx.preference.SwitchPreference
import com.lorsarix.R

class SwitchPreferenceSummaryColored : SwitchPreference {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        val summary = holder.findViewById(android.R.id.summary) as TextView
        // The enabled state is read at bind time, so a change in isEnabled shows only after the
        // row is bound again.
        if (!isEnabled) {
            summary.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.gray_very_light
                )
            )
        } else {
            summary.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.gray_dark
                )
            )
        }
        val title = holder.findViewById(android.R.id.title) as TextView
        if (!isEnabled) {
            title.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.gray
                )
            )
        } else {
            title.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.black
                )
            )
        }

        // Tinting applies only when the widget is a framework Switch; a SwitchCompat or a missing
        // view is left as it is.
        holder.findViewById(android.R.id.switch_widget)?.let { switch ->
            if (switch is Switch) {
                // One color is chosen from the checked state at bind time and used for both thumb
                // and track; for example, checked gives green_active. Toggling without a rebind
                // keeps the old tint.
                switch.thumbTintList = ContextCompat.getColorStateList(
                    context,
                    if (switch.isChecked) R.color.green_active else R.color.gray
                )
                switch.trackTintList = ContextCompat.getColorStateList(
                    context,
                    if (switch.isChecked) R.color.green_active else R.color.gray
                )
            }
        }
    }
}
