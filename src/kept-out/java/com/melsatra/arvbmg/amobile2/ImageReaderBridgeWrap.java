/*
 * Wraps one or two image-reader streams and turns their frames into calls on an
 * OnImageAvailableListener, with the path chosen by preview mode in the constructor. Modes 0 and 8
 * (one stream) and mode 7 (two streams) upload each frame on its own. Mode 5 creates no reader and
 * instead drives an AOutputSurface. Every other mode queues frames from two streams and uploads
 * them only as timestamp-matched pairs. Each uploaded frame gets an upload time and moves to a
 * "using" list of an ImageReaderImageSyncInfo, where it stays open until the consumer calls
 * closeFirstUsingImageList with that time; close marks the wrapper closed first, so releases that
 * arrive later are ignored.
 */
package com.melsatra.arvbmg.amobile2;

import android.graphics.ImageFormat;
import android.hardware.HardwareBuffer;
import android.media.Image;
import android.os.Build;
import android.os.Handler;
import android.view.Surface;

import com.melsatra.arvbmg.util.SystemClockUtil;

import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Android ImageReader 相关调用封装， 给外部业务层提供相关便利接口
 */
public class ImageReaderBridgeWrap {

    /**
     * Supplies the sync infos and the dual lock. It is null in mode 5, so every method that calls
     * it needs a mode other than 5.
     */
    private ImageReaderWrapMgr mReaderMgr;
    /**
     * First stream's queues; in pairing, its timestamps are subtracted from the second stream's.
     */
    private ImageReaderImageSyncInfo mImageReaderImageSyncInfo;
    /**
     * Second stream's queues, null when the manager provides none; closeFirstUsingImageList relies
     * on that null to skip paired releases.
     */
    private ImageReaderImageSyncInfo mImageReaderImageSyncInfo2;

    private boolean mEnableDebug;

    /**
     * 双目图像同步先进先出锁
     */
    private Object mDualImageSync;

    private OnImageAvailableListener mOnImageAvailableListener;
    /**
     * Set only in mode 5, where frames are rendered through AOutputSurface instead of a reader
     * manager.
     */
    private boolean mHighFpsMode;
    /**
     * mWidth and mHeight are stored only in mode 5 and stay 0 otherwise; createOutputSurface sizes
     * the surface from them.
     */
    private int mWidth;

    private int mHeight;

    /**
     * Created by createOutputSurface; the output-surface methods below all dereference it, so that
     * call must come first.
     */
    private AOutputSurface mAOutputSurface;

    /**
     * Atomic so that a release call on another thread sees close without taking a lock.
     */
    private AtomicBoolean mClosed = new AtomicBoolean(false);
    /**
     * Largest amount, in nanoseconds, by which a second-stream timestamp may exceed a first-stream
     * timestamp and still pair; it is set only in the paired modes and stays 0 elsewhere.
     */
    private long mDualMatchIntervalNs;
    //录制的渲染接口
    private ImageReaderWrapMgr mRecordReaderMgr;
    //录制的image回调接口
    private OnImageAvailableListener mOnImageRecordAvailableListener;
    private ImageReaderImageSyncInfo mImageReaderImageSyncInfoRecord;
    /**
     * Kept so closeFirstUsingImageList can route a release the same way the constructor routed the
     * uploads.
     */
    private int mPreviewMode;

