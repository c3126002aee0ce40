// Stand-in for ChatKit (com.stfalcon.chatkit, not served): loads an avatar or message image into a view.
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String url, Object payload);
}
