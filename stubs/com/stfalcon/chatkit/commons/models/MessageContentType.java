// Stand-in for ChatKit (com.stfalcon.chatkit, not served): marks messages with non-text content.
package com.stfalcon.chatkit.commons.models;

public interface MessageContentType extends IMessage {

    /** A message that shows an image; a null url shows it as a text message. */
    interface Image extends IMessage {
        String getImageUrl();
    }
}