    /**
     * Pairs the heads of the two pending queues until either queue is empty, and is called only
     * with mDualImageSync held. A pair is accepted only when 0 <= pts2 - pts1 <=
     * mDualMatchIntervalNs, so the second frame may be later by up to the window but never
     * earlier. Whichever head cannot match is closed, and the loop retries with the next frame.
     */
    private void popDualImageInfo(boolean bfImage1, int format) {
        while (!mImageReaderImageSyncInfo2.isPendingEmpty() && !mImageReaderImageSyncInfo.isPendingEmpty()) {
            ImageInfo imageInfo1 = mImageReaderImageSyncInfo.getFirst();
            ImageInfo imageInfo2 = mImageReaderImageSyncInfo2.getFirst();
            long pts1 = imageInfo1.image.getTimestamp();
            long pts2 = imageInfo2.image.getTimestamp();
            long intervalNs = pts2 - pts1;
            // With a 5,000,000 ns window, pts1 100,000,000 and pts2 108,000,000 give 8,000,000, so
            // the first stream's head is closed and pairing retries with its next frame.
            if (intervalNs > mDualMatchIntervalNs) {
                //pts1 较小，而且超出同步范围，那么清掉最老的pts1图像
                new StringBuilder().append("remove first bigger image2 pts ").append(pts2).append(" > ").append(pts1).append(" but interval excced ").append(intervalNs).append(" > ").append(mDualMatchIntervalNs).append(" mImageReaderImageSyncInfo size ").append(mImageReaderImageSyncInfo.pendingSize()).append(" mImageReaderImageSyncInfo2 size ").append(mImageReaderImageSyncInfo2.pendingSize());
                mImageReaderImageSyncInfo.closePendingFirst();
                continue;
            } else if (intervalNs < 0) {
                new StringBuilder().append("remove sec less image2 pts ").append(pts2).append(" < ").append(pts1).append(" interval ").append((intervalNs / 1_000_000L)).append(" ms mImageReaderImageSyncInfo size ").append(mImageReaderImageSyncInfo.pendingSize()).append(" mImageReaderImageSyncInfo2 size ").append(mImageReaderImageSyncInfo2.pendingSize());
                //pts2 存在比pts1要更小的情况，需要关闭pts2里面最老的pts2对应的图片
                mImageReaderImageSyncInfo2.closePendingFirst();
                continue;
            } else {
                // Reached when, for example, pts2 is 103,000,000 against pts1 100,000,000: an
                // interval of 3,000,000 lies inside a 5,000,000 window.
                if (mEnableDebug) {
                    new StringBuilder().append(" render dual intervalNs ").append(intervalNs);
                }
                // Both heads leave the pending lists before upload, because uploadImageInfo puts
                // them on the using lists. Left pending, a later pass could pair or close them a
                // second time.
                mImageReaderImageSyncInfo.removeFirst();
                mImageReaderImageSyncInfo2.removeFirst();
                uploadImageInfo(new ImageInfo[]{imageInfo1,imageInfo2}, format);
                if (bfImage1) {
                    if (!mImageReaderImageSyncInfo.isPendingEmpty()) {
                        new StringBuilder().append(" firstImage ").append(bfImage1).append(" mImageReaderImageSyncInfo2 size ").append(mImageReaderImageSyncInfo2.pendingSize()).append(" get in use ").append(mImageReaderImageSyncInfo2.usingSize()).append(" not empty  mImageReaderImageSyncInfo size ").append(mImageReaderImageSyncInfo.pendingSize()).append(" get in use ").append(mImageReaderImageSyncInfo.usingSize());
                    }
                } else {
                    if (!mImageReaderImageSyncInfo2.isPendingEmpty()) {
                        new StringBuilder().append(" firstImage ").append(bfImage1).append(" mImageReaderImageSyncInfo2 size ").append(mImageReaderImageSyncInfo2.pendingSize()).append(" get in use ").append(mImageReaderImageSyncInfo2.usingSize()).append(" not empty  mImageReaderImageSyncInfo size ").append(mImageReaderImageSyncInfo.pendingSize()).append(" get in use ").append(mImageReaderImageSyncInfo.usingSize());
                    }
                }
            }
        }
    }

