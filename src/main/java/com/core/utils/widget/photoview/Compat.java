/*
 * Schedules a Runnable to run at the view's next animation frame by passing it straight to
 * View.postOnAnimation.
 */
package com.core.utils.widget.photoview;

import android.annotation.TargetApi;
import android.view.View;

public class Compat {

    public static void postOnAnimation(View view, Runnable runnable) {
        postOnAnimationJellyBean(view, runnable);
    }

    @TargetApi(16)
    public static void postOnAnimationJellyBean(View view, Runnable runnable) {
        view.postOnAnimation(runnable);
    }
}
