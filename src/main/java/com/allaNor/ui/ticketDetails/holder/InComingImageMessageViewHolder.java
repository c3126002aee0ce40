package com.allaNor.ui.ticketDetails.holder;

import android.view.View;
import android.widget.TextView;

import com.core.dto.tables.Journal;
import com.pspdfkit.R;
import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.utils.DateFormatter;

/**
 * Binds a Journal as an incoming image bubble. It also fills in a time label and a sender-name
 * label, which come from the app's own layout ids.
 */
public class InComingImageMessageViewHolder extends MessageHolders.IncomingImageMessageViewHolder<Journal> {

    private final TextView time;
    private TextView senderName;


    public InComingImageMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        // The image view is looked up with the com.pspdfkit.R id, while time and senderName use
        // com.lorsarix.R ids. Changing either import changes which view is found.
        image = itemView.findViewById(R.id.image);
        time = itemView.findViewById(com.lorsarix.R.id.messageTime);
        senderName = itemView.findViewById(com.lorsarix.R.id.senderName);
    }

    @Override
    public void onBind(Journal message) {
        super.onBind(message);
        // This line runs before the null check below, so a layout without messageTime makes onBind
        // throw here.
        time.setText(DateFormatter.format(message.getCreatedAt(), DateFormatter.Template.TIME));

        if (time != null) {
            time.setText(DateFormatter.format(message.getCreatedAt(), DateFormatter.Template.TIME));
        }


        // A null name hides the label. A non-null name shows it again, so a recycled holder
        // displays the name for later messages.
        if (senderName != null) {
            if (message.getName() != null) {
                senderName.setText(message.getName());
                senderName.setVisibility(View.VISIBLE);
            } else
                senderName.setVisibility(View.GONE);
        }
    }
}