    /**
     * Builds the reader manager and callback for previewMode. Modes 0 and 8 get a one-stream
     * manager, 7 a two-stream manager whose frames are uploaded separately with their stream
     * index, and 5 gets no manager and only records the output size. Any other value gets a
     * two-stream manager that feeds the pairing queues. maxImages, discardImageSize and timeoutMs
     * are passed straight to the manager.
     */
    public ImageReaderBridgeWrap(int width,
                                 int height,
                                 int maxImages,
                                 int discardImageSize,
                                 int width2,
                                 int height2,
                                 int previewMode,
                                 int imageReaderFormat,
                                 long dualMatchIntervalNs,
                                 int timeoutMs,
                                 OnImageAvailableListener listener,
                                 Handler handler) {
        new StringBuilder().append(" image reader bridge : width ").append(width).append(", height ").append(height).append(", maxImages ").append(maxImages).append(", discardImageSize ").append(discardImageSize).append(", multiviewWidth ").append(width2).append(", multiviewHeight ").append(height2).append(", previewMode ").append(previewMode).append(", preferFormat ").append(imageReaderFormat).append(", dualMatchIntervalNs ").append(dualMatchIntervalNs).append(", timeoutMs ").append(timeoutMs);
        //单个设备预览模式 变形展开码流
        if (previewMode == 0 || previewMode == 8) {
            mReaderMgr = new ImageReaderWrapMgr(
                    width,
                    height,
                    maxImages,
                    imageReaderFormat,
                    discardImageSize,
                    timeoutMs,
                    new ImageReaderWrapMgr.OnImageInfoListener1() {
                        @Override
                        public void onGetImageInfo1(final ImageInfo imageInfo, int format, ImageReaderImageSyncInfo imageReaderImageSyncInfo, int
                                index) {
                            uploadSingleImageInfo(imageInfo, format, imageReaderImageSyncInfo, index);
                        }
                    }
                    );
        } else if (previewMode == 7) {
            //单个设备预览模式 双FOV
            mReaderMgr = new ImageReaderWrapMgr(
                    width,
                    height,
                    width2,
                    height2,
                    maxImages,
                    imageReaderFormat,
                    discardImageSize,
                    timeoutMs,
                    new ImageReaderWrapMgr.OnImageInfoListener2() {
                        @Override
                        public void onGetImageInfo1(final ImageInfo imageInfo, int format, ImageReaderImageSyncInfo imageReaderImageSyncInfo, int index) {
                            uploadSingleImageInfo(imageInfo, format, imageReaderImageSyncInfo, index);
                        }

                        @Override
                        public void onGetImageInfo2(final ImageInfo imageInfo, int format, ImageReaderImageSyncInfo imageReaderImageSyncInfo, int index) {
                            uploadSingleImageInfo(imageInfo, format, imageReaderImageSyncInfo, index);
                        }
                    }
            );
        } else if (previewMode == 5) {
            // Mode 5 only records the size used by createOutputSurface. mReaderMgr stays null in
            // this mode.
            mHighFpsMode = true;
            mWidth = width;
            mHeight = height;
        } else {
            // Only the paired modes need the match window; in modes 0, 7 and 8 it stays 0, and
            // popDualImageInfo is not reached there.
            mDualMatchIntervalNs = dualMatchIntervalNs;
            //连接两个设备预览模式
            mReaderMgr = new ImageReaderWrapMgr(
                    width,
                    height,
                    width2,
                    height2,
                    maxImages,
                    imageReaderFormat,
                    discardImageSize,
                    timeoutMs,
                    new ImageReaderWrapMgr.OnImageInfoListener2() {
                @Override
                public void onGetImageInfo1(final ImageInfo imageInfo, int format, ImageReaderImageSyncInfo imageReaderImageSyncInfo, int index) {
                    // Both callbacks share uploadDualImageInfo, which tells the streams apart by
                    // the sync info passed in.
                    uploadDualImageInfo(imageInfo, format, imageReaderImageSyncInfo, index);
                }

                @Override
                public void onGetImageInfo2(final ImageInfo imageInfo, int format, ImageReaderImageSyncInfo imageReaderImageSyncInfo, int index) {
                    uploadDualImageInfo(imageInfo, format, imageReaderImageSyncInfo, index);
                }
            });
        }
        mOnImageAvailableListener = listener;
        mPreviewMode = previewMode;
        // These are read after the branch only when a reader manager was created. The second sync
        // info may be null for single-reader modes, and the later null checks rely on that.
        if (mReaderMgr != null) {
            mDualImageSync = mReaderMgr.getDualImageSync();
            mImageReaderImageSyncInfo = mReaderMgr.getImageSyncInfo1();
            mImageReaderImageSyncInfo2 = mReaderMgr.getImageSyncInfo2();
        }
    }

