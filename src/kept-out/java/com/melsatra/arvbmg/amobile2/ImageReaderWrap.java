/*
 * Wraps one Android ImageReader for a single data source id, picking a PRIVATE-format reader with
 * usage flags or a YUV_420_888 reader at construction and receiving images on its own
 * HandlerThread. Each onImageAvailable callback either discards the newest image when the shared
 * ImageReaderImageSyncInfo says to wait, or acquires it and passes it to the ImageInfoListener.
 * Before passing it on, the callback checks the timestamp gap and the arrival gap against
 * thresholds derived from the frame rate, and trims the size to the crop rect. The thresholds sit
 * in AtomicDouble fields and the closed flag in an AtomicBoolean, so other threads can change them
 * while the handler thread reads them. Callers call close() before release(): the first stops
 * acquisition and closes the reader, the second stops and joins the handler thread.
 */
package com.melsatra.arvbmg.amobile2;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import com.melsatra.arvbmg.util.SystemClockUtil;
import com.google.common.util.concurrent.AtomicDouble;

import java.util.concurrent.atomic.AtomicBoolean;

public class ImageReaderWrap {
    /**
     * Both start at -1, meaning no earlier frame, so no interval checks run until the first image
     * sets them. mLastVideoNs holds the previous image timestamp and mLastFrameTimeNs the previous
     * arrival time from SystemClockUtil.
     */
    private long mLastVideoNs = -1, mLastFrameTimeNs = -1;
    /**
     * Counts IllegalStateException failures in the acquire path, and is reset to 0 each time
     * acquireNextImage returns without throwing.
     */
    private int mImageReaderExceedTimes;
    /**
     * The three frame counters are touched only in the listener on the handler thread. Each is
     * compared against mLogCnt and restarted at 0 once it passes it, so with mLogCnt 0 the first
     * event already passes.
     */
    private int mLogCnt = 0, mDropFrameCnt, mLateFrameCnt, mEarlyFrameCnt;

    private ImageReaderBridgeWrap.ImageReaderImageSyncInfo mImageSyncInfo;
    private ImageReader mReader;
    private HandlerThread mImageReaderHandlerThread;
    private Handler mImageReaderHandler;
    private ImageReader.OnImageAvailableListener mListener;
    private int mDataSourceId = -1;
    private boolean mEnableDebug = false;

    /**
     * These defaults match about 29 fps until setPreviewIntervalMs runs; the default late value
     * (49) differs from the default drop value (68), while setPreviewIntervalMs makes late equal
     * drop.
     */
    private AtomicDouble mPreviewIntervalMs = new AtomicDouble(34.0);
    private AtomicDouble mPreviewDropIntervalMs = new AtomicDouble(68.0);
    private AtomicDouble mPreviewLateIntervalMs = new AtomicDouble(49.0);
    private AtomicDouble mPreviewEarlyIntervalMs = new AtomicDouble(12.0);

    /**
     * Set by close() and read by the listener before each acquire, so a reader closed from another
     * thread is not asked for further images.
     */
    private AtomicBoolean mClosed = new AtomicBoolean(false);

    /**
     * Derives every threshold from the frame rate and sets the existing AtomicDouble objects.
     * At 30 fps: interval 33.33 ms, late and drop 67.67 ms, early 11.67 ms. fps
     * 0 gives Infinity intervals in double arithmetic, not an exception.
     */
    public void setPreviewIntervalMs(double fps) {
        mPreviewIntervalMs.set(1000.0 / fps);
        mPreviewLateIntervalMs.set(mPreviewIntervalMs.get() * 2 + 1);
        mPreviewEarlyIntervalMs.set(mPreviewIntervalMs.get() / 2 - 5);
        mPreviewDropIntervalMs.set(mPreviewIntervalMs.get() * 2 + 1);
        new StringBuilder().append("image reader fps ").append(fps)
                .append(" log limit interval ").append(mPreviewIntervalMs.get()).append(" ms late ").append(mPreviewLateIntervalMs.get())
                .append(" early ms ").append(mPreviewEarlyIntervalMs.get());
    }

    public int getImageFormat() {
        return mReader.getImageFormat();
    }

    public Surface getSurface() {
        return mReader.getSurface();
    }

    public int getDataSourceId() {
        return mDataSourceId;
    }

