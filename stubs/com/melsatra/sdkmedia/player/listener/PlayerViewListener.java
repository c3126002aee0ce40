package com.melsatra.sdkmedia.player.listener;

// Stand-in for the kit's player state listener (not in the project).
public interface PlayerViewListener {
    default void onLoadingStatusChanged(boolean isLoading) {}

    default void onLoadingFinish() {}

    default void onFail(int errorCode, String errorMsg) {}
}
