/*
 * Turns the raw MotionEvents passed to onTouchEvent into tap, double-tap, long-press, drag, fling
 * and two-finger scale callbacks on a GestureListener. A DOWN copies the event, records the first
 * pointer id and reference point, and schedules a delayed long-press message on the main looper.
 * Later MOVE events are measured against reference points held in downPoint and pointerSpan, with
 * a 10-pixel threshold. UP picks tap or fling and then calls resetState, which releases the
 * tracker and the DOWN copy and clears the per-gesture flags. Pointer changes rebase the
 * references through updateReferencePoints.
 */
package app.gesture.touch;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;

public class TouchGestureDetector{

    /**
     * Every callback has an empty default, so a listener overrides only the gestures it needs.
     */
    public interface GestureListener {

        default void onDown(MotionEvent event){}

        default void onTap(MotionEvent event){}

        default void onDoubleTap(MotionEvent event){}

        default void onLongPress(MotionEvent event){}

        /**
         * The returned value goes to requestDisallowInterceptTouchEvent, so returning false lets
         * the parent take over the touch stream.
         */
        default boolean onDrag(MotionEvent event, float dx, float dy){
            return false;
        }

        default void onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY){}

        default void onTwoFingerStart(float[] first, float[] second){}

        /**
         * The pre spans are the reference taken when the pointer count last changed, and MOVE
         * never refreshes them, so each call reports the total change since the second finger went
         * down.
         */
        default void onScale(float preSpanX, float preSpanY, float spanX, float spanY){}

