/*
 * Holds one or two ImageReaderWrap instances with source ids 0 and 1, and routes each one's images
 * to onGetImageInfo1 or onGetImageInfo2 of a single caller listener. Settings for frame rate, log
 * count and debug go to whichever readers exist, and getSurface returns their surfaces in id
 * order. close() shuts down each sync info under the shared mDualImageSync lock, then closes that
 * reader and joins its thread.
 */
package com.melsatra.arvbmg.amobile2;

import android.view.Surface;

public class ImageReaderWrapMgr {
    private ImageReaderWrap mReader1, mReader2;
    /**
     * Lock object shared with callers through getDualImageSync. close() holds it only while
     * closing a sync info, so that closing never overlaps another holder of this lock.
     */
    private Object mDualImageSync = new Object();

    /**
     * Returns null once close() has cleared the reader; in single-reader mode getImageSyncInfo2
     * always returns null.
     */
    public ImageReaderBridgeWrap.ImageReaderImageSyncInfo getImageSyncInfo1() {
        if (mReader1 != null) {
            return mReader1.getCurImageSyncInfo();
        }
        return null;
    }

    public ImageReaderBridgeWrap.ImageReaderImageSyncInfo getImageSyncInfo2() {
        if (mReader2 != null) {
            return mReader2.getCurImageSyncInfo();
        }
        return null;
    }

    public Object getDualImageSync() {
        return mDualImageSync;
    }

    /**
     * Both readers share maxImages, format and buffer settings but get their own sizes, with ids
     * fixed at 0 and 1. The listener may be null, in which case images are acquired but not
     * forwarded.
     */
    public ImageReaderWrapMgr(int width1, int height1, int width2, int height2, int maxImages, int imageFormat,
                              int lockSharedBufferAllocationSize, int lockSharedBufferAllocationCnt,
                              OnImageInfoListener2 listener) {
        mReader1 = new ImageReaderWrap(width1, height1, maxImages, imageFormat, lockSharedBufferAllocationSize, lockSharedBufferAllocationCnt,
                0, new ImageReaderWrap.ImageInfoListener() {
            @Override
            public void onGetImageInfo(ImageReaderBridgeWrap.ImageInfo imageInfo, int imageFormat, ImageReaderBridgeWrap.ImageReaderImageSyncInfo imageSyncInfo, int dataSourceId) {
                if (listener != null) {
                    listener.onGetImageInfo1(imageInfo, imageFormat, imageSyncInfo, dataSourceId);
                }
            }
        });
        mReader2 = new ImageReaderWrap(width2, height2, maxImages, imageFormat, lockSharedBufferAllocationSize, lockSharedBufferAllocationCnt,
                1, new ImageReaderWrap.ImageInfoListener() {
            @Override
            public void onGetImageInfo(ImageReaderBridgeWrap.ImageInfo imageInfo, int imageFormat, ImageReaderBridgeWrap.ImageReaderImageSyncInfo imageSyncInfo, int dataSourceId) {
                if (listener != null) {
                    listener.onGetImageInfo2(imageInfo, imageFormat, imageSyncInfo, dataSourceId);
                }
            }
        });
    }

    /**
     * Single-source form: mReader2 stays null, so getSurface returns one surface and every fan-out
     * method touches only reader 1.
     */
    public ImageReaderWrapMgr(int width1, int height1, int maxImages, int imageFormat,
                              int lockSharedBufferAllocationSize, int lockSharedBufferAllocationCnt,
                              OnImageInfoListener1 listener) {
        mReader1 = new ImageReaderWrap(width1, height1, maxImages, imageFormat, lockSharedBufferAllocationSize, lockSharedBufferAllocationCnt,
                0, new ImageReaderWrap.ImageInfoListener() {
            @Override
            public void onGetImageInfo(ImageReaderBridgeWrap.ImageInfo imageInfo, int imageFormat, ImageReaderBridgeWrap.ImageReaderImageSyncInfo imageSyncInfo, int dataSourceId) {
                if (listener != null) {
                    listener.onGetImageInfo1(imageInfo, imageFormat, imageSyncInfo, dataSourceId);
                }
            }
        });
    }

    /**
     * Index 0 is reader 1 and index 1 is reader 2, so two readers give an array of length 2.
     * Returns null when reader 1 is gone, as after close().
     */
    public Surface[] getSurface() {
        Surface surface[] = null;
        if (mReader2 != null) {
            surface = new Surface[2];
            surface[1] = mReader2.getSurface();
        } else
            surface = new Surface[1];
        if (mReader1 != null) {
            surface[0] = mReader1.getSurface();
            return surface;
        } else
            return null;
    }

    /**
     * Reader 2 is shut down before reader 1. For each, the sync info is closed under the lock
     * first, then close() stops acquisition and release() joins the handler thread. The field is
     * then nulled, so a second close() does nothing.
     */
    public void close() {
        if (mReader2 != null) {
            synchronized (mDualImageSync) {
                if (getImageSyncInfo2() != null)
                    getImageSyncInfo2().close();
            }
            mReader2.close();
            mReader2.release();
            mReader2 = null;
        }
        if (mReader1 != null) {
            synchronized (mDualImageSync) {
                if (getImageSyncInfo1() != null)
                    getImageSyncInfo1().close();
            }
            mReader1.close();
            mReader1.release();
            mReader1 = null;
        }
    }

    /**
     * Each reader derives its own thresholds from the same fps.
     */
    public void setPreviewIntervalMs(double fps) {
        if (mReader1 != null)
            mReader1.setPreviewIntervalMs(fps);
        if (mReader2 != null)
            mReader2.setPreviewIntervalMs(fps);
    }

    public void setLogCnt(int logCnt) {
        if (mReader1 != null)
            mReader1.setLogCnt(logCnt);
        if (mReader2 != null)
            mReader2.setLogCnt(logCnt);
        new StringBuilder().append("setLogCnt ").append(logCnt);
    }

    public void enableDebug() {
        if (mReader1 != null)
            mReader1.enableDebug();
        if (mReader2 != null)
            mReader2.enableDebug();
    }

    public interface OnImageInfoListener1 {
        void onGetImageInfo1(ImageReaderBridgeWrap.ImageInfo imageInfo, int imageFormat, ImageReaderBridgeWrap.ImageReaderImageSyncInfo imageSyncInfo, int dataSourceId);
    }

    /**
     * Used only by the two-reader constructor: onGetImageInfo1 receives source 0 images and
     * onGetImageInfo2 source 1 images, each on that reader's own handler thread.
     */
    public interface OnImageInfoListener2 {
        void onGetImageInfo1(ImageReaderBridgeWrap.ImageInfo imageInfo, int imageFormat, ImageReaderBridgeWrap.ImageReaderImageSyncInfo imageSyncInfo, int dataSourceId);

        void onGetImageInfo2(ImageReaderBridgeWrap.ImageInfo imageInfo, int imageFormat, ImageReaderBridgeWrap.ImageReaderImageSyncInfo imageSyncInfo, int dataSourceId);

    }
}
