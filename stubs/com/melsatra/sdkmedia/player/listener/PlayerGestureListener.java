package com.melsatra.sdkmedia.player.listener;

// Stand-in for the kit's player gesture listener (not in the project).
public interface PlayerGestureListener {
    default void onScroll() {}

    default void onFlingAnimation() {}
}
