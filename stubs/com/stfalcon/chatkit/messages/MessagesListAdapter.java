// Stand-in for ChatKit (com.stfalcon.chatkit, not served): the chat list adapter. Newest message at
// position 0 (MessagesList lays out in reverse), a date header before each day's messages; messages
// of senderId are drawn with the outgoing holders.
package com.stfalcon.chatkit.messages;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_DATE_HEADER = 0;

    public interface OnMessageViewClickListener<MESSAGE extends IMessage> {
        void onMessageViewClick(View view, MESSAGE message);
    }

    private static final class Item {
        final Object value; // a MESSAGE or a Date (header)

        Item(Object value) {
            this.value = value;
        }
    }

    private final String senderId;
    private final MessageHolders holders;
    private final ImageLoader imageLoader;
    private final List<Item> items = new ArrayList<>();
    private OnMessageViewClickListener<MESSAGE> onMessageViewClickListener;
    private DateFormatter.Formatter dateHeadersFormatter;

    public MessagesListAdapter(String senderId, MessageHolders holders, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
        this.imageLoader = imageLoader;
    }

    /** Adds the newest message; a header goes below it when it starts a new day. */
    public void addToStart(MESSAGE message, boolean scroll) {
        // The scroll flag is ignored in this stub; ChatKit scrolls the list to the new message
        // when it is true.
        boolean sameDay = !items.isEmpty() && items.get(0).value instanceof IMessage
                && DateFormatter.isSameDay(message.getCreatedAt(), ((IMessage) items.get(0).value).getCreatedAt());
        if (sameDay) {
            items.add(0, new Item(message));
            notifyItemInserted(0);
        } else {
            items.add(0, new Item(message.getCreatedAt()));
            items.add(0, new Item(message));
            notifyItemRangeInserted(0, 2);
        }
    }

    /** Appends older messages, given newest first (reverse: given oldest first). */
    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        if (messages == null || messages.isEmpty()) return;
        // The caller's list is copied before it is reversed, and a null list is skipped; ChatKit
        // reverses the given list in place.
        List<MESSAGE> ordered = new ArrayList<>(messages);
        if (reverse) java.util.Collections.reverse(ordered);
        int start = items.size();
        if (!items.isEmpty() && items.get(items.size() - 1).value instanceof Date) {
            Date lastDay = (Date) items.get(items.size() - 1).value;
            if (DateFormatter.isSameDay(lastDay, ordered.get(0).getCreatedAt())) {
                items.remove(items.size() - 1);
                start--;
            }
        }
        for (int i = 0; i < ordered.size(); i++) {
            MESSAGE message = ordered.get(i);
            items.add(new Item(message));
            boolean lastOfDay = i == ordered.size() - 1
                    || !DateFormatter.isSameDay(message.getCreatedAt(), ordered.get(i + 1).getCreatedAt());
            if (lastOfDay) items.add(new Item(message.getCreatedAt()));
        }
        notifyItemRangeInserted(start, items.size() - start);
    }

    public void clear() {
        int size = items.size();
        items.clear();
        notifyItemRangeRemoved(0, size);
    }

    public void setOnMessageViewClickListener(OnMessageViewClickListener<MESSAGE> listener) {
        this.onMessageViewClickListener = listener;
    }

    public void setDateHeadersFormatter(DateFormatter.Formatter formatter) {
        this.dateHeadersFormatter = formatter;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getItemViewType(int position) {
        Object value = items.get(position).value;
        if (value instanceof Date) return VIEW_TYPE_DATE_HEADER;
        MESSAGE message = (MESSAGE) value;
        boolean outgoing = message.getUser() != null && senderId != null && senderId.equals(message.getUser().getId());
        return holders.viewType(message, outgoing);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_DATE_HEADER) {
            TextView header = new TextView(parent.getContext());
            header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            header.setGravity(android.view.Gravity.CENTER);
            return new RecyclerView.ViewHolder(header) { };
        }
        // The payload is always null here; ChatKit hands each holder the payload given with its
        // config.
        return holders.create(parent, viewType, imageLoader, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object value = items.get(position).value;
        if (value instanceof Date) {
            Date date = (Date) value;
            String text = dateHeadersFormatter != null ? dateHeadersFormatter.format(date) : null;
            if (text == null) text = DateFormatter.format(date, DateFormatter.Template.STRING_DAY_MONTH_YEAR);
            ((TextView) holder.itemView).setText(text);
            return;
        }
        final MESSAGE message = (MESSAGE) value;
        ((MessageHolders.BaseMessageViewHolder<MESSAGE>) holder).onBind(message);
        holder.itemView.setOnClickListener(v -> {
            if (onMessageViewClickListener != null) onMessageViewClickListener.onMessageViewClick(v, message);
        });
    }
}
