/*
 * Binds a reminder note row: a checkbox controls whether the note field can be edited, and text
 * changes and clears are reported to the listener. Focus changes scroll the surrounding
 * NestedScrollView.
 */
package com.lorsarix.ui.recurringReminder.ui

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.widget.NestedScrollView
import com.lorsarix.databinding.LayoutItemRecurringReminderNoteBinding
import com.lorsarix.ui.recurringReminder.dto.RecurringReminderListener

fun LayoutItemRecurringReminderNoteBinding.noteHandler(
    repeat: Boolean,
    text: String? = null,
    nested: NestedScrollView,
    listener: RecurringReminderListener
) {

    // For example, when repeat is true but the text is null or empty, the box is left unchecked
    // and the field disabled.
    noteEditText.isEnabled = repeat && text.isNullOrEmpty().not()
    addNoteCheckTitleCheckbox.isChecked = repeat && text.isNullOrEmpty().not()

    addNoteCheckTitleCheckbox.setOnCheckedChangeListener { checkBoxView, isChecked ->
        if (isChecked.not()) {
            // Unchecking reports an empty note before clearing the field.
            listener.noteUpdated("")
            noteEditText.setText("")
        }
        noteEditText.isEnabled = isChecked
    }

    // The initial text is set before onTextChange is registered, so it is not reported back to the
    // listener.
    noteEditText.setText(text)

    noteEditText.onTextChange {
        listener.noteUpdated(it)
    }

    noteEditText.setOnFocusChangeListener { view, hasFocus ->
        Handler(Looper.getMainLooper()).postDelayed({
            // After 1000 ms, gaining focus scrolls to the bottom and losing focus scrolls to the
            // top.
            nested.fullScroll(if (hasFocus) View.FOCUS_DOWN else View.FOCUS_UP)
        }, 1000)

    }


}