    public ImageReaderWrap(int width, int height, int maxImages, int imageFormat, int lockSharedBufferAllocationSize, int lockSharedBufferAllocationCnt,
                           int dataSourceId, ImageInfoListener listener) {
        super();
        // The sync info is created first and goes to the listener with every delivered image; its
        // name carries dataSourceId so the readers can be told apart.
        mImageSyncInfo = new ImageReaderBridgeWrap.ImageReaderImageSyncInfo(maxImages, lockSharedBufferAllocationSize, lockSharedBufferAllocationCnt,
                "ImageReaderImageSyncInfo" + dataSourceId);

        // A PRIVATE-format reader is tried only when the requested format is 0x0a, the device is
        // API 29 or newer (where ImageReader.newInstance accepts usage flags) and
        // HardwareBufferUtil allows it. Every other request falls through to YUV_420_888, whatever
        // imageFormat was.
        if (imageFormat == 0x0a && Build.VERSION.SDK_INT > 28 && HardwareBufferUtil.isCastSupport()) {
            new StringBuilder().append(" new with hw buffer width ").append(width).append(" height ").append(height).append(" maxImages ").append(maxImages);
            // usage flags 290 (0x122) for the hardware buffer backed reader
            mReader = ImageReader.newInstance(width, height, ImageFormat.PRIVATE, maxImages, 290L);
            if (mReader == null) {
                new StringBuilder().append(" error new with hw buffer width ").append(width).append(" height ").append(height).append(" maxImages ").append(maxImages);
            }
        }

        // Runs when the hardware-buffer branch was skipped or left mReader null.
        if (mReader == null) {
            new StringBuilder().append(" new with yuv width ").append(width).append(" height ").append(height).append(" maxImages ").append(maxImages);
            mReader = ImageReader.newInstance(width, height, ImageFormat.YUV_420_888, maxImages);
        }
        // This last attempt retries with 3 images when maxImages was larger, and throws
        // IllegalArgumentException if that also yields null.
        if (mReader == null) {
            new StringBuilder().append("error new with yuv width ").append(width).append(" height ").append(height);
            if (maxImages > 3) {
                mReader = ImageReader.newInstance(width, height, ImageFormat.YUV_420_888, 3);
                if (mReader == null)
                    throw new IllegalArgumentException("error new with yuv" + " width " + width + " height " + height);
            }
        }

        new StringBuilder().append(" image reader data source id: ").append(dataSourceId);
        // Each wrap owns one HandlerThread named with its dataSourceId, so all callbacks for this
        // reader run one after another on that thread.
        mImageReaderHandlerThread = new HandlerThread("mImageReaderHandlerThread" + dataSourceId);
        mImageReaderHandlerThread.start();
        mImageReaderHandler = new Handler(mImageReaderHandlerThread.getLooper());

        mDataSourceId = dataSourceId;
        // Registration comes last, so no callback can fire before mDataSourceId, the handler and
        // the listener are set.
        mListener = initImageReaderListener(listener);
        mReader.setOnImageAvailableListener(mListener, mImageReaderHandler);
    }

    public ImageReaderBridgeWrap.ImageReaderImageSyncInfo getCurImageSyncInfo() {
        return mImageSyncInfo;
    }

    public void setLogCnt(int logCnt) {
        mLogCnt = logCnt;
        new StringBuilder().append("setLogCnt ").append(logCnt);
    }

    /**
     * Sets the flag before closing the reader, so a callback racing on the handler thread sees
     * isClosed() and returns instead of acquiring. The handler thread keeps running until
     * release().
     */
    public void close() {
        mClosed.set(true);
        mReader.close();
    }