    public void setOnImageRecordAvailableListener(OnImageAvailableListener listener) {
        mOnImageRecordAvailableListener = listener;
    }

    /**
     * Returns null while mRecordReaderMgr is null and throws once it is set.
     */
    public Surface[] getRecordSurface() {
        if (mRecordReaderMgr != null) {
            throw new IllegalArgumentException("getRecordSurface null but mRecordReaderMgr not null");
        }
        return null;
    }

    /**
     * 启动调试模式日志
     */
    public void enableDebug() {
        // Turns on debug in the manager and in each sync info that exists; needs the reader
        // manager, so not mode 5.
        mEnableDebug = true;
        mReaderMgr.enableDebug();
        if (mImageReaderImageSyncInfo != null) {
            mImageReaderImageSyncInfo.enableDebug();
        }
        if (mImageReaderImageSyncInfo2 != null) {
            mImageReaderImageSyncInfo2.enableDebug();
        }
    }

    public boolean isHighFpsMode() {
        return mHighFpsMode;
    }

    public int getMainWidth() {
        return mWidth;
    }

    public int getMainHeight() {
        return mHeight;
    }

    /**
     * Forwards to the reader manager, so this is valid only in modes other than 5.
     */
    public void setPreviewIntervalMs(double ms) {
        mReaderMgr.setPreviewIntervalMs(ms);
    }

    public void setLogCnt(int logCnt) {
        mReaderMgr.setLogCnt(logCnt);
    }

    /**
     * The flag is set before the manager closes, so closeFirstUsingImageList, which checks it
     * first, stops releasing into the sync infos once closing has begun.
     */
    public void close() {
        mClosed.set(true);
        mReaderMgr.close();
    }

    /**
     * Uploads one matched pair. It maps the reader format to an ImageReaderImageFormat code and
     * stamps each frame's upload time. Frame 0 then goes to the first using list and frame 1 to
     * the second, and the listener is called with the first frame's timestamp and index -1.
     */
    private void uploadImageInfo(ImageInfo[] imageInfos, int imageReaderFormat) {
        long pts = imageInfos[0].image.getTimestamp();
        int format = ImageReaderImageFormat.FORMAT_YUV_420_888;
        if (imageReaderFormat == ImageFormat.PRIVATE) {
            format = ImageReaderImageFormat.FORMAT_PRIVATE;
            for (ImageInfo info : imageInfos) {
                // Image.getHardwareBuffer exists only from API 28, so below that PRIVATE frames
                // are uploaded without a buffer.
                if (Build.VERSION.SDK_INT >= 28) {
                    info.setHardwareBuffer(info.getImage().getHardwareBuffer());
                }
            }
        } else if (imageReaderFormat == ImageFormat.YUV_420_888) {
            format = ImageReaderImageFormat.FORMAT_YUV_420_888;
        } else {
            // Only PRIVATE and YUV_420_888 are accepted; any other format throws before any frame
            // is stamped or listed.
            throw new IllegalArgumentException(" error image reader format " + imageReaderFormat);
        }

        for (ImageInfo imageInfo : imageInfos) {
            // These times are the keys closeFirstUsingImageList later compares, so each release
            // must pass back the upload time of the frame it frees.
            imageInfo.setUploadTimeNs(SystemClockUtil.elapsedRealtimeNanos());
        }
        // Frames join the using lists before the listener runs, so a release made from inside the
        // callback finds them.
        mImageReaderImageSyncInfo.addUsingImageList(imageInfos[0]);
        if (imageInfos.length == 2) {
            long pts1 = imageInfos[0].image.getTimestamp();
            long pts2 = imageInfos[1].image.getTimestamp();
            if (mEnableDebug) {
                new StringBuilder().append(" pts ").append(pts1).append(" pts2 ").append(pts2).append(" delta ").append((pts1 - pts2) / 1000000);
            }
            mImageReaderImageSyncInfo2.addUsingImageList(imageInfos[1]);
        }

        // Index -1 marks a paired upload, since the pair spans both streams.
        mOnImageAvailableListener.onImageAvailable(pts, format, imageInfos, -1);
    }

