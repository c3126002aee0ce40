/*
 * Fills an outgoing text bubble from a Journal entry: the time label gets the creation time in the
 * TIME template, and the text view gets the note built with the view's context.
 */
package com.allaNor.ui.ticketDetails.holder;

import android.view.View;

import com.core.dto.tables.Journal;
import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.lang.ref.WeakReference;

public class OutComingTextMessageViewHolder extends MessageHolders.OutcomingTextMessageViewHolder<Journal> {

    public OutComingTextMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
    }

    @Override
    public void onBind(Journal message) {
        time.setText(DateFormatter.format(message.getCreatedAt(), DateFormatter.Template.TIME));
        text.setText(message.getNote(new WeakReference<>(this.itemView.getContext())));
    }
}