    /**
     * Quits the looper and waits for the handler thread to end; the null check makes a second call
     * do nothing. An interrupt while joining is printed, and the fields are still cleared.
     */
    public void release() {
        if (mImageReaderHandler != null) {
            mImageReaderHandlerThread.quit();
            try {
                mImageReaderHandlerThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            mImageReaderHandlerThread = null;
            mImageReaderHandler = null;
        }
    }

    public boolean isClosed() {
        return mClosed.get();
    }

    public void enableDebug() {
        mEnableDebug = true;
    }

    private ImageReader.OnImageAvailableListener initImageReaderListener(ImageInfoListener listener) {
        return new ImageReader.OnImageAvailableListener() {
            @Override
            public void onImageAvailable(ImageReader imageReader) {
                // A callback for any reader other than mReader gets one image acquired and closed
                // at once, so that reader's buffer is returned and nothing is passed on.
                if (imageReader != mReader) {
                    new StringBuilder().append(mDataSourceId).append(" onImageAvailable image reader mismatch");
                    Image image = acquireNextImage(imageReader, mDataSourceId + " ImageReaderClear");
                    if (image != null) image.close();
                    return;
                }

                // When isImageReaderWait returns true for the interval cut to whole ms (33 at 30
                // fps), the newest image is acquired and closed straight away. The reader queue
                // keeps draining, but no frame reaches the listener.
                if (mImageSyncInfo.isImageReaderWait((int) mPreviewIntervalMs.get())) {
                    if (isClosed()) return;
                    Image image;
                    try {
                        // acquireNextImage throws IllegalStateException when maxImages images are
                        // already held or the reader is closed; this path then returns with
                        // nothing acquired.
                        image = acquireNextImage(imageReader, mDataSourceId + " ImageReaderClear");
                    } catch (IllegalStateException e) {
                        new StringBuilder().append("acquireNextImage: ").append(e.toString());
                        return;
                    }
                    if (image != null) {
                        long timestamp;
                        try {
                            timestamp = image.getTimestamp();
                        } catch (IllegalStateException e) {
                            new StringBuilder().append("getTimestamp: ").append(e.toString());
                            return;
                        }
                        new StringBuilder().append(mDataSourceId).append(" full to discard image timestamp1 ").append(timestamp);
                        image.close();
                    }
                    return;
                }

                try {
                    if (isClosed()) return;
                    // Any IllegalStateException thrown from here up to the listener call, apart
                    // from the getTimestamp one caught inside, lands in the outer catch.
                    Image image = acquireNextImage(imageReader, mDataSourceId + " ImageReader");

                    mImageReaderExceedTimes = 0;
                    if (image != null) {

                        long timestamp;
                        try {
                            timestamp = image.getTimestamp();
                        } catch (IllegalStateException e) {
                            new StringBuilder().append("getTimestamp2: ").append(e.toString());
                            if (isClosed()) return;
                            return;
                        }

                        long nowFrameTimeNs = SystemClockUtil.elapsedRealtimeNanos();
                        // intervalMs is measured from image timestamps and elapsedIntervalMs from
                        // arrival times. At 30 fps (drop and late 67.67, early 11.67), a 100 ms
                        // timestamp gap takes the drop branch, a 33 ms timestamp gap with an 80 ms
                        // arrival gap counts as late, and a 5 ms arrival gap is below 5.83 and
                        // counts as early.
                        if (mLastVideoNs != -1) {
                            double intervalMs = (timestamp - mLastVideoNs) / 1000000.0;
                            double elapsedIntervalMs = (nowFrameTimeNs - mLastFrameTimeNs) / 1000000.0;
                            if (mEnableDebug) {
                                new StringBuilder().append(mDataSourceId).append(" normal image timestampNs ").append(timestamp).append("ns and interval ").append(Double.toString(intervalMs))
                                        .append(" elapsed ").append(Double.toString(elapsedIntervalMs));
                            }
                            if (Double.compare(intervalMs, mPreviewDropIntervalMs.get()) > 0) {
                                // timestamp gap exceeds the drop interval, a frame was dropped
                                mDropFrameCnt++;
                                // A drop also counts as late, and any early streak restarts.
                                mLateFrameCnt++;
                                mEarlyFrameCnt = 0;
                                if (mDropFrameCnt > mLogCnt) {
                                    mDropFrameCnt = 0;
                                    new StringBuilder().append(mDataSourceId).append(" error drop frame mDropFrameCnt ").append(mDropFrameCnt)
                                            .append("  timestampNs ").append(timestamp).append("ns interval exceed ").append(Double.toString(intervalMs))
                                            .append(" > ").append(Double.toString(mPreviewLateIntervalMs.get()));
                                }

                            } else {
                                // Without a drop the drop streak ends. The arrival gap then
                                // decides between late, early or neither, and the branch that does
                                // not match resets its own counter.
                                mDropFrameCnt = 0;
                                if (Double.compare(elapsedIntervalMs, mPreviewLateIntervalMs.get()) > 0) {
                                    // receive frame too late
                                    mLateFrameCnt++;
                                    if (mLateFrameCnt > mLogCnt) {
                                        mLateFrameCnt = 0;
                                        new StringBuilder().append(mDataSourceId).append(",60fps? error receiv frame exceed 2frame interval mLateFrameCnt ").append(mLateFrameCnt).append(" receive interval exceed ").append(Double.toString(elapsedIntervalMs))
                                                .append(" > ").append(Double.toString(mPreviewLateIntervalMs.get()));
                                    }
                                } else {
                                    mLateFrameCnt = 0;
                                    // The early threshold is halved again here, so at 30 fps the
                                    // cutoff is 5.83 ms rather than 11.67 ms.
                                    if (Double.compare(elapsedIntervalMs, mPreviewEarlyIntervalMs.get() / 2) < 0) {
                                        // receive frame too early
                                        mEarlyFrameCnt++;
                                        if (mEarlyFrameCnt > mLogCnt) {
                                            mEarlyFrameCnt = 0;
                                            new StringBuilder().append(" mEarlyFrameCnt ").append(mEarlyFrameCnt).append(" error receiv frame too early, receive interval less half interval ").append(Double.toString(elapsedIntervalMs)).append(" < ").append(Double.toString(mPreviewEarlyIntervalMs.get()));
                                        }
                                    } else {
                                        mEarlyFrameCnt = 0;
                                    }
                                }
                            }
                        }

                        // Baselines update for every delivered image, the first included, so the
                        // next callback measures from this one.
                        mLastFrameTimeNs = nowFrameTimeNs;
                        mLastVideoNs = timestamp;
                        int width = imageReader.getWidth();
                        int height = imageReader.getHeight();
                        // When a crop rect is present, its size replaces the reader size. For
                        // example, a 1920x1088 reader with crop (0,0,1920,1080) gives 1920x1080 to
                        // the listener.
                        Rect cropRect = image.getCropRect();
                        if (cropRect != null) {
                            int cropHeight = cropRect.bottom - cropRect.top;
                            int cropWidth = cropRect.right - cropRect.left;
                            if (width != cropWidth) {
                                new StringBuilder().append(mDataSourceId).append(" image width mismatch(").append(width).append(" != ").append(cropWidth).append(")");
                            }
                            if (height != cropHeight) {
                                new StringBuilder().append(mDataSourceId).append(" image height mismatch(").append(height).append(" != ").append(cropHeight).append(")");
                            }
                            height = cropHeight;
                            width = cropWidth;
                        }

                        // The image is handed on still open; this method does not close it, so
                        // returning it to the reader falls to the code behind the listener.
                        ImageReaderBridgeWrap.ImageInfo imageInfo = new ImageReaderBridgeWrap.ImageInfo();
                        imageInfo.setImage(image);
                        imageInfo.setWidth(width);
                        imageInfo.setHeight(height);
                        if (listener != null) {
                            listener.onGetImageInfo(imageInfo, mReader.getImageFormat(), mImageSyncInfo, mDataSourceId);
                        }
                    }
                } catch (IllegalStateException e) {
                    new StringBuilder().append(mDataSourceId).append(" image reader acquire exceed ? mImageReaderImageSyncInfo size ").append(mImageSyncInfo.pendingSize()).append(" using size ").append(mImageSyncInfo.usingSize()).append(" mImageReaderExceedTimes ").append(mImageReaderExceedTimes);
                    e.printStackTrace();
                    ++mImageReaderExceedTimes;
                    if (mImageReaderExceedTimes > 1) {
                        new StringBuilder().append(mDataSourceId).append(",ACQUIRE_MAX_IMAGES times ").append(mImageReaderExceedTimes).append(" mImageReaderImageSyncInfo size ").append(mImageSyncInfo.pendingSize());
                    }
                }
            }
        };
    }

    /**
     * Returns null when the reader is null or when acquireNextImage finds no new image; debug
     * names the caller.
     */
    private Image acquireNextImage(ImageReader imageReader, String debug) {
        Image image = null;
        if (imageReader != null)
            image = imageReader.acquireNextImage();
        else {
            new StringBuilder().append(debug).append(" acquireNextImage but imageReader null");
        }
        return image;
    }

    /**
     * Called on the handler thread with the acquired image, the reader's format, this wrap's sync
     * info and its data source id.
     */
    public interface ImageInfoListener {
        void onGetImageInfo(ImageReaderBridgeWrap.ImageInfo imageInfo, int imageFormat, ImageReaderBridgeWrap.ImageReaderImageSyncInfo imageSyncInfo, int dataSourceId);
    }
}