    /**
     * Does the same format mapping and stamping for one frame and passes its stream index through.
     * When the sync info is null, the frame is not put on any using list.
     */
    private void uploadSingleImageInfo(ImageInfo imageInfo, int imageReaderFormat, ImageReaderImageSyncInfo imageReaderImageSyncInfo, int index) {
        long pts = imageInfo.image.getTimestamp();
        int format = ImageReaderImageFormat.FORMAT_YUV_420_888;
        if (imageReaderFormat == ImageFormat.PRIVATE) {
            format = ImageReaderImageFormat.FORMAT_PRIVATE;
            if (Build.VERSION.SDK_INT >= 28) {
                imageInfo.setHardwareBuffer(imageInfo.getImage().getHardwareBuffer());
            }
        } else if (imageReaderFormat == ImageFormat.YUV_420_888) {
            format = ImageReaderImageFormat.FORMAT_YUV_420_888;
        } else {
            throw new IllegalArgumentException(" error image reader format " + imageReaderFormat);
        }
        imageInfo.setUploadTimeNs(SystemClockUtil.elapsedRealtimeNanos());
        if (imageReaderImageSyncInfo != null) {
            imageReaderImageSyncInfo.addUsingImageList(imageInfo);
        }

        mOnImageAvailableListener.onImageAvailable(pts, format, new ImageInfo[]{imageInfo}, index);
    }

    /**
     * Same steps as uploadSingleImageInfo, but the frame goes to the recording listener, which
     * must first be set with setOnImageRecordAvailableListener.
     */
    private void uploadRecordImageInfo(ImageInfo imageInfo, int imageReaderFormat, ImageReaderImageSyncInfo imageReaderImageSyncInfo, int index) {
        long pts = imageInfo.image.getTimestamp();
        int format = ImageReaderImageFormat.FORMAT_YUV_420_888;
        if (imageReaderFormat == ImageFormat.PRIVATE) {
            format = ImageReaderImageFormat.FORMAT_PRIVATE;
            if (Build.VERSION.SDK_INT >= 28) {
                imageInfo.setHardwareBuffer(imageInfo.getImage().getHardwareBuffer());
            }
        } else if (imageReaderFormat == ImageFormat.YUV_420_888) {
            format = ImageReaderImageFormat.FORMAT_YUV_420_888;
        } else {
            throw new IllegalArgumentException(" error image reader format " + imageReaderFormat);
        }
        imageInfo.setUploadTimeNs(SystemClockUtil.elapsedRealtimeNanos());
        if (imageReaderImageSyncInfo != null) {
            imageReaderImageSyncInfo.addUsingImageList(imageInfo);
        }

        mOnImageRecordAvailableListener.onImageAvailable(pts, format, new ImageInfo[]{imageInfo}, index);
    }

    //双FOV/双目拼接 相关图像上传
    private void uploadDualImageInfo(final ImageInfo imageInfo, int imageReaderFormat, ImageReaderImageSyncInfo imageReaderImageSyncInfo, int index) {
        if (imageReaderImageSyncInfo == mImageReaderImageSyncInfo) {
            synchronized (mDualImageSync) {
                mImageReaderImageSyncInfo.addImage(imageInfo);
                // True tells popDualImageInfo that the first stream triggered this pass.
                popDualImageInfo(true, imageReaderFormat);
            }
        } else {
            synchronized (mDualImageSync) {
                mImageReaderImageSyncInfo2.addImage(imageInfo);
                popDualImageInfo(false, imageReaderFormat);
            }
        }
    }

    /**
     * Needs the reader manager, so it is valid only in modes other than 5.
     */
    public Surface[] getSurface() {
        return mReaderMgr.getSurface();
    }

