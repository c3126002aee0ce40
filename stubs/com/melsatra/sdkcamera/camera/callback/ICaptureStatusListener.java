package com.melsatra.sdkcamera.camera.callback;

// Stand-in for the kit's recording status listener (not in the project).
public interface ICaptureStatusListener {
    default void onCaptureStarting() {}

    default void onCaptureWorking() {}

    default void onCaptureStopping() {}

    default void onCaptureFinish(String[] filePaths) {}

    default void onCaptureTimeChanged(long captureTime) {}
}
