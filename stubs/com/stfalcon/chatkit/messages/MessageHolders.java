// Stand-in for ChatKit (com.stfalcon.chatkit, not served): which view holder class and layout draw
// incoming/outgoing text and image messages, and the base holders that bind them.
package com.stfalcon.chatkit.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.lang.reflect.Constructor;

public class MessageHolders {

    static final int VIEW_TYPE_INCOMING_TEXT = 1;
    static final int VIEW_TYPE_OUTCOMING_TEXT = 2;
    static final int VIEW_TYPE_INCOMING_IMAGE = 3;
    static final int VIEW_TYPE_OUTCOMING_IMAGE = 4;

    private static final class Config {
        final Class<? extends BaseMessageViewHolder> holder;
        final int layout;

        Config(Class<? extends BaseMessageViewHolder> holder, int layout) {
            this.holder = holder;
            this.layout = layout;
        }
    }

    /**
     * All four configs start null in this stub, and create throws for a view type whose config was
     * never set; ChatKit's MessageHolders starts with a default holder and layout for each type.
     */
    private Config incomingText;
    private Config outcomingText;
    private Config incomingImage;
    private Config outcomingImage;

    public MessageHolders setIncomingTextConfig(Class<? extends BaseMessageViewHolder> holder, int layout) {
        incomingText = new Config(holder, layout);
        return this;
    }

    public MessageHolders setOutcomingTextConfig(Class<? extends BaseMessageViewHolder> holder, int layout) {
        outcomingText = new Config(holder, layout);
        return this;
    }

    public MessageHolders setIncomingImageConfig(Class<? extends BaseMessageViewHolder> holder, int layout) {
        incomingImage = new Config(holder, layout);
        return this;
    }

    public MessageHolders setOutcomingImageConfig(Class<? extends BaseMessageViewHolder> holder, int layout) {
        outcomingImage = new Config(holder, layout);
        return this;
    }

    /** Image messages fall back to text holders when no image config is set or the url is null. */
    int viewType(IMessage message, boolean outgoing) {
        boolean image = message instanceof MessageContentType.Image
                && ((MessageContentType.Image) message).getImageUrl() != null;
        if (image && (outgoing ? outcomingImage : incomingImage) != null) {
            return outgoing ? VIEW_TYPE_OUTCOMING_IMAGE : VIEW_TYPE_INCOMING_IMAGE;
        }
        return outgoing ? VIEW_TYPE_OUTCOMING_TEXT : VIEW_TYPE_INCOMING_TEXT;
    }

    BaseMessageViewHolder<?> create(ViewGroup parent, int viewType, ImageLoader loader, Object payload) {
        Config config;
        switch (viewType) {
            case VIEW_TYPE_OUTCOMING_TEXT: config = outcomingText; break;
            case VIEW_TYPE_INCOMING_IMAGE: config = incomingImage; break;
            case VIEW_TYPE_OUTCOMING_IMAGE: config = outcomingImage; break;
            default: config = incomingText;
        }
        if (config == null) throw new IllegalStateException("No holder configured for view type " + viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(config.layout, parent, false);
        try {
            // Only a (View, Object) constructor is looked up here, so a holder class without one
            // fails with IllegalStateException; ChatKit falls back to a (View) constructor.
            Constructor<? extends BaseMessageViewHolder> constructor =
                    config.holder.getDeclaredConstructor(View.class, Object.class);
            constructor.setAccessible(true);
            BaseMessageViewHolder<?> holder = constructor.newInstance(view, payload);
            holder.imageLoader = loader;
            return holder;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + config.holder.getName(), e);
        }
    }

    static <V extends View> V find(View itemView, String idName) {
        int id = itemView.getResources().getIdentifier(idName, "id", itemView.getContext().getPackageName());
        return id == 0 ? null : itemView.findViewById(id);
    }

    public abstract static class BaseMessageViewHolder<M extends IMessage> extends RecyclerView.ViewHolder {
        protected Object payload;
        protected ImageLoader imageLoader;

        public BaseMessageViewHolder(View itemView, Object payload) {
            super(itemView);
            this.payload = payload;
        }

        public abstract void onBind(M message);
    }

    public static class IncomingTextMessageViewHolder<M extends IMessage> extends BaseMessageViewHolder<M> {
        protected TextView text;
        protected TextView time;

        public IncomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            text = find(itemView, "messageText");
            time = find(itemView, "messageTime");
        }

        /**
         * Unlike ChatKit's incoming holders, this one loads no sender avatar through the image
         * loader; it sets only the text and the time.
         */
        @Override
        public void onBind(M message) {
            if (text != null) text.setText(message.getText());
            if (time != null) time.setText(DateFormatter.format(message.getCreatedAt(), DateFormatter.Template.TIME));
        }
    }

    public static class OutcomingTextMessageViewHolder<M extends IMessage> extends IncomingTextMessageViewHolder<M> {
        public OutcomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
        }
    }

    public static class IncomingImageMessageViewHolder<M extends MessageContentType.Image> extends BaseMessageViewHolder<M> {
        protected ImageView image;
        protected TextView time;

        public IncomingImageMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            image = find(itemView, "image");
            time = find(itemView, "messageTime");
        }

        @Override
        public void onBind(M message) {
            if (image != null && imageLoader != null) imageLoader.loadImage(image, message.getImageUrl(), payload);
            if (time != null) time.setText(DateFormatter.format(message.getCreatedAt(), DateFormatter.Template.TIME));
        }
    }

    public static class OutcomingImageMessageViewHolder<M extends MessageContentType.Image> extends IncomingImageMessageViewHolder<M> {
        public OutcomingImageMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
        }
    }
}