    /**
     * Releases frames the consumer has finished with, choosing the list by mode. Modes 0 and 8
     * always use the first list, and mode 7 picks by dataSourceId 0 or 1. The paired modes pick by
     * index: 0 for the first list, anything else for the second. Mode 5 has no second list, so
     * nothing happens.
     */
    public void closeFirstUsingImageList(int index, int dataSourceId, long uploadTimeNs) {
        if (isClosed()) {
            new StringBuilder().append(" closeFirstUsingImageList after close idx ").append(index);
            return;
        }
        if (mPreviewMode == 0 || mPreviewMode == 8) {
            // A nonzero index is only noted; the first list is still released.
            if (index != 0) {
                new StringBuilder().append(" non-dual but close idx ").append(index);
            }
            if (mImageReaderImageSyncInfo != null) {
                mImageReaderImageSyncInfo.closeFirstUsingImageList(uploadTimeNs);
            }
            return;
        }

        if (mPreviewMode == 7) {
            //dual1和dual2分开传输
            if (dataSourceId == 0) {
                if (mImageReaderImageSyncInfo != null) {
                    mImageReaderImageSyncInfo.closeFirstUsingImageList(uploadTimeNs);
                }
            } else if (dataSourceId == 1) {
                if (mImageReaderImageSyncInfo2 != null) {
                    mImageReaderImageSyncInfo2.closeFirstUsingImageList(uploadTimeNs);
                }
            } else {
                new StringBuilder().append("dual surface mode,  but close dataSourceId ").append(dataSourceId);
            }
            return;
        }

        if (mImageReaderImageSyncInfo2 != null) {
            // Taken with the pairing lock, so a release never interleaves with popDualImageInfo
            // moving frames onto the using lists.
            synchronized (mDualImageSync) {
                if (index == 0) {
                    if (mImageReaderImageSyncInfo != null) {
                        mImageReaderImageSyncInfo.closeFirstUsingImageList(uploadTimeNs);
                    }
                } else {
                    if (mImageReaderImageSyncInfo2 != null) {
                        mImageReaderImageSyncInfo2.closeFirstUsingImageList(uploadTimeNs);
                    }
                }
            }
        }
    }

    public boolean isClosed() {
        return mClosed.get();
    }

    /**
     * Sizes the surface from mWidth and mHeight, which are non-zero only when the wrapper was
     * built in mode 5.
     */
    public void createOutputSurface() {
        mAOutputSurface = new AOutputSurface(mWidth, mHeight);
    }

    public Surface[] getOutputSurface() {
        return new Surface[]{mAOutputSurface.getSurface()};
    }

    public void drawImage() {
        // Draws only when awaitNewImage returns a value other than -1.
        if (awaitNewImage() != -1) {
            mAOutputSurface.drawImage();
        }
    }

    public long awaitNewImage() {
        return mAOutputSurface.awaitNewImage();
    }

    public int getOutputTexture() {
        return mAOutputSurface.getTextureId();
    }

    public void getTransformMatrix(float[] matrix) {
        mAOutputSurface.getTransformMatrix(matrix);
    }

    public interface OnImageAvailableListener {

        /**
         * 提醒外部 CallBack 图片上传
         *
         * @param pts         每一帧图像携带的渲染时间戳
         * @param imageFormat 图像格式
         * @param imageInfo   上传的图像
         * @param index       surface 所在的id
         */
        void onImageAvailable(long pts, int imageFormat, ImageInfo[] imageInfo, int index);
    }

    /**
     * Holds one Image with its size and upload time, plus the HardwareBuffer taken from it for
     * PRIVATE frames on API 28 and up; a sync info closes the buffer and then the image when the
     * frame is released.
     */
    public static final class ImageInfo {

        private Image image;
        private int width;
        private int height;
        private long uploadTimeNs;

        public HardwareBuffer getHardwareBuffer() {
            return mHardwareBuffer;
        }

        public void setHardwareBuffer(HardwareBuffer hardwareBuffer) {
            mHardwareBuffer = hardwareBuffer;
        }

        private HardwareBuffer mHardwareBuffer;

        public Image getImage() {
            return image;
        }

        public void setImage(Image image) {
            this.image = image;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int w) {
            width = w;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int h) {
            height = h;
        }

        public long getUploadTimeNs() {
            return uploadTimeNs;
        }

        public void setUploadTimeNs(long t) {
            uploadTimeNs = t;
        }
    }