        default void onGestureEnd(){}
    }

    //表示点击事件的最大时间
    public static final long tapTimeout = ViewConfiguration.getTapTimeout();
    //长按的时间（按住至少这么久才被识别为长按）
    public static final long longPressTimeout = ViewConfiguration.getLongPressTimeout();
    //系统允许的最小抛掷速度
    public static final long minFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
    //允许的最大抛掷速度
    public static final long maxFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
    //两次按下之间的间隔要足够短,才被识别为双击
    public static final long doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();

    //速度追踪对象
    public VelocityTracker velocityTracker;
    //DOWN事件的副本
    public MotionEvent downEvent;
    //按下的手指的pointer id
    public ArrayList<Integer> pointerIds = new ArrayList<>();
    //DOWN动作的位置
    public float[] downPoint = new float[2];
    //开始拖动
    public boolean isDragging = false;
    //缩放参考，手指的跨度，跨度差异大于一定值，才触发缩放
    public float[] pointerSpan = new float[2];
    //开始缩放
    public boolean isScaling = false;
    //当前动作是否还可能是点击
    public boolean isTapPending = false;
    //长按是否出发了
    public boolean longPressFired = false;

    //上一次按下的时间，用于判断双击
    public long lastTapTime = 0;

    //是否启用双指缩放
    public boolean scaleEnabled = false;

    //设置为用于长按的Handler
    public Handler longPressHandler = new Handler(Looper.getMainLooper()){
        // This runs after longPressTimeout unless a drag, a scale start, UP or CANCEL removed the
        // message first; setting longPressFired makes every later MOVE of the same press return
        // early.
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == TouchGestureDetector.GestureMessages.LONG_PRESS_FIRED){
                longPressFired = true;
                // The message sets longPressFired and reports the long press with the copied DOWN event.
                GestureListener listener = TouchGestureDetector.this.listener;
                if (listener != null && downEvent != null) {
                    listener.onLongPress(downEvent);
                }
            }
        }
    };

    //手势回调
    public GestureListener listener;

    public TouchGestureDetector(GestureListener listener) {
        this.listener = listener;
    }

    //常量放到内部类中，进行分组
    class GestureMessages {
        static final int LONG_PRESS_FIRED = 1;
    }

    /**
     * lastTapTime is deliberately untouched so double-tap timing can span two gestures; downPoint
     * and pointerSpan are left as they are and are overwritten on the next DOWN.
     */
    public final void resetState() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        if (downEvent != null) {
            downEvent.recycle();
            downEvent = null;
        }
        longPressHandler.removeMessages(GestureMessages.LONG_PRESS_FIRED);
        pointerIds.clear();
        isDragging = false;
        longPressFired = false;
        isScaling = false;
        isTapPending = false;
    }

    /**
     * With one pointer it stores that finger's position and clears isDragging, so the drag
     * threshold must be crossed again; with two it stores the absolute X and Y spans. A missing
     * index keeps the old reference, but the flag is still cleared, and three or more pointers
     * change nothing.
     */
    public final void updateReferencePoints(MotionEvent event) {
        if (pointerIds.size() == 1) {
            int index = event.findPointerIndex(pointerIds.get(0));
            if (index > -1) {
                downPoint[0] = event.getX(index);
                downPoint[1] = event.getY(index);
            }
            isDragging = false;
        } else if (pointerIds.size() == 2) {
            int index0 = event.findPointerIndex(pointerIds.get(0));
            int index1 = event.findPointerIndex(pointerIds.get(1));
            if (index0 > -1 && index1 > -1) {
                pointerSpan[0] = Math.abs(event.getX(index0) - event.getX(index1));
                pointerSpan[1] = Math.abs(event.getY(index0) - event.getY(index1));
            }
            isScaling = false;
        }
    }

        /**
         * Every event goes to the velocity tracker before dispatch; only DOWN and a MOVE that
         * reached onScale fall through to the final disallow-intercept call, and every other path
         * returns early.
         */
        public void onTouchEvent(MotionEvent event, View view){

            if(velocityTracker == null){
                velocityTracker = VelocityTracker.obtain();
            }
            velocityTracker.addMovement(event);

            // Masking strips the pointer-index bits so POINTER_DOWN and POINTER_UP match their
            // plain constants.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN: {
                    isTapPending = true; //点击事件正在被识别

                    // The copy from an earlier gesture is recycled before it is replaced.
                    if(downEvent != null){
                        downEvent.recycle();
                    }
                    downEvent = MotionEvent.obtain(event);
                    pointerIds.add(event.getPointerId(event.getActionIndex()));

                    updateReferencePoints(event);

                    listener.onDown(event);

                    // Drag, scale start and resetState remove this message.
                    longPressHandler.sendEmptyMessageDelayed(GestureMessages.LONG_PRESS_FIRED, longPressTimeout);

                    //处理双击，连续点击才认为有效
                    if(downEvent.getPointerCount() == 1){
                        if(downEvent.getDownTime() - lastTapTime > doubleTapTimeout){
                            lastTapTime = downEvent.getDownTime();
                        }else{
                            if(listener != null){
                                // A second single-finger DOWN within doubleTapTimeout of the
                                // recorded one reports onDoubleTap, then clears lastTapTime so a
                                // third quick press starts a new pair instead of firing again.
                                listener.onDoubleTap(event);
                            }
                            lastTapTime = 0;
                        }
                    }
                } break;
                // Returning here leaves the parent's intercept state as it was.
                case MotionEvent.ACTION_POINTER_DOWN: {
                    pointerIds.add(event.getPointerId(event.getActionIndex()));
                    updateReferencePoints(event);
                    return;
                }
                case MotionEvent.ACTION_MOVE: {
                    if(longPressFired) return;

                    if(pointerIds.size() == 1) {
                        int index = event.findPointerIndex(pointerIds.get(0));
                        if (index < 0) return;
                        //缩放中不处理拖动
                        if (isScaling) return;

                        // dx is reference minus current, so a finger moving right from 100 to 85
                        // gives dx = 15. Once a drag starts, the reference moves with each MOVE,
                        // so later deltas are per event.
                        final float dx = downPoint[0] - event.getX(index);
                        final float dy = downPoint[1] - event.getY(index);



                        // Both axes must stay under 10 pixels to ignore the move; after the drag
                        // starts, every move is reported.
                        if (!isDragging && Math.abs(dx) < 10 && Math.abs(dy) < 10) {
                            return;
                        }
                        if (!isDragging) {
                            isDragging = true;
                            isTapPending = false;
                            longPressHandler.removeMessages(GestureMessages.LONG_PRESS_FIRED);
                        }
                        downPoint[0] = event.getX(index);
                        downPoint[1] = event.getY(index);


                        boolean ret = listener.onDrag(event, dx, dy);
                        //由回调决定是否禁止父控件拦截
                        view.getParent().requestDisallowInterceptTouchEvent(ret);
                        return;
                    }

                    if(pointerIds.size() != 2) return; // more than two fingers? won't deal with that now
                    // Without scaleEnabled, two-finger moves are dropped before any span is
                    // measured.
                    if(!scaleEnabled) return;

                    int index0 = event.findPointerIndex(pointerIds.get(0));
                    int index1 = event.findPointerIndex(pointerIds.get(1));

                    if(index0 < 0 || index1 < 0) return;

                    final float span0 = Math.abs(event.getX(index0) - event.getX(index1));
                    final float span1 = Math.abs(event.getY(index0) - event.getY(index1));

                    // With a reference span of 200, a current span of 205 is ignored; 215 starts
                    // scaling, and after that every move is reported.
                    if (!isScaling &&
                            Math.abs(span0 - pointerSpan[0]) < 10 &&
                            Math.abs(span1 - pointerSpan[1]) < 10) return;

                    if (!isScaling) {
                        isScaling = true;
                        isTapPending = false;
                        longPressHandler.removeMessages(GestureMessages.LONG_PRESS_FIRED);
                        // The positions are copied into new arrays at the moment scaling starts.
                        listener.onTwoFingerStart(
                                new float[]{event.getX(index0), event.getY(index0)},
                                new float[]{event.getX(index1), event.getY(index1)});
                    }

                    listener.onScale(pointerSpan[0], pointerSpan[1], span0, span1);
                } break;
                case MotionEvent.ACTION_POINTER_UP: {
                    // Wrapping the id in Integer.valueOf removes by value; remove(int) would treat
                    // the id as a list index. Going from two fingers to one then rebases downPoint
                    // onto the remaining finger, so dragging resumes without a jump.
                    pointerIds.remove(Integer.valueOf(event.getPointerId(event.getActionIndex())));
                    updateReferencePoints(event);
                    return;
                }
                case MotionEvent.ACTION_UP: {
                    if(downEvent != null) {
                        // A tap needs no drag or scale since DOWN and an UP less than tapTimeout
                        // after the DOWN time. With a 100 ms timeout, an UP at 80 ms is a tap.
                        final boolean isTapNow =
                                isTapPending && event.getEventTime() - downEvent.getDownTime() < tapTimeout;
                        if (isTapNow) {
                            listener.onTap(event);
                        } else {
                                // A fling is considered only after a drag. Velocities are in
                                // pixels per second (1000 ms) and capped at maxFlingVelocity, and
                                // either axis exceeding minFlingVelocity is enough.
                                if (isDragging) {
                                    final VelocityTracker velocityTracker = this.velocityTracker;
                                    final int pointerId = event.getPointerId(0);

                                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                                    final float velocityY = velocityTracker.getYVelocity(pointerId);
                                    final float velocityX = velocityTracker.getXVelocity(pointerId);

                                    if ((Math.abs(velocityY) > minFlingVelocity)
                                            || (Math.abs(velocityX) > minFlingVelocity)) {
                                        if (listener != null) {
                                            listener.onFling(downEvent, event, velocityX, velocityY);
                                        }
                                    }
                                }
                        }

                        // This is reported whenever a DOWN copy exists, including after a plain
                        // long press or a slow release with no other callback.
                        listener.onGestureEnd();
                    }

                    view.getParent().requestDisallowInterceptTouchEvent(false); //重置拦截
                    resetState();
                    return;
                }
                // CANCEL clears state without reporting a tap, fling or onGestureEnd.
                case MotionEvent.ACTION_CANCEL: {
                    resetState();
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                    return;
                }
                default:
                    return;
            }

            // This runs only after DOWN and after a MOVE that called onScale, so the parent cannot
            // intercept from then on.
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
}
