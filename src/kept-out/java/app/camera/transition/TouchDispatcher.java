/*
 * Passes one touch event to the listeners in list order and reports whether any consumed it.
 */
package app.camera.transition;

import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.gesture.touch.TouchListener;

public class TouchDispatcher {

    public List<TouchListener> listeners = new ArrayList<>();
    public FrameLayout view;

    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 依次分发，一旦有监听器消费了事件，后面的监听器不再收到
        boolean consume = false;
        for (TouchListener listener : listeners) {
            // The || short-circuits once consume is true, so later listeners are not called; an
            // empty list returns false.
            if (consume || listener.dispatchTouchEvent(ev)) {
                consume = true;
            }
        }
        return consume;
    }

}