    /**
     * Codes given to the listener instead of the Android ImageFormat constants: YUV_420_888
     * becomes 0 and PRIVATE becomes 10.
     */
    public static final class ImageReaderImageFormat {
        public static final int FORMAT_YUV_420_888 = 0;
        public static final int FORMAT_PRIVATE = 10;
    }

    /**
     * Tracks one stream's frames in two FIFO lists: pending holds frames waiting to be paired, and
     * using holds frames given to the consumer and not yet released. Each list has its own lock,
     * so pending-list work does not block releases.
     */
    public static final class ImageReaderImageSyncInfo {
        private int mMaxImageSize;
        private int mDiscardImageSize;
        private int mTimeoutMs;
        private String mName;
        private LinkedList<ImageInfo> pendingImageList;
        private LinkedList<ImageInfo> usingImageList;
        private Object mSync = new Object();
        private Object mUsingImageSync = new Object();
        private Object mPendingImageSync = new Object();

        private boolean mDebug;
        /**
         * Upload time of the last release; releases at or below it are dropped. It starts at -1,
         * and close resets it to -1.
         */
        private long mLastRemoveUploadTime = -1;

        public ImageReaderImageSyncInfo(int maxImageSize, int discardSize, int timeoutMs, String name) {
            mMaxImageSize = maxImageSize;
            mDiscardImageSize = discardSize;
            mTimeoutMs = timeoutMs;
            pendingImageList = new LinkedList<ImageInfo>();
            usingImageList = new LinkedList<ImageInfo>();
            mName = name;
            // An out-of-range discard size falls back to 2; for example, a maximum of 3 with a
            // discard size of 5 becomes 2.
            if (mDiscardImageSize < 0) {
                new StringBuilder().append(" error negative mDiscardImageSize ").append(mDiscardImageSize).append(" force to 2");
                mDiscardImageSize = 2;
            }
            if (mDiscardImageSize > mMaxImageSize) {
                new StringBuilder().append(" error large mDiscardImageSize ").append(mDiscardImageSize).append(" force to 2");
                mDiscardImageSize = 2;
            }
            new StringBuilder().append(mName).append(" mMaxImageSize ").append(mMaxImageSize).append(" mDiscardImageSize ").append(mDiscardImageSize).append(" mTimeoutMs ").append(mTimeoutMs);
        }

        public void enableDebug() {
            mDebug = true;
        }

        public boolean isPendingEmpty() {
            synchronized (mPendingImageSync) {
                return pendingImageList.isEmpty();
            }
        }

        public int pendingSize() {
            synchronized (mPendingImageSync) {
                return pendingImageList.size();
            }
        }

        public boolean isUsingEmpty() {
            synchronized (mUsingImageSync) {
                return usingImageList.isEmpty();
            }
        }

        public int usingSize() {
            synchronized (mUsingImageSync) {
                return usingImageList.size();
            }
        }

        public void addUsingImageList(final ImageInfo imageInfo) {
            synchronized (mUsingImageSync) {
                usingImageList.add(imageInfo);
            }
        }

