package com.melsatra.sdkmedia.player.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;

import com.melsatra.insta360.basemedia.ui.player.image.ImagePlayerView;
import com.melsatra.sdkmedia.player.listener.PlayerGestureListener;
import com.melsatra.sdkmedia.player.listener.PlayerViewListener;
import com.melsatra.sdkmedia.work.WorkWrapper;

// Stand-in for the kit's 360 image player (its renderer is native and not here): holds a plain
// ImagePlayerView, decodes the prepared file on play() and reports loading to its listener.
public class InstaImagePlayerView extends FrameLayout {
    private static final int MAX_SIDE = 2048;

    private final ImagePlayerView mImagePlayerView;
    private PlayerViewListener playerViewListener;
    private Lifecycle lifecycle;
    private WorkWrapper work;
    private boolean destroyed;

    public InstaImagePlayerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mImagePlayerView = new ImagePlayerView(context);
        addView(mImagePlayerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setLifecycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void setGestureListener(PlayerGestureListener listener) {
        mImagePlayerView.setGestureListener(listener);
    }

    public void setPlayerViewListener(PlayerViewListener listener) {
        playerViewListener = listener;
    }

    public void prepare(WorkWrapper work, ImageParamsBuilder params) {
        this.work = work;
    }

    public WorkWrapper getWork() {
        return work;
    }

    public void play() {
        if (destroyed || work == null || work.getUrl() == null) {
            return;
        }
        PlayerViewListener listener = playerViewListener;
        if (listener != null) {
            listener.onLoadingStatusChanged(true);
        }
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(work.getUrl(), o);
        int sample = 1;
        while (o.outWidth / sample > MAX_SIDE || o.outHeight / sample > MAX_SIDE) {
            sample *= 2;
        }
        o = new BitmapFactory.Options();
        o.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(work.getUrl(), o);
        if (bitmap == null) {
            if (listener != null) {
                listener.onFail(-1, "cannot decode " + work.getUrl());
            }
            return;
        }
        mImagePlayerView.setImage(bitmap);
        if (listener != null) {
            listener.onLoadingStatusChanged(false);
            listener.onLoadingFinish();
        }
    }

    public void switchPerspectiveMode() {
        mImagePlayerView.switchPerspectiveMode();
    }

    public void destroy() {
        destroyed = true;
        mImagePlayerView.setImageDrawable(null);
    }
}
