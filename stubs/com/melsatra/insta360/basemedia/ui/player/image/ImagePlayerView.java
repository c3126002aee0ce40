package com.melsatra.insta360.basemedia.ui.player.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.melsatra.graphicpath.render.engine.Transform;
import com.melsatra.sdkmedia.player.listener.PlayerGestureListener;

// Stand-in for the kit's 360 image view (its renderer is native and not here): a plain view that
// shows the image it is given flat and keeps the viewing transform; a horizontal drag turns the
// yaw (one view width is 360 degrees) and reports the scroll.
public class ImagePlayerView extends ImageView {
    private Transform cameraTransform = new Transform(0f, 0f, 0f, 1f, 90f);
    private boolean perspectiveMode;
    private PlayerGestureListener gestureListener;
    private float lastX;

    public ImagePlayerView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public Transform getCameraTransform() {
        return cameraTransform;
    }

    public void setCameraTransform(Transform transform) {
        cameraTransform = transform;
        invalidate();
    }

    public void setImage(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }

    public void switchPerspectiveMode() {
        perspectiveMode = true;
        invalidate();
    }

    public void setGestureListener(PlayerGestureListener listener) {
        gestureListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastX;
                lastX = event.getX();
                if (getWidth() > 0) {
                    cameraTransform.setYaw(cameraTransform.getYaw() - dx * 360f / getWidth());
                }
                if (gestureListener != null) {
                    gestureListener.onScroll();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
