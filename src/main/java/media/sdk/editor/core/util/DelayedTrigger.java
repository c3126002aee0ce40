/*
 * Debounces calls on an Android Handler. schedule() marks a trigger pending and reposts a delayed
 * task, so a burst of calls produces one callback delayMillis after the last call. The pending
 * flag is shared by schedule() and the task and is guarded by this object's monitor.
 */
package media.sdk.editor.core.util;

import android.os.Handler;

public class DelayedTrigger {

    public interface Callback {
        void onFire();
    }

    public Handler handler;
    public long delayMillis;
    public Callback listener;
    public boolean pending;
    public boolean scheduled;

    public DelayedTrigger(Handler handler) {
        this.handler = handler;
        // The default delay is one second; callers may change delayMillis before scheduling.
        delayMillis = 1000;
        listener = null;
        pending = false;
        scheduled = false;
    }

    // Fires the callback once if a trigger is pending.
    public Runnable task = new Runnable() {
        @Override
        public void run() {
            boolean shouldFire = false;
            synchronized (DelayedTrigger.this) {
                shouldFire = pending;
                if (shouldFire) {
                    pending = false;
                    scheduled = true;
                }
            }
            // The listener runs after the lock is released, so schedule() from other threads is
            // not blocked while it runs; listener must be set before the delay expires.
            if (shouldFire) {
                listener.onFire();
            }
        }
    };

    public void schedule() {
        synchronized (this) {
            pending = true;
            // Each call restarts the delay, so repeated calls push the firing later.
            handler.removeCallbacks(task);
            handler.postDelayed(task, delayMillis);
        }
    }

}
