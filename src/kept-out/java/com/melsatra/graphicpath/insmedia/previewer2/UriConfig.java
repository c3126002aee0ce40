/*
 * Describes one media URI together with an optional part size, video dimensions, framerate,
 * bitrate and an audio flag. Each constructor sets only the fields it takes, so the rest keep Java
 * defaults: numbers are zero and the audio flag is false, while the URL is whatever was passed,
 * including null. Setters return nothing, unlike the chaining setters of PwFileClipConfig.
 */
package com.melsatra.graphicpath.insmedia.previewer2;

public class UriConfig {

    private String mUrl;
    private long mMediaPartSize;

    private int mWidth;
    private int mHeight;
    private double mVideoFramerate;
    private long mBitrate;

    private boolean mHasAudio;

    public UriConfig(String url) {
        mUrl = url;
    }

    /**
     * Leaves the part size and all video fields at zero.
     */
    public UriConfig(String url, boolean hasAudio) {
        mUrl = url;
        mHasAudio = hasAudio;
    }

    /**
     * hasAudio stays false here, so a part built this way reports no audio unless setHasAudio is
     * called later.
     */
    public UriConfig(String url, long mediaPartSize) {
        mUrl = url;
        mMediaPartSize = mediaPartSize;
    }

    public UriConfig(String url, boolean hasAudio, int width, int height, double videoFramerate, long bitrate, long mediaPartSize) {
        mUrl = url;
        mHasAudio = hasAudio;

        mWidth = width;
        mHeight = height;
        mVideoFramerate = videoFramerate;
        mBitrate = bitrate;

        mMediaPartSize = mediaPartSize;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public long getMediaPartSize() {
        return mMediaPartSize;
    }

    public void setMediaPartSize(long mediaPartSize) {
        mMediaPartSize = mediaPartSize;
    }

    public int getWidth() {
        return mWidth;
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    public int getHeight() {
        return mHeight;
    }

    public void setHeight(int height) {
        mHeight = height;
    }

    public double getVideoFramerate() {
        return mVideoFramerate;
    }

    public void setVideoFramerate(double videoFramerate) {
        mVideoFramerate = videoFramerate;
    }

    public long getBitrate() {
        return mBitrate;
    }

    public void setBitrate(long bitrate) {
        mBitrate = bitrate;
    }

    public boolean isHasAudio() {
        return mHasAudio;
    }

    public void setHasAudio(boolean hasAudio) {
        mHasAudio = hasAudio;
    }
}