        /**
         * Closes using-list frames from the head up to and including the one uploaded at
         * uploadTimeNs. With heads at 10, 20 and 30 and a call with 20, frame 10 is closed and the
         * loop continues because 20 != 10. Frame 20 is then closed and the loop stops, leaving 30
         * and recording 20. A repeat call with 20 or any smaller time returns at once.
         */
        public void closeFirstUsingImageList(long uploadTimeNs) {
            // Drops duplicate and out-of-order releases before taking the lock.
            if (uploadTimeNs <= mLastRemoveUploadTime) {
                return;
            }
            synchronized (mUsingImageSync) {
                if (usingImageList.isEmpty()) {
                    new StringBuilder().append(mName).append(" closed?? closeFirstUsingImageList but  usingImageList empty");
                    return;
                }
                long closeUploadTimeNs;
                do {
                    if (usingImageList.isEmpty()) {
                        break;
                    }
                    ImageInfo imageInfo = usingImageList.getFirst();
                    closeUploadTimeNs = imageInfo.getUploadTimeNs();
                    // A head uploaded later than the requested time stops the pass. With heads 20
                    // and 30 and a call with 25, frame 20 is closed and then 30 stops the loop.
                    if (uploadTimeNs < closeUploadTimeNs) {
                        new StringBuilder().append(" error mismatch upload time ").append(uploadTimeNs).append(" > ").append(mLastRemoveUploadTime).append(" and first upload time ").append(closeUploadTimeNs);
                        break;
                    }
                    usingImageList.removeFirst();
                    // The buffer is closed before the image it came from.
                    if (imageInfo.mHardwareBuffer != null) {
                        imageInfo.mHardwareBuffer.close();
                    }
                    if (imageInfo.image != null) {
                        if (mDebug) {
                            long now = SystemClockUtil.elapsedRealtimeNanos();
                            long costMs = (now - closeUploadTimeNs) / 1000_000L;
                            new StringBuilder().append("image timestamp ").append(imageInfo.getImage().getTimestamp()).append(" ns and consume cost ").append(costMs).append("ms");
                        }
                        imageInfo.image.close();
                    }
                    // Set for each closed frame, so even the partial pass in the 25 case records
                    // 25 as released.
                    mLastRemoveUploadTime = uploadTimeNs;
                } while (uploadTimeNs != closeUploadTimeNs);
            }
        }

        public void addImage(final ImageInfo imageInfo) {
            synchronized (mPendingImageSync) {
                pendingImageList.add(imageInfo);
            }
        }

        /**
         * LinkedList.getFirst throws NoSuchElementException on an empty list, so callers check
         * isPendingEmpty first, as popDualImageInfo does.
         */
        public ImageInfo getFirst() {
            synchronized (mPendingImageSync) {
                return pendingImageList.getFirst();
            }
        }

        /**
         * Unlike getFirst, this returns null when nothing is pending.
         */
        public ImageInfo removeFirst() {
            synchronized (mPendingImageSync) {
                if (!pendingImageList.isEmpty()) {
                    return pendingImageList.removeFirst();
                } else {
                    return null;
                }
            }
        }

        /**
         * Only the Image is closed; in this file a hardware buffer is attached only at upload,
         * after a frame has left the pending list.
         */
        public void closePendingFirst() {
            synchronized (mPendingImageSync) {
                if (!pendingImageList.isEmpty()) {
                    ImageInfo imageInfo = pendingImageList.removeFirst();
                    imageInfo.image.close();
                }
            }
        }

        /**
         * Counts pending and using frames together against one less than the maximum; with a
         * maximum of 4, three held frames already count as full.
         */
        private boolean isFull() {
            return (usingSize() + pendingSize()) >= (mMaxImageSize - 1);
        }

        public boolean isImageReaderWait(int lastIdx) {
            // The result is this first check; the second call only decides whether to build the
            // diagnostic text.
            boolean fullWaitOrg = isFull();
            if (isFull()) {
                new StringBuilder().append(mName).append(" org fullWait pending size ").append(pendingSize()).append(" using size ").append(usingSize()).append(" mMaxImageSize ").append(mMaxImageSize).append(" fullWait ").append(fullWaitOrg);
            }
            return fullWaitOrg;
        }

        /**
         * Closes every pending frame, then every using frame with its buffer. It then resets the
         * last release time to -1, so later release times are no longer compared against releases
         * from before the close.
         */
        public void close() {
            if (mDebug) {
                new StringBuilder().append(mName).append(" close pendingImageList size ").append(pendingSize());
            }
            while (!isPendingEmpty()) {
                closePendingFirst();
            }
            synchronized (mUsingImageSync) {
                while (!usingImageList.isEmpty()) {
                    ImageInfo imageInfo = usingImageList.removeFirst();
                    long closeUploadTimeNs = imageInfo.getUploadTimeNs();
                    if (imageInfo.mHardwareBuffer != null) {
                        imageInfo.mHardwareBuffer.close();
                    }
                    if (imageInfo.image != null) {
                        imageInfo.image.close();
                    }
                }
                mLastRemoveUploadTime = -1;
            }
            if (mDebug) {
                new StringBuilder().append(mName).append(" close pendingImageList size over ").append(pendingSize());
            }
        }
    }
}
