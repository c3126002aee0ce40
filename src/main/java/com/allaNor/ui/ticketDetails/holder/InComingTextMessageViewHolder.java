/*
 * Shows an incoming text message for a Journal entry. The library superclass binds first, and then
 * the sender label, the time and the note text are set from the same entry, so these values take
 * the place of whatever the superclass put in the time and text views.
 */
package com.allaNor.ui.ticketDetails.holder;

import android.view.View;
import android.widget.TextView;

import com.core.dto.tables.Journal;
import com.lorsarix.R;
import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.lang.ref.WeakReference;

public class InComingTextMessageViewHolder extends MessageHolders.IncomingTextMessageViewHolder<Journal> {
    private final TextView senderName;

    public InComingTextMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        senderName = itemView.findViewById(R.id.senderName);
    }

    @Override
    public void onBind(Journal message) {
        super.onBind(message);

        // A null journal user sets GONE, and a journal user restores VISIBLE, so a recycled
        // holder shows the label again when needed.
        if (message.getJournalUser() != null) {
            senderName.setText(message.getJournalUser().fullName());
            senderName.setVisibility(View.VISIBLE);
        } else
            senderName.setVisibility(View.GONE);

        // Only the time of day of getCreatedAt is shown, using the library's TIME template.
        time.setText(DateFormatter.format(message.getCreatedAt(), DateFormatter.Template.TIME));

        // The view's context is passed inside a WeakReference, and the text view shows whatever
        // string getNote returns.
        String note = message.getNote(new WeakReference<>(this.itemView.getContext()));

        text.setText(note);
    }
}
