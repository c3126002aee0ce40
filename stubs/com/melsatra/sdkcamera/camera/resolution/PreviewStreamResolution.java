package com.melsatra.sdkcamera.camera.resolution;

// Stand-in for the kit's preview/record resolutions (not in the project).
public enum PreviewStreamResolution {
    STREAM_1440_720_30FPS(1440, 720, 30),
    STREAM_3840_1920_30FPS(3840, 1920, 30),
    STREAM_5760_2880_30FPS(5760, 2880, 30);

    public final int width;
    public final int height;
    public final int fps;

    PreviewStreamResolution(int width, int height, int fps) {
        this.width = width;
        this.height = height;
        this.fps = fps;
    }
}
