package com.allaNor.ui.ticketDetails.holder;

import android.view.View;
import android.widget.TextView;

import com.core.dto.tables.Journal;
import com.pspdfkit.R;
import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.utils.DateFormatter;

/**
 * Binds a Journal as an outgoing image bubble. The binding is the same as the incoming image
 * holder, only with a different base class.
 */
public class OutComingImageMessageViewHolder extends MessageHolders.OutcomingImageMessageViewHolder<Journal> {

    private final TextView time;
    private TextView senderName;


    public OutComingImageMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        // The image id comes from com.pspdfkit.R, while the other two ids come from
        // com.lorsarix.R.
        image = itemView.findViewById(R.id.image);
        time = itemView.findViewById(com.lorsarix.R.id.messageTime);
        senderName = itemView.findViewById(com.lorsarix.R.id.senderName);
    }

    @Override
    public void onBind(Journal message) {
        super.onBind(message);
        // The time is set unconditionally before the null-guarded set. A layout lacking
        // messageTime throws at this line.
        time.setText(DateFormatter.format(message.getCreatedAt(), DateFormatter.Template.TIME));

        if (time != null) {
            time.setText(DateFormatter.format(message.getCreatedAt(), DateFormatter.Template.TIME));
        }
        // A null name hides the sender label, and a non-null name shows it again when the holder
        // is rebound.
        if (senderName != null) {
            if (message.getName() != null) {
                senderName.setText(message.getName());
                senderName.setVisibility(View.VISIBLE);
            } else
                senderName.setVisibility(View.GONE);
        }
    }
}
